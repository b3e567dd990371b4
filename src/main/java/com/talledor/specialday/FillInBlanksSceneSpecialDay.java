/*
 * Runs one round of a fill-the-gaps word game. loadResources draws an index 0–19 that picks an
 * object picture, its sound file and a tile list in which Blank.png marks the gaps, and
 * applyResources builds the scene. loadLetters gives each word its own touch handlers: up to three
 * movable letters (sptEle7–sptEle9) share the isMooving flags so only one follows the finger, and
 * a drop near the right gap snaps there and sets isPlacedCorrect1 or isPlacedCorrect2. Reactions
 * come from showMagicAnim, showCorrectAnim and showIncorrectAnim, and changeScene follows once
 * both flags hold. A one-thread executor times the prompt and the flags that gate repeatSound.
 */
package com.talledor.specialday;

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
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

/**
 * Fill-in-the-blanks scene: the player completes the word for a randomly chosen object.
 */
public class FillInBlanksSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay {

    Sprite[] arrSprite;
    /**
     * Two methods assign this field. loadObjectsGfx gives it one slot per tile of the word, and
     * createResources, if it runs, replaces it with a six-entry array of object-picture atlases.
     * Whichever ran last owns it.
     */
    BitmapTextureAtlas[] arrElementTexture;
    ITextureRegion[] arrElementTexureRegion;
    BitmapTextureAtlas sceneBackgroudTexture;
    ITextureRegion sceneBackgroudTexureRegion;
    /**
     * Single-thread scheduler created in applyResources and shut down in cleanUp. askQues1 and
     * repeatSound post their delayed sound plays and flag resets to it, so those bodies run on its
     * worker thread rather than on the engine's update thread.
     */
    ScheduledExecutorService exec;
    /**
     * Parallel to arrLetters: slot i holds the region loaded from arrLetters[i]. The tile and
     * choice sprites in loadLetters pick their images purely by index into this array, so the
     * order of a tile list decides what each sprite shows.
     */
    ITextureRegion[] arrLLetterTexureRegion;
    BitmapTextureAtlas[] arrLettersTexture;
    Sprite[] arrSpriteLetters;
    /**
     * Region of the chosen object's picture, loaded from arrObjectAnimals[RANDOM_NUMBER] in
     * loadObjectsGfx. sptEle0 draws it in both loadLetters and createObjectGameScene.
     */
    ITextureRegion itextureRegionMain;
    BitmapTextureAtlas bitmaptextureMain;
    /**
     * Pulse for the prompt text. askQues1 builds a fresh one on each call and registers it from
     * the executor one second later.
     */
    LoopEntityModifier rotationModif;
    /**
     * Object picture file names, indexed by RANDOM_NUMBER. The order must match
     * arrObjectsAnimalSounds and the cases of both switches, because the one index selects the
     * picture, the sound, the tile list and the sprite layout together.
     */
    private String[] arrObjectAnimals;
    String[] arrObjectsAnimalSounds;
    /**
     * sndQues is the prompt, sndAnimalSound the chosen object's file, and sndCorrect1–sndCorrect4
     * are picked by intQuesCounter in showCorrectAnim. loadObjectsSound fills all of them, and
     * cleanUp stops and releases the six named first when they report loaded.
     */
    Sound sndAnimalSound, sndCorrect1, sndCorrect2, sndCorrect3, sndCorrect4,
            sndIncorrect1, sndIncorrect2, sndIncorrect3, sndQues;
    /**
     * Idle character sprite. Releasing a touch on it replays the prompt through repeatSound, and
     * each reaction sprite is created at its position while it is hidden.
     */
    private AnimatedSprite sptBella;
    /**
     * Holds whichever reaction sprite was created last, correct or incorrect. applyResources
     * creates an unattached one so that the isAnimationRunning checks at the top of
     * showCorrectAnim and showIncorrectAnim have an object to test on their first call.
     */
    AnimatedSprite spriteAnimBellaIncorrect;
    Random random;
    /**
     * isAnimating is true while a reaction plays and keeps showMagic from changing scene.
     * isQuesRepeating and isGameOver both start true in loadResources and block repeatSound until
     * askQues1's three-second task clears them. isChanged is scratch state for the duplicate
     * checks in getRandomElement and createRandomQues.
     */
    boolean isAnimating, isChanged, isQuesRepeating, isGameOver;
    /**
     * intQuesCounter selects which of sndCorrect1–sndCorrect4 plays, and when it equals
     * intRandomAnimalTotal - 2 showMagicAnim sets isGameOver. intRandomAnimalTotal is the count
     * drawn by getRandomElement, which is 4 with the ranges set in loadResources.
     */
    int intSelectedRandomAnim, intRandomWrongSnd, intSelectedCorrectSnd,
            intRandomBG, intQuesCounter, intRandomAnimalTotal;
    /**
     * Distinct indices drawn by getRandomElement within intMinTotalElement..intMaxTotalElement.
     * createObjectGameScene branches on their values, and the tile loop at the end of loadLetters
     * uses them as sprite tags.
     */
    int[] arrRandomeELement;
    /**
     * Tile file names for the chosen word. The leading entries are the word as shown, with
     * Blank.png at the gaps, and the trailing entries are the movable choices; loadLetters
     * hard-codes per word where that split falls and which choice belongs to which gap.
     */
    private String[] arrLetters;
    Font font;
    /**
     * Scale applied to every sprite that loadLetters creates. setParameter sets it per screen
     * type, so it must run before applyResources builds the sprites.
     */
    private Float SCALE;
    String strGameText;
    private Text text;
    /**
     * Padding box behind the prompt. It is a child of text, so askQues1 positions it in the text's
     * local coordinates and it moves with the text.
     */
    Rectangle rectTextBG;
    /**
     * Initial values match the small layout. setParameter overwrites texture and font sizes per
     * screen type, and loadObjectsGfx sizes every letter and picture atlas from texElementWidth by
     * texElementHeight.
     */
    int texElementWidth = 213, texBtnNextWidth, texBtnNextHeight, texElementHeight = 306,
            intSizeFont = 26, intFixX = 0, intFixY = 0;
    /**
     * Where a rejected choice letter is sent back to. In the small, normal and large layouts they
     * equal the intElement7–9 start positions; in xlarge, choices 8 and 9 return to other points
     * than where they start.
     */
    int intReturn7PosX, intReturn7PosY,
            intReturn8PosX, intReturn8PosY, intReturn9PosX, intReturn9PosY;
    /**
     * Sprite roles in loadLetters: sptEle0 is the object picture, sptEle1–sptEle6 are the shown
     * word tiles in order, and sptEle7–sptEle9 are the movable choices. A word creates only as
     * many of these as its tile list needs, so some fields stay null.
     */
    Sprite sptEle0, sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6,
            sptEle7, sptEle8, sptEle9;
    /**
     * Start positions per sprite index. setParameter replaces them for the current screen type, so
     * these initial values matter only where a branch leaves one unset; the small branch leaves
     * sprite 0 at (80, 220).
     */
    int intElement0PosX = 80, intElement0PosY = 220, intElement1PosX = 80, intElement1PosY = 220,
            intElement2PosX = 320, intElement2PosY = 200, intElement3PosX = 550, intElement3PosY = 200,
            intElement4PosX = 320, intElement4PosY = 330, intElement5PosX = 320, intElement5PosY = 330,
            intElement6PosX = 320, intElement6PosY = 330, intElement7PosX = 320, intElement7PosY = 330,
            intElement8PosX = 320, intElement8PosY = 330, intElement9PosX = 320, intElement9PosY = 330,
            intPlacementCount = 0;
    /**
     * Entry count of arrLetters for the chosen word, recorded in loadResources.
     */
    public int LETTER_SIZE = 0;
    /**
     * One pair per word. The first correct drop on a gap runs showMagicAnim and sets the flag; any
     * later success on the same gap calls showMagic instead. One-gap words (bag, cap, jam) have
     * only a first flag.
     */
    private boolean firstBlankForAppleSoundPlayed = false;
    private boolean secondBlankForAppleSoundPlayed = false;
    private boolean firstBlankForBagSoundPlayed = false;
    private boolean firstBlankForBenchSoundPlayed = false;
    private boolean secondBlankForBenchSoundPlayed = false;
    private boolean firstBlankForCapSoundPlayed = false;
    private boolean firstBlankForCheeseSoundPlayed = false;
    private boolean secondBlankForCheeseSoundPlayed = false;
    private boolean firstBlankForFishSoundPlayed = false;
    private boolean secondBlankForFishSoundPlayed = false;
    private boolean firstBlankForFlagSoundPlayed = false;
    private boolean secondBlankForFlagSoundPlayed = false;
    private boolean firstBlankForForkSoundPlayed = false;
    private boolean secondBlankForForkSoundPlayed = false;
    private boolean firstBlankForGhoostSoundPlayed = false;
    private boolean secondBlankForGhoostSoundPlayed = false;
    private boolean firstBlankForGrapesSoundPlayed = false;
    private boolean secondBlankForGrapesSoundPlayed = false;
    private boolean firstBlankForHouseSoundPlayed = false;
    private boolean SecondBlankForHouseSoundPlayed = false;
    private boolean firstBlankForJamSoundPlayed = false;
    private boolean firstBlankForLampSoundPlayed = false;
    private boolean secondBlankForLampSoundPlayed = false;
    private boolean firstBlankForRoofSoundPlayed = false;
    private boolean secondBlankForRoofSoundPlayed = false;
    private boolean firstBlankForShellSoundPlayed = false;
    private boolean secondBlankForShellSoundPlayed = false;
    private boolean firstBlankForSignSoundPlayed = false;
    private boolean secondBlankForSignSoundPlayed = false;
    private boolean firstBlankForSpoonSoundPlayed = false;
    private boolean secondBlankForSpoonSoundPlayed = false;
    private boolean firstBlankForStarSoundPlayed = false;
    private boolean secondBlankForStarSoundPlayed = false;
    private boolean firstBlankForTentSoundPlayed = false;
    private boolean secondBlankForTentSoundPlayed = false;
    private boolean firstBlankForWalletSoundPlayed = false;
    private boolean secondBlankForWalletSoundPlayed = false;
    ITextureRegion[] txtRegAnimals;
    /**
     * Set while that choice letter is following move events and cleared on its up event. Each
     * handler moves its letter only when the other two flags are false, which keeps two letters
     * from being dragged at once.
     */
    private boolean isMooving1 = false;
    private boolean isMooving2 = false;
    private boolean isMooving3 = false;

    /**
     * Set by a move and cleared after a rejected drop, so a release with no move since the last
     * rejection produces no wrong-answer reaction. The success branch leaves it set.
     */
    private boolean isDragged1 = false;
    private boolean isDragged2 = false;
    private boolean isDragged3 = false;
    /**
     * Inclusive ranges fed to random.nextInt(max - min + 1) + min: reaction animations pick 1 or 2
     * and wrong sounds 1 to 3. The correct-sound range 1 to 19 feeds intSelectedCorrectSnd in
     * loadObjectsSound.
     */
    int intMinRandomAnim = 1, intMaxRandomAnim = 2, intMinWrongSnd = 1,
            intMaxWrongSnd = 3, intMinCorrectSnd = 1, intMaxCorrectSnd = 19;
    /**
     * Chosen word index 0–19, drawn once in loadResources. It indexes arrObjectAnimals and
     * arrObjectsAnimalSounds and selects the case in both the loadResources and loadLetters
     * switches.
     */
    int RANDOM_NUMBER = 0;


    /**
     * Hands both activities to the base class; the round's content is built later by loadResources
     * and applyResources.
     */
    public FillInBlanksSceneSpecialDay(BaseGameActivity gameActivity,
                                       PlaySceneSpecialDayActivity playSceneActivity) {
        super(gameActivity, playSceneActivity);
    }

    /**
     * The initial 3 is replaced by arrLetters.length in loadObjectsGfx. That length sizes the
     * texture arrays and bounds the final loop in loadLetters.
     */
    int TOTAL_LETTERS = 3;

    /**
     * Completion state of the first and second gap. showCorrectAnim and showMagic change scene
     * only when both are true, so loadResources presets the second for the one-gap words (cases 1,
     * 3 and 11).
     */
    private boolean isPlacedCorrect1 = false;
    private boolean isPlacedCorrect2 = false;


    /**
     * Initial values only. loadResources sets the element range to 0–19 and both count bounds to 4
     * before getRandomElement reads them.
     */
    int intMinTotalElement = 0, intMaxTotalElement = 19, intRandomAnimalTotalMin = 7,
            intRandomAnimalTotalMax = 9;

    /**
     * Loads everything for one round: picks the word, sets layout numbers, then textures and
     * sounds. The steps depend on each other. setParameter must precede loadObjectsGfx because
     * atlas and font sizes come from it, arrLetters must be chosen before the graphics load, and
     * random must exist before getRandomElement and loadObjectsSound draw from it.
     */
    @Override
    public void loadResources() {

        Log.i("Screen", "fill in the blanks");

        intMinTotalElement = 0;
        intMaxTotalElement = 19;

        // Min and max are both 4, so getRandomElement draws exactly four indices.
        intRandomAnimalTotalMin = 4;
        intRandomAnimalTotalMax = 4;

        // nextInt(20) gives 0–19, one per entry of the image, sound and tile tables below. For
        // example, 11 selects SpDay_jam.png, jam.ogg and wordLetters12.
        RANDOM_NUMBER = (new Random()).nextInt(intMaxTotalElement + 1);

        System.out.println("Random number is " + RANDOM_NUMBER);

        // Both start true so repeatSound ignores touches on the character until askQues1's
        // three-second task clears them.
        isQuesRepeating = true;
        isGameOver = true;

        // Fills sizes, scale and positions for the current screen type. loadObjectsGfx and the
        // font read these values, so this call has to come before them.
        setParameter();

        // Indexed by RANDOM_NUMBER in loadObjectsGfx and stored in arrObjectAnimals below. The
        // order here is the same as the sound list and the switch cases.
        String arrobjectAnimals[] = {"SpDay_apple.png", // Object images
                "SpDay_bag.png",
                "SpDay_bench.png",
                "SpDay_cap.png",
                "SpDay_cheese.png",
                "SpDay_fish.png",
                "SpDay_flag.png",
                "SpDay_fork.png",
                "SpDay_ghost.png",
                "SpDay_grapes.png",
                "SpDay_house.png",
                "SpDay_jam.png",
                "SpDay_lamp.png",
                "SpDay_roof.png",
                "SpDay_shell.png",
                "SpDay_sign.png",
                "SpDay_spoon.png",
                "SpDay_star.png",
                "SpDay_tent.png",
                "SpDay_wallet.png"};

        // Each list starts with the word as shown, Blank.png at the gaps, and ends with the choice
        // letters. Here indices 0–4 are the shown word and 5–7 the choices, which case 0 of
        // loadLetters puts on sptEle7–sptEle9.
        String[] wordLetters1 = {"A.png", "Blank.png", "P.png", "Blank.png", "E.png",
                "P.png", "B.png", "L.png"};//Apple image

        // Three shown entries with one gap, then two choices at indices 3 and 4.
        String[] wordLetters2 = {"B.png", "Blank.png", "G.png", "P.png", "A.png"};//Bag image

        String[] wordLetters3 = {"B.png", "Blank.png", "N.png", "Blank.png", "H.png",
                "E.png", "P.png", "C.png"};//Bench image

        String[] wordLetters4 = {"C.png", "A.png", "Blank.png", "G.png",
                "P.png"};//Cap image

        // Six shown tiles (indices 0–5) and three choices (6–8); this is why case 4 of loadLetters
        // needs sptEle6.
        String[] wordLetters5 = {"C.png", "Blank.png", "E.png", "Blank.png", "S.png",
                "E.png", "H.png", "O.png", "E.png"};//Cheese image

        String[] wordLetters6 = {"F.png", "Blank.png", "S.png", "Blank.png", "I.png",
                "K.png", "H.png"};//Fish image

        String[] wordLetters7 = {"Blank.png", "L.png", "Blank.png", "G.png", "F.png",
                "S.png", "A.png",};//Flag image

        String[] wordLetters8 = {"F.png", "Blank.png", "Blank.png", "K.png", "O.png",
                "S.png", "R.png"};//Fork image

        String[] wordLetters9 = {"G.png", "Blank.png", "O.png", "Blank.png", "T.png",
                "H.png", "I.png", "S.png"};//Ghost image

        // Six shown tiles with gaps at indices 2 and 4 and choices at 6–8. Case 9 therefore
        // targets sptEle3 and sptEle5, the sprites that show those indices.
        String[] wordLetters10 = {"G.png", "R.png", "Blank.png", "P.png", "Blank.png",
                "S.png", "A.png", "R.png", "E.png"};//Grapes image

        String[] wordLetters11 = {"H.png", "Blank.png", "U.png", "Blank.png", "E.png",
                "O.png", "B.png", "S.png"};//House image

        String[] wordLetters12 = {"J.png", "A.png", "Blank.png", "M.png",
                "N.png"};//Jam image

        String[] wordLetters13 = {"L.png", "Blank.png", "M.png", "Blank.png", "A.png",
                "B.png", "P.png",};//Lamp image

        String[] wordLetters14 = {"R.png", "Blank.png", "O.png", "Blank.png", "E.png",
                "O.png", "F.png",};//Roof image

        String[] wordLetters15 = {"S.png", "Blank.png", "E.png", "Blank.png", "L.png",
                "H.png", "K.png", "L.png",};//Shell image

        String[] wordLetters16 = {"S.png", "Blank.png", "G.png", "Blank.png", "I.png",
                "G.png", "N.png"};//Sign image

        String[] wordLetters17 = {"S.png", "Blank.png", "O.png", "Blank.png", "N.png",
                "P.png", "B.png", "O.png"};//Spoon image

        String[] wordLetters18 = {"S.png", "Blank.png", "A.png", "Blank.png", "T.png",
                "A.png", "R.png"};//Star image

        // Two adjacent gaps at indices 1 and 2. Case 18 targets sptEle2 and sptEle3, and its third
        // choice, index 6, is the one with no gap.
        String[] wordLetters19 = {"T.png", "Blank.png", "Blank.png", "T.png", "E.png",
                "N.png", "T.png"};//Tent image

        // Six shown tiles with gaps at indices 1 and 4 and choices at 6–8. Case 19 targets sptEle2
        // and sptEle5 and treats index 6 as the letter with no gap.
        String[] wordLetters20 = {"W.png", "Blank.png", "L.png", "L.png", "Blank.png",
                "T.png", "P.png", "A.png", "E.png"};//Wallet image


        // Stored in the field for loadObjectsGfx and createResources, which index it after this
        // method returns.
        arrObjectAnimals = arrobjectAnimals;
        // Picks the tile list. Cases 1, 3 and 11 are the one-gap words, so they mark the second
        // gap as already filled; the both-flags checks in showCorrectAnim and showMagic can then
        // pass from a single placement.
        switch (RANDOM_NUMBER) {
            case 0:
                arrLetters = wordLetters1;// apple
                break;
            case 1:
                isPlacedCorrect2 = true;
                arrLetters = wordLetters2;//bag
                break;
            case 2:
                arrLetters = wordLetters3;// bench
                break;
            case 3:
                isPlacedCorrect2 = true;
                arrLetters = wordLetters4;//cap
                break;

            case 4:
                arrLetters = wordLetters5;// cheese
                break;
            case 5:
                arrLetters = wordLetters6;//fish
                break;
            case 6:
                arrLetters = wordLetters7;// flag
                break;
            case 7:
                arrLetters = wordLetters8;//fork
                break;

            case 8:
                arrLetters = wordLetters9; //ghost
                break;
            case 9:
                arrLetters = wordLetters10;//grapes
                break;
            case 10:
                arrLetters = wordLetters11;//house
                break;
            case 11:
                isPlacedCorrect2 = true;
                arrLetters = wordLetters12;//Jam
                break;
            case 12:
                arrLetters = wordLetters13;//lamp
                break;
            case 13:
                arrLetters = wordLetters14;//roof
                break;
            case 14:
                arrLetters = wordLetters15;//shell
                break;
            case 15:
                arrLetters = wordLetters16;//sign
                break;
            case 16:
                arrLetters = wordLetters17;//spoon
                break;
            case 17:
                arrLetters = wordLetters18;//star
                break;
            case 18:
                arrLetters = wordLetters19;//tent
                break;
            case 19:
                arrLetters = wordLetters20;//wallet
                break;
        }
        // Recorded before loadObjectsGfx. No default branch is needed because RANDOM_NUMBER comes
        // from nextInt(20) and is always 0–19.
        LETTER_SIZE = arrLetters.length;

        // Same order as arrobjectAnimals. loadObjectsSound loads the entry at RANDOM_NUMBER from
        // the allanimals folder.
        arrObjectsAnimalSounds = new String[]{"apple.ogg",
                "Bag.ogg", "bench.ogg", "cap.ogg", "cheese.ogg",
                "fish.ogg", "flag.ogg", "fork.ogg", "ghost.ogg",
                "grapes.ogg", "House.ogg", "jam.ogg", "lamp.ogg",
                "roof.ogg", "shell.ogg", "sign.ogg", "spoon.ogg",
                "star.ogg", "tent.ogg", "wallet.ogg"};

        // Must exist before getRandomElement and loadObjectsSound, both of which draw from it.
        random = new Random();

        // Draws intRandomAnimalTotal distinct indices into arrRandomeELement; with min and max
        // both 4 the count is 4.
        getRandomElement();

        // Graphics first, then sounds. loadObjectsSound uses random and the sound list set just
        // above.
        loadObjectsGfx();
        loadObjectsSound();


    }

    /**
     * Builds the visible scene from what loadResources loaded, so it must run after it. Attach
     * order decides drawing order: the background first, then the picture, tiles and letters, then
     * the prompt text, the two buttons and the character on top.
     */
    @Override
    public void applyResources() {

        createScene();
        loadLetters();


        // One worker thread. askQues1 and repeatSound schedule on it, and cleanUp shuts it down.
        exec = Executors.newScheduledThreadPool(1);

        strGameText = "Test";
        // Text capacity is 100 characters, enough for the prompt that askQues1 sets. The initial
        // string is replaced there.
        text = new Text(0, 0, font, "Text", 100, new TextOptions(
                HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());


        // create Sprite RectBG
        rectTextBG = new Rectangle(50, 0, 0, 0, _context
                .getEngine().getVertexBufferObjectManager());
        // Attached as a child so it moves with the text. It starts with zero size, so nothing
        // shows until askQues1 sizes and places it.
        text.attachChild(rectTextBG);
        rectTextBG.setZIndex(-200);

        // Centered horizontally and placed half its own height below the top. askQues1 recomputes
        // this after setText because the new string changes the width.
        attachChild(text);
        text.setPosition(
                (playSceneActivity.CAMERA_WIDTH / 2) - (text.getWidth() / 2f),
                (text.getHeight() / 2.0f));

        // Info button at the top-left corner. A down event opens the info screen, and the event is
        // then passed on to the base Sprite handler.
        Sprite infoSpt = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (event.isActionDown()) {
                    Log.d("Button ", "Taped");
                    CommomVariableClasses.openInfoScreen(_context);

                }
                return super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        infoSpt.setCullingEnabled(true);
        // Resized to the shared button size before it is placed. The same order matters for the
        // home button below, whose X is computed from the new width.
        infoSpt.setWidth(MyApp.COMMON_WIDTH);
        infoSpt.setHeight(MyApp.COMMON_HEIGHT);
        this.attachChild(infoSpt);
        // Without registerTouchArea the scene would not deliver touches to the button.
        this.registerTouchArea(infoSpt);

        Sprite spthome = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (event.isActionDown()) {
                    Log.d("Button ", "home");
                    // A down event hands control to the activity's home screen.
                    playSceneActivity.showHomeScreen();

                }
                return super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        spthome.setCullingEnabled(true);
        spthome.setWidth(MyApp.COMMON_WIDTH);
        spthome.setHeight(MyApp.COMMON_HEIGHT);
        this.attachChild(spthome);
        // Right-aligned at the top: X is CAMERA_WIDTH minus the button width, e.g. an 800-wide
        // camera and a 64-wide button give 736.
        spthome.setPosition((playSceneActivity.CAMERA_WIDTH - spthome.getWidth()), 0);
        this.registerTouchArea(spthome);


        // Character sprite at the activity's position. Unlike the buttons its handler returns
        // true, consuming the touch itself.
        sptBella = new AnimatedSprite(
                playSceneActivity.intBNBPosX,
                playSceneActivity.intBNBPosY,
                playSceneActivity.regBella,
                _context.getVertexBufferObjectManager()) {

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float X, float Y) {

                // Only the release replays the prompt, so a press and hold fires once.
                if (pSceneTouchEvent.isActionUp()) {
                    repeatSound();
                }
                return true;

            }
        };

        this.attachChild(sptBella);
        this.registerTouchArea(sptBella);

        // Loops the activity's idle frames with its shared per-frame durations.
        sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

        // Placeholder reaction sprite that is never attached. It gives showCorrectAnim and
        // showIncorrectAnim a non-null object to test before they create the real reaction
        // sprites.
        spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(),
                sptBella.getY(), playSceneActivity.regBellaCorrect1,
                _context.getVertexBufferObjectManager());
    }
	

	
	/**
	 * Loads the background, the object picture and one texture per tile into separate atlases,
	 * then the font. It needs arrLetters, RANDOM_NUMBER and the sizes from setParameter, and it
	 * resizes the tile arrays to the chosen word, replacing TOTAL_LETTERS' initial 3.
	 */
	public void loadObjectsGfx() {
		// Fixed to 1, so the background file numbered 1 is used. The atlas takes the camera's
		// width and height.
		intRandomBG=1; 
		sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(),
				playSceneActivity.CAMERA_WIDTH, playSceneActivity.CAMERA_HEIGHT);

		FileBitmapTextureAtlasSource tempSource = FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
						+"gfx/"+playSceneActivity.strBasePath+"Spday_opposite_bg"+intRandomBG+".jpg", _context));

	
		// Region placed at the atlas origin. load() then uploads the atlas, and createScene reads
		// the region later.
		sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(sceneBackgroudTexture, tempSource,
						0, 0);		
		sceneBackgroudTexture.load();
		

		// Tile count of the chosen word; the lists above have 5 to 9 entries, and the arrays below
		// are sized from it.
		TOTAL_LETTERS=arrLetters.length;
		arrSprite=new Sprite[TOTAL_LETTERS];
		arrElementTexture=new BitmapTextureAtlas[TOTAL_LETTERS];
		arrElementTexureRegion=new ITextureRegion[TOTAL_LETTERS];
		
		
		arrSpriteLetters=new Sprite[TOTAL_LETTERS];
		arrLettersTexture=new BitmapTextureAtlas[TOTAL_LETTERS];
		arrLLetterTexureRegion=new ITextureRegion[TOTAL_LETTERS];
		
		
		BitmapTextureAtlas btextureAtlasMain;
		ITextureRegion itextureRegionMainTmp;
		
	
		// The picture atlas uses the same width and height as the letter atlases, e.g. 600 by 900
		// on a normal screen, with bilinear premultiplied-alpha filtering.
		btextureAtlasMain=new BitmapTextureAtlas(_context.getTextureManager(),texElementWidth,texElementHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		itextureRegionMainTmp = BitmapTextureAtlasTextureRegionFactory.createFromSource(btextureAtlasMain, FileBitmapTextureAtlasSource
				.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/"+arrObjectAnimals[RANDOM_NUMBER],_context)), 0, 0);
		btextureAtlasMain.load();
		bitmaptextureMain=btextureAtlasMain;
		itextureRegionMain=itextureRegionMainTmp;
		
		   //---Loading Letters---------------------------------------------------------//
		   for(int i=0;i<TOTAL_LETTERS;i++){
			  // Each tile gets its own atlas of that size, loaded from the letters folder by the
			  // name at arrLetters[i]. Repeated names, such as the two P entries for apple, are
			  // loaded twice into separate atlases.
			  BitmapTextureAtlas btextureAtlas=new BitmapTextureAtlas(_context.getTextureManager(),texElementWidth,texElementHeight,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			  ITextureRegion itextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(btextureAtlas, FileBitmapTextureAtlasSource
					.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"gfx/Tablet/letters/"+arrLetters[i],_context)), 0, 0);
			  btextureAtlas.load();
			  arrLettersTexture[i]=btextureAtlas;
			  arrLLetterTexureRegion[i]=itextureRegion;
		   }	
		   
		   //---Loading Font---------------------------------------------------------//	
		   font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256,_context.getAssets(), "font/vagbndb.ttf", intSizeFont, true, -1);
		   // The font atlas is 256 by 256, antialiased, at the size setParameter chose (15 to 30
		   // by screen type, 26 if no branch matched). load() must run before the Text in
		   // applyResources uses it.
		   font.load();
			
	}

	/**
	 * Adds the background as the first child, so everything attached later draws over it, and
	 * resets intQuesCounter to 0. The background is registered as a touch area but has no handler
	 * of its own.
	 */
	public void createScene() {
		
		// Starts true. askQues1's one-second task sets it false after playing the prompt, and
		// until then showMagic will not change scene.
		isAnimating=true;
		
		/* THE BACKGROUND */
		Sprite background = new Sprite(0, 0, sceneBackgroudTexureRegion,_context.getEngine().getVertexBufferObjectManager());
		registerTouchArea(background);
		this.attachChild(background);	
		
		intQuesCounter=0;
	}
	
	
	/**
	 * Builds a simpler layout from arrRandomeELement: the picture, two fixed tiles and three
	 * draggable letters that call findResultOfFill on release. Every pass of the loop recreates
	 * the same fields, so only the last pass's sprites remain referenced while all passes stay
	 * attached to the scene.
	 */
	public void createObjectGameScene(){

		for(int i=0;i<intRandomAnimalTotal;i++){
			
			// The indices come from 0–19 under the ranges set in loadResources, so with those
			// ranges each pass takes the else branch below.
			if(arrRandomeELement[i]>35){// Wrong Element
				

				sptEle1=new Sprite(intFixX, intFixY, arrElementTexureRegion[i],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionDown()) {		
							 // Code 12 makes findResultOfFill compare sptEle3 with sptEle7 and
							 // send sptEle8 back to its start.
							 findResultOfFill(sptEle1,12);
								Log.d("Touch", "Touch");
							}
					 		                    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		                   }
				};
				registerTouchArea(sptEle1);				
				attachChild(sptEle1);
				
				sptEle1.setTag(arrRandomeELement[i]);
				
			
			}else{// Correct Element
				
				intPlacementCount++;				

				// Each pass adds another copy of the picture at the same spot; the field keeps
				// only the newest.
				sptEle0=new Sprite(intElement0PosX, intElement0PosY, itextureRegionMain,_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionDown()) {	
								Log.d("Touch", "Touch");
							}
					 		                    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		                   }
				};
				registerTouchArea(sptEle0);				
				attachChild(sptEle0);
				
				sptEle0.setTag(0);
				
				
				// Remembers the second tile's position in intFixX and intFixY, which the first
				// branch uses for its sprite on later passes.
				intFixX=intElement2PosX;
				intFixY=intElement2PosY;
			
				
				// Two fixed tiles from slots 0 and 2 of the word. They are attached but not
				// registered as touch areas, so the scene does not send them touches.
				sptEle1=new Sprite(intElement1PosX, intElement1PosY, arrLLetterTexureRegion[0],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
					 		                    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		                   }
				};
				attachChild(sptEle1);
				
				sptEle1.setTag(0);
								
				
				sptEle2=new Sprite(intElement2PosX, intElement2PosY, arrLLetterTexureRegion[2],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
					 		                    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		                   }
				};
				attachChild(sptEle2);
				
				sptEle2.setTag(2);
				
				// Draggable letters
				sptEle3=new Sprite(intElement3PosX, intElement3PosY, arrLLetterTexureRegion[1],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 // Move events center the letter under the finger; an up event runs
						 // findResultOfFill with code 1, which compares sptEle2 with sptEle7 and
						 // sptEle4 with sptEle9.
						 if (pSceneTouchEvent.isActionMove()) {
								float touchX= pSceneTouchEvent.getX() - this.getWidth() / 2;
			                    float touchY= pSceneTouchEvent.getY() - this.getHeight() / 2;
			                    
			                    sptEle3.setPosition(touchX,touchY);
			                 
								
			                    System.out.println("pos  sprite7 "+touchX+"  "+touchY);

							} else if (pSceneTouchEvent.isActionUp()) {
								
								findResultOfFill(sptEle3,1);
								
							}
						 
					 		    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		               }
				  };
				// Registered, unlike the two fixed tiles above, so the drag handler receives
				// events.
				registerTouchArea(sptEle3);				
				attachChild(sptEle3);
				
				sptEle4=new Sprite(intElement4PosX, intElement4PosY, arrLLetterTexureRegion[3],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionMove()) {
								float touchX= pSceneTouchEvent.getX() - this.getWidth() / 2;
			                    float touchY= pSceneTouchEvent.getY() - this.getHeight() / 2;
			                    
			                    sptEle4.setPosition(touchX,touchY);
			                 
								
			                    System.out.println("pos  sprite4 "+touchX+"  "+touchY);

							} else if (pSceneTouchEvent.isActionUp()) {
								
								// Releasing this letter runs the code-12 check, the same one
								// sptEle5 uses below.
								findResultOfFill(sptEle4,12);
								
							}
						 
					 		    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		               }
				  };
				registerTouchArea(sptEle4);				
				attachChild(sptEle4);
				
				sptEle5=new Sprite(intElement5PosX, intElement5PosY, arrLLetterTexureRegion[4],_context.getEngine().getVertexBufferObjectManager())
				{
			        @Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent,
					 		                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
						
						 if (pSceneTouchEvent.isActionMove()) {
								float touchX= pSceneTouchEvent.getX() - this.getWidth() / 2;
			                    float touchY= pSceneTouchEvent.getY() - this.getHeight() / 2;
			                    
			                    sptEle5.setPosition(touchX,touchY);
			                 
								
			                    System.out.println("pos  sprite5 "+touchX+"  "+touchY);

							} else if (pSceneTouchEvent.isActionUp()) {
								
								findResultOfFill(sptEle5,12);
								
							}
						 
					 		    return super.onAreaTouched( pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
					 		               }
				  };
				registerTouchArea(sptEle5);				
				attachChild(sptEle5);
				

			}
			
		}
		
	}
	
	/**
	 * Fills arrRandomeELement with intRandomAnimalTotal distinct values in
	 * intMinTotalElement..intMaxTotalElement by rejection: a draw already present in the array is
	 * thrown away and the slot drawn again. The count must not exceed the number of values in the
	 * range, or the loop cannot finish.
	 */
	public void getRandomElement(){
		int index;
		
		// Count drawn from [min, max]; e.g. min 4 and max 4 give nextInt(1) + 4 = 4.
		intRandomAnimalTotal=random.nextInt((intRandomAnimalTotalMax-intRandomAnimalTotalMin)+1)+intRandomAnimalTotalMin;
		
		
		arrRandomeELement=new int[intRandomAnimalTotal];
	     
	    for(int i=0;i<intRandomAnimalTotal;i++)
	    {
	      // Inclusive draw: nextInt(19 - 0 + 1) + 0 yields 0–19.
	      index=random.nextInt((intMaxTotalElement-intMinTotalElement)+1)+intMinTotalElement;
	      
	      isChanged=true;
	      
	      // The scan covers the whole array, slots not yet filled included.
	      for( int k=0;k<arrRandomeELement.length;k++){

	                if(arrRandomeELement[k]==index)
	                {
	                  // duplicate: retry this slot
	                  i--;
	                  isChanged=false;
	                  break;
	                }
	            }
	       // Stores only when no match was found; after a match the decremented i makes the loop
	       // revisit this slot.
	       if(isChanged)
	       {
	         arrRandomeELement[i]=index;
	     
	       }
	    }
	    
	    for(int i=0;i<intRandomAnimalTotal;i++)
	    {
	    	Log.d("arrRandomeELement", ""+arrRandomeELement[i]);
	     
	    }
	    
    
	}
	
	
	
	/**
	 * Draws intRandomAnimalTotal distinct values into a local array with the same rejection loop
	 * as getRandomElement, logging each accepted value. The draw range runs from 0 to total
	 * inclusive, one wider than the slot count.
	 */
	public void createRandomQues()
	{
		int i,index;
		int total=intRandomAnimalTotal;

		int[] arrQues=new int[total];
		for(i=0;i<intRandomAnimalTotal;i++)
	    {
	      // nextInt(total + 1): with total 4 the possible values are 0, 1, 2, 3 and 4.
	      index=random.nextInt((total-0)+1)+0;

	      isChanged=true;

	      for( int k=0;k<arrQues.length;k++){

	                if(arrQues[k]==index)
	                {
	                  // duplicate: retry this slot
	                  i--;
	                  isChanged=false;
	                  break;
	                }
	            }
	       if(isChanged)
	       {
	         arrQues[i]=index;
	         
	         Log.d("arrQues", ""+arrQues[i]);
	  	   
	       }
	    }
	   
		}
	
	/**
	 * Shows the prompt, then schedules two tasks on exec: at one second the text pulse and the
	 * prompt sound start and isAnimating clears, and at three seconds the repeat and game-over
	 * gates open. exec must exist, so this can only run after applyResources.
	 */
	public void askQues1(int index){
		
		strGameText="COMPLETE THE WORD BY CHOOSING THE CORRECT LETTER";
		
		text.setText(strGameText);		
		// Re-centered after setText because the new string changes the width; Y stays at half the
		// text height.
		text.setPosition((playSceneActivity.CAMERA_WIDTH/2)-(text.getWidth()/2), text.getHeight()/2);
		
		// Tints the pad with a fixed RGB triple. Its size adds 20 to the width and 5 to the
		// height, and its position (-10, -5) in text coordinates leaves 10 units on each side, 5
		// above and none below.
		rectTextBG.setColor(0.0039215686f, 0.450980392f, 0.827451f);
	 	rectTextBG.setSize(text.getWidth()+20, text.getHeight()+5);
		rectTextBG.setPosition(-10, -5);
		
		//-----------animation for the text -----------------------------------------//
		 
		 final ScaleModifier s1=new ScaleModifier(0.6f, 1f, 1.3f);
		 // Grows to 1.3 over 0.6 s, then shrinks back over 0.6 s; the loop wrapper with count 1
		 // plays the 1.2 s pulse once.
		 final ScaleModifier s2 = new ScaleModifier(0.6f, 1.3f, 1f);
		 						 		                       
		 final SequenceEntityModifier sem=new SequenceEntityModifier(s1,s2);
		 
		 rotationModif=new LoopEntityModifier(sem,1);
		
		//--------------------------------------------------------------------------//
		
	 exec.schedule(new Runnable() {

	        @Override
	        public void run() {
	         
	        	// Runs on the executor thread one second after askQues1. The prompt plays only if
	        	// its sound has finished loading, otherwise it is skipped, and isAnimating is
	        	// cleared either way.
	        	text.registerEntityModifier(rotationModif);

				if(sndQues.isLoaded()){
				 sndQues.play();
	            }
				
				isAnimating=false;
	        }
	    }, 1, TimeUnit.SECONDS);
	

	 // Three seconds after askQues1, touches on the character may replay the prompt. showMagicAnim
	 // can later set isGameOver again.
	 exec.schedule(new Runnable() {
			
	        @Override
	        public void run() {
	        	isQuesRepeating=false;
				isGameOver=false;
	        }
	    }, 3, TimeUnit.SECONDS);
					
	}
	
	
	/**
	 * Replays the prompt when the character is released, at most once per three seconds and not
	 * once isGameOver is set. If the sound is not loaded yet, one retry is scheduled two seconds
	 * later. The three-second task clears isQuesRepeating whether or not anything played.
	 */
	public void repeatSound()
	{
		if(!isQuesRepeating)
		{
			if(!isGameOver)
			{
				// Set before playing so that a second tap inside the window is ignored.
				isQuesRepeating=true;

				// If the prompt is still loading, a single retry is posted two seconds later; if
				// it is still not ready then, nothing plays.
				if(sndQues.isLoaded()){
					sndQues.play();
				}
				else{
					exec.schedule(new Runnable() {

						public void run() {

							if(sndQues.isLoaded()){
								sndQues.play();
							}
							
						}
					}, 2, TimeUnit.SECONDS);
				}

				// Opens the gate again after three seconds, the same delay askQues1 uses.
				exec.schedule(new Runnable() {

					public void run() {

						isQuesRepeating=false;

					}
				}, 3, TimeUnit.SECONDS);
			}
		}
	}
	
	/**
	 * Takes a sprite out of play: it is hidden and its update handlers and modifiers are cleared
	 * so no running scale or fade keeps acting on it, then it is detached and unregistered.
	 * showMagicAnim calls it on the filled gap once the magic animation ends.
	 */
	public void remove(final Sprite sp){
		
		sp.setVisible(false);
		
		sp.clearUpdateHandlers();
		sp.clearEntityModifiers();
		
	    // Both calls are needed because the scene keeps touch areas apart from its children.
	    detachChild(sp);
	    unregisterTouchArea(sp);

		}
		



	/**
	 * cleanUp runs first, so sounds are released and the executor is stopped before the activity
	 * switches scenes.
	 */
	public void changeScene(){
		cleanUp();
		
		playSceneActivity.chageScenne();
	}



	/**
	 * Only logs; no per-frame handler is installed for this scene here.
	 */
	@Override
	public void registerUpdateHandler() {
		Log.d("Called", "calledddddddd");
	}


    /**
     * Tears down the round: hides and drops the character and sprites sptEle1–sptEle9, stops,
     * deregisters and releases the six sounds that report loaded, and shuts the executor down.
     */
    public void cleanUp() {
        System.out.println("clenup");
        // Fields are nulled after hiding, which is why the animation callback in showCorrectAnim
        // checks sptBella for null after calling changeScene.
        if (this.sptBella!=null) {
            this.sptBella.setVisible(false);
            this.sptBella= null;
        }
        if (this.sptEle1!=null) {
            this.sptEle1.setVisible(false);
            this.sptEle1=null;
        }
        if (this.sptEle2!=null) {
            this.sptEle2.setVisible(false);
            this.sptEle2=null;
        }
        if (this.sptEle3!=null) {
            this.sptEle3.setVisible(false);
            this.sptEle3=null;
        }
        if (this.sptEle4!=null) {
            this.sptEle4.setVisible(false);
            this.sptEle4=null;
        }
        if (this.sptEle5!=null) {
            this.sptEle5.setVisible(false);
            this.sptEle5=null;
        }
        if (this.sptEle6!=null) {
            this.sptEle6.setVisible(false);
            this.sptEle6=null;
        }
        if (this.sptEle7!=null) {
            this.sptEle7.setVisible(false);
            this.sptEle7=null;
        }
        if (this.sptEle8!=null) {
            this.sptEle8.setVisible(false);
            this.sptEle8=null;
        }
        if (this.sptEle9!=null) {
            this.sptEle9.setVisible(false);
            this.sptEle9=null;
        }

        // Each sound is stopped, removed from the activity's sound manager and released, in that
        // order, and only when it reports loaded; a sound that never loaded is left as it is.
        if(sndQues.isLoaded()){
            sndQues.stop();
            this.playSceneActivity.getSoundManager().remove(sndQues);
            sndQues.release();
        }
        if(sndAnimalSound.isLoaded()){
            sndAnimalSound.stop();
            this.playSceneActivity.getSoundManager().remove(sndAnimalSound);
            sndAnimalSound.release();
        }
        if(sndCorrect1.isLoaded()){
            sndCorrect1.stop();
            this.playSceneActivity.getSoundManager().remove(sndCorrect1);
            sndCorrect1.release();
        }
        if(sndCorrect2.isLoaded()){
            sndCorrect2.stop();
            this.playSceneActivity.getSoundManager().remove(sndCorrect2);
            sndCorrect2.release();
        }
        if(sndCorrect3.isLoaded()){
            sndCorrect3.stop();
            this.playSceneActivity.getSoundManager().remove(sndCorrect3);
            sndCorrect3.release();
        }
        if(sndCorrect4.isLoaded()){
            sndCorrect4.stop();
            this.playSceneActivity.getSoundManager().remove(sndCorrect4);
            sndCorrect4.release();
        }
        System.out.println("clenup 3");
        // shutdown() refuses new tasks. Under the default policy of the pool that
        // Executors.newScheduledThreadPool returns, delayed tasks already queued, such as a
        // pending prompt replay, still run. Any schedule call after this throws
        // RejectedExecutionException.
        exec.shutdown();
    }


    /**
     * Copies the layout for the activity's screen type into this scene: sprite scale, font size,
     * atlas size and the start and return positions of each sprite. Each named branch resets
     * intFixX, intFixY and intPlacementCount to 0; the default branch keeps the field
     * initializers.
     */
    public void setParameter() {

        // Read from the activity on each call, so the layout follows its current screen type.
        PlaySceneSpecialDayActivity.ScreenType scnType = this.playSceneActivity.scnType;
        switch (scnType) {

            // Small screens: scale 0.4, font 15, 213 by 306 atlases, tiles in two rows (y 125–150
            // and 235) and choices at y 30. Sprite 0 keeps its initializer position (80, 220),
            // since this branch does not set it.
            case small:
                this.intSizeFont = 15;
                this.texElementWidth = 213;
                this.texElementHeight = 306;
                this.SCALE = 0.4f;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intElement1PosX = 60;
                intElement1PosY = 150;
                intElement2PosX = 175;
                intElement2PosY = 125;
                intElement3PosX = 310;
                intElement3PosY = 125;
                intElement4PosX = 175;
                intElement4PosY = 235;
                intElement5PosX = 310;
                intElement5PosY = 235;
                intElement6PosX = 60;
                intElement6PosY = 235;
                intElement7PosX = 120;
                intElement7PosY = 30;
                intElement8PosX = 200;
                intElement8PosY = 30;
                intElement9PosX = 300;
                intElement9PosY = 30;
                intReturn7PosX = 120;
                intReturn7PosY = 30;
                intReturn8PosX = 200;
                intReturn8PosY = 30;
                intReturn9PosX = 300;
                intReturn9PosY = 30;
                break;

            // Normal screens: word tiles 1–6 in one row 110 apart at y 80, x = 100, 210, 320, 430,
            // 540, 650; choices 7–9 below at (250, 300), (400, 250) and (550, 300). Only this
            // branch sets texBtnNextWidth and texBtnNextHeight.
            case normal:


                this.SCALE = 0.7f;
                this.intSizeFont = 20;
                this.texElementWidth = 600;
                this.texElementHeight = 900;
                this.texBtnNextWidth = 300;
                this.texBtnNextHeight = 300;

                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intElement0PosX = 20;
                intElement0PosY = 280;
                intElement1PosX = 100;
                intElement1PosY = 80;
                intElement2PosX = 210;
                intElement2PosY = 80;
                intElement3PosX = 320;
                intElement3PosY = 80;
                intElement4PosX = 430;
                intElement4PosY = 80;
                intElement5PosX = 540;
                intElement5PosY = 80;
                intElement6PosX = 650;
                intElement6PosY = 80;
                intElement7PosX = 250;
                intElement7PosY = 300;
                intElement8PosX = 400;
                intElement8PosY = 250;
                intElement9PosX = 550;
                intElement9PosY = 300;

                intReturn7PosX = 250;
                intReturn7PosY = 300;
                intReturn8PosX = 400;
                intReturn8PosY = 250;
                intReturn9PosX = 550;
                intReturn9PosY = 300;

                break;

            // Large screens: the same 110 spacing shifted to start at x 400, y 280, choices at
            // (450, 600), (650, 550) and (850, 600), scale 0.9 and font 25.
            case large:

                this.SCALE = 0.9f;
                this.intSizeFont = 25;
                this.texElementWidth = 600;
                this.texElementHeight = 900;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                intElement0PosX = 200;
                intElement0PosY = 400;
                intElement1PosX = 400;
                intElement1PosY = 280;
                intElement2PosX = 510;
                intElement2PosY = 280;
                intElement3PosX = 620;
                intElement3PosY = 280;
                intElement4PosX = 730;
                intElement4PosY = 280;
                intElement5PosX = 840;
                intElement5PosY = 280;
                intElement6PosX = 950;
                intElement6PosY = 280;
                intElement7PosX = 450;
                intElement7PosY = 600;
                intElement8PosX = 650;
                intElement8PosY = 550;
                intElement9PosX = 850;
                intElement9PosY = 600;

                intReturn7PosX = 450;
                intReturn7PosY = 600;
                intReturn8PosX = 650;
                intReturn8PosY = 550;
                intReturn9PosX = 850;
                intReturn9PosY = 600;

                break;

            // Xlarge copies the normal positions, with sprite 0 at x 60, scale 1.1 and 512 by 816
            // atlases. Its return points differ: choice 8 goes back to (550, 300) and choice 9 to
            // (320, 330) rather than to their starts.
            case xlarge:

                this.SCALE = 1.1f;
                this.intSizeFont = 30;
                this.texElementWidth = 512;
                this.texElementHeight = 816;
                intFixX = 0;
                intFixY = 0;
                intPlacementCount = 0;
                    intElement0PosX = 60;
                    intElement0PosY = 280;
                    intElement1PosX = 100;
                    intElement1PosY = 80;
                    intElement2PosX = 210;
                    intElement2PosY = 80;
                    intElement3PosX = 320;
                    intElement3PosY = 80;
                    intElement4PosX = 430;
                    intElement4PosY = 80;
                    intElement5PosX = 540;
                    intElement5PosY = 80;
                    intElement6PosX = 650;
                    intElement6PosY = 80;
                    intElement7PosX = 250;
                    intElement7PosY = 300;
                    intElement8PosX = 400;
                    intElement8PosY = 250;
                    intElement9PosX = 550;
                    intElement9PosY = 300;

                 intReturn7PosX = 250;
                 intReturn7PosY = 300;
                 intReturn8PosX = 550;
                 intReturn8PosY = 300;
                 intReturn9PosX = 320;
                 intReturn9PosY = 330;

                break;
            default:
                break;
        }


    }


    /**
     * Loads the first six object pictures from arrObjectAnimals into 400 by 280 atlases, storing
     * them in txtRegAnimals and a new six-entry arrElementTexture. It reads arrObjectAnimals, so
     * it can only run after loadResources, and it takes the first six names whatever RANDOM_NUMBER
     * is.
     */
    public void createResources() {
        BitmapTextureAtlas texture1;
        TextureRegion texRegion1;
        // Six entries regardless of the word; arrObjectAnimals holds 20 names, so indices 0–5
        // exist.
        txtRegAnimals = new ITextureRegion[6];
        arrElementTexture = new BitmapTextureAtlas[6];
        for (int i = 0; i < 6; i++) {
            // Fixed 400 by 280 atlases, independent of the sizes setParameter chose.
            texture1 = new BitmapTextureAtlas(this._context.getTextureManager(), 400, 280, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            texRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromSource(texture1, FileBitmapTextureAtlasSource
                    .create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/Tablet/" + this.arrObjectAnimals[i], this._context)), 0, 0);
            texture1.load();
                arrElementTexture[i] = texture1;
                txtRegAnimals[i] = texRegion1;
        }
    }


    // Marks each blank as filled when its answer sprite lies close enough to the target,
    // and sends the other choice back to its start position.
    private void findResultOfFill(Sprite sptEle, int intScrType) {

        // The code chooses which fixed pair of sprites to test. Each test accepts an X from 20
        // below to 30 above the target's X and a Y within 20 either side. E.g. target (210, 80)
        // and letter (235, 95): 235 lies in 190–240 and 95 in 60–100, so the flag is set. Codes
        // with no case leave both flags unchanged.
        switch (intScrType) {

            case 1:
                // Code 1 tests sptEle7 against sptEle2 and sptEle9 against sptEle4, then returns
                // sptEle8 to its layout start (intElement8PosX/Y, not intReturn8PosX/Y).
                System.out.println("P pos "+sptEle7.getX()+"     "+sptEle7.getY());
                System.out.println("Original pos "+sptEle2.getX()+"     "+sptEle2.getY());
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle7.getX() && (sptEle2.getY() + 20) >= sptEle7.getY() && (sptEle2.getX() - 20) <= sptEle7.getX() && (sptEle2.getY() - 20) <= sptEle7.getY();
                isPlacedCorrect2 = (sptEle4.getX() + 30) >= sptEle9.getX() && (sptEle4.getY() + 20) >= sptEle9.getY() && (sptEle4.getX() - 20) <= sptEle9.getX() && (sptEle4.getY() - 20) <= sptEle9.getY();
                sptEle8.setPosition(intElement8PosX, intElement8PosY);

                break;

            case 2:
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle8.getX() && (sptEle2.getY() + 20) >= sptEle8.getY() && (sptEle2.getX() - 20) <= sptEle8.getX() && (sptEle2.getY() - 20) <= sptEle8.getY();
                // Code 2 treats the word as having one gap: only sptEle8 on sptEle2 is tested, and
                // the second flag is forced true.
                isPlacedCorrect2 = true;
                sptEle7.setPosition(intElement7PosX, intElement7PosY);
                break;


            // The codes grouped here share the code-1 pair tests and the reset of sptEle8.
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 11:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle7.getX() && (sptEle2.getY() + 20) >= sptEle7.getY() && (sptEle2.getX() - 20) <= sptEle7.getX() && (sptEle2.getY() - 20) <= sptEle7.getY();
                isPlacedCorrect2 = (sptEle4.getX() + 30) >= sptEle9.getX() && (sptEle4.getY() + 20) >= sptEle9.getY() && (sptEle4.getX() - 20) <= sptEle9.getX() && (sptEle4.getY() - 20) <= sptEle9.getY();
                sptEle8.setPosition(intElement8PosX, intElement8PosY);
                break;
            case 4:
                // Code 4 tests sptEle8 on sptEle3, forces the second flag and sends sptEle7 to its
                // start.
                isPlacedCorrect1 = (sptEle3.getX() + 30) >= sptEle8.getX() && (sptEle3.getY() + 20) >= sptEle8.getY() && (sptEle3.getX() - 20) <= sptEle8.getX() && (sptEle3.getY() - 20) <= sptEle8.getY();
                isPlacedCorrect2 = true;
                sptEle7.setPosition(intElement7PosX, intElement7PosY);
                break;

            case 7:
                // Code 7 tests sptEle7 on sptEle1 and sptEle9 on sptEle3 and moves no other
                // letter.
                isPlacedCorrect1 = (sptEle1.getX() + 30) >= sptEle7.getX() && (sptEle1.getY() + 20) >= sptEle7.getY() && (sptEle1.getX() - 20) <= sptEle7.getX() && (sptEle1.getY() - 20) <= sptEle7.getY();
                isPlacedCorrect2 = (sptEle3.getX() + 30) >= sptEle9.getX() && (sptEle3.getY() + 20) >= sptEle9.getY() && (sptEle3.getX() - 20) <= sptEle9.getX() && (sptEle3.getY() - 20) <= sptEle9.getY();
                break;

            case 10:
                // Code 10 tests gaps sptEle3 (with sptEle7) and sptEle5 (with sptEle9), then
                // resets sptEle8.
                isPlacedCorrect1 = (sptEle3.getX() + 30) >= sptEle7.getX() && (sptEle3.getY() + 20) >= sptEle7.getY() && (sptEle3.getX() - 20) <= sptEle7.getX() && (sptEle3.getY() - 20) <= sptEle7.getY();
                isPlacedCorrect2 = (sptEle5.getX() + 30) >= sptEle9.getX() && (sptEle5.getY() + 20) >= sptEle9.getY() && (sptEle5.getX() - 20) <= sptEle9.getX() && (sptEle5.getY() - 20) <= sptEle9.getY();
                sptEle8.setPosition(intElement8PosX, intElement8PosY);


                break;

            case 12:
                // Code 12 tests only sptEle7 on sptEle3 and forces the second flag, resetting
                // sptEle8.
                isPlacedCorrect1 = (sptEle3.getX() + 30) >= sptEle7.getX() && (sptEle3.getY() + 20) >= sptEle7.getY() && (sptEle3.getX() - 20) <= sptEle7.getX() && (sptEle3.getY() - 20) <= sptEle7.getY();
                isPlacedCorrect2 = true;
                sptEle8.setPosition(intElement8PosX, intElement8PosY);

                break;

            case 14:
                // Code 14 tests sptEle8 on sptEle2 and sptEle9 on sptEle4 and sends sptEle7 back
                // instead.
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle8.getX() && (sptEle2.getY() + 20) >= sptEle8.getY() && (sptEle2.getX() - 20) <= sptEle8.getX() && (sptEle2.getY() - 20) <= sptEle8.getY();
                isPlacedCorrect2 = (sptEle4.getX() + 30) >= sptEle9.getX() && (sptEle4.getY() + 20) >= sptEle9.getY() && (sptEle4.getX() - 20) <= sptEle9.getX() && (sptEle4.getY() - 20) <= sptEle9.getY();
                sptEle7.setPosition(intElement7PosX, intElement7PosY);

                break;

            case 20:
                // Code 20 tests sptEle8 on sptEle2 and sptEle9 on sptEle5, then resets sptEle8 to
                // its start, the same letter the first test reads.
                isPlacedCorrect1 = (sptEle2.getX() + 30) >= sptEle8.getX() && (sptEle2.getY() + 20) >= sptEle8.getY() && (sptEle2.getX() - 20) <= sptEle8.getX() && (sptEle2.getY() - 20) <= sptEle8.getY();
                isPlacedCorrect2 = (sptEle5.getX() + 30) >= sptEle9.getX() && (sptEle5.getY() + 20) >= sptEle9.getY() && (sptEle5.getX() - 20) <= sptEle9.getX() && (sptEle5.getY() - 20) <= sptEle9.getY();
                sptEle8.setPosition(intElement8PosX, intElement8PosY);

                break;


        }
    }


	// Builds the word's letter sprites for the current RANDOM_NUMBER and wires
	// the drag-and-drop handling of the movable letters (sptEle7..sptEle9).
	// A letter dropped within the tolerance box of its blank snaps onto it.
	private void loadLetters() {

		// sptEle0 shows the object picture. A down event plays the object's sound when it is
		// loaded, so touching the picture repeats the sound at any time during the round.
		sptEle0 = new Sprite(intElement0PosX, intElement0PosY, itextureRegionMain,
				_context.getEngine().getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (sndAnimalSound.isLoaded()) {
						sndAnimalSound.play();
					}
					android.util.Log.d("Touch", "Touch");
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};

		registerTouchArea(sptEle0);
		attachChild(sptEle0);
		sptEle0.setTag(0);
		sptEle0.setScale(SCALE);

		// One case per word. The shown tile at position i uses arrLLetterTexureRegion[i - 1] on
		// sptEle i, the choices follow on sptEle7 onward, and each case hard-codes which tile is a
		// gap for which choice. The catch blocks only print the trace, so an exception leaves the
		// word partly built and the loop after the switch still runs.
		try {
			switch (RANDOM_NUMBER) {
			case 0:

				// Apple: tiles A, gap, P, gap, E on sptEle1–sptEle5. Choice sptEle7 (index 5)
				// fills the gap on sptEle2, sptEle9 (index 7) fills the gap on sptEle4, and
				// sptEle8 (index 6) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				// Tiles are registered as touch areas, but their handlers only log down events and
				// defer to the base class, so they never move.
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						// Drag rules shared by the choice letters: a move is applied only when no
						// other choice is moving, and it sets isMooving1 and isDragged1; the up
						// event clears isMooving1 and judges the drop.
						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								// Centers the sprite on the finger: the scene touch position minus
								// half the sprite's width and height.
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								// Moves apply only while both coordinates differ from the gap's,
								// so once the letter has snapped onto sptEle2 it stops following
								// the finger.
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 0 Apple: 1");
							// Drop test: accepted when the letter's X and Y each lie within 50 of
							// the gap's, a 100 by 100 box. E.g. gap at (210, 80) and drop at (250,
							// 120): 250 ≤ 260 and 120 ≤ 130 both pass; a drop at (265, 80) fails
							// on X.
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								// Snaps exactly onto the gap; these equal coordinates are what the
								// move guard above tests to lock the letter.
								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								// The first success on this gap runs showMagicAnim, with its magic
								// animation, sounds and correct reaction; a later success only
								// asks showMagic whether the round can end.
								if (!firstBlankForAppleSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForAppleSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								// Rejected: the letter returns to its intReturn position, and the
								// wrong-answer reaction plays only if a move happened since the
								// last rejection.
								isPlacedCorrect1 = false;
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						// This letter has no gap: any release after a drag sends it back and plays
						// the wrong-answer reaction. Without a drag the up event only clears
						// isMooving2 and leaves the letter where it is.
						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;
							if (isDragged2) {
								showIncorrectAnim();
								Log.i("TAG", "action up case 0 Apple: 2");
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// Same lock as sptEle7's, here against the second gap sptEle4.
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);

								System.out.println("pos  sprite9 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving3 = false;
							// Second-gap test with the same 50-unit box. Success sets
							// isPlacedCorrect2, which together with isPlacedCorrect1 lets
							// showCorrectAnim end the round.
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForAppleSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForAppleSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								isPlacedCorrect2 = false;
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 1:

				// Bag: tiles B, gap, G on sptEle1–sptEle3 and two choices. sptEle8 (index 4) is
				// the answer for the gap on sptEle2, and sptEle7 (index 3) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle7.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							// Releasing this letter sets both placement flags false and returns it
							// to its start; the wrong reaction plays only after a drag.
							isMooving1 = false;
							Log.i("TAG", "action up case 1 Bag: 1");
							isPlacedCorrect1 = false;
							isPlacedCorrect2 = false;
							sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
							if (isDragged1) {
								showIncorrectAnim();
								wrongAnimation(sptEle7);
								isDragged1 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// Lock against the gap sptEle2, as in case 0 but on the second
								// choice.
								if ((sptEle2.getX() != sptEle8.getX())
										&& (sptEle2.getY() != sptEle8.getY())) {
									sptEle8.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;

							Log.i("TAG", "action up case 1 Bag: 2");
							if (((sptEle2.getX() + 50) >= sptEle8.getX())
									&& ((sptEle2.getY() + 50) >= sptEle8.getY())
									&& ((sptEle2.getX() - 50) <= sptEle8.getX())
									&& ((sptEle2.getY() - 50) <= sptEle8.getY())) {

								sptEle8.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;
								// One gap only, so a correct drop sets both flags and the round
								// can end from this single placement.
								isPlacedCorrect2 = true;

								if (!firstBlankForBagSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForBagSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								isPlacedCorrect1 = false;
								// On rejection the letter goes back only together with the wrong
								// reaction, i.e. after a drag; an undragged release leaves it
								// where it lies.
								if (isDragged2) {
									showIncorrectAnim();
									sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);
				break;
			case 2:

				// Bench: tiles B, gap, N, gap, H on sptEle1–sptEle5. sptEle7 (index 5) fills
				// sptEle2, sptEle9 (index 7) fills sptEle4, and sptEle8 (index 6) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 2 Bench: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForBenchSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForBenchSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								// Here the return to intReturn7 happens inside the isDragged1
								// check, so a release without a drag leaves the letter in place,
								// though isPlacedCorrect1 is still cleared.
								isPlacedCorrect1 = false;
								if (isDragged1) {
									showIncorrectAnim();
									sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							Log.i("TAG", "action up case 2 Bench: 2");
							isMooving2 = false;
							if (isDragged2) {
								showIncorrectAnim();
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);

								System.out.println("pos  sprite9 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving3 = false;
							Log.i("TAG", "action up case 2 Bench: 3");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForBenchSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForBenchSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else if (isDragged3) {
								// Reached only for a missed drop after a drag; a miss without one
								// changes nothing, not even isPlacedCorrect2.
								showIncorrectAnim();
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								wrongAnimation(sptEle9);
								isDragged3 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 3:

				// Cap: tiles C, A, gap on sptEle1–sptEle3. sptEle8 (index 4) fills the gap on
				// sptEle3, and sptEle7 (index 3) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle7.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 3 Cap: 1");
							// The letter with no gap is sent back on every release, and its move
							// has no lock since there is nothing to snap to.
							sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
							if (isDragged1) {
								wrongAnimation(sptEle7);
								showIncorrectAnim();
								isDragged1 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// Locks against sptEle3, the only gap in this word.
								if ((sptEle3.getX() != sptEle8.getX())
										&& (sptEle3.getY() != sptEle8.getY())) {
									sptEle8.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;

							Log.i("TAG", "action up case 3 Cap: 2");
							if (((sptEle3.getX() + 50) >= sptEle8.getX())
									&& ((sptEle3.getY() + 50) >= sptEle8.getY())
									&& ((sptEle3.getX() - 50) <= sptEle8.getX())
									&& ((sptEle3.getY() - 50) <= sptEle8.getY())) {
								sptEle8.setPosition(sptEle3.getX(), sptEle3.getY());
								// Setting both flags completes the word; isPlacedCorrect2 was
								// already true from loadResources.
								isPlacedCorrect1 = true;
								isPlacedCorrect2 = true;

								if (!firstBlankForCapSoundPlayed) {
									showMagicAnim(sptEle3);
									firstBlankForCapSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								// A miss here sends the letter back but leaves both flags as they
								// were.
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								if (isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);
				break;
			case 4:

				// Cheese: six tiles C, gap, E, gap, S, E on sptEle1–sptEle6. sptEle7 (index 6)
				// fills sptEle2, sptEle9 (index 8) fills sptEle4, and sptEle8 (index 7) has no
				// gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				// sptEle6 is created only for words with six shown tiles: cases 4, 9 and 19.
				sptEle6 = new Sprite(intElement6PosX, intElement6PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle6);
				attachChild(sptEle6);
				sptEle6.setTag(5);
				sptEle6.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 4 Cheese: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForCheeseSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForCheeseSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								// Misses in this case do not clear isPlacedCorrect1; only cases 0,
								// 1 and 2 reset a flag on a miss.
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 4 Cheese: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[8],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite9 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							Log.i("TAG", "action up case 4 Cheese: 3");
							isMooving3 = false;
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForCheeseSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForCheeseSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 5:

				// Fish: tiles F, gap, S, gap on sptEle1–sptEle4. sptEle7 (index 4) fills sptEle2,
				// sptEle9 (index 6) fills sptEle4, and sptEle8 (index 5) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							Log.i("TAG", "action up case 5 Fish: 1");
							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForFishSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForFishSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							Log.i("TAG", "action up case 5 Fish: 2");
							isMooving2 = false;
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving2) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 5 Fish: 3");
							// Second-gap test against sptEle4, which shows the blank at index 3,
							// with the same 50-unit box as case 0.
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForFishSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForFishSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 6:

				// Flag: tiles gap, L, gap, G on sptEle1–sptEle4, so the gaps are the first and
				// third tiles. sptEle7 (index 4) fills sptEle1, sptEle9 (index 6) fills sptEle3,
				// and sptEle8 (index 5) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								// Locked and tested against sptEle1, the leading gap, instead of
								// sptEle2.
								if ((sptEle1.getX() != sptEle7.getX())
										&& (sptEle1.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 6 Flag: 1");
							if (((sptEle1.getX() + 50) >= sptEle7.getX())
									&& ((sptEle1.getY() + 50) >= sptEle7.getY())
									&& ((sptEle1.getX() - 50) <= sptEle7.getX())
									&& ((sptEle1.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle1.getX(), sptEle1.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForFlagSoundPlayed) {
									showMagicAnim(sptEle1);
									firstBlankForFlagSoundPlayed = true;
								} else {
									showMagic(sptEle1);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							Log.i("TAG", "action up case 6 Flag: 2");
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle3.getX() != sptEle9.getX())
										&& (sptEle3.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 6 Flag: 3");
							// The second gap here is sptEle3, so the snap and the magic animation
							// use that sprite.
							if (((sptEle3.getX() + 50) >= sptEle9.getX())
									&& ((sptEle3.getY() + 50) >= sptEle9.getY())
									&& ((sptEle3.getX() - 50) <= sptEle9.getX())
									&& ((sptEle3.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForFlagSoundPlayed) {
									showMagicAnim(sptEle3);
									secondBlankForFlagSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 7:

				// Fork: tiles F, gap, gap, K on sptEle1–sptEle4, two adjacent gaps. sptEle7 (index
				// 4) fills sptEle2, sptEle9 (index 6) fills sptEle3, and sptEle8 (index 5) has no
				// gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 7 Fork: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForForkSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForForkSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 7 Fork: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// Locks against sptEle3, the second of the two adjacent gaps.
								if ((sptEle3.getX() != sptEle9.getX())
										&& (sptEle3.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 7 Fork: 3");
							if (((sptEle3.getX() + 50) >= sptEle9.getX())
									&& ((sptEle3.getY() + 50) >= sptEle9.getY())
									&& ((sptEle3.getX() - 50) <= sptEle9.getX())
									&& ((sptEle3.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForForkSoundPlayed) {
									showMagicAnim(sptEle3);
									secondBlankForForkSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 8:

				// Ghost: tiles G, gap, O, gap, T on sptEle1–sptEle5. sptEle7 (index 5) fills
				// sptEle2, sptEle9 (index 7) fills sptEle4, and sptEle8 (index 6) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 8 Ghoost: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForGhoostSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForGhoostSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 8 Ghoost: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 8 Ghoost: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForGhoostSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForGhoostSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 9:

				// Grapes: six tiles G, R, gap, P, gap, S on sptEle1–sptEle6. sptEle7 (index 6)
				// fills sptEle3, sptEle9 (index 8) fills sptEle5, and sptEle8 (index 7) has no
				// gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle6 = new Sprite(intElement6PosX, intElement6PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle6);
				attachChild(sptEle6);
				sptEle6.setTag(5);
				sptEle6.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								// The gaps are the third and fifth tiles, so the lock and drop
								// test use sptEle3 here and sptEle5 for sptEle9.
								if ((sptEle3.getX() != sptEle7.getX())
										&& (sptEle3.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 9 Grapes: 1");
							if (((sptEle3.getX() + 50) >= sptEle7.getX())
									&& ((sptEle3.getY() + 50) >= sptEle7.getY())
									&& ((sptEle3.getX() - 50) <= sptEle7.getX())
									&& ((sptEle3.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForGrapesSoundPlayed) {
									showMagicAnim(sptEle3);
									firstBlankForGrapesSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving2 = false;
							Log.i("TAG", "action up case 9 Grapes: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[8],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle5.getX() != sptEle9.getX())
										&& (sptEle5.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {
							isMooving3 = false;
							Log.i("TAG", "action up case 9 Grapes: 3");
							if (((sptEle5.getX() + 50) >= sptEle9.getX())
									&& ((sptEle5.getY() + 50) >= sptEle9.getY())
									&& ((sptEle5.getX() - 50) <= sptEle9.getX())
									&& ((sptEle5.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle5.getX(), sptEle5.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForGrapesSoundPlayed) {
									showMagicAnim(sptEle5);
									secondBlankForGrapesSoundPlayed = true;
								} else {
									showMagic(sptEle5);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 10:

				// House: tiles H, gap, U, gap, E on sptEle1–sptEle5. sptEle7 (index 5) fills
				// sptEle2, sptEle9 (index 7) fills sptEle4, and sptEle8 (index 6) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 10 House: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForHouseSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForHouseSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 10 House: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 10 House: 3");
							// Second gap sptEle4. Its first success uses the field
							// SecondBlankForHouseSoundPlayed, capitalised unlike the other flags,
							// so a rename of these fields must include it.
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!SecondBlankForHouseSoundPlayed) {
									showMagicAnim(sptEle4);
									SecondBlankForHouseSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 11:

				// Jam: tiles J, A, gap on sptEle1–sptEle3. The answer is sptEle7 (index 3) onto
				// sptEle3, and sptEle8 (index 4) has no gap, the reverse of the choice roles in
				// cases 1 and 3.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch case 11 Jam: 1");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch case 11 Jam: 2");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle3.getX() != sptEle7.getX())
										&& (sptEle3.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 11 Jam: 1");
							if (((sptEle3.getX() + 50) >= sptEle7.getX())
									&& ((sptEle3.getY() + 50) >= sptEle7.getY())
									&& ((sptEle3.getX() - 50) <= sptEle7.getX())
									&& ((sptEle3.getY() - 50) <= sptEle7.getY())) {
								sptEle7.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect1 = true;
								// One gap, so both flags are set; the second was already preset
								// true for case 11 in loadResources.
								isPlacedCorrect2 = true;

								if (!firstBlankForJamSoundPlayed) {
									showMagicAnim(sptEle3);
									firstBlankForJamSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 11 Jam: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				break;
			case 12:

				// Lamp: tiles L, gap, M, gap on sptEle1–sptEle4. sptEle7 (index 4) fills sptEle2,
				// sptEle9 (index 6) fills sptEle4, and sptEle8 (index 5) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}

								System.out.println("pos  sprite7 here" + imageNewX
										+ "  " + imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 12 Lamp: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForLampSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForLampSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 12 Lamp: 2");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 12 Lamp: 3");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForLampSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForLampSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 13:

				// Roof: tiles R, gap, O, gap on sptEle1–sptEle4. Here sptEle8 (index 5) fills
				// sptEle2 and sptEle7 (index 4) has no gap, while sptEle9 (index 6) fills sptEle4.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							// Sent back on every release; the wrong reaction plays only after a
							// drag.
							sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
							if (isDragged1) {
								showIncorrectAnim();
								wrongAnimation(sptEle7);
								isDragged1 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							Log.i("TAG", "action up case 13 Roof: 1");
							isMooving2 = false;
							// sptEle8 moves without a lock in this case but is tested against
							// sptEle2 on release, and a snap sets isPlacedCorrect1.
							if (((sptEle2.getX() + 50) >= sptEle8.getX())
									&& ((sptEle2.getY() + 50) >= sptEle8.getY())
									&& ((sptEle2.getX() - 50) <= sptEle8.getX())
									&& ((sptEle2.getY() - 50) <= sptEle8.getY())) {

								sptEle8.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForRoofSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForRoofSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								if (isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 13 Roof: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForRoofSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForRoofSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 14:

				// Shell: tiles S, gap, E, gap, L on sptEle1–sptEle5. sptEle7 (index 5) fills
				// sptEle2, sptEle9 (index 7) fills sptEle4, and sptEle8 (index 6) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "sptEle1 Touch isActionDown");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							Log.i("TAG", "action down case 14 Shell: 1");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							Log.i("TAG", "action up case 14 Shell: 1");
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForShellSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForShellSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								Log.i("TAG", "sptEle7 case 14 Shell: 1");
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 14 Shell: sptEle8");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionDown()) {
							Log.i("TAG", "action down case 14 Shell: 2");
						} else if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 14 Shell: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForShellSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForShellSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 15:

				// Sign: tiles S, gap, G, gap on sptEle1–sptEle4. sptEle7 (index 4) fills sptEle2,
				// sptEle9 (index 6) fills sptEle4, and sptEle8 (index 5) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForSignSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForSignSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 15 Sign: 1");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 15 Sign: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForSignSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForSignSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 16:

				// Spoon: tiles S, gap, O, gap, N on sptEle1–sptEle5. sptEle7 (index 5) fills
				// sptEle2, sptEle9 (index 7) fills sptEle4, and sptEle8 (index 6) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForSpoonSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForSpoonSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 16 Spoon: 1");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 16 Spoon: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForSpoonSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForSpoonSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 17:

				// Star: tiles S, gap, A, gap on sptEle1–sptEle4. sptEle7 (index 4) fills sptEle2,
				// sptEle9 (index 6) fills sptEle4, and sptEle8 (index 5) has no gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForStarSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForStarSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving3 && !isMooving1) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 17 Star: 1");
							sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
							if (isDragged2) {
								showIncorrectAnim();
								wrongAnimation(sptEle8);
								isDragged2 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 17 Star: 2");
							if (((sptEle4.getX() + 50) >= sptEle9.getX())
									&& ((sptEle4.getY() + 50) >= sptEle9.getY())
									&& ((sptEle4.getX() - 50) <= sptEle9.getX())
									&& ((sptEle4.getY() - 50) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle4.getX(), sptEle4.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForStarSoundPlayed) {
									showMagicAnim(sptEle4);
									secondBlankForStarSoundPlayed = true;
								} else {
									showMagic(sptEle4);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);
				break;
			case 18:

				// Tent: tiles T, gap, gap, T on sptEle1–sptEle4. sptEle7 (index 4) fills sptEle2
				// and sptEle8 (index 5) fills sptEle3, while sptEle9 (index 6) has no gap, so the
				// second gap is judged in sptEle8's handler.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);

								if ((sptEle2.getX() != sptEle7.getX())
										&& (sptEle2.getY() != sptEle7.getY())) {
									sptEle7.setPosition(imageNewX, imageNewY);
								}
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							if (((sptEle2.getX() + 50) >= sptEle7.getX())
									&& ((sptEle2.getY() + 50) >= sptEle7.getY())
									&& ((sptEle2.getX() - 50) <= sptEle7.getX())
									&& ((sptEle2.getY() - 50) <= sptEle7.getY())) {

								sptEle7.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForTentSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForTentSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
								if (isDragged1) {
									showIncorrectAnim();
									wrongAnimation(sptEle7);
									isDragged1 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								sptEle8.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 18 Tent: 1");
							// sptEle8 sets isPlacedCorrect2 and uses the second-gap sound flag,
							// because in this word it owns the second gap.
							if (((sptEle3.getX() + 50) >= sptEle8.getX())
									&& ((sptEle3.getY() + 50) >= sptEle8.getY())
									&& ((sptEle3.getX() - 50) <= sptEle8.getX())
									&& ((sptEle3.getY() - 50) <= sptEle8.getY())) {

								sptEle8.setPosition(sptEle3.getX(), sptEle3.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForTentSoundPlayed) {
									showMagicAnim(sptEle3);
									secondBlankForTentSoundPlayed = true;
								} else {
									showMagic(sptEle3);
								}

							} else {
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								if (isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle4.getX() != sptEle9.getX())
										&& (sptEle4.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);
								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							// Sent back on every release; the wrong reaction follows only after a
							// drag.
							sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
							if (isDragged3) {
								showIncorrectAnim();
								wrongAnimation(sptEle9);
								isDragged3 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);

				break;
			case 19:

				// Wallet: six tiles W, gap, L, L, gap, T on sptEle1–sptEle6. sptEle8 (index 7)
				// fills sptEle2, sptEle9 (index 8) fills sptEle5, and sptEle7 (index 6) has no
				// gap.
				sptEle1 = new Sprite(intElement1PosX, intElement1PosY,
						arrLLetterTexureRegion[0],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(0);
				sptEle1.setScale(SCALE);

				sptEle2 = new Sprite(intElement2PosX, intElement2PosY,
						arrLLetterTexureRegion[1],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle2);
				attachChild(sptEle2);
				sptEle2.setTag(1);
				sptEle2.setScale(SCALE);

				sptEle3 = new Sprite(intElement3PosX, intElement3PosY,
						arrLLetterTexureRegion[2],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle3);
				attachChild(sptEle3);
				sptEle3.setTag(2);
				sptEle3.setScale(SCALE);

				sptEle4 = new Sprite(intElement4PosX, intElement4PosY,
						arrLLetterTexureRegion[3],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle4);
				attachChild(sptEle4);
				sptEle4.setTag(3);
				sptEle4.setScale(SCALE);

				sptEle5 = new Sprite(intElement5PosX, intElement5PosY,
						arrLLetterTexureRegion[4],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle5);
				attachChild(sptEle5);
				sptEle5.setTag(4);
				sptEle5.setScale(SCALE);

				sptEle6 = new Sprite(intElement6PosX, intElement6PosY,
						arrLLetterTexureRegion[5],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle6);
				attachChild(sptEle6);
				sptEle6.setTag(5);
				sptEle6.setScale(SCALE);

				sptEle7 = new Sprite(intElement7PosX, intElement7PosY,
						arrLLetterTexureRegion[6],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving3) {
								isMooving1 = true;
								isDragged1 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								// This letter moves freely with no lock and, having no drop test,
								// returns on every release.
								sptEle7.setPosition(imageNewX, imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving1 = false;
							sptEle7.setPosition(intReturn7PosX, intReturn7PosY);
							if (isDragged1) {
								showIncorrectAnim();
								wrongAnimation(sptEle7);
								isDragged1 = false;
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle7);
				attachChild(sptEle7);
				sptEle7.setTag(6);
				sptEle7.setScale(SCALE);

				sptEle8 = new Sprite(intElement8PosX, intElement8PosY,
						arrLLetterTexureRegion[7],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving1 && !isMooving3) {
								isMooving2 = true;
								isDragged2 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle2.getX() != sptEle8.getX())
										&& (sptEle2.getY() != sptEle8.getY())) {
									sptEle8.setPosition(imageNewX, imageNewY);
								}
								System.out.println("pos  sprite8 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving2 = false;
							Log.i("TAG", "action up case 19 Wallet: 1");
							if (((sptEle2.getX() + 50) >= sptEle8.getX())
									&& ((sptEle2.getY() + 50) >= sptEle8.getY())
									&& ((sptEle2.getX() - 50) <= sptEle8.getX())
									&& ((sptEle2.getY() - 50) <= sptEle8.getY())) {

								sptEle8.setPosition(sptEle2.getX(), sptEle2.getY());
								isPlacedCorrect1 = true;

								if (!firstBlankForWalletSoundPlayed) {
									showMagicAnim(sptEle2);
									firstBlankForWalletSoundPlayed = true;
								} else {
									showMagic(sptEle2);
								}

							} else {
								sptEle8.setPosition(intReturn8PosX, intReturn8PosY);
								if (isDragged2) {
									showIncorrectAnim();
									wrongAnimation(sptEle8);
									isDragged2 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle8);
				attachChild(sptEle8);
				sptEle8.setTag(7);
				sptEle8.setScale(SCALE);

				sptEle9 = new Sprite(intElement9PosX, intElement9PosY,
						arrLLetterTexureRegion[8],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionMove()) {
							if (!isMooving2 && !isMooving1) {
								isMooving3 = true;
								isDragged3 = true;
								float imageNewX = pSceneTouchEvent.getX()
										- (getWidth() / 2);
								float imageNewY = pSceneTouchEvent.getY()
										- (getHeight() / 2);
								if ((sptEle5.getX() != sptEle9.getX())
										&& (sptEle5.getY() != sptEle9.getY()))
									sptEle9.setPosition(imageNewX, imageNewY);

								System.out.println("pos  sprite7 " + imageNewX + "  "
										+ imageNewY);
							}
						} else if (pSceneTouchEvent.isActionUp()) {

							isMooving3 = false;
							Log.i("TAG", "action up case 19 Wallet: 2");
							// A narrower box than the 50-unit test elsewhere: X from 20 below to
							// 30 above sptEle5's, Y within 20. E.g. gap at (540, 80) and drop at
							// (565, 95) passes; a drop at (575, 80) fails on X.
							if (((sptEle5.getX() + 30) >= sptEle9.getX())
									&& ((sptEle5.getY() + 20) >= sptEle9.getY())
									&& ((sptEle5.getX() - 20) <= sptEle9.getX())
									&& ((sptEle5.getY() - 20) <= sptEle9.getY())) {

								sptEle9.setPosition(sptEle5.getX(), sptEle5.getY());
								isPlacedCorrect2 = true;

								if (!secondBlankForWalletSoundPlayed) {
									showMagicAnim(sptEle5);
									secondBlankForWalletSoundPlayed = true;
								} else {
									showMagic(sptEle5);
								}

							} else {
								sptEle9.setPosition(intReturn9PosX, intReturn9PosY);
								if (isDragged3) {
									showIncorrectAnim();
									wrongAnimation(sptEle9);
									isDragged3 = false;
								}
							}
						}

						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle9);
				attachChild(sptEle9);
				sptEle9.setTag(8);
				sptEle9.setScale(SCALE);

				break;
			default:
				break;
			}
		} catch (NullPointerException e) {

			e.printStackTrace();

		} catch (Exception ex) {

			ex.printStackTrace();

		}

		// Extra sprites are created only when the word has exactly three tile entries. Each is
		// placed at intFixX/intFixY, scaled, and tagged with arrRandomeELement[i].
		for (int i = 0; i < TOTAL_LETTERS; i++) {
			if (TOTAL_LETTERS == 3) {

				sptEle1 = new Sprite(intFixX, intFixY, arrElementTexureRegion[i],
						_context.getEngine().getVertexBufferObjectManager()) {

					@Override
					public boolean onAreaTouched(
							final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {

						if (pSceneTouchEvent.isActionDown()) {
							android.util.Log.d("Touch", "Touch");
						}
						return super.onAreaTouched(pSceneTouchEvent,
								pTouchAreaLocalX, pTouchAreaLocalY);
					}
				};
				registerTouchArea(sptEle1);
				attachChild(sptEle1);
				sptEle1.setTag(arrRandomeELement[i]);
				sptEle1.setScale(SCALE);
			}
		}

	}

	
	
	/**
	 * Reaction to a first correct drop on a gap: plays the activity's magic sound, centers the
	 * regMagic animation over the gap, shrinks and fades the gap sprite over one second, plays the
	 * object's sound when both gaps are filled, then runs showCorrectAnim. When the animation ends
	 * the gap sprite leaves the scene through remove.
	 */
	public void showMagicAnim(final Sprite clickedSprite){
		playSceneActivity.sndBNBMagic.play();
		isAnimating = true;
    	// With intRandomAnimalTotal 4 this fires when intQuesCounter is 2, after which isGameOver
    	// blocks repeatSound. The counter reaches 2 through earlier correct reactions or a value
    	// drawn in showIncorrectAnim.
    	if(intQuesCounter == intRandomAnimalTotal - 2){
    		isGameOver = true;
    	}
    	final AnimatedSprite spriteAnim = new AnimatedSprite(clickedSprite.getX(), clickedSprite.getY(), playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
    	attachChild(spriteAnim);
    	// Centers the animation over the gap: x = gapX - animWidth/2 + gapWidth/2; e.g. a gap at
    	// 210 with width 100 and an animation 200 wide gives 210 - 100 + 50 = 160.
    	spriteAnim.setPosition(clickedSprite.getX() - spriteAnim.getWidth()/2 + clickedSprite.getWidth()/2, clickedSprite.getY()-spriteAnim.getHeight()/2 + clickedSprite.getHeight()/2);
    	// Scale 1 to 0 and alpha 1 to 0.2, each over one second, running together on the gap.
    	clickedSprite.registerEntityModifier(new ScaleModifier(1.0f, 1.0f, 0.0f));
		clickedSprite.registerEntityModifier(new AlphaModifier(1.0f, 1.0f, 0.2f));
    	// Plays the object's sound only on the placement that completes the word.
    	if(isPlacedCorrect1 && isPlacedCorrect2 && sndAnimalSound.isLoaded()){
    		sndAnimalSound.play();
    	}
    	// Errors from showCorrectAnim are caught here so the magic animation still starts.
    	try{
    		showCorrectAnim();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	// Loop count 0 plays the frames once. onAnimationFinished then hides the animation and
    	// passes the gap to remove, which also clears the scale and fade modifiers if they are
    	// still running.
    	spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {
			
			public void onAnimationStarted(AnimatedSprite animatedSprite, int initialLoopCount) {}
			
			public void onAnimationLoopFinished(AnimatedSprite animatedSprite, int loopNumber, int loopCount) {
				Log.d("onAnimationLoopFinished", "onAnimationLoopFinished");
			}
			
			public void onAnimationFrameChanged(AnimatedSprite animatedSprite, int frameNumber, int initialLoopCount) {}
			
			public void onAnimationFinished(AnimatedSprite animatedSprite) {
			spriteAnim.setVisible(false);
			remove(clickedSprite);
			}
		});
}
	
	// Shakes the sprite by rotating it back and forth, four times.
	private void wrongAnimation(Sprite clickedSprite){
		
		// Each step turns 3 degrees out or back in 0.05 s. One sequence of four steps takes 0.2 s,
		// and the loop of 4 runs 0.8 s in all, ending at rotation 0.
		RotationModifier clockWiseRot = new RotationModifier(.05f, 0, -3);
	    RotationModifier anticlockWiseRot = new RotationModifier(.05f, -3, 0);
	    RotationModifier anticlockWiseRot1 = new RotationModifier(.05f, 0, 3);
	    RotationModifier clockWiseRot1 = new RotationModifier(.05f, 3, 0);
	    
	    clickedSprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(clockWiseRot,anticlockWiseRot,anticlockWiseRot1,clockWiseRot1),4));
	}
	
	/**
	 * Plays the character's correct reaction in place of the idle sprite, with a sound chosen by
	 * intQuesCounter. If both gaps are filled it first hides every tile and choice; when the
	 * reaction ends it either changes scene or increments intQuesCounter and clears isAnimating.
	 */
	public void showCorrectAnim(){
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
    	// A reaction still running is stopped, hidden and counted by incrementing intQuesCounter
    	// before the new one is created.
    	if (spriteAnimBellaIncorrect.isAnimationRunning()){
			spriteAnimBellaIncorrect.stopAnimation();
			spriteAnimBellaIncorrect.setVisible(false);
			intQuesCounter++;
		}
    	if(intSelectedRandomAnim==1){
    		spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());			
    	}else{
    		spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
    	}
    	// Counter values 0, 1 and 2 map to sndCorrect1–sndCorrect3 and anything higher to
    	// sndCorrect4; e.g. after one finished correct reaction the counter is 1 and sndCorrect2
    	// plays. A sound that is not loaded is skipped silently.
    	if(intQuesCounter==0){
    		if(sndCorrect1.isLoaded())
    			sndCorrect1.play();
    	}else if(intQuesCounter==1 ){
    		if(sndCorrect2.isLoaded())
    			sndCorrect2.play();
    	}else if(intQuesCounter==2){
    		if(sndCorrect3.isLoaded())
    			sndCorrect3.play();
    	}else{
    		if(sndCorrect4.isLoaded())
    			sndCorrect4.play();
    	}
    	// Hidden, not detached: the tiles remain children of the scene until it is left.
    	if(isPlacedCorrect1 && isPlacedCorrect2){
    		if(sptEle1 !=null)
			sptEle1.setVisible(false);
		    if(sptEle2!=null)
			sptEle2.setVisible(false);
		    if(sptEle3!=null)
			sptEle3.setVisible(false);
  		    if(sptEle4!=null)
			sptEle4.setVisible(false);
		    if(sptEle5!=null)
			sptEle5.setVisible(false);
		    if(sptEle6!=null)
			sptEle6.setVisible(false);
		    if(sptEle7!=null)
			sptEle7.setVisible(false);
		    if(sptEle8!=null)
			sptEle8.setVisible(false);
		    if(sptEle9!=null)
			sptEle9.setVisible(false);
		}
    	attachChild(spriteAnimBellaIncorrect);
    	// 150 ms per frame and loop count 0, so it plays once; the idle sprite is hidden on start
    	// and shown again at the end.
    	spriteAnimBellaIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
			
			public void onAnimationStarted(AnimatedSprite animatedSprite,
					int initialLoopCount) {
				sptBella.setVisible(false);
				spriteAnimBellaIncorrect.setVisible(true);
			}
			
			public void onAnimationLoopFinished(AnimatedSprite animatedSprite,
					int loopNumber, int loopCount) {
				
			}
			
			public void onAnimationFrameChanged(AnimatedSprite animatedSprite,
					int frameNumber, int initialLoopCount) {
				
			}
			
			public void onAnimationFinished(AnimatedSprite animatedSprite) {
				// Round complete: both animations are stopped and the scene changes. changeScene
				// runs cleanUp, which nulls sptBella, so the code after this branch checks it
				// before showing it.
				if(isPlacedCorrect1 && isPlacedCorrect2){
				if(sptBella!=null &&sptBella.isAnimationRunning())
				sptBella.stopAnimation();
				if(spriteAnimBellaIncorrect!=null &&spriteAnimBellaIncorrect.isAnimationRunning())
				spriteAnimBellaIncorrect.stopAnimation();
					changeScene();
				}else{
					// Not complete yet: advance the sound counter and clear isAnimating so that
					// showMagic may act again.
					intQuesCounter++;
					isAnimating = false;
				}
				spriteAnimBellaIncorrect.setVisible(false);
				if(sptBella!=null){
					sptBella.setVisible(true);
				}
			}
		});
    	
    	
	}
	
	/**
	 * Wrong-answer reaction: one of three activity sounds at random, then a randomly chosen
	 * incorrect animation over the idle sprite. It also overwrites intQuesCounter with a random
	 * value, which shifts which correct sound plays next and when showMagicAnim sets isGameOver.
	 */
	public void showIncorrectAnim(){
		// Inclusive 1–3 via nextInt(3) + 1; 1 and 2 pick the first two sounds, 3 the third.
		intRandomWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;
		if(intRandomWrongSnd==1){
			playSceneActivity.sndWrong1Bella.play();
		}else if(intRandomWrongSnd==2){
			playSceneActivity.sndWrong2Bella.play();
		}else{
			playSceneActivity.sndWrong3Bella.play();
		}
		
		isAnimating = true;
		intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
    	// As in showCorrectAnim, a running reaction is cut short and hidden, but here the counter
    	// is not incremented.
    	if (spriteAnimBellaIncorrect.isAnimationRunning()){
			spriteAnimBellaIncorrect.stopAnimation();
			spriteAnimBellaIncorrect.setVisible(false);
		}
    	
    	// nextInt(5) + 1 gives 1–5. A draw of 2 makes the next showCorrectAnim play sndCorrect3
    	// and, with a count of 4, makes the next showMagicAnim set isGameOver.
    	intQuesCounter = new Random().nextInt(5)+intMinRandomAnim;
    	if(intSelectedRandomAnim==1){
    		spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect1, _context.getVertexBufferObjectManager());			
    	}else{
    		spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect2, _context.getVertexBufferObjectManager());
    		
    	}
    	attachChild(spriteAnimBellaIncorrect);
    	// Its end restores the idle sprite and clears isAnimating without touching the counter or
    	// the placement flags.
    	spriteAnimBellaIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
			
			public void onAnimationStarted(AnimatedSprite animatedSprite,
					int initialLoopCount) {
				sptBella.setVisible(false);
				spriteAnimBellaIncorrect.setVisible(true);
			}
			
			public void onAnimationLoopFinished(AnimatedSprite animatedSprite,
					int loopNumber, int loopCount) {
				
			}
			
			public void onAnimationFrameChanged(AnimatedSprite animatedSprite,
					int frameNumber, int initialLoopCount) {
				
			}
			
			public void onAnimationFinished(AnimatedSprite animatedSprite) {
				isAnimating = false;
				sptBella.setVisible(true);
				spriteAnimBellaIncorrect.setVisible(false);
			}
		});
}
	
	/**
	 * Unlike showMagicAnim, this skips the effect and changes scene at once when both blanks are
	 * filled and no reaction is still animating.
	 */
	private void showMagic(Sprite clickedSprite){
		Log.i("showMagic", "showMagic call");
		// isAnimating is still true while a reaction started by showMagicAnim or showIncorrectAnim
		// runs; then nothing happens here and, for a correct reaction, its own end decides the
		// scene change.
		if(isPlacedCorrect1 && isPlacedCorrect2 && !isAnimating){
			changeScene();
		}
	}
	
	/**
	 * Loads the prompt, the chosen object's sound and four correct and three incorrect reaction
	 * sounds from fixed paths. The loop runs i = 1 to 4 and each pass loads the pair for its
	 * number, the fourth pass only a correct sound.
	 */
	public void loadObjectsSound() {
		try{
			// Paths are resolved through getFilePathFromSdcard on the shared asset base path, the
			// same way as the textures.
			sndQues = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/girl_complete_the_word_by_choosing_the_correct_letter.ogg", _context));
			// Indexed by RANDOM_NUMBER, so this must run after loadResources has picked the word.
			sndAnimalSound = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/allanimals/"+arrObjectsAnimalSounds[RANDOM_NUMBER], _context));
			for(int i=1;i<5;i++){
				intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;

				if(i==1){
					sndCorrect1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight1.ogg", _context));
					sndIncorrect1 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaWrong1.ogg", _context));
				}else if(i==2){
					sndCorrect2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight2.ogg", _context));
					sndIncorrect2 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaWrong2.ogg", _context));
				}else if(i==3){
					sndCorrect3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight3.ogg", _context));
					sndIncorrect3 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaWrong3.ogg", _context));
				}else if(i==4){
					sndCorrect4 = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets+"sfx/Bella/BNBBellaRight4.ogg", _context));
				}
			}
			
		}catch(Exception e){
			// Any exception stops loading at that point and is only printed; the sound fields not
			// yet reached stay null.
			e.printStackTrace();
		}
		
	}
}
