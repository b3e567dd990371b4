/*
 * Runs one round of a color-finding game. It picks one of twelve items and two distinct colors,
 * tints two part sprites of the item with those colors, and asks aloud for one of them.
 * loadResources makes every random draw and loads textures and sounds, then applyResources builds
 * the scene. startGame needs the executor made in applyResources; it plays the question on a timer
 * and then unlocks taps. A tap on a part goes to findResult, which compares the part's tint with
 * the asked color: a match runs the magic and cheer animations and ends in changeScene, while a
 * miss shakes the item and lets the player try again. The flags isAnimating, isGameOver and
 * isQuesRepeating are shared by touch handlers and executor tasks, and they block taps and replays
 * while sounds or animations run.
 */
package com.talledor.goingplaces;

import android.graphics.Point;
import android.util.Log;

import com.melrabex.CommonVariables;
import com.talledor.CommomVariableClasses;
import com.talledor.benandbellaatzoo.MyApp;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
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
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

/**
 * Round state lives in fields that loadResources fills and later calls read, so the order
 * loadResources, applyResources, startGame matters. loadResources resets every range and flag and
 * redraws every random choice, so each round starts from its own draws.
 */
public class ColorGameSceneGoingShoping extends ManageableSceneGoingShoping implements
        IManageableSceneGoingShoping {
    
    /**
     * Shared source for every random draw in the round: background number, item, colors, asked
     * color, cheer sound and Bella animation. It is created in loadResources, so no draw may run
     * before that call.
     */
    Random random;

    /**
     * Bella's idle sprite. Touching it replays the question, and it is hidden while a correct or
     * incorrect animation plays in its place.
     */
    private AnimatedSprite sptBen;
    ITextureRegion sceneBackgroudTexureRegion, animalTextureRegion,
            animalPart1TextureRegion, animalPart2TextureRegion,
            animalPart3TextureRegion;

    BitmapTextureAtlas sceneBackgroudTexture, animalTexture,
            animalPart1Texture, animalPart2Texture, animalPart3Texture;

    Sound sndQues, sndAnimalName, sndIncorrectColor1, sndIncorrectColor2,
            sndIncorrectColor3, sndCorrect, sndCorrectColor;

    Sprite sptAnimal, sptAnimalPart1, sptAnimalPart2, sptAnimalPart3;

    /**
     * Inclusive range for intRandomBG, drawn as nextInt(max - min + 1) + min, so with 1 and 2 the
     * value is 1 or 2.
     */
    int min = 1;
    int max = 2;
    int intRandomBG;
    int intMinElement = 0;
    /**
     * Inclusive bounds for intRandomEle, the index into the twelve-entry item arrays and into
     * arrAnimalPoints; 11 is the last valid index.
     */
    int intMaxElement = 11;
    int intRandomEle;

    int intMinPart = 0;
    int intMaxPart = 2;
    int intParts;

    int intMinColor = 0;
    /**
     * Only indices 0 to 7 of arrColor are ever drawn, so the white and black entries at 8 and 9
     * are never picked. The eight drawn indices line up with the eight entries of each color sound
     * and name array.
     */
    int intMaxColor = 7;
    int[] arrRandomColor;

    int intMinColorSelected = 0;
    /**
     * Bounds for intSelectedColor, which indexes arrRandomColor, not arrColor. The upper bound is
     * reset to intParts before each draw, so the asked color is always one that some part is
     * tinted with.
     */
    int intMaxColorSelected = 7;
    int intSelectedColor;

    int intMinRandomAnim = 1;
    /**
     * Picks between the two Bella animation variants: 1 uses the first region, 2 the second.
     */
    int intMaxRandomAnim = 2;
    int intSelectedRandomAnim;

    // To stop animation when incorrect choose selelcted 
    boolean isAnimating;
    /**
     * True while the question is playing or a replay is in progress. repeatSound refuses to start
     * while it is set, so replays cannot overlap.
     */
    boolean isQuesRepeating;
    /**
     * True until startGame unlocks the round, and true again once the right part is found. While
     * it is set, findResult and repeatSound do nothing.
     */
    boolean isGameOver;

    /**
     * Parallel arrays. The item arrays are indexed by intRandomEle and the color arrays by a color
     * index taken from arrRandomColor, so each must keep the same order as arrColorAnimalImageName
     * or arrColor.
     */
    String[] arrColorAnimalImageName, arrColorSound, arrIncorrectColorSnd,
            arrColorQuesSnd, arrColorNames, arrColorAnimalName,
            arrColorAnimalNameSnd;

    /**
     * Field defaults only. loadResources sets the upper bound to 19 before any draw, so the cheer
     * file number drawn in loadColorGameSound lies from 1 to 19.
     */
    int intMinCorrectSnd = 1;
    int intMaxCorrectSnd = 21;
    int intSelectedCorrectSnd;

    /**
     * One entry per item, in the same order as arrColorAnimalImageName; each entry holds the
     * positions of that item's parts inside the item sprite. setParameter fills it for the current
     * screen size.
     */
    ArrayList<clsPoints> arrAnimalPoints;

    /**
     * Tints for the parts. findResult matches a tapped part by comparing its tint with the entry
     * for the asked color.
     */
    Color[] arrColor;
    Font font;
    int intSizeFont;
    /**
     * Backing box for the question text. createScene creates it at size zero, and CreateQuestion
     * sizes it around the text.
     */
    Rectangle rectTextBG;

    /**
     * Set per screen size by setParameter. texEleWidth and texEleHeight size the item atlas, and
     * the part atlases copy the item atlas's size.
     */
    int texEleWidth, texEleHeight, texElePartWidth, texElePartHeight;
    
    /**
     * Single-thread scheduler for the timed sounds and flag changes. It is created in
     * applyResources and shut down in cleanUp, so startGame and repeatSound must run between those
     * two calls.
     */
    ScheduledExecutorService exec;

    public ColorGameSceneGoingShoping(BaseGameActivity _Activity,
            PlaySceneGoingPlacesActivity activity) {
        super(_Activity, activity);
    }

    /**
     * Resets every range and flag to its starting value so a round can be loaded again on the same
     * object, then chooses screen-size parameters, fills the lookup tables and loads graphics and
     * sounds. setParameter must run before loadColorGameResources because the item atlas size and
     * font size come from it. The color and item arrays must exist before loadColorGameResources
     * and loadColorGameSound index them.
     */
    @Override
    public void loadResources() {
    	
    	Log.i("Screen", "color");
        random = new Random();
        
        min = 1;
        max = 2;
        intMinElement = 0;
        intMaxElement = 11;
        intMinPart = 0;
        intMaxPart = 2;
        intMinColor = 0;
        intMaxColor = 7;
        intMinRandomAnim = 1;
        intMaxRandomAnim = 2;

        // Both start true, so taps and replays stay blocked until startGame's last timed task
        // clears them.
        isQuesRepeating = true;
        isGameOver = true;
        
        intMinCorrectSnd = 1;
        // Overrides the field default of 21, so the cheer sound number drawn later stays between 1
        // and 19.
        intMaxCorrectSnd = 19;
        // Must come before loadColorGameResources, which reads the font size and atlas sizes set
        // here and the point table used later by createScene.
        setParameter();

        arrColorAnimalImageName = new String[] { "going_bag", "going_biplane",
                "going_bus", "going_car", "going_conductor",
                "going_firefighter", "going_pilot", "going_plane",
                "going_policeman", "going_taxi", "going_trolleycart",
                "going_wheel" };
        // Display names used in the spoken prompt's text, indexed like arrColorAnimalImageName.
        arrColorAnimalName = new String[] { "BAG", "BIPLANE", "BUS", "CAR",
                "CONDUCTOR", "FIRE FIGHTER", "PILOT", "PLANE", "POLICEMAN",
                "TAXI", "TROLLEY CART", "WHEEL" };
        // The "that's" sounds, indexed by color. A correct tap plays the one for the asked color,
        // and a wrong tap plays the one for the tapped part's own color.
        arrColorSound = new String[] { "thatsbrown.ogg", "thatspurple.ogg",
                "thatspink.ogg", "thatsorange.ogg", "thatsblue.ogg",
                "thatsyellow.ogg", "thatsgreen.ogg", "thatsred.ogg" };
        
        // Question sounds, one per color in the same order as arrColorNames; loadColorGameSound
        // picks the one for the asked color.
        arrColorQuesSnd = new String[] { "correct_BROWN.ogg",
                "correct_PURPLE.ogg", "correct_PINK.ogg", "correct_ORANGE.ogg",
                "correct_BLUE.ogg", "correct_YELLOW.ogg", "correct_GREEN.ogg",
                "correct_RED.ogg" };
        arrIncorrectColorSnd = new String[] { "incorrect_BROWN.ogg",
                "incorrect_PURPLE.ogg", "incorrect_PINK.ogg",
                "incorrect_ORANGE.ogg", "incorrect_BLUE.ogg",
                "incorrect_YELLOW.ogg", "incorrect_GREEN.ogg",
                "incorrect_RED.ogg" };
        arrColorNames = new String[] { "BROWN", "PURPLE", "PINK", "ORANGE",
                "BLUE", "YELLOW", "GREEN", "RED" };
        arrColorAnimalNameSnd = new String[] { "Bag.ogg", "biplane.ogg",
                "Bus.ogg", "car.ogg", "Conductor.ogg", "Firefighter.ogg",
                "Pilot.ogg", "Plane.ogg", "Policeman.ogg", "Taxi.ogg",
                "Trolley-cart.ogg", "Wheel.ogg" };
        // Components are 0 to 255 values divided by 255 to give the 0 to 1 floats that Color
        // expects, and alpha is 1 for all ten entries.
        Color[] temp_arrColor = {
                new Color(126f / 255f, 53f / 255f, 2f / 255f, 1),// Brown
                new Color(144f / 255f, 0f / 255f, 237f / 255f, 1),// Purple
                new Color(238f / 255f, 0f / 255f, 156f / 255f, 1),// Pink
                new Color(255f / 255f, 150f / 255f, 2f / 255f, 1),// Orange
                new Color(1f / 255f, 49f / 255f, 235f / 255f, 1),// Blue

                new Color(255f / 255f, 246f / 255f, 1f / 255f, 1),// Yellow
                new Color(31f / 255f, 221f / 255f, 1f / 255f, 1),// Green 
                new Color(228f / 255f, 0f / 255f, 1f / 255f, 1),// Red
                new Color(255f / 255f, 255f / 255f, 255f / 255f, 1),// White 
                new Color(0f / 255f, 0f / 255f, 0f / 255f, 1),// Black

        };

        // intParts still holds its default or the previous round's value here.
        // loadColorGameResources sets intParts and recomputes this bound before the bound is read.
        intMinColorSelected = 0;
        intMaxColorSelected = intParts;

        arrColor = temp_arrColor;

        // Resources must load before sounds, because loadColorGameSound indexes arrRandomColor
        // with intSelectedColor, and both are chosen in loadColorGameResources.
        loadColorGameResources();
        loadColorGameSound();

    }

    @Override
    public void applyResources() {
    	
    	// A fresh executor each time the scene is built, because cleanUp shuts the previous one
    	// down and a shut-down executor rejects new tasks.
    	exec = Executors.newScheduledThreadPool(1);
        // createScene reads the textures, font and point table prepared by loadResources, so that
        // call must already have run.
        createScene();
        Log.d("Current Game", "BNBColorsGame - GP");
    }

    @Override
    public void registerUpdateHandler() {

    }

    /**
     * Releases the round's sounds and stops the executor; changeScene calls it before handing over
     * to the next scene. Each sound is removed from the activity's sound manager before its
     * release, so the manager no longer holds it.
     */
    public void cleanUp() {
        if (sptBen != null) {
            sptBen = null;
        }

        if (sptAnimal != null) {
            sptAnimal = null;
        }
        if (sptAnimalPart1 != null) {
            sptAnimalPart1 = null;
        }
        if (sptAnimalPart2 != null) {
            sptAnimalPart2 = null;
        }
        if (sptAnimalPart3 != null) {
            sptAnimalPart3 = null;
        }

        // Each sound is stopped, removed and released only if it reports loaded.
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
        if (sndIncorrectColor1.isLoaded()) {
            sndIncorrectColor1.stop();
            playSceneActivity.getSoundManager().remove(sndIncorrectColor1);
            sndIncorrectColor1.release();
        }
        
        // The guards follow intParts: the second part's sound exists when intParts is at least 1,
        // and the third's when it is at least 2, matching the parts createScene built. With
        // intParts at 1, only the first two incorrect sounds are touched.
        if (intParts >= 1) {
            if (sndIncorrectColor2.isLoaded()) {
            	
            	// The second part's release is wrapped so that an exception there is printed and
            	// does not stop the release of sndCorrectColor or the executor shutdown below.
            	try {
            		sndIncorrectColor2.stop();
					playSceneActivity.getSoundManager().remove(sndIncorrectColor2);
					sndIncorrectColor2.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
                
            }
        }
        if (intParts >= 2) {
            if (sndIncorrectColor3.isLoaded()) {
                sndIncorrectColor3.stop();
                playSceneActivity.getSoundManager().remove(sndIncorrectColor3);
                sndIncorrectColor3.release();
            }
        }
        if (sndCorrectColor.isLoaded()) {
            sndCorrectColor.stop();
            playSceneActivity.getSoundManager().remove(sndCorrectColor);
            sndCorrectColor.release();
        }

        // shutdown refuses new tasks. Under the ScheduledThreadPoolExecutor defaults, delayed
        // tasks already scheduled still run, so a pending sound or flag task can fire after this
        // call.
        exec.shutdown();
    }

    /**
     * Draws the item, the part colors and the asked color, then loads the background, font, item
     * and part textures. Every later step reads these draws, so this must run before
     * loadColorGameSound and createScene.
     */
    public void loadColorGameResources() {

        // Draws 1 or 2 from the min and max range.
        intRandomBG = random.nextInt((max - min) + 1) + min;

        // Item index from 0 to 11. For example, 2 picks "going_bus", "BUS" and "Bus.ogg" from the
        // parallel arrays.
        intRandomEle = random.nextInt(intMaxElement - intMinElement + 1)
                + intMinElement;

        // intParts is the highest part index, so 1 means two parts. Loops run from 0 to intParts
        // inclusive, and arrRandomColor gets intParts + 1 slots.
        intParts = 1;

        // Must follow the intParts assignment, since the color array is sized from it.
        GetRandomColor();

        intMinColorSelected = 0;
        intMaxColorSelected = intParts;
        // Draws 0 or 1 here, an index into arrRandomColor; the asked color is
        // arrRandomColor[intSelectedColor]. For example, with arrRandomColor {3, 6} a draw of 1
        // asks for index 6, GREEN.
        intSelectedColor = random.nextInt((intMaxColorSelected
                - intMinColorSelected) + 1)
                + intMinColorSelected;

        // The atlas has the camera's width and height, and the background image is placed at its
        // corner 0, 0.
        sceneBackgroudTexture = new BitmapTextureAtlas(_context
                .getTextureManager(), playSceneActivity.CAMERA_WIDTH,
                playSceneActivity.CAMERA_HEIGHT);

        // Asset paths join the shared assets base, the graphics folder and the activity's
        // strBasePath, and the result is passed through getFilePathFromSdcard.
        FileBitmapTextureAtlasSource textureSource = FileBitmapTextureAtlasSource
                .create(CommonVariables
                        .getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "gfx/"
                                + playSceneActivity.strBasePath
                                + "goplace_match_bg1.jpg",
                                _context));

        sceneBackgroudTexureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromSource(sceneBackgroudTexture, textureSource, 0, 0);
        sceneBackgroudTexture.load();

        // 256 by 256 font atlas with antialiasing on, sized from setParameter's intSizeFont; -1 is
        // the packed ARGB int for opaque white.
        font = FontFactory.createFromAsset(_context.getFontManager(), _context
                .getTextureManager(), 256, 256, _context.getAssets(),
                "font/vagbndb.ttf", intSizeFont, true, -1);
        font.load();

        System.out.println("texEleWidth = " + texEleWidth);
        System.out.println("texEleHeight = " + texEleHeight);

        // The item atlas uses the per-screen size from setParameter, and the item image is placed
        // at its corner 0, 0.
        animalTexture = new BitmapTextureAtlas(_context.getTextureManager(),
                texEleWidth, texEleHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        FileBitmapTextureAtlasSource animalSource = FileBitmapTextureAtlasSource
                .create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
                + "gfx/" + playSceneActivity.strBasePath + "color_anim/"
                        + arrColorAnimalImageName[intRandomEle] + ".png",
                _context));
        animalTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createFromSource(animalTexture, animalSource, 0, 0);
        animalTexture.load();

        // With intParts at 1 this loads parts 1 and 2 only; the third branch runs only for a
        // larger intParts. Part file names append the part number to the item name, for example
        // "going_bus1.png", and each part atlas copies the item atlas's width and height.
        for (int i = 0; i <= intParts; i++) {
            if (i == 0) {
                animalPart1Texture = new BitmapTextureAtlas(_context
                        .getTextureManager(), animalTexture.getWidth(),
                        animalTexture.getHeight(),TextureOptions.BILINEAR_PREMULTIPLYALPHA);
                FileBitmapTextureAtlasSource part1Source = FileBitmapTextureAtlasSource
                        .create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
                        + "gfx/" + playSceneActivity.strBasePath
                        + "color_anim/parts/"
                                + arrColorAnimalImageName[intRandomEle] + "1"
                                + ".png", _context));
                animalPart1TextureRegion = BitmapTextureAtlasTextureRegionFactory
                        .createFromSource(animalPart1Texture, part1Source, 0, 0);
                animalPart1Texture.load();
            } else if (i == 1) {
                animalPart2Texture = new BitmapTextureAtlas(_context
                        .getTextureManager(), animalTexture.getWidth(),
                        animalTexture.getHeight(),TextureOptions.BILINEAR_PREMULTIPLYALPHA);
                FileBitmapTextureAtlasSource part2Source = FileBitmapTextureAtlasSource
                        .create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
                        + "gfx/" + playSceneActivity.strBasePath
                        + "color_anim/parts/"
                                + arrColorAnimalImageName[intRandomEle] + "2"
                                + ".png", _context));
                animalPart2TextureRegion = BitmapTextureAtlasTextureRegionFactory
                        .createFromSource(animalPart2Texture, part2Source, 0, 0);
                animalPart2Texture.load();
            } else {
                // The third part's load is wrapped so that a failure is printed and the first two
                // parts still stand.
                try {
                    animalPart3Texture = new BitmapTextureAtlas(_context
                            .getTextureManager(), animalTexture.getWidth(),
                            animalTexture.getHeight(),TextureOptions.BILINEAR_PREMULTIPLYALPHA);
                    FileBitmapTextureAtlasSource part3Source = FileBitmapTextureAtlasSource
                            .create(CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
                            + "gfx/" + playSceneActivity.strBasePath
                            + "color_anim/parts/"
                                    + arrColorAnimalImageName[intRandomEle] + "3"
                                    + ".png", _context));
                    animalPart3TextureRegion = BitmapTextureAtlasTextureRegionFactory
                            .createFromSource(animalPart3Texture, part3Source, 0, 0);
                    animalPart3Texture.load();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Loads the question sound for the asked color, the item's name sound, the "that's" sound of
     * the asked color and one random cheer. Any exception is printed and skips the remaining loads
     * in the try block, leaving those fields as they were.
     */
    public void loadColorGameSound() {

        try {
            // Double index: arrRandomColor[intSelectedColor] turns the asked slot into a color
            // index. For example, slot 1 of {3, 6} gives 6 and so "correct_GREEN.ogg".
            sndQues = SoundFactory.createSoundFromFile(_context.getEngine()
                    .getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
                    + "sfx/ColorSound/"
                            + arrColorQuesSnd[arrRandomColor[intSelectedColor]]
                            , _context));
            sndAnimalName = SoundFactory.createSoundFromFile(_context
                    .getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
                    + "sfx/allanimals/"
                            + arrColorAnimalNameSnd[intRandomEle]
                            , _context));
            // Played by findResult on a correct tap; it uses the same color index as the question,
            // taken from the "that's" table.
            sndCorrectColor = SoundFactory.createSoundFromFile(_context
                    .getEngine().getSoundManager(), CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
                    + "sfx/ColorSound/"
                            + arrColorSound[arrRandomColor[intSelectedColor]]
                            , _context));

            // Cheer number from 1 to 19 after loadResources' override, picking a file such as
            // "BNBBellaRight7.ogg".
            intSelectedCorrectSnd = random.nextInt((intMaxCorrectSnd - intMinCorrectSnd) + 1)
                    + intMinCorrectSnd;
            sndCorrect = SoundFactory.createSoundFromFile(_context.getEngine().getSoundManager(), CommonVariables
                    .getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets
            + "sfx/Bella/BNBBellaRight" + intSelectedCorrectSnd + ".ogg", _context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the scene in draw order: background, the item with its tinted parts, the question box
     * and text, Bella, and the two corner buttons. It also loads each part's incorrect sound as
     * the part is made, so those sounds exist only after this call. isAnimating is true during the
     * build and false at the end, but taps stay blocked by isGameOver until startGame clears it.
     */
    public void createScene() {
    	
        isAnimating = true;
        isAnimating = true;
        Sprite sptBG = new Sprite(
                0, 0, sceneBackgroudTexureRegion, _context.getEngine().getVertexBufferObjectManager());
        registerTouchArea(sptBG);
        attachChild(sptBG);

        // Starts at 250, 200 and is moved into place after its children are attached, since the
        // final position uses its own width and height.
        sptAnimal = new Sprite(250, 200, animalTextureRegion,
                _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        
        attachChild(sptAnimal);
        // Attached empty before the question text, so the text that CreateQuestion attaches later
        // is drawn on top of it.
        rectTextBG = new Rectangle(0, 0, 0, 0, _context.getEngine().getVertexBufferObjectManager());
        attachChild(rectTextBG);
        clsPoints pnt_class = new clsPoints();
        // Part positions for the chosen item. The parts become children of sptAnimal, so these
        // points are in the item's local coordinates.
        pnt_class = arrAnimalPoints.get(intRandomEle);

        Log.d("intSelectedColor", "intSelectedColor" + intSelectedColor);

        // One sprite per part: index i uses the i-th point and the i-th drawn color. With intParts
        // at 1 only parts 1 and 2 are built, reading the first two points of the entry.
        for (int i = 0; i <= intParts; i++) {
            if (i == 0) {
                sptAnimalPart1 = new Sprite(pnt_class.arrPartsPoints[0].x,
                        pnt_class.arrPartsPoints[0].y, animalPart1TextureRegion ,
                        _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(
                            TouchEvent pSceneTouchEvent,
                            float pTouchAreaLocalX,
                            float pTouchAreaLocalY) {

                        // Only the press starts a check; the tapped sprite goes to findResult,
                        // which compares its tint.
                        if (pSceneTouchEvent.isActionDown()) {
                            findResult(sptAnimalPart1);
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                pTouchAreaLocalY);
                    }
                };
                // The tint comes from the arrColor entry, which findResult compares component by
                // component with the asked color.
                sptAnimalPart1.setColor(arrColor[arrRandomColor[0]]);
                // Tag 1 tells findResult to play sndIncorrectColor1 on a wrong tap.
                sptAnimalPart1.setTag(1);
                // Loads the "that's" sound for this part's own color, so a wrong tap names the
                // color actually touched.
                loadIncorrect1Snd(arrRandomColor[0]);
                registerTouchArea(sptAnimalPart1);

                sptAnimal.attachChild(sptAnimalPart1);
                sptAnimalPart1.setZIndex(0);
            } else if (i == 1) {

                sptAnimalPart2 = new Sprite(pnt_class.arrPartsPoints[1].x,
                        pnt_class.arrPartsPoints[1].y, animalPart2TextureRegion,
                        _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(
                            TouchEvent pSceneTouchEvent,
                            float pTouchAreaLocalX,
                            float pTouchAreaLocalY) {

                        if (pSceneTouchEvent.isActionDown()) {
                            findResult(sptAnimalPart2);
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                pTouchAreaLocalY);
                    }
                };
                sptAnimalPart2.setColor(arrColor[arrRandomColor[1]]);
                // Tag 2 selects sndIncorrectColor2 in findResult.
                sptAnimalPart2.setTag(2);
                loadIncorrect2Snd(arrRandomColor[1]);
                sptAnimal.attachChild(sptAnimalPart2);
                registerTouchArea(sptAnimalPart2);
                sptAnimalPart2.setZIndex(0);
            } else {

                sptAnimalPart3 = new Sprite(pnt_class.arrPartsPoints[2].x,
                        pnt_class.arrPartsPoints[2].y, animalPart3TextureRegion,
                        _context.getEngine().getVertexBufferObjectManager()) {
                    @Override
                    public boolean onAreaTouched(
                            TouchEvent pSceneTouchEvent,
                            float pTouchAreaLocalX,
                            float pTouchAreaLocalY) {

                        if (pSceneTouchEvent.isActionDown()) {
                            findResult(sptAnimalPart3);
                        }
                        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                                pTouchAreaLocalY);
                    }
                };
                sptAnimalPart3.setColor(arrColor[arrRandomColor[2]]);
                sptAnimalPart3.setTag(3);
                loadIncorrect3Snd(arrRandomColor[2]);
                // Z index 100 while the other parts stay at 0, so after sortChildren the third
                // part is drawn over them.
                sptAnimalPart3.setZIndex(100);
                sptAnimal.attachChild(sptAnimalPart3);
                registerTouchArea(sptAnimalPart3);
            }
        }
        sptAnimal.setZIndex(0);
        // Applies the z indices set above to the children of sptAnimal.
        sptAnimal.sortChildren();
        setZIndex(0);
        // Centers the item horizontally and puts its bottom 50 pixels above the camera's bottom.
        // For example, a 1280 by 800 camera and a 600 by 400 item give position 340, 350.
        sptAnimal
                .setPosition(playSceneActivity.CAMERA_WIDTH / 2 - sptAnimal.getWidth() / 2,
                        playSceneActivity.CAMERA_HEIGHT
                                - sptAnimal.getHeight() - 50);

        // Needs rectTextBG and the font to exist already, since it resizes the box around the new
        // text.
        CreateQuestion();

        sptBen = new AnimatedSprite(playSceneActivity.intBNBPosX,
                playSceneActivity.intBNBPosY,
                playSceneActivity.regBella,
                _context.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {

                // Replays on release, and returning true keeps the touch for this sprite.
                if (pSceneTouchEvent.isActionUp()) {
                    repeatSound();
                }
                return true;
            }

        };

        attachChild(sptBen);
        registerTouchArea(sptBen);
        // Loops the idle animation using the activity's frame settings.
        sptBen.animate(playSceneActivity.repeatDuration , playSceneActivity.repeatCommon, true);
        
        
        
        // Cleared here, but findResult also needs isGameOver to be false, which only startGame's
        // last task sets.
        isAnimating = false;
        
        // Top-left button scaled to the shared button size; a press opens the info screen.
        Sprite sprBackBtn = new Sprite(0, 0, playSceneActivity.infoBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
		            float pTouchAreaLocalY) {
	            
		            if (pSceneTouchEvent.isActionDown()) {
		            	Log.d("Button ", "Taped");
						CommomVariableClasses.openInfoScreen(_context);
		            }
               return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sprBackBtn.setCullingEnabled(true);
        sprBackBtn.setWidth( MyApp.COMMON_WIDTH);
        sprBackBtn.setHeight( MyApp.COMMON_HEIGHT);
        attachChild(sprBackBtn);
        registerTouchArea(sprBackBtn);
        
        // Home button, moved to the top-right corner after its size is set, so getWidth returns
        // the scaled width.
        Sprite sprHomeBtn = new Sprite(0, 0, playSceneActivity.homeBtnTexureRegion, _context.getEngine().getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
		            float pTouchAreaLocalY) {
	            
		            if (pSceneTouchEvent.isActionDown()) {
		            	Log.d("Button ", "home");
			            playSceneActivity.showHomeScreen();
		            }
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        sprHomeBtn.setCullingEnabled(true);
        sprHomeBtn.setWidth( MyApp.COMMON_WIDTH);
        sprHomeBtn.setHeight( MyApp.COMMON_HEIGHT);
        attachChild(sprHomeBtn);
        sprHomeBtn.setPosition(playSceneActivity.CAMERA_WIDTH - sprHomeBtn.getWidth() , 0);
        registerTouchArea(sprHomeBtn);
        
        
    }

    /**
     * Replays the question, then the item's name 4 seconds later, and lets the next replay start
     * after 5 seconds. It does nothing while a replay runs or the round is locked, and any
     * exception, such as one from the executor, is printed.
     */
    public void repeatSound() {

    	try {
    		if (!isQuesRepeating && !isGameOver) {
        		// Set before scheduling, so a second tap during the 5 seconds is ignored.
        		isQuesRepeating = true;
	            
	            if (sndQues.isLoaded()){
					sndQues.play();
	            }

				// These tasks run on the executor's thread, not the engine's.
				exec.schedule(new Runnable() {
					@Override
					public void run() {
						if (sndAnimalName.isLoaded())
						   sndAnimalName.play();
					}
				}, 4, TimeUnit.SECONDS);
				
				exec.schedule(new Runnable() {
					@Override
					public void run() {
						isQuesRepeating = false;
					}
				}, 5, TimeUnit.SECONDS);
            }
    	} catch (Exception e) {
    		e.printStackTrace();
		}
        
    }

    /**
     * Times the opening: the question at 1 second, the item name plus clearing isAnimating at 5
     * seconds, and replays and taps unlocked at 6 seconds. It uses the executor from
     * applyResources, so it must be called after that call and before cleanUp.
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
				isAnimating = false;
				if (sndAnimalName.isLoaded()) {
					sndAnimalName.play();
				}
			}
		}, 5, TimeUnit.SECONDS);
    	
    	exec.schedule(new Runnable() {
			@Override
			public void run() {
				// Both flags start true from loadResources; this is where the round becomes
				// playable.
				isQuesRepeating = false;
				isGameOver = false;
				
			}
		}, 6, TimeUnit.SECONDS);
    	
        
    }

    /**
     * Builds the prompt from the asked color and item names, centers it at the top, and fits
     * rectTextBG around it with 10 pixels on each side, 5 above and none below. For example, text
     * 400 by 30 on a 1280-wide camera sits at 450, 15, and the box sits at 440, 10 with size 420
     * by 35.
     */
    public void CreateQuestion() {

        String strQues = "FIND THE "
                + arrColorNames[arrRandomColor[intSelectedColor]]
                + " COLOR ON THE " + arrColorAnimalName[intRandomEle];

        // Capacity 100 bounds the prompt's length in characters.
        Text tempQues = new Text(0, 0, font, strQues, 100, new TextOptions(
                HorizontalAlign.CENTER), _context.getVertexBufferObjectManager());
        attachChild(tempQues);
        tempQues.setPosition(playSceneActivity.CAMERA_WIDTH / 2 - tempQues.getWidth() / 2
                + 10, tempQues.getHeight() / 2);

        // Fixed blue fill given as 0 to 1 components.
        rectTextBG.setColor(1f / 255f, 115f / 255f, 211f / 255f);
        rectTextBG.setSize(tempQues.getWidth() + 20, tempQues.getHeight() + 5);
        rectTextBG.setPosition(tempQues.getX() - 10, tempQues.getY() - 5);

    }

    /**
     * Holds the part positions for one item; element i positions part i + 1 inside the item
     * sprite.
     */
    public class clsPoints {
        Point[] arrPartsPoints;
    }

    /**
     * Normal-screen table of twelve entries, one per item in arrColorAnimalImageName order.
     * createScene reads only the first intParts + 1 points of an entry, so with intParts at 1 it
     * uses points 0 and 1. A third slot, set or not, is read only when intParts is at least 2.
     */
    public void createPointsArray() {

        arrAnimalPoints = new ArrayList<clsPoints>();
        clsPoints tempClsPoints;

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(10, 80);
        tempClsPoints.arrPartsPoints[1] = new Point(170, 145);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(255, 115);
        tempClsPoints.arrPartsPoints[1] = new Point(78, 73);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 90);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(283, 56);
        tempClsPoints.arrPartsPoints[1] = new Point(165, 137);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(120, 40);
        tempClsPoints.arrPartsPoints[1] = new Point(210, 70);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(70, 7);
        tempClsPoints.arrPartsPoints[1] = new Point(75, 130);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(90, 100);
        tempClsPoints.arrPartsPoints[1] = new Point(60, 180);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(60, 15);
        tempClsPoints.arrPartsPoints[1] = new Point(35, 107);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(8, 131);
        tempClsPoints.arrPartsPoints[1] = new Point(240, 18);
        tempClsPoints.arrPartsPoints[2] = new Point(55, 80);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(92, 10);
        tempClsPoints.arrPartsPoints[1] = new Point(55, 130);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(250, 115);
        tempClsPoints.arrPartsPoints[1] = new Point(170, 115);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(170, 33);
        tempClsPoints.arrPartsPoints[1] = new Point(45, 215);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(280, 132);
        tempClsPoints.arrPartsPoints[1] = new Point(90, 60);
        arrAnimalPoints.add(tempClsPoints);

    }

    /**
     * Small-screen table, filled the same way. It holds more than twelve entries, but createScene
     * reads only index intRandomEle, from 0 to 11.
     */
    public void createPointsArraySmall() {

        arrAnimalPoints = new ArrayList<clsPoints>();
        clsPoints tempClsPoints;

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(0, 50);
        tempClsPoints.arrPartsPoints[1] = new Point(150, 120);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(250, 120);
        tempClsPoints.arrPartsPoints[1] = new Point(80, 65);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 90);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(240, 50);
        tempClsPoints.arrPartsPoints[1] = new Point(35, 120);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(120, 40);
        tempClsPoints.arrPartsPoints[1] = new Point(210, 70);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(70, 7);
        tempClsPoints.arrPartsPoints[1] = new Point(75, 130);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(90, 100);
        tempClsPoints.arrPartsPoints[1] = new Point(70, 170);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(100, 25);
        tempClsPoints.arrPartsPoints[1] = new Point(55, 170);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(10, 130);
        tempClsPoints.arrPartsPoints[1] = new Point(240, 10);
        tempClsPoints.arrPartsPoints[2] = new Point(55, 80);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(92, 10);
        tempClsPoints.arrPartsPoints[1] = new Point(55, 130);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(250, 115);
        tempClsPoints.arrPartsPoints[1] = new Point(170, 115);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(250, 50);
        tempClsPoints.arrPartsPoints[1] = new Point(70, 330);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(280, 130);
        tempClsPoints.arrPartsPoints[1] = new Point(90, 60);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(0, 50);
        tempClsPoints.arrPartsPoints[1] = new Point(150, 120);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(250, 120);
        tempClsPoints.arrPartsPoints[1] = new Point(80, 65);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[4];
        tempClsPoints.arrPartsPoints[0] = new Point(240, 50);
        tempClsPoints.arrPartsPoints[1] = new Point(35, 120);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        tempClsPoints.arrPartsPoints[3] = new Point(28, 100);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(120, 40);
        tempClsPoints.arrPartsPoints[1] = new Point(210, 70);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(70, 7);
        tempClsPoints.arrPartsPoints[1] = new Point(75, 130);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(90, 100);
        tempClsPoints.arrPartsPoints[1] = new Point(85, 180);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(60, 15);
        tempClsPoints.arrPartsPoints[1] = new Point(40, 100);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(10, 130);
        tempClsPoints.arrPartsPoints[1] = new Point(240, 10);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(92, 10);
        tempClsPoints.arrPartsPoints[1] = new Point(55, 130);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(250, 115);
        tempClsPoints.arrPartsPoints[1] = new Point(170, 115);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(150, 30);
        tempClsPoints.arrPartsPoints[1] = new Point(70, 200);

        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(280, 130);
        tempClsPoints.arrPartsPoints[1] = new Point(90, 60);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(60, 15);
        tempClsPoints.arrPartsPoints[1] = new Point(40, 100);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(10, 130);
        tempClsPoints.arrPartsPoints[1] = new Point(240, 10);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(92, 10);
        tempClsPoints.arrPartsPoints[1] = new Point(55, 130);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(250, 115);
        tempClsPoints.arrPartsPoints[1] = new Point(170, 115);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(150, 30);
        tempClsPoints.arrPartsPoints[1] = new Point(70, 200);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(280, 130);
        tempClsPoints.arrPartsPoints[1] = new Point(90, 60);
        arrAnimalPoints.add(tempClsPoints);

    }

    /**
     * Table for large and xlarge screens: twelve entries in the same item order, with their own
     * positions to match the larger atlas chosen in setParameter.
     */
    public void createPointsArrayLarge() {

        arrAnimalPoints = new ArrayList<clsPoints>();
        clsPoints tempClsPoints;

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(20, 100);
        tempClsPoints.arrPartsPoints[1] = new Point(210, 170);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(320, 140);
        tempClsPoints.arrPartsPoints[1] = new Point(100, 92);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 90);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(350, 85);
        tempClsPoints.arrPartsPoints[1] = new Point(205, 215);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(120, 40);
        tempClsPoints.arrPartsPoints[1] = new Point(240, 78);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(125, 9);
        tempClsPoints.arrPartsPoints[1] = new Point(130, 220);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(140, 155);
        tempClsPoints.arrPartsPoints[1] = new Point(100, 280);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(135, 35);
        tempClsPoints.arrPartsPoints[1] = new Point(80, 240);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(5, 170);
        tempClsPoints.arrPartsPoints[1] = new Point(300, 15);
        tempClsPoints.arrPartsPoints[2] = new Point(55, 80);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(185, 20);
        tempClsPoints.arrPartsPoints[1] = new Point(90, 230);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[3];
        tempClsPoints.arrPartsPoints[0] = new Point(500, 230);
        tempClsPoints.arrPartsPoints[1] = new Point(340, 230);
        tempClsPoints.arrPartsPoints[2] = new Point(22, 92);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(440, 90);
        tempClsPoints.arrPartsPoints[1] = new Point(115, 550);
        arrAnimalPoints.add(tempClsPoints);

        tempClsPoints = new clsPoints();
        tempClsPoints.arrPartsPoints = new Point[2];
        tempClsPoints.arrPartsPoints[0] = new Point(390, 180);
        tempClsPoints.arrPartsPoints[1] = new Point(120, 80);
        arrAnimalPoints.add(tempClsPoints);

    }

    /**
     * Fills intParts + 1 slots with distinct color indices from 0 to 7, redrawing until a value
     * passes the check. For example, with two slots, a draw of 0 at slot 0 matches an empty slot
     * and is rejected, and a draw of 3 is kept. At slot 1 a draw of 3 is rejected, while 0 matches
     * the empty slot 1 and is kept, giving {3, 0}. So slot 0 never holds 0, and the loop ends
     * because eight values exceed the slot count.
     */
    public void GetRandomColor() {

        // Sized from intParts, so intParts must be set first.
        arrRandomColor = new int[intParts + 1];
        int i = 0;
        while (i < arrRandomColor.length) {
            // Draw from 0 to 7 inclusive.
            int X = random.nextInt(intMaxColor - intMinColor + 1) + intMinColor;

            boolean isAccepted = true;
            for (int j = 0; j < arrRandomColor.length; j++) {
                if (arrRandomColor[j] == X) {
                    // Unfilled slots hold 0, so an already present value is
                    // only taken when it is 0 and this is the last slot
                    isAccepted = (i == (arrRandomColor.length - 1))
                            && arrRandomColor[j] == 0;
                    break;
                }
            }
            // Only accepted draws advance i; a rejection just redraws the same slot.
            if (isAccepted) {
                arrRandomColor[i] = X;
                Log.d("arrRandomColor", "" + arrRandomColor[i]);
                i++;
            }
        }

    }

    /**
     * Ignores taps while an animation runs or the round is locked. A tapped part counts as right
     * when its red, green and blue equal the asked arrColor entry; this works because each tint is
     * set from arrColor and the eight drawable colors differ in RGB. A right tap locks the round
     * and starts the magic chain that ends in changeScene, and a wrong tap shakes the item and
     * plays the tapped part's own color sound.
     */
    public void findResult(Sprite tempSprite) {
        if (!isAnimating && !isGameOver) {
            if (arrColor[arrRandomColor[intSelectedColor]].getRed() == tempSprite
                    .getColor().getRed()
                    && arrColor[arrRandomColor[intSelectedColor]].getGreen() == tempSprite
                            .getColor().getGreen()
                    && arrColor[arrRandomColor[intSelectedColor]].getBlue() == tempSprite
                            .getColor().getBlue()) {

                if (!isGameOver) {
                    // Correct logic
                    showMagicAnim(tempSprite);
                    playSceneActivity.sndBNBMagic.play();
                    if (sndCorrectColor.isLoaded()) {
                        sndCorrectColor.play();
                    }
                    // Both flags are set, so later taps and replays are ignored until the next
                    // round's startGame.
                    isAnimating = true;
                    isGameOver = true;
                }

            } else {
                // Incorrect logic
                spriteAnim();
                // The tag set in createScene picks the sound loaded for that part's color. For
                // example, a tap on part 2 tinted RED plays "thatsred.ogg".
                if (tempSprite.getTag() == 1) {
                    if (sndIncorrectColor1.isLoaded()) {
                        sndIncorrectColor1.play();
                    }
                } else if (tempSprite.getTag() == 2) {
                    if (sndIncorrectColor2.isLoaded()) {
                        sndIncorrectColor2.play();
                    }
                } else if (tempSprite.getTag() == 3) {
                    if (sndIncorrectColor3.isLoaded()) {
                        sndIncorrectColor3.play();
                    }
                }

            }
        }

    }

    /**
     * Loads the "that's" sound for colorIndex into the first part's slot; on failure the exception
     * is printed and the field keeps its earlier value.
     */
    public void loadIncorrect1Snd(int colorIndex) {
        try {
            sndIncorrectColor1 = SoundFactory.createSoundFromFile(
                    _context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/ColorSound/"
                            + arrColorSound[colorIndex]
                            , _context));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadIncorrect1Snd, for the second part's slot that tag 2 plays.
     */
    public void loadIncorrect2Snd(int colorIndex) {
        try {
            sndIncorrectColor2 = SoundFactory.createSoundFromFile(
                    _context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/ColorSound/"
                            + arrColorSound[colorIndex]
                            , _context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadIncorrect1Snd, for the third part's slot that tag 3 plays.
     */
    public void loadIncorrect3Snd(int colorIndex) {
        try {
            sndIncorrectColor3 = SoundFactory.createSoundFromFile(
                    _context.getEngine().getSoundManager(),
                    CommonVariables.getFilePathFromSdcard(CommomVariableClasses.basePathOfAssets + "sfx/ColorSound/"
                            + arrColorSound[colorIndex]
                            , _context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the magic effect once, centered on the tapped part, then hides it and starts
     * showCorrectAnim. Part coordinates are local to sptAnimal, so the item's position is added.
     * For example, item at 340, 350, part at 10, 80 with size 200 by 100, and effect 150 by 150
     * give 340 + 10 - 75 + 100 = 375 and 350 + 80 - 75 + 50 = 405.
     */
    public void showMagicAnim(
            final Sprite sptAnimale) {

        // The initial position is overwritten below, once the effect's size is known.
        final AnimatedSprite spriteAnim = new AnimatedSprite(sptAnimale.getX(),
                sptAnimale.getY(), playSceneActivity.regMagic,
                _context.getVertexBufferObjectManager());
        attachChild(spriteAnim);

        spriteAnim
                .setPosition(sptAnimal.getX() + sptAnimale.getX()
                        - spriteAnim.getWidth() / 2 + sptAnimale.getWidth()
                        / 2, sptAnimal.getY() + sptAnimale.getY()
                        - spriteAnim.getHeight() / 2 + sptAnimale.getHeight()
                        / 2);
        // Loop count 0 plays the frames once, so onAnimationFinished fires once.
        spriteAnim.animate(playSceneActivity.commonMagicSpped, 0,
                new AnimatedSprite.IAnimationListener() {

                    @Override
                    public void onAnimationStarted(
                            AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

                    }

                    @Override
                    public void onAnimationFrameChanged(
                            AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
                            int pNewFrameIndex) {

                    }

                    @Override
                    public void onAnimationLoopFinished(
                            AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
                            int pInitialLoopCount) {
                        Log.d("onAnimationLoopFinished",
                                "onAnimationLoopFinished");

                    }

                    @Override
                    public void onAnimationFinished(
                            AnimatedSprite pAnimatedSprite) {
                        // The effect is hidden, not detached, before the cheer starts.
                        spriteAnim.setVisible(false);
                        showCorrectAnim();
                    }
                });

    }

    /**
     * Shakes the item. Each pass rotates from 0 to -3, back to 0, to 3 and back to 0 degrees in
     * four 0.05-second steps, 0.2 seconds a pass, and the loop runs four passes, 0.8 seconds in
     * all. It sets isAnimating so taps are ignored until showIncorrectAnim's listener clears it.
     */
    public void spriteAnim() {

        isAnimating = true;

        RotationModifier _rotateMoveLeft1Modifier = new RotationModifier(.05f,
                0, -3);
        RotationModifier _rotateMoveRight1Modifier = new RotationModifier(.05f,
                -3, 0);
        RotationModifier _rotateMoveLeftModifier = new RotationModifier(.05f,
                0, 3);
        RotationModifier _rotateMoveRightModifier = new RotationModifier(.05f,
                3, 0);

        SequenceEntityModifier _sqEntityModifer = new SequenceEntityModifier(
                _rotateMoveLeft1Modifier, _rotateMoveRight1Modifier,
                _rotateMoveLeftModifier, _rotateMoveRightModifier);
        LoopEntityModifier _rotateLoop = new LoopEntityModifier(
                _sqEntityModifer, 4);
        sptAnimal.registerEntityModifier(_rotateLoop);
        showIncorrectAnim();
    }

    /**
     * Plays the random cheer and swaps Bella's idle sprite for one of two celebration animations
     * at her position. When that ends, it restores the idle sprite and calls changeScene. Each
     * frame lasts 150 ms, and loop count 0 plays the animation once.
     */
    public void showCorrectAnim() {
        if (sndCorrect.isLoaded()) {
            sndCorrect.play();
        }

        // Draws 1 or 2 to choose the region.
        intSelectedRandomAnim = random.nextInt((intMaxRandomAnim
                - intMinRandomAnim) + 1)
                + intMinRandomAnim;
        final AnimatedSprite spriteAnimBenIncorrect;
        if (intSelectedRandomAnim == 1) {
            spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(),
                    sptBen.getY(), playSceneActivity.regBellaCorrect1,
                    _context.getVertexBufferObjectManager());
        } else {
            spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(),
                    sptBen.getY(), playSceneActivity.regBellaCorrect2,
                    _context.getVertexBufferObjectManager());
        }
        attachChild(spriteAnimBenIncorrect);
        sptBen.setVisible(false);
        spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
                    int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(
                    AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
                    int pNewFrameIndex) {

            }

            @Override
            public void onAnimationLoopFinished(
                    AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
                    int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                // Restores Bella before leaving; changeScene then releases the round.
                spriteAnimBenIncorrect.stopAnimation();
                spriteAnimBenIncorrect.setVisible(false);
                sptBen.setVisible(true);
                sptBen.stopAnimation();
                changeScene();
            }
        });
    }

    /**
     * Same swap, using one of two incorrect animations. When it ends, Bella's idle sprite returns
     * and isAnimating is cleared; this is where a wrong tap's lock is lifted. isGameOver stays
     * false, so the player can tap again.
     */
    public void showIncorrectAnim() {

        intSelectedRandomAnim = random.nextInt((intMaxRandomAnim
                - intMinRandomAnim) + 1)
                + intMinRandomAnim;
        final AnimatedSprite spriteAnimBenIncorrect;
        if (intSelectedRandomAnim == 1) {
            spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(),
                    sptBen.getY(),
                    playSceneActivity.regBellaIncorrect1,
                    _context.getVertexBufferObjectManager());
        } else {
            spriteAnimBenIncorrect = new AnimatedSprite(sptBen.getX(),
                    sptBen.getY(),
                    playSceneActivity.regBellaIncorrect2,
                    _context.getVertexBufferObjectManager());
        }

        attachChild(spriteAnimBenIncorrect);
        sptBen.setVisible(false);
        spriteAnimBenIncorrect.animate(150, 0, new AnimatedSprite.IAnimationListener() {

            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
                    int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(
                    AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
                    int pNewFrameIndex) {

            }

            @Override
            public void onAnimationLoopFinished(
                    AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
                    int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                // Reopens taps after a wrong answer; the 0.8-second shake runs alongside and is
                // not waited for.
                isAnimating = false;
                sptBen.setVisible(true);
                spriteAnimBenIncorrect.setVisible(false);
            }
        });
    }

    /**
     * Ends the round: stops Bella's idle animation if it is running, releases the sounds and the
     * executor through cleanUp, then asks the activity for the next scene.
     */
    public void changeScene() {

        if (sptBen.isAnimationRunning()) {
            sptBen.stopAnimation();
        }
        cleanUp();
        playSceneActivity.chageScenne();
    }

    /**
     * Chooses the point table, font size and atlas sizes from the activity's screen type; large
     * and xlarge share one branch. Any other type leaves the previous values in place.
     * loadResources runs this before the textures and font are created.
     */
    public void setParameter() {

    	
	    switch (playSceneActivity.scnType) {
		    case normal:
	            // Normal
	            createPointsArray();
	            intSizeFont = 26;
	            texEleWidth = 1280;
	            texEleHeight = 800;
	            texElePartWidth = 500;
	            texElePartHeight = 500;
	            break;
		    case large:
		    case xlarge:
	            intSizeFont = 35;
	            texEleWidth = 1280;
	            texEleHeight = 1222;
	            texElePartWidth = 200;
	            texElePartHeight = 200;
	            createPointsArrayLarge();
			    break;
		    case small:
	            // Small
	            createPointsArraySmall();
	            intSizeFont = 24;
	            texEleWidth = 800;
	            texEleHeight = 480;
	            texElePartWidth = 500;
	            texElePartHeight = 500;
	            break;
		    default:
			    break;
	    }

    }
    
}
