/*
 * Runs one touch-the-colour round: the player touches a picture loaded from external storage, and
 * the colour under the finger decides the outcome. onCreate sets up looping background music, a
 * tap area that replays the spoken question, an idle character animation and the touch listener.
 * The listener maps the touch onto the picture's pixels and compares that pixel with arrColorCode.
 * A match plays voice clips and a spark, then a success animation whose end callback changes scene
 * and finishes the activity. A miss plays a short animation that returns to the idle loop through
 * the same animEffect callback.
 */
package com.melrabex;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daasuu.library.Container;
import com.daasuu.library.DisplayObject;
import com.daasuu.library.FPSTextureView;
import com.daasuu.library.callback.AnimCallBack;
import com.daasuu.library.drawer.SpriteSheetDrawer;
import com.daasuu.library.util.Util;
import com.google.gson.JsonArray;
import com.talledor.benandbellaatzoo.R;
import com.talledor.benandbellaatzoo.SplashScreenActivity;

import java.util.Random;

public class AlphabetsTB extends Activity implements ApiInteraction.DoOnResponse {
    FPSTextureView mFPSTextureView;
    /**
     * Holds only the spark sprite; animEffect clears mMainContainer, so keeping sparks here means
     * a character change never removes a running spark.
     */
    private Container mSparkContainer = new Container();
    private Container mMainContainer = new Container();
    DisplayObject displayObjectSpark = null;
    DisplayObject displayObject;
    private static final String TAG = "AlphabetsTB";
    String randomColorImage;
    String randomColorFinalName;


    /**
     * The one reference colour that the touched pixel is compared against; the listener reads
     * index 0 only.
     */
    int[] arrColorCode = new int[]{
            (Color.parseColor("#999999"))
    };

    Paint paint;
    Path path;
    ImageView imViewAndroid;
    TextView questionName;
    PlaySceneGoingPlacesActivityTB playSceneGoingPlacesActivityTB;
    Bitmap bitmap;
    JsonArray jsonArray;
    MediaPlayer mp = null;
    MediaPlayer questionNameMp = null;
    MediaPlayer backgroundSong = null;
    MediaPlayer thatsSound = null;
    /**
     * Each miss appends a comma and the lower-cased colour name, so two misses turn "" into
     * ",a,b".
     */
    String wrongAnswer = "", writeAnswerID;
    /**
     * Set after the first correct touch and never cleared, because the activity finishes once the
     * success animation ends.
     */
    boolean disableMultipleTouchAfterSucess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_game);
        // Called here and again in onResume, since the navigation keys can reappear after the
        // activity returns to the foreground.
        CommonVariables.hideNavigationKeys(AlphabetsTB.this);

        mFPSTextureView = (FPSTextureView) findViewById(R.id.animation_texture_view);
        mFPSTextureView.addChild(mSparkContainer).addChild(mMainContainer);
        RelativeLayout rr = (RelativeLayout) findViewById(R.id.main_bg);

        TextView textView = new TextView(this);
        // An invisible tap target placed 100 dp from the right edge and 80 dp from the bottom; its
        // 200 by 200 size is in raw pixels, not dp.
        textView.setX(UIUtil.getWindowWidth(this) - Util.convertDpToPixel(100, this));
        textView.setY(UIUtil.getWindowHeight(this) - Util.convertDpToPixel(80, this));
        textView.setWidth(200);
        textView.setHeight(200);

        paint = new Paint();
        path = new Path();
        playAssetSound("BNBZooBgMusic_goingplaces.mp3");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: click ben");
                questionSound();

            }
        });
        rr.addView(textView);


        playSceneGoingPlacesActivityTB = new PlaySceneGoingPlacesActivityTB();
        imViewAndroid = findViewById(R.id.findColorImage);
        questionName = findViewById(R.id.questionName);
        float deviceDensity = getApplicationContext().getResources().getDisplayMetrics().density;
        Log.d(TAG, "onCreate: " + deviceDensity);

        // Buckets the display density into a picture scale, for example density 2.0 gives 1.8 and
        // density 2.5 falls through to 2.75.
        if (deviceDensity <= 1.5) {
            imViewAndroid.setScaleX(1.3f);
            imViewAndroid.setScaleY(1.3f);
        } else if (deviceDensity <= 2) {
            imViewAndroid.setScaleX(1.8f);
            imViewAndroid.setScaleY(1.8f);

            Log.d(TAG, "onCreate: " + deviceDensity);
        } else if (deviceDensity <= 3) {
            imViewAndroid.setScaleX(2.75f);
            imViewAndroid.setScaleY(2.75f);

            Log.d(TAG, "onCreate: " + deviceDensity);

        } else if (deviceDensity <= 4) {
            imViewAndroid.setScaleX(3.2f);
            imViewAndroid.setScaleY(3.2f);
        } else {
            imViewAndroid.setScaleX(4f);
            imViewAndroid.setScaleY(4f);

            Log.d(TAG, "onCreate: " + deviceDensity);

        }

        questionName.setBackgroundColor(Color.parseColor("#EF7100"));
        questionName.setTextColor(Color.parseColor("#ffffff"));

        BitmapFactory.Options bfo = new BitmapFactory.Options();
        bfo.inPreferredConfig = Bitmap.Config.ARGB_8888;


        // for writing answer
        randomColorImage = "18_bag";
        randomColorFinalName = "BROWN";

        String questionImageSB = getStringPathFromSdcard("Color/1writearrow1.png");

        Log.d(TAG, "onCreate: " + questionImageSB);

        // Starts the idle loop: 1070 dp wide strip cut into 107 dp frames, which is ten frames;
        // action 2 makes its end callback do nothing.
        animEffect(1070, 120, 107, 120, R.drawable.bella_normal, 10, 2);

        bitmap = BitmapFactory.decodeFile(questionImageSB, bfo);
        imViewAndroid.setImageBitmap(bitmap);
        // Reads the bitmap back from the view's drawable so that getPixel samples exactly the
        // bitmap being displayed.
        BitmapDrawable drawable = (BitmapDrawable) imViewAndroid.getDrawable();
        bitmap = drawable.getBitmap();

        imViewAndroid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!disableMultipleTouchAfterSucess) {
                    try {

                        float touchX = event.getX();
                        float touchY = event.getY();

                        float[] eventXY = new float[]{touchX, touchY};

                        // The image matrix maps bitmap pixels to view coordinates, so its inverse
                        // turns the touch point into a bitmap pixel position regardless of the
                        // view's scale type.
                        Matrix invertMatrix = new Matrix();
                        ((ImageView) v).getImageMatrix().invert(invertMatrix);
                        invertMatrix.mapPoints(eventXY);

                        int x = (int) eventXY[0];
                        int y = (int) eventXY[1];

                        //limit x, y range within bitmap
                        if (x < 0) {
                            x = 0;
                        } else if (x > bitmap.getWidth() - 1) {
                            x = bitmap.getWidth() - 1;
                        }

                        if (y < 0) {
                            y = 0;
                        } else if (y > bitmap.getHeight() - 1) {
                            y = bitmap.getHeight() - 1;
                        }
                        String finalAnswer = "";

                        int imageColor = bitmap.getPixel(x, y);

                        ColorTool newColor = new ColorTool();
                        // ColorTool.closeMatch decides whether the touched pixel matches the
                        // reference colour, with 25 passed as the tolerance; anything else becomes
                        // "Nothing" and is ignored.
                        if (newColor.closeMatch(arrColorCode[0], imageColor, 25)) {
                            writeAnswerID = "4";
                            finalAnswer = "BROWN";
                        } else {
                            finalAnswer = "Nothing";
                        }

                        if (!finalAnswer.equalsIgnoreCase("Nothing")) {

                            if (finalAnswer.equalsIgnoreCase(randomColorFinalName)) {
                                // nextInt(18) gives 0 to 17, so adding one picks one of the clips
                                // BNBBellaRight1 to BNBBellaRight18.
                                int getRandomCorrectWord = getRandomPosArray(18) + 1;


                                thatsSound = MediaPlayer.create(AlphabetsTB.this, Uri.parse(getStringPathFromSdcard("Color/thats" + randomColorFinalName.toLowerCase() + ".ogg")));

                                thatsSound.start();

                                mp = MediaPlayer.create(AlphabetsTB.this, Uri.parse(getStringPathFromSdcard("Color/BNBBellaRight" + getRandomCorrectWord + ".ogg")));
                                mp.start();

                                int randomEffect = getRandomPosArray(1);

                                // Uses the raw event coordinates, which are relative to the
                                // touched view rather than the bitmap.
                                animEffectSpark(event.getX(), event.getY());

                                // Set before the success animation starts so further touches are
                                // ignored while it plays.
                                disableMultipleTouchAfterSucess = true;
                                if (randomEffect == 0) {
                                    // 1284 dp divided by 107 dp frames gives twelve frames; action
                                    // 0 makes the end callback change scene.
                                    animEffect(1284, 120, 107, 120, R.drawable.bella1, 12, 0);
                                } else {
                                    animEffect(1284, 120, 107, 120, R.drawable.bella2, 12, 0);
                                }

                            } else {
                                wrongAnswer += "," + finalAnswer.toLowerCase();
                                // Action 1 sends the end callback back to the idle animation.
                                animEffect(1284, 120, 107, 120, R.drawable.bella3, 12, 1);

                                mp = MediaPlayer.create(AlphabetsTB.this, Uri.parse(getStringPathFromSdcard("Color/thats" + finalAnswer.toLowerCase() + ".ogg")));
                                mp.start();
                            }


                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }

    private void animEffectSpark(float x, float y) {


        try {
            // Plays a sound from external storage alongside the visual spark.
            mp = MediaPlayer.create(this, Uri.parse(getStringPathFromSdcard("BNB_Magic.ogg")));
            mp.start();
            Bitmap sparkBitmapSB = Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(getResources(), R.drawable.anim),
                    (int) Util.convertDpToPixel(5082, this), (int) Util.convertDpToPixel(235, this), false
            );

            SpriteSheetDrawer spriteSheetDrawerSB = new SpriteSheetDrawer(sparkBitmapSB,
                    Util.convertDpToPixel(363, this), Util.convertDpToPixel(235, this), 14)
                    .spriteAnimationEndCallBack(new AnimCallBack() {
                        @Override
                        public void call() {
                            // Removes whatever object displayObjectSpark refers to when the
                            // callback runs, which is the most recently created spark.
                            mSparkContainer.removeChild(displayObjectSpark);
                        }
                    }).spriteLoop(true);
            displayObjectSpark = new DisplayObject();
            displayObjectSpark.with(spriteSheetDrawerSB).tween()
                    .transform(x + spriteSheetDrawerSB.getWidth() / 4.0f, y - spriteSheetDrawerSB.getHeight() / 3.0f).end();
            mSparkContainer.addChild(displayObjectSpark);
            mFPSTextureView.tickStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one character animation at a time: the main container is emptied first, the drawable
     * is scaled to reQWidth by reQHeight dp and cut into frameWidth by frameHeight dp frames, and
     * doAction picks what happens when it ends (0 leaves the scene, 1 returns to idle, any other
     * value does nothing).
     */
    private void animEffect(int reQWidth, int reQHeight, int frameWidth, int frameHeight, int imageResorce, int repeatTime, int doAction) {
        mMainContainer.removeAllChildren();
        Bitmap bellaBitmap = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(getResources(), imageResorce),
                (int) Util.convertDpToPixel(reQWidth, this), (int) Util.convertDpToPixel(reQHeight, this), false
        );

        SpriteSheetDrawer spriteSheetDrawerSB = new SpriteSheetDrawer(bellaBitmap,
                Util.convertDpToPixel(frameWidth, this), Util.convertDpToPixel(frameHeight, this), repeatTime)
                .spriteAnimationEndCallBack(new AnimCallBack() {
                    @Override
                    public void call() {
                        // 0: correct answer, move to next scene; 1: wrong answer, back to idle animation
                        if (doAction == 0) {

                            mMainContainer.removeAllChildren();
                            // Scene change happens before the music is stopped and finish is
                            // called, and the activity is not used after finish.
                            playSceneGoingPlacesActivityTB.chageScenne(AlphabetsTB.this);
                            Log.d(TAG, "call: " + doAction);
                            if (backgroundSong != null) {
                                backgroundSong.stop();
                                backgroundSong.release();
                                // Nulling the field keeps onResume from restarting the music if it
                                // runs after this callback.
                                backgroundSong = null;
                            }

                            if (mp != null) {
                                mp = null;
                            }

                            if (thatsSound != null) {
                                thatsSound = null;
                            }

                            finish();

                        } else if (doAction == 1) {
                            // Re-enters animEffect with action 2, which replaces this sprite and
                            // leaves the idle loop running with a no-op end callback.
                            animEffect(1070, 120, 107, 120, R.drawable.bella_normal, 10, 2);
                        }
                    }
                }).spriteLoop(true);
        displayObject = new DisplayObject();

        displayObject.with(spriteSheetDrawerSB).tween()
                .transform(UIUtil.getWindowWidth(this) - Util.convertDpToPixel(123, this), UIUtil.getWindowHeight(this) - Util.convertDpToPixel(130, this)).end();
        mMainContainer.addChild(displayObject);
        mFPSTextureView.tickStart();
    }

    /**
     * Starts the spoken question only when no question clip exists or the last one has stopped, so
     * repeated taps do not overlap playback.
     */
    void questionSound() {
        if (questionNameMp == null) {
            completeQuestion();
        } else if (!questionNameMp.isPlaying()) {
            completeQuestion();
        }
    }

    /**
     * Plays "Color/correct_" plus the lower-cased answer name, e.g. correct_brown.ogg for BROWN;
     * when it completes it creates a second player for the picture's own clip, e.g. 18_bag.mp3.
     */
    void completeQuestion() {
        questionNameMp = MediaPlayer.create(AlphabetsTB.this, Uri.parse(getStringPathFromSdcard("Color/correct_" + randomColorFinalName.toLowerCase() + ".ogg")));
        questionNameMp.start();
        questionNameMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reassigns questionNameMp, so questionSound then checks whether this second clip
                // is still playing.
                questionNameMp = MediaPlayer.create(AlphabetsTB.this, Uri.parse(getStringPathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + randomColorImage + ".mp3")));
                questionNameMp.start();
            }
        });
    }

    /**
     * Returns a value from 0 to t - 1; t must be positive or nextInt throws.
     */
    public int getRandomPosArray(int t) {
        Random n = new Random();
        return n.nextInt(t);
    }

    /**
     * @param value This method accept the pathName from Assets  and return the exact path from SDCard
     * @return string
     */

    public static String getStringPathFromSdcard(String value) {
        // Builds the path from the external storage root, the download folder name and "/files/",
        // e.g. "Color/thatsbrown.ogg" becomes <root>/<folder>/files/Color/thatsbrown.ogg; only
        // surrounding whitespace of the argument is trimmed.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + SplashScreenActivity.DOWNLOAD_FILE_NAME + "/files/" + value.trim();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 for both animations removes the transition animation.
        overridePendingTransition(0, 0);

        try {
            // isPlaying throws IllegalStateException if the player is in an invalid state, which
            // is why this is wrapped.
            if (backgroundSong != null && backgroundSong.isPlaying()) {
                backgroundSong.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonVariables.hideNavigationKeys(AlphabetsTB.this);

        Log.d(TAG, "onResume: backgroundSong = " + (backgroundSong != null));
        if (backgroundSong != null) {
            // The field is null once the success callback has released the player, so music only
            // resumes during the round.
            backgroundSong.start();
        }
    }

    @Override
    public void doGetResponse(String result) {
        // On a successful API response the stored shared-preference data is written out to a file.
        new ApiInteraction(this).writeShardPrefDataToFile();
        Log.d("response", "" + result);
    }

    @Override
    public void doErrorResponse() {
        // On an API error the serialised jsonArray is stored as offline data.
        new ApiInteraction(AlphabetsTB.this).storeOfflineJSONData(jsonArray.toString());
    }

    public void playAssetSound(String fileName) {
        try {
            backgroundSong = new MediaPlayer();
            // Assets live inside the package file, so the descriptor's start offset and length are
            // needed to read just this file's bytes.
            AssetFileDescriptor afd = getAssets().openFd(fileName);
            backgroundSong.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Prepared synchronously so that start can be called right after it.
            backgroundSong.prepare();
            backgroundSong.setVolume(1.0f, 1.0f);

            backgroundSong.setLooping(true);
            backgroundSong.start();
            Log.d(TAG, "playAssetSound: sound");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
