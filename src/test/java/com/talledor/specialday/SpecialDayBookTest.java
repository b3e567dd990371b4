/*
 * Robolectric tests that play the special-day book's activity through its game view, one game per
 * test. startGame writes the wanted game into the current slot of arrSceneRandom and taps the
 * title. A test usually also fills the next slot, so finishing the game shows up as a switch to a
 * known scene class. point() finds where to touch by scanning the 480×320 scene grid for the part
 * of a shape that other touch areas leave uncovered. field() reads private state through the class
 * hierarchy. The reward tests push intCurrentSceneCounter and call chageScenne, and they check
 * started activities through Robolectric's shadow.
 */
package com.talledor.specialday;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.talledor.TestSupport;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecialDayBookTest {
    /**
     * Rebuilt for every test by setUp.
     */
    PlaySceneSpecialDayActivity act;

    @Before
    public void setUp() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        TestSupport.unzipContent("assets");
        SplashScreenActivity.TB_TO_BNB = false; // a start from the test-mode app (an earlier test) sets it
        // The static preference handle is assigned before buildActivity, so setup() already sees
        // it.
        SplashScreenActivity.sharedPreference = ctx.getSharedPreferences(SplashScreenActivity.PREF_NAME, Context.MODE_PRIVATE);
        act = Robolectric.buildActivity(PlaySceneSpecialDayActivity.class).setup().get();
        // The title scene is a playGameSceneSpecialDay, and the tests start from it.
        TestSupport.idleUntil(() -> scene() instanceof playGameSceneSpecialDay, 10000);
    }

    Scene scene() {
        return act.getEngine().getScene();
    }

    /** The scene's touch areas, in the order the engine serves them. */
    static java.util.List<org.andengine.entity.scene.ITouchArea> areas(Scene s) {
        return field(s, "mTouchAreas");
    }

    /** The touch-area sprite of the shared button size at the given x (the info button at 0, home at the right edge). */
    Sprite button(Scene s, float x) {
        return (Sprite) areas(s).stream().filter(a -> a instanceof Sprite && ((Sprite) a).getWidth() == com.talledor.benandbellaatzoo.MyApp.COMMON_WIDTH
                && ((Sprite) a).getX() == x).findFirst().get();
    }

    /** Taps the middle of the part of the shape that no other touch area (but a full-screen one) covers, through the game view. */
    void tap(RectangularShape s) {
        float[] p = point(s);
        touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
        touch(MotionEvent.ACTION_UP, p[0], p[1]);
    }

    /** Drags the shape by a finger moving in small steps to (x, y) and lifted there. */
    void drag(RectangularShape s, float x, float y) {
        float[] p = point(s);
        touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
        // The cast binds before the division, so the step count is (int) distance / 4 + 1. For a
        // distance of 250, that is 62 + 1 = 63 steps. The loop starts at 1, so the first move is
        // already off the start point. (x, y) is where the finger ends up, not where the shape's
        // corner ends up.
        int steps = (int) Math.max(Math.abs(x - p[0]), Math.abs(y - p[1])) / 4 + 1;
        for (int i = 1; i <= steps; i++) touch(MotionEvent.ACTION_MOVE, p[0] + (x - p[0]) * i / steps, p[1] + (y - p[1]) * i / steps);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** The middle of the shape's part that no other touch area (but a full-screen one) covers, else of its part that no area served before it covers. */
    float[] point(RectangularShape s) {
        java.util.List<org.andengine.entity.scene.ITouchArea> areas = areas(scene()), others = new java.util.ArrayList<>();
        for (org.andengine.entity.scene.ITouchArea a : areas)
            if (a != s && !(a.contains(1, 1) && a.contains(478, 318))) others.add(a);
        for (int pass = 0; pass < 2; pass++) {
            // In the second pass, only areas earlier in the list than s still count as covering
            // it.
            if (pass == 1) others.removeIf(a -> areas.indexOf(a) > areas.indexOf(s));
            int n = 0; float sx = 0, sy = 0;
            for (int x = 0; x < 480; x++) for (int y = 0; y < 320; y++) {
                float px = x, py = y;
                if (s.contains(px, py) && others.stream().noneMatch(a -> a.contains(px, py))) { n++; sx += x; sy += y; }
            }
            if (n > 0) return new float[] {sx / n, sy / n};
        }
        throw new AssertionError("shape not on screen");
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(name);
    }

    void touch(int action, float x, float y) {
        View v = ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        // Scene units map to pixels by view size / 480 and / 320. A view that has no size yet
        // gives a factor of 1, so the coordinates pass through unchanged.
        float kx = v.getWidth() > 0 ? v.getWidth() / 480f : 1, ky = v.getHeight() > 0 ? v.getHeight() / 320f : 1;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * kx, y * ky, 0));
    }

    void idle(long ms) {
        // idleFor advances the main looper's clock by ms and runs every task that falls due within
        // that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Steers the next game to the given index (1..7) and taps the title. */
    Scene startGame(int game, Class<?> expected) {
        // Only the slot at the current counter is overwritten, so the game chosen for the
        // following slot is left in place. The title is taken to be the first touch area.
        act.arrSceneRandom[act.intCurrentSceneCounter] = game;
        tap((RectangularShape) areas(scene()).get(0));
        TestSupport.idleUntil(() -> expected.isInstance(scene()), 10000);
        return scene();
    }

    @Test
    public void titleOpensTheFirstGameOnceForTwoQuickTaps() {
        int first = act.arrSceneRandom[0];
        RectangularShape title = (RectangularShape) areas(scene()).get(0);
        tap(title);
        tap(title);
        Class<?>[] games = {null, NumberGameSceneSpecialDay.class, objectsGameSceneSpecialDay.class, oppositesGameSceneSpecialDay.class,
                pairGameSceneSpecialDay.class, ColorGameSceneSpecialDay.class, MatchColumnsSceneSpecialDay.class, FillInBlanksSceneSpecialDay.class};
        TestSupport.idleUntil(() -> games[first].isInstance(scene()), 10000);
        assertEquals(1, act.intCurrentSceneCounter);
        assertEquals(com.talledor.HelpInfo.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void countingEveryObjectMovesOn() {
        act.arrSceneRandom[1] = 2;
        NumberGameSceneSpecialDay g = (NumberGameSceneSpecialDay) startGame(1, NumberGameSceneSpecialDay.class);
        TestSupport.idleUntil(() -> !g.isAnimating, 10000);
        for (int i = 1; i <= g.intTotalCount; i++) {
            // Each tap on the first touch area must raise intCurrentCount by one. There is no wait
            // after the last tap, because that tap ends the game.
            tap((Sprite) areas(g).get(0));
            assertEquals(i, g.intCurrentCount);
            if (i < g.intTotalCount) TestSupport.idleUntil(() -> !g.isAnimating, 10000);
        }
        TestSupport.idleUntil(() -> scene() instanceof objectsGameSceneSpecialDay, 20000);
        assertEquals(2, act.intCurrentSceneCounter);
        assertEquals(SceneManagerSpecialDay.SceneType.OBJECTSGAME, act.sceneManager.getCurrentScene());
    }

    @Test
    public void findingEachNamedObjectMovesOn() {
        act.arrSceneRandom[1] = 3;
        objectsGameSceneSpecialDay g = (objectsGameSceneSpecialDay) startGame(2, objectsGameSceneSpecialDay.class);
        int[] elements = field(g, "arrRandomeELement");
        for (int q = 0; q < elements.length - 1; q++) {
            int question = q;
            TestSupport.idleUntil(() -> g.intQuesCounter == question && !g.isAnimating, 15000);
            int asked = elements[((int[]) field(g, "arrQues"))[q] - 1];
            tap((Sprite) areas(g).stream().filter(a -> a instanceof Sprite && ((Sprite) a).getTag() == asked).findFirst().get());
            assertTrue(g.isAnimating);
        }
        TestSupport.idleUntil(() -> scene() instanceof oppositesGameSceneSpecialDay, 20000);
    }

    @Test
    public void theOppositeAskedForMovesOn() {
        act.arrSceneRandom[1] = 4;
        oppositesGameSceneSpecialDay g = (oppositesGameSceneSpecialDay) startGame(3, oppositesGameSceneSpecialDay.class);
        TestSupport.idleUntil(() -> !g.isAnimating, 10000);
        // field() returns a Float here, which is unboxed for the scale comparisons.
        float max = field(g, "SCALE_MAX"), min = field(g, "SCALE_MIN");
        // Games 1 and 2 look for the sprite marked "correct". Game 3 looks for an exact SCALE_MAX
        // scale and game 4 for an exact SCALE_MIN scale. Any other game looks for a blue value
        // below 1. The first match in touch-area order is tapped, and that one tap must end the
        // game.
        Sprite right = (Sprite) areas(g).stream().filter(a -> a instanceof Sprite).filter(a -> {
            Sprite o = (Sprite) a;
            switch (g.intRandomGame) {
                case 1: case 2: return "correct".equals(o.getUserData());
                case 3: return o.getScaleX() == max && o.getUserData() != "odd";
                case 4: return o.getScaleX() == min && o.getUserData() != "odd";
                default: return o.getColor().getBlue() < 1 && o.getUserData() != "odd";
            }
        }).findFirst().get();
        tap(right);
        assertTrue(g.isGameOver);
        TestSupport.idleUntil(() -> scene() instanceof pairGameSceneSpecialDay, 20000);
    }

    @Test
    public void matchingAllPairsMovesOn() {
        act.arrSceneRandom[1] = 5;
        pairGameSceneSpecialDay g = (pairGameSceneSpecialDay) startGame(4, pairGameSceneSpecialDay.class);
        java.util.List<Sprite> covers = new java.util.ArrayList<>();
        // Covers sptCover1 to sptCover8 are read and null ones skipped. Each cover is paired with
        // the first remaining cover of the same tag, and get() fails if a tag has no partner. Both
        // covers are tapped, waiting for animations before each, and the pair count must rise by
        // one per pair.
        for (int i = 1; i <= 8; i++) if (field(g, "sptCover" + i) != null) covers.add(field(g, "sptCover" + i));
        assertTrue(covers.size() >= 4);
        int pairs = 0;
        while (!covers.isEmpty()) {
            Sprite first = covers.remove(0);
            Sprite second = covers.stream().filter(c -> c.getTag() == first.getTag()).findFirst().get();
            covers.remove(second);
            for (Sprite c : new Sprite[] {first, second}) {
                TestSupport.idleUntil(() -> !g.isAnimating, 10000);
                tap(c);
            }
            assertEquals(++pairs, g.intCurrentPairCount);
        }
        TestSupport.idleUntil(() -> scene() instanceof ColorGameSceneSpecialDay, 20000);
    }

    @Test
    public void thePartInTheAskedColourMovesOn() {
        act.arrSceneRandom[1] = 6;
        ColorGameSceneSpecialDay g = (ColorGameSceneSpecialDay) startGame(5, ColorGameSceneSpecialDay.class);
        TestSupport.idleUntil(() -> !g.isAnimating && !g.isGameOver, 10000);
        // The tapped sprite is a touch area whose tag is intSelectedColor + 1 and whose parent is
        // itself a Sprite; that single tap must end the game.
        tap((Sprite) areas(g).stream().filter(a -> a instanceof Sprite && ((Sprite) a).getTag() == g.intSelectedColor + 1
                && ((Sprite) a).getParent() instanceof Sprite).findFirst().get());
        assertTrue(g.isGameOver);
        TestSupport.idleUntil(() -> scene() instanceof MatchColumnsSceneSpecialDay, 20000);
    }

    @Test
    public void namesDraggedToTheirPicturesMoveOn() {
        act.arrSceneRandom[1] = 7;
        MatchColumnsSceneSpecialDay g = (MatchColumnsSceneSpecialDay) startGame(6, MatchColumnsSceneSpecialDay.class);
        TestSupport.idleUntil(() -> !g.isGameOver, 10000);
        Sprite[] blanks = {g.spriteBlank1, g.spriteBlank2, g.spriteBlank3}, cards = {field(g, "sptEle7"), field(g, "sptEle8"), field(g, "sptEle6")};
        for (int k = 0; k < 3; k++) {
            int row = k;
            Sprite card = cards[k];
            // The finger aims at the blank's x plus half the card's width, and at 45 units above
            // the blank's y plus half the card's height. Whatever the drop point, the card must
            // settle at the blank's y + 3. The wait for each next row also accepts the next scene,
            // for the case where the last drop has already ended the game.
            drag(card, blanks[k].getX() + card.getWidth() / 2, blanks[k].getY() - 45 + card.getHeight() / 2);
            assertEquals(blanks[k].getY() + 3, card.getY(), 0.01);
            TestSupport.idleUntil(() -> g.intQuesCounter == row + 1 || scene() instanceof FillInBlanksSceneSpecialDay, 15000);
        }
        TestSupport.idleUntil(() -> scene() instanceof FillInBlanksSceneSpecialDay, 20000);
    }

    @Test
    public void fillingBothBlanksMovesOnAndBellaRepeatsTheQuestion() {
        act.arrSceneRandom[1] = 1;
        FillInBlanksSceneSpecialDay g = (FillInBlanksSceneSpecialDay) startGame(7, FillInBlanksSceneSpecialDay.class);
        TestSupport.idleUntil(() -> !g.isGameOver && !g.isQuesRepeating, 10000);
        org.andengine.audio.sound.Sound question = field(g, "sndQues");
        int asked = question.getPlayCount();
        // Tapping sptBella must play the question sound exactly once more.
        tap(field(g, "sptBella"));
        assertEquals(asked + 1, question.getPlayCount());

        String[] letters = field(g, "arrLetters"), names = field(g, "arrObjectAnimals");
        // Each object name loses its first six and last four characters and is upper-cased. The
        // word is the first name that is shorter than arrLetters and whose letters fit the fixed
        // tiles, where every position i is either "Blank.png" or "<letter>.png". The tiles after
        // the word are the choices sptEle7 onward, three at most.
        String word = java.util.Arrays.stream(names).map(n -> n.substring(6, n.length() - 4).toUpperCase())
                .filter(w -> w.length() < letters.length && java.util.stream.IntStream.range(0, w.length())
                        .allMatch(i -> letters[i].equals("Blank.png") || letters[i].equals(w.charAt(i) + ".png"))).findFirst().get();
        java.util.List<Sprite> choices = new java.util.ArrayList<>();
        for (int j = 0; word.length() + j < letters.length && j < 3; j++) choices.add(field(g, "sptEle" + (7 + j)));
        boolean wrongTried = false;
        // For the first blank, a wrong choice is dragged first and must return to its start; after
        // that, k = −1 restarts the scan so the right choice is taken. For example, with CAT and
        // the tiles C, Blank, T, A, O, the test drops O (back), then A (placed at the blank). Once
        // wrongTried is set, only right choices are used, and a placed choice is nulled so it is
        // never reused.
        for (int i = 0; i < word.length(); i++) {
            if (!letters[i].equals("Blank.png")) continue;
            Sprite blank = field(g, "sptEle" + (i + 1));
            String right = word.charAt(i) + ".png";
            for (int k = 0; k < choices.size(); k++) {
                Sprite c = choices.get(k);
                boolean isRight = letters[word.length() + k].equals(right);
                if (c == null || isRight != wrongTried) continue;
                float x = c.getX(), y = c.getY();
                TestSupport.idleUntil(() -> !g.isAnimating, 10000);
                drag(c, blank.getX() + c.getWidth() / 2, blank.getY() + c.getHeight() / 2);
                assertEquals(isRight ? blank.getX() : x, c.getX(), 0.01);
                assertEquals(isRight ? blank.getY() : y, c.getY(), 0.01);
                if (isRight) {
                    choices.set(k, null);
                    break;
                }
                wrongTried = true;
                k = -1;
            }
        }
        assertTrue(wrongTried);
        // arrSceneRandom[1] was set to 1, so after this game the number game follows.
        TestSupport.idleUntil(() -> scene() instanceof NumberGameSceneSpecialDay, 20000);
    }

    /** Plays a fifth game (colours) and drops a magnet from the shelf's strip into the scene. */
    rewardSceneSpecialDay rewardWithAMagnet() {
        // Counter 4 makes the colour game the fifth game, so one right tap on the part leads to
        // the reward scene. Magnet 2 is then dropped at (240, 150) and must be marked saved.
        act.intCurrentSceneCounter = 4;
        ColorGameSceneSpecialDay g = (ColorGameSceneSpecialDay) startGame(5, ColorGameSceneSpecialDay.class);
        TestSupport.idleUntil(() -> !g.isAnimating && !g.isGameOver, 10000);
        tap((Sprite) areas(g).stream().filter(a -> a instanceof Sprite && ((Sprite) a).getTag() == g.intSelectedColor + 1
                && ((Sprite) a).getParent() instanceof Sprite).findFirst().get());
        TestSupport.idleUntil(() -> scene() instanceof rewardSceneSpecialDay, 20000);
        rewardSceneSpecialDay r = (rewardSceneSpecialDay) scene();
        drag(r.arrSpriteCurrent.get(2).sprite, 240, 150);
        assertTrue(r.arrSpriteCurrent.get(2).isSaved);
        return r;
    }

    boolean started(String what) {
        // Started intents are drained from the queue until one matches by action or by component
        // class-name suffix, and all earlier intents are consumed with it. Since every name ends
        // with "", started("") stops at the first intent that has a component.
        for (android.content.Intent i; (i = shadowOf(act).getNextStartedActivity()) != null; )
            if (what.equals(i.getAction()) || i.getComponent() != null && i.getComponent().getClassName().endsWith(what)) return true;
        return false;
    }

    @Test
    public void rewardMagnetPhotoMailAndNext() {
        rewardSceneSpecialDay r = rewardWithAMagnet();
        assertEquals(1, act.intCountReward);
        assertEquals(1f, r.sptBtnNext.getAlpha(), 0.01);
        tap(r.sptCamaeraBtn);
        TestSupport.idleUntil(() -> "Screen is captured.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000);
        TestSupport.idleUntil(() -> r.sptMailBtn.isVisible(), 10000);
        tap(r.sptMailBtn);
        TestSupport.idleUntil(() -> started(android.content.Intent.ACTION_CHOOSER), 10000);
        TestSupport.idleUntil(() -> r.sptBtnNext.isVisible(), 10000);
        tap(r.sptBtnNext);
        TestSupport.idleUntil(() -> act.intCurrentSceneCounter == 1 && !(scene() instanceof rewardSceneSpecialDay), 20000);
        assertSame(r, act.sceneManager.rewardScene);
    }

    @Test
    public void theSeventhRewardOffersSaveAndEndsTheRound() {
        // Each of the seven rounds forces the reward scene through counter 5 and chageScenne;
        // visit is copied for the lambda. Only the seventh round completes the round and must
        // register Save as a touch area. Save must clear the manager's reward scene and reset the
        // reward count to 0.
        rewardSceneSpecialDay r = null;
        for (int n = 1; n <= 7; n++) {
            act.intCurrentSceneCounter = 5;
            act.chageScenne();
            int visit = n;
            TestSupport.idleUntil(() -> scene() instanceof rewardSceneSpecialDay && act.intCountReward == visit, 20000);
            r = (rewardSceneSpecialDay) scene();
            drag(r.arrSpriteCurrent.get(2).sprite, 240, 150);
            assertEquals(n == 7, act.isRoundComplete);
            if (n < 7) {
                tap(r.sptBtnNext);
                tap(r.sptMailBtn); // too late: the round is ending
                TestSupport.idleUntil(() -> act.intCurrentSceneCounter == 1 && !(scene() instanceof rewardSceneSpecialDay), 20000);
            }
        }
        assertTrue(areas(r).contains(r.sptBtnSave));
        tap(r.sptBtnSave);
        TestSupport.idleUntil(() -> act.intCurrentSceneCounter == 1 && !(scene() instanceof rewardSceneSpecialDay), 20000);
        TestSupport.idleUntil(() -> act.sceneManager.rewardScene == null, 5000);
        assertEquals(0, act.intCountReward);
    }

    @Test
    public void infoOpensTheCreditsHomeAndBackTheHomeScreen() {
        Scene g = startGame(1, NumberGameSceneSpecialDay.class);
        // This clears earlier starts, such as the help screen opened by the title tap, so they
        // can't answer the credits check.
        started("");
        tap(button(g, 0));
        assertTrue(started("CreditBackground"));
        // The info button is the one at x 0, and the home button sits at 480 − COMMON_WIDTH. Home
        // must pass BUY_POS 5 and finish the activity, and Back must start the home screen with
        // the CLEAR_TASK bit set.
        tap(button(g, 480 - com.talledor.benandbellaatzoo.MyApp.COMMON_WIDTH));
        android.content.Intent home = shadowOf(act).getNextStartedActivity();
        assertEquals(com.talledor.benandbellaatzoo.HomeScreenActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(5, home.getIntExtra("BUY_POS", 0));
        assertTrue(act.isFinishing());
        act.onBackPressed();
        android.content.Intent back = shadowOf(act).getNextStartedActivity();
        assertEquals(com.talledor.benandbellaatzoo.HomeScreenActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
