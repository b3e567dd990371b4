package com.talledor.specialday;

import android.util.Log;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.MyApp;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

/**
 * Fill-in-the-blanks scene: the player completes the word for a randomly chosen object.
 */
public class FillInBlanksSceneSpecialDay extends ManageableSceneSpecialDay implements IManageableSceneSpecialDay {

    Sprite[] arrSprite;
    BitmapTextureAtlas[] arrElementTexture;
    ITextureRegion[] arrElementTexureRegion;
    BitmapTextureAtlas sceneBackgroudTexture;
    ITextureRegion sceneBackgroudTexureRegion;
    ScheduledExecutorService exec;
    ITextureRegion[] arrLLetterTexureRegion;
    BitmapTextureAtlas[] arrLettersTexture;
    Sprite[] arrSpriteLetters;
    ITextureRegion itextureRegionMain;
    BitmapTextureAtlas bitmaptextureMain;
    LoopEntityModifier rotationModif;
    private String[] arrObjectAnimals;
    String[] arrObjectsAnimalSounds;
    Sound sndAnimalSound, sndCorrect1, sndCorrect2, sndCorrect3, sndCorrect4,
            sndIncorrect1, sndIncorrect2, sndIncorrect3, sndQues;
    private AnimatedSprite sptBella;
    AnimatedSprite spriteAnimBellaIncorrect;
    Random random;
    boolean isAnimating, isChanged, isQuesRepeating, isGameOver;
    int intSelectedRandomAnim, intRandomWrongSnd, intSelectedCorrectSnd,
            intRandomBG, intQuesCounter, intRandomAnimalTotal;
    int[] arrRandomeELement;
    private String[] arrLetters;
    Font font;
    private Float SCALE;
    String strGameText;
    private Text text;
    Rectangle rectTextBG;
    int texElementWidth = 213, texBtnNextWidth, texBtnNextHeight, texElementHeight = 306,
            intSizeFont = 26, intFixX = 0, intFixY = 0;
    int intReturn7PosX, intReturn7PosY,
            intReturn8PosX, intReturn8PosY, intReturn9PosX, intReturn9PosY;
    Sprite sptEle0, sptEle1, sptEle2, sptEle3, sptEle4, sptEle5, sptEle6,
            sptEle7, sptEle8, sptEle9;
    int intElement0PosX = 80, intElement0PosY = 220, intElement1PosX = 80, intElement1PosY = 220,
            intElement2PosX = 320, intElement2PosY = 200, intElement3PosX = 550, intElement3PosY = 200,
            intElement4PosX = 320, intElement4PosY = 330, intElement5PosX = 320, intElement5PosY = 330,
            intElement6PosX = 320, intElement6PosY = 330, intElement7PosX = 320, intElement7PosY = 330,
            intElement8PosX = 320, intElement8PosY = 330, intElement9PosX = 320, intElement9PosY = 330,
            intPlacementCount = 0;
    public int LETTER_SIZE = 0;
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
    private boolean isMooving1 = false;
    private boolean isMooving2 = false;
    private boolean isMooving3 = false;

    private boolean isDragged1 = false;
    private boolean isDragged2 = false;
    private boolean isDragged3 = false;
    int intMinRandomAnim = 1, intMaxRandomAnim = 2, intMinWrongSnd = 1,
            intMaxWrongSnd = 3, intMinCorrectSnd = 1, intMaxCorrectSnd = 19;
    int RANDOM_NUMBER = 0;


    public FillInBlanksSceneSpecialDay(BaseGameActivity gameActivity,
                                       PlaySceneSpecialDayActivity playSceneActivity) {
        super(gameActivity, playSceneActivity);
    }

    int TOTAL_LETTERS = 3;

    private boolean isPlacedCorrect1 = false;
    private boolean isPlacedCorrect2 = false;


    int intMinTotalElement = 0, intMaxTotalElement = 19, intRandomAnimalTotalMin = 7,
            intRandomAnimalTotalMax = 9;

    @Override
    public void loadResources() {

        Log.i("Screen", "fill in the blanks");

        // These reassignments override the field initialisers, so the values used for this scene
        // are the ones set here, not the ones at the declaration.
        intMinTotalElement = 0;
        intMaxTotalElement = 19;

        // Min and max are both 4, so any range drawn from these two fields collapses to the single
        // value 4.
        intRandomAnimalTotalMin = 4;
        intRandomAnimalTotalMax = 4;

        // nextInt(intMaxTotalElement + 1) returns 0..19 inclusive, one index per entry in
        // arrobjectAnimals, arrObjectsAnimalSounds and the switch cases below; adding or removing
        // an object means changing all four together, or arrLetters can stay null and the length
        // read after the switch throws.
        RANDOM_NUMBER = (new Random()).nextInt(intMaxTotalElement + 1);

        System.out.println("Random number is " + RANDOM_NUMBER);

        // Both flags are set before setParameter() and getRandomElement() run, so anything those
        // calls read sees them already true.
        isQuesRepeating = true;
        isGameOver = true;

        setParameter();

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

        // Each word array lists the letter tiles in display order: "Blank.png" marks a gap to
        // fill, and the trailing tiles after the word's visible part are the choices offered,
        // correct letters mixed with distractors. Apple, for example, shows A _ P _ E with P, B, L
        // as choices.
        String[] wordLetters1 = {"A.png", "Blank.png", "P.png", "Blank.png", "E.png",
                "P.png", "B.png", "L.png"};//Apple image

        // Bag, Cap and Jam have only one blank, which is why their cases below preset
        // isPlacedCorrect2 to true; every other word has two blanks and must clear both flags by
        // play.
        String[] wordLetters2 = {"B.png", "Blank.png", "G.png", "P.png", "A.png"};//Bag image

        String[] wordLetters3 = {"B.png", "Blank.png", "N.png", "Blank.png", "H.png",
                "E.png", "P.png", "C.png"};//Bench image

        String[] wordLetters4 = {"C.png", "A.png", "Blank.png", "G.png",
                "P.png"};//Cap image

        String[] wordLetters5 = {"C.png", "Blank.png", "E.png", "Blank.png", "S.png",
                "E.png", "H.png", "O.png", "E.png"};//Cheese image

        String[] wordLetters6 = {"F.png", "Blank.png", "S.png", "Blank.png", "I.png",
                "K.png", "H.png"};//Fish image

        // Flag is the only word whose first tile is itself a blank, so its first gap is at index 0
        // rather than index 1.
        String[] wordLetters7 = {"Blank.png", "L.png", "Blank.png", "G.png", "F.png",
                "S.png", "A.png",};//Flag image

        // Fork and Tent have their two blanks side by side (indices 1 and 2), unlike the
        // alternating pattern used by most words.
        String[] wordLetters8 = {"F.png", "Blank.png", "Blank.png", "K.png", "O.png",
                "S.png", "R.png"};//Fork image

        String[] wordLetters9 = {"G.png", "Blank.png", "O.png", "Blank.png", "T.png",
                "H.png", "I.png", "S.png"};//Ghost image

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

        String[] wordLetters19 = {"T.png", "Blank.png", "Blank.png", "T.png", "E.png",
                "N.png", "T.png"};//Tent image

        String[] wordLetters20 = {"W.png", "Blank.png", "L.png", "L.png", "Blank.png",
                "T.png", "P.png", "A.png", "E.png"};//Wallet image


        arrObjectAnimals = arrobjectAnimals;
        switch (RANDOM_NUMBER) {
            case 0:
                arrLetters = wordLetters1;// apple
                break;
            case 1:
                // With a single blank there is no second placement to make, so the second-slot
                // flag starts satisfied; without this the word could never be counted as complete.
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
        // LETTER_SIZE varies per word, from 5 tiles (Bag, Cap, Jam) to 9 (Cheese, Grapes, Wallet),
        // so layout code must size from this value rather than assume a fixed count.
        LETTER_SIZE = arrLetters.length;

        // Sound files are indexed in the same order as the object images, so index RANDOM_NUMBER
        // picks the spoken word that matches the chosen picture. Note the mixed capitalisation
        // ("Bag.ogg", "House.ogg"): asset lookups are case-sensitive, so these names must match
        // the files exactly.
        arrObjectsAnimalSounds = new String[]{"apple.ogg",
                "Bag.ogg", "bench.ogg", "cap.ogg", "cheese.ogg",
                "fish.ogg", "flag.ogg", "fork.ogg", "ghost.ogg",
                "grapes.ogg", "House.ogg", "jam.ogg", "lamp.ogg",
                "roof.ogg", "shell.ogg", "sign.ogg", "spoon.ogg",
                "star.ogg", "tent.ogg", "wallet.ogg"};

        random = new Random();

        // Runs after arrObjectAnimals and the sound list are assigned and before graphics and
        // sounds load, so the loaders can use whatever element it selects.
        getRandomElement();

        loadObjectsGfx();
        loadObjectsSound();


    }

    @Override
    public void applyResources() {

        // createScene() runs before loadLetters() so the letter sprites are attached after, and
        // therefore draw above, whatever the scene background puts down first.
        createScene();
        loadLetters();


        // A single-thread scheduler means any delayed tasks posted to it run one at a time in
        // submission order.
        exec = Executors.newScheduledThreadPool(1);

        strGameText = "Test";
        // The capacity argument of 100 is the maximum number of characters this Text can ever
        // show; setting a longer string later will not fit.
        text = new Text(0, 0, font, "Text", 100, new TextOptions(
                HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());


        // create Sprite RectBG
        rectTextBG = new Rectangle(50, 0, 0, 0, _context
                .getEngine().getVertexBufferObjectManager());
        // The background rectangle is a child of the text so it moves with it, and the negative
        // z-index keeps it behind the glyphs once children are sorted.
        text.attachChild(rectTextBG);
        rectTextBG.setZIndex(-200);

        attachChild(text);
        // Centres the text horizontally on the camera width and offsets it down by half its own
        // height; this uses the size of the initial "Text" string, so a different string later
        // will not be re-centred by this call.
        text.setPosition(
                (playSceneActivity.CAMERA_WIDTH / 2) - (text.getWidth() / 2f),
                (text.getHeight() / 2.0f));

        Sprite infoSpt = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (event.isActionDown()) {
                    Log.d("Button ", "Taped");
                    CommomVariableClasses.openInfoScreen(_context);

                }
                // Returning the superclass result instead of true lets the touch continue to other
                // areas, unlike Bella's handler below.
                return super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        infoSpt.setCullingEnabled(true);
        infoSpt.setWidth(MyApp.COMMON_WIDTH);
        infoSpt.setHeight(MyApp.COMMON_HEIGHT);
        this.attachChild(infoSpt);
        this.registerTouchArea(infoSpt);

        Sprite spthome = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                if (event.isActionDown()) {
                    Log.d("Button ", "home");
                    playSceneActivity.showHomeScreen();

                }
                return super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        spthome.setCullingEnabled(true);
        spthome.setWidth(MyApp.COMMON_WIDTH);
        spthome.setHeight(MyApp.COMMON_HEIGHT);
        this.attachChild(spthome);
        // Pins the home button to the top-right corner. It is placed after setWidth so that
        // getWidth() returns the COMMON_WIDTH size rather than the texture's size.
        spthome.setPosition((playSceneActivity.CAMERA_WIDTH - spthome.getWidth()), 0);
        this.registerTouchArea(spthome);


        sptBella = new AnimatedSprite(
                playSceneActivity.intBNBPosX,
                playSceneActivity.intBNBPosY,
                playSceneActivity.regBella,
                _context.getVertexBufferObjectManager()) {

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float X, float Y) {

                // Acting on action-up means one tap repeats the sound once; returning true on
                // every event stops the touch from reaching areas beneath Bella.
                if (pSceneTouchEvent.isActionUp()) {
                    repeatSound();
                }
                return true;

            }
        };

        this.attachChild(sptBella);
        this.registerTouchArea(sptBella);

        sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

        // Created at Bella's current position but neither attached nor registered here, so it
        // stays invisible until some other code adds it to the scene.
        spriteAnimBellaIncorrect = new AnimatedSprite(sptBella.getX(),
                sptBella.getY(), playSceneActivity.regBellaCorrect1,
                _context.getVertexBufferObjectManager());
    }
}
