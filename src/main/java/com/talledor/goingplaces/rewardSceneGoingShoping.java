package com.talledor.goingplaces;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.benandbellaatzoo.SavedSprite;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.exception.SoundReleasedException;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.FileUtils;

public class rewardSceneGoingShoping extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping {
    /**
     * Divisor for placing a tray item vertically: its y becomes CAMERA_HEIGHT minus its unscaled
     * height divided by DIV, so a DIV of 1 puts the bottom edge of the unscaled sprite on the
     * screen's bottom edge.
     */
    private float DIV;
    CountDownTimer timerChange;
    ITextureRegion[] txtRegAnimals;
    /**
     * Scale an item takes once it is dragged above intCommonY, and the scale given to every saved
     * copy in removeSpt.
     */
    private float SCALE;
    /**
     * Scale every tray item starts with; on large and xlarge screens it exceeds SCALE, so items
     * shrink as they leave the tray.
     */
    private float SCALE_MIN;

    Sprite sptBnbLogo;
    Sprite sptCamaeraBtn;
    Sprite sptMailBtn;
    Sprite sptBtnNext;
    Sprite sptBtnSave;
    Random random;
    BitmapTextureAtlas sceneBackgroudTexture;
    ITextureRegion sceneBackgroudTexureRegion;
    /**
     * Inclusive bounds for the random draw; 0..32 gives 33 choices, matching the 33 entries of
     * each name array.
     */
    int intMinElement = 0;
    int intMaxElement = 32;
    /**
     * Six distinct indices into arrRewardAnimalSounds and arrRewardsAnimalsImages; slot i also
     * indexes txtRegAnimals, arrCurrentAnimSnd and arrSpriteCurrent.
     */
    int[] arrRandomElement;
    /**
     * Y boundary between the scene area above and the item tray below; also used to place the next
     * button.
     */
    int intCommonY;
    int texBNBLogoWidth, texBNBLogoHeight;
    int texBtnNextWidth, texBtnNextHeight;
    int texBtnCameraWidth, texBtnCameraHeight;
    int texBtnMailWidth, texBtnMailHeight;
    BitmapTextureAtlas ele1Texture;
    ITextureRegion ele1TexureRegion;
    BitmapTextureAtlas ele2Texture;
    ITextureRegion ele2TexureRegion;
    BitmapTextureAtlas ele3Texture;
    ITextureRegion ele3TexureRegion;
    BitmapTextureAtlas ele4Texture;
    ITextureRegion ele4TexureRegion;
    BitmapTextureAtlas ele5Texture;
    ITextureRegion ele5TexureRegion;
    BitmapTextureAtlas ele6Texture;
    ITextureRegion ele6TexureRegion;
    BitmapTextureAtlas btnBNBLogoTexture;
    ITextureRegion btnBNBLogoTexureRegion;
    BitmapTextureAtlas btnSaveTexture;
    ITextureRegion btnSaveTexureRegion;
    BitmapTextureAtlas btnNextTexture;
    ITextureRegion btnNextTexureRegion;
    BitmapTextureAtlas btnCameraTexture;
    ITextureRegion btnCameraTexureRegion;
    BitmapTextureAtlas btnMailTexture;
    ITextureRegion btnMailTexureRegion;
    LoopEntityModifier rotationModif;

    boolean isGroupShown = true;
    Font font;
    int intRewardSceneCounter;
    /**
     * Persistent copies of saved items made by removeSpt; each copy's touch handler looks itself
     * up here by its own index.
     */
    ArrayList<SavedSprite> arrSavedSprite;
    ArrayList<SavedSprite> arrSpriteSaved;
    /**
     * The six tray entries of the current round, in slot order; emptied by removeSpt after the
     * copies are made.
     */
    ArrayList<SavedSprite> arrSpriteCurrent;
    int intSizeFont;
    /**
     * Index of the item last taken; changeScene leaves that item's texture loaded.
     */
    int intSelectedAnim;
    /**
     * Position captured on touch-down so that a drag that leaves the allowed area can snap back.
     */
    Point pntPrevious;
    float fltPreviousScale;
    /**
     * Next free slot in arrPreviousAnimSnd, advanced once for each saved item in disableSpt.
     */
    int intPreviousVoiceCount;
    Boolean isMoving;
    Boolean isCurrentMvng;
    /**
     * True while a screen capture is pending; tray items and saved copies ignore touches until it
     * clears.
     */
    boolean isImageCaptureing;
    /**
     * Set before the first removeSpt run from the next button or the countdown, so those two paths
     * start tear-down only once.
     */
    boolean isRemoveSptCalled;
    /**
     * True until an item is first dropped in the scene area this round; it switches the tray
     * handler from drop mode to move-within-scene mode.
     */
    boolean isFirstTouch;
    boolean isSaveTaped;

    BitmapTextureAtlas[] arrElementTexture;
    String[] arrRewardAnimalSounds;
    String[] arrRewardsAnimalsImages;
    float[] arrRewardAnimalSize;
    /**
     * Sounds for the six tray slots, and for saved items in the order they were saved.
     */
    Sound[] arrCurrentAnimSnd, arrPreviousAnimSnd;
    ScreenCapture screenCapture;

    public rewardSceneGoingShoping(BaseGameActivity activity, PlaySceneGoingPlacesActivity playScene) {
        super(activity, playScene);
    }

    @Override
    public void loadResources() {
        Log.i("Screen", "reward screen");
        Log.d("Scene", "Reward second");
        // Per-round reset of the random source, the draw range and the saved-item lists before
        // anything is loaded.
        random = new Random();
        intMinElement = 0;
        intMaxElement = 32;
        isMoving = false;

        arrSavedSprite = new ArrayList<SavedSprite>();
        arrSpriteSaved = new ArrayList<SavedSprite>();
        intPreviousVoiceCount = 0;

        // One size per item, in the same order as the name arrays below; the normal screen case in
        // setParameter replaces this array because setParameter runs after this assignment.
        arrRewardAnimalSize = new float[]{0.8f, 0.7f, 0.6f, 0.6f, 0.7f, 0.7f, 0.5f, 0.6f, 0.7f, 0.65f,
                0.9f, 0.5f, 0.7f, 0.5f, 0.7f, 0.7f, 0.3f, 0.65f, 0.6f, 0.8f, 0.6f, 0.8f, 0.6f, 0.7f,
                0.6f, 0.9f, 0.6f, 0.4f, 0.7f, 0.7f, 0.6f, 0.8f, 0.8f};

        isImageCaptureing = false;

        // Must run before loadGfx, which sizes its atlases and the font from the values chosen
        // here.
        setParameter();
        // Sound and image names are matched by position, so index 7 picks the seventh sound and
        // the seventh image together; the two arrays must stay the same length and order.
        arrRewardAnimalSounds = new String[]{"Bag.ogg", "bicycle.ogg", "biplane.ogg", "Bus.ogg", "Busstop.ogg", "Button.ogg",
                "car.ogg", "Conductor.ogg", "Firefighter.ogg", "Handcart.ogg", "Handtag.ogg", "House.ogg", "Levers.ogg",
                "Locomotive.ogg", "Loudspeaker.ogg", "Pilot.ogg", "Plane.ogg", "Policeman.ogg", "Propellor.ogg", "Seat.ogg",
                "Signal.ogg", "Sticker.ogg", "Stopsign.ogg", "Suitcase.ogg", "Taxi.ogg", "ticket.ogg", "Tower.ogg", "train.ogg",
                "Trolley-cart.ogg", "Turbine.ogg", "Wheel.ogg", "Whistle.ogg", "Wing.ogg"};

        arrRewardsAnimalsImages = new String[]{"goplace_Bag.png", "goplace_Bicycle.png", "goplace_Biplane.png", "goplace_Bus.png",
                "goplace_Busstop.png", "goplace_Button.png", "goplace_Car.png", "goplace_Conductor.png", "goplace_Firefighter.png",
                "goplace_Handcart.png", "goplace_Handtag.png", "goplace_House.png", "goplace_Levers.png", "goplace_Locomotive.png",
                "goplace_Loudspeaker.png", "goplace_Pilot.png", "goplace_Plane.png", "goplace_Policeman.png", "goplace_Propellor.png",
                "goplace_Seat.png", "goplace_Signal.png", "goplace_Sticker.png", "goplace_Stopsign.png", "goplace_Suitcase.png",
                "goplace_Taxi.png", "goplace_Ticket.png", "goplace_Tower.png", "goplace_Train.png", "goplace_Trolleycart.png",
                "goplace_Turbine.png", "goplace_Wheel.png", "goplace_Whistle.png", "goplace_Wing.png"};

        Log.d("countround", "inside reward screen");
        // The random indices must exist before both texture and sound loading, since both read
        // arrRandomElement.
        getRandomElement();
        loadGfx();
        LoadRewardSound();


    }

    /**
     * Loads the six sounds for the chosen items from sfx/allanimals/ so that arrCurrentAnimSnd[i]
     * belongs to tray slot i, and allocates eight empty slots for saved-item sounds. An
     * IOException stops the loop, leaves the later slots null and is only printed.
     */
    public void LoadRewardSound() {
        SoundFactory.setAssetBasePath("sfx/");
        try {
            arrCurrentAnimSnd = new Sound[6];
            arrPreviousAnimSnd = new Sound[8];
            for (int i = 0; i < 6; i++) {
                final Sound sndTemp = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(),
                        _context, "allanimals/" + arrRewardAnimalSounds[arrRandomElement[i]]);

                arrCurrentAnimSnd[i] = sndTemp;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Reloads the six current sounds for the indices now in arrRandomElement while keeping
     * arrPreviousAnimSnd and the saved-item sounds it holds.
     */
    public void LoadRewardNewSound() {
        SoundFactory.setAssetBasePath("sfx/");
        try {
            arrCurrentAnimSnd = new Sound[6];
            for (int i = 0; i < 6; i++) {
                final Sound sndTemp = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(),
                        _context, "allanimals/" + arrRewardAnimalSounds[arrRandomElement[i]]);

                arrCurrentAnimSnd[i] = sndTemp;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applyResources() {
        // The background is registered as a touch area too, so touches on empty parts of the scene
        // still reach the scene.
        Sprite sptBG = new Sprite(0, 0, sceneBackgroudTexureRegion,
                _context.getEngine().getVertexBufferObjectManager());
        registerTouchArea(sptBG);
        attachChild(sptBG);

        // The next button acts only when its alpha is above 0.9; it starts at 0.8 and
        // scaleAndStopNext(true) raises it to 1 after an item is saved, so taps before the first
        // drop do nothing.
        sptBtnNext = new Sprite(0, 0, btnNextTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    if (getAlpha() > 0.9) {
                        // After the seventh reward the round is complete and the save button takes
                        // over as the way out.
                        if (!playSceneActivity.isRoundComplete) {
                            if (timerChange != null) {
                                timerChange.cancel();
                            }
                            // The flag is shared with the countdown's onFinish, so a tap arriving
                            // just as the timer fires cannot start a second tear-down.
                            if (!isRemoveSptCalled) {
                                isRemoveSptCalled = true;
                                removeSpt();
                                Log.d("Scene Change", "BY NEXT BUTTON");
                            }
                        }
                    }
                }
                return super.onAreaTouched(pSceneTouchEvent,
                        pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sptBtnNext.setWidth(MyApp.COMMON_WIDTH);
        sptBtnNext.setHeight(MyApp.COMMON_HEIGHT);
        registerTouchArea(sptBtnNext);
        attachChild(sptBtnNext);
        sptBtnNext.setZIndex(90);
        sptBtnNext.setAlpha(0.8f);
        // Right-aligned with a 10-pixel margin, its bottom edge 60 pixels above the tray boundary.
        sptBtnNext.setPosition(playSceneActivity.CAMERA_WIDTH
                - sptBtnNext.getWidth() - 10, intCommonY
                - sptBtnNext.getHeight() - 60);

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        sptCamaeraBtn = new Sprite(0, 0, btnCameraTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    try {
                        // Cancels any pending countdown before capturing; the capture path does
                        // not restart it.
                        if (!playSceneActivity.isRoundComplete) {
                            if (timerChange != null) {
                                sptBnbLogo.setZIndex(100);
                                timerChange.cancel();
                            }
                            // No capture once tear-down has started, since the capture hides and
                            // shows entries of arrSpriteCurrent, which removeSpt empties.
                            if (!isRemoveSptCalled) {
                                onSceneCapture();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                return super.onAreaTouched(pSceneTouchEvent,
                        pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        registerTouchArea(sptCamaeraBtn);
        attachChild(sptCamaeraBtn);

        sptCamaeraBtn.setZIndex(90);
        // Centred horizontally on the top edge.
        sptCamaeraBtn.setPosition(playSceneActivity.CAMERA_WIDTH / 2
                - sptCamaeraBtn.getWidth() / 2, 0);

        sptMailBtn = new Sprite(0, 0, btnMailTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    try {
                        if (!playSceneActivity.isRoundComplete) {
                            if (timerChange != null) {
                                timerChange.cancel();
                            }
                            // Captures the screen, then opens the share chooser with the image
                            // attached. Refused once the scene has begun tearing down, as the
                            // capture reads the sprites that removeSpt clears.
                            if (!isRemoveSptCalled) {
                                attachMailImage();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                return super.onAreaTouched(pSceneTouchEvent,
                        pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sptMailBtn.setWidth(MyApp.COMMON_WIDTH);
        sptMailBtn.setHeight(MyApp.COMMON_HEIGHT);
        registerTouchArea(sptMailBtn);
        attachChild(sptMailBtn);
        sptMailBtn.setPosition(0, 0);
        sptMailBtn.setZIndex(90);

        // Stays hidden except during a capture, where it is shown at the bottom centre and raised
        // to z-index 100 so it draws over all other sprites in the image.
        sptBnbLogo = new Sprite(0, 0, btnBNBLogoTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                return super.onAreaTouched(pSceneTouchEvent,
                        pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        registerTouchArea(sptBnbLogo);
        attachChild(sptBnbLogo);

        sptBnbLogo.setPosition(
                (playSceneActivity.CAMERA_WIDTH / 2)
                        - (sptBnbLogo.getWidth() / 2),
                (playSceneActivity.CAMERA_HEIGHT - (sptBnbLogo
                        .getHeight())));

        sptBnbLogo.setVisible(false);

        // Created here but attached only by addSaveBtn on the seventh reward; it works only while
        // intCountReward is 7, and isSaveTaped lets removeSpt run once from it.
        sptBtnSave = new Sprite(0, 0, btnSaveTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("tap", "BY SAVE BUTTON");
                    if (playSceneActivity.intCountReward == 7) {
                        if (!isSaveTaped) {
                            setVisible(false);
                            isSaveTaped = true;
                            removeSpt();
                            Log.d("Scene Change", "BY SAVE BUTTON");
                        }
                    }

                }
                return super.onAreaTouched(pSceneTouchEvent,
                        pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };

        addResourcesInPanel();

    }

    /**
     * No update handler is registered; the scene is driven by touch callbacks, the countdown and
     * runnables posted to the engine.
     */
    @Override
    public void registerUpdateHandler() {
        Log.d("Called ", "called");
    }

    private void loadGfx() {
        // The static round counter cycles 1, 2, 3, 1 across scene instances to pick one of three
        // backgrounds; for example 3 becomes 1, and 0 (any value below 3) is incremented.
        Log.d("countround","" + PlaySceneGoingPlacesActivity.intRoundCount);
        if (PlaySceneGoingPlacesActivity.intRoundCount < 3) {
            PlaySceneGoingPlacesActivity.intRoundCount++;
        } else {
            PlaySceneGoingPlacesActivity.intRoundCount = 1;
        }
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // The background atlas is sized to the full camera so the region created at 0,0 can hold a
        // screen-sized image.
        sceneBackgroudTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
                playSceneActivity.CAMERA_HEIGHT);
        sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(sceneBackgroudTexture, _context, playSceneActivity.strBasePath + "goplace_reward_bg"+ PlaySceneGoingPlacesActivity.intRoundCount + ".jpg", 0, 0);
        sceneBackgroudTexture.load();

        btnSaveTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), playSceneActivity.CAMERA_WIDTH,
                playSceneActivity.CAMERA_HEIGHT);
        btnSaveTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(btnSaveTexture, _context, playSceneActivity.strBasePath + "goingplaces_Feedback.png", 0, 0);
        btnSaveTexture.load();

        btnNextTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), texBtnNextWidth,
                texBtnNextWidth);
        btnNextTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(btnNextTexture, _context, playSceneActivity.strBasePath + "next.png", 0, 0);
        btnNextTexture.load();

        btnCameraTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), texBtnCameraWidth,
                texBtnCameraHeight);
        btnCameraTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(btnCameraTexture, _context, playSceneActivity.strBasePath + "Reward_camera.png", 0, 0);
        btnCameraTexture.load();

        btnMailTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), texBtnMailWidth,
                texBtnMailHeight);

        btnMailTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(btnMailTexture, _context, playSceneActivity.strBasePath + "more.png", 0, 0);
        btnMailTexture.load();

        btnBNBLogoTexture = new BitmapTextureAtlas(
                _context.getTextureManager(), texBNBLogoWidth,
                texBNBLogoHeight);
        btnBNBLogoTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(btnBNBLogoTexture, _context, playSceneActivity.strBasePath + "BNBlogo.png", 0, 0);
        btnBNBLogoTexture.load();

        // The font is sized by intSizeFont from setParameter, which is why setParameter must run
        // first.
        intRewardSceneCounter = 1;
        font = FontFactory.createFromAsset(_context.getFontManager(),
                _context.getTextureManager(), 256, 256, _context.getAssets(),
                "font/vagbndb.ttf", intSizeFont, true, Color.WHITE);
        font.load();
        createResources();
    }

    /**
     * Gives each of the six chosen items its own 800x580 atlas, filled from a file path resolved
     * on external storage rather than from the APK assets. Bilinear filtering with premultiplied
     * alpha keeps edges smooth when the items are scaled. The atlases are kept in
     * arrElementTexture so changeScene can unload them later.
     */
    public void createResources() {
        txtRegAnimals = new ITextureRegion[6];
        arrElementTexture = new BitmapTextureAtlas[6];
        for (int i = 0; i < 6; i++) {
            BitmapTextureAtlas bTempTexture = new BitmapTextureAtlas(_context.getTextureManager(), 800, 580,
                    TextureOptions.BILINEAR_PREMULTIPLYALPHA);

            TextureRegion txtTempRegiion = BitmapTextureAtlasTextureRegionFactory

                    .createFromSource(bTempTexture,
                            FileBitmapTextureAtlasSource.create(CommonVariables
                                    .getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/Tablet/magnet/"
                                            + arrRewardsAnimalsImages[arrRandomElement[i]], _context)), 0, 0);

            bTempTexture.load();

            arrElementTexture[i] = bTempTexture;

            txtRegAnimals[i] = txtTempRegiion;

        }
    }

    /**
     * Builds the six tray sprites and resets the round's flags, so it must follow createResources,
     * which supplies txtRegAnimals.
     */
    public void addResourcesInPanel() {

        isSaveTaped = false;
        isRemoveSptCalled = false;
        pntPrevious = new Point();
        isFirstTouch = true;
        isCurrentMvng = false;
        intSelectedAnim = 0;
        arrSpriteCurrent = new ArrayList<SavedSprite>();

        // Width of one of six equal tray slots; for a 1200-wide camera f is 200 and slot starts
        // run 10, 210, 410, 610, 810, 1010.
        final float f = playSceneActivity.CAMERA_WIDTH / 6.0f;
        float fltXCoord = 0;

        for (int i = 0; i < 6; i++) {

            if (i == 0) {
                fltXCoord = 10;
            } else {
                fltXCoord += f;
            }

            final SavedSprite tempRewrdSpt = new SavedSprite();
            final int intCurrentIndex = i;


            tempRewrdSpt.sprite = new Sprite(fltXCoord, intCommonY,
                    txtRegAnimals[i], _context.getEngine()
                    .getVertexBufferObjectManager()) {

                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                             float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // Touches are dropped while a capture is running or once the round is
                    // complete.
                    if (!isImageCaptureing) {
                        if (!playSceneActivity.isRoundComplete) {
                            // Offsets by half the sprite size so the sprite's centre follows the
                            // finger.
                            float deltaX = pSceneTouchEvent.getX() - this.getWidth() / 2;
                            float deltaY = pSceneTouchEvent.getY() - this.getHeight() / 2;
                            // Items dimmed to 0.5 by disableSpt fail this check, so after a drop
                            // only the saved item still reacts.
                            if (this.getAlpha() >= 0.9f) {
                                if (pSceneTouchEvent.isActionDown()) {

                                    boolean isSMovingTmp = false;
                                    // A saved copy being dragged blocks any tray drag; in that
                                    // case the down event sets no moving state, so later moves are
                                    // refused.
                                    for (int l = 0; l < arrSavedSprite.size(); l++) {
                                        if (arrSavedSprite.get(l).isMoving) {
                                            isSMovingTmp = true;
                                            break;
                                        }
                                    }
                                    if (!isSMovingTmp) {
                                        boolean isMovingTmp = false;
                                        // Only one tray item may move at a time; another moving
                                        // item makes this one reject the touch.
                                        for (int m = 0; m < arrSpriteCurrent.size(); m++) {
                                            if (m != intCurrentIndex) {
                                                if (arrSpriteCurrent.get(m).isMoving) {
                                                    isMovingTmp = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!isMovingTmp) {
                                            arrSpriteCurrent.get(intCurrentIndex).isMoving = true;
                                            intSelectedAnim = intCurrentIndex;
                                            isCurrentMvng = true;
                                            if (arrCurrentAnimSnd[intCurrentIndex].isLoaded()) {
                                                arrCurrentAnimSnd[intCurrentIndex].play();
                                            }
                                            // Position and scale are remembered so a drag that
                                            // breaks the rules can be undone exactly.
                                            pntPrevious.x = (int) getX();
                                            pntPrevious.y = (int) getY();
                                            fltPreviousScale = getScaleX();
                                            if (timerChange != null) {
                                                timerChange.cancel();
                                            }
                                        } else {
                                            return false;
                                        }

                                    }

                                } else if (pSceneTouchEvent.isActionMove()) {

                                    // First phase, before any drop: leaving the left, right or top
                                    // edge aborts the drag and restores the original scale and
                                    // position.
                                    if (isFirstTouch) {

                                        if (arrSpriteCurrent.get(intCurrentIndex).isMoving) {
                                            if ((deltaX + this.getWidth()) >= playSceneActivity.CAMERA_WIDTH
                                                    || (deltaX <= 0)) {
                                                arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
                                                this.setScale(fltPreviousScale);
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                            } else if (deltaY < 0) {
                                                arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
                                                this.setScale(fltPreviousScale);
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                            } else {
                                                // The item switches to SCALE once its bottom edge is
                                                // above the tray; with intCommonY 410, height 200
                                                // and deltaY 150, 350 is at most 410, so on a normal
                                                // screen the scale becomes 0.8.
                                                if ((deltaY + this.getHeight()) <= intCommonY) {
                                                    this.setScale(SCALE);
                                                }

                                                this.setPosition(deltaX, deltaY);
                                            }
                                        } else {
                                            return false;
                                        }

                                    } else {
                                        // After the first drop the saved item may move only within
                                        // the scene area; crossing any screen edge or reaching the
                                        // tray ends the drag, snaps it back and restarts the
                                        // countdown.
                                        if (arrSpriteCurrent.get(intCurrentIndex).isMoving) {
                                            if ((deltaX + this.getWidth()) >= playSceneActivity.CAMERA_WIDTH
                                                    || (deltaX <= 0)) {
                                                arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                                changeOnTime();

                                            } else if (deltaY < 0) {
                                                arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                                changeOnTime();

                                            } else if (deltaY >= intCommonY - this.getHeight()) {
                                                arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                                changeOnTime();

                                            } else {
                                                this.setPosition(deltaX, deltaY);
                                            }
                                        } else {
                                            return false;
                                        }
                                    }

                                } else if (pSceneTouchEvent.isActionUp()) {
                                    if (isFirstTouch) {
                                        // A 20-pixel tolerance decides the drop: with intCommonY
                                        // 410, height 200 and deltaY 200, 200 + 200 - 20 = 380 is
                                        // below 410, so the item counts as placed; at deltaY 240
                                        // it returns to the tray.
                                        if (deltaY + this.getHeight() - 20 >= intCommonY) {
                                            if (arrSpriteCurrent.get(intCurrentIndex).isMoving) {
                                                this.setScale(fltPreviousScale);
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                            }
                                        } else {
                                            // The placed item is marked saved and drop mode ends,
                                            // so disableSpt can dim the other five.
                                            arrSpriteCurrent.get(intCurrentIndex).isSaved = true;
                                            isFirstTouch = false;
                                            disableSpt();
                                            // On the seventh reward the scene is captured at once,
                                            // the save button is shown and the round is marked
                                            // complete, which locks out every further drag.
                                            if (playSceneActivity.intCountReward == 7) {

                                                if (timerChange != null) {
                                                    timerChange.cancel();
                                                }
                                                onSceneCaptureAuto();
                                                addSaveBtn();
                                                playSceneActivity.isRoundComplete = true;
                                            } else {

                                                changeOnTime();
                                            }
                                        }
                                    }
                                    // Cleared on every release, whatever the branch above did, so
                                    // a stale moving flag cannot block other items.
                                    arrSpriteCurrent.get(intCurrentIndex).isMoving = false;
                                    isCurrentMvng = false;

                                }

                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }

                    return super.onAreaTouched(pSceneTouchEvent,
                            pTouchAreaLocalX, pTouchAreaLocalY);

                }

            };


            // Scale is applied before the y position is computed, but the position below uses the
            // unscaled height.
            tempRewrdSpt.sprite.setScale(SCALE_MIN);
            this.attachChild(tempRewrdSpt.sprite);
            this.registerTouchArea(tempRewrdSpt.sprite);
            tempRewrdSpt.isMoving = false;
            tempRewrdSpt.isSaved = false;

            // For example, on a normal screen an unscaled height of 580 divided by 1.35 gives
            // about 429.6, so y is CAMERA_HEIGHT minus 429.6.
            tempRewrdSpt.sprite.setPosition(tempRewrdSpt.sprite.getX(), playSceneActivity.CAMERA_HEIGHT
                    - tempRewrdSpt.sprite.getHeight() / DIV);
            arrSpriteCurrent.add(tempRewrdSpt);

            Log.d("Height Width", "width " + tempRewrdSpt.sprite.getWidth()
                    + "Height" + tempRewrdSpt.sprite.getWidth());
            Log.d("X Y", "Y" + tempRewrdSpt.sprite.getX() + "Y"
                    + tempRewrdSpt.sprite.getY());
            Log.d("Scale ", "Scale " + tempRewrdSpt.sprite.getScaleX());

            // The last slot is pinned 5 pixels from the right edge; the other slots centre the
            // sprite at slot start plus half a slot.
            if (i == 5) {
                fltXCoord = playSceneActivity.CAMERA_WIDTH
                        - tempRewrdSpt.sprite.getWidth() - 5;
                tempRewrdSpt.sprite.setPosition(fltXCoord, tempRewrdSpt.sprite.getY());
            } else {
                tempRewrdSpt.sprite.setPosition(
                        fltXCoord + (f / 2) - (tempRewrdSpt.sprite.getWidth() / 2),
                        tempRewrdSpt.sprite.getY());
            }

        }
        Log.d("Current Game", "BNBRewards - GP");
        // Applies the z-index of 90 given to the buttons so they draw above the items.
        this.sortChildren();
    }

    public void startGame() {
        playSceneActivity.sndReward.play();
    }

    /**
     * Draws repeatedly and keeps a number only when it is not already in the array, so the six
     * entries are distinct; because 33 values exist, the loop always ends. For example, the draws
     * 5, 12, 5, 30 keep 5, 12 and 30 and throw away the second 5.
     */
    public void getRandomElement() {
        arrRandomElement = new int[6];

        // draw again until a number not yet in the array comes up
        int i = 0;
        while (i < arrRandomElement.length) {
            int intRandomNumberTmp = random.nextInt(intMaxElement
                    - intMinElement + 1)
                    + intMinElement;

            // Stays true when the drawn number is new; the inner loop sets it false on the first
            // duplicate.
            boolean issameNumber = true;
            for (int j = 0; j < i; j++) {
                if (arrRandomElement[j] == intRandomNumberTmp) {
                    issameNumber = false;
                    break;
                }

            }
            if (issameNumber) {
                arrRandomElement[i] = intRandomNumberTmp;
                Log.d("arrRandomElement", ""+arrRandomElement[i]);
                i++;
            }
        }

    }

    /**
     * Tears down the round: it stops the sounds and the countdown, copies each saved tray item
     * into a new draggable sprite in arrSavedSprite, releases the sounds of unsaved items, then
     * detaches the tray on the update thread and changes scene.
     */
    public void removeSpt() {

        try {
            playSceneActivity.sndReward.stop();
            for (int k = 0; k < 6; k++) {
                if (arrCurrentAnimSnd[k] != null) {
                    arrCurrentAnimSnd[k].stop();
                }
            }
            if (timerChange != null) {
                timerChange.cancel();
            }

            for (int i = 0; i < 6; i++) {
                final SavedSprite temp = new SavedSprite();
                final SavedSprite tempCurrent = arrSpriteCurrent.get(i);
                if (tempCurrent.isSaved) {
                    // The list size before the add equals the index this copy will hold, so its
                    // handler can find its own entry.
                    final int intCurrentIndex = arrSavedSprite.size();
                    // Ends as the last saved tray index, which changeScene keeps loaded because
                    // the copy shares that texture region.
                    intSelectedAnim = i;

                    temp.sprite = new Sprite(tempCurrent.sprite.getX(), tempCurrent.sprite.getY(),
                            txtRegAnimals[i], _context.getEngine()
                            .getVertexBufferObjectManager()) {

                        @Override
                        public boolean onAreaTouched(
                                TouchEvent pSceneTouchEvent,
                                float pTouchAreaLocalX,
                                float pTouchAreaLocalY) {
                            // Saved copies are frozen once the round is complete or while a
                            // capture runs.
                            if (!playSceneActivity.isRoundComplete) {
                                if (!isImageCaptureing) {
                                    float deltaX = pSceneTouchEvent.getX()
                                            - this.getWidth() / 2;
                                    float deltaY = pSceneTouchEvent.getY()
                                            - this.getHeight() / 2;
                                    if (pSceneTouchEvent.isActionDown()) {
                                        // A copy cannot be taken while a tray item is being
                                        // dragged, and only one copy moves at a time.
                                        if (!isCurrentMvng) {
                                            boolean isMovingTmp = false;

                                            for (int l = 0; l < arrSavedSprite
                                                    .size(); l++) {
                                                if (l != intCurrentIndex) {
                                                    if (arrSavedSprite.get(l).isMoving) {
                                                        isMovingTmp = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (!isMovingTmp) {
                                                if (timerChange != null) {
                                                    timerChange.cancel();
                                                }
                                                arrSavedSprite.get(intCurrentIndex).isMoving = true;
                                                arrSavedSprite.get(intCurrentIndex).isSaved = true;
                                                intSelectedAnim = intCurrentIndex;
                                                pntPrevious.x = (int) getX();
                                                pntPrevious.y = (int) getY();
                                                // arrPreviousAnimSnd grows in disableSpt in the same
                                                // order that copies are added here, so this index
                                                // picks this copy's sound.
                                                if (arrPreviousAnimSnd[intCurrentIndex].isLoaded()) {
                                                    arrPreviousAnimSnd[intCurrentIndex].play();
                                                }


                                            }

                                        } else {
                                            return false;
                                        }

                                    } else if (pSceneTouchEvent.isActionMove()) {
                                        // Same bounds as a tray item after its first drop: any
                                        // screen edge or the tray boundary ends the drag and snaps
                                        // the copy back.
                                        if (arrSavedSprite.get(intCurrentIndex).isMoving) {
                                            if ((deltaX + this.getWidth()) >= playSceneActivity.CAMERA_WIDTH
                                                    || (deltaX <= 0)) {
                                                arrSavedSprite.get(intCurrentIndex).isMoving = false;
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                            } else if (deltaY < 0) {
                                                arrSavedSprite.get(intCurrentIndex).isMoving = false;
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                            } else if (deltaY >= intCommonY - this.getHeight()) {
                                                arrSavedSprite.get(intCurrentIndex).isMoving = false;
                                                this.setPosition(pntPrevious.x, pntPrevious.y);
                                            } else {
                                                this.setPosition(deltaX, deltaY);
                                            }
                                        } else {
                                            return false;
                                        }

                                    } else if (pSceneTouchEvent.isActionUp()) {
                                        // The countdown is restarted only once an item has been
                                        // dropped this round.
                                        if (!isFirstTouch) {
                                            changeOnTime();
                                        }

                                        arrSavedSprite.get(intCurrentIndex).isMoving = false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                            return super.onAreaTouched(pSceneTouchEvent,
                                    pTouchAreaLocalX, pTouchAreaLocalY);
                        }

                    };

                    this.attachChild(temp.sprite);
                    this.registerTouchArea(temp.sprite);

                    arrSavedSprite.add(temp);
                    arrSavedSprite.get(intCurrentIndex).isMoving = false;

                    // Copies take the in-scene scale, matching what the tray item had when it was
                    // dropped.
                    arrSavedSprite.get(intCurrentIndex).sprite.setScale(SCALE);


                } else {

                    // Unsaved items' sounds are stopped, removed from the sound manager and
                    // released; saved ones stay alive because arrPreviousAnimSnd still refers to
                    // them.
                    if(arrCurrentAnimSnd[i].isLoaded()) {
                        arrCurrentAnimSnd[i].stop();
                        playSceneActivity.getSoundManager().remove(arrCurrentAnimSnd[i]);
                        arrCurrentAnimSnd[i].release();
                    }

                }
            }
            // Detaching on the update thread keeps the scene graph from changing while the engine
            // draws it.
            playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

                public void run() {
                    // Walks backwards so removing index i does not shift the entries still to be
                    // visited.
                    for (int i = arrSpriteCurrent.size() - 1; i >= 0; i--) {
                        final SavedSprite tempRSsptemp = arrSpriteCurrent.get(i);
                        Log.d("is", "" + tempRSsptemp.isSaved);

                        unRegisterTouchArea(tempRSsptemp);
                        tempRSsptemp.sprite.detachSelf();
                        arrSpriteCurrent.remove(i);
                    }
                    changeScene();
                }
            });

        } catch (SoundReleasedException ee) {
            ee.printStackTrace();

        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Fades the whole scene to half opacity and back over one second, once, as a flash after a
     * capture.
     */
    public void flashAnim() {
        final AlphaModifier animStart = new AlphaModifier(0.5f, 1f, 0.5f);
        final AlphaModifier animEnd = new AlphaModifier(0.5f, 0.5f, 1f);
        final LoopEntityModifier rotationModif = new LoopEntityModifier(
                new SequenceEntityModifier(animStart, animEnd), 1);
        registerEntityModifier(rotationModif);

    }

    /**
     * Unregisters the tray entry's sprite, not the entry itself, as a touch area.
     */
    public void unRegisterTouchArea(SavedSprite tempRSsptemp) {
        unregisterTouchArea(tempRSsptemp.sprite);
    }

    /**
     * Dims every unsaved tray item to 0.5, which the 0.9 alpha check then rejects, and appends
     * each saved item's sound to arrPreviousAnimSnd. It ends by starting the next button's pulse,
     * which also lifts its alpha to 1 so it reacts to taps.
     */
    public void disableSpt() {
        Log.i("ADD", "showing add");
        for (int i = 0; i < arrSpriteCurrent.size(); i++) {
            SavedSprite tempCurrent = arrSpriteCurrent.get(i);
            if (!tempCurrent.isSaved) {
                tempCurrent.sprite.setAlpha(0.5f);
            } else {
                arrPreviousAnimSnd[intPreviousVoiceCount] = arrCurrentAnimSnd[i];
                intPreviousVoiceCount++;

            }

        }
        scaleAndStopNext(true);
    }

    /**
     * On the update thread, unloads every item texture except the one a saved copy is still
     * drawing with, stops the next button's pulse, then hands over to the play scene.
     */
    public void changeScene() {
        playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
            public void run() {
                Log.d("Change ", "Called");
                for (int k = 0; k < 6; k++) {
                    if(intSelectedAnim != k) {
                        arrElementTexture[k].unload();
                    }
                }
                scaleAndStopNext(false);
                change();
            }
        });
    }

    /**
     * Hints a garbage collection before asking the play scene to move on.
     */
    public void change() {
        System.gc();

        playSceneActivity.chageScenne();
    }

    /**
     * Clears the ele1..ele6 texture and region references only; it unloads nothing from the
     * texture manager.
     */
    public void cleanUp() {
        if (ele1Texture != null) {
            ele1Texture = null;
        }
        if (ele2Texture != null) {
            ele2Texture = null;
        }
        if (ele3Texture != null) {
            ele3Texture = null;
        }
        if (ele4Texture != null) {
            ele4Texture = null;
        }
        if (ele5Texture != null) {
            ele5Texture = null;
        }
        if (ele6Texture != null) {
            ele6Texture = null;
        }

        if (ele1TexureRegion != null) {
            ele1TexureRegion = null;
        }
        if (ele2TexureRegion != null) {
            ele2TexureRegion = null;
        }
        if (ele3TexureRegion != null) {
            ele3TexureRegion = null;
        }
        if (ele4TexureRegion != null) {
            ele4TexureRegion = null;
        }
        if (ele5TexureRegion != null) {
            ele5TexureRegion = null;
        }
        if (ele6TexureRegion != null) {
            ele6TexureRegion = null;
        }
    }

    /**
     * true starts an endless pulse of the next button from scale 1 to 1.2 and back, 0.3 seconds
     * each way, and sets alpha 1 so taps pass its 0.9 check; false removes that same modifier,
     * which is why it is kept in a field, and drops alpha back to 0.8.
     */
    public void scaleAndStopNext(boolean oOnStop) {
        if (oOnStop) {
            ScaleModifier animStart = new ScaleModifier(0.3f, 1, 1.2f);
            ScaleModifier animEnd = new ScaleModifier(0.3f, 1.2f, 1);

            rotationModif = new LoopEntityModifier(
                    new SequenceEntityModifier(animStart, animEnd));
            sptBtnNext.setAlpha(1);
            sptBtnNext.registerEntityModifier(rotationModif);
        } else {
            sptBtnNext.unregisterEntityModifier(rotationModif);
            sptBtnNext.setAlpha(0.8f);

        }
    }

    /**
     * Attached only on the seventh reward, so the save button takes no touches earlier.
     */
    public void addSaveBtn() {


        attachChild(sptBtnSave);
        registerTouchArea(sptBtnSave);
        sptBtnSave.setVisible(true);
    }

    /**
     * Chooses layout and atlas sizes by screen size bucket. On small screens items grow from 0.4
     * to 0.5 when dragged into the scene, while on large ones they shrink from 1 to 0.9. The
     * default case sets nothing, leaving every field at its Java default of zero.
     */
    public void setParameter() {

        switch (playSceneActivity.scnType) {

            case small:

                DIV = 1.35f;
                SCALE = 0.5f;
                SCALE_MIN = 0.4f;
                intCommonY = 280;
                texBNBLogoWidth = 300;
                texBNBLogoHeight = 300;
                texBtnNextWidth = 300;
                texBtnNextHeight = 300;
                texBtnCameraWidth = 500;
                texBtnCameraHeight = 500;
                texBtnMailWidth = 500;
                texBtnMailHeight = 500;
                intSizeFont = 24;
                break;

            case normal:

                DIV = 1.35f;
                SCALE = 0.8f;
                SCALE_MIN = 0.55f;
                intCommonY = 410;
                texBNBLogoWidth = 466;
                texBNBLogoHeight = 254;
                texBtnNextWidth = 300;
                texBtnNextHeight = 300;
                texBtnCameraWidth = 500;
                texBtnCameraHeight = 500;
                texBtnMailWidth = 500;
                texBtnMailHeight = 500;
                intSizeFont = 30;
                arrRewardAnimalSize = new float[]{0.8f, 0.7f, 0.6f, 0.6f, 0.7f, 0.7f, 0.5f, 0.6f, 0.7f, 0.65f, 0.9f,
                        0.5f, 0.7f, 0.5f, 0.7f, 0.7f, 0.3f, 0.65f, 0.6f, 0.8f, 0.6f, 0.8f, 0.6f, 0.7f, 0.6f,
                        0.9f, 0.6f, 0.4f, 0.7f, 0.7f, 0.6f, 0.8f, 1f};
                break;

            case large:

                DIV = 1;
                SCALE = 0.9f;
                SCALE_MIN = 1f;
                intCommonY = 680;
                texBNBLogoWidth = 430;
                texBNBLogoHeight = 226;
                texBtnNextWidth = 78;
                texBtnNextHeight = 76;
                texBtnCameraWidth = 124;
                texBtnCameraHeight = 98;
                texBtnMailWidth = 78;
                texBtnMailHeight = 65;
                intSizeFont = 35;
                break;

            case xlarge:
                DIV = 1;
                SCALE = 1f;
                SCALE_MIN = 1.1f;
                intCommonY = 680;
                texBNBLogoWidth = 430;
                texBNBLogoHeight = 226;
                texBtnNextWidth = 78;
                texBtnNextHeight = 76;
                texBtnCameraWidth = 124;
                texBtnCameraHeight = 98;
                texBtnMailWidth = 78;
                texBtnMailHeight = 65;
                intSizeFont = 40;
                break;

            default:

                break;

        }

    }

    /**
     * Called on the seventh reward instead of the camera button; like the other captures it blocks
     * drags, raises the logo and attaches a ScreenCapture entity to the scene.
     */
    public void onSceneCaptureAuto() {
        isImageCaptureing = true;
        sptBnbLogo.setZIndex(100);
        this.sortChildren();
        screenCapture = new ScreenCapture();
        attachChild(screenCapture);

        // Each image gets a fresh name built from the current time in milliseconds, so captures do
        // not overwrite each other.
        File fle = new File(Environment.getExternalStorageDirectory()
                + "/BenAndBella");
        if (!fle.exists()) {
            fle.mkdirs();
        }
        final String mFilePath = fle + "/reward_"
                + System.currentTimeMillis() + ".png";
        FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity,
                "sdcard/BenAndBella/");

        // Visibility changes and the capture request run on the update thread, so the tray and
        // buttons are hidden before the frame is grabbed.
        playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

            @Override
            public void run() {

                for (int i = 0; i < 6; i++) {
                    SavedSprite tempSptObj = new SavedSprite();
                    tempSptObj = arrSpriteCurrent.get(i);
                    if (!tempSptObj.isSaved) {
                        tempSptObj.sprite.setVisible(false);
                    }

                }

                sptBnbLogo.setVisible(true);
                sptBtnNext.setVisible(false);
                sptCamaeraBtn.setVisible(false);
                sptMailBtn.setVisible(false);

                // Captures the full screen; the callbacks below restore the hidden sprites and
                // clear the capture flag whether capture succeeds or fails.
                screenCapture.capture(0, 0, playSceneActivity.width,
                        playSceneActivity.height, mFilePath,
                        new ScreenCapture.IScreenCaptureCallback() {

                            @Override
                            public void onScreenCaptured(String pFilePath) {

                                // A Toast must be shown from the UI thread, not from the engine
                                // callback.
                                playSceneActivity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Toast.makeText(playSceneActivity,
                                                "Screen is captured.",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                                flashAnim();
                                isImageCaptureing = false;
                                // This also shows the next button again; it stays inert because
                                // the round is already complete.
                                showAndHideEle(false);
                            }

                            @Override
                            public void onScreenCaptureFailed(String pFilePath,
                                                              Exception pException) {

                                playSceneActivity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Toast.makeText(
                                                playSceneActivity,
                                                "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.",
                                                Toast.LENGTH_LONG).show();
                                    }
                                });
                                isImageCaptureing = false;
                                showAndHideEle(false);
                            }
                        });

            }
        });

    }

    /**
     * Same capture as onSceneCapture, but on success it passes the saved file to sendMail instead
     * of flashing the scene.
     */
    public void attachMailImage() {
        isImageCaptureing = true;
        sptBnbLogo.setZIndex(100);
        this.sortChildren();
        screenCapture = new ScreenCapture();
        attachChild(screenCapture);

        File fle = new File(Environment.getExternalStorageDirectory()
                + "/BenAndBella");
        if (!fle.exists()) {
            fle.mkdirs();
        }
        final String mFilePath = fle + "/reward_"
                + System.currentTimeMillis() + ".png";
        FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity,
                "sdcard/BenAndBella/");

        playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

            @Override
            public void run() {

                for (int i = 0; i < 6; i++) {
                    SavedSprite tempSptObj = new SavedSprite();
                    tempSptObj = arrSpriteCurrent.get(i);
                    if (!tempSptObj.isSaved) {
                        tempSptObj.sprite.setVisible(false);
                    }

                }

                sptBnbLogo.setVisible(true);
                sptBtnNext.setVisible(false);
                sptCamaeraBtn.setVisible(false);
                sptMailBtn.setVisible(false);

                screenCapture.capture(0, 0, playSceneActivity.width,
                        playSceneActivity.height, mFilePath,
                        new ScreenCapture.IScreenCaptureCallback() {

                            @Override
                            public void onScreenCaptured(String pFilePath) {

                                playSceneActivity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Toast.makeText(playSceneActivity,
                                                "Screen is captured.",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });

                                isImageCaptureing = false;
                                showAndHideEle(false);
                                sendMail(mFilePath);

                            }

                            @Override
                            public void onScreenCaptureFailed(String pFilePath,
                                                              Exception pException) {

                                playSceneActivity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Toast.makeText(
                                                playSceneActivity,
                                                "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.",
                                                Toast.LENGTH_LONG).show();
                                    }
                                });
                                isImageCaptureing = false;
                                showAndHideEle(false);
                            }
                        });

            }
        });

    }

    public void sendMail(String pFilePath) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/html");
        i.putExtra(Intent.EXTRA_SUBJECT, "Fridge Magnets!");
        i.putExtra(
                Intent.EXTRA_TEXT,
                "I would like to share with you my amazing collection of fridge magnets, created in 'Ben and Bella Games'");
        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pFilePath)));
        // add images
        playSceneActivity.startActivity(Intent.createChooser(i, "Send mail..."));

    }

    /**
     * Camera-button capture; the image is only saved and the scene flashes, and it leaves the
     * round's state as it was.
     */
    public void onSceneCapture() {

        sptBnbLogo.setZIndex(100);
        isImageCaptureing = true;
        this.sortChildren();
        screenCapture = new ScreenCapture();
        attachChild(screenCapture);

        File fle = new File(Environment.getExternalStorageDirectory()
                + "/BenAndBella");
        if (!fle.exists()) {
            fle.mkdirs();
        }
        final String mFilePath = fle + "/reward_"
                + System.currentTimeMillis() + ".png";
        FileUtils.ensureDirectoriesExistOnExternalStorage(playSceneActivity,
                "sdcard/BenAndBella/");

        playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

            @Override
            public void run() {

                for (int i = 0; i < 6; i++) {
                    SavedSprite tempSptObj = new SavedSprite();
                    tempSptObj = arrSpriteCurrent.get(i);
                    if (!tempSptObj.isSaved) {
                        tempSptObj.sprite.setVisible(false);
                    }

                }

                sptBnbLogo.setVisible(true);
                sptBtnNext.setVisible(false);
                sptCamaeraBtn.setVisible(false);
                sptMailBtn.setVisible(false);

                screenCapture.capture(0, 0, playSceneActivity.width,
                        playSceneActivity.height, mFilePath,
                        new ScreenCapture.IScreenCaptureCallback() {

                            @Override
                            public void onScreenCaptured(String pFilePath) {

                                playSceneActivity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Toast.makeText(playSceneActivity,
                                                "Screen is captured.",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });

                                flashAnim();
                                isImageCaptureing = false;
                                showAndHideEle(false);

                            }

                            @Override
                            public void onScreenCaptureFailed(String pFilePath,
                                                              Exception pException) {

                                playSceneActivity.runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Toast.makeText(
                                                playSceneActivity,
                                                "Failed to capture screen. Please check, if you have granted STORAGE access. Kindly, check permissions in 'App info' and try again.",
                                                Toast.LENGTH_LONG).show();
                                    }
                                });
                                isImageCaptureing = false;
                                showAndHideEle(false);
                            }
                        });

            }
        });

    }

    /**
     * Only false does anything: it restores the tray and buttons hidden for a capture and hides
     * the logo. The catch repeats the button part so the buttons still come back if
     * arrSpriteCurrent no longer has six entries, as after removeSpt has emptied it.
     */
    public void showAndHideEle(final boolean oOnShow) {

        playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {

            @Override
            public void run() {
                if (!oOnShow) {
                    try {
                        for (int i = 0; i < 6; i++) {
                            SavedSprite tempSptObj = new SavedSprite();
                            tempSptObj = arrSpriteCurrent.get(i);
                            if (!tempSptObj.isSaved) {
                                tempSptObj.sprite.setVisible(true);
                            }

                        }

                        sptBnbLogo.setVisible(false);
                        sptBtnNext.setVisible(true);
                        sptCamaeraBtn.setVisible(true);
                        sptMailBtn.setVisible(true);

                    } catch (Exception e) {
                        e.printStackTrace();

                        sptBnbLogo.setVisible(false);
                        sptBtnNext.setVisible(true);
                        sptCamaeraBtn.setVisible(true);
                        sptMailBtn.setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Starts the six-second countdown that ends the round. The timer is built inside runOnUiThread
     * because a CountDownTimer needs a thread with a Looper, and onFinish then posts removeSpt
     * back to the update thread.
     */
    public void changeOnTime() {

        playSceneActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                timerChange = new CountDownTimer(6000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {

                        // The same guard as the next button, so the timer starts tear-down only if
                        // nothing else has.
                        if (!isRemoveSptCalled) {
                            isRemoveSptCalled = true;
                            playSceneActivity.getEngine().runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    removeSpt();
                                }
                            });
                        }

                    }
                };
                timerChange.start();

            }
        });

    }
}
