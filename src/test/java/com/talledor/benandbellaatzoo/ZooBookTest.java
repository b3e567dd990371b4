/*
 * Plays the zoo app's normal games through PlaySceneActivity and its SceneManager. open marks the
 * user as registered, builds the activity and waits for the title scene. play forces a round's
 * first game by overwriting arrSceneRandom before tapping the title. Tests act with taps and drags
 * in camera coordinates and check scene state, sound play counts and started activities. The
 * reward test also checks the pictures the app saves in external storage.
 */
package com.talledor.benandbellaatzoo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.talledor.TestSupport;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import com.talledor.CommomVariableClasses;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZooBookTest {
    PlaySceneActivity act;
    SceneManager sm;

    @Before
    public void open() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The splash screen's static preferences are set before the activity is built, with
        // is_register true.
        SplashScreenActivity.sharedPreference = ctx.getSharedPreferences(SplashScreenActivity.PREF_NAME, Context.MODE_PRIVATE);
        SplashScreenActivity.sharedPreference.edit().putBoolean("is_register", true).commit();
        act = Robolectric.buildActivity(PlaySceneActivity.class, new Intent(ctx, PlaySceneActivity.class)).setup().get();
        // Waits for the scene manager to exist and show the title before any test touches the
        // screen.
        TestSupport.idleUntil(() -> act.sceneManager != null && act.sceneManager.getCurrentScene() == SceneManager.SceneType.TITLE, 5000);
        sm = act.sceneManager;
    }

    void tap(float x, float y) {
        drag(x, y, x, y);
    }

    /** A finger down at (x0, y0) in camera coordinates, moved in small steps to (x1, y1), then lifted. */
    void drag(float x0, float y0, float x1, float y1) {
        View v = ((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        // Converts camera units to view pixels with the activity's camera size.
        float sx = v.getWidth() / (float) act.CAMERA_WIDTH, sy = v.getHeight() / (float) act.CAMERA_HEIGHT;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * sx, y0 * sy, 0));
        // One move per 8 units, truncated: a 100-unit drag makes 12 moves, and a tap makes none,
        // giving just DOWN and UP.
        int steps = (int) (Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0)) / 8);
        for (int i = 1; i <= steps; i++) {
            float x = x0 + (x1 - x0) * i / steps, y = y0 + (y1 - y0) * i / steps;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x * sx, y * sy, 0));
        }
        // The UP comes 50 ms after the last move's event time.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * steps + 50, MotionEvent.ACTION_UP, x1 * sx, y1 * sy, 0));
    }

    /** Steers the round's first game, taps the title and waits for that game's scene. */
    <T extends Scene> T play(int game, java.util.function.Supplier<T> scene) {
        // Only the first entry chooses the game; the rest fill the round.
        act.arrSceneRandom = new int[] {game, 1, 1, 1, 1};
        tap(240, 160);
        TestSupport.idleUntil(() -> scene.get() != null && act.getEngine().getScene() == scene.get(), 5000);
        return scene.get();
    }

    /** Taps the centre of a shape (positions are parent-relative). */
    void tapOn(Object o) {
        RectangularShape s = (RectangularShape) o;
        float x = s.getWidth() / 2, y = s.getHeight() / 2;
        // Adds each ancestor's offset up to the scene. For example, a 40x30 shape at (10, 20) in a
        // parent at (100, 50) is tapped at (130, 85).
        for (IEntity e = s; e != null && !(e instanceof Scene); e = e.getParent()) {
            x += e.getX();
            y += e.getY();
        }
        tap(x, y);
    }

    @Test
    public void titleOpensFirstGameAndHelpOnFirstRunOnly() {
        play(1, () -> sm.numberGameScene);
        Intent help = shadowOf(act).getNextStartedActivity();
        assertEquals("com.talledor.HelpInfo", help.getComponent().getClassName());
        assertEquals("Help", help.getStringExtra("type"));
        // After this the rebuilt activity must open its game without starting the help pages.
        PlaySceneActivity.setValueRuncount(); // the help pages were seen
        open();
        play(2, () -> sm.objectsGameScene);
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void countingAnimals() {
        numberGameScene g = play(1, () -> sm.numberGameScene);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        int plays = g.sndQues.getPlayCount();
        tap(act.intBNBPosX + 20, act.intBNBPosY + 20); // Bella
        // Tapping Bella replays the question sound once.
        assertEquals(plays + 1, g.sndQues.getPlayCount());
        float half = g.numObjTexureRegion1.getWidth() / 2;
        for (int i = 0; i < g.intTotalCount; i++) {
            TestSupport.idleUntil(() -> !g.isAnimating, 6000);
            android.graphics.Point at = g.arrPosition[g.arrPostion[i] - 1]; // where the i-th animal stands
            tap(at.x + half, at.y + half);
            assertEquals(i + 1, g.intCurrentCount);
            assertEquals("" + (i + 1), g.text.getText().toString());
        }
        // After the last animal the scene changes and the scene counter reaches 2.
        TestSupport.idleUntil(() -> act.getEngine().getScene() != g, 15000);
        assertEquals(2, act.intCurrentSceneCounter);
    }

    @Test
    public void findingTheAnimal() {
        objectsGameScene g = play(2, () -> sm.objectsGameScene);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        String question = g.strGameText;
        // Drops the first nine characters, "FIND THE ", leaving the animal's name; the right
        // sprite's tag is that name's index.
        int asked = java.util.Arrays.asList(CommomVariableClasses.arrObjectAnimalNames).indexOf(question.substring(9));
        Sprite right = null, wrong = null;
        for (Sprite a : new Sprite[] {g.sptEle1, g.sptEle2, g.sptEle3, g.sptEle4, g.sptEle5, g.sptEle6}) {
            // The right sprite is the one tagged with the asked index, and the wrong one is the
            // last other non-null sprite.
            if (a != null && a.getTag() == asked) right = a;
            else if (a != null) wrong = a;
        }
        int wrongSounds = plays(act.sndWrong1Ben, act.sndWrong2Ben, act.sndWrong3Ben);
        tapOn(wrong);
        assertEquals(wrongSounds + 1, plays(act.sndWrong1Ben, act.sndWrong2Ben, act.sndWrong3Ben));
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        assertEquals(question, g.strGameText);
        tapOn(right);
        TestSupport.idleUntil(() -> !question.equals(g.strGameText), 10000);
        assertFalse(right.isVisible());
    }

    @Test
    public void opposites() {
        oppositesGameScene g = play(3, () -> sm.oppositesGameScene);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        String question = g.strGameText;
        // the five animals; "odd" marks the other animal's pictures, "correct" the nearest or farthest one
        java.util.List<Sprite> animals = new java.util.ArrayList<>();
        for (Object a : touchAreas(g).subList(2, 7)) animals.add((Sprite) a); // after the background and Ben
        // The sort puts a wrong pick first and the right pick last: ascending scale for BIGGEST,
        // descending for SMALLEST, the tinted animal last for ODD, otherwise the "correct" one
        // last.
        java.util.Comparator<Sprite> by = question.contains("BIGGEST") ? java.util.Comparator.comparing(Sprite::getScaleX)
                : question.contains("SMALLEST") ? java.util.Comparator.comparing((Sprite x) -> -x.getScaleX())
                : question.contains("ODD") ? java.util.Comparator.comparing((Sprite x) -> x.getColor().getBlue() < 1 ? 1 : 0) // the tinted one
                : java.util.Comparator.comparing((Sprite x) -> "correct".equals(x.getUserData()) ? 1 : 0);
        // The other animal's pictures are dropped, so neither pick can be one of them.
        animals.removeIf(x -> "odd".equals(x.getUserData()));
        animals.sort(by);
        int wrongs = g.sndWrong.getPlayCount();
        tapOn(animals.get(0));
        assertEquals(question, wrongs + 1, g.sndWrong.getPlayCount());
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        assertEquals(question, g.strGameText);
        tapOn(animals.get(animals.size() - 1));
        TestSupport.idleUntil(() -> act.getEngine().getScene() != g, 15000);
        // The right pick must not play the wrong sound again.
        assertEquals(wrongs + 1, g.sndWrong.getPlayCount());
    }

    @Test
    public void pairs() {
        pairGameScene g = play(4, () -> sm.pairScene);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        java.util.List<Sprite> covers = new java.util.ArrayList<>(java.util.Arrays.asList(g.sptCover1, g.sptCover2, g.sptCover3,
                g.sptCover4, g.sptCover5, g.sptCover6, g.sptCover7, g.sptCover8));
        covers.removeIf(java.util.Objects::isNull);
        assertEquals(2 * g.intTotalPair, covers.size());
        // Two covers with different tags are a mismatch: both stay visible and no pair is counted.
        Sprite a = covers.get(0), other = covers.stream().filter(c -> c.getTag() != a.getTag()).findFirst().get();
        uncover(g, a, other);
        assertTrue(a.isVisible() && other.isVisible());
        assertEquals(0, g.intCurrentPairCount);
        for (int pair = 1; pair <= g.intTotalPair; pair++) {
            Sprite first = covers.stream().filter(Sprite::isVisible).findFirst().get();
            // The match is the other cover with the first visible cover's tag; matched covers
            // hide, so each pass takes a new pair.
            Sprite match = covers.stream().filter(c -> c != first && c.getTag() == first.getTag()).findFirst().get();
            uncover(g, first, match);
            assertFalse(first.isVisible() || match.isVisible());
            assertEquals(pair, g.intCurrentPairCount);
        }
        TestSupport.idleUntil(() -> act.getEngine().getScene() != g, 15000);
    }

    void uncover(pairGameScene g, Sprite one, Sprite two) {
        tapOn(one);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        tapOn(two);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
    }

    @Test
    public void colours() {
        ColorGameScene g = play(5, () -> sm.colorScene);
        // The asked colour is looked up through the shuffled colour order.
        Color asked = g.arrColor[g.arrRandomColor[g.intSelectedColor]]; // the colour the question names
        java.util.List<Sprite> parts = new java.util.ArrayList<>(java.util.Arrays.asList(g.sptAnimalPart1, g.sptAnimalPart2, g.sptAnimalPart3));
        parts.removeIf(java.util.Objects::isNull);
        // Colours are compared by exact red, green and blue values.
        Sprite right = parts.stream().filter(p -> p.getColor().getRed() == asked.getRed() && p.getColor().getGreen() == asked.getGreen() && p.getColor().getBlue() == asked.getBlue()).findFirst().get();
        Sprite wrong = parts.stream().filter(p -> p != right).findFirst().get();
        // The test waits until the game accepts touches, i.e. isGameOver is false.
        TestSupport.idleUntil(() -> !g.isGameOver, 8000);
        int wrongs = plays(g.sndIncorrectColor1, g.sndIncorrectColor2, g.sndIncorrectColor3);
        tapOnly(wrong, parts);
        assertEquals(wrongs + 1, plays(g.sndIncorrectColor1, g.sndIncorrectColor2, g.sndIncorrectColor3));
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        assertFalse(g.isGameOver);
        tapOnly(right, parts);
        TestSupport.idleUntil(() -> act.getEngine().getScene() != g, 15000);
    }

    /** Taps a point of the part that no other part covers. */
    void tapOnly(Sprite part, java.util.List<Sprite> parts) {
        // Scans column by column from (1, 1) inside the part's box, in scene coordinates, and taps
        // the first point no other part contains.
        float x0 = part.getX() + part.getParent().getX(), y0 = part.getY() + part.getParent().getY();
        for (float dx = 1; dx < part.getWidth(); dx++) {
            for (float dy = 1; dy < part.getHeight(); dy++) {
                final float x = x0 + dx, y = y0 + dy;
                if (parts.stream().noneMatch(p -> p != part && p.contains(x, y))) {
                    tap(x, y);
                    return;
                }
            }
        }
        fail("part fully covered by others");
    }

    /** Seven rewards, one a cycle: each keeps an animal; Next leads on, the seventh completes the round with Save. */
    @Test
    public void rewards() {
        // Counting five games played makes the title tap lead to the reward scene.
        act.intCurrentSceneCounter = 5; // five games played
        tap(240, 160);
        shadowOf(act).getNextStartedActivity(); // the help pages of the first run
        for (int n = 1; n <= 7; n++) {
            TestSupport.idleUntil(() -> sm.rewardScene != null && act.getEngine().getScene() == sm.rewardScene, 8000);
            rewardScene r = sm.rewardScene;
            assertEquals(n, act.intCountReward);
            if (n == 1) {
                tapOn(r.sptCamaeraBtn);
                TestSupport.idleUntil(() -> "Screen is captured.".equals(ShadowToast.getTextOfLatestToast()), 3000);
                assertEquals(1, pictures().length);
                tapOn(r.sptMailBtn);
                TestSupport.idleUntil(() -> shadowOf(act).peekNextStartedActivity() != null, 3000);
                Intent chooser = shadowOf(act).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, mail.getAction());
                assertTrue(new java.io.File(((android.net.Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).isFile());
                TestSupport.idleUntil(() -> !r.isImageCaptureing && r.sptMailBtn.isVisible(), 3000);
            }
            // n % 6 picks the animal, so cycles 1 to 5 use slots 1 to 5, cycle 6 slot 0, and cycle
            // 7 slot 1 again.
            Sprite animal = r.arrSpriteCurrent.get(n % 6).sprite;
            // Each cycle drops its animal at a different point: x = 50 + 50 * n, e.g. (200, 150)
            // for n = 3.
            drag(animal.getX() + animal.getWidth() / 2, animal.getY() + animal.getHeight() / 2, 50 + 50 * n, 150);
            assertTrue(r.arrSpriteCurrent.get(n % 6).isSaved);
            if (n < 7) {
                tapOn(r.sptBtnNext);
                tapOn(r.sptMailBtn); // too late: the round is ending
                TestSupport.idleUntil(() -> act.getEngine().getScene() != r && act.intCurrentSceneCounter == 1, 8000);
                assertEquals(n, r.arrSavedSprite.size());
                act.intCurrentSceneCounter = 5; // the next cycle's five games played
                // chageScenne is called directly to leave the games and reach the next reward.
                act.chageScenne();
            }
        }
        rewardScene r = sm.rewardScene;
        assertTrue(act.isRoundComplete);
        assertTrue(r.sptBtnSave.hasParent() && r.sptBtnSave.isVisible());
        TestSupport.idleUntil(() -> pictures().length == 3, 3000); // the round's picture, taken by itself
        tapOn(r.sptBtnSave);
        TestSupport.idleUntil(() -> act.getEngine().getScene() != r && sm.rewardScene == null, 8000);
        assertEquals(0, act.intCountReward);
    }

    @Test
    public void homeInfoAndBack() {
        numberGameScene g = play(1, () -> sm.numberGameScene);
        shadowOf(act).getNextStartedActivity(); // the help pages of the first run
        tap(5, 5); // the info sprite, top left
        assertEquals(CreditBackground.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        tap(act.CAMERA_WIDTH - 5, 5); // the home sprite, top right
        Intent home = shadowOf(act).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        // The home screen is opened with BUY_POS 5.
        assertEquals(5, home.getIntExtra("BUY_POS", 0));
        assertTrue(act.isFinishing());
        act.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        act.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        Intent back = shadowOf(act).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), back.getComponent().getClassName());
        // The flags must be exactly these two, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }

    java.io.File[] pictures() {
        // listFiles gives null when the BenAndBella folder is missing, and that case is returned
        // as an empty array.
        java.io.File[] files = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "BenAndBella").listFiles();
        return files == null ? new java.io.File[0] : files;
    }

    /** The touch areas the scene serves (the stand-in has no getter for them: the app never reads them). */
    static java.util.List<?> touchAreas(Scene scene) {
        try {
            java.lang.reflect.Field f = Scene.class.getDeclaredField("mTouchAreas");
            f.setAccessible(true);
            return (java.util.List<?>) f.get(scene);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int plays(org.andengine.audio.sound.Sound... sounds) {
        int n = 0;
        // Null sounds add nothing, so a game with fewer sounds can pass nulls.
        for (org.andengine.audio.sound.Sound s : sounds) n += s == null ? 0 : s.getPlayCount();
        return n;
    }

}
