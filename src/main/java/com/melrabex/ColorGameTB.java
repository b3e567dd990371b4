/*
 * Runs one color-finding round. It picks three shuffled palette colors, recolors a picture loaded
 * from app storage by swapping three marker colors for them, and asks the player to tap one named
 * color. A touch is mapped through the inverse image matrix to a bitmap pixel and matched against
 * the palette within a tolerance. It is answered with sounds and a character sprite animation
 * drawn on an FPSTextureView. Wrong taps build up in wrongAnswer. A correct tap locks further
 * input, and when its animation ends, sendDetailApi reports the attempt, the scene changes and the
 * activity finishes; the ApiInteraction callbacks then write stored data to a file or keep the
 * payload offline.
 */
package com.melrabex;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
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
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.R;
import com.talledor.benandbellaatzoo.SplashScreenActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Implementing DoOnResponse lets the upload started in sendDetailApi report back through
 * doGetResponse or doErrorResponse.
 */
public class ColorGameTB extends Activity implements ApiInteraction.DoOnResponse {

    private static final String TAG = "ColorGameTB";
    /**
     * Upper bounds of the screen-density buckets that onCreate uses to scale the picture; for
     * example, a density of 2.5 is above 2.0 but within 3.0, so the picture is scaled by 2.0.
     */
    private static final float HIGH_LEVEL = 1.5f;
    private static final float XHIGH_LEVEL = 2.0f;
    private static final float XXHIGH_LEVEL = 3.0f;
    private static final float XXXHIGH_LEVEL = 4.0f;
    /**
     * Sparks live in their own container, so the removeAllChildren call in animEffect on the main
     * container never clears a running spark.
     */
    private Container mSparkContainer = new Container();
    private Container mMainContainer = new Container();
    DisplayObject displayObjectSpark = null;
    ImageView imViewAndroid;
    DisplayObject displayObject;
    /**
     * The two arrays are parallel: arrColorNames[i] names the color whose value is
     * arrColorCode[i]. The touch handler and replaceColor both rely on this alignment.
     */
    String arrColorNames[] = {"BROWN", "PURPLE", "PINK", "BLUE", "YELLOW", "GREEN", "RED"};
    int arrColorCode[] = {Color.parseColor("#4b2803"), Color.parseColor("#660099"), Color.parseColor("#ff00ff"), Color.parseColor("#0000ff"), Color.parseColor("#ffff00"), Color.parseColor("#00ff00"), Color.parseColor("#ff0000")};
    /**
     * Indexes 0 to 6 into the palette arrays. The field initializer shuffles them once per
     * activity instance, and only the first three entries of afterShuffel are filled and read.
     */
    Integer shufflePosition[] = {4, 0, 2, 1, 3, 6, 5};
    Integer afterShuffel[] = shuffleArray(shufflePosition);
    FPSTextureView mFPSTextureView;
    PlaySceneGoingPlacesActivityTB playSceneGoingPlacesActivityTB;
    TextView questionName;
    /**
     * Set by replaceColor when the third marker color occurs in the picture; it decides whether
     * the asked color is drawn from two or three candidates.
     */
    boolean thirdColorAvailable = false;
    /**
     * randomColorFinalName is the color the player is asked to find. writeAnswer and writeAnswerID
     * carry the answer into sendDetailApi, which clears them after building the JSON.
     */
    String randomColorFinalName, randomColorImage, writeAnswer, writeAnswerID;
    MediaPlayer mp = null, colorSound = null, questionNameMp = null, backgroundSong = null, thatsSound = null;
    Bitmap bitmap;
    /**
     * Comma-prefixed list of wrongly tapped colors, for example ",red,blue"; sendDetailApi strips
     * the leading comma and counts the entries.
     */
    String wrongAnswer = "";
    /**
     * Becomes true after a correct tap, so all later touches are ignored until the activity
     * finishes.
     */
    boolean disableMultipleTouchAfterSucess = false;
    JsonArray jsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_game);
        CommonVariables.hideNavigationKeys(this);
        playSceneGoingPlacesActivityTB = new PlaySceneGoingPlacesActivityTB();
        mFPSTextureView = (FPSTextureView) findViewById(R.id.animation_texture_view);
        mFPSTextureView.addChild(mSparkContainer).addChild(mMainContainer);
        //tap area over the character replays the question
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.main_bg);
        TextView tvClick = new TextView(ColorGameTB.this);
        // Places an invisible tap target 80dp from the right edge and 100dp from the bottom, over
        // the idle character; its 200 width and height are pixels, not dp.
        tvClick.setX(UIUtil.getWindowWidth(this) - Util.convertDpToPixel(80, this));
        tvClick.setY(UIUtil.getWindowHeight(this) - Util.convertDpToPixel(100, this));
        tvClick.setWidth(200);
        tvClick.setHeight(200);
        // The looping background music starts before the question; onPause pauses it and onResume
        // restarts it.
        playAssetSound("BNBZooBgMusic_goingplaces.mp3");
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Log.d(TAG, "onClick: click ben");
                    // The question is replayed only when its voice is not already playing, so
                    // repeated taps do not stack voices; any exception here is logged.
                    if (!questionNameMp.isPlaying()) {
                        completeQuestion();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        relativeLayout.addView(tvClick);
        imViewAndroid = findViewById(R.id.findColorImage);
        questionName = findViewById(R.id.questionName);
        float screenDensity = getApplicationContext().getResources().getDisplayMetrics().density;
        Log.d(TAG, "onCreate: " + screenDensity);
        // Density buckets map to picture scales: up to 1.5 gives 1.3, up to 2.0 gives 1.8, up to
        // 3.0 gives 2.0, up to 4.0 gives 3.2, and anything higher gives 4.0.
        if (screenDensity <= HIGH_LEVEL) {
            Log.d(TAG, "onCreate: level = " + screenDensity);
            Log.d(TAG, "onCreate: HIGH_LEVEL = " + HIGH_LEVEL);
            imViewAndroid.setScaleX(1.30f);
            imViewAndroid.setScaleY(1.30f);
        } else if (screenDensity <= XHIGH_LEVEL) {
            Log.d(TAG, "onCreate: level = " + screenDensity);
            Log.d(TAG, "onCreate: XHIGH_LEVEL = " + XHIGH_LEVEL);
            imViewAndroid.setScaleX(1.80f);
            imViewAndroid.setScaleY(1.80f);
            Log.d(TAG, "onCreate: " + screenDensity);
        } else if (screenDensity <= XXHIGH_LEVEL) {
            Log.d(TAG, "onCreate: level = " + screenDensity);
            Log.d(TAG, "onCreate: XXHIGH_LEVEL = " + XXHIGH_LEVEL);
            imViewAndroid.setScaleX(2.00f);
            imViewAndroid.setScaleY(2.00f);
            Log.d(TAG, "onCreate: " + screenDensity);
        } else if (screenDensity <= XXXHIGH_LEVEL) {
            Log.d(TAG, "onCreate: level = " + screenDensity);
            Log.d(TAG, "onCreate: XXXHIGH_LEVEL = " + XXXHIGH_LEVEL);
            imViewAndroid.setScaleX(3.20f);
            imViewAndroid.setScaleY(3.20f);
        } else {
            Log.d(TAG, "onCreate: level = " + screenDensity);
            Log.d(TAG, "onCreate: else = ");
            imViewAndroid.setScaleX(4.00f);
            imViewAndroid.setScaleY(4.00f);
            Log.d(TAG, "onCreate: " + screenDensity);
        }
        questionName.setBackgroundColor(Color.parseColor("#EF7100"));
        questionName.setTextColor(Color.parseColor("#ffffff"));
        // The three marker colors in the source picture. Only pixels exactly equal to one of them
        // are recolored, so these values must match the artwork precisely.
        int fromColor1 = Color.parseColor("#09122d");
        int toColor1 = Color.parseColor("#07112d");
        int toColor2 = Color.parseColor("#05102d");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 decoding keeps exact pixel values, which the equality tests in replaceColor
        // depend on.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The shared image name selects the picture file. It is also reused for the question text
        // and for the follow-up voice clip in completeQuestion.
        randomColorImage = CommomVariableClasses.arrColorImageName;
        String randomColorImagePath = getStringPathFromSdcard("Color" + "/" + randomColorImage + ".png", ColorGameTB.this);
        Log.d(TAG, "onCreate: " + randomColorImagePath);
        // idle character animation
        animEffect(1070, 120, 107, 120, R.drawable.bella_normal, 10, 2);

        // Marker mapping: fromColor1 becomes palette afterShuffel[1], toColor1 becomes
        // afterShuffel[0], and toColor2 becomes afterShuffel[2]. replaceColor also picks the asked
        // color and starts the question audio, so questionName must already be found. If decoding
        // returns null, replaceColor returns null before setting the question.
        bitmap = replaceColor(BitmapFactory.decodeFile(randomColorImagePath, options), fromColor1, toColor1, toColor2, arrColorCode[afterShuffel[1]], arrColorCode[afterShuffel[0]], arrColorCode[afterShuffel[2]]);
        imViewAndroid.setImageBitmap(bitmap);
        // Reads the bitmap back from the view's drawable; the touch handler samples its pixels.
        bitmap = ((BitmapDrawable) imViewAndroid.getDrawable()).getBitmap();
        //Detect the touched color on the image
        imViewAndroid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!disableMultipleTouchAfterSucess) {
                    try {
                        float eventX = motionEvent.getX();
                        float eventY = motionEvent.getY();
                        float[] eventXY = new float[]{eventX, eventY};
                        // Inverting the image matrix turns view-local touch coordinates into
                        // bitmap pixel coordinates, which accounts for how the image is scaled and
                        // placed inside the view.
                        Matrix invertMatrix = new Matrix();
                        ((ImageView) view).getImageMatrix().invert(invertMatrix);
                        invertMatrix.mapPoints(eventXY);
                        int x = Integer.valueOf((int) eventXY[0]);
                        int y = Integer.valueOf((int) eventXY[1]);
                        //Limit x, y range within bitmap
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
                        int touchedRGB = bitmap.getPixel(x, y);
                        String touchedColor = "Nothing";
                            /* CLOSE MATCH*/
                        if (new ColorTool().closeMatch(arrColorCode[0], touchedRGB, 25)) {
                            touchedColor = "BROWN";
                            writeAnswerID = "4";
                        } else if (new ColorTool().closeMatch(arrColorCode[1], touchedRGB, 25)) {
                            touchedColor = "PURPLE";
                            writeAnswerID = "150";
                        } else if (new ColorTool().closeMatch(arrColorCode[2], touchedRGB, 25)) {
                            touchedColor = "PINK";
                            writeAnswerID = "5";
                        } else if (new ColorTool().closeMatch(arrColorCode[3], touchedRGB, 25)) {
                            touchedColor = "BLUE";
                            writeAnswerID = "156";
                        } else if (new ColorTool().closeMatch(arrColorCode[4], touchedRGB, 25)) {
                            touchedColor = "YELLOW";
                            writeAnswerID = "6";
                        } else if (new ColorTool().closeMatch(arrColorCode[5], touchedRGB, 25)) {
                            touchedColor = "GREEN";
                            writeAnswerID = "3";
                        } else if (new ColorTool().closeMatch(arrColorCode[6], touchedRGB, 25)) {
                            touchedColor = "RED";
                            writeAnswerID = "139";
                        }
                        //CHECK RIGHT WRONG
                        if (!touchedColor.equalsIgnoreCase("Nothing")) {
                            // randomColorFinalName is final answer
                            // touchedColor is player answer
                            if (touchedColor.equalsIgnoreCase(randomColorFinalName)) {
                                //Play Sound
                                int randFromList = getRandomPosArray(18) + 1;
                                // The "thats<color>" clip and a praise clip numbered 1 to 18 start
                                // together. MediaPlayer.create returns null when the file cannot
                                // be opened, hence the checks.
                                thatsSound = MediaPlayer.create(ColorGameTB.this, Uri.parse(getStringPathFromSdcard("Color" + "/" + "thats" + randomColorFinalName.toLowerCase() + ".ogg", ColorGameTB.this)));
                                if (thatsSound != null) {
                                    thatsSound.start();
                                }
                                mp = MediaPlayer.create(ColorGameTB.this, Uri.parse(getStringPathFromSdcard("Color" + "/" + "BNBBellaRight" + randFromList + ".ogg", ColorGameTB.this)));
                                if (mp != null) {
                                    mp.start();
                                }
                                // Either 0 or 1, which chooses between the two success animations.
                                int randomNumber = getRandomPosArray(1);

                                Log.d(TAG, "onTouch: eventX = " + eventX);
                                Log.d(TAG, "onTouch: eventY = " + eventY);

                                //SPARK
                                animEffectSpark(eventX, eventY);
                                // Input is locked here; the mode-0 animation that follows ends the
                                // round.
                                disableMultipleTouchAfterSucess = true;

                                //BEN BELLA
                                if (randomNumber == 0) {
                                    animEffect(1284, 120, 107, 120, R.drawable.bella1, 12, 0);
                                } else {
                                    animEffect(1284, 120, 107, 120, R.drawable.bella2, 12, 0);
                                }

                            } else {
                                // For example, tapping red and then blue leaves ",red,blue".
                                wrongAnswer += "," + touchedColor.toLowerCase();
                                // Mode 1 switches back to the idle animation when this sheet ends.
                                animEffect(1284, 120, 107, 120, R.drawable.bella3, 12, 1);
                                //Play Sound
                                mp = MediaPlayer.create(ColorGameTB.this, Uri.parse(getStringPathFromSdcard("Color" + "/" + "thats" + touchedColor.toLowerCase() + ".ogg", ColorGameTB.this)));
                                if (mp != null) {
                                    mp.start();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Plays the magic sound and draws a 14-frame spark near the touch point. The sheet is scaled
     * to 5082 by 235dp with 363 by 235dp frames, and 14 × 363 = 5082, so the frames tile the sheet
     * exactly. The spark is shifted right by a quarter of a frame width and up by a third of a
     * frame height; exceptions are logged.
     */
    private void animEffectSpark(float sparkX, float sparkY) {
        try {
            //spark play sound
            mp = MediaPlayer.create(ColorGameTB.this, Uri.parse(getStringPathFromSdcard("BNB_Magic.ogg", ColorGameTB.this)));
            mp.start();
            //spark
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.anim);
            int widthTotal = (int) Util.convertDpToPixel(5082, this);
            int heightTotal = (int) Util.convertDpToPixel(235, this);
            bitmap = Bitmap.createScaledBitmap(bitmap, widthTotal, heightTotal, false);
            SpriteSheetDrawer spriteSheetDrawer = new SpriteSheetDrawer(bitmap, Util.convertDpToPixel(363, this),
                    Util.convertDpToPixel(235, this), 14)
                    .spriteAnimationEndCallBack(new AnimCallBack() {
                        @Override
                        public void call() {
                            // Takes this spark off its container when the drawer reports the
                            // animation's end.
                            mSparkContainer.removeChild(displayObjectSpark);

                        }
                    })
                    .spriteLoop(true);
            Log.d(TAG, "animEffectSpark: x+spriteSheetDrawer.getWidth()/2 = " + (sparkX + spriteSheetDrawer.getWidth() / 2));
            Log.d(TAG, "animEffectSpark: y-spriteSheetDrawer.getHeight()/2 = " + (sparkY - spriteSheetDrawer.getHeight() / 2));
            Log.d(TAG, "animEffectSpark: y+spriteSheetDrawer.getHeight()/2 = " + (sparkY + spriteSheetDrawer.getHeight() / 2));
            Log.d(TAG, "animEffectSpark: x+spriteSheetDrawer.getWidth()/3 = " + (sparkX + spriteSheetDrawer.getWidth() / 3));
            Log.d(TAG, "animEffectSpark: y-spriteSheetDrawer.getHeight()/3 = " + (sparkY - spriteSheetDrawer.getHeight() / 3));
            Log.d(TAG, "animEffectSpark: y+spriteSheetDrawer.getHeight()/3 = " + (sparkY + spriteSheetDrawer.getHeight() / 3));
            Log.d(TAG, "animEffectSpark: x = " + sparkX);
            Log.d(TAG, "animEffectSpark: y = " + sparkY);
            displayObjectSpark = new DisplayObject();
            displayObjectSpark
                    .with(spriteSheetDrawer)
                    .tween()
                    .transform(sparkX + spriteSheetDrawer.getWidth() / 4, sparkY - spriteSheetDrawer.getHeight() / 3)
                    .end();

            mSparkContainer.addChild(displayObjectSpark);
            // Starts the frame ticks, so the newly added spark is drawn.
            mFPSTextureView.tickStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the character sprite. width only chooses the sheet width: 1070 gives 1500dp (10
     * frames × 150dp), and any other value gives 1800dp (12 frames × 150dp). gameIsPassFail sets
     * the end behavior: 0 finishes the round, 1 returns to idle, and any other value does nothing.
     */
    private void animEffect(int width, int heightTotal, int heightOne, int fps, int imagePath, int spriteCount, int gameIsPassFail) {
        int widthTotal = width;
        if (width == 1070) {
            widthTotal = 1500;
        } else {
            widthTotal = 1800;
        }

        Log.d(TAG, "animEffect: width = " + widthTotal);
        // Clears the previous character so only one sprite sheet shows at a time.
        mMainContainer.removeAllChildren();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), imagePath);
        widthTotal = (int) Util.convertDpToPixel(widthTotal, this);
        // The sheet height is fixed at 130dp to match the 130dp frame height.
        heightTotal = (int) Util.convertDpToPixel(130, this);
        bitmap = Bitmap.createScaledBitmap(bitmap, widthTotal, heightTotal, false);

        SpriteSheetDrawer spriteSheetDrawer = new SpriteSheetDrawer(bitmap, Util.convertDpToPixel(150, this),
                Util.convertDpToPixel(130, this), spriteCount)
                .spriteAnimationEndCallBack(new AnimCallBack() {
                    @Override
                    public void call() {
                        // Success path, in order: clear the sprite, report the result while
                        // questionName and the answer fields still hold their values, hand off to
                        // chageScenne, release the background music, then finish.
                        if (gameIsPassFail == 0) {
                            //Scene change to PlaySceneGoingPlacesActivityTB
                            mMainContainer.removeAllChildren();
                            // here send all detail to api
                            sendDetailApi();
                            playSceneGoingPlacesActivityTB.chageScenne(ColorGameTB.this);
                            Log.d(TAG, "call: " + gameIsPassFail);
                            //Stop sound
                            if(backgroundSong != null){
                                // After release the reference is set to null, so onPause and
                                // onResume skip the released player.
                                backgroundSong.stop();
                                backgroundSong.release();
                                backgroundSong = null;
                            }
                            if(mp != null){
                                mp = null;
                            }
                            if(thatsSound != null){
                                thatsSound = null;
                            }
                            finish();
                        } else if (gameIsPassFail == 1) {
                            //Back to the idle animation
                            animEffect(1070, 120, 107, 120, R.drawable.bella_normal, 10, 2);
                        }
                    }
                })
                .spriteLoop(true);

        displayObject = new DisplayObject();
        displayObject
                .with(spriteSheetDrawer)
                .tween()
                .transform(UIUtil.getWindowWidth(this) - Util.convertDpToPixel(125, this), UIUtil.getWindowHeight(this) - Util.convertDpToPixel(145, this))
                .end();

        mMainContainer.addChild(displayObject);
        mFPSTextureView.tickStart();
    }


    /**
     * fromColor1, toColor1 and toColor2 are the three marker colors to look for; fromColor2,
     * fromColor3 and fromColor4 are their replacements. Pixels that match no marker exactly keep
     * their value. Besides returning a recolored copy, this method sets thirdColorAvailable, the
     * asked color, writeAnswer, the question text and font, and starts the question audio. A null
     * source returns null without touching any of this state.
     */
    public Bitmap replaceColor(Bitmap src, int fromColor1, int toColor1, int toColor2, int fromColor2, int fromColor3, int fromColor4) {
        if (src == null) {
            return null;
        }
        // Source image size
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        //for loop on all pixel choose color and assign the new color
        for (int i = 0; i < pixels.length; i++) {
            Log.d("form color", pixels[i] + "");
            if (pixels[i] == fromColor1) {
                pixels[i] = fromColor2;
            }
            else if (pixels[i] == toColor1) {
                pixels[i] = fromColor3;
            }
            else if (pixels[i] == toColor2) {
                // Finding the third marker means the picture shows three palette colors, so any of
                // them can be asked.
                thirdColorAvailable = true;
                pixels[i] = fromColor4;
            } else {
                pixels[i] = pixels[i];
            }
        }
        if (thirdColorAvailable) {
            // With three colors the asked one comes from afterShuffel[0..2], otherwise from
            // afterShuffel[0..1], which are the replacements for the first two markers. For
            // example, afterShuffel = {6, 2, 5} in a two-color picture asks for RED or PINK.
            int fromTwoOutOfThree = getRandomPosArray(3);
            randomColorFinalName = "" + arrColorNames[afterShuffel[fromTwoOutOfThree]];
            Log.d(TAG, "replaceColor:if " + fromTwoOutOfThree + randomColorFinalName);
        } else {
            int fromTwoOutOfThree = getRandomPosArray(2);
            randomColorFinalName = "" + arrColorNames[afterShuffel[fromTwoOutOfThree]];
            Log.d(TAG, "replaceColor:else " + fromTwoOutOfThree + randomColorFinalName);
        }

        //Text View Set Random Text
        writeAnswer = randomColorFinalName;
        // Uses the part of the image name after the first underscore, uppercased; for example,
        // "x_car" gives "CAR". A name with no underscore throws here.
        questionName.setText("FIND THE " + randomColorFinalName + " COLOR ON THE " + randomColorImage.split("\\_")[1].toUpperCase());
        Typeface face = Typeface.createFromAsset(getAssets(), "font/vagbndb.ttf");
        questionName.setTypeface(face);
        // randomColorFinalName must be set before this call, because completeQuestion builds the
        // voice file name from it.
        completeQuestion();
        // The result is a new bitmap with the source's config; the source pixels stay unchanged.
        Bitmap outBitmap = Bitmap.createBitmap(width, height, src.getConfig());
        outBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return outBitmap;
    }

    /**
     * Plays "correct_<color>.ogg" and, when it completes, the clip named after the image from the
     * SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA folder. Each call creates fresh players; when
     * the first player is null, neither clip plays.
     */
    void completeQuestion() {
        questionNameMp = MediaPlayer.create(ColorGameTB.this, Uri.parse(getStringPathFromSdcard("Color" + "/" + "correct_" + randomColorFinalName.toLowerCase() + ".ogg", ColorGameTB.this)));
        colorSound = MediaPlayer.create(ColorGameTB.this, Uri.parse(getStringPathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + randomColorImage + ".mp3", ColorGameTB.this)));
        if (questionNameMp != null) {
            questionNameMp.start();
            questionNameMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (colorSound != null) {
                        colorSound.start();
                    }
                }
            });
        }
    }

    /**
     * Builds and sends the round result. For example, wrongAnswer ",red,blue" becomes "red,blue"
     * with 2 attempts; an empty wrongAnswer stays empty with 0 attempts. The attempt count chooses
     * the star score.
     */
    void sendDetailApi() {
        Log.d("datasend", "firstT");
        //number of wrong attempts
        String userAttempt = "";
        if (wrongAnswer.equalsIgnoreCase("")) {
            wrongAnswer = userAttempt;
            userAttempt = "0";
        } else {
            userAttempt = "" + wrongAnswer.substring(1).split("\\,").length;
            wrongAnswer = wrongAnswer.substring(1);//prefix comma(,) removed
        }
        int userStar = ScoreDetail.getScoreDetail(Integer.parseInt(userAttempt));
        Log.d("datasend", "firstS");
        // The question field is taken from the on-screen question text.
        jsonArray = JsonGenerator.creatJsonArray("1", questionName.getText().toString(), writeAnswer, Integer.parseInt(userAttempt), wrongAnswer, "" + userStar, writeAnswerID);
        // Cleared after use, so a stale answer cannot be reported again.
        writeAnswer = null;
        writeAnswerID = null;
        //Api Interaction for sending json data
        ApiInteraction apiInteraction = new ApiInteraction(this);
        // The JSON goes to shared preferences first and is then sent; the reply arrives through
        // doGetResponse or doErrorResponse.
        apiInteraction.storeDataToSharedPref(jsonArray.toString());
        apiInteraction.sendGameDetailToServerJsonArr(this, jsonArray);
        Log.d(TAG, "sendDetailApi: " + jsonArray);
        Log.d("datasend", "second");
    }


    public int getRandomPosArray(int noOfLoop) {
        // create instance of Random class
        Random rand = new Random();

        // Generate random integer in range 0 to noOfLoop - 1
        int rand_int1 = rand.nextInt(noOfLoop);
        // Returns a value from 0 to noOfLoop - 1; noOfLoop must be positive, or nextInt throws.
        return rand_int1;
    }


    public static String getStringPathFromSdcard(String mediaFileName, Context context) {
        // Builds <app external Downloads dir>/<DOWNLOAD_FILE_NAME>/files/<trimmed name>; all game
        // media paths are resolved here.
        String file_path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + SplashScreenActivity.DOWNLOAD_FILE_NAME + "/" + "files" + "/" + mediaFileName.trim();
        return file_path;
    }

    public static Integer[] shuffleArray(Integer[] ar) {
        // Arrays.asList is backed by ar, so the shuffle also reorders the caller's array. Only the
        // first three slots of the result are filled and the rest stay null, so the input needs at
        // least three entries.
        Integer[] shuffelValue = new Integer[ar.length];
        List<Integer> list = Arrays.asList(ar);
        Collections.shuffle(list);
        System.out.println("Int Array: ");
        for (int i = 0; i < 3; i++) {
            shuffelValue[i] = (Integer) list.get(i);
        }
        return shuffelValue;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0, 0 turns off the transition animation.
        overridePendingTransition(0, 0);
        try {
            // Pauses only a playing player; an IllegalStateException from the player is logged.
            if (backgroundSong != null) {
                if (backgroundSong.isPlaying()) {
                    backgroundSong.pause();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonVariables.hideNavigationKeys(this);
        Log.d(TAG, "onResume: backgroundSong = " + (backgroundSong != null));
        // Restarts the background loop unless the success path has already released it.
        if (backgroundSong != null) {
            backgroundSong.start();
        }
    }

    @Override
    public void doGetResponse(String response) {
        //Write data on file
        ApiInteraction apiInteraction = new ApiInteraction(this);
        // On a successful upload, the stored shared-preference data is written to a file.
        apiInteraction.writeShardPrefDataToFile();
        Log.d("response", "" + response);
    }

    @Override
    public void doErrorResponse() {
        ApiInteraction apiInteraction = new ApiInteraction(this);
        // On failure, the last payload built by sendDetailApi is kept for offline storage, so
        // jsonArray must already be set.
        apiInteraction.storeOfflineJSONData(jsonArray.toString());
    }

    /*
 play Audio from assets directory
 */
    public void playAssetSound(String assetSoundFileName) {
        // Plays an asset in a loop at full volume after preparing it synchronously. The descriptor
        // can be closed right after setDataSource because the player keeps its own copy. Failures
        // are logged, leaving backgroundSong unstarted.
        try {
            backgroundSong = new MediaPlayer();
            AssetFileDescriptor descriptor = getAssets().openFd(assetSoundFileName);
            backgroundSong.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            backgroundSong.prepare();
            backgroundSong.setVolume(1f, 1f);
            backgroundSong.setLooping(true);
            backgroundSong.start();
            Log.d(TAG, "playAssetSound: sound");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
