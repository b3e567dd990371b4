/*
 * Runs one round of a counting mini-game: between one and ten copies of an animal picture are
 * scattered over fixed screen slots, each with a shuffled number from 1 up to the copy count, and
 * the player must tap them in ascending order. loadResources sizes everything for the current
 * screen class and loads textures, fonts and sounds, and applyResources then builds the sprites.
 * Touches go through intNumberCounter, which either advances the count via checkForSequence and
 * showMagicAnim or plays a wobble and a wrong-answer animation. The last correct tap leads to
 * showBenCorrectAnim, then changeScene, which releases the sounds, reports the answers and score
 * through ApiInteraction, and moves to the next scene. Static answer and score fields carry
 * results from object creation to the report, and isAnimating, isGameOver and isQuesRepeating gate
 * touches and replays while sounds and animations run.
 */
package com.melrabex;

import android.graphics.Point;
import android.graphics.Typeface;
import android.os.StrictMode;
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
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * Game scene that also receives the server reply to the score report through doGetResponse and
 * doErrorResponse.
 */
public class NumberGameSceneGoingPlaceTB  extends ManageableSceneGoingShopingTB implements IManageableSceneGoingShoping,ApiInteraction.DoOnResponse {

    /**
     * Idle character shown at the bottom right; tapping it replays the question, and it is hidden
     * while a correct or incorrect animation plays in its place.
     */
    private AnimatedSprite sptBella;
    Font fontOnImage;
    Font fontNumberCounter;
    Font font_bobbyjones;
    Random random;
    /**
     * The range fields below are reset in loadResources before use; minCountElement and
     * maxCountElement bound both the number of objects and the slot numbers drawn in
     * getRandomPosition.
     */
    int min= 1;
    int max= 2;
    int minTotalElement = 1;
    int maxTotalElement = 1;
    int minCountElement = 2;
    int maxCountElement = 10;
    /**
     * Next number the player must tap. checkForSequence advances it after each correct tap, so it
     * reaches intTotalCount + 1 once every object has been counted.
     */
    int intCurrentCount;
    /**
     * Number of objects in this round, drawn from minCountElement to maxCountElement inclusive in
     * applyResources.
     */
    int intTotalCount;
    int intRandomWrongSnd;
    int intSelectedCorrectSnd;
    int intSelectedRandomAnim;
    /**
     * Slot number (1 to 10) used by each object, indexed by object; addObjects turns slot n into
     * arrPosition[n - 1].
     */
    int[] arrPostion;
    /**
     * Number shown on and tagged to each object: 1 to intTotalCount in shuffled order.
     */
    int[] arrNoPostion;
    /**
     * Screen coordinates of the 10 possible slots, filled by createPostionArray for the current
     * screen class.
     */
    Point[] arrPosition;

    Text textOneOnImage;
    Text textTwoOnImage;
    Text textThreeOnImage;
    Text textFourOnImage;
    Text textFiveOnImage;
    Text textSixOnImage;
    Text textSevenOnImage;
    Text textEightOnImage;
    Text textNineOnImage;
    Text textTenOnImage;
    Text textNumberCounter;
    Text textQues;
    /**
     * Uniform scale applied to each object sprite, set per screen class in setParameter.
     */
    float SCALE;
    Text text;


    Sprite sptBoard;
    BitmapTextureAtlas boardTexture;
    ITextureRegion boardTexureRegion;


    ITextureRegion sceneBackgroudTexureRegion;
    BitmapTextureAtlas sceneBackgroudTexture;


    BitmapTextureAtlas numObjTexture1;

    /**
     * Scratch flag for getRandomPosition: stays true only when the drawn slot is not yet in
     * arrPostion.
     */
    Boolean isChanged;

    TextureRegion textureRegion;


    //sound Variable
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
    Sound sndQues;
    Sound sndAnimalName;
    Sound sndCorrect;

    String strNo;
    String strNoOnImage;
    private static final String TAG = "NumberGameSceneGoingPla";

    /**
     * Single-thread scheduler used for the delayed sound cues and the final scene change; cleanUp
     * shuts it down.
     */
    ScheduledExecutorService exec;

    /**
     * Static so the values survive from object creation to sendDetailApi. writeAnswer collects the
     * expected order as ",1,2,...", built in addObjects.
     */
    static String writeAnswer = "";
    /**
     * Collects the tag of every accepted tap, correct or not, as ",tag,tag,..."; compared against
     * writeAnswer when the round is reported.
     */
    static String wrongAnswer = "";
    /**
     * Starts equal to outofScore and loses 10 on the first wrong tap after each correct one.
     */
    static int totalScore ;
    /**
     * Grows by 10 for each object placed, so a round of 4 objects adds 40; reset to 0 only in
     * sendDetailApi.
     */
    static int outofScore;
    static String strGameText = "";

    String arrAnimalImageName;
    String arrAnimalNameSound;
    String arrAnimalName;
    /**
     * True while the question is playing or about to, blocking another replay in repeatSound.
     */
    boolean isQuesRepeating;
    int intQuesCounter;

    Rectangle rectTextBG;
    StrokeFont mGamePlayFont;
    StrokeFont mGamePlayRedFont;

    Font font;
    Font fontQues;

    int texNumELeWidth =213;
    int texNumELeHeight = 306;
    int texBoardWidth = 213;
    int texBoardHeight = 306;
    int intSizeFont = 46;
    int intNumberSizeFont = 60;
    int intSizeFontQues = 46;
    int intSizeFontNumCount = 72;
    int intSptBoardPosX;
    int intTextCountY;

    /**
     * True while a tap is being handled or an animation is running; intNumberCounter ignores taps
     * until it is cleared in remove or in the incorrect animation's finish callback.
     */
    boolean isAnimating;
    /**
     * Starts true in loadResources so nothing can be replayed before startGame's delayed task
     * clears it, and is set true again when the last object is counted.
     */
    boolean isGameOver;

    int intMinRandomAnim = 1;
    int intMaxRandomAnim = 2;

    int intMinCorrectSnd = 1;
    int intMaxCorrectSnd = 19;

    int intMinWrongSnd = 1;
    int intMaxWrongSnd = 3;

    /**
     * Lets a run of wrong taps cost only 10 points: the first wrong tap clears it and each correct
     * tap sets it again.
     */
    boolean flagScoring = true;

    int texEleWidth = 213;
    int texEleHeight = 306;

    /**
     * Report built in sendDetailApi; kept as a field so doErrorResponse can store the same data
     * offline.
     */
    JsonArray jsonArray;

    public NumberGameSceneGoingPlaceTB(BaseGameActivity Contextt,PlaySceneGoingPlacesActivityTB sceneActivity) {
        super(Contextt,sceneActivity);
    }

    @Override
    public void loadResources() {

        Log.d("Scene", "Number");

        // Values are reset here so a reused instance starts each load with the same ranges.
        min = 1;
        max = 2;
        minTotalElement = 1;
        maxTotalElement  = 1;
        minCountElement = 1;
        maxCountElement = 10;

        intMinCorrectSnd = 1;
        intMaxCorrectSnd = 19;
        // Must run before loadGfx, which sizes its texture atlases and fonts from the values
        // setParameter picks for the screen class.
        setParameter();

        arrAnimalImageName = CommomVariableClasses.arrAnimalImageName;
        arrAnimalNameSound = CommomVariableClasses.arrAnimalNameSound;
        arrAnimalName = CommomVariableClasses.arrAnimalName;



        intMinRandomAnim = 1;
        intMaxRandomAnim = 2;

        // Both flags start true so Bella's touch cannot replay the question until startGame's
        // three-second task clears them.
        isQuesRepeating = true;
        isGameOver = true;

        // loadGfx creates the Random instance that loadSound then uses to pick the correct-answer
        // sound, so this order matters.
        loadGfx();
        loadSound();
    }

    @Override
    public void applyResources() {

        // Blocks taps on the objects while the scene is built; startGame's delayed task clears it.
        isAnimating = true;

        final Sprite sptBG = new Sprite(0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
        registerTouchArea(sptBG);
        attachChild(sptBG);

        intCurrentCount = 0;
       // Inclusive range: with minCountElement 1 and maxCountElement 10, nextInt(10) gives 0 to 9,
       // so the round has 1 to 10 objects.
       intTotalCount = random.nextInt(maxCountElement - minCountElement + 1) + minCountElement;
        arrPostion = new int[intTotalCount];
        arrNoPostion = new int[intTotalCount];


        // Pre-filling index 0 with 1 makes getRandomPosition reject slot 1 until index 0 is
        // overwritten by its first accepted draw.
        arrPostion[0] = 1;

        // Fewer than ten objects get distinct random slots; exactly ten use every slot 1 to 10 in
        // order, since ten distinct draws from ten values would cover them all anyway.
        if(intTotalCount<10){
            getRandomPosition();
        }else {
            for (int i = 0; i < 10; i ++) {
                arrPostion[i] = i + 1;
                Log.d("arrPostion",""+arrPostion[i]);
            }
        }


        // Numbers 1 to intTotalCount are written in order and then shuffled, so the number on each
        // object does not follow its position.
        for (int i = 0; i < intTotalCount; i ++) {
            arrNoPostion[i] = i + 1;
            Log.d("arrNoPostion",""+arrNoPostion[i]);
        }
        arrNoPostion = shuffle(arrNoPostion);



        // addObjects needs both arrPostion and arrNoPostion filled, so it must follow the two
        // loops above.
        addObjects();
        int spawnX=playSceneActivity.CAMERA_WIDTH-200;
        int spawnY=playSceneActivity.CAMERA_HEIGHT-215;
        sptBella=new AnimatedSprite(spawnX,spawnY,playSceneActivity.regBella,_context.getVertexBufferObjectManager())
        {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // Only the release of the touch triggers a replay, so one tap plays the question
                // once rather than on both down and up.
                if(pSceneTouchEvent.isActionUp()){
                    repeatSound();
                }
                return true;
            }
        };

        attachChild(sptBella);
        registerTouchArea(sptBella);
        sptBella.animate(playSceneActivity.repeatDuration, playSceneActivity.repeatCommon, true);

        // Created at zero size and attached before textQues so it is drawn behind the question; it
        // is sized once the text width is known.
        rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
        attachChild(rectTextBG);


        sptBoard = new Sprite(intSptBoardPosX, 0, boardTexureRegion, _context.getVertexBufferObjectManager());
        registerTouchArea(sptBoard);
        attachChild(sptBoard);
        strNo = "" + intCurrentCount;

        text = new Text(0, 0, font,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
        attachChild(text);
        // Centers the count text horizontally on the board, nudged 10 pixels left, at the
        // per-screen height from setParameter.
        text.setPosition(sptBoard.getX()-10+sptBoard.getWidth()/2-text.getWidth()/2, intTextCountY-17);
        text.setText(strNo);

        // Large red counter shown in the middle of the screen after each correct tap and hidden
        // again when the object is removed.
        textNumberCounter = new Text(0, 0, mGamePlayRedFont,"  ", 10, new TextOptions(HorizontalAlign.LEFT), _context.getVertexBufferObjectManager());
        attachChild(textNumberCounter);
        textNumberCounter.setPosition(playSceneActivity.CAMERA_WIDTH/2-textNumberCounter.getWidth()/2-10 , playSceneActivity.CAMERA_HEIGHT/2-text.getHeight()/2);
        textNumberCounter.setText(strNo);
        textNumberCounter.setVisible(false);

        strGameText = "COUNT THE "+CommomVariableClasses.arrAnimalName;

        textQues = new Text(0, 0, fontQues,strGameText, 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
        attachChild(textQues);
        textQues.setPosition(playSceneActivity.CAMERA_WIDTH/2-textQues.getWidth()/2, textQues.getHeight()/2);

        // Channel values from 0 to 255 are divided by 255 because Rectangle.setColor takes floats
        // from 0 to 1.
        rectTextBG.setColor(1.0f/255.0f, 115.0f/255.0f, 211.0f/255.0f);
        // Pads the question by 10 pixels on each side horizontally and 5 above, matching the -10
        // and -5 position offsets below.
        rectTextBG.setSize(textQues.getWidth()+20, textQues.getHeight()+5);
        rectTextBG.setPosition(textQues.getX()-10, textQues.getY()-5);




        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        // Created last; repeatSound, startGame and showBenCorrectAnim all schedule on it, so they
        // depend on applyResources having run.
        exec = Executors.newScheduledThreadPool(1);
    }


    /**
     * Shuffles in place and returns the same array: each index i swaps with a random index from i
     * to n - 1. For {1,2,3}, i = 0 may swap with index 2 giving {3,2,1}, then i = 1 may keep 2,
     * and i = 2 can only swap with itself.
     */
    public static int[] shuffle(int[] a) {
        int n = a.length;
        int temp;
        int randomValue;
        for (int i = 0; i < n; i++) {
            randomValue = i + (int)(Math.random() * (n - i));
            temp = a[randomValue];
            a[randomValue] = a[i];
            a[i] = temp;
            System.out.print("shuffle array : a["+i+"] = "+a[i]);
        }
        return a;
    }


    /**
     * Replays the question, then the animal name two seconds later, and allows another replay
     * after four seconds; taps in between or after the game ends are ignored.
     */
    public void repeatSound()
    {
        if(!isQuesRepeating && !isGameOver){
            isQuesRepeating = true;
            if(sndQues.isLoaded()){
                sndQues.play();
            }

            exec.schedule(new Runnable() {
                public void run() {
                    if(sndAnimalName.isLoaded()){
                        sndAnimalName.play();
                    }
                }
            }, 2, TimeUnit.SECONDS);

            exec.schedule(new Runnable() {
                public void run() {
                    isQuesRepeating = false;
                }
            }, 4, TimeUnit.SECONDS);

        }

    }


    /**
     * Starts the round: the question plays after one second, and after three seconds the animal
     * name plays and the flags that block taps and replays are all cleared together.
     */
    public void startGame(){
        exec.schedule(new Runnable() {
            public void run() {

                if(sndQues.isLoaded()){
                    sndQues.play();
                }
            }
        }, 1, TimeUnit.SECONDS);

        exec.schedule(new Runnable() {
            public void run() {
                isGameOver = false;
                isQuesRepeating = false;
                isAnimating = false;
                if(sndAnimalName.isLoaded()){
                    sndAnimalName.play();
                }

            }
        }, 3, TimeUnit.SECONDS);
    }






    /**
     * Loads the question, the number words 1 to 10, the animal name and one correct-answer sound.
     * If any load throws, the stack trace is printed and the sounds after it in this block stay
     * unassigned.
     */
    private  void loadSound() {

        SoundFactory.setAssetBasePath("sfx/");
        try {
            sndOne = null;
            sndQues = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/can you count the animals.ogg");

            sndOne = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/1.ogg");
            sndTwo = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/2.ogg");
            sndThree = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/3.ogg");
            sndFour = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/4.ogg");
            sndFive = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/5.ogg");
            sndSix = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/6.ogg");
            sndSeven = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/7.ogg");
            sndEight = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/8.ogg");
            sndNine = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/9.ogg");
            sndTen = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Numbers/10.ogg");

           // The animal name sound is read from a file on device storage, under the folder named
           // by SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA, not from the APK assets.
           sndAnimalName = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(SplashScreenActivity.TB_TO_BNB_BEN_OR_BELLA + "/" + CommomVariableClasses.arrAnimalNameSound, _context));


            // Picks one of the correct-answer sounds 1 to 19 once per scene, so every correct
            // ending in this round plays the same one.
            intSelectedCorrectSnd = random.nextInt(intMaxCorrectSnd - intMinCorrectSnd + 1) + intMinCorrectSnd;
            sndCorrect = SoundFactory.createSoundFromAsset(_context.getEngine().getSoundManager(), _context, "Bella/BNBBellaRight"+intSelectedCorrectSnd+".ogg");

        } catch (final IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the background, the animal picture and the board into atlases of the per-screen size
     * from setParameter, then builds the fonts. It also creates the Random instance, so it must
     * run before loadSound and applyResources.
     */
    private  void loadGfx()
    {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        random = new Random();



        Log.d("strBGImageName",""+arrAnimalImageName);


        sceneBackgroudTexture = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        FileBitmapTextureAtlasSource backgroundSource;

        // A non-empty strBasePath is put in front of the background file name; otherwise only the
        // theme name from backgroundTheme is used.
        if(PlaySceneGoingPlacesActivityTB.strBasePath.length()>0){
             backgroundSource = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(PlaySceneGoingPlacesActivityTB.strBasePath+CommonVariables.backgroundTheme("3"), _context));
        }else {
            backgroundSource = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommonVariables.backgroundTheme("3"), _context));
        }
        sceneBackgroudTexureRegion = TextureRegionFactory.createFromSource(sceneBackgroudTexture,backgroundSource,0,0,false);
        sceneBackgroudTexture.load();



        numObjTexture1 = new BitmapTextureAtlas(_context.getTextureManager(), texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The counted object picture comes from device storage, so all objects in the round share
        // this one texture region.
        FileBitmapTextureAtlasSource characterSource = FileBitmapTextureAtlasSource.create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.arrAnimalImageName, _context));
        textureRegion = TextureRegionFactory.createFromSource(numObjTexture1,characterSource,0,0,false);
        numObjTexture1.load();

        boardTexture = new BitmapTextureAtlas(_context.getTextureManager(),texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        boardTexureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(boardTexture, _context, PlaySceneGoingPlacesActivityTB.strBasePath+"board.png", 0, 0);
        boardTexture.load();

        Typeface appllofont_free = Typeface.createFromAsset(_context.getAssets(), "font/vagbndb.ttf");
        ITexture iTexture = new BitmapTextureAtlas(_context.getTextureManager(), 256, 512, TextureOptions.BILINEAR);
        font_bobbyjones = new Font(_context.getFontManager(), iTexture, appllofont_free, 18, true, new Color(Color.BLACK));
        iTexture.load();
        font_bobbyjones.load();



        BitmapTextureAtlas mGamePlayFontTexture = new BitmapTextureAtlas(_context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);
        BitmapTextureAtlas mGamePlayRedFontTexture = new BitmapTextureAtlas(_context.getTextureManager(), 512, 512, TextureOptions.BILINEAR);


        // Yellow numbers with a black outline, drawn on top of each object by addObjects; the red
        // font below is used for the large centre counter.
        mGamePlayFont = new StrokeFont(_context.getFontManager(), mGamePlayFontTexture, appllofont_free, 96, true, new Color(Color.YELLOW), 2,new Color(Color.BLACK));
        mGamePlayRedFont = new StrokeFont(_context.getFontManager(), mGamePlayRedFontTexture, appllofont_free, 96, true, new Color(Color.RED), 2,new Color(Color.RED));


        // Each atlas is loaded before its font, and both must be loaded before Text entities using
        // these fonts are drawn.
        mGamePlayFontTexture.load();
        mGamePlayRedFontTexture.load();
        mGamePlayFont.load();
        mGamePlayRedFont.load();




        font = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf",intSizeFont, true, android.graphics.Color.RED);
        font.load();

        fontOnImage = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intNumberSizeFont, true, android.graphics.Color.YELLOW);
        fontOnImage.load();

        fontQues = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFontQues, true, android.graphics.Color.WHITE);
        fontQues.load();


        fontNumberCounter = FontFactory.createFromAsset(_context.getFontManager(), _context.getTextureManager(), 256, 256, _context.getAssets(), "font/vagbndb.ttf", intSizeFontNumCount, true, android.graphics.Color.RED);
        fontNumberCounter.load();
    }



    /**
     * Plays the magic effect centered on the tapped object while the object shrinks from scale 1
     * to 0 over half a second. When the effect ends it either removes the object or, if the count
     * has gone past the last object, starts the winning sequence.
     */
    public void showMagicAnim(Float x,Float y,final Sprite sprite)
    {

        final AnimatedSprite spriteAnim = new AnimatedSprite(x, y, playSceneActivity.regMagic, _context.getVertexBufferObjectManager());
        attachChild(spriteAnim);
        // The x and y given to the constructor are replaced here: the effect is centered on the
        // sprite's unscaled bounds.
        spriteAnim.setPosition(sprite.getX() - spriteAnim.getWidth() / 2 + sprite.getWidth() / 2, sprite.getY() - spriteAnim.getHeight() / 2 + sprite.getHeight() / 2);

        sprite.registerEntityModifier(new ScaleModifier(0.5f, 1.0f, 0.0f));
        spriteAnim.animate(playSceneActivity.commonMagicSpped, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite animatedSprite, int i) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite animatedSprite, int i, int i2) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite animatedSprite, int i, int i2) {


            }

            @Override
            public void onAnimationFinished(AnimatedSprite animatedSprite) {
                Log.d("numberGameScene",""+intCurrentCount);
                Log.d("numberGameScene",""+intTotalCount);
                // The callback runs after checkForSequence has already advanced the count. With 3
                // objects, tapping the third leaves the count at 4, which equals intTotalCount +
                // 1, so the else branch ends the round.
                if(intCurrentCount!=intTotalCount+1){
                    spriteAnim.setVisible(false);
                    remove(sprite);
                }else{
                    Log.d("numbergameelse","numbergameelse");
                    spriteAnim.setVisible(false);
                    // The last object is not passed to remove here; it has already shrunk to
                    // nothing through the scale modifier.
                    isGameOver = true;
                    showBenCorrectAnim();
                }

            }
        });

    }




    /**
     * Fills arrPostion with intTotalCount distinct slot numbers from minCountElement to
     * maxCountElement by drawing until an unused value turns up. The loop assumes intTotalCount is
     * not larger than the size of that range, or it would never end.
     */
    public void getRandomPosition(){
        int newPos = 0;
        int count = 0;
        do {
            newPos = random.nextInt(maxCountElement - minCountElement + 1) + minCountElement;
            this.isChanged = true;
            Log.d("NewPos",""+newPos);

            // The whole array is scanned, including unfilled slots; those hold 0, which is outside
            // the drawn range, so they never block a draw.
            for (int j = 0; j < this.arrPostion.length; j++) {
                if (this.arrPostion[j] == newPos) {
                    this.isChanged = false;
                }
            }
            if (this.isChanged) {
                this.arrPostion[count] = newPos;
                Log.d("arrPostion",""+this.arrPostion[count]);
                count++;
            }
        } while (count < intTotalCount);

    }

    /**
     * Builds one touchable sprite per object at its slot, tags it with its number, overlays that
     * number in yellow, and adds the object to the score totals and expected answer.
     */
    public void addObjects()
    {
        this.createPostionArray();
        int count = 0;
        while (count < this.arrPostion.length) {
            // Slot numbers start at 1, so slot n uses arrPosition[n - 1].
            final Sprite sprite = new Sprite(this.arrPosition[this.arrPostion[count] - 1].x, this.arrPosition[this.arrPostion[count] - 1].y, this.textureRegion, _context.getEngine().getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float x, final float y) {

                    // The visibility check drops touches on an object that has already been
                    // counted and hidden but not yet detached.
                    if (pSceneTouchEvent.isActionDown() && isVisible()) {
                        intNumberCounter(this, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
                    }
                    return super.onAreaTouched(pSceneTouchEvent, x, y);
                }
            };
            this.registerTouchArea(sprite);
            this.attachChild(sprite);
            sprite.setScale(SCALE);



            // The tag holds the object's number; intNumberCounter compares it with the expected
            // count.
            sprite.setTag(this.arrNoPostion[count]);
            this.strNoOnImage = "" + this.arrNoPostion[count];

            // Each object is worth 10 points, and the running score restarts at the full total;
            // for 3 objects, outofScore and totalScore both end at 30 if they were 0 before.
            outofScore = outofScore + 10;
            totalScore = outofScore;
            // Records the expected tap order, so 3 objects give ",1,2,3".
            writeAnswer += "," + (count + 1);




            // Centre of the sprite's unscaled bounds; each number text is placed with its top-left
            // here, moved up by 20 pixels, by 15 for six and not at all for nine.
            float x = sprite.getX() + sprite.getWidth() / 2;
            float y = sprite.getY() + sprite.getHeight() / 2;

            // Each number has its own Text field so intNumberCounter can hide exactly the overlay
            // of the object just counted.
            if(this.arrNoPostion[count]==1){
                this.textOneOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textOneOnImage);
                this.textOneOnImage.setPosition(x, y-20);
                this.textOneOnImage.setText(""+this.arrNoPostion[count]);
                Log.d("numberGameScene", "textOneOnImage tag = " + textOneOnImage.getTag());
            }else if(this.arrNoPostion[count]==2){
                this.textTwoOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textTwoOnImage);
                this.textTwoOnImage.setPosition(x, y-20);
                this.textTwoOnImage.setText(""+this.arrNoPostion[count]);
            }
            else if(this.arrNoPostion[count]==3){
                this.textThreeOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textThreeOnImage);
                this.textThreeOnImage.setPosition(x, y-20);
                this.textThreeOnImage.setText(""+this.arrNoPostion[count]);
            }
            else if(this.arrNoPostion[count]==4){
                this.textFourOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textFourOnImage);
                this.textFourOnImage.setPosition(x, y-20);
                this.textFourOnImage.setText(""+this.arrNoPostion[count]);
            }
            else if(this.arrNoPostion[count]==5){
                this.textFiveOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textFiveOnImage);
                this.textFiveOnImage.setPosition(x, y-20);
                this.textFiveOnImage.setText(""+this.arrNoPostion[count]);
            }
            else if(this.arrNoPostion[count]==6){
                this.textSixOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textSixOnImage);
                this.textSixOnImage.setPosition(x, y-15);
                this.textSixOnImage.setText(""+this.arrNoPostion[count]);
            }
            else if(this.arrNoPostion[count]==7){
                this.textSevenOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textSevenOnImage);
                this.textSevenOnImage.setPosition(x, y-20);
                this.textSevenOnImage.setText(""+this.arrNoPostion[count]);
            }
            else if(this.arrNoPostion[count]==8){
                this.textEightOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textEightOnImage);
                this.textEightOnImage.setPosition(x, y-20);
                this.textEightOnImage.setText(""+this.arrNoPostion[count]);
            }
            else if(this.arrNoPostion[count]==9){
                this.textNineOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textNineOnImage);
                this.textNineOnImage.setPosition(x, y);
                this.textNineOnImage.setText(""+this.arrNoPostion[count]);
            }
            else if(this.arrNoPostion[count]==10){
                this.textTenOnImage = new Text(0, 0, this.mGamePlayFont,"  ", 100, new TextOptions(HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
                this.attachChild(this.textTenOnImage);
                this.textTenOnImage.setPosition(x, y-20);
                this.textTenOnImage.setText(""+this.arrNoPostion[count]);
            }

            ++count;
        }
    }

    /**
     * Shakes the wrongly tapped object, plays one of three wrong-answer sounds and swaps Bella for
     * an incorrect animation. Does nothing while another animation is running.
     */
    public void showIncorrectAnim(final Sprite sprite)
    {

        if(!isAnimating){
            isAnimating = true;


            final RotationModifier rt1 = new RotationModifier(.05f, 0, -3);
            final RotationModifier rt2 = new RotationModifier(.05f, -3, 0);
            final RotationModifier rt3 = new RotationModifier(.05f, 0, 3);
            final RotationModifier rt4 = new RotationModifier(.05f, 3, 0);

            // Each loop tilts to -3 degrees, back, to +3 and back in 0.2 seconds; four loops shake
            // the object for 0.8 seconds.
            sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(rt1, rt2, rt3, rt4), 4));

            // Draws 1 to 3 inclusive; 1 and 2 pick their own sound and 3 falls to the last branch.
            intRandomWrongSnd = random.nextInt(intMaxWrongSnd - intMinWrongSnd + 1) + intMinWrongSnd;
            Log.i("sound", "value " + intRandomWrongSnd);
            if(intRandomWrongSnd == 1)
            {
                playSceneActivity.sndWrong1Bella.play();
            }
            else if(intRandomWrongSnd == 2)
            {
                playSceneActivity.sndWrong2Bella.play();
            }
            else
            {
                playSceneActivity.sndWrong3Bella.play();
            }

            isAnimating = true;
            intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;
            // Draws 1 to 3, so the first incorrect animation is picked one time in three and the
            // second two times in three.
            intQuesCounter = new Random().nextInt(3) + 1;
            final AnimatedSprite spriteAnimBenIncorrect;

            if(intQuesCounter == 1)
                spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect1, _context.getVertexBufferObjectManager());
            else
                spriteAnimBenIncorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaIncorrect2, _context.getVertexBufferObjectManager());
            attachChild(spriteAnimBenIncorrect);

            sptBella.setVisible(false);


            // Runs once at 150 ms per frame; the finish callback is what allows taps again, as
            // isAnimating stays true until then.
            spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationStarted(AnimatedSprite animatedSprite, int i) {

                }

                @Override
                public void onAnimationFrameChanged(AnimatedSprite animatedSprite, int i, int i2) {

                }

                @Override
                public void onAnimationLoopFinished(AnimatedSprite animatedSprite, int i, int i2) {

                }

                @Override
                public void onAnimationFinished(AnimatedSprite animatedSprite) {

                    isAnimating = false;
                    sptBella.setVisible(true);
                    spriteAnimBenIncorrect.setVisible(false);
                }
            });
        }
    }



    /**
     * Ends the round: Bella is swapped for one of two correct animations and the correct sound
     * plays, and 300 ms after the animation finishes the scene changes on the scheduler thread.
     */
    public void showBenCorrectAnim()
    {
        Log.d("numbergameelse","showBenCorrectAnim");

        intSelectedRandomAnim = random.nextInt(intMaxRandomAnim - intMinRandomAnim + 1) + intMinRandomAnim;

        final AnimatedSprite spriteAnimBenCorrect;

        if(intSelectedRandomAnim == 1){
            spriteAnimBenCorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect1, _context.getVertexBufferObjectManager());
        }else{
            spriteAnimBenCorrect = new AnimatedSprite(sptBella.getX(), sptBella.getY(), playSceneActivity.regBellaCorrect2, _context.getVertexBufferObjectManager());
        }


        attachChild(spriteAnimBenCorrect);

        sptBella.setVisible(false);

        if(sndCorrect.isLoaded()){
            sndCorrect.play();
        }

        spriteAnimBenCorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite animatedSprite, int i) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite animatedSprite, int i, int i2) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite animatedSprite, int i, int i2) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite animatedSprite) {
                textNumberCounter.setVisible(false);
                exec.schedule(new Runnable() {
                    public void run() {
                        Log.d("numbergameelse","changescene");
                        spriteAnimBenCorrect.stopAnimation();
                        sptBella.stopAnimation();
                        // Runs on the exec thread; changeScene's cleanUp shuts down this same
                        // scheduler, which lets the running task finish.
                        changeScene();
                    }
                }, 300, TimeUnit.MILLISECONDS);
            }
        });
    }





    /**
     * Shows the count reached after a correct tap, starts the magic effect on the object, and
     * moves the expected number forward. isAnimating stays set until remove or the winning
     * sequence runs.
     */
    public void checkForSequence(final Sprite sprite) {
        flagScoring = true;
        isAnimating = true;

        showMagicAnim(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2, sprite);

        Log.d("intCurrentCount 2 ",""+intCurrentCount);

        Log.d("intTotalCount ",""+intTotalCount);
        Log.d("sprite ",""+sprite.toString());


            strNo = "" + intCurrentCount;
            text.setText(strNo);
            textNumberCounter.setText(strNo);
            textNumberCounter.setVisible(true);
            textNumberCounter.registerEntityModifier(new ScaleModifier(0.5f, 0.5f, 1.3f));

            // Checked before the increment below, so the last correct tap marks the game over and
            // then leaves the count at intTotalCount + 1 for showMagicAnim's finish callback.
            if(intCurrentCount==intTotalCount)
            {
                isGameOver = true;
            }

            intCurrentCount++;
    }

    /**
     * Handles a tap on an object. A tap is correct only when its tag equals the expected count;
     * the count starts at 0, so tapping the object tagged 1 first raises it to 1. After that
     * checkForSequence has already advanced it, so tapping tag 2 matches 2, and so on.
     */
    public void intNumberCounter(final Sprite sprite,Float x,Float y) {
        if(!isAnimating){
            if (sprite.getTag() == 1)
            {
                intCurrentCount++;
            }


             // Every accepted tap is logged here, correct ones included, so sendDetailApi can
             // compare the full tap list with the expected order.
             wrongAnswer += "," + sprite.getTag();


            if (intCurrentCount == 1 && sprite.getTag() == 1) {
                playSceneActivity.sndBNBMagic.play();
                textOneOnImage.setVisible(false);
                if(sndOne.isLoaded()){
                    sndOne.play();
                }

                checkForSequence(sprite);
            } else if (intCurrentCount == 2 && sprite.getTag() == 2) {
                playSceneActivity.sndBNBMagic.play();
                textTwoOnImage.setVisible(false);
                if(sndTwo.isLoaded()){
                    sndTwo.play();
                }
                checkForSequence(sprite);
            } else if (intCurrentCount == 3 && sprite.getTag() == 3) {
                playSceneActivity.sndBNBMagic.play();
                textThreeOnImage.setVisible(false);

                if(sndThree.isLoaded()){
                    sndThree.play();
                }
                checkForSequence(sprite);
            } else if (intCurrentCount == 4 && sprite.getTag() == 4) {
                playSceneActivity.sndBNBMagic.play();
                textFourOnImage.setVisible(false);
                if(sndFour.isLoaded()){
                    sndFour.play();
                }
                checkForSequence(sprite);
            } else if (intCurrentCount == 5 && sprite.getTag() == 5) {
                playSceneActivity.sndBNBMagic.play();
                textFiveOnImage.setVisible(false);
                if(sndFive.isLoaded()){
                    sndFive.play();
                }
                checkForSequence(sprite);
            } else if (intCurrentCount == 6 && sprite.getTag() == 6) {
                playSceneActivity.sndBNBMagic.play();
                textSixOnImage.setVisible(false);
                if(sndSix.isLoaded()){
                    sndSix.play();
                }
                checkForSequence(sprite);
            } else if (intCurrentCount == 7 && sprite.getTag() == 7) {
                playSceneActivity.sndBNBMagic.play();
                textSevenOnImage.setVisible(false);
                if(sndSeven.isLoaded()){
                    sndSeven.play();
                }
                checkForSequence(sprite);
            } else if (intCurrentCount == 8 && sprite.getTag() == 8) {
                playSceneActivity.sndBNBMagic.play();
                textEightOnImage.setVisible(false);
                if(sndEight.isLoaded()){
                    sndEight.play();
                }
                checkForSequence(sprite);
            } else if (intCurrentCount == 9 && sprite.getTag() == 9) {
                playSceneActivity.sndBNBMagic.play();
                textNineOnImage.setVisible(false);
                if(sndNine.isLoaded()){
                    sndNine.play();
                }
                checkForSequence(sprite);
            } else if (intCurrentCount == 10 && sprite.getTag() == 10) {
                playSceneActivity.sndBNBMagic.play();
                textTenOnImage.setVisible(false);
                if(sndTen.isLoaded()){
                    sndTen.play();
                }
                checkForSequence(sprite);
            } else {
                Log.d("numberGameScene ","Wrong selection"+intCurrentCount);

                showIncorrectAnim(sprite);
                // Only the first wrong tap since the last correct one costs 10 points.
                if(flagScoring)
                {
                    totalScore = totalScore - 10;
                }
                flagScoring = false;
            }


            Log.d("intCurrentCount ",""+intCurrentCount);
        }

    }

    /**
     * Hides the counted object and drops its handlers and modifiers at once, detaches it later on
     * the update thread, and unregisters its touch area, then allows taps again and hides the
     * centre counter.
     */
    public void  remove(final Sprite sprite) {

        sprite.setVisible(false);
        sprite.clearUpdateHandlers();
        sprite.clearEntityModifiers();
        // The detach is queued for the engine's update thread rather than done from the animation
        // callback that calls this method.
        _context.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                detachChild(sprite);
            }
        });
        unregisterTouchArea(sprite);



        isAnimating = false;
        textNumberCounter.setVisible(false);
    }

    /**
     * Frees the sounds and scheduler, reports the round, then asks the activity to switch scenes;
     * the report reads the static answers before they are reset.
     */
    public void changeScene(){
        Log.d("numbergameelse","changesceneinside");
            cleanUp();
        Log.d("numbergameelse","changesceneafterchangescene");
            sendDetailApi();
            playSceneActivity.chageScenne(_context);

        Log.d("numbergameelse","changesceneafterchangescene");
    }



    /**
     * Builds the round report, resets the static answer and score fields, saves the report to
     * shared preferences and sends it.
     */
    void sendDetailApi(){
        Log.d("numbergameelse","senDetailApi");
        // If the taps matched the expected order exactly, for example ",1,2,3" against ",1,2,3",
        // no wrong answers are reported.
        if (writeAnswer.trim().equalsIgnoreCase(wrongAnswer)) {
            wrongAnswer = "";
        }
        int intWrongAns = 1;

        // With no recorded taps the wrong-answer count stays 1; otherwise the leading comma is
        // stripped and entries are counted, so ",2,1,2,3" becomes "2,1,2,3" and 4.
        if (wrongAnswer.equalsIgnoreCase(""))
        {
            wrongAnswer = "";
            intWrongAns = 1;
        }
        else
        {
            String strWrongAns = wrongAnswer.substring(1);
            intWrongAns=strWrongAns.split("\\,").length;
            wrongAnswer = wrongAnswer.substring(1);
        }


        Log.d("numbergameelse","senDetailApi2");
         // writeAnswer.substring(1) drops the leading comma, so ",1,2,3" is sent as "1,2,3".
         jsonArray=JsonGenerator.creatJsonArrayNoGame("3",strGameText,writeAnswer.substring(1), intWrongAns, wrongAnswer, "" + totalScore, "" + outofScore, CommomVariableClasses.arrAnimalImageNameID);

        Log.d("numbergameelse","senDetailApi3");
        // Allows every operation on the calling thread for the rest of its life, which lets the
        // network call below run from the thread that ends the scene.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);



        // Cleared before the send so the next round starts from zero; the report already holds the
        // values.
        writeAnswer = "";
        wrongAnswer = "";
        totalScore = 0;
        outofScore = 0;
        ApiInteraction apiInteraction = new ApiInteraction(_context);
        // The report is stored before it is sent, so a copy exists whatever the reply is.
        apiInteraction.storeDataToSharedPref(jsonArray.toString());
        apiInteraction.sendGameDetailToServerJsonArr(this,jsonArray);
        Log.d("numbergameelse","senDetailApi4");


    }




    /**
     * Stops, unregisters and releases every sound this scene loaded, skipping any whose isLoaded
     * is false, then shuts down the scheduler so no new delayed tasks can be scheduled.
     */
    public void cleanUp(){

        if(sndQues.isLoaded()){
            sndQues.stop();
            playSceneActivity.getSoundManager().remove(sndQues);
            sndQues.release();
        }
        if(sndAnimalName.isLoaded()){
            sndAnimalName.stop();
            playSceneActivity.getSoundManager().remove(sndAnimalName);
            sndAnimalName.release();
        }

        if(sndOne.isLoaded()){
            sndOne.stop();
            playSceneActivity.getSoundManager().remove(sndOne);
            sndOne.release();
        }
        if(sndTwo.isLoaded()){
            sndTwo.stop();
            playSceneActivity.getSoundManager().remove(sndTwo);
            sndTwo.release();
        }
        if(sndThree.isLoaded()){
            sndThree.stop();
            playSceneActivity.getSoundManager().remove(sndThree);
            sndThree.release();
        }
        if(sndFour.isLoaded()){
            sndFour.stop();
            playSceneActivity.getSoundManager().remove(sndFour);
            sndFour.release();
        }
        if(sndFive.isLoaded()){
            sndFive.stop();
            playSceneActivity.getSoundManager().remove(sndFive);
            sndFive.release();
        }
        if(sndSix.isLoaded()){
            sndSix.stop();
            playSceneActivity.getSoundManager().remove(sndSix);
            sndSix.release();
        }
        if(sndSeven.isLoaded()){
            sndSeven.stop();
            playSceneActivity.getSoundManager().remove(sndSeven);
            sndSeven.release();
        }
        if(sndEight.isLoaded()){
            sndEight.stop();
            playSceneActivity.getSoundManager().remove(sndEight);
            sndEight.release();
        }
        if(sndNine.isLoaded()){
            sndNine.stop();
            playSceneActivity.getSoundManager().remove(sndNine);
            sndNine.release();
        }
        if(sndTen.isLoaded()){
            sndTen.stop();
            playSceneActivity.getSoundManager().remove(sndTen);
            sndTen.release();
        }

        if(sndCorrect.isLoaded()){
            sndCorrect.stop();
            playSceneActivity.getSoundManager().remove(sndCorrect);
            sndCorrect.release();
        }
        exec.shutdown();
    }



    /**
     * Fills the ten slot coordinates for the current screen class: two staggered rows of four and
     * two more slots in a third row. Index i holds slot i + 1, which addObjects reads as
     * arrPosition[slot - 1].
     */
    public void createPostionArray()
    {
        this.arrPosition = new Point[10];

        switch (playSceneActivity.scnType) {
            case small:
                Log.d(TAG, "createPostionArray: in small");

                    arrPosition[0] = new Point(10, 70);
                    arrPosition[1] = new Point(110, 50);
                    arrPosition[2] = new Point(210, 70);
                    arrPosition[3] = new Point(300, 50);
                    arrPosition[4] = new Point(10, 180);
                    arrPosition[5] = new Point(110,140);
                    arrPosition[6] = new Point(210, 180);
                    arrPosition[7] = new Point(310,140);
                    arrPosition[8] = new Point(110, 220);
                    arrPosition[9] = new Point(310, 220);

                break;

            case normal:
                Log.d(TAG, "createPostionArray: in normal");

                    arrPosition[0] = new Point(50, 80);
                    arrPosition[1] = new Point(180, 60);
                    arrPosition[2] = new Point(310, 80);
                    arrPosition[3] = new Point(440, 60);
                    arrPosition[4] = new Point(50, 200);
                    arrPosition[5] = new Point(180, 180);
                    arrPosition[6] = new Point(310, 200);
                    arrPosition[7] = new Point(440, 180);
                    arrPosition[8] = new Point(180, 300);
                    arrPosition[9] = new Point(440, 300);

                break;

            case large:
                Log.d(TAG, "createPostionArray: in large");

                    arrPosition[0] = new Point(50, 200);
                    arrPosition[1] = new Point(300, 180);
                    arrPosition[2] = new Point(550, 200);
                    arrPosition[3] = new Point(760, 180);
                    arrPosition[4] = new Point(50, 395);
                    arrPosition[5] = new Point(300, 355);
                    arrPosition[6] = new Point(550, 395);
                    arrPosition[7] = new Point(760, 355);
                    arrPosition[8] = new Point(300, 570);
                    arrPosition[9] = new Point(730, 570);

                break;

            case xlarge:
                Log.d(TAG, "createPostionArray: in xlarge");

                    arrPosition[0] = new Point(50, 220);
                    arrPosition[1] = new Point(300, 200);
                    arrPosition[2] = new Point(550, 220);
                    arrPosition[3] = new Point(760, 200);
                    arrPosition[4] = new Point(50, 420);
                    arrPosition[5] = new Point(300, 380);
                    arrPosition[6] = new Point(550, 420);
                    arrPosition[7] = new Point(760, 380);
                    arrPosition[8] = new Point(300, 570);
                    arrPosition[9] = new Point(730, 570);

                break;

        }
    }


    /**
     * Chooses the object scale, font sizes, board position, count text height and texture atlas
     * size for the screen class. Large and xlarge use the same values.
     */
    public void setParameter()
    {
        switch (playSceneActivity.scnType) {
            case small:
                Log.d(TAG, "setParameter: small");

                SCALE = 0.4f;

                texNumELeWidth = 200;
                texNumELeHeight = 200;
                texBoardWidth = 213;
                texBoardHeight = 306;
                intSizeFont = 24;
                intNumberSizeFont = 30;
                intSizeFontQues = 24;
                intSizeFontNumCount = 45;
                intSptBoardPosX = 380;
                intTextCountY = 150;

                texEleWidth = 800;
                texEleHeight = 480;

                break;

            case normal:
                Log.d(TAG, "setParameter: normal");

                SCALE = 0.5f;

                texNumELeWidth = 213;
                texNumELeHeight = 306;
                texBoardWidth = 213;
                texBoardHeight = 306;
                intSizeFont = 50;
                intNumberSizeFont = 60;
                intSizeFontQues = 34;
                intSizeFontNumCount = 72;
                intSptBoardPosX = 620;
                intTextCountY = 220;

                texEleWidth = 1280;
                texEleHeight = 800;

                break;


            case large:
                Log.d(TAG, "setParameter: large");

                SCALE = 1f;

                texNumELeWidth = 400;
                texNumELeHeight = 400;
                texBoardWidth = 600;
                texBoardHeight = 1200;
                intSizeFont = 60;
                intNumberSizeFont = 70;
                intSizeFontQues = 35;
                intSizeFontNumCount = 80;
                intSptBoardPosX = 1020;
                intTextCountY = 370;

                texEleWidth = 1280;
                texEleHeight = 1222;

                break;

            case xlarge:
                Log.d(TAG, "setParameter: xlarge");
                SCALE = 1f;

                texNumELeWidth = 400;
                texNumELeHeight = 400;
                texBoardWidth = 600;
                texBoardHeight = 1200;
                intSizeFont = 60;
                intNumberSizeFont = 70;
                intSizeFontQues = 35;
                intSizeFontNumCount = 80;
                intSptBoardPosX = 1020;
                intTextCountY = 370;

                texEleWidth = 1280;
                texEleHeight = 1222;
                break;

        }

    }

    /**
     * Intentionally empty: this scene drives its timing through entity modifiers, animation
     * callbacks and the exec scheduler.
     */
    @Override
    public void registerUpdateHandler() {

    }

    /**
     * Called when the report reached the server; the saved shared-preference data is then written
     * out to a file.
     */
    @Override
    public void doGetResponse(String response) {
        ApiInteraction apiInteraction=new ApiInteraction(_context);
        apiInteraction.writeShardPrefDataToFile();
        Log.d("response",""+response);
    }

    /**
     * Called when sending failed; the same report kept in jsonArray is stored as offline data.
     */
    @Override
    public void doErrorResponse() {
        ApiInteraction apiInteraction=new ApiInteraction(_context);
        apiInteraction.storeOfflineJSONData(jsonArray.toString());
    }


}
