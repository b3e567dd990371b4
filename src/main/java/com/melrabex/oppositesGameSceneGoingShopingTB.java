/*
 * Runs one round of an opposites quiz. loadResources picks one of five modes at random (nearest,
 * farthest, biggest, smallest, odd), applies the screen-size settings and loads the textures, font
 * and mode-specific sounds. applyResources builds the prompt, a tappable Ben sprite and five
 * element sprites; their user data, scale or tint marks the answer. startGame and repeatSound time
 * the spoken question on a one-thread scheduler. Taps go through findResult to incorrectFlag,
 * which records the miss, or to correctFlag, which sends the result and animates until changeScene
 * releases everything. Call loadResources, then applyResources, then startGame.
 */
package com.melrabex;

import android.util.Log;

import com.google.gson.JsonArray;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * Implements ApiInteraction.DoOnResponse so that the upload started in sendDetailApi reports back
 * through doGetResponse or doErrorResponse on this object.
 */
public class oppositesGameSceneGoingShopingTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping, ApiInteraction.DoOnResponse {

    /**
     * These fields are static, so every instance of this class shares them. createOppositeScene
     * fills them for the current mode, and sendDetailApi sets them to null once the result JSON is
     * built.
     */
    static String writeanswer = "", writeanswerID = "", wrongAnswerSetance = "";
    private AnimatedSprite sptBen;
    /**
     * Inclusive bounds for the random picks, used as nextInt((max - min) + 1) + min. loadResources
     * sets them again, so maxGameSelect becomes 5 and intMaxCorrectSnd becomes 25 whatever these
     * initial values are. For the four known screen types, setParameter replaces texEleWidth,
     * texEleHeight and intSizeFont.
     */
    int min = 1, max = 2, intRandomOddMin = 1, intRandomOddMax = 4, minGameSelect = 1, maxGameSelect = 4, minTotalElement = 1, maxTotalElement = 31, intMinColor = 0, intMaxColor = 9,
            intMinRandomAnim = 1, intMaxRandomAnim = 2, texEleWidth = 213, texEleHeight = 306, intSizeFont = 46, intMinCorrectSnd = 1, intMaxCorrectSnd = 22;
    /**
     * intRandomGame holds the mode for the whole round: 1 nearest, 2 farthest, 3 biggest, 4
     * smallest, and any other value (5) the odd-one-out game.
     */
    int intRandomGame, intSelectedCorrectSnd, intRandomColor, intSelectedRandomAnim;
    String strRandomAnimalName, strRandomAnimalNameduplicate, strGameText, wrongAnswer = "";
    BitmapTextureAtlas sceneBackgroudTexture, elementTexture, elementTextureDuplicate;
    ITextureRegion sceneBackgroudTexureRegion, elementTexureRegion, elementTexureRegionDuplicate;
    Sprite sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6, sptEle7, sptEle8;
    Sound sndQues, sndAnimalName, sndWrong, sndCorrect, sndCorrectAnim;
    Font font;
    /**
     * isAnimating blocks findResult while a prompt or feedback animation runs. isGameOver stops
     * repeatSound before the question has played and after a correct answer. isQuesRepeating stops
     * one replay from overlapping another.
     */
    boolean isAnimating, isGameOver, isQuesRepeating;
    Random random;
    Color[] arrColor;
    /**
     * Drawn behind the prompt because it is attached before the text. It is sized to the text at
     * the end of createOppositeScene.
     */
    Rectangle rectTextBG;
    /**
     * One-thread scheduler for the delayed sounds, the unlocks and the scene change. It is created
     * in applyResources and shut down in cleanUp, so work can only be scheduled between those two
     * calls.
     */
    ScheduledExecutorService exec;
    int intNearestY, intFarestY, intSmallBigPosY, intOddUpperDiff, intSpt1X, intSpt2X, intSpt3X, intSptOdd1X, intSptOdd2X,
            intSptOdd3X, intElement2PosX, intElement2PosY, intElement3PosX, intElement3PosY, intElement4PosX, intElement4PosY;
    /**
     * Element scales per screen type. Modes 3 and 4 find the answer by comparing a sprite's scale
     * exactly with SCALE_MAX or SCALE_MIN, so the three values must differ and must be set before
     * createOppositeScene assigns them.
     */
    private float SCALE, SCALE_MAX, SCALE_MIN;
    float scaleMax, scaleMin;
    /**
     * Filled by setParameter. In the big and small modes, createOppositeScene declares a local
     * float array with the same name, which hides this field there.
     */
    Integer[] arrPos;
    private Text text;
    /**
     * Kept after sendDetailApi so that doErrorResponse can save the same payload for offline
     * sending.
     */
    JsonArray jsonArray;

    public oppositesGameSceneGoingShopingTB(BaseGameActivity mContext, PlaySceneGoingPlacesActivityTB mPlaySceneGoingPlacesActivity)
    {
        super(mContext, mPlaySceneGoingPlacesActivity);
    }

    @Override
    public void loadResources() {
        Log.i("Screen", "Opposite Screen");
        random = new Random();
        min = 1;
        max = 2;
        intRandomOddMin = 1;
        intRandomOddMax = 4;
        minGameSelect = 1;
        maxGameSelect = 5;
        minTotalElement = 1;
        maxTotalElement = 31;
        intMinRandomAnim = 1;
        intMaxRandomAnim = 2;
        intMinCorrectSnd = 1;
        intMaxCorrectSnd = 25;
        // Both locks start set, so a tap on Ben cannot replay the question until startGame's
        // scheduled steps clear them.
        isQuesRepeating = true;
        isGameOver = true;

        setParameter();

        // nextInt(5) + 1 gives 1 to 5. For example, a draw of 4 yields mode 5, which every later
        // branch treats as the odd game.
        intRandomGame = random.nextInt((maxGameSelect - minGameSelect) + 1) + minGameSelect;

        Color darkRed = new Color(126f / 255f, 53f / 255f, 2f / 255f, 1);
        Color purple = new Color(144f / 255f, 0f / 255f, 237f / 255f, 1);
        Color red = new Color(238f / 255f, 0f / 255f, 156f / 255f, 1);
        Color orange = new Color(255f / 255f, 150f / 255f, 2f / 255f, 1);
        Color drakOrangeRed = new Color(228f / 255f, 0f / 255f, 1f / 255f, 1);

        // Five tints for the odd game. None is white, so the one tinted sprite differs from the
        // untinted sprites, which keep the engine's white default colour.
        arrColor = new Color[5];
        arrColor[0] = darkRed;
        arrColor[1] = purple;
        arrColor[2] = red;
        arrColor[3] = orange;
        arrColor[4] = drakOrangeRed;
        intMinColor = 0;
        intMaxColor = arrColor.length - 1;
        // intMaxColor is 4 here, so the draw is 0 to 4 and always a valid index into arrColor.
        intRandomColor = random.nextInt((intMaxColor - intMinColor) + 1) + intMinColor;
        Log.d("intRandomColor", "intRandomColor " + intRandomColor);
        Log.d("color lengh", "" + arrColor.length);
        for (int i = 0; i < arrColor.length; i++) {
            Log.d("color ", "" + arrColor[i]);
        }

        loadGfx();
        loadOppositeSound();
    }

    @Override
    public void applyResources() {
        // Touches stay ignored until startGame's three-second step sets this back to false.
        isAnimating = true;

        Sprite sptBackGround = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
        registerTouchArea(sptBackGround);
        attachChild(sptBackGround);

        // Starts with zero size. createOppositeScene gives it a size, colour and position once the
        // prompt's width is known.
        rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
        attachChild(rectTextBG);

        strGameText = "Test";
        // Created with room for 100 characters, and every prompt later passed to setText must fit
        // in that.
        text = new Text(0, 0, font, "Text", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
        attachChild(text);
        // A temporary position. createOppositeScene centres the text once the real prompt is set.
        text.setPosition(120, 50 - (text.getHeight() / 2));

        // Ben sits 150 px in from the right edge and 200 px up from the bottom.
        int intBenX = (playSceneActivity.CAMERA_WIDTH) - 150;
        int intBenY = (playSceneActivity.CAMERA_HEIGHT) - 200;

        sptBen = new AnimatedSprite(intBenX, intBenY, playSceneActivity.regBen, _context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // Replays the question only on release. Every touch returns true, so the event
                // always counts as handled.
                if (pSceneTouchEvent.isActionUp()) {

                    repeatSound();

                }
                return true;
            }
        };
        attachChild(sptBen);
        registerTouchArea(sptBen);
        sptBen.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);


        scaleMax = 1.5f;
        scaleMin = 0.7f;

        // The scheduler must exist before startGame, repeatSound or any feedback method schedules
        // work.
        exec = Executors.newScheduledThreadPool(1);
        Log.d("intRandomGame", "" + intRandomGame);
        // Runs last because the slot positions use Ben's width and the prompt text created above.
        createOppositeScene();
    }

    /**
     * Timeline from the call: at 1 s the question plays; at 3 s touches and round play unlock and
     * the item name plays; at 4 s the replay lock lifts. Until then, isQuesRepeating, set in
     * loadResources, keeps Ben silent.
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
                isAnimating = false;
                if (sndAnimalName.isLoaded()) {
                    sndAnimalName.play();
                }
            }
        }, 3, TimeUnit.SECONDS);

        exec.schedule(new Runnable() {
            @Override
            public void run() {
                isQuesRepeating = false;
            }
        }, 4, TimeUnit.SECONDS);
    }

    /**
     * Acts only when no replay is running and the round is live. It plays the question now and the
     * name 2 s later, then frees the lock at 3 s, so taps on Ben during those 3 s are ignored.
     */
    public void repeatSound() {
        if (!isQuesRepeating) {
            if (!isGameOver) {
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
                }, 3, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Sets the prompt, the answer strings and five element sprites for intRandomGame. Every mode
     * uses five slots given as x, y and a type code. Modes 1 and 2 mark the answer with user data,
     * modes 3 and 4 with scale plus the main texture, and the odd game with a tint; findResult
     * reads the same marks.
     */
    private void createOppositeScene() {
        writeanswerID = CommomVariableClasses.arrOppositeNameID[0];

        if (intRandomGame == 3 || intRandomGame == 4) {

            if (intRandomGame == 3) {
                writeanswer = "BIGGEST " + CommomVariableClasses.arrOppositeName[0];
                wrongAnswerSetance = "NOT BIGGEST " + CommomVariableClasses.arrOppositeName[0];
                strGameText = "FIND THE BIGGEST " + CommomVariableClasses.arrOppositeName[0];
            } else if (intRandomGame == 4) {
                writeanswer = "SMALLEST " + CommomVariableClasses.arrOppositeName[0];
                wrongAnswerSetance = "NOT SMALLEST " + CommomVariableClasses.arrOppositeName[0];
                strGameText = "FIND THE SMALLEST " + CommomVariableClasses.arrOppositeName[0];
            }

            text.setText(strGameText);
            text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);

            // scales handed out in turn to the "notodd" elements
            float[] arrPos = new float[3];
            arrPos[0] = SCALE_MIN;
            arrPos[1] = SCALE;
            arrPos[2] = SCALE_MAX;

            // The top row sits 40 px below a point one prompt-height down.
            int Y = (int) text.getHeight() + 40;

            // Right-hand slots are placed from 117 px inside the right edge, minus Ben's width or
            // one and a half widths.
            int rightX = playSceneActivity.CAMERA_WIDTH - 117;
            // x, y and element type of each slot
            int[][] oddPosition = {{rightX - (int) sptBen.getWidth(), Y, 0}, {40, playSceneActivity.intBNBPosY, 2}, {rightX - ((int) Math.round(sptBen.getWidth() * 1.5)), playSceneActivity.intBNBPosY, 1},
                    {playSceneActivity.CAMERA_WIDTH / 3, playSceneActivity.CAMERA_HEIGHT / 3, 1}, {40, Y, 1}};

            // Each sprite's position comes from slot i but its type from slot arrshuffelIndex[i].
            // The order that shuffleArray returns therefore decides where the two odd types and
            // the three main-image types land.
            Integer[] arrshuffelIndex = CommomVariableClasses.shuffleArray(new Integer[]{4, 0, 2, 1, 3});

            int index = 0;

            // Example: arrshuffelIndex [2, 0, 1, 4, 3] gives slot 0 a main image at SCALE_MIN,
            // slot 1 a duplicate at SCALE_MIN, slot 2 a duplicate at SCALE_MAX, slot 3 a main
            // image at SCALE, and slot 4 a main image at SCALE_MAX, which is the biggest answer.
            for (int i = 0; i < oddPosition.length; i++) {
                Log.d("sprite random no", arrshuffelIndex[i] + "width" + oddPosition[arrshuffelIndex[i]][0] + "   height " + oddPosition[arrshuffelIndex[i]][1]);
                // Types 0 and 2 take the duplicate image and are tagged odd, at SCALE_MIN and
                // SCALE_MAX. The target scale is therefore shared by a duplicate-image decoy, and
                // only the main image at that scale passes findResult.
                ITextureRegion reg = oddPosition[arrshuffelIndex[i]][2] == 0 | oddPosition[arrshuffelIndex[i]][2] == 2 ? elementTexureRegionDuplicate : elementTexureRegion;
                sptEle1 = new Sprite(oddPosition[i][0], oddPosition[i][1], reg, _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            Log.d("user data", "" + this.getUserData());
                            findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    }
                };
                registerTouchArea(sptEle1);
                if (oddPosition[arrshuffelIndex[i]][2] == 0) {

                    sptEle1.setUserData("odd");

                    sptEle1.setScale(SCALE_MIN);
                } else if (oddPosition[arrshuffelIndex[i]][2] == 2) {

                    sptEle1.setUserData("odd");

                    sptEle1.setScale(SCALE_MAX);


                } else {
                    // The three type-1 sprites get SCALE_MIN, SCALE and SCALE_MAX in the order
                    // they come up. When the shuffle yields each index once, one main image is the
                    // biggest and one is the smallest.
                    sptEle1.setUserData("notodd");

                    sptEle1.setScale(arrPos[index]);

                    index++;

                }

                attachChild(sptEle1);
            }


        } else {

            Integer shuffelIndex;
            int correctAnswerIndex, anotherODDIndex;
            if (intRandomGame == 1 || intRandomGame == 2) {

                if (intRandomGame == 1) {
                    writeanswer = "NEAREST " + CommomVariableClasses.arrOppositeName[0];
                    wrongAnswerSetance = "NOT NEAREST " + CommomVariableClasses.arrOppositeName[0];
                    strGameText = "FIND THE NEAREST " + CommomVariableClasses.arrOppositeName[0];

                    text.setText(strGameText);
                    text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);

                    // The first of the shuffled pair 1 and 2, the two slots on the intBNBPosY row,
                    // becomes the decoy and the other becomes the answer. If shuffleArray returns
                    // [2, 1], slot 2 is the duplicate-image decoy and slot 1 is correct.
                    shuffelIndex = CommomVariableClasses.shuffleArray(new Integer[]{1, 2})[0];
                    correctAnswerIndex = (shuffelIndex == 1) ? 2 : 1;
                    // A second decoy comes from getRandomWithExclusion over 0 to 4, with the pair
                    // passed as the exclusion; it also takes the duplicate image.
                    anotherODDIndex = CommomVariableClasses.getRandomWithExclusion(0, 4, new int[]{1, 2});
                } else {
                    writeanswer = "FARTHEST " + CommomVariableClasses.arrOppositeName[0];
                    wrongAnswerSetance = "NOT FARTHEST " + CommomVariableClasses.arrOppositeName[0];
                    strGameText = "FIND THE FARTHEST " + CommomVariableClasses.arrOppositeName[0];

                    text.setText(strGameText);
                    text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);
                    // Same scheme on the top-row pair, slots 0 and 4.
                    shuffelIndex = CommomVariableClasses.shuffleArray(new Integer[]{0, 4})[0];
                    correctAnswerIndex = (shuffelIndex == 0) ? 4 : 0;
                    anotherODDIndex = CommomVariableClasses.getRandomWithExclusion(0, 4, new int[]{0, 4});
                }

                int Y = (int) text.getHeight() + 40;

                int rightX = playSceneActivity.CAMERA_WIDTH - 117;
                // x, y and element type of each slot
                int[][] oddPosition = {{rightX - (int) sptBen.getWidth(), Y, 0}, {40, playSceneActivity.intBNBPosY, 2}, {rightX - ((int) Math.round(sptBen.getWidth() * 1.5)), playSceneActivity.intBNBPosY, 1},
                        {playSceneActivity.CAMERA_WIDTH / 3, playSceneActivity.CAMERA_HEIGHT / 3, 1}, {40, Y, 1}};
                Log.d("shuffel position", shuffelIndex + " t " + anotherODDIndex);
                for (int i = 0; i < oddPosition.length; i++) {

                    // Decoys take the duplicate image. User data is assigned in order: the answer
                    // slot gets "correct" before any decoy test, and the remaining slots get
                    // "incorrect".
                    ITextureRegion reg = shuffelIndex == i | anotherODDIndex == i ? elementTexureRegionDuplicate : elementTexureRegion;
                    sptEle1 = new Sprite(oddPosition[i][0], oddPosition[i][1], reg, _context.getEngine().getVertexBufferObjectManager()) {
                        @Override
                        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                            if (pSceneTouchEvent.isActionDown()) {
                                Log.d("getUserData", "" + this.getUserData());
                                findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                            }
                            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                        }
                    };
                    // All five sprites share one scale here, so only position and image tell them
                    // apart.
                    sptEle1.setScale(SCALE);
                    if (correctAnswerIndex == i) {
                        sptEle1.setUserData("correct");
                    } else if (shuffelIndex == i | anotherODDIndex == i) {
                        sptEle1.setUserData("odd");
                    } else {
                        sptEle1.setUserData("incorrect");
                    }

                    registerTouchArea(sptEle1);
                    attachChild(sptEle1);
                }
            } else {
                // Odd game: type 2 is the single answer, the only sprite tinted and left without
                // user data. Types 0 and 1 get "odd", and type 1 also takes the duplicate image.
                writeanswer = "ODD " + CommomVariableClasses.arrOppositeName[0];
                wrongAnswerSetance = "NOT ODD " + CommomVariableClasses.arrOppositeName[0];
                strGameText = "FIND THE ODD " + CommomVariableClasses.arrOppositeName[0];

                text.setText(strGameText);
                text.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - text.getWidth() / 2, text.getHeight() / 2);

                int Y = (int) text.getHeight() + 40;

                // x, y and element type of each slot
                int[][] oddPosition = {{playSceneActivity.intBNBPosX - (int) sptBen.getWidth(), Y, 0}, {40, playSceneActivity.intBNBPosY, 2}, {playSceneActivity.intBNBPosX - (int) sptBen.getWidth() * 2, playSceneActivity.intBNBPosY, 1},
                        {playSceneActivity.CAMERA_WIDTH / 3, playSceneActivity.CAMERA_HEIGHT / 3, 0}, {40, Y, 1}};

                // The slot types are [0, 2, 1, 0, 1], spread by the shuffle as in the big and
                // small modes. This gives one tinted main image, two plain main images and two
                // duplicate images.
                Integer[] arrshuffelIndex = CommomVariableClasses.shuffleArray(new Integer[]{4, 0, 2, 1, 3});

                Log.d("ODDGame", "oddPosition.length = " + oddPosition.length);
                for (int i = 0; i < oddPosition.length; i++) {
                    Log.d("ODDGame", arrshuffelIndex[i] + "width" + oddPosition[arrshuffelIndex[i]][0] + "   height " + oddPosition[arrshuffelIndex[i]][1]);

                    ITextureRegion reg = oddPosition[arrshuffelIndex[i]][2] == 1 ? elementTexureRegionDuplicate : elementTexureRegion;
                    sptEle4 = new Sprite(oddPosition[i][0], oddPosition[i][1], reg, _context.getEngine().getVertexBufferObjectManager()) {
                        @Override
                        public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

                            if (pSceneTouchEvent.isActionDown()) {
                                findResult(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                            }
                            return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                        }
                    };

                    if (oddPosition[arrshuffelIndex[i]][2] == 2) {
                        sptEle4.setColor(arrColor[intRandomColor]);
                    } else {
                        sptEle4.setUserData("odd");
                    }

                    if (oddPosition[arrshuffelIndex[i]][2] == 1) {

                        sptEle4.setUserData("odd");

                    }

                    registerTouchArea(sptEle4);
                    attachChild(sptEle4);
                    sptEle4.setScale(SCALE);
                }

            }


        }

        // Pads the box by 10 px on each side and by 5 px above the text only. A 400 x 50 prompt at
        // (200, 25) gets a 420 x 55 box at (190, 20).
        rectTextBG.setColor(1f / 255f, 115f / 255f, 211f / 255f);
        rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
        rectTextBG.setPosition(text.getX() - 10, text.getY() - 5);
    }


    /**
     * Creates three atlases of texEleWidth x texEleHeight (1280 x 800 on a normal screen), for the
     * background and the two element images, loading each file at the atlas's top-left corner. It
     * then loads the prompt font at intSizeFont; both sizes come from setParameter.
     */
    private void loadGfx() {
        sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        FileBitmapTextureAtlasSource file;
        // A non-empty strBasePath is put in front of the themed background name; otherwise the
        // name is resolved on its own.
        if (PlaySceneGoingPlacesActivityTB.strBasePath.length() > 0) {
            file = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(PlaySceneGoingPlacesActivityTB.strBasePath + CommonVariables.backgroundTheme("2"), _context));
        } else {
            file = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommonVariables.backgroundTheme("2"), _context));
        }
        sceneBackgroudTexureRegion = TextureRegionFactory.createFromSource(sceneBackgroudTexture, file, 0, 0, false);
        sceneBackgroudTexture.load();

        // Index 0 of arrOppositeImageName is the main element image, and index 1 is the duplicate
        // used for decoys and odd elements.
        strRandomAnimalName = CommomVariableClasses.arrOppositeImageName[0];
        strRandomAnimalNameduplicate = CommomVariableClasses.arrOppositeImageName[1];

        elementTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        FileBitmapTextureAtlasSource source = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(strRandomAnimalName, _context));

        elementTexureRegion = TextureRegionFactory.createFromSource(elementTexture, source, 0, 0, false);
        elementTexture.load();

        elementTextureDuplicate = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        source = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(strRandomAnimalNameduplicate, _context));
        elementTexureRegionDuplicate = TextureRegionFactory.createFromSource(elementTextureDuplicate, source, 0, 0, false);
        elementTextureDuplicate.load();

        font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, Color.WHITE_ARGB_PACKED_INT);
        font.load();
    }

    public void loadOppositeSound() {
        // Asset sounds below are resolved under sfx/. The two file-based sounds use full paths
        // from getFilePathFromSdcard instead.
        SoundFactory.setAssetBasePath("sfx/");
        try {

            // The question and wrong-answer clips follow the mode, and any mode outside 1 to 4
            // gets the odd-game clips.
            if (intRandomGame == 1) {
                sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/can you find the nearest.ogg");
                sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/not_the_nearest.ogg");
            } else if (intRandomGame == 2) {
                sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/can you find the farthest.ogg");
                sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/not_the_farthest.ogg");
            } else if (intRandomGame == 3) {
                sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/can you find the big.ogg");
                sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/not_the_biggest.ogg");
            } else if (intRandomGame == 4) {
                sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/can you find the small.ogg");
                sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/not_the_smallest.ogg");
            } else {
                sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/find_the_odd___.ogg");
                sndWrong = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "Opposites/thats_not_odd.ogg");

            }
            // The name clip is loaded as two separate Sound objects: sndAnimalName for the
            // question and sndCorrectAnim for the magic effect. cleanUp releases each one.
            sndAnimalName = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrOppositeNameSound[0],
                            _context));

            sndCorrectAnim = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrOppositeNameSound[0],
                            _context));

            // The range is 1 to 25 after loadResources, so a draw of 7 loads Ben/BNBBenRight7.ogg.
            intSelectedCorrectSnd = random.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1) + intMinCorrectSnd;
            sndCorrect = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/BNBBenRight" + intSelectedCorrectSnd + ".ogg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the success effect on the tapped element: a magic sprite centred on it, the element
     * shrinking away and the name clip. After 2 s it runs showCorrectAnim on the update thread.
     */
    public void showMagicAnim(final Sprite sprite) {

        final AnimatedSprite spriteAnim = new AnimatedSprite(0, 0, playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
        attachChild(spriteAnim);

        // Centres the effect: x = element x + element width / 2 - effect width / 2, and the same
        // for y.
        spriteAnim.setPosition((sprite.getX() - (spriteAnim.getWidth() / 2)) + (sprite.getWidth() / 2), (sprite.getY() - (spriteAnim.getHeight() / 2) + (sprite.getHeight() / 2)));

        playSceneActivity.sndBNBMagic.play();

        // AndEngine's ScaleModifier takes duration, from and to. This call therefore shrinks the
        // element from SCALE to 0 over SCALE seconds, 0.7 s on a normal screen.
        ScaleModifier scaleMode = new ScaleModifier(SCALE, SCALE, 0);
        sprite.registerEntityModifier(scaleMode);
        sndCorrectAnim.play();
        Log.d("showMagicAnim", "touch");
        // Ben's reaction is posted to the update thread because it attaches sprites and leads on
        // to changeScene. It runs only if sndQues loaded.
        exec.schedule(new Runnable() {

            @Override
            public void run() {
                if (sndQues.isLoaded()) {
                    Log.d("showMagicAnim", "showCorrectAnim called");
                    _context.runOnUpdateThread(new Runnable() {
                        @Override
                        public void run() {
                            showCorrectAnim();
                        }
                    });
                }
            }

        }, 2, TimeUnit.SECONDS);
        // A loop count of 0 plays the frames once. The listener then hides the effect, which stays
        // attached.
        spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {

                spriteAnim.setVisible(false);
            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
                                                int pOldFrameIndex, int pNewFrameIndex) {
            }

            @Override
            public void onAnimationLoopFinished(
                    AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
                    int pInitialLoopCount) {
            }

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
                                           int pInitialLoopCount) {

            }

        });
    }

    /**
     * Does nothing while isAnimating is true. Modes 1 and 2 check for the "correct" tag; modes 3
     * and 4 need the target scale without the "odd" tag; the odd game needs the chosen tint
     * without the "odd" tag. Any other touch counts as wrong.
     */
    public void findResult(Sprite sprite, float TouchX, float TouchY) {
        Log.d("TOuch", "touch");
        if (!isAnimating) {
            if (intRandomGame == 1) {
                Log.d("getUserData 1", "" + sprite.getUserData());

                if (sprite.getUserData().toString().equalsIgnoreCase("correct")) {
                    correctFlag(sprite);
                } else {
                    incorrectFlag(sprite);
                }

            } else if (intRandomGame == 2) {

                if (sprite.getUserData().toString().equalsIgnoreCase("correct")) {
                    Log.d("Done ", "Done");
                    correctFlag(sprite);
                } else {
                    incorrectFlag(sprite);
                }

            } else if (intRandomGame == 3) {

                // setScale sets both axes, so either comparison finds the SCALE_MAX sprites. Of
                // those, the duplicate-image decoy carries "odd".
                if (SCALE_MAX == sprite.getScaleX() || SCALE_MAX == sprite.getScaleY()) {

                    // == matches because setUserData received the same "odd" literal and Java
                    // interns identical literals. A tag built at run time would not compare equal
                    // here.
                    if (sprite.getUserData() == "odd") {
                        incorrectFlag(sprite);
                    } else {
                        Log.d("Done ", "Done" + sprite.getUserData());
                        correctFlag(sprite);
                    }

                } else {

                    incorrectFlag(sprite);
                }

            } else if (intRandomGame == 4) {

                if (SCALE_MIN == sprite.getScaleX() || SCALE_MIN == sprite.getScaleY()) {

                    if (sprite.getUserData() == "odd") {
                        incorrectFlag(sprite);
                    } else {
                        Log.d("Done ", "Done");
                        correctFlag(sprite);
                    }

                } else {

                    incorrectFlag(sprite);
                }

            } else {
                Log.d("Sprite.getColor", "" + sprite.getColor());
                Log.d("Color.GREEN", "" + arrColor[intRandomColor]);
                // Exact float match of the three channels against arrColor[intRandomColor].
                // Untinted sprites are white and never match. The tinted sprite has no user data,
                // so it passes the != "odd" test.
                if (arrColor[intRandomColor].getRed() == sprite.getColor().getRed()
                        && arrColor[intRandomColor].getGreen() == sprite.getColor().getGreen()
                        && arrColor[intRandomColor].getBlue() == sprite.getColor().getBlue() && sprite.getUserData() != "odd") {
                    Log.d("Done ", "Done");
                    correctFlag(sprite);
                } else {
                    incorrectFlag(sprite);
                }
            }
        }
    }

    /**
     * Locks touches until showIncorrectAnim's listener unlocks them, plays the wrong clip and
     * wobbles the element. It then appends a comma and a label to wrongAnswer, so "" becomes ",NOT
     * BIGGEST X" and then ",NOT BIGGEST X,Y".
     */
    public void incorrectFlag(Sprite sprite) {
        isAnimating = true;
        if (sndWrong.isLoaded()) {
            sndWrong.play();
        }
        spriteAnim(sprite);

        showIncorrectAnim();

        Log.d("incorrectFlag", "sprite.getUserData() = " + sprite.getUserData());
        // Every sprite that reaches here carries user data: the only untagged sprite, the tinted
        // one in the odd game, always goes to correctFlag. "odd" sprites add the second name, and
        // the rest add wrongAnswerSetance.
        if (sprite.getUserData().equals("odd")) {
            Log.d("incorrectFlagOdd", "" + CommomVariableClasses.arrOppositeName[1]);
            wrongAnswer = wrongAnswer + "," + CommomVariableClasses.arrOppositeName[1];
        } else {
            Log.d("incorrectFlagNotOdd", "" + CommomVariableClasses.arrOppositeName[0]);
            wrongAnswer = wrongAnswer + "," + wrongAnswerSetance;
        }
    }

    /**
     * Sets both flags first so that no further tap or Ben replay acts during the ending. It then
     * sends the result before the effect starts.
     */
    public void correctFlag(Sprite sprite) {
        isGameOver = true;
        isAnimating = true;
        sendDetailApi();

        showMagicAnim(sprite);
    }

    /**
     * Counts misses by dropping the leading comma and splitting: ",A,B" becomes "A,B" and a count
     * of 2, while an empty string gives 0. A label containing a comma would count twice. The score
     * comes from ScoreDetail for that count.
     */
    void sendDetailApi() {
        int wrongCount;

        if (wrongAnswer.equalsIgnoreCase("")) {
            wrongAnswer = "";
            wrongCount = 0;
        } else {
            wrongCount = wrongAnswer.substring(1).split("\\,").length;
            wrongAnswer = wrongAnswer.substring(1);

        }

        int intCurrentScore = ScoreDetail.getScoreDetail(wrongCount);

        // The payload holds the prompt, the expected answer, the miss count and list, the score
        // and the answer ID, so the static strings are cleared only after it is built.
        jsonArray = JsonGenerator.creatJsonArray("2", strGameText, writeanswer, wrongCount, wrongAnswer, intCurrentScore + "", writeanswerID);
        writeanswer = null;
        wrongAnswer = null;
        wrongAnswerSetance = null;
        writeanswerID = null;
        Log.d("jsonString", "" + jsonArray.toString());

        ApiInteraction apiInteraction = new ApiInteraction(_context);
        // The payload is saved to shared preferences before sending. The response arrives through
        // doGetResponse or doErrorResponse on this object.
        apiInteraction.storeDataToSharedPref(jsonArray.toString());
        apiInteraction.sendGameDetailToServerJsonArr(this, jsonArray);

    }

    /**
     * Hides the sprite and stops its handlers and modifiers, then detaches it and drops its touch
     * area so it no longer receives taps.
     */
    public void remove(Sprite sprite) {
        sprite.setVisible(false);
        sprite.clearUpdateHandlers();
        sprite.clearEntityModifiers();
        detachChild(sprite);
        unregisterTouchArea(sprite);
    }

    /**
     * Releases the sounds and the scheduler before asking the activity to switch scenes.
     * showCorrectAnim reaches it on the update thread.
     */
    public void changeScene() {
        cleanUp();
        playSceneActivity.chageScenne(_context);
    }

    /**
     * Wobbles the element through 0, -3, 0, 3 and 0 degrees in 0.1 s steps: 0.4 s per cycle, four
     * cycles, 1.6 s in all.
     */
    public void spriteAnim(Sprite sprite) {

        RotationModifier rotNe = new RotationModifier(0.1f, 0, -3);
        RotationModifier rot0 = new RotationModifier(0.1f, -3, 0);
        RotationModifier rotPo = new RotationModifier(0.1f, 0, 3);
        RotationModifier rot02 = new RotationModifier(0.1f, 3, 0);

        LoopEntityModifier loopEntitySumi = new LoopEntityModifier(new SequenceEntityModifier(rotNe, rot0, rotPo, rot02), 4);

        sprite.registerEntityModifier(loopEntitySumi);


    }

    /**
     * Swaps Ben for one of two randomly chosen cheer animations at his position and plays the
     * cheer clip. When the animation ends, it waits 300 ms and changes scene.
     */
    public void showCorrectAnim() {

        AnimatedSprite spriteAnimBenCorrect;
        // The bounds are 1 and 2, so the draw is 1 or 2, and any value other than 1 picks the
        // second animation.
        intSelectedRandomAnim = random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;
        if (intSelectedRandomAnim == 1) {
            spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect1, _context.getVertexBufferObjectManager());
        } else {
            spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect2, _context.getVertexBufferObjectManager());
        }
        attachChild(spriteAnimBenCorrect);

        sptBen.setVisible(false);
        final AnimatedSprite finalSpriteAnimBenIncorrect = spriteAnimBenCorrect;


        if (sndCorrect.isLoaded()) {
            sndCorrect.play();
        }
        Log.d("showMagicAnim", "inside showCorrectAnim");
        // 150 ms per frame, played once. Ben is not shown again because the scene ends afterwards.
        spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationFinished(AnimatedSprite animatedSprite) {
                // Waits 300 ms after the animation ends, then stops the animations and changes
                // scene on the update thread.
                exec.schedule(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("showMagicAnim", "inside onAnimationFinished of showCorrectAnim");
                        finalSpriteAnimBenIncorrect.stopAnimation();
                        sptBen.stopAnimation();
                        _context.runOnUpdateThread(new Runnable() {
                            @Override
                            public void run() {
                                changeScene();
                            }
                        });
                    }
                }, 300, TimeUnit.MILLISECONDS);
            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

            }
        });
    }

    /**
     * Same swap with one of two wrong-answer animations. When it finishes, touches unlock, Ben
     * reappears and the overlay is hidden. Each wrong tap attaches a new overlay, which stays
     * attached after it is hidden.
     */
    public void showIncorrectAnim() {
        AnimatedSprite spriteAnimBenIncorrect;
        intSelectedRandomAnim = random.nextInt((intMaxRandomAnim - intMinRandomAnim) + 1) + intMinRandomAnim;
        if (intSelectedRandomAnim == 1) {
            spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect1, _context.getVertexBufferObjectManager());
        } else {
            spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect2, _context.getVertexBufferObjectManager());
        }
        attachChild(spriteAnimBenIncorrect);

        sptBen.setVisible(false);
        final AnimatedSprite finalSpriteAnimBenIncorrect = spriteAnimBenIncorrect;
        spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationFinished(AnimatedSprite animatedSprite) {
                isAnimating = false;
                sptBen.setVisible(true);
                finalSpriteAnimBenIncorrect.setVisible(false);
            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

            }
        });
    }

    @Override
    public void doGetResponse(String response) {

        wrongAnswer = "";
        new ApiInteraction(_context).writeShardPrefDataToFile();
    }

    @Override
    public void doErrorResponse() {
        wrongAnswer = "";
        new ApiInteraction(_context).storeOfflineJSONData(jsonArray.toString());
    }

    /**
     * Drops the sprite references without detaching the sprites, then stops, unregisters and
     * releases each loaded sound, and finally shuts the scheduler down. After shutdown new
     * schedules are rejected, but under ScheduledThreadPoolExecutor's default policy, tasks
     * already queued with a delay still run.
     */
    public void cleanUp() {
        if (sptBen != null) {
            sptBen = null;
        }
        if (sptEle1 != null) {
            sptEle1 = null;
        }
        if (sptEle2 != null) {
            sptEle2 = null;
        }
        if (sptEle3 != null) {
            sptEle3 = null;
        }
        if (sptEle4 != null) {
            sptEle4 = null;
        }
        if (sptEle5 != null) {
            sptEle5 = null;
        }
        if (sptEle6 != null) {
            sptEle6 = null;
        }
        if (sptEle7 != null) {
            sptEle7 = null;
        }
        if (sptEle8 != null) {
            sptEle8 = null;
        }
        if (sndQues.isLoaded()) {
            sndQues.stop();
            playSceneActivity.getSoundManager().remove(sndQues);
            sndQues.release();
        }

        if (sndAnimalName.isLoaded()) {
            sndAnimalName.stop();
            playSceneActivity.getSoundManager().remove(sndAnimalName);
            sndAnimalName.release();
        }

        if (sndWrong.isLoaded()) {
            sndWrong.stop();
            playSceneActivity.getSoundManager().remove(sndWrong);
            sndWrong.release();
        }

        if (sndCorrect.isLoaded()) {
            sndCorrect.stop();
            playSceneActivity.getSoundManager().remove(sndCorrect);
            sndCorrect.release();
        }
        if (sndCorrectAnim.isLoaded()) {
            sndCorrectAnim.stop();
            playSceneActivity.getSoundManager().remove(sndCorrectAnim);
            sndCorrectAnim.release();
        }

        exec.shutdown();
    }

    @Override
    public void registerUpdateHandler() {

    }

    /**
     * Sets the scales, font size, atlas size and layout numbers for the activity's screen type,
     * and must run before loadGfx and createOppositeScene. Any other type goes to default and
     * changes nothing, leaving the three scale floats at 0 and the sizes at their field values.
     */
    public void setParameter() {
        PlaySceneGoingPlacesActivityTB.ScreenType scnType = playSceneActivity.scnType;
        switch (scnType) {
            // In every case SCALE_MIN < SCALE < SCALE_MAX, which the big and small modes rely on
            // to tell sprites apart by scale.
            case small:
                SCALE_MAX = 0.7f;
                SCALE = 0.5f;
                SCALE_MIN = 0.3f;
                intSizeFont = 24;
                // Width and height of the background and element atlases; each image file is
                // loaded into one of these atlases at its top-left corner.
                texEleWidth = 800;
                texEleHeight = 480;
                intSmallBigPosY = 200;
                intFarestY = 80;
                intNearestY = 230;

                arrPos = new Integer[4];

                arrPos[0] = 50;
                arrPos[1] = 150;
                arrPos[2] = 280;
                arrPos[3] = 350;

                intSpt1X = 50;
                intSpt2X = 160;
                intSpt3X = 360;
                intSptOdd1X = 240;
                intSptOdd2X = 150;
                intSptOdd3X = 320;
                intOddUpperDiff = 5;

                intElement2PosX = 50;
                intElement2PosY = 80;
                intElement3PosX = 50;
                intElement3PosY = 200;
                intElement4PosX = 50;
                intElement4PosY = 320;
                break;
            case normal:
                SCALE_MAX = 1.0f;
                SCALE = 0.7f;
                SCALE_MIN = 0.4f;
                intSizeFont = 28;
                texEleWidth = 1280;
                texEleHeight = 800;
                intSmallBigPosY = 320;
                intFarestY = 70;
                intNearestY = 340;

                arrPos = new Integer[4];

                arrPos[0] = 10;
                arrPos[1] = 200;
                arrPos[2] = 400;
                arrPos[3] = 510;
                intSpt1X = 80;
                intSpt2X = 300;
                intSpt3X = 500;
                intSptOdd1X = 240;
                intSptOdd2X = 450;
                intSptOdd3X = 600;
                intOddUpperDiff = 10;

                intElement2PosX = 50;
                intElement2PosY = 80;
                intElement3PosX = 50;
                intElement3PosY = 200;
                intElement4PosX = 50;
                intElement4PosY = 320;
                break;
            case large:
                SCALE_MAX = 1.3f;
                SCALE = 1.0f;
                SCALE_MIN = 0.7f;
                intSizeFont = 35;
                texEleWidth = 1280;
                texEleHeight = 1222;
                intSmallBigPosY = 540;
                intFarestY = 120;
                intNearestY = 580;

                arrPos = new Integer[4];

                arrPos[0] = 150;
                arrPos[1] = 440;
                arrPos[2] = 710;
                arrPos[3] = 1000;
                intSpt1X = 150;
                intSpt2X = 550;
                intSpt3X = 980;
                intSptOdd1X = 340;
                intSptOdd2X = 820;
                intSptOdd3X = 940;
                intOddUpperDiff = 10;

                intElement2PosX = 100;
                intElement2PosY = 160;
                intElement3PosX = 100;
                intElement3PosY = 360;
                intElement4PosX = 100;
                intElement4PosY = 560;
                break;
            case xlarge:
                SCALE_MAX = 1.4f;
                SCALE = 1.1f;
                SCALE_MIN = 0.9f;
                intSizeFont = 45;
                texEleWidth = 1280;
                texEleHeight = 1222;
                intSmallBigPosY = 540;
                intFarestY = 100;
                intNearestY = 580;

                arrPos = new Integer[4];

                arrPos[0] = 150;
                arrPos[1] = 440;
                arrPos[2] = 710;
                arrPos[3] = 1000;

                intSpt1X = 150;
                intSpt2X = 550;
                intSpt3X = 980;
                intSptOdd1X = 340;
                intSptOdd2X = 820;
                intSptOdd3X = 940;
                intOddUpperDiff = 50;

                intElement2PosX = 520;
                intElement2PosY = 280;
                intElement3PosX = 810;
                intElement3PosY = 330;
                intElement4PosX = 505;
                intElement4PosY = 510;
                break;
            default:
                break;
        }
    }

}
