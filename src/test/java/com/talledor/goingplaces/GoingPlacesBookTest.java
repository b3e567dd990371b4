/*
 * Robolectric tests that run the going-places book activity through its real game view, with no
 * shortcuts into the game logic. open() presets the preferences, builds the activity and waits for
 * the title scene. Each test then fills arrSceneRandom to pick the next game and plays it with
 * synthetic MotionEvents. Between steps it waits on the scene's own flags and counters
 * (isAnimating, isGameOver, intCurrentSceneCounter). Touch areas are read by reflection from the
 * engine's Scene, so sprites can be found by texture-region size or tag. The reward tests skip the
 * games by calling chageScenne directly, and they count the photo files written to external
 * storage.
 */
package com.talledor.goingplaces;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.talledor.TestSupport;
import com.talledor.benandbellaatzoo.HomeScreenActivity;
import com.talledor.benandbellaatzoo.MyApp;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.goingplaces.SceneManagerGoingPlaces.SceneType;
import java.io.File;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.scene.ITouchArea;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoingPlacesBookTest {
    /**
     * Both are rebuilt by open() before every test; once the title shows, sm is the same object as
     * act.sceneManager.
     */
    PlaySceneGoingPlacesActivity act;
    SceneManagerGoingPlaces sm;

    @Before
    public void open() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The activity's textures and sounds load from these unpacked assets, so this has to run
        // before the activity is built.
        TestSupport.unzipContent("assets");
        SplashScreenActivity.TB_TO_BNB = false; // set by a start from the test-mode app (an earlier test)
        // The static preference handles are assigned and filled before buildActivity, so the
        // values are already in place when setup() runs onCreate, onStart and onResume.
        SplashScreenActivity.sharedPreference = ctx.getSharedPreferences(SplashScreenActivity.PREF_NAME, Context.MODE_PRIVATE);
        SplashScreenActivity.sharedPreference.edit().putBoolean("is_register", true).commit();
        MyApp.sharedPreferenceHelp = ctx.getSharedPreferences("com.talledor.benandbellaatzoo", Context.MODE_PRIVATE);
        MyApp.sharedPreferenceHelp.edit().putInt("RunCount", 1).commit();
        act = Robolectric.buildActivity(PlaySceneGoingPlacesActivity.class, new Intent(ctx, PlaySceneGoingPlacesActivity.class)).setup().get();
        // sceneManager can still be null right after setup(), so sm is read only once the manager
        // exists and reports TITLE, after up to 10 s of idling.
        TestSupport.idleUntil(() -> act.sceneManager != null && act.sceneManager.getCurrentScene() == SceneType.TITLE, 10000);
        sm = act.sceneManager;
    }

    /**
     * Points are given in camera units and scaled to view pixels by view size / CAMERA_WIDTH and
     * CAMERA_HEIGHT. For example, with a 960-pixel-wide view and a CAMERA_WIDTH of 480, x = 240
     * becomes 480 px. The first child of the content view is taken as the engine's render view,
     * and the event is dispatched synchronously with equal down and event times.
     */
    void touch(int action, float x, float y) {
        View v = ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * v.getWidth() / act.CAMERA_WIDTH, y * v.getHeight() / act.CAMERA_HEIGHT, 0));
    }

    /**
     * The down and up are sent at the same point with no move between them, so handlers that act
     * on the up see a plain tap.
     */
    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** The scene's touch areas, in the order they were registered. */
    @SuppressWarnings("unchecked")
    static java.util.List<ITouchArea> areas(Scene scene) {
        try {
            java.lang.reflect.Field f = Scene.class.getDeclaredField("mTouchAreas");
            f.setAccessible(true);
            return (java.util.List<ITouchArea>) f.get(scene);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A sprite made from a region of that size (each kind of placeholder has its own size). */
    static boolean of(Sprite s, org.andengine.opengl.texture.region.ITextureRegion r) {
        return s.getWidth() == r.getWidth() && s.getHeight() == r.getHeight();
    }

    /** A finger pressed at one point, slid in small steps to another, and lifted there. */
    void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        // There are n = max axis distance / 3 + 1 steps, so no step exceeds 3 units. For a drag
        // from x 470 to 220, that is 250 / 3 = 83, plus 1, giving 84 steps. Because i starts at 0,
        // the first move repeats the down point, and the move at i = n lands on the end point
        // before the up.
        int n = (int) (Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0)) / 3) + 1;
        for (int i = 0; i <= n; i++) touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / n, y0 + (y1 - y0) * i / n);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    /** Taps the middle of a shape. */
    void tap(RectangularShape s) {
        float[] c = middle(s);
        tap(c[0], c[1]);
    }

    /** The middle of a shape in the scene, through its parents' position, scale and rotation. */
    float[] middle(RectangularShape s) {
        float x = s.getWidth() / 2, y = s.getHeight() / 2;
        // The climb stops before the Scene, so the Scene's own transform is not applied. It also
        // stops at a null parent, which happens when the shape is detached.
        for (IEntity e = s; e != null && !(e instanceof Scene); e = e.getParent()) {
            float cx = e instanceof RectangularShape ? ((RectangularShape) e).getWidth() / 2 : 0;
            float cy = e instanceof RectangularShape ? ((RectangularShape) e).getHeight() / 2 : 0;
            float dx = (x - cx) * e.getScaleX(), dy = (y - cy) * e.getScaleY();
            double r = Math.toRadians(e.getRotation());
            x = e.getX() + cx + (float) (dx * Math.cos(r) - dy * Math.sin(r));
            y = e.getY() + cy + (float) (dx * Math.sin(r) + dy * Math.cos(r));
        }
        return new float[] {x, y};
    }

    /** Starts the given game (1..7, as chageScenne maps them) from the title, as the title tap does; the next game is another one. */
    void play(int game) {
        act.arrSceneRandom = new int[] {game, game % 7 + 1, 1, 1, 1};
        tap(240, 160);
        TestSupport.idleUntil(() -> sm.previousScnce != SceneType.TITLE && act.getEngine().getScene() == sm.PreviousScene, 10000);
    }

    /** The game ended: chageScenne moved on to the second game of the cycle. */
    void waitForNextGame() {
        // The 30 s allowance covers the end-of-game animations that run before chageScenne
        // advances the counter from 1 to 2.
        TestSupport.idleUntil(() -> act.intCurrentSceneCounter == 2, 30000);
    }

    @Test
    public void countingEndsAfterTheLastItem() {
        play(1);
        NumberGameSceneGoingPlace g = sm.numberGameScene;
        TestSupport.idleUntil(() -> !g.isAnimating, 10000);
        for (int n = 1; n <= g.intTotalCount; n++) {
            Sprite item = null;
            for (ITouchArea a : areas(g)) {
                if (a instanceof Sprite && of((Sprite) a, g.numObjTexureRegion1) && ((Sprite) a).isVisible()) item = (Sprite) a;
            }
            tap(item);
            assertEquals(n, g.intCurrentCount);
            // The wait also ends on isGameOver, so the loop moves on after the last item even
            // while the game is still animating.
            TestSupport.idleUntil(() -> !g.isAnimating || g.isGameOver, 10000);
        }
        assertEquals("" + g.intTotalCount, g.text.getText().toString());
        waitForNextGame();
    }

    @Test
    public void titleOpensTheFirstGame() {
        // The array is written directly instead of through play(), so this test checks that index
        // 1 leads to NUMBERGAME and that the counter becomes 1.
        act.arrSceneRandom = new int[] {1, 2, 3, 4, 5};
        tap(240, 160);
        TestSupport.idleUntil(() -> sm.numberGameScene != null && act.getEngine().getScene() == sm.numberGameScene, 10000);
        assertEquals(1, act.intCurrentSceneCounter);
        assertEquals(SceneType.NUMBERGAME, sm.getCurrentScene());
    }

    /** The item the question names (right) or another one. */
    Sprite objectItem(objectsGameSceneGoingShoping g, boolean right) {
        for (ITouchArea a : areas(g)) {
            if (a instanceof Sprite && ((Sprite) a).getTag() >= 0
                    && g.strGameText.equals("FIND THE " + g.arrObjectAnimalNames[((Sprite) a).getTag()]) == right) return (Sprite) a;
        }
        return null;
    }

    @Test
    public void findingTheObjectWrongThenRight() {
        play(2);
        objectsGameSceneGoingShoping g = sm.objectsGameScene;
        TestSupport.idleUntil(() -> !g.isAnimating && !g.isGameOver, 10000);
        Sprite wrong = objectItem(g, false);
        tap(wrong);
        assertTrue(g.isAnimating);
        TestSupport.idleUntil(() -> !g.isAnimating, 10000);
        assertEquals(0, g.intQuesCounter);
        assertTrue(wrong.hasParent());
        for (int q = 0; q < g.intRandomAnimalTotal - 1; q++) {
            int n = q;
            TestSupport.idleUntil(() -> g.intQuesCounter == n && !g.isAnimating, 15000);
            Sprite right = objectItem(g, true);
            tap(right);
            TestSupport.idleUntil(() -> !right.hasParent(), 10000);
        }
        waitForNextGame();
    }

    @Test
    public void oppositesOneRightTapMovesOn() {
        play(3);
        oppositesGameSceneGoingShoping g = sm.oppositesGameScene;
        TestSupport.idleUntil(() -> !g.isAnimating, 10000);
        Sprite answer = null;
        // Every touch area is cast to Sprite, so a touch area of any other type would throw a
        // ClassCastException here. For games 3 and 4, the loop keeps the largest or smallest
        // scaleX. For game 5, it keeps the first candidate and replaces it with each later one
        // whose blue is below 1, so when all are white the first is kept.
        for (ITouchArea a : areas(g)) {
            Sprite e = (Sprite) a;
            // nearest/farthest: the marked one; biggest/smallest: by scale; odd: the tinted one (any, if tinted white)
            if (g.intRandomGame <= 2 ? "correct".equals(e.getUserData())
                    : e.getUserData() == null && of(e, g.elementTexureRegion) && (g.intRandomGame == 5 ? answer == null || e.getColor().getBlue() < 1 : answer == null
                    || (g.intRandomGame == 3 ? e.getScaleX() > answer.getScaleX() : e.getScaleX() < answer.getScaleX()))) answer = e;
        }
        tap(answer);
        assertTrue(g.isGameOver);
        waitForNextGame();
    }

    @Test
    public void pairsAllMatched() {
        play(4);
        pairGameSceneGoingShoping g = sm.pairScene;
        TestSupport.idleUntil(() -> !g.isAnimating, 10000);
        java.util.List<Sprite> covers = new java.util.ArrayList<>();
        for (ITouchArea a : areas(g)) {
            if (of((Sprite) a, g.coverTexureRegion)) covers.add((Sprite) a);
        }
        assertEquals(2 * g.intTotalPair, covers.size());
        for (Sprite c : covers) {
            for (Sprite d : covers) {
                if (c != d && c.isVisible() && d.isVisible() && c.getTag() == d.getTag()) {
                    tap(c);
                    TestSupport.idleUntil(() -> !g.isAnimating, 10000);
                    tap(d);
                    TestSupport.idleUntil(() -> !c.isVisible() && !g.isAnimating, 10000);
                }
            }
        }
        assertEquals(g.intTotalPair, g.intCurrentPairCount);
        waitForNextGame();
    }

    @Test
    public void coloursTheAskedPart() {
        play(5);
        ColorGameSceneGoingShoping g = sm.colorScene;
        TestSupport.idleUntil(() -> !g.isAnimating && !g.isGameOver, 10000);
        // The asked colour comes from two lookups: intSelectedColor indexes arrRandomColor, which
        // in turn indexes arrColor. Only the two animal parts are considered. Part 1 is tapped
        // when its RGB exactly equals the asked colour, and part 2 otherwise.
        org.andengine.util.color.Color asked = g.arrColor[g.arrRandomColor[g.intSelectedColor]];
        org.andengine.util.color.Color c = g.sptAnimalPart1.getColor();
        tap(c.getRed() == asked.getRed() && c.getGreen() == asked.getGreen() && c.getBlue() == asked.getBlue() ? g.sptAnimalPart1 : g.sptAnimalPart2);
        assertTrue(g.isAnimating);
        waitForNextGame();
    }

    @Test
    public void matchColumnsByDraggingNames() {
        play(6);
        MatchColumnsSceneGoingplaces g = sm.matchscene;
        TestSupport.idleUntil(() -> !g.isAnimating, 10000);
        // The names sit at the right edge; each is taken by its visible part and dropped on a blank.
        Sprite[] names = {g.sptEle7, g.sptEle8, g.sptEle6};
        Sprite[] blanks = {g.spriteBlank1, g.spriteBlank2, g.spriteBlank3};
        float startX = g.sptEle7.getX(), startY = g.sptEle7.getY();
        drag(470, startY + 10, 220, g.spriteBlank2.getY() + 10);
        assertEquals(startX, g.sptEle7.getX(), 0);
        assertEquals(startY, g.sptEle7.getY(), 0);
        assertTrue(g.isAnimating);
        for (int i = 0; i < 3; i++) {
            TestSupport.idleUntil(() -> !g.isAnimating, 10000);
            // The target y is the blank's y, capped at 280, plus 10, so the drop point never goes
            // below 290.
            drag(470, names[i].getY() + 10, 220, Math.min(blanks[i].getY(), 280) + 10);
            assertEquals(blanks[i].getX(), names[i].getX(), 0);
        }
        waitForNextGame();
    }

    @Test
    public void makeSentenceFindsTheHighlightedObjects() {
        play(7);
        MakeSentenceSceneGoingPlaces g = sm.makeSentenceScene;
        TestSupport.idleUntil(() -> !g.isGameOver, 10000);
        assertTrue("the sentence is drawn", g.sptEle0.getScaleX() > 0);
        java.util.List<Sprite> objects = new java.util.ArrayList<>();
        for (ITouchArea a : areas(g)) {
            if (of((Sprite) a, g.arrElementTexureRegion[0])) objects.add((Sprite) a);
        }
        int wrong = 0;
        for (Sprite o : objects) {
            TestSupport.idleUntil(() -> !g.isAnimating || g.isGameOver, 15000);
            if (g.isObjectFound1 && g.isObjectFound2) break;
            tap(o);
            assertTrue(g.isAnimating);
            if (o.hasParent()) {
                TestSupport.idleUntil(() -> !g.isAnimating || !o.hasParent(), 15000);
                if (o.hasParent()) wrong++;
            }
        }
        assertTrue(g.isObjectFound1 && g.isObjectFound2);
        assertTrue(wrong < objects.size());
        // Once the scene's executor has shut down, the character is tapped and the still-attached
        // objects are tapped before the test waits for the game to end.
        TestSupport.idleUntil(() -> g.exec.isShutdown(), 15000);
        tap(act.intBNBPosX + act.regBella.getWidth() / 2, act.intBNBPosY + act.regBella.getHeight() / 2); // Bella, in the fade
        objects.stream().filter(Sprite::hasParent).forEach(this::tap);
        waitForNextGame();
    }

    @Test
    public void tapOnTheCharacterRepeatsTheQuestion() {
        play(1);
        NumberGameSceneGoingPlace g = sm.numberGameScene;
        TestSupport.idleUntil(() -> !g.isQuesRepeating, 10000);
        int asked = g.sndQues.getPlayCount();
        tap(act.intBNBPosX + act.regBella.getWidth() / 2, act.intBNBPosY + act.regBella.getHeight() / 2);
        assertEquals(asked + 1, g.sndQues.getPlayCount());
        assertTrue(g.isQuesRepeating);
    }

    /** After the fifth game: chageScenne shows the reward scene. */
    rewardSceneGoingShoping toReward() {
        act.intCurrentSceneCounter = 5;
        act.chageScenne();
        TestSupport.idleUntil(() -> sm.previousScnce == SceneType.REWARDSCENE && act.getEngine().getScene() == sm.rewardScene, 10000);
        return sm.rewardScene;
    }

    /**
     * The photo folder sits under the external storage directory that Robolectric provides.
     */
    File photos = new File(Environment.getExternalStorageDirectory(), "BenAndBella");

    /** Photos written since the given listing, deleted once counted. */
    int takePhotosSince(java.util.List<String> before) {
        int n = 0;
        for (String p : photos.list()) {
            if (!before.contains(p) && p.matches("reward_\\d+\\.png") && new File(photos, p).length() > 0) n++;
            if (!before.contains(p)) new File(photos, p).delete();
        }
        return n;
    }

    java.util.List<String> photosNow() {
        // When the folder does not exist yet, an empty listing is returned, so every file written
        // later counts as new.
        return photos.exists() ? java.util.Arrays.asList(photos.list()) : new java.util.ArrayList<>();
    }

    @Test
    public void rewardMagnetsStayNextStartsACycleAndTheSeventhOffersSave() {
        java.util.List<String> before = photosNow();
        for (int round = 1; round <= 7; round++) {
            rewardSceneGoingShoping r = toReward();
            assertEquals(round, act.intCountReward);
            Sprite magnet = r.arrSpriteCurrent.get(2).sprite;
            float[] m = middle(magnet);
            drag(m[0], m[1], m[0], 150);
            assertTrue(r.arrSpriteCurrent.get(2).isSaved);
            assertEquals(150, middle(magnet)[1], 0.01);
            if (round < 7) {
                tap(r.sptBtnNext);
                tap(r.sptMailBtn); // too late: the round is ending
                TestSupport.idleUntil(() -> act.intCurrentSceneCounter == 1 && act.getEngine().getScene() == sm.PreviousScene, 15000);
                assertEquals(round, r.arrSavedSprite.size());
            } else {
                assertTrue(act.isRoundComplete);
                assertTrue(r.sptBtnSave.hasParent() && r.sptBtnSave.isVisible());
                TestSupport.idleUntil(() -> !r.isImageCaptureing, 5000);
                assertEquals(1, takePhotosSince(before));
                tap(r.sptBtnSave);
                TestSupport.idleUntil(() -> sm.rewardScene == null && act.intCurrentSceneCounter == 1, 15000);
                assertEquals(0, act.intCountReward);
            }
        }
    }

    @Test
    public void rewardPhotoIsWrittenAndMailSharesIt() {
        // The camera tap must write exactly one photo. Mail must start a chooser whose inner
        // intent is ACTION_SEND with a non-empty file in EXTRA_STREAM. The second count of one
        // shows that sharing wrote a photo file again, since the first count had already deleted
        // the camera's photo.
        rewardSceneGoingShoping r = toReward();
        java.util.List<String> before = photosNow();
        tap(r.sptCamaeraBtn);
        TestSupport.idleUntil(() -> !r.isImageCaptureing, 5000);
        assertEquals(1, takePhotosSince(before));
        tap(r.sptMailBtn);
        TestSupport.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null, 5000);
        Intent chooser = shadowOf(act).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        File shared = new File(((android.net.Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(shared.length() > 0);
        assertEquals(1, takePhotosSince(before));
    }

    @Test
    public void homeBackAndInfoLeaveTheBook() {
        play(1);
        NumberGameSceneGoingPlace g = sm.numberGameScene;
        tap(2, 2);
        assertEquals("com.talledor.benandbellaatzoo.CreditBackground", shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        tap(act.CAMERA_WIDTH - 2, 2);
        Intent home = shadowOf(act).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(5, home.getIntExtra("BUY_POS", 0));
        assertTrue(act.isFinishing());
        act.onBackPressed();
        Intent exit = shadowOf(act).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, exit.getFlags());
    }
}
