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
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import com.talledor.CommomVariableClasses;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZooBookTest {
    PlaySceneActivity act;
    SceneManager sm;

    @Before
    public void open() {
        Context ctx = RuntimeEnvironment.getApplication();
        SplashScreenActivity.sharedPreference = ctx.getSharedPreferences(SplashScreenActivity.PREF_NAME, Context.MODE_PRIVATE);
        SplashScreenActivity.sharedPreference.edit().putBoolean("is_register", true).commit();
        act = Robolectric.buildActivity(PlaySceneActivity.class, new Intent(ctx, PlaySceneActivity.class)).setup().get();
        TestSupport.idleUntil(() -> act.sceneManager != null && act.sceneManager.getCurrentScene() == SceneManager.SceneType.TITLE, 5000);
        sm = act.sceneManager;
    }

    void tap(float x, float y) {
        View v = act.findViewById(android.R.id.content);
        v = ((android.view.ViewGroup) v).getChildAt(0);
        float vx = x * v.getWidth() / act.CAMERA_WIDTH, vy = y * v.getHeight() / act.CAMERA_HEIGHT;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0));
    }

    /** Steers the round's first game, taps the title and waits for that game's scene. */
    <T extends Scene> T play(int game, java.util.function.Supplier<T> scene) {
        act.arrSceneRandom = new int[] {game, 1, 1, 1, 1};
        tap(240, 160);
        TestSupport.idleUntil(() -> scene.get() != null && act.getEngine().getScene() == scene.get(), 5000);
        return scene.get();
    }

    /** Taps the centre of a shape (positions are parent-relative). */
    void tapOn(Object o) {
        RectangularShape s = (RectangularShape) o;
        float x = s.getWidth() / 2, y = s.getHeight() / 2;
        for (IEntity e = s; e != null && !(e instanceof Scene); e = e.getParent()) {
            x += e.getX();
            y += e.getY();
        }
        tap(x, y);
    }

    @Test
    public void countingAnimals() {
        numberGameScene g = play(1, () -> sm.numberGameScene);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        int plays = g.sndQues.getPlayCount();
        tapOn(g.getTouchAreas().get(g.intTotalCount)); // Bella
        assertEquals(plays + 1, g.sndQues.getPlayCount());
        for (int i = 0; i < g.intTotalCount; i++) {
            TestSupport.idleUntil(() -> !g.isAnimating, 6000);
            tapOn(g.getTouchAreas().get(0));
            assertEquals(i + 1, g.intCurrentCount);
            assertEquals("" + (i + 1), g.text.getText().toString());
        }
        TestSupport.idleUntil(() -> act.getEngine().getScene() != g, 15000);
        assertEquals(2, act.intCurrentSceneCounter);
    }

    @Test
    public void findingTheAnimal() {
        objectsGameScene g = play(2, () -> sm.objectsGameScene);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        String question = shownText(g, "FIND THE ");
        int asked = java.util.Arrays.asList(CommomVariableClasses.arrObjectAnimalNames).indexOf(question.substring(9));
        Sprite right = null, wrong = null;
        for (Object a : g.getTouchAreas().subList(1, 1 + g.intRandomAnimalTotal)) { // after the background
            if (((Sprite) a).getTag() == asked) right = (Sprite) a;
            else wrong = (Sprite) a;
        }
        int wrongSounds = wrongPlays();
        tapOn(wrong);
        assertEquals(wrongSounds + 1, wrongPlays());
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        assertEquals(question, shownText(g, "FIND THE "));
        tapOn(right);
        TestSupport.idleUntil(() -> !question.equals(shownText(g, "FIND THE ")), 10000);
        assertFalse(right.isVisible());
    }

    @Test
    public void opposites() {
        oppositesGameScene g = play(3, () -> sm.oppositesGameScene);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        String question = shownText(g, "FIND THE ");
        // the asked animal's sprites, as a player sees them: position, size and tint
        java.util.List<Sprite> asked = new java.util.ArrayList<>();
        for (Object a : g.getTouchAreas().subList(2, 7)) { // after the background and Ben
            if (((Sprite) a).getTextureRegion() == g.elementTexureRegion) asked.add((Sprite) a);
        }
        java.util.Comparator<Sprite> by = question.contains("NEAREST") ? java.util.Comparator.comparing(Sprite::getY)
                : question.contains("FARTHEST") ? java.util.Comparator.comparing((Sprite x) -> -x.getY())
                : question.contains("BIGGEST") ? java.util.Comparator.comparing(Sprite::getScaleX)
                : question.contains("SMALLEST") ? java.util.Comparator.comparing((Sprite x) -> -x.getScaleX())
                : java.util.Comparator.comparing((Sprite x) -> x.getColor().getBlue() < 1 ? 1 : 0); // ODD: the tinted one
        asked.sort(by);
        int wrongs = g.sndWrong.getPlayCount();
        tapOn(asked.get(0));
        assertEquals(question, wrongs + 1, g.sndWrong.getPlayCount());
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        assertEquals(question, shownText(g, "FIND THE "));
        tapOn(asked.get(asked.size() - 1));
        TestSupport.idleUntil(() -> act.getEngine().getScene() != g, 15000);
        assertEquals(wrongs + 1, g.sndWrong.getPlayCount());
    }

    @Test
    public void pairs() {
        pairGameScene g = play(4, () -> sm.pairScene);
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        java.util.List<Sprite> covers = new java.util.ArrayList<>();
        for (Object a : g.getTouchAreas()) {
            if (a instanceof Sprite && ((Sprite) a).getTextureRegion() == g.coverTexureRegion) covers.add((Sprite) a);
        }
        assertEquals(2 * g.intTotalPair, covers.size());
        Sprite a = covers.get(0), other = covers.stream().filter(c -> c.getTag() != a.getTag()).findFirst().get();
        uncover(g, a, other);
        assertTrue(a.isVisible() && other.isVisible());
        assertEquals(0, g.intCurrentPairCount);
        for (int pair = 1; pair <= g.intTotalPair; pair++) {
            Sprite first = covers.stream().filter(Sprite::isVisible).findFirst().get();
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
        String question = shownText(g, "FIND THE ");
        Color asked = g.arrColor[java.util.Arrays.asList(g.arrColorNames).indexOf(question.substring(9, question.indexOf(" COLOR")))];
        java.util.List<Sprite> parts = new java.util.ArrayList<>();
        for (Object a : g.getTouchAreas()) {
            if (((IEntity) a).getParent() == g.sptAnimal) parts.add((Sprite) a);
        }
        Sprite right = parts.stream().filter(p -> p.getColor().getRed() == asked.getRed() && p.getColor().getGreen() == asked.getGreen() && p.getColor().getBlue() == asked.getBlue()).findFirst().get();
        Sprite wrong = parts.stream().filter(p -> p != right).findFirst().get();
        TestSupport.idleUntil(() -> !g.isGameOver, 8000);
        int wrongs = g.sndIncorrectColor1.getPlayCount() + g.sndIncorrectColor2.getPlayCount() + (g.sndIncorrectColor3 == null ? 0 : g.sndIncorrectColor3.getPlayCount());
        tapOnly(wrong, parts);
        assertEquals(wrongs + 1, g.sndIncorrectColor1.getPlayCount() + g.sndIncorrectColor2.getPlayCount() + (g.sndIncorrectColor3 == null ? 0 : g.sndIncorrectColor3.getPlayCount()));
        TestSupport.idleUntil(() -> !g.isAnimating, 6000);
        assertFalse(g.isGameOver);
        tapOnly(right, parts);
        TestSupport.idleUntil(() -> act.getEngine().getScene() != g, 15000);
    }

    /** Taps a point of the part that no other part covers. */
    void tapOnly(Sprite part, java.util.List<Sprite> parts) {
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

    /** The text shown in the scene that starts with the given words. */
    static String shownText(org.andengine.entity.Entity parent, String start) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            IEntity e = parent.getChildByIndex(i);
            if (e instanceof Text && ((Text) e).getText().toString().startsWith(start)) return ((Text) e).getText().toString();
        }
        return null;
    }

    int wrongPlays() {
        return act.sndWrong1Ben.getPlayCount() + act.sndWrong2Ben.getPlayCount() + act.sndWrong3Ben.getPlayCount();
    }

    @Test
    public void titleOpensFirstGameAndHelp() {
        act.arrSceneRandom = new int[] {1, 2, 3, 4, 5};
        tap(240, 160);
        TestSupport.idleUntil(() -> act.getEngine().getScene() == sm.numberGameScene, 5000);
        Intent help = shadowOf(act).getNextStartedActivity();
        assertEquals("com.talledor.HelpInfo", help.getComponent().getClassName());
        assertEquals("Help", help.getStringExtra("type"));
    }
}
