/*
 * Runs one tracing exercise: it loads the picture for the letter or digit held in a shared static
 * value, shows it in a DrawingImageView for the child to trace, and voices a prompt over looping
 * background music. The view reports back through DrawFinishListener: onDrawFinish plays a random
 * praise clip, switches the corner character animation and sends a result record through
 * ApiInteraction. When callback is invoked through EventListener, it shows a spark effect a second
 * later and moves on to the next scene. Server replies arrive in doGetResponse or doErrorResponse,
 * which read the jsonArray built in sendDetailApi. The MediaPlayer fields are shared by these
 * paths and released in onDestroy.
 */
package com.melrabex.tracingalphabet;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daasuu.library.Container;
import com.daasuu.library.DisplayObject;
import com.daasuu.library.FPSTextureView;
import com.daasuu.library.callback.AnimCallBack;
import com.daasuu.library.drawer.SpriteSheetDrawer;
import com.daasuu.library.util.Util;
import com.google.gson.JsonArray;
import com.melrabex.ApiInteraction;
import com.melrabex.CommonVariables;
import com.melrabex.JsonGenerator;
import com.melrabex.PlaySceneGoingPlacesActivityTB;
import com.melrabex.UIUtil;
import com.melrabex.puzzlegame.EventListener;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.R;
import com.talledor.benandbellaatzoo.SplashScreenActivity;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TracingAlphabetActivity extends Activity implements DrawingImageView.DrawFinishListener, EventListener,ApiInteraction.DoOnResponse  {


    FPSTextureView mFPSTextureView;
    /**
     * Holds the spark sprite added in animEffectSpark; it is added to the texture view before
     * mMainContainer.
     */
    private Container mSparkContainer = new Container();
    /**
     * Holds the single character sprite; animEffect empties it before adding a new one, so only
     * one character animation shows at a time.
     */
    private Container mMainContainer = new Container();
    private DisplayObject displayObjectSpark = null;

    RelativeLayout rlMain;
    MediaPlayer mp = null;
    MediaPlayer imageSound = null;
    MediaPlayer questionNameMp =  null;
    public TextView tvAlphaNo;
    MediaPlayer backgroundSong =null ;
    String wrongAnswer = "";
    /**
     * Only writeAnswerID is initialised here, to "0"; writeAnswer stays null until sendDetailApi
     * sets it to the traced letter.
     */
    String writeAnswer,writeAnswerID = "0";
    private DrawingImageView image;
    private String randomAlphabet, randomImage;
    /**
     * Set to true in callback once the trace has been accepted.
     */
    boolean disableMultipleTouchAfterSucess = false;

    LinearLayout llMain;
    JsonArray jsonArray;
    /**
     * Single-thread scheduler that callback uses to delay the spark effect and scene change by one
     * second.
     */
    private ScheduledExecutorService exec;
    PlaySceneGoingPlacesActivityTB playSceneGoingPlacesActivityTB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tracing_alphabet);
        CommonVariables.hideNavigationKeys(TracingAlphabetActivity.this);
        randomAlphabet = CommomVariableClasses.tracingAlphabet;
        // The picture file is named after the letter, so "b" becomes "b.png".
        randomImage = CommomVariableClasses.tracingAlphabet + ".png";
        rlMain = (RelativeLayout) findViewById(R.id.rlMain);

        // Names that check() treats as letters; any other picture name, such as "5.png", gets the
        // number prompt instead.
        final String imgArr[] = {"a.png","b.png","c.png","d.png","e.png","f.png","g.png","h.png","i.png","j.png","k.png","l.png","m.png","n.png"
        ,"o.png","p.png","q.png","r.png","s.png","t.png","u.png","v.png","w.png","x.png","y.png","z.png"};
        mFPSTextureView = (FPSTextureView) findViewById(R.id.animation_texture_view);
        tvAlphaNo = (TextView) findViewById(R.id.tvAlphaNo);
        // Add containers in order you like them shown.
        mFPSTextureView.addChild(mSparkContainer).addChild(mMainContainer);

        llMain = (LinearLayout) findViewById(R.id.llMain);
        playSceneGoingPlacesActivityTB = new PlaySceneGoingPlacesActivityTB() ;

       String randomImgPath =  CommonVariables.getTracingAlphabetFilePathFromSdcard(randomImage,TracingAlphabetActivity.this).getPath();
       // Position 1070 selects the 1500dp-wide sheet, and success 2 means nothing extra happens
       // when the sprite ends.
       animEffect(1070, 130, 80, 130,R.drawable.bella_normal,10,2);

        Bitmap bbitmap = BitmapFactory.decodeFile(randomImgPath);
        // With no readable picture there is nothing to trace, so the next game is started.
        if (bbitmap == null) {
            playSceneGoingPlacesActivityTB.chageScenne(TracingAlphabetActivity.this);
            finish();
            return;
        }
         // Scaled to a fixed 500x500 pixels whatever the source's aspect ratio, so non-square
         // pictures are stretched.
         bbitmap = Bitmap.createScaledBitmap(bbitmap,500,500, true);

        exec = Executors.newScheduledThreadPool(1);
            // The activity is passed as the DrawFinishListener, so the onDraw* methods below
            // receive the tracing events.
            image = new DrawingImageView(this, bbitmap, this);
            image.setImageBitmap(bbitmap);
            // Sets the prompt text and starts the spoken prompt before the picture is added to the
            // layout.
            check(imgArr,randomImage);
          llMain.addView(image);


        TextView clickArea = new TextView(TracingAlphabetActivity.this);
        // Places an invisible tap target 90dp in from the right edge and 110dp up from the bottom
        // of the window; its size of 200 is in pixels, not dp.
        clickArea.setX(UIUtil.getWindowWidth(TracingAlphabetActivity.this) - Util.convertDpToPixel(90, TracingAlphabetActivity.this));
        clickArea.setY(UIUtil.getWindowHeight(TracingAlphabetActivity.this) - Util.convertDpToPixel(110, TracingAlphabetActivity.this));
        clickArea.setWidth(200);
        clickArea.setHeight(200);
        // Starts the looping music; onPause and onResume pause and restart this same player.
        playAssetSound("BNBZooBgMusic_goingplaces.mp3");

        clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The prompt can only be replayed when neither the question audio nor the
                // character audio is playing, which stops the clips from overlapping. Both players
                // are created in check(), though either may be null when its file is missing.
                if (questionNameMp == null || !questionNameMp.isPlaying()) {
                    if(imageSound == null || !imageSound.isPlaying()) {
                        check(imgArr,randomImage);


                    }
                }
            }
        });
        rlMain.addView(clickArea);
}
    @Override
    protected void onPause() {
        super.onPause();
        // Zero animation resources turn off the transition animation when leaving this screen.
        overridePendingTransition(0, 0);
        try{
            if(backgroundSong!=null){
                if (backgroundSong.isPlaying()) {
                    backgroundSong.pause();
                }
            }
        }catch(IllegalStateException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Every player is released here.
        if (questionNameMp!=null) {
            questionNameMp.release();
        }
        if (backgroundSong != null) {
            backgroundSong.release();
            backgroundSong = null;
        }
        if (mp != null) {
            mp.release();
        }
        if (imageSound != null) {
            imageSound.release();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        CommonVariables.hideNavigationKeys(TracingAlphabetActivity.this);
        if(backgroundSong!=null) {
            // Restarts the player that onPause paused; on the first resume it is already playing.
            backgroundSong.start();
        }
    }
    @Override
    public void onDrawFinish() {


        // getRandomPosArray(18) yields 0 to 17, so animno ranges from 1 to 18; for example 4
        // becomes 5 and selects "Color/BNBBellaRight5.ogg".
        int animno = getRandomPosArray(18)+1;
        animEffect(1010, 120, 80, 80,R.drawable.bella1,10,2);

        String sound = "Color/BNBBellaRight" + animno + ".ogg";
        // MediaPlayer.create returns null when the file cannot be opened or prepared, hence the
        // check before start().
        mp = MediaPlayer.create(this, Uri.parse(getStringPathFromSdcard(sound, TracingAlphabetActivity.this)));
        if (mp != null) {
            mp.start();
        }


        // Sends the result every time a trace finishes; the reply is handled in doGetResponse or
        // doErrorResponse.
        sendDetailApi();
    }

    @Override
    public void onDrawStop() {

        Log.i("Action: ", "Draw stop");
    }

    @Override
    public void onDrawStart() {

        Log.i("Action: ", "Draw start");
    }

    @Override
    public void callback() {
        // The task runs on the executor's single worker thread after a delay of one second.
        exec.schedule(new Runnable() {
            @Override
            public void run() {
                float x = image.getX();
                float y = image.getY();
                disableMultipleTouchAfterSucess = true;
                animEffectSpark(x, y);
                System.out.println("affter matched chageScenne strat next game");
                // The next scene is started before this activity finishes, so onDestroy then
                // releases its players.
                playSceneGoingPlacesActivityTB.chageScenne(TracingAlphabetActivity.this);
                finish();

            }
        }, 1, TimeUnit.SECONDS);

    }

    public void check(String imgArr[],String toCheckValue){

      // Exact, case-sensitive match against the file name list, so "B.png" would count as a
      // number.
      if(Arrays.asList(imgArr).contains(toCheckValue))
        {
            System.out.println("toCheckValue"+toCheckValue);
            // The string resource is set first and then read back, so the upper-cased letter can
            // be appended; "b" gives the alphabet prompt followed by " B".
            tvAlphaNo.setText(R.string.learntowriteAlphabet);
            tvAlphaNo.setText(tvAlphaNo.getText() + " " + randomAlphabet.toUpperCase());

            completeQuestion();
        }
       else {

           tvAlphaNo.setText(R.string.learntowriteNumber);
           tvAlphaNo.setText(tvAlphaNo.getText() + " " + randomAlphabet.toUpperCase());

           completeQuestionNo();
        }
    }
    public void sendDetailApi() {
        // Fixed correct-answer count of "10" sent with every record.
        String cAnswer = "10";
        writeAnswer = randomAlphabet;
        int wAnswer = 0;
        if (wrongAnswer.equalsIgnoreCase("")) {
            wrongAnswer = "";
            wAnswer = 0;
        } else {
            // Drops the leading separator and counts the comma-separated entries; ",x,y" becomes
            // "x,y", which gives wAnswer = 2.
            wrongAnswer = wrongAnswer.substring(1);
            String[] words;
            words = wrongAnswer.split("\\,");
            wAnswer = words.length;
            wrongAnswer = wrongAnswer + "";
        }

        try {
            // The question text sent is whatever tvAlphaNo currently shows, which includes the
            // appended letter.
            jsonArray = JsonGenerator.creatJsonArray("10", tvAlphaNo.getText().toString(), writeAnswer, wAnswer, "", cAnswer, writeAnswerID);
            ApiInteraction apiInter = new ApiInteraction(this);
            // The record goes to shared preferences before sending, so the response handlers can
            // write it to a file or keep it for offline use.
            apiInter.storeDataToSharedPref(jsonArray.toString());
            apiInter.sendGameDetailToServerJsonArr(this,jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns a value from 0 to length - 1; Random.nextInt throws IllegalArgumentException when
     * length is zero or negative.
     */
    public int getRandomPosArray(int length) {
        Random r = new Random();
        int randArrayNum = r.nextInt(length);
        return randArrayNum;
    }



    private void animEffectSpark(float x,float y)
    {
        try
        {
            // Removes every child from the texture view, including both containers, before the
            // spark is built.
            mFPSTextureView.removeAllChildren();
            String sound = "BNB_Magic.ogg";
            mp = MediaPlayer.create(this, Uri.parse(getStringPathFromSdcard(sound, TracingAlphabetActivity.this)));
            mp.start();

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.anim);

                // The sheet is scaled to 5082dp by 235dp, which is exactly 14 frames of 363dp (14
                // × 363 = 5082) at the frame size passed below.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) Util.convertDpToPixel(5082, TracingAlphabetActivity.this), (int) Util.convertDpToPixel(235, TracingAlphabetActivity.this), false);
                SpriteSheetDrawer proggressBarStartDrawerSpark =
                        new SpriteSheetDrawer(bitmap, Util.convertDpToPixel(363, TracingAlphabetActivity.this),
                                Util.convertDpToPixel(235, TracingAlphabetActivity.this), 14)
                                .spriteAnimationEndCallBack(new AnimCallBack() {
                                    @Override
                                    public void call() {
                                            mSparkContainer.removeChild(displayObjectSpark);

                                    }
                                })
                                .spriteLoop(true);
                displayObjectSpark = new DisplayObject();
                // Shifts the spark a quarter of a frame width right of the image's x and a third
                // of a frame height above its y.
                displayObjectSpark.with(proggressBarStartDrawerSpark)
                        .tween()
                        .transform(
                                x + (proggressBarStartDrawerSpark.getWidth() / 4f),
                                y - (proggressBarStartDrawerSpark.getHeight() / 3f)
                        )
                        .end();
                mSparkContainer.addChild(displayObjectSpark);
                mFPSTextureView.tickStart();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    public void playAssetSound(String soundFileName) {

        try {
           backgroundSong =new MediaPlayer();
            // Asset files are read from the APK, so the descriptor's start offset and length are
            // needed to find the data inside the package file.
            AssetFileDescriptor descriptor = getAssets().openFd(soundFileName);
            backgroundSong.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());

            // The player keeps its own reference after setDataSource, so the descriptor can be
            // closed before prepare.
            descriptor.close();
            // prepare() is synchronous, so the music starts as soon as this call returns.
            backgroundSong.prepare();
            backgroundSong.setVolume(1f, 1f);
            backgroundSong.setLooping(true);
            backgroundSong.start();
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    public static String getStringPathFromSdcard(String fileName, Context context) {
        // Builds a path under the app's external Downloads folder, inside the downloaded bundle's
        // "files" subfolder; the name is trimmed first.
        String value = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + SplashScreenActivity.DOWNLOAD_FILE_NAME + "/files/" +
                fileName.trim();
        return value;
    }
    public static String getPathFromSdcard(String fileName,Context context){
        // Same base path as getStringPathFromSdcard, but in the "learntowrite" subfolder, which
        // holds the prompt and letter clips.
        String value = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+"/"+ SplashScreenActivity.DOWNLOAD_FILE_NAME+"/learntowrite/"+fileName.trim();
        return value ;
    }

    void completeQuestion() {
        questionNameMp = MediaPlayer.create(this,
                Uri.parse(getPathFromSdcard("Learn to write alphabet.mp3", TracingAlphabetActivity.this)));
        // Clip that speaks the letter itself, for example "b.mp3" for "b".
        imageSound = MediaPlayer.create(this, Uri.parse(getPathFromSdcard(randomAlphabet+".mp3", TracingAlphabetActivity.this)));
        if (questionNameMp!= null) {
            questionNameMp.start();
            // The letter clip starts only when the prompt clip completes; if the prompt clip
            // failed to load, the letter clip is never played.
            questionNameMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (imageSound != null) {
                        imageSound.start();
                    }
                }
            });
        }
    }

    /**
     * Same sequence as completeQuestion, but with the number prompt clip.
     */
    void completeQuestionNo() {

        questionNameMp = MediaPlayer.create(this,
                Uri.parse(getPathFromSdcard("Learn to write number.mp3", TracingAlphabetActivity.this)));
        imageSound = MediaPlayer.create(this, Uri.parse(getPathFromSdcard(randomAlphabet+".mp3", TracingAlphabetActivity.this)));
        if (questionNameMp != null) {
            questionNameMp.start();
            questionNameMp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    if (imageSound != null) {
                        imageSound.start();
                    }
                }
            });
        }
    }
    private void animEffect(int position, int top, int minwidth, int minheight, int drawable,int frame,int success) {
        int maxWidth;
        // Position 1070 picks a 1500dp-wide sheet and any other value picks an 1800dp one; at
        // 150dp per frame, 1500dp holds ten frames.
        if(position == 1070) {
            maxWidth = 1500 ;
        }
        else{
            maxWidth = 1800;
        }
        mMainContainer.removeAllChildren();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable);
        // The sheet height of 130dp matches the frame height passed to SpriteSheetDrawer, so
        // frames are laid out in one row.
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) Util.convertDpToPixel(maxWidth, TracingAlphabetActivity.this), (int) Util.convertDpToPixel(130, TracingAlphabetActivity.this), false);


        SpriteSheetDrawer proggressBarStartDrawerIntro =
                new SpriteSheetDrawer(bitmap, Util.convertDpToPixel(150, TracingAlphabetActivity.this),
                        Util.convertDpToPixel(130, TracingAlphabetActivity.this), frame)
                        .spriteAnimationEndCallBack(new AnimCallBack() {
                            @Override
                            public void call() {
                                // success 0 stops and releases the background music and clears the
                                // mp and imageSound references; 1 chains to the idle animation; 2
                                // does nothing.
                                if (success == 0) {
                                    mMainContainer.removeAllChildren();
                                    if (backgroundSong != null) {
                                        backgroundSong.stop();
                                        backgroundSong.release();
                                        backgroundSong = null;
                                    }
                                    if (mp != null) {
                                        mp = null;
                                    }
                                    if (imageSound != null) {
                                        imageSound = null;
                                    }
                                } else if (success == 1) {
                                    // The chained idle animation uses success 0, so its own end
                                    // runs the stop branch above.
                                    animEffect(1010, 120, 80, 120, R.drawable.bella_normal,9,0);
                                }
                            }
                        })
                        .spriteLoop(true);
                DisplayObject displayObjectSucess = new DisplayObject();
                displayObjectSucess.with(proggressBarStartDrawerIntro)
                        .tween()
                        .transform(
                                UIUtil.getWindowWidth(TracingAlphabetActivity.this) - Util.convertDpToPixel(125, TracingAlphabetActivity.this),
                                UIUtil.getWindowHeight(TracingAlphabetActivity.this) - Util.convertDpToPixel(145, TracingAlphabetActivity.this)
                        )
                        .end();
                mMainContainer.addChild(displayObjectSucess);
            mFPSTextureView.tickStart();
        }

    @Override
    public void doGetResponse(String result) {
        // After a successful reply, the data stored in shared preferences is written out to a
        // file.
        new ApiInteraction(this).writeShardPrefDataToFile();
        Log.d("response", result + "");
    }

    @Override
    public void doErrorResponse() {

        // On failure, the record built in sendDetailApi is kept for offline storage.
        new ApiInteraction(this).storeOfflineJSONData(jsonArray.toString());
    }
}
