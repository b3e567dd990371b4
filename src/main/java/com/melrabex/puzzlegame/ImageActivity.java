/*
 * Runs one picture-puzzle round: it loads the puzzle picture from the app's download folder,
 * enlarges it 2.3 times and cuts it into a 3 by 3 set of tiles. The tiles appear in a draggable
 * three-column grid while background music, a spoken prompt and a looping character sprite play.
 * The tiles go to an ImageProvider that also receives this activity, which implements the matched
 * and callback listeners. callback() runs the solved sequence: after one second it shows sparks,
 * plays a random praise clip, sends the result through ApiInteraction, starts the next scene and
 * finishes. The MediaPlayer fields, the two sprite containers and jsonArray are shared among these
 * steps.
 */
package com.melrabex.puzzlegame;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.NinePatchDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.library.Container;
import com.daasuu.library.DisplayObject;
import com.daasuu.library.FPSTextureView;
import com.daasuu.library.callback.AnimCallBack;
import com.daasuu.library.drawer.SpriteSheetDrawer;
import com.daasuu.library.util.Util;
import com.google.gson.JsonArray;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.decoration.ItemShadowDecorator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.melrabex.ApiInteraction;
import com.melrabex.CommonVariables;
import com.melrabex.JsonGenerator;
import com.melrabex.PlaySceneGoingPlacesActivityTB;
import com.melrabex.UIUtil;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.R;
import com.talledor.benandbellaatzoo.SplashScreenActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ImageActivity extends Activity implements
        ImageMatchedListener, EventListener, ApiInteraction.DoOnResponse {
    private static final String TAG = "DraggableGridExampleAct";
    private RecyclerView mRecyclerView;
    private RecyclerViewDragDropManager mRecyclerViewDragDropManager;
    private ImageView Loadimage;
    Bitmap bitmap;
    /**
     * This must be a perfect square, because splitImage uses its square root for both rows and
     * columns, and that root, 3, must match the grid's span count.
     */
    int chunkNumbers = 9;
    ArrayList<Bitmap> chunkedImages;
    boolean disableMultipleTouchAfterSucess = false;
    /**
     * This container holds the spark sprite from animEffectSpark; mMainContainer below holds the
     * character sprite from animEffect.
     */
    private Container mSparkContainer = new Container();
    private Container mMainContainer = new Container();
    FPSTextureView mFPSTextureView;
    private DisplayObject displayObjectSpark = null;
    RelativeLayout layout;
    String randomPuzzleImage;
    TextView tvPuzzle;
    PlaySceneGoingPlacesActivityTB playSceneGoingPlacesActivityTB;
    /**
     * This is either empty or a comma-led list such as ",a,b"; sendDetailApi drops the first
     * character and counts the parts.
     */
    String wrongAnswer = "";
    String writeAnswer;
    /**
     * The value is read once when the activity object is built, so a later change to the static
     * value does not reach this round.
     */
    String writeAnswerID = CommomVariableClasses.puzzleImageNameID;
    JsonArray jsonArray;
    MediaPlayer mp = null;
    MediaPlayer questionNameMp = null;
    /**
     * A single-thread scheduler used only for the one-second delay in callback().
     */
    ScheduledExecutorService exec;
    MediaPlayer backgroundSong = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image);

        CommonVariables.hideNavigationKeys(this);

        final DisplayMetrics metrics = new DisplayMetrics();
        ((android.view.WindowManager)getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);

        layout = (RelativeLayout)findViewById(R.id.layout);
        mFPSTextureView = (FPSTextureView) findViewById(R.id.animation_texture_view);
        mFPSTextureView.addChild(mSparkContainer).addChild(mMainContainer);

        Loadimage = (ImageView) findViewById(R.id.Loadimage);

        randomPuzzleImage = CommomVariableClasses.puzzleImageName;
        playSceneGoingPlacesActivityTB = new PlaySceneGoingPlacesActivityTB();

        // This second assignment replaces the value taken from puzzleImageName, so ImageName is
        // what sendDetailApi reports as the answer.
        randomPuzzleImage = CommomVariableClasses.ImageName;
        playSceneGoingPlacesActivityTB = new PlaySceneGoingPlacesActivityTB();
        // The picture file is looked up by puzzleImageName plus ".jpg", not by ImageName.
        final String filePath = CommonVariables.getPuzzleFilePathFromSdcard(CommomVariableClasses.puzzleImageName + ".jpg", this).getPath();
        // Starts the idle character sprite; width 1070 selects the 1500 dp strip, and successFUl 2
        // matches neither end branch, so the sprite simply loops.
        animEffect(1070, 130, 80, 130, R.drawable.bella_normal, 10, 2);
        Log.d(TAG, "onCreate:fileFromSd " + filePath);
        // decodeFile returns null when the file is missing or cannot be decoded, and the scaling
        // below then throws, so the picture must exist before this activity starts.
        bitmap = BitmapFactory.decodeFile(filePath); // load

        // The picture is enlarged by 2.3 with truncation, so a 300 by 200 picture becomes 690 by
        // 460; the preview and the tiles both use this enlarged bitmap, so they line up.
        Bitmap scaledBitMap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * 2.3), (int) (bitmap.getHeight() * 2.3), true);
        Loadimage.setImageBitmap(scaledBitMap);

        splitImage(scaledBitMap, chunkNumbers);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // A span count of 3 equals the square root of chunkNumbers, so each grid row holds one row
        // of tiles in the order splitImage produced them.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3, GridLayoutManager.VERTICAL, false);
        tvPuzzle = (TextView) findViewById(R.id.tvPuzzle);

        // drag & drop manager
        mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();
        mRecyclerViewDragDropManager.setDraggingItemShadowDrawable(
                (NinePatchDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.material_shadow_z3));
        // Drags start only on a 50 ms long press, not on a plain move; OnImageMatched later turns
        // the long press off to stop further drags.
        mRecyclerViewDragDropManager.setInitiateOnLongPress(true);
        mRecyclerViewDragDropManager.setInitiateOnMove(false);
        mRecyclerViewDragDropManager.setLongPressTimeout(50);
        // setup dragging item effects (NOTE: DraggableItemAnimator is required)
        mRecyclerViewDragDropManager.setDragStartItemAnimationDuration(10);
        mRecyclerViewDragDropManager.setDraggingItemAlpha(0.8f);
        mRecyclerViewDragDropManager.setDraggingItemScale(1.3f);
        mRecyclerViewDragDropManager.setDraggingItemRotation(15.0f);

        // Create our Adapter. This adapter will contain our ImageProvider.
        DraggableGridExampleAdapter gridExampleAdapter = new DraggableGridExampleAdapter(this, getDataProvider());

        // wrap for dragging
        RecyclerView.Adapter wrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(gridExampleAdapter);
        final DraggableItemAnimator animator = new DraggableItemAnimator();

        // set the adapter 'wrappedAdapter' as the adapter for our RecyclerView.
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(wrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setItemAnimator(animator);


        exec = Executors.newScheduledThreadPool(1);
        // An empty TextView serves as a 200 by 200 pixel tap area, placed 90 dp in from the
        // window's right edge and 110 dp up from its bottom.
        final TextView backBenView = new TextView(this);

        backBenView.setX( UIUtil.getWindowWidth(this) - Util.convertDpToPixel(90, this));
        backBenView.setY( UIUtil.getWindowHeight(this) - Util.convertDpToPixel(110, this));
        backBenView.setWidth(200);
        backBenView.setHeight(200);

        playAssetSound("BNBZooBgMusic_goingplaces.mp3");
        // tapping the corner replays the question if it is not already playing
        backBenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Log.d(TAG, "onClick: click ben");
                    // questionNameMp is set by completeQuestion at the end of onCreate, before any
                    // tap can happen; the catch covers a player left in an illegal state.
                    if (!questionNameMp.isPlaying()) {
                        completeQuestion();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        layout.addView(backBenView);


        // for marterial design shadow on list item
        if (!supportsViewElevation()) {
            // Lollipop or later has native drop shadow feature. ItemShadowDecorator is not required.
            mRecyclerView.addItemDecoration(
                    new ItemShadowDecorator((NinePatchDrawable) ContextCompat.getDrawable(getApplicationContext(), R.drawable.material_shadow_z1)));
        }

        // The manager is attached only after the wrapped adapter, layout manager and animator are
        // set on the RecyclerView.
        mRecyclerViewDragDropManager.attachRecyclerView(mRecyclerView);

        completeQuestion();


    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonVariables.hideNavigationKeys(this);

    }

    /**
     * Replaces backgroundSong with a new looping player at full volume; prepare() is synchronous,
     * and any failure, such as a missing asset, is printed and leaves the music silent.
     */
    public void playAssetSound(final String audioName) {
        try {
            backgroundSong = new MediaPlayer();
            AssetFileDescriptor afd = getAssets().openFd(audioName);
            backgroundSong.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer holds its own reference to the descriptor, so the descriptor can be
            // closed as soon as setDataSource returns.
            afd.close();
            backgroundSong.prepare();
            backgroundSong.setVolume(1.0f, 1.0f);
            backgroundSong.setLooping(true);
            backgroundSong.start();
            Log.d(TAG, "playAssetSound: sound");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a fresh player on every call and plays the prompt clip from the download folder; a
     * failure is only printed, so the round goes on without the prompt.
     */
    public void completeQuestion() {
        questionNameMp = new MediaPlayer();
        String filePath = CommonVariables.getPuzzleFilePathFromSdcard("completethe_picture.mp3", ImageActivity.this).getPath();
        Log.d(TAG, "completeQuestion: " + filePath);
        questionNameMp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        Uri uri = Uri.parse(filePath);
        try {
            if (questionNameMp != null) {
                questionNameMp.setDataSource(getApplication(), uri);
                questionNameMp.prepare();
                questionNameMp.start();
            }
        } catch (Exception e) {
            System.out.println("Exception==" + e);
        }
    }


    // get the data provider for the list
    public AbstractDataProvider getDataProvider() {
        // This needs splitImage to have run first, since it hands over chunkedImages; onCreate
        // keeps that order.
        return new ImageProvider(this, chunkedImages, this);
    }


    // split the picture into a square grid of chunkNumbers segments
    private void splitImage(Bitmap picture, int chunkNumbers) {
        //For the number of rows and columns of the grid to be displayed
        int rows = (int) Math.sqrt(chunkNumbers);

        // Both use the floor of the square root, so a non-square count such as 10 still yields a 3
        // by 3 grid of 9 tiles.
        int cols = (int) Math.sqrt(chunkNumbers);

        //For height and width of the small image chunks
        int chunkHeight, chunkWidth;

        //To store all the small image chunks in bitmap format in this list
        chunkedImages = new ArrayList<Bitmap>(chunkNumbers);

        //Getting the scaled bitmap of the source image
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(picture, picture.getWidth(), picture.getHeight(), true);

        // These first hold the grid count and are then turned into pixel sizes by dividing the
        // bitmap's dimensions.
        chunkHeight = (int) Math.sqrt(chunkNumbers);
        chunkWidth = (int) Math.sqrt(chunkNumbers);

        // calculate the width and height of each segment
        chunkHeight = scaledBitmap.getHeight() / chunkHeight;
        // Integer division drops the remainder: a 691-pixel width gives 230-pixel tiles, and the
        // last pixel column is never used.
        chunkWidth = scaledBitmap.getWidth() / chunkWidth;

        //xCoord and yCoord are the pixel positions of the image chunks
        int yCoord = 0;
        // The outer loop walks rows down the image and the inner loop walks columns, so tiles are
        // stored row by row with index = row * 3 + column; the middle tile, for example, is index
        // 4.
        for (int x = 0; x < rows; x++) {
            // xCoord goes back to the left edge at the start of each row.
            int xCoord = 0;
            for (int y = 0; y < cols; y++) {
                chunkedImages.add(Bitmap.createBitmap(scaledBitmap, xCoord, yCoord, chunkWidth, chunkHeight));
                xCoord += chunkWidth;
                Log.d(TAG, "splitImage: ");

            }

            yCoord += chunkHeight;
        }
    }


    // api call
    public void sendDetailApi() {
        // Reports randomPuzzleImage, which onCreate set from ImageName.
        writeAnswer = randomPuzzleImage;


        int wrongcoun;
        if (wrongAnswer.equalsIgnoreCase("")) {
            wrongAnswer = "";
            wrongcoun = 0;
        } else {
            // Trace: ",a,b" becomes "a,b" and splits into 2 parts, so wrongcoun is 2 and
            // wrongAnswer keeps "a,b".
            String arr[] = wrongAnswer.substring(1).split("\\,");
            wrongcoun = arr.length;
            wrongAnswer = wrongAnswer.substring(1);
        }



        // The array is kept in a field because doErrorResponse reads it if the request fails.
        jsonArray = JsonGenerator.creatJsonArray("9", tvPuzzle.getText().toString().toUpperCase(), writeAnswer, wrongcoun, "", "10", writeAnswerID);
        ApiInteraction apiInteraction = new ApiInteraction(this);
        // The payload is stored in shared preferences before the send; doGetResponse later writes
        // that stored data to a file.
        apiInteraction.storeDataToSharedPref(jsonArray.toString());
        apiInteraction.sendGameDetailToServerJsonArr(this, jsonArray);

    }

    private boolean supportsViewElevation() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }


    @Override
    public void OnImageMatched() {
        // Turning off long-press start stops any new drag once the picture is matched.
        mRecyclerViewDragDropManager.setInitiateOnLongPress(false);
        Animation growAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        mRecyclerView.startAnimation(growAnim);

    }


    @Override
    protected void onPause() {
        // We need to call this method to override default animation
        super.onPause();
        // Called after super.onPause() so that no transition animation is shown.
        overridePendingTransition(0, 0);
        try {
            // The music is only paused here; backgroundSong is released only in animEffect's end
            // branch for successFUl 0.
            if (backgroundSong != null && backgroundSong.isPlaying()) {

                backgroundSong.pause();
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callback() {
        float eventX = mRecyclerView.getX();
        float eventY = mRecyclerView.getY();
        Log.d(TAG, "onTouch: eventX = " + eventX);
        Log.d(TAG, "onTouch: eventY = " + eventY);
        System.out.println(" affter matched chageScenne");
        // Switches the character to the bella1 sprite; width 1010 picks the 1800 dp strip, and
        // successFUl 2 keeps it looping.
        animEffect(1010, 120, 80, 80, R.drawable.bella1, 10, 2);
        // The remaining steps run one second later on exec's thread.
        exec.schedule(new Runnable() {
            @Override
            public void run() {
                // View and media work is posted back to the main thread because this runnable runs
                // on the executor thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        float eventX = mRecyclerView.getX();
                        float eventY = mRecyclerView.getY();
                        Log.d(TAG, "onTouch: eventX = " + eventX);
                        Log.d(TAG, "onTouch: eventY = " + eventY);
                        animEffectSpark(eventX, eventY);
                        Loadimage.setVisibility(View.INVISIBLE);
                        disableMultipleTouchAfterSucess = true;
                        // nextInt(18) gives 0 to 17 and the pre-increment below makes it 1 to 18,
                        // so 4, for example, selects Color/BNBBellaRight5.ogg.
                        int position = getRandomPosArray(18);

                        // MediaPlayer.create returns null if the file cannot be loaded; then no
                        // praise is played.
                        mp = MediaPlayer.create(ImageActivity.this, Uri.parse(getStringPathFromSdcard("Color/BNBBellaRight" + ++position + ".ogg", ImageActivity.this)));
                        if (mp != null) {
                            mp.start();
                        }
                        // The result is sent before the scene changes, and jsonArray is set here
                        // for the response callbacks.
                        sendDetailApi();

                        System.out.println("affter matched chageScenne" + " strat next game");
                        playSceneGoingPlacesActivityTB.chageScenne(ImageActivity.this);
                    }
                });

                // finish() is called on the executor thread right after posting, not after the
                // posted block has run.
                finish();
            }
        }, 1, TimeUnit.SECONDS);

    }

    /**
     * Plays the magic sound and shows the spark sprite near the grid's top-left point; any
     * exception is printed and the effect is skipped.
     */
    private void animEffectSpark(float eventX, float eventY) {
        try {
            mFPSTextureView.removeAllChildren();
            mp = MediaPlayer.create(this, Uri.parse(getStringPathFromSdcard("BNB_Magic.ogg", this)));
            mp.start();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.anim);

            // The strip is 5082 dp wide because it holds 14 frames of 363 dp each (14 × 363 =
            // 5082), all 235 dp tall.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) Util.convertDpToPixel(5082, this), (int) Util.convertDpToPixel(235, this), false);

            SpriteSheetDrawer spriteSheetDrawer = new SpriteSheetDrawer(bitmap, Util.convertDpToPixel(363, this), Util.convertDpToPixel(235, this), 14).spriteAnimationEndCallBack(new AnimCallBack() {
                @Override
                public void call() {
                    // The spark is removed once its sprite animation ends.
                    mSparkContainer.removeChild(displayObjectSpark);
                }
            }).spriteLoop(true);

            Log.d(TAG, "animEffectSpark: x+spriteSheetDrawer.getWidth()/2 = " + (eventX + spriteSheetDrawer.getWidth() / 2));
            Log.d(TAG, "animEffectSpark: y-spriteSheetDrawer.getHeight()/2 = " + (eventY - spriteSheetDrawer.getHeight() / 2));
            Log.d(TAG, "animEffectSpark: y+spriteSheetDrawer.getHeight()/2 = " + (eventY + spriteSheetDrawer.getHeight() / 2));
            Log.d(TAG, "animEffectSpark: x+spriteSheetDrawer.getWidth()/3 = " + (eventX + spriteSheetDrawer.getWidth() / 3));
            Log.d(TAG, "animEffectSpark: y-spriteSheetDrawer.getHeight()/3 = " + (eventY - spriteSheetDrawer.getHeight() / 3));
            Log.d(TAG, "animEffectSpark: y+spriteSheetDrawer.getHeight()/3 = " + (eventY + spriteSheetDrawer.getHeight() / 3));
            Log.d(TAG, "animEffectSpark: x = " + (eventX));
            Log.d(TAG, "animEffectSpark: y = " + eventY);
            displayObjectSpark = new DisplayObject();
            // The sprite is placed a quarter of its width to the right of the grid's top-left
            // point and a third of its height above it.
            displayObjectSpark.with(spriteSheetDrawer)
                    .tween()
                    .transform(eventX + spriteSheetDrawer.getWidth() / 4, eventY - spriteSheetDrawer.getHeight() / 3)
                    .end();
            mSparkContainer.addChild(displayObjectSpark);
            mFPSTextureView.tickStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a value from 0 to range - 1; range must be positive, or Random.nextInt throws
     * IllegalArgumentException.
     */
    public int getRandomPosArray(int range) {
        Random random = new Random();
        int i = random.nextInt(range);
        return i;
    }

    // successFUl: 0 finishes the activity when the sprite ends, 1 plays the idle sprite next
    private void animEffect(int width, int height, int rgiht, int buttom, int resID, int time, final int successFUl) {

        // width only chooses the strip size: 1070 gives 1500 dp and anything else 1800 dp, which
        // at 150 dp per frame is 10 or 12 frames.
        if (width == 1070) {
            width = 1500;
        } else {
            width = 1800;
        }
        Log.d(TAG, "animEffect: width = " + width);

        // Clearing first keeps a single character sprite on screen.
        mMainContainer.removeAllChildren();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resID);
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) Util.convertDpToPixel(width, this), (int) Util.convertDpToPixel(130, this), false);

        SpriteSheetDrawer spriteSheetDrawer = new SpriteSheetDrawer(bitmap, Util.convertDpToPixel(150, this), Util.convertDpToPixel(130, this), time)
                .spriteAnimationEndCallBack(new AnimCallBack() {
                    @Override
                    public void call() {


                        // 0 ends the round by stopping and releasing the music and finishing; 1
                        // chains into the idle sprite with successFUl 0; any other value leaves
                        // the sprite looping with no follow-up.
                        if (successFUl == 0) {
                            mMainContainer.removeAllChildren();
                            Log.d(TAG, "call: " + successFUl);
                            if (backgroundSong != null) {
                                backgroundSong.stop();
                                backgroundSong.release();
                                backgroundSong = null;
                            }
                            if (mp != null) {
                                mp = null;
                            }
                            finish();
                        } else if (successFUl == 1) {
                            animEffect(1010, 120, 107, 120, R.drawable.bella_normal, 1, 0);
                        }


                    }
                })
                .spriteLoop(true);
        DisplayObject displayObject = new DisplayObject();
        // The sprite is anchored 125 dp in from the window's right edge and 145 dp up from its
        // bottom.
        displayObject.with(spriteSheetDrawer)
                .tween()
                .transform(UIUtil.getWindowWidth(this) - Util.convertDpToPixel(125, this), UIUtil.getWindowHeight(this) - Util.convertDpToPixel(145, this))
                .end();
        mMainContainer.addChild(displayObject);
        mFPSTextureView.tickStart();
    }

    public static String getStringPathFromSdcard(String pathName, Context activity) {
        // getExternalFilesDir returns null when shared storage is unavailable, and this line then
        // throws.
        String STORAGE_PATH = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        String PERSONAL_FOLDER = STORAGE_PATH + "/" + SplashScreenActivity.DOWNLOAD_FILE_NAME + "/files";
        // Builds <app Downloads dir>/<DOWNLOAD_FILE_NAME>/files/<name>; the name is trimmed, but
        // the file is not checked for existence.
        String localFile = PERSONAL_FOLDER + "/" + pathName.trim();
        return localFile;
    }

    @Override
    public void doGetResponse(String response) {
        ApiInteraction apiInteraction = new ApiInteraction(this);
        // On success, the data that sendDetailApi stored in shared preferences is written to a
        // file.
        apiInteraction.writeShardPrefDataToFile();
        Log.d("response", "" + response);
    }

    @Override
    public void doErrorResponse() {
        ApiInteraction apiInteraction = new ApiInteraction(this);
        // On failure, the last sent array is kept offline; this depends on sendDetailApi having
        // set jsonArray.
        apiInteraction.storeOfflineJSONData(jsonArray.toString());
    }


}
