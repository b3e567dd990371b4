/*
 * Runs a counting round: one picture from the going-places set appears 1 to 10 times on fixed
 * slots, and each tap on a copy plays a sparkle, a spoken number and a growing red counter before
 * that copy disappears. loadResources must run first: setParameter, then loadGfx, then loadSound,
 * which reuses the picture index loadGfx drew. applyResources then builds the scene and the
 * executor, and startGame voices the question and unlocks taps. The flags isAnimating,
 * isQuesRepeating and isGameOver gate taps and replays. After the last copy a Bella cheer plays,
 * and changeScene releases the sounds and stops the executor.
 */
package com.talledor.goingplaces;

import android.graphics.Point;
import android.graphics.Typeface;
import android.util.Log;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.MyApp;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * Scene for one counting round, created by the going-places play activity, which supplies the
 * shared Bella, magic and button textures, the screen-size type and the magic sound.
 */
public class NumberGameSceneGoingPlace extends ManageableSceneGoingShoping implements IManageableSceneGoingShoping {

    AnimatedSprite sptBen1;

    /**
     * Of these, only sptBoard is given a sprite in this class; sptObj1 to sptObj9 are only cleared
     * to null in cleanUp.
     */
    Sprite sptBoard, sptObj1, sptObj2, sptObj3, sptObj4, sptObj5, sptObj6,
            sptObj7, sptObj8, sptObj9;
    /**
     * Bella's idle animation; tapping it replays the question, and showBellaCorrectAnim hides it
     * and draws the cheer animation at its position.
     */
    private AnimatedSprite sptBella;
    /**
     * text shows the running count at the right edge, textNumberCounter shows the same number
     * large and red in the centre for each tap, and textQues holds the "COUNT THE ..." prompt.
     */
    Text textNumberCounter, text, textQues;

    BitmapTextureAtlas boardTexture, sceneBackgroudTexture;
    /**
     * Atlas holding the single picture that every countable sprite shares; its size comes from
     * texNumELeWidth and texNumELeHeight as set by setParameter.
     */
    public BitmapTextureAtlas numObjTexture1;
    ITextureRegion boardTexureRegion, numObjTexureRegion1, sceneBackgroudTexureRegion;

    /**
     * Created in loadGfx and reused for the background, the picture, the count, the slots and the
     * cheer choice, so loadGfx must run before any of those draws.
     */
    Random random;
    /**
     * Single-thread scheduled executor made in applyResources; it times the spoken prompts and the
     * final scene change, and cleanUp shuts it down.
     */
    ScheduledExecutorService exec;
    /**
     * intTotalCount is how many copies are on screen this round; intCurrentCount counts taps so
     * far, and the round ends when the two are equal.
     */
    int intTotalCount, intCurrentCount;
    /**
     * One entry per copy, each a 1-based slot number into arrPosition; for example the value 4
     * places that copy at arrPosition[3].
     */
    int[] arrPostion;
    /**
     * Set by getRandomPosition to true when a drawn slot is not yet in arrPostion, and to false on
     * a repeat.
     */
    Boolean isChanged;
    Font font, fontQues;
    Rectangle rectTextBG;
    String strNo;
    /**
     * Inclusive range for the background variant; loadGfx draws 1 or 2 to choose
     * goplace_number_bg1.jpg or goplace_number_bg2.jpg.
     */
    int min = 1, max = 2; //for spinner of background
    /**
     * While true, taps on the pictures are ignored; it is set while the board is built and while a
     * tap's sparkle plays, and cleared by startGame and remove.
     */
    boolean isAnimating;
    /**
     * Inclusive range for the picture index into the three name arrays below.
     */
    int minTotalElement = 1, maxTotalElement = 31; //for images(total elements for games No,colour,shape)
    /**
     * Inclusive range for the number of copies; loadResources lowers the minimum to 1, so a round
     * can show a single copy.
     */
    int minCountElement = 2, maxCountElement = 10; //for counting purpos(Animalos Count)
    /**
     * Inclusive range for choosing one of Bella's two cheer animations in showBellaCorrectAnim.
     */
    int intMinRandomAnim = 1, intMaxRandomAnim = 2; //for Animation
    /**
     * intRandomAnimName is the shared index into the image, sound and label arrays;
     * intSelectedRandomAnim holds the cheer animation just drawn.
     */
    int intRandomAnimName, intSelectedRandomAnim;
    /**
     * True while the question is being voiced, so a tap on Bella cannot start a second,
     * overlapping replay.
     */
    boolean isQuesRepeating;
    /**
     * True before startGame unlocks the round and again once the last copy is tapped; while set,
     * repeatSound does nothing.
     */
    boolean isGameOver;
    /**
     * Starting atlas and picture sizes; setParameter overwrites them for each screen type before
     * loadGfx reads them.
     */
    int texNumELeWidth = 213, texNumELeHeight = 306, texBoardWidth = 213, texBoardHeight = 306;
    /**
     * Font sizes and the board's x position, overwritten per screen type by setParameter.
     */
    int intSizeFont = 46, intSizeFontQues = 46, intSizeFontNumCount = 72, intSptBoardPosX, intTextCountY;
    /**
     * SCALE is the on-screen scale of each copy and the start of its shrink; SCALE_MOD1 is the
     * shrink's length in seconds.
     */
    private float SCALE, SCALE_MOD1;
    int DISTANCEFONT_COUNT;

    //sound
    Sound sndQues, sndAnimalName;
    Sound sndCorrect;
    /**
     * Inclusive range for the numbered cheer clip; loadResources narrows the maximum to 19.
     */
    int intMinCorrectSnd = 1, intMaxCorrectSnd = 21;
    int intSelectedCorrectSnd;

    //sound
    Sound sndOne;
    Sound sndTwo;
    Sound sndThree;
    Sound sndFour;
    Sound sndFive;
    Sound sndSix;
    Sound sndSeven;
    Sound sndEight;
    Sound sndNine;
    Sound sndTen;

    //Name of The Animals
    String[] arrAnimalName;

    //Name of the Animal ImageName
    String[] arrAnimalImageName;

    //Name of the Animal SoundName
    String[] arrAnimalNameSound;

    //Red stroke font for the count
    Font mGamePlayRedFont;


    /**
     * Passes the game activity and the play activity to the base scene; no assets load here, that
     * is left to loadResources.
     */
    public NumberGameSceneGoingPlace(BaseGameActivity context, PlaySceneGoingPlacesActivity psActivity) {
        super(context, psActivity);
    }

    /**
     * Sets the random ranges and flags, fills three parallel arrays that share one index, then
     * loads graphics before sounds because loadSound reads the picture index chosen in loadGfx.
     */
    @Override
    public void loadResources() {
        Log.i("Screen", "number");
        min = 1;
        max = 2;
        minTotalElement = 1;
        maxTotalElement = 31;
        minCountElement = 1;
        maxCountElement = 10;
        intMinCorrectSnd = 1;
        intMaxCorrectSnd = 19;
        // Must run before loadGfx, since the atlas sizes and font sizes used there are chosen by
        // screen type in setParameter.
        setParameter();

        //Array for Image Name
        arrAnimalImageName = new String[]{
                "goplace_Bag.png",
                "goplace_Bicycle.png",
                "goplace_Biplane.png",
                "goplace_Bus.png",
                "goplace_Busstop.png",
                "goplace_Button.png",
                "goplace_Car.png",
                "goplace_Conductor.png",
                "goplace_Firefighter.png",
                "goplace_Handcart.png",
                "goplace_Handtag.png",
                "goplace_House.png",
                "goplace_Levers.png",
                "goplace_Locomotive.png",
                "goplace_Loudspeaker.png",
                "goplace_Pilot.png",
                "goplace_Policeman.png",
                "goplace_Propellor.png",
                "goplace_Seat.png",
                "goplace_Signal.png",
                "goplace_Sticker.png",
                "goplace_Stopsign.png",
                "goplace_Suitcase.png",
                "goplace_Taxi.png",
                "goplace_Ticket.png",
                "goplace_Tower.png",
                "goplace_Train.png",
                "goplace_Trolleycart.png",
                "goplace_Turbine.png",
                "goplace_Wheel.png",
                "goplace_Whistle.png",
                "goplace_Wing.png"
        };

        //Array for Name Sound
        arrAnimalNameSound = new String[]{
                "Bag.ogg",
                "bicycle.ogg",
                "biplane.ogg",
                "Bus.ogg",
                "Busstop.ogg",
                "Button.ogg",
                "car.ogg",
                "Conductor.ogg",
                "Firefighter.ogg",
                "Handcart.ogg",
                "Handtag.ogg",
                "House.ogg",
                "Levers.ogg",
                "Locomotive.ogg",
                "Loudspeaker.ogg",
                "Pilot.ogg",
                "Policeman.ogg",
                "Propellor.ogg",
                "Seat.ogg",
                "Signal.ogg",
                "Sticker.ogg",
                "Stopsign.ogg",
                "Suitcase.ogg",
                "Taxi.ogg",
                "ticket.ogg",
                "Tower.ogg",
                "train.ogg",
                "Trolley-cart.ogg",
                "Turbine.ogg",
                "Wheel.ogg",
                "Whistle.ogg",
                "Wing.ogg"
        };

        //Array For Name Animals
        arrAnimalName = new String[]{
                "BAG",
                "BICYCLE",
                "BIPLANE",
                "BUS",
                "BUS STOP",
                "BUTTONS",
                "CAR",
                "CONDUCTOR",
                "FIRE FIGHTER",
                "HAND CART",
                "HAND TAG",
                "HOUSE",
                "LEVERS",
                "LOCOMOTIVE",
                "LOUDSPEAKER",
                "PILOT",
                "POLICEMAN",
                "PROPELLER",
                "SEAT",
                "SIGNAL",
                "STICKER",
                "STOP SIGN",
                "SUITCASE",
                "TAXI",
                "TICKET",
                "TOWER",
                "TRAIN",
                "TROLLEY CART",
                "TURBINE",
                "WHEEL",
                "WHISTLE",
                "WING"
        };

        intMinRandomAnim = 1;
        intMaxRandomAnim = 2;
        // Both flags start true so that repeatSound ignores taps on Bella until startGame's 3 s
        // task clears them.
        isQuesRepeating = true;
        isGameOver = true;

        loadGfx();
        loadSound();

    }

    /**
     * Builds the round in drawing order: background, copies, Bella, question backdrop, board,
     * count texts, question, info and home buttons, so later children draw over earlier ones.
     */
    @Override
    public void applyResources() {
        // Locks tapping on the copies until startGame's delayed task clears the flag.
        isAnimating = true;
        Sprite sptBg = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
        this.attachChild(sptBg);
       intCurrentCount = 0;

        // nextInt(10) + 1 with the loadResources range gives a copy count from 1 to 10.
        intTotalCount = random.nextInt((maxCountElement - minCountElement) + 1) + minCountElement;
        arrPostion = new int[intTotalCount];
        // Puts slot 1 in the array before getRandomPosition runs, so that routine's first draw
        // treats slot 1 as taken; when the count is 10 the loop below overwrites it.
        arrPostion[0] = 1;
        // With all ten slots used, the slots are simply assigned 1 to 10 in order; with fewer,
        // getRandomPosition picks distinct slots at random.
        if (intTotalCount < 10) {
            this.getRandomPosition();
        } else {
            for (int i = 0; i < 10; i++) {
                arrPostion[i] = i + 1;
                Log.d("arrPostion", "" + arrPostion[i]);
            }
        }
        // Needs arrPostion filled, because each copy's place is looked up from its slot number.
        this.addObjects();

        // Built after the copies so Bella is drawn above them; a finger lift on her replays the
        // question.
        sptBella = new AnimatedSprite(playSceneActivity.intBNBPosX, playSceneActivity.intBNBPosY, playSceneActivity.regBella, _context.getVertexBufferObjectManager()) {

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    repeatSound();
                }
                // Returning true marks the touch as handled.
                return true;
            }
        };
        this.attachChild(sptBella);
        registerTouchArea(sptBella);
        sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);
        // Zero-sized until textQues exists; it is sized and placed below, once the question width
        // is known.
        rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
        this.attachChild(rectTextBG);

        sptBoard = new Sprite(intSptBoardPosX, 0, boardTexureRegion, _context.getVertexBufferObjectManager());
        this.registerTouchArea(sptBoard);
        this.attachChild(sptBoard);

        strNo = "" + intCurrentCount;
        Log.d("heightwidth", sptBoard.getWidth() + " height " + sptBoard.getHeight());
        // The two-space placeholder gives the text a height before any number is set, and the y
        // position below uses that height.
        text = new Text(100, 100, font, "  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
        this.attachChild(text);

        //Setting Position of Text According to Scene Size
        if (playSceneActivity.strBasePath.equals("Small/")) {
            text.setPosition(playSceneActivity.CAMERA_WIDTH - 50, (playSceneActivity.CAMERA_HEIGHT / 2) - (text.getHeight() / 2) - 100);
        } else if (playSceneActivity.strBasePath.equals("Tablet/")) {
            text.setPosition(playSceneActivity.CAMERA_WIDTH - 100, (playSceneActivity.CAMERA_HEIGHT / 2) - (text.getHeight() / 2));
        } else {
            text.setPosition(playSceneActivity.CAMERA_WIDTH - 75, (playSceneActivity.CAMERA_HEIGHT / 2) - (text.getHeight() / 2));
        }
        text.setText(strNo);

        //Setting Color Red For Counting Number
        textNumberCounter = new Text(0, 0, mGamePlayRedFont, "  ", 100, new TextOptions(HorizontalAlign.LEFT), _context.getVertexBufferObjectManager());
        this.attachChild(textNumberCounter);
        // Centres the red counter using its placeholder width and the height of text, not its own
        // height.
        textNumberCounter.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - textNumberCounter.getWidth() / 2, (playSceneActivity.CAMERA_HEIGHT / 2) - (text.getHeight() / 2));
        textNumberCounter.setText(strNo);
        textNumberCounter.setVisible(false);

        // Label comes from the same index as the picture and its sound, for example COUNT THE
        // TAXI.
        textQues = new Text(0, 0, fontQues, "COUNT THE " + arrAnimalName[intRandomAnimName], 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
        this.attachChild(textQues);
        // Centres the question horizontally and sets its top at half its own height below the top
        // edge.
        textQues.setPosition((playSceneActivity.CAMERA_WIDTH / 2) - (textQues.getWidth() / 2), textQues.getHeight() / 2);

        // Components 1, 115 and 211 over 255 give a blue backdrop behind the white question.
        rectTextBG.setColor(1.0f / 255.0f, 115.0f / 255.0f, 211.0f / 255.0f);
        // Pads the backdrop 10 px on each side and places its top 5 px above the text; with the
        // extra 5 px of height, the bottom edge meets the text's bottom.
        rectTextBG.setSize(textQues.getWidth() + 20, textQues.getHeight() + 5);
        rectTextBG.setPosition(textQues.getX() - 10, textQues.getY() - 5);


        // startGame, repeatSound and showBellaCorrectAnim schedule on this executor, so they need
        // applyResources to have run first.
        exec = Executors.newScheduledThreadPool(1);

        this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);

        // Info Button
        Sprite btnInfo = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    Log.d("Button ", "Taped info");
                    CommomVariableClasses.openInfoScreen(_context);
                }

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        btnInfo.setCullingEnabled(true);
        btnInfo.setWidth(MyApp.COMMON_WIDTH);
        btnInfo.setHeight(MyApp.COMMON_HEIGHT);
        this.attachChild(btnInfo);
        registerTouchArea(btnInfo);

        // Home Button
        Sprite btnHome = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    playSceneActivity.showHomeScreen();
                    Log.d("Button ", "home");
                }

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        btnHome.setCullingEnabled(true);
        btnHome.setWidth(MyApp.COMMON_WIDTH);
        btnHome.setHeight(MyApp.COMMON_HEIGHT);
        this.attachChild(btnHome);
        btnHome.setPosition(playSceneActivity.CAMERA_WIDTH - btnHome.getWidth(), 0);
        registerTouchArea(btnHome);

        Log.d("Current Game", "BNBNumbersGame - GP");
    }

    /**
     * Replays the prompt when Bella is tapped: question now, item name 2 s later, and the replay
     * lock cleared at 4 s. It does nothing while a replay runs or when the round has not started
     * or is finished.
     */
    public void repeatSound() {
        if (!isQuesRepeating && !isGameOver) {
            // Set before the delayed tasks are scheduled, so taps during the 4 s window fail the
            // check above.
            isQuesRepeating = true;
            if (sndQues.isLoaded()) {
                sndQues.play();
            }
            exec.schedule(new Runnable() {
                @Override
                public void run() {
                    if (sndAnimalName.isLoaded()) {
                        sndAnimalName.play();
                    }
                }
            }, 2, TimeUnit.SECONDS);
            exec.schedule(new Runnable() {
                @Override
                public void run() {
                    isQuesRepeating = false;
                }
            }, 4, TimeUnit.SECONDS);
        }
    }

    /**
     * Voices the question 1 s after the call and, 3 s after it, clears all three lock flags and
     * speaks the item name, so copies become tappable only once the prompt has played.
     */
    public void startGame() {
        exec.schedule(new Runnable() {
            @Override
            public void run() {
                if (sndQues.isLoaded()) {
                    sndQues.play();
                }
            }
        }, 1, TimeUnit.SECONDS);
        exec.schedule(new Runnable() {
            @Override
            public void run() {
                isGameOver = false;
                isQuesRepeating = false;
                isAnimating = false;
                if (sndAnimalName.isLoaded()) {
                    sndAnimalName.play();
                }
            }
        }, 3, TimeUnit.SECONDS);
    }

    //soundLoad
    private void loadSound() {
        try {

            sndOne = null;
            sndOne = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/1.ogg", _context));
            sndTwo = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/2.ogg", _context));
            sndThree = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/3.ogg", _context));
            sndFour = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/4.ogg", _context));
            sndFive = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/5.ogg", _context));
            sndSix = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/6.ogg", _context));
            sndSeven = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/7.ogg", _context));
            sndEight = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/8.ogg", _context));
            sndNine = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/9.ogg", _context));
            sndTen = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/10.ogg", _context));
            sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Numbers/can you count the animals.ogg", _context));

            // Uses intRandomAnimName from loadGfx, so the spoken name matches the picture on
            // screen.
            sndAnimalName = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/allanimals/" + arrAnimalNameSound[intRandomAnimName], _context));

            // nextInt(19) + 1 gives 1 to 19; for example 7 loads sfx/Bella/BNBBellaRight7.ogg.
            intSelectedCorrectSnd = random.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1) + intMinCorrectSnd;
            sndCorrect = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd + ".ogg", _context));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the random generator, draws the background variant and the picture index, then loads
     * the background, the picture, the board and three fonts into their own atlases.
     */
    private void loadGfx() {

        random = new Random();
        int iRandom = random.nextInt((max - min) + 1) + min;
        // nextInt(31) + 1 gives 1 to 31, and this index is reused by loadSound and by the question
        // text.
        intRandomAnimName = random.nextInt((maxTotalElement - minTotalElement) + 1) + minTotalElement;
        String strBGImageName = arrAnimalImageName[intRandomAnimName];

        Log.d("strBGImageName", "" + strBGImageName);

        // Sized to the camera so the whole background fits at offset 0, 0.
        sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);
        FileBitmapTextureAtlasSource vcTexture = FileBitmapTextureAtlasSource.create(CommonVariables
                .getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/" + playSceneActivity.strBasePath + "goplace_number_bg" + iRandom + ".jpg", _context));
        sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(sceneBackgroudTexture, vcTexture, 0, 0);
        sceneBackgroudTexture.load();

        numObjTexture1 = new BitmapTextureAtlas(_context.getTextureManager(), texNumELeWidth, texNumELeHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The picture comes from the Tablet folder for every screen type; only the atlas size
        // changes with setParameter.
        FileBitmapTextureAtlasSource textSource1 = FileBitmapTextureAtlasSource.create(CommonVariables
                .getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/Tablet/" + strBGImageName, _context));
        numObjTexureRegion1 = TextureRegionFactory.createFromSource(numObjTexture1, textSource1, 0, 0, false);
        numObjTexture1.load();


        boardTexture = new BitmapTextureAtlas(_context.getTextureManager(), texBoardWidth, texBoardHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Unlike the other images, the board is read from the app's bundled assets under the
        // screen-type folder.
        boardTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(boardTexture, _context,
                playSceneActivity.strBasePath + "board123.png", 0, 0);
        boardTexture.load();

        font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(),
                256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, android.graphics.Color.RED);
        font.load();

        fontQues = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(),
                256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFontQues, true, android.graphics.Color.WHITE);
        fontQues.load();

        //Red stroke font for the counting number
        Typeface typeFont = Typeface.createFromAsset(_context.getAssets(), "font/vagbndb.ttf");
        BitmapTextureAtlas fontBitmapFontTexture = new BitmapTextureAtlas(_context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        // Size 96 (48 x 2), red fill with a 2 px red stroke, drawn into its own 512 x 512 atlas,
        // which is loaded before the font.
        mGamePlayRedFont = new StrokeFont(_context.getFontManager(), fontBitmapFontTexture, typeFont, 48.0f * 2.0f, true, new Color(Color.RED), 2.0f, new Color(Color.RED));
        fontBitmapFontTexture.load();
        mGamePlayRedFont.load();
    }

    /**
     * Plays the sparkle over a tapped copy while the copy shrinks away. When the sparkle ends,
     * either the copy is removed, which unlocks the next tap, or, if it was the last copy, the
     * round ends and Bella cheers.
     */
    public void showMagicAnim(Float x, Float y, final Sprite sprite) {
        final AnimatedSprite spriteAnim = new AnimatedSprite(x, y, playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
        this.attachChild(spriteAnim);
        // Centres the sparkle on the copy, overriding the x and y given to the constructor.
        spriteAnim.setPosition(sprite.getX() - spriteAnim.getWidth() / 2 + sprite.getWidth() / 2, sprite.getY() - spriteAnim.getHeight() / 2 + sprite.getHeight() / 2);
        // Shrinks the copy from its display scale to nothing; on normal screens that is 0.8 to 0
        // over 0.5 s.
        sprite.registerEntityModifier(new ScaleModifier(SCALE_MOD1, SCALE, 0f));
        // A loop count of 0 plays the frames once, so onAnimationFinished runs once per tap.
        spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                // On the last copy, remove is not called, so isAnimating stays true and no further
                // taps are taken while the cheer plays.
                if (intCurrentCount != intTotalCount) {
                    spriteAnim.setVisible(false);
                    remove(sprite);
                } else {
                    spriteAnim.setVisible(false);
                    isGameOver = true;
                    showBellaCorrectAnim();
                }
            }

            @Override
            public void onAnimationStarted(AnimatedSprite sprite, int initialLoopCount) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
            }
        });
    }

    /**
     * Fills arrPostion with distinct slots from 1 to 10 by drawing until a value is not already
     * present. Unfilled entries hold 0, which never matches. For 3 copies: [1,0,0]; draw 1,
     * rejected; draw 4 gives [4,0,0]; draw 1 gives [4,1,0]; draw 7 gives [4,1,7].
     */
    public void getRandomPosition() {
        int iCount = 0;
        while (iCount < intTotalCount) {

            int iRandomPos = random.nextInt((maxCountElement - minCountElement) + 1) + minCountElement;
            isChanged = true;
            Log.d("NewPos", "" + iRandomPos);
            // Scans the whole array, including slots not yet filled, to reject a value that was
            // already chosen.
            for (int i = 0; i < arrPostion.length; i++) {
                if (arrPostion[i] == iRandomPos) {
                    isChanged = false;
                    break;
                }
            }

            if (isChanged == true) {
                arrPostion[iCount] = iRandomPos;
                Log.d("arrPostion", "" + arrPostion[iCount]);
                iCount++;
            }
        }
    }

    /**
     * Adds one tappable sprite per entry of arrPostion, placed at that slot's point for the
     * current screen type and scaled by SCALE.
     */
    public void addObjects() {
        // Also sets SCALE and SCALE_MOD1, so it must run before setScale below and before any tap
        // starts a shrink.
        createPostionArray();
        for (int i = 0; i < arrPostion.length; i++) {
            Sprite sprite = new Sprite(arrPosition[arrPostion[i] - 1].x, arrPosition[arrPostion[i] - 1].y, numObjTexureRegion1, _context.getEngine().getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                    // The isVisible check ignores touches on a copy that remove has already hidden
                    // but not yet detached.
                    if (pSceneTouchEvent.isActionDown() && isVisible()) {
                        intNumberCounter(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                    }
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                }
            };
            registerTouchArea(sprite);
            this.attachChild(sprite);
            sprite.setScale(SCALE);
        }

    }

    /**
     * Swaps Bella for one of two cheer animations at her position, plays the cheer clip, and 300
     * ms after the animation ends stops both animations and changes scene.
     */
    public void showBellaCorrectAnim() {
        AnimatedSprite spriteAnimBellaCorrect;
        // Draws 1 or 2; 1 picks regBellaCorrect1 and 2 picks regBellaCorrect2.
        intSelectedRandomAnim = random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;
        if (intSelectedRandomAnim == 1) {
            spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());
        } else {
            spriteAnimBellaCorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
        }
        this.attachChild(spriteAnimBellaCorrect);
        sptBella.setVisible(false);

        if (sndCorrect.isLoaded()) {
            sndCorrect.play();
        }

        final AnimatedSprite finalSpriteAnimBellaCorrect = spriteAnimBellaCorrect;
        // 150 ms per frame with a loop count of 0, so the cheer plays once before the scene change
        // is scheduled.
        finalSpriteAnimBellaCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

                textNumberCounter.setVisible(false);

                // The scene change runs on the executor thread, so changeScene and its cleanUp run
                // there too.
                exec.schedule(new Runnable() {
                    @Override
                    public void run() {
                        finalSpriteAnimBellaCorrect.stopAnimation();
                        sptBella.stopAnimation();
                        changeScene();
                    }
                }, 300, TimeUnit.MILLISECONDS);

            }

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
            }
        });

    }

    //Touch On Registered Object
    public void intNumberCounter(Sprite sprite, Float x, Float y) {

        if (!isAnimating) {
            // Locks further taps until remove clears the flag when this sparkle ends.
            isAnimating = true;
            showMagicAnim(sprite.getX() + (sprite.getWidth()) / 2, sprite.getY() + (sprite.getHeight()) / 2, sprite);

            intCurrentCount++;
            playSceneActivity.sndBNBMagic.play();

            // Only counts 1 to 10 have a spoken clip, matching the maximum of ten copies.
            if (intCurrentCount == 1) {
                if (sndOne.isLoaded()) {
                    sndOne.play();
                }
            } else if (intCurrentCount == 2) {
                if (sndTwo.isLoaded()) {
                    sndTwo.play();
                }
            } else if (intCurrentCount == 3) {
                if (sndThree.isLoaded()) {
                    sndThree.play();
                }
            } else if (intCurrentCount == 4) {
                if (sndFour.isLoaded()) {
                    sndFour.play();
                }
            } else if (intCurrentCount == 5) {
                if (sndFive.isLoaded()) {
                    sndFive.play();
                }
            } else if (intCurrentCount == 6) {
                if (sndSix.isLoaded()) {
                    sndSix.play();
                }
            } else if (intCurrentCount == 7) {
                if (sndSeven.isLoaded()) {
                    sndSeven.play();
                }
            } else if (intCurrentCount == 8) {
                if (sndEight.isLoaded()) {
                    sndEight.play();
                }
            } else if (intCurrentCount == 9) {
                if (sndNine.isLoaded()) {
                    sndNine.play();
                }
            } else if (intCurrentCount == 10) {
                if (sndTen.isLoaded()) {
                    sndTen.play();
                }
            }
            Log.d("intCurrentCount ", "" + intCurrentCount);
            strNo = "" + intCurrentCount;
            text.setText(strNo);
            textNumberCounter.setText(strNo);
            textNumberCounter.setVisible(true);

            // Grows the centred number from normal to double size over 1 s.
            textNumberCounter.registerEntityModifier(new ScaleModifier(1f, 1f, 2.0f));

            // Marking the round over here stops Bella replays straight away, before the sparkle
            // finishes.
            if (intCurrentCount == intTotalCount) {
                isGameOver = true;
            }
        }
    }

    /**
     * Hides a tapped copy, stops its modifiers, detaches it on the engine's update thread and
     * removes its touch area, then unlocks tapping and hides the red counter.
     */
    public void remove(final Sprite sptEle) {
        sptEle.setVisible(false);
        sptEle.clearUpdateHandlers();
        sptEle.clearEntityModifiers();
        // The detach is posted to the update thread instead of being done inside the animation
        // callback that called remove.
        _context.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                detachChild(sptEle);
            }
        });
        this.unregisterTouchArea(sptEle);
        isAnimating = false;
        textNumberCounter.setVisible(false);
    }

    /**
     * Overrides the base hook with an empty body, so this scene adds no update handler of its own.
     */
    @Override
    public void registerUpdateHandler() {
        return;
    }

    /**
     * Releases this scene's sounds and executor before asking the play activity to move on.
     */
    public void changeScene() {
        cleanUp();
        playSceneActivity.chageScenne();
    }

    /**
     * Clears sprite fields, then for each sound that reports loaded stops it, removes it from the
     * activity's sound manager and releases it. Last it shuts down the executor, so any later
     * schedule call on it is rejected.
     */
    public void cleanUp() {


        if (sptBen1 != null) {
            sptBen1 = null;
        }
        if (sptObj1 != null) {
            sptObj1 = null;
        }
        if (sptObj2 != null) {
            sptObj2 = null;
        }
        if (sptObj3 != null) {
            sptObj3 = null;
        }
        if (sptObj4 != null) {
            sptObj4 = null;
        }
        if (sptObj5 != null) {
            sptObj5 = null;
        }
        if (sptObj6 != null) {
            sptObj6 = null;
        }
        if (sptObj7 != null) {
            textQues = null;
        }
        if (sptObj8 != null) {
            textQues = null;
        }
        if (sptObj9 != null) {
            sptObj9 = null;
        }

        if (sndQues.isLoaded()) {
            sndQues.stop();
            playSceneActivity.getSoundManager().remove(sndQues);
            this.sndQues.release();
        }
        if (sndAnimalName.isLoaded()) {
            sndAnimalName.stop();
            playSceneActivity.getSoundManager().remove(sndAnimalName);
            this.sndAnimalName.release();
        }
        if (sndOne.isLoaded()) {
            sndOne.stop();
            playSceneActivity.getSoundManager().remove(sndOne);
            this.sndOne.release();
        }
        if (sndTwo.isLoaded()) {
            sndTwo.stop();
            playSceneActivity.getSoundManager().remove(sndTwo);
            this.sndTwo.release();
        }
        if (sndThree.isLoaded()) {
            sndThree.stop();
            playSceneActivity.getSoundManager().remove(sndThree);
            this.sndThree.release();
        }
        if (sndFour.isLoaded()) {
            sndFour.stop();
            playSceneActivity.getSoundManager().remove(sndFour);
            this.sndFour.release();
        }
        if (sndFive.isLoaded()) {
            sndFive.stop();
            playSceneActivity.getSoundManager().remove(sndFive);
            this.sndFive.release();
        }
        if (sndSix.isLoaded()) {
            sndSix.stop();
            playSceneActivity.getSoundManager().remove(sndSix);
            this.sndSix.release();
        }
        if (sndSeven.isLoaded()) {
            sndSeven.stop();
            playSceneActivity.getSoundManager().remove(sndSeven);
            this.sndSeven.release();
        }
        if (sndEight.isLoaded()) {
            sndEight.stop();
            playSceneActivity.getSoundManager().remove(sndEight);
            this.sndEight.release();
        }
        if (sndNine.isLoaded()) {
            sndNine.stop();
            playSceneActivity.getSoundManager().remove(sndNine);
            this.sndNine.release();
        }
        if (sndTen.isLoaded()) {
            sndTen.stop();
            playSceneActivity.getSoundManager().remove(sndTen);
            this.sndTen.release();
        }
        if (sndCorrect.isLoaded()) {
            sndCorrect.stop();
            playSceneActivity.getSoundManager().remove(sndCorrect);
            this.sndCorrect.release();
        }
        // A shutdown executor still runs tasks it already has queued, since delayed tasks run
        // after shutdown by default.
        exec.shutdown();
    }

    /**
     * The ten fixed slot points for the current screen type; arrPostion entries index it from 1.
     */
    Point[] arrPosition;

    /**
     * Fills ten slot points and sets the copy scale and shrink time for the screen type. Small
     * screens use a tighter grid at scale 0.5; large and xlarge share the same x values, with
     * xlarge slightly lower and at scale 1.1.
     */
    public void createPostionArray() {
        arrPosition = new Point[10];
        Point point = null;
        switch (playSceneActivity.scnType) {
            case small:
                SCALE = 0.5f;
                SCALE_MOD1 = 0.3f;
                point = new Point(10, 70);
                arrPosition[0] = point;
                point = new Point(110, 50);
                arrPosition[1] = point;
                point = new Point(210, 70);
                arrPosition[2] = point;
                point = new Point(300, 50);
                arrPosition[3] = point;
                point = new Point(10, 180);
                arrPosition[4] = point;
                point = new Point(110, 140);
                arrPosition[5] = point;
                point = new Point(210, 180);
                arrPosition[6] = point;
                point = new Point(310, 140);
                arrPosition[7] = point;
                point = new Point(110, 220);
                arrPosition[8] = point;
                point = new Point(310, 220);
                arrPosition[9] = point;
                break;

            case normal:
                SCALE = 0.8f;
                SCALE_MOD1 = 0.5f;
                point = new Point(5, 70);
                arrPosition[0] = point;
                point = new Point(210, 50);
                arrPosition[1] = point;
                point = new Point(360, 70);
                arrPosition[2] = point;
                point = new Point(550, 30);
                arrPosition[3] = point;
                point = new Point(40, 200);
                arrPosition[4] = point;
                point = new Point(240, 200);
                arrPosition[5] = point;
                point = new Point(460, 180);
                arrPosition[6] = point;
                point = new Point(5, 330);
                arrPosition[7] = point;
                point = new Point(200, 330);
                arrPosition[8] = point;
                point = new Point(420, 330);
                arrPosition[9] = point;
                break;

            case large:
                SCALE = 1.0f;
                SCALE_MOD1 = 0.5f;
                point = new Point(50, 200);
                arrPosition[0] = point;
                point = new Point(300, 180);
                arrPosition[1] = point;
                point = new Point(550, 200);
                arrPosition[2] = point;
                point = new Point(760, 180);
                arrPosition[3] = point;
                point = new Point(50, 395);
                arrPosition[4] = point;
                point = new Point(300, 355);
                arrPosition[5] = point;
                point = new Point(550, 395);
                arrPosition[6] = point;
                point = new Point(760, 355);
                arrPosition[7] = point;
                point = new Point(300, 570);
                arrPosition[8] = point;
                point = new Point(730, 570);
                arrPosition[9] = point;
                break;

            case xlarge:
                SCALE = 1.1f;
                SCALE_MOD1 = 0.6f;
                point = new Point(50, 220);
                arrPosition[0] = point;
                point = new Point(300, 200);
                arrPosition[1] = point;
                point = new Point(550, 220);
                arrPosition[2] = point;
                point = new Point(760, 200);
                arrPosition[3] = point;
                point = new Point(50, 420);
                arrPosition[4] = point;
                point = new Point(300, 380);
                arrPosition[5] = point;
                point = new Point(550, 420);
                arrPosition[6] = point;
                point = new Point(760, 380);
                arrPosition[7] = point;
                point = new Point(300, 570);
                arrPosition[8] = point;
                point = new Point(730, 570);
                arrPosition[9] = point;
                break;

            default:
                break;
        }
    }

    /**
     * Chooses the picture and board atlas sizes, the font sizes and the board x position for the
     * screen type; loadGfx reads these values, so this must run before it.
     */
    public void setParameter() {
        switch (playSceneActivity.scnType) {

            case small:
                SCALE = 0.5f;
                SCALE_MOD1 = 0.3f;
                // On small screens the picture atlas is 200 x 200 while the board keeps the
                // default 213 x 306.
                texNumELeWidth = 200;
                texNumELeHeight = 200;

                texBoardWidth = 213;
                texBoardHeight = 306;

                intSizeFont = 24;
                intSizeFontQues = 24;
                intSizeFontNumCount = 45;
                intSptBoardPosX = 380;
                intTextCountY = 150;
                break;

            case normal:
                SCALE = 0.8f;
                SCALE_MOD1 = 0.5f;
                DISTANCEFONT_COUNT = 100;

                texNumELeWidth = 301;
                texNumELeHeight = 306;

                texBoardWidth = 213;
                texBoardHeight = 306;
                intSizeFont = 46;
                intSizeFontQues = 28;
                intSizeFontNumCount = 72;
                intSptBoardPosX = 620;
                intTextCountY = 220;
                break;

            case large:
                DISTANCEFONT_COUNT = 150;
                SCALE = 1.0f;
                SCALE_MOD1 = 0.5f;

                texNumELeWidth = 400;
                texNumELeHeight = 400;

                // Large and xlarge use a 600 x 1200 board atlas and place the board at x 1020.
                texBoardWidth = 600;
                texBoardHeight = 1200;
                intSizeFont = 45;
                intSizeFontQues = 35;
                intSizeFontNumCount = 80;
                intSptBoardPosX = 1020;
                intTextCountY = 370;
                break;

            case xlarge:
                SCALE = 1.1f;
                SCALE_MOD1 = 0.6f;
                texNumELeWidth = 400;
                texNumELeHeight = 400;

                texBoardWidth = 600;
                texBoardHeight = 1200;
                intSizeFont = 35;
                intSizeFontQues = 45;
                intSizeFontNumCount = 80;
                intSptBoardPosX = 1020;
                intTextCountY = 370;
                break;

            default:
                break;
        }
    }

}
