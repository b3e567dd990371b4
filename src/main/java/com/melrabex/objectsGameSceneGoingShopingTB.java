/*
 * Runs a tap-to-find game on an AndEngine scene. It loads a background, one image and two sounds
 * per object, asks for one remaining object at a time with a "FIND THE ..." prompt, and checks
 * each tap against the object being asked for. Taps are judged by comparing a sprite's tag with
 * randomNum. A correct tap reports the result through ApiInteraction, shrinks the object away and
 * plays a Ben reaction, which then asks the next question or ends the scene through changeScene. A
 * wrong tap records the name, shakes the object and plays a wrong-answer reaction. The flags
 * isAnimating, isQuesRepeating and isGameOver gate input, and they are set from both the engine's
 * touch and update callbacks and the one-thread scheduler.
 */
package com.melrabex;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.goingplaces.IManageableSceneGoingShoping;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.AlphaModifier;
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
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

public class objectsGameSceneGoingShopingTB extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping, ApiInteraction.DoOnResponse {

    /**
     * Ben's idle animated sprite. Tapping it replays the current question, and it is hidden while
     * a correct or incorrect reaction animation plays in its place at the same position.
     */
    private AnimatedSprite sptBen;
    Sprite sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6, sptEle7, sptEle8;
    /**
     * Texture regions indexed like CommomVariableClasses.arrObjectImageName. Entry i becomes the
     * image of the object sprite tagged i, so the image list must be in the same order as
     * arrObjectName.
     */
    ITextureRegion[] arrElementTexureRegion;
    BitmapTextureAtlas sceneBackgroudTexture;
    ITextureRegion sceneBackgroudTexureRegion;
    BitmapTextureAtlas[] arrElementTexture;
    /**
     * The prompt line, recentred every time askQues changes its content.
     */
    private Text text;
    Font font;
    /**
     * Coloured box behind the prompt, attached as a child of the text so it moves with it.
     */
    Rectangle rectTextBG;
    Sprite[] arrSprite;
    /**
     * Filled by getRandomElement with distinct indices in the range
     * intMinTotalElement..intMaxTotalElement.
     */
    int[] arrRandomeELement;
    /**
     * Both arrays hold one Sound per entry of arrObjectImageAudio, loaded from the same file.
     * sndAnimals speaks the name in a question or after a wrong tap, and sndAnimalsSound plays
     * after a correct tap.
     */
    Sound[] sndAnimals, sndAnimalsSound;
    Sound sndCorrect1, sndCorrect2, sndCorrect3, sndCorrect4, sndQues;
    /**
     * isAnimating blocks object taps while a reaction or question is in progress. isQuesRepeating
     * blocks overlapping replays of the question. isGameOver stops replays once the last question
     * has been answered.
     */
    boolean isAnimating, isChanged, isQuesRepeating,
            isGameOver;
    /**
     * Single-thread scheduler for delayed sound cues and flag resets. It is created at the end of
     * applyResources and shut down in cleanUp, so anything scheduling on it must run between those
     * two points.
     */
    ScheduledExecutorService exec;
    /**
     * randomNum is the index in arrObjectName of the object being asked for and is compared with
     * sprite tags. tempRandom is that object's index in the shrinking forUniqueRandomNo lists.
     * intQuesCounter counts answered questions from 0.
     */
    int randomNum, tempRandom, intSelectedRandomAnim, intQuesCounter, intSelectedCorrectSnd,
            intRandomWrongSnd,
            intRandomAnimalTotal, intRandomWaterAnimal;
    Random random;
    /**
     * Holds the prompt's pulse so showMagicAnim can register the same modifier on the text again.
     */
    LoopEntityModifier rotationModif;
    /**
     * Last result payload built by sendDetailApi; doErrorResponse reads this field.
     */
    JsonArray jsonArray;
    int min = 1, max = 2;
    /**
     * Bounds are inclusive: each becomes a draw as random.nextInt(max - min + 1) + min, so 1 and 3
     * give 1, 2 or 3.
     */
    int intMinTotalElement = 0, intMaxTotalElement = 29, intMinWrongSnd = 1, intMaxWrongSnd = 3,
            intRandomAnimalTotalMin = 4, intRandomAnimalTotalMax = 4, intRandomWatetAnimalMin = 0,
            intRandomWaterAnimalMax = 1;
    String strGameText;
    /**
     * intMaxCorrectSnd is reset to 25 in loadResources, so the initial 22 is replaced before any
     * draw.
     */
    int intMinRandomAnim = 1, intMaxRandomAnim = 2, intMinCorrectSnd = 1, intMaxCorrectSnd = 22;
    /**
     * Set by setParameter. Used as the object sprites' scale and as both the start value and the
     * duration of the shrink in showMagicAnim.
     */
    private float SCALE;
    int texElementWidth = 213, texElementHeight = 306, intSizeFont = 46, intFixX = 0, intFixY = 0,
            intPlacementCount = 0,
            intWaterElementX = 20, intWaterElementY = 50, intGirrafX = 80, intGirrafY = 120,
            intElement1PosX = 80,
            intElement1PosY = 220, intElement2PosX = 320, intElement2PosY = 200, intElement3PosX = 550, intElement3PosY = 200,
            intElement4PosX = 320,
            intElement4PosY = 330;
    /**
     * True until the first question's name has played; askQues uses it to pick the longer cue
     * timing.
     */
    boolean isFirstTime = true;
    /**
     * Names still to be asked. askQues draws from this list and showMagicAnim removes the answered
     * one; forUniqueRandomNoID stays index-aligned with it because both lose the same position.
     */
    List<String> forUniqueRandomNo = new ArrayList<>(Arrays.asList(CommomVariableClasses.arrObjectName));
    List<String> forUniqueRandomNoID = new ArrayList<>(Arrays.asList(CommomVariableClasses.arrObjectNameID));
    /**
     * Full copy of the names that is never shrunk, so sprite tags still index it after correct
     * answers have shortened forUniqueRandomNo.
     */
    List<String> forUniqueRandomNoremoveData = new ArrayList<>(Arrays.asList(CommomVariableClasses.arrObjectName));
    /**
     * wrongAnswer collects ",name" for each wrong tap on the current question. writeAnswer and
     * writeAnswerID hold the name and ID being asked for, which go into the reported result.
     */
    String wrongAnswer = "", writeAnswer = "", writeAnswerID = "";

    /**
     * Size of the background texture atlas. setParameter replaces it per screen class before
     * loadObjectsGfx allocates the atlas.
     */
    int texEleWidth = 213, texEleHeight = 306;

    Context context;

    public objectsGameSceneGoingShopingTB(BaseGameActivity context, PlaySceneGoingPlacesActivityTB scene) {
        super(context, scene);
        this.context = context;
    }

    /**
     * Resets the draw bounds each time resources load, then runs the steps in a fixed order.
     * setParameter must come first because the atlas sizes and font size it sets are read while
     * loading graphics. random must exist before getRandomElement and loadObjectsSound draw from
     * it.
     */
    @Override
    public void loadResources() {
        Log.i("Scene", "Object");
        min = 1;
        max = 2;
        intMinTotalElement = 0;
        intMaxTotalElement = 29;
        intRandomAnimalTotalMin = 4;
        intRandomAnimalTotalMax = 4;
        intRandomWatetAnimalMin = 0;
        intRandomWaterAnimalMax = 1;
        intMinWrongSnd = 1;
        intMaxWrongSnd = 3;
        intMinRandomAnim = 1;
        intMaxRandomAnim = 2;
        intMinCorrectSnd = 1;
        intMaxCorrectSnd = 25;
        isQuesRepeating = false;
        isGameOver = false;
        setParameter();
        random = new Random();
        getRandomElement();
        loadObjectsGfx();
        loadObjectsSound();
    }

    /**
     * Builds the visible scene. createScene must run first so the background is attached below the
     * text and sprites. The text must exist before createObjectGameScene reads its height to place
     * the objects.
     */
    @Override
    public void applyResources() {
        createScene();
        strGameText = "Test";
        // The capacity of 100 characters bounds how long "FIND THE " plus a name can be when
        // askQues sets the text.
        text = new Text(0, 0, font, "Text", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());

        // Zero-size box that askQues sizes and colours to fit the prompt. The low z-index places
        // it behind the letters among the text's children.
        rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
        text.attachChild(rectTextBG);
        rectTextBG.setZIndex(-200);

        this.attachChild(text);

        // Centres the text horizontally and puts its top half a text height below the top edge.
        text.setPosition((playSceneActivity.CAMERA_WIDTH / 2) - (text.getWidth() / 2),
                text.getHeight() / 2);
        sptBen = new AnimatedSprite(playSceneActivity.CAMERA_WIDTH - 150,
                playSceneActivity.CAMERA_HEIGHT - 200,
                playSceneActivity.regBen, _context.getVertexBufferObjectManager()) {

            // Replays the question when the finger lifts, and returns true so the touch counts as
            // handled.
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionUp()) {
                    repeatSound();
                }

                return true;
            }

        };

        this.attachChild(sptBen);
        this.registerTouchArea(sptBen);

        // Loops Ben's idle animation using the activity's shared frame durations and frame list.
        sptBen.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

        // Attached hidden; each correct answer creates its own magic sprite in showMagicAnim.
        AnimatedSprite benMagic = new AnimatedSprite(playSceneActivity.CAMERA_WIDTH / 2, playSceneActivity.CAMERA_HEIGHT / 2, playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
        this.attachChild(benMagic);
        benMagic.setVisible(false);
        createObjectGameScene();
        createRandomQues();
        // The scheduler is created only here, after the object sprites exist. askQues, repeatSound
        // and showMagicAnim all schedule on it.
        exec = Executors.newScheduledThreadPool(1);
    }

    /**
     * Loads the background from storage into one atlas of texEleWidth by texEleHeight. It then
     * loads each object image into its own atlas of texElementWidth by texElementHeight, drawn at
     * the atlas origin, and finally the prompt font.
     */
    public void loadObjectsGfx() {

        sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        FileBitmapTextureAtlasSource src;
        // A non-empty strBasePath is prefixed to the themed background path; with an empty base
        // the themed path is used alone.
        if (PlaySceneGoingPlacesActivityTB.strBasePath.length() > 0)
            src = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(PlaySceneGoingPlacesActivityTB.strBasePath + CommonVariables.backgroundTheme("4"), _context));
        else
            src = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommonVariables.backgroundTheme("4"), _context));
        sceneBackgroudTexureRegion = TextureRegionFactory.createFromSource(sceneBackgroudTexture, src, 0, 0, false);
        sceneBackgroudTexture.load();

        arrSprite = new Sprite[CommomVariableClasses.arrObjectImageName.length];
        arrElementTexture = new BitmapTextureAtlas[CommomVariableClasses.arrObjectImageName.length];
        arrElementTexureRegion = new ITextureRegion[CommomVariableClasses.arrObjectImageName.length];

        for (int i = 0; i < CommomVariableClasses.arrObjectImageName.length; i++) {
            BitmapTextureAtlas texture = new BitmapTextureAtlas(_context.getTextureManager(), texElementWidth, texElementHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            Log.d("objectImageName", CommomVariableClasses.arrObjectImageName[i] + "");
            TextureRegion textureRegion = TextureRegionFactory.createFromSource(texture, FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.arrObjectImageName[i], _context)), 0, 0, false);
            texture.load();
            arrElementTexture[i] = texture;
            arrElementTexureRegion[i] = textureRegion;
        }
        // Builds a 256 by 256 glyph atlas with antialiasing, at the font size chosen by
        // setParameter.
        font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
        font.load();


    }

    /**
     * Sets the asset base so "allanimals/..." and "Ben/..." resolve under sfx/. An IOException
     * stops the loop at the failing file and leaves the later sounds null; the error is only
     * printed.
     */
    public void loadObjectsSound() {
        SoundFactory.setAssetBasePath("sfx/");
        try {
            sndQues = SoundFactory.createSoundFromAsset(_context.getSoundManager(), _context, "allanimals/can_u_find_the.ogg");

            sndAnimals = new Sound[CommomVariableClasses.arrObjectImageAudio.length];
            sndAnimalsSound = new Sound[CommomVariableClasses.arrObjectImageAudio.length];
            for (int i = 0; i < CommomVariableClasses.arrObjectImageAudio.length; i++) {
                // A fresh draw for each index picks which numbered Ben praise clip is loaded. Only
                // indices 0 to 3 keep theirs, one per question in showCorrectAnim.
                intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;
                if (i == 0) {
                    sndCorrect1 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/" + "BNBBenRight" + intSelectedCorrectSnd + ".ogg");
                } else if (i == 1) {
                    sndCorrect2 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/" + "BNBBenRight" + intSelectedCorrectSnd + ".ogg");
                } else if (i == 2) {
                    sndCorrect3 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/" + "BNBBenRight" + intSelectedCorrectSnd + ".ogg");
                } else if (i == 3) {
                    sndCorrect4 = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Ben/" + "BNBBenRight" + intSelectedCorrectSnd + ".ogg");
                }
                // The same file is loaded twice into separate Sound objects, so the name can play
                // as the question and as the correct-answer cue independently.
                Sound audioanimal = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrObjectImageAudio[i], _context));
                sndAnimals[i] = audioanimal;
                Sound audioanimalSeconds = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrObjectImageAudio[i], _context));
                sndAnimalsSound[i] = audioanimalSeconds;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Attaches the background first so later children draw over it. isAnimating starts true and is
     * cleared only by askQues, so object taps are ignored until the first question has been
     * spoken.
     */
    public void createScene() {
        isAnimating = true;

        Sprite backgroudScene = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
        registerTouchArea(backgroudScene);
        attachChild(backgroudScene);

        intQuesCounter = 0;

    }

    /**
     * Places one sprite per name in arrObjectName, taking position row i of the table for name i.
     * xPos is CAMERA_WIDTH - 117. With an 800-wide camera and Ben 150 wide, row 0 starts at x 533
     * and row 2 at 683 - 225 = 458. Rows 0 and 4 share the line just below the text, at text
     * height + 40.
     */
    public void createObjectGameScene() {
        int intTextHeight = (int) text.getHeight() + 40;
        int xPos = playSceneActivity.CAMERA_WIDTH - 117;
        int[][] positions = {
                {xPos - (int) sptBen.getWidth(), intTextHeight, 0}, {40, playSceneActivity.intBNBPosY, 2}, {xPos - (int) Math.round((((double) sptBen.getWidth()) * 1.5)), playSceneActivity.intBNBPosY, 1},
                {(playSceneActivity.CAMERA_WIDTH / 3), (playSceneActivity.CAMERA_HEIGHT / 3),
                        1},
                {40, intTextHeight, 1},
        };

        for (int i = 0; i < CommomVariableClasses.arrObjectName.length; i++) {
            if (i == 0) {
                // The handler reads the field sptEle3 when the touch arrives. On finger down it
                // passes the sprite to findResulsObject, which compares the sprite's tag with
                // randomNum.
                sptEle3 = new Sprite(positions[i][0], positions[i][1], arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            findResulsObject(sptEle3, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                            Log.d("Touch", "Touch");
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    }
                };
                sptEle3.setScale(SCALE);
                registerTouchArea(sptEle3);
                attachChild(sptEle3);
                // The tag equals the loop index, which is the object's index in arrObjectName.
                // findResulsObject relies on this to match randomNum and to index the sound arrays
                // and forUniqueRandomNoremoveData.
                sptEle3.setTag(0);

                // Height is fixed at 208 after scaling is set, so every object gets the same base
                // height whatever its image.
                sptEle3.setHeight(208);
            } else if (i == 1) {
                sptEle4 = new Sprite(positions[i][0], positions[i][1], arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            findResulsObject(sptEle4, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                            Log.d("Touch", "Touch");
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    }
                };
                sptEle4.setScale(SCALE);
                registerTouchArea(sptEle4);
                attachChild(sptEle4);
                sptEle4.setTag(1);
                sptEle4.setHeight(208);
            } else if (i == 2) {
                sptEle5 = new Sprite(positions[i][0], positions[i][1], arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            findResulsObject(sptEle5, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                            Log.d("Touch", "Touch");
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    }
                };
                sptEle5.setScale(SCALE);
                registerTouchArea(sptEle5);
                attachChild(sptEle5);
                sptEle5.setTag(2);
                sptEle5.setHeight(208);
            } else if (i == 3) {
                sptEle6 = new Sprite(positions[i][0], positions[i][1], arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            findResulsObject(sptEle6, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                            Log.d("Touch", "Touch");
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    }
                };
                sptEle6.setScale(SCALE);
                registerTouchArea(sptEle6);
                attachChild(sptEle6);
                sptEle6.setTag(3);
                sptEle6.setHeight(208);
            } else {
                sptEle7 = new Sprite(positions[i][0], positions[i][1], arrElementTexureRegion[i], _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                        if (pSceneTouchEvent.isActionDown()) {
                            findResulsObject(sptEle7, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                            Log.d("Touch", "Touch");
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                    }
                };
                sptEle7.setScale(SCALE);
                registerTouchArea(sptEle7);
                attachChild(sptEle7);
                sptEle7.setTag(4);
                sptEle7.setHeight(208);
            }
        }
    }

    /**
     * Fills arrRandomeELement by rejection sampling: a draw in 0..29 is kept only if no earlier
     * slot holds it, so i advances only on a new value. The count must stay at or below the 30
     * possible values for the loop to end. With both total bounds at 4 the count is always 4, so
     * the five-item branch, which fills four slots this way and puts 30 or 31 in the fifth, is not
     * reached.
     */
    public void getRandomElement() {
        intRandomAnimalTotal = random.nextInt(intRandomAnimalTotalMax - intRandomAnimalTotalMin + 1) + intRandomAnimalTotalMin;
        arrRandomeELement = new int[intRandomAnimalTotal];
        if (intRandomAnimalTotal == 5) {
            intRandomWaterAnimal = random.nextInt(intRandomWaterAnimalMax - intRandomWatetAnimalMin + 1) + intRandomWatetAnimalMin;
            for (int i = 0; i < intRandomAnimalTotal - 1; ) {
                int randomNum1 = random.nextInt(intMaxTotalElement - intMinTotalElement + 1) + intMinTotalElement;
                isChanged = true;
                for (int j = 0; j < i; j++) {
                    if (arrRandomeELement[j] == randomNum1) {
                        isChanged = false;
                        break;
                    }
                }
                if (isChanged) {
                    arrRandomeELement[i] = randomNum1;
                    i++;
                }
            }
            arrRandomeELement[4] = intRandomWaterAnimal + 30;
        } else {
            for (int i = 0; i < intRandomAnimalTotal; ) {
                int randomNum1 = random.nextInt(intMaxTotalElement - intMinTotalElement + 1) + intMinTotalElement;
                isChanged = true;
                for (int j = 0; j < i; j++) {
                    if (arrRandomeELement[j] == randomNum1) {
                        isChanged = false;
                        break;
                    }
                }
                if (isChanged) {
                    arrRandomeELement[i] = randomNum1;
                    i++;
                }
            }
        }
        for (int i = 0; i < intRandomAnimalTotal; i++) {
            Log.d("arrRandomeELement", arrRandomeELement[i] + "");
        }
    }

    /**
     * Draws in 0..intRandomAnimalTotal and checks each draw against the whole array, including
     * slots still at their initial 0, so 0 is always rejected. With a total of 4, draws come from
     * 0..4 and the result is some order of 1, 2, 3 and 4, which is logged.
     */
    public void createRandomQues() {
        int[] arrQues = new int[intRandomAnimalTotal];
        for (int i = 0; i < intRandomAnimalTotal; ) {
            int randomNum1 = random.nextInt((intRandomAnimalTotal + 0) + 1) + 0;
            isChanged = true;
            for (int j = 0; j < arrQues.length; j++) {
                if (arrQues[j] == randomNum1) {
                    isChanged = false;
                    break;
                }
            }
            if (isChanged) {
                arrQues[i] = randomNum1;
                Log.d("arrQues", arrQues[i] + "");
                i++;
            }
        }
    }

    /**
     * Plays the prompt now, the current object's name one second later, and clears isQuesRepeating
     * after three seconds, so taps on Ben within that window are ignored. randomNum is read when
     * the delayed task runs, so the task speaks whichever object is current at that moment.
     */
    public void repeatSound() {
        Log.d(isQuesRepeating + "", isGameOver + "");
        if (!isQuesRepeating && !isGameOver) {
            isQuesRepeating = true;
            if (sndQues.isLoaded()) {
                sndQues.play();
            }
            exec.schedule(new Runnable() {
                public void run() {
                    if (sndAnimals[randomNum].isLoaded()) {
                        sndAnimals[randomNum].play();
                    }
                }
            }, 1, TimeUnit.SECONDS);
            exec.schedule(new Runnable() {
                public void run() {
                    isQuesRepeating = false;
                }
            }, 3, TimeUnit.SECONDS);
        }

    }

    /**
     * Chooses uniformly among the names not yet answered, using a new Random. The name and its ID
     * come from the same index of the two parallel lists, and randomNum is the name's index in the
     * full arrObjectName so that it matches a sprite tag. The remaining list must not be empty,
     * because nextInt(0) throws IllegalArgumentException.
     */
    public void askQues(final int count) {
        isQuesRepeating = true;
        tempRandom = new Random().nextInt(forUniqueRandomNo.size());
        Log.d("ObjectGameTb", "tempRandom = " + tempRandom);
        Log.d("ObjectGameTb", "tempRandom = " + tempRandom);
        String strAnimalText = forUniqueRandomNo.get(tempRandom);
        String strAnimalTextID = forUniqueRandomNoID.get(tempRandom);
        randomNum = Arrays.asList(CommomVariableClasses.arrObjectName).indexOf(strAnimalText);
        strGameText = "FIND THE " + strAnimalText;
        writeAnswer = "" + strAnimalText;
        writeAnswerID = "" + strAnimalTextID;
        text.setText(strGameText);

        // Recentres the text because the new wording changes its width.
        text.setPosition((playSceneActivity.CAMERA_WIDTH / 2) - (text.getWidth() / 2),
                text.getHeight() / 2);

        // Colour channels are given as 0 to 255 values divided by 255.
        rectTextBG.setColor(1f / 255f, 115f / 255f, 211f / 255f);
        // The box spans from 10 px left of the text to 10 px right of it, and from 5 px above its
        // top down to its bottom edge.
        rectTextBG.setSize(text.getWidth() + 20, text.getHeight() + 5);
        rectTextBG.setPosition(-10, -5);

        // One pulse grows from 1.0 to 1.3 over 0.6 s and back over 0.6 s, looped once, 1.2 s in
        // all.
        ScaleModifier scaleTowards = new ScaleModifier(0.6f, 1.0f, 1.3f);
        ScaleModifier scaleAway = new ScaleModifier(0.6f, 1.3f, 1.0f);
        rotationModif = new LoopEntityModifier(new SequenceEntityModifier(scaleTowards, scaleAway), 1);
        text.registerEntityModifier(rotationModif);

        // The first question waits 2 s for the prompt and 3 s for the name; later questions play
        // the prompt at once and the name after 1 s. In both cases isAnimating is cleared together
        // with the name, which is when object taps start counting.
        if (isFirstTime) {
            exec.schedule(new Runnable() {
                public void run() {
                    if (sndQues.isLoaded()) {
                        sndQues.play();
                    }
                }
            }, 2, TimeUnit.SECONDS);
            Log.d("outside sound", "inside sound");
            exec.schedule(new Runnable() {
                public void run() {
                    if (sndAnimals[randomNum].isLoaded()) {
                        sndAnimals[randomNum].play();
                    }
                    isFirstTime = false;
                    isAnimating = false;
                }
            }, 3, TimeUnit.SECONDS);
        } else {
            if (sndQues.isLoaded()) {
                sndQues.play();
            }
            exec.schedule(new Runnable() {
                public void run() {
                    if (sndAnimals[randomNum].isLoaded()) {
                        sndAnimals[randomNum].play();
                    }
                    isAnimating = false;
                }
            }, 1, TimeUnit.SECONDS);
        }

        // Both paths release the replay lock at 3 s, so taps on Ben during the first question's
        // cues are ignored until then.
        exec.schedule(new Runnable() {
            public void run() {
                isQuesRepeating = false;
            }
        }, 3, TimeUnit.SECONDS);
    }

    /**
     * Does nothing while isAnimating is set. A tag equal to randomNum is correct, and the result
     * is reported before showMagicAnim clears wrongAnswer, so the report includes this question's
     * misses. Any other tag is a miss: its name is appended from the unshrunk list, so missing
     * tags 2 then 0 gives ",name2,name0", and that object's name is spoken.
     */
    public void findResulsObject(Sprite mSprite, float pX, float pY) {

        if (!isAnimating) {
            if (mSprite.getTag() == randomNum) {
                isAnimating = true;

                sendDetailApi();
                showMagicAnim(mSprite);
                // The magic sound and the object's own sound start together with the shrink.
                playSceneActivity.sndBNBMagic.play();
                if (sndAnimalsSound[mSprite.getTag()].isLoaded()) {
                    sndAnimalsSound[mSprite.getTag()].play();
                }
            } else {
                Log.d("lengthsize", mSprite.getTag() + " lenth " + forUniqueRandomNo.size());
                wrongAnswer = wrongAnswer + "," + forUniqueRandomNoremoveData.get(mSprite.getTag());

                isAnimating = true;
                // Only the entry whose index equals the tag is played.
                for (int i = 0; i < CommomVariableClasses.arrObjectName.length; i++) {
                    if (i == mSprite.getTag()) {
                        if (sndAnimals[i].isLoaded()) {
                            sndAnimals[i].play();
                        }
                    }
                }
                // shake the wrongly chosen object
                RotationModifier hillWaveHorizontal_Left1 = new RotationModifier(0.05f, 0, -3);
                RotationModifier hillWaveHorizontal_Right1 = new RotationModifier(0.05f, -3, 0);
                RotationModifier hillWaveHorizontal_Left2 = new RotationModifier(0.05f, 0, 3);
                RotationModifier hillWaveHorizontal_Right2 = new RotationModifier(0.05f, 3, 0);
                // Each cycle is four 0.05 s turns through 0, -3, 0, 3 and back to 0 degrees,
                // taking 0.2 s; looped four times, the shake lasts 0.8 s.
                mSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(hillWaveHorizontal_Left1, hillWaveHorizontal_Right1, hillWaveHorizontal_Left2, hillWaveHorizontal_Right2), 4));
                // A draw of 1..3 picks one of Ben's three wrong-answer clips; any value other than
                // 1 or 2 selects the third.
                intRandomWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;
                // showIncorrectAnim clears isAnimating when its animation ends, which accepts taps
                // again.
                showIncorrectAnim();
                if (intRandomWrongSnd == 1) {
                    playSceneActivity.sndWrong1Ben.play();
                } else if (intRandomWrongSnd == 2) {
                    playSceneActivity.sndWrong2Ben.play();
                } else {
                    playSceneActivity.sndWrong3Ben.play();
                }

            }
        }

    }

    /**
     * Turns wrongAnswer into a count and a list. The leading comma is dropped and the rest is
     * split on commas, so ",A,B" gives "A,B" and 2 misses, while an empty string gives 0. The
     * score comes from ScoreDetail for that count. The JSON row is saved to shared preferences
     * before the network call, with this object as the response callback.
     */
    void sendDetailApi() {
        Log.d("datasend", "firstT");
        int intTotalWrong = 0;
        if (wrongAnswer.equalsIgnoreCase("")) {
            intTotalWrong = 0;
            wrongAnswer = "";
        } else {
            String[] temp;
            //delimiter
            String delimiter = "\\,";
            //given string will be split by the argument delimiter provided.
            temp = wrongAnswer.substring(1).split(delimiter);
            intTotalWrong = temp.length;
            wrongAnswer = wrongAnswer.substring(1);
        }
        int intScore = ScoreDetail.getScoreDetail(intTotalWrong);
        Log.d("datasend", "firstS");
        jsonArray = JsonGenerator.creatJsonArray("4", strGameText, writeAnswer, intTotalWrong, wrongAnswer
                , intScore + "", writeAnswerID);
        ApiInteraction apiInteraction = new ApiInteraction(_context);
        apiInteraction.storeDataToSharedPref(jsonArray.toString());
        apiInteraction.sendGameDetailToServerJsonArr(this, jsonArray);
        Log.d("datasend", "second");
    }

    /**
     * Hides the sprite, stops its handlers and modifiers, and unregisters its touch area at once
     * so it cannot be tapped again. The detach itself is queued with runOnUpdateThread and happens
     * on the engine's update thread.
     */
    public void remove(final Sprite temp) {
        temp.setVisible(false);
        temp.clearUpdateHandlers();
        temp.clearEntityModifiers();
        _context.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                detachChild(temp);
            }
        });
        unregisterTouchArea(temp);
    }

    /**
     * Removes the answered name from both remaining lists at tempRandom, which must still be the
     * index drawn by the last askQues. isGameOver is set here on the answer where intQuesCounter
     * equals length - 2, which also blocks repeatSound before showCorrectAnim ends the scene.
     */
    public void showMagicAnim(final Sprite mSprite) {
        forUniqueRandomNo.remove(tempRandom);
        forUniqueRandomNoID.remove(tempRandom);
        wrongAnswer = "";
        if (intQuesCounter == CommomVariableClasses.arrObjectName.length - 2) {
            isGameOver = true;
        }
        final AnimatedSprite benMagic = new AnimatedSprite(mSprite.getX(), mSprite.getY(), playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
        this.attachChild(benMagic);
        // Centres the magic over the object as x = objectX - magicWidth/2 + objectWidth/2. For
        // example, an object at 40 that is 200 wide, with a magic 300 wide, gives -10.
        benMagic.setPosition(mSprite.getX() - (benMagic.getWidth() / 2) + (mSprite.getWidth() / 2), mSprite.getY() - (benMagic.getHeight() / 2) + (mSprite.getHeight() / 2));
        Log.i("TAG", " " + SCALE);
        // Shrinks from SCALE to 0 over SCALE seconds, so 0.5 s on small screens, while the alpha
        // fades from 1.0 to 0.2 over 1 s.
        ScaleModifier scaleModifier = new ScaleModifier(SCALE, SCALE, 0f);
        mSprite.registerEntityModifier(scaleModifier);
        AlphaModifier alphaModifier = new AlphaModifier(1f, 1.0f, 0.2f);
        mSprite.registerEntityModifier(alphaModifier);
        // Two seconds later, on the update thread, the prompt pulse is registered again and Ben's
        // reaction starts. The reaction, and with it the next question, runs only if sndQues is
        // loaded.
        exec.schedule(new Runnable() {
            public void run() {
                _context.runOnUpdateThread(new Runnable() {
                    public void run() {
                        text.registerEntityModifier(rotationModif);
                        if (sndQues.isLoaded()) {
                            showCorrectAnim();
                        }
                    }
                });
            }
        }, 2, TimeUnit.SECONDS);
        // Plays the magic frames once (0 loops). When it ends the magic is hidden and the object
        // is removed from the scene.
        benMagic.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
                Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                benMagic.setVisible(false);
                remove(mSprite);
            }
        });

    }

    /**
     * Releases this scene's sounds and stops the scheduler before the activity switches scenes.
     */
    public void changeScene() {
        cleanUp();
        playSceneActivity.chageScenne(_context);
    }

    @Override
    public void registerUpdateHandler() {
        Log.d("Called", "calledddddddd");
    }

    /**
     * Plays one of two praise animations at Ben's position and one of four praise clips chosen by
     * question number; counter 3 and above all use sndCorrect4. Each frame lasts 150 ms and the
     * animation plays once. isAnimating stays true through this; the next askQues clears it.
     */
    public void showCorrectAnim() {
        AnimatedSprite spriteAnimBenCorrect;
        intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
        if (intSelectedRandomAnim == 1) {
            spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect1, _context.getVertexBufferObjectManager());
        } else {
            spriteAnimBenCorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenCorrect2, _context.getVertexBufferObjectManager());
        }
        if (intQuesCounter == 0) {
            if (sndCorrect1.isLoaded()) {
                sndCorrect1.play();
            }
        } else if (intQuesCounter == 1) {
            if (sndCorrect2.isLoaded()) {
                sndCorrect2.play();
            }
        } else if (intQuesCounter == 2) {
            if (sndCorrect3.isLoaded()) {
                sndCorrect3.play();
            }
        } else {
            if (sndCorrect4.isLoaded()) {
                sndCorrect4.play();
            }
        }
        this.attachChild(spriteAnimBenCorrect);
        sptBen.setVisible(false);
        final AnimatedSprite finalSpriteAnimBenIncorrect = spriteAnimBenCorrect;
        spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                finalSpriteAnimBenIncorrect.setVisible(false);
                finalSpriteAnimBenIncorrect.stopAnimation();
                sptBen.setVisible(true);
                // The same length - 2 answer sets isGameOver in showMagicAnim.
                if (intQuesCounter == CommomVariableClasses.arrObjectName.length - 2) {
                    sptBen.stopAnimation();
                    changeScene();
                } else {
                    // Otherwise counts the answer and asks the next question. With five names the
                    // end test is counter == 3, so the fourth correct answer ends the scene: four
                    // questions are asked and one object is left.
                    intQuesCounter++;
                    askQues(intQuesCounter);
                }
            }
        });
    }

    /**
     * Uses the same placement and 150 ms frames as showCorrectAnim, but on finish it clears
     * isAnimating and shows Ben again, so the player can try again on the same question.
     */
    public void showIncorrectAnim() {
        AnimatedSprite spriteAnimBenIncorrect;
        intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
        if (intSelectedRandomAnim == 1) {
            spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect1, _context.getVertexBufferObjectManager());
        } else {
            spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(), sptBen.getY(), playSceneActivity.regBenIncorrect2, _context.getVertexBufferObjectManager());
        }
        this.attachChild(spriteAnimBenIncorrect);
        sptBen.setVisible(false);

        final AnimatedSprite finalSpriteAnimBenIncorrect = spriteAnimBenIncorrect;
        spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                isAnimating = false;
                sptBen.setVisible(true);
                finalSpriteAnimBenIncorrect.setVisible(false);
            }
        });
    }

    /**
     * Drops the sprite references and, for each loaded sound, stops it, removes it from the sound
     * manager and releases it. The loop runs over arrObjectName while indexing arrays sized by
     * arrObjectImageAudio, so the audio list must be at least as long as the name list, and
     * sndCorrect1 to sndCorrect4 must all be set.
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
        for (int i = 0; i < CommomVariableClasses.arrObjectName.length; i++) {
            if (i == 0) {
                if (sndCorrect1.isLoaded()) {
                    sndCorrect1.stop();
                    playSceneActivity.getSoundManager().remove(sndCorrect1);
                    sndCorrect1.release();
                }
            }
            if (i == 1) {
                if (sndCorrect2.isLoaded()) {
                    sndCorrect2.stop();
                    playSceneActivity.getSoundManager().remove(sndCorrect2);
                    sndCorrect2.release();
                }
            }
            if (i == 2) {
                if (sndCorrect3.isLoaded()) {
                    sndCorrect3.stop();
                    playSceneActivity.getSoundManager().remove(sndCorrect3);
                    sndCorrect3.release();
                }
            }
            if (i == 3) {
                if (sndCorrect4.isLoaded()) {
                    sndCorrect4.stop();
                    playSceneActivity.getSoundManager().remove(sndCorrect4);
                    sndCorrect4.release();
                }
            }
            if (sndAnimals[i].isLoaded()) {
                sndAnimals[i].stop();
                playSceneActivity.getSoundManager().remove(sndAnimals[i]);
                sndAnimals[i].release();
            }
            if (sndAnimalsSound[i].isLoaded()) {
                sndAnimalsSound[i].stop();
                playSceneActivity.getSoundManager().remove(sndAnimalsSound[i]);
                sndAnimalsSound[i].release();
            }

        }

        // After shutdown the scheduler rejects new schedule calls with RejectedExecutionException.
        exec.shutdown();
    }


    /**
     * Picks values by the activity's screen class. SCALE feeds the sprites and the shrink,
     * intSizeFont the font, texElementWidth/Height each object atlas, and texEleWidth/Height the
     * background atlas. It must run before loadObjectsGfx. If scnType matches none of the four
     * cases, every field keeps its initialiser and SCALE stays 0.
     */
    public void setParameter() {
        switch (playSceneActivity.scnType) {

            case small:
                SCALE = 0.5f;
                intSizeFont = 24;
                texElementWidth = 213;
                texElementHeight = 306;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intWaterElementX = 10;
                intWaterElementY = 30;
                intGirrafX = 50;
                intGirrafY = 80;
                intElement1PosX = 60;
                intElement1PosY = 150;
                intElement2PosX = 175;
                intElement2PosY = 125;
                intElement3PosX = 310;
                intElement3PosY = 125;
                intElement4PosX = 175;
                intElement4PosY = 235;
                texEleWidth = 800;
                texEleHeight = 480;

                break;
            case normal:
                SCALE = 0.7f;
                intSizeFont = 28;
                texElementWidth = 401;
                texElementHeight = 401;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intWaterElementX = 40;
                intWaterElementY = 340;
                intGirrafX = 80;
                intGirrafY = 120;
                intElement1PosX = 100;
                intElement1PosY = 100;
                intElement2PosX = 480;
                intElement2PosY = 130;
                intElement3PosX = 350;
                intElement3PosY = 300;
                intElement4PosX = 50;
                intElement4PosY = 300;
                texEleWidth = 1280;
                texEleHeight = 800;


                break;
            case large:

                SCALE = 1.0f;
                intSizeFont = 35;
                texElementWidth = 512;
                texElementHeight = 816;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intWaterElementX = 50;
                intWaterElementY = 500;
                intGirrafX = 160;
                intGirrafY = 210;
                intElement1PosX = 160;
                intElement1PosY = 200;
                intElement2PosX = 520;
                intElement2PosY = 200;
                intElement3PosX = 900;
                intElement3PosY = 300;
                intElement4PosX = 600;
                intElement4PosY = 600;
                texEleWidth = 1280;
                texEleHeight = 1222;

                break;
            case xlarge:
                SCALE = 1.2f;
                intSizeFont = 50;
                texElementWidth = 512;
                texElementHeight = 816;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intWaterElementX = 50;
                intWaterElementY = 70;
                intGirrafX = 220;
                intGirrafY = 210;
                intElement1PosX = 180;
                intElement1PosY = 320;
                intElement2PosX = 520;
                intElement2PosY = 280;
                intElement3PosX = 810;
                intElement3PosY = 330;
                intElement4PosX = 505;
                intElement4PosY = 510;
                texEleWidth = 1280;
                texEleHeight = 1222;
                break;
        }

    }

    /**
     * Called by ApiInteraction when the send succeeds; writes the shared-preference data to a file
     * without reading the response text.
     */
    @Override
    public void doGetResponse(String response) {
        new ApiInteraction(_context).writeShardPrefDataToFile();
    }

    /**
     * When the send fails, stores the last built jsonArray as offline data.
     */
    @Override
    public void doErrorResponse() {
        new ApiInteraction(_context).storeOfflineJSONData(jsonArray.toString());
    }

}
