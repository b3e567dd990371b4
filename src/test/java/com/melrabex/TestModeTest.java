/*
 * Drives the whole test mode from shared text through the AndEngine game activity to the records
 * it reports. send places the downloads, starts the splash screen with the text, advances the main
 * looper by 11 s, and returns the activity it started. start then builds
 * PlaySceneGoingPlacesActivityTB and waits for its first game scene. Each test plays scenes with
 * touches given in camera coordinates, which touch scales into view pixels. It then checks the
 * records and uploads the stub GameServer received, counted from the baselines taken in setUp.
 */
package com.melrabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talledor.CommomVariableClasses;
import com.talledor.TestSupport;
import com.talledor.benandbellaatzoo.SplashScreenActivity;
import com.talledor.benandbellaatzoo.ui.SignupActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.GameServer;

/** The other app sends a test as shared text; the games it names are played and their answers reported. */
@RunWith(RobolectricTestRunner.class)
public class TestModeTest {
    private GameServer server;
    /**
     * Baselines taken before each test: record(i) and the upload check index from them, so records
     * from earlier tests are never read.
     */
    private int records0, uploads0;
    /**
     * Set by start; scene, touch and every game test read the running activity through it.
     */
    private PlaySceneGoingPlacesActivityTB game;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        records0 = server.getRecords().size();
        uploads0 = server.getUploads().size();
    }

    /** The shared text as the other app builds it: email $ testId*deviceId*deviceName*uType $ one segment per game. */
    static String sharedText(String testId, String... games) {
        // Segments are joined with "$" after the fixed header, e.g. games "a" and "b" end the text
        // with "$a$b"; the test id is the second header part.
        return "parent@example.com$" + testId + "*dev7*pixel*parent$" + String.join("$", games);
    }

    /** Sends the text to the splash screen with the downloads in place and the storage permission granted; returns what it started. */
    static Intent send(String text) throws Exception {
        return send(text, false);
    }

    /** As send(text); with askFirst, the user grants the storage permission only when the splash screen asks for it. */
    static Intent send(String text, boolean askFirst) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Downloads live in the app's external files folder, with a ".assets" folder inside it
        // created alongside the unpacked content.
        File downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        TestSupport.unzipContent("tbbnbandroid");
        new File(downloads, ".assets").mkdirs();
        // Without askFirst the permission is granted before the splash screen is created, so it
        // never has to ask.
        if (!askFirst) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        // Advances 11 s of looper time so the splash screen's delayed steps run before its started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        if (askFirst) {
            // The request code of the splash screen's own request is passed back, so its result
            // handler sees its own request.
            int request = shadowOf(splash).getLastRequestedPermission().requestCode;
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            splash.onRequestPermissionsResult(request, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        }
        // Returns null when the splash screen started nothing, and callers then fail on
        // getComponent.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Sends the text and starts the game screen it opens, up to its first game. */
    void start(String text) throws Exception {
        Intent next = send(text);
        assertEquals(PlaySceneGoingPlacesActivityTB.class.getName(), next.getComponent().getClassName());
        game = Robolectric.buildActivity(PlaySceneGoingPlacesActivityTB.class, next).setup().get();
        // Game scenes in test mode are checked as ManageableSceneGoingShopingTB, so this waits
        // until the first game scene is on the engine.
        TestSupport.idleUntil(() -> scene() instanceof ManageableSceneGoingShopingTB, 5000);
    }

    Scene scene() {
        return game.getEngine().getScene();
    }

    static void idleUntil(BooleanSupplier condition) {
        // A generous 30 s of looper time, since the scenes play animations and sounds before
        // accepting the next touch.
        TestSupport.idleUntil(condition, 30000);
    }

    /** A finger on the game view at camera point (x, y). */
    void touch(int action, float x, float y) {
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        Camera camera = game.getEngine().getCamera();
        // Scales camera units to view pixels; before layout the width or height is 0 and the scale
        // falls back to 1. For example, a view 960 px wide over a camera 480 wide gives sx = 2,
        // and camera x = 100 becomes pixel 200.
        float sx = view.getWidth() > 0 ? view.getWidth() / camera.getWidth() : 1, sy = view.getHeight() > 0 ? view.getHeight() / camera.getHeight() : 1;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(Sprite sprite) {
        // The centre comes from the sprite's own position without any parent offsets, so it is a
        // scene point only for sprites placed directly on the scene.
        float x = sprite.getX() + sprite.getWidth() / 2, y = sprite.getY() + sprite.getHeight() / 2;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** The one record the server received from the game, as a JSON object. */
    JsonObject record(int index) {
        // Waits until the server holds the index-th new record.
        idleUntil(() -> server.getRecords().size() > records0 + index);
        return JsonParser.parseString(server.getRecords().get(records0 + index)).getAsJsonArray().get(0).getAsJsonObject();
    }

    static void assertRecord(JsonObject r, String gameId, String ques, String ans, int attempts, String wrong, String score) {
        assertEquals(gameId, r.get("game_id").getAsString());
        assertEquals(ques, r.get("ques").getAsString());
        assertEquals(ans, r.get("ans").getAsString());
        assertEquals(attempts, r.get("attemp_cnt").getAsInt());
        assertEquals(wrong, r.get("wrong_attempt").getAsString());
        assertEquals(score, r.get("score").getAsString());
        // Every test sends test id T7, so each record must carry it.
        assertEquals("T7", r.get("test_id").getAsString());
    }

    @Test
    public void sharedTextQueuesGamesInOrderAndOpensTheFirstSameTestAgainOrPlainTextGoesToNormalGames() throws Exception {
        // The queue is counting, then "5", then "4"; the first scene must be counting the cat.
        String text = sharedText("T7", "3*1*31_cat", "5*1*51_ball*52_kite*53_drum*54_doll", "4*2*41_bus*42_car*43_ship");
        start(text);
        assertEquals(List.of("3", "5", "4"), CommomVariableClasses.noOfGamesList);
        assertEquals("T7", CommomVariableClasses.testId);
        assertEquals("2", CommomVariableClasses.objectTofindTB);
        assertTrue(scene() instanceof NumberGameSceneGoingPlaceTB);
        assertEquals("COUNT THE CAT", ((NumberGameSceneGoingPlaceTB) scene()).textQues.getText().toString());

        // The same text sent a second time, with the same test id, opens signup instead of the
        // games. Text without the "$" structure does the same.
        Intent again = send(text);
        assertEquals(SignupActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(SignupActivity.class.getName(), send("hello").getComponent().getClassName());
    }

    @Test
    public void storagePermissionGrantedWhenAskedOpensTheTest() throws Exception {
        // The permission is granted only in the result handler, so the test opens only if that
        // handler continues the flow.
        Intent next = send(sharedText("T7", "3*1*31_cat"), true);
        assertEquals(PlaySceneGoingPlacesActivityTB.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void countingPlayedToItsEndPostsItsRecordAndMovesToTheNextGame() throws Exception {
        start(sharedText("T7", "3*1*31_cat", "4*2*41_bus*42_car*43_ship"));
        int n = playCount();
        idleUntil(() -> scene() instanceof objectsGameSceneGoingShopingTB);
        StringBuilder ans = new StringBuilder();
        // The expected answer lists every count in order, e.g. n = 3 gives "1,2,3", with score and
        // outof_score both 10 * n = 30.
        for (int i = 1; i <= n; i++) {
            ans.append(i == 1 ? "" : ",").append(i);
        }
        JsonObject r = record(0);
        assertRecord(r, "3", "COUNT THE CAT", ans.toString(), 1, "", "" + 10 * n);
        assertEquals("" + 10 * n, r.get("outof_score").getAsString());
    }

    @Test
    public void theSameGameTwiceInARowPlaysBothAndMovesToTheNextGame() throws Exception {
        start(sharedText("T7", "3*1*31_cat", "3*1*31_cat", "4*2*41_bus*42_car*43_ship"));
        Scene first = scene();
        playCount();
        // Requires a different scene instance of the counting type, so the second identical game
        // is a fresh scene and not the first one still showing.
        idleUntil(() -> scene() != first && scene() instanceof NumberGameSceneGoingPlaceTB);
        playCount();
        idleUntil(() -> scene() instanceof objectsGameSceneGoingShopingTB);
        for (int i = 0; i < 2; i++) {
            assertEquals("COUNT THE CAT", record(i).get("ques").getAsString());
        }
    }

    @Test
    public void objectsEachFoundObjectPostsItsRecordAndTheLastMovesToTheNextGame() throws Exception {
        start(sharedText("T7", "4*2*41_bus*42_car*43_ship", "2*1*21_tree*22_house"));
        objectsGameSceneGoingShopingTB objects = (objectsGameSceneGoingShopingTB) scene();
        String[] names = {"BUS", "CAR", "SHIP"};
        idleUntil(() -> !objects.isAnimating);
        // randomNum indexes the asked object, and the wrong pick is the next one cyclically. For
        // example, randomNum 2 asks SHIP and taps BUS, index 0, first.
        int first = objects.randomNum, wrong = (first + 1) % 3;
        tap(labelled(objects, wrong));
        idleUntil(() -> !objects.isAnimating);
        tap(labelled(objects, first));
        // One wrong tap then the right one: two attempts, the wrong name, and a score of "0".
        assertRecord(record(0), "4", "FIND THE " + names[first], names[first].toLowerCase(), 2, names[wrong].toLowerCase(), "0");
        // Waits for a new question before reading randomNum again; otherwise the same object could
        // be asked twice.
        idleUntil(() -> objects.randomNum != first && !objects.isAnimating);
        int second = objects.randomNum;
        tap(labelled(objects, second));
        assertRecord(record(1), "4", "FIND THE " + names[second], names[second].toLowerCase(), 1, "", "10");
        // Ben is tapped only after the question executor has stopped and no question is repeating.
        idleUntil(() -> objects.exec.isShutdown() && !objects.isQuesRepeating);
        tap((Sprite) touchAreas(objects).stream().filter(a -> a instanceof AnimatedSprite).findFirst().get()); // Ben, in the fade
        idleUntil(() -> scene() instanceof oppositesGameSceneGoingShopingTB);
    }

    @Test
    public void oppositesRightPickAfterAWrongOnePostsItsRecordAndMovesToTheNextGame() throws Exception {
        start(sharedText("T7", "2*1*21_tree*22_house", "5*1*51_ball*52_kite*53_drum*54_doll"));
        oppositesGameSceneGoingShopingTB opposites = (oppositesGameSceneGoingShopingTB) scene();
        List<Sprite> items = new ArrayList<>();
        for (ITouchArea area : touchAreas(opposites)) {
            // The picked items are the non-animated touch areas scaled below 1; others such as the
            // background are left out.
            if (!(area instanceof AnimatedSprite) && ((Sprite) area).getScaleX() < 1) {
                items.add((Sprite) area);
            }
        }
        Comparator<Sprite> byScale = Comparator.comparing(Sprite::getScaleX);
        Sprite odd = items.stream().filter(s -> "odd".equals(s.getUserData())).findFirst().get();
        // The right item has no user data or "correct". Otherwise it is among the "notodd" items:
        // the largest scale when intRandomGame is 3, else the smallest.
        Sprite right = items.stream().filter(s -> s.getUserData() == null || "correct".equals(s.getUserData())).findFirst()
                .orElseGet(() -> {
                    Stream<Sprite> notOdd = items.stream().filter(s -> "notodd".equals(s.getUserData()));
                    return (opposites.intRandomGame == 3 ? notOdd.max(byScale) : notOdd.min(byScale)).get();
                });
        idleUntil(() -> !opposites.isAnimating);
        tap(odd);
        idleUntil(() -> !opposites.isAnimating);
        tap(right);
        String ques = opposites.strGameText;
        // The answer is the question with "FIND THE " removed, in lower case; "house" is the wrong
        // pick's name from the queue's segment.
        assertRecord(record(0), "2", ques, ques.substring("FIND THE ".length()).toLowerCase(), 2, "house", "0");
        idleUntil(() -> scene() instanceof pairGameSceneGoingShopingTB);
    }

    @Test
    public void pairsMatchedToTheEndMoveToTheNextGameWithoutARecord() throws Exception {
        start(sharedText("T7", "5*1*51_ball*52_kite*53_drum*54_doll", "6*1*61_apple*62_pear*63_plum"));
        pairGameSceneGoingShopingTB pairs = (pairGameSceneGoingShopingTB) scene();
        // Covers 1 and 3 are tapped first, then the covers in order from 1 to 8; the test expects
        // this sequence to finish the game.
        Sprite[] covers = {pairs.sptCover1, pairs.sptCover3, pairs.sptCover1, pairs.sptCover2, pairs.sptCover3, pairs.sptCover4,
                pairs.sptCover5, pairs.sptCover6, pairs.sptCover7, pairs.sptCover8};
        for (Sprite cover : covers) {
            idleUntil(() -> !pairs.isAnimating);
            tap(cover);
        }
        idleUntil(() -> scene() instanceof MatchColumnsSceneGoingplacesTB);
        // Pairs report nothing: the record count must still equal the baseline.
        assertEquals(records0, server.getRecords().size());
    }

    @Test
    public void aFailedPostIsQueuedAndTheNextGoodOneUploadsIt() throws Exception {
        // The first posted result fails, which is the counting game's record.
        server.failNextResults(1);
        start(sharedText("T7", "3*1*31_cat", "4*2*41_bus*42_car*43_ship"));
        playCount();
        idleUntil(() -> scene() instanceof objectsGameSceneGoingShopingTB);
        objectsGameSceneGoingShopingTB objects = (objectsGameSceneGoingShopingTB) scene();
        idleUntil(() -> !objects.isAnimating);
        tap(labelled(objects, objects.randomNum));
        // The first record the server accepts is the objects game's, because the counting post
        // failed.
        assertEquals("4", record(0).get("game_id").getAsString());
        idleUntil(() -> server.getUploads().size() == uploads0 + 1);
        GameServer.Upload upload = server.getUploads().get(uploads0);
        // The queued file is named T7 followed by a four-digit group and five two-digit groups,
        // joined by underscores.
        assertTrue(upload.name, upload.name.matches("T7_\\d{4}_\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d\\.json"));
        // The upload holds the failed counting record in the same JSON-array form as a post.
        JsonObject queued = JsonParser.parseString(new String(upload.bytes, StandardCharsets.UTF_8)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("3", queued.get("game_id").getAsString());
        assertEquals("COUNT THE CAT", queued.get("ques").getAsString());
    }

    @Test
    public void theEndOfTheListSendsTheCollectedResultsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a receiver in another package with the intent filter, so the end-of-list
        // broadcast resolves to that component.
        ComponentName unity = new ComponentName("com.talledor.benandbellaar", "com.talledor.benandbellaar.ResultReceiver");
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = unity.getPackageName();
        receiver.name = unity.getClassName();
        receiver.applicationInfo = new ApplicationInfo();
        receiver.applicationInfo.packageName = unity.getPackageName();
        shadowOf(app.getPackageManager()).addOrUpdateReceiver(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(unity, new IntentFilter("com.benandbellaar.talledor.IntentToUnity"));
        // A one-game list, so finishing the counting game ends the list.
        start(sharedText("T7", "3*9*31_cat"));
        playCount();
        idleUntil(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> unity.equals(i.getComponent())));
        Intent sent = shadowOf(app).getBroadcastIntents().stream().filter(i -> unity.equals(i.getComponent())).findFirst().get();
        // The extra is URI-decoded and starts with "9*" followed by the results' JSON array;
        // substring(2) drops the "9*".
        String text = Uri.decode(sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(text, text.startsWith("9*["));
        JsonObject result = JsonParser.parseString(text.substring(2)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("COUNT THE CAT", result.get("ques").getAsString());
        // The result sent back must equal the record the server received for the same game.
        assertEquals(JsonParser.parseString(record(0).toString()), result);
    }

    /** On the Small screen class one of the four object slots lies under Bella, whose touch handler takes the tap; played on a normal screen. */
    @Test
    @Config(qualifiers = "w800dp-h480dp")
    public void sentenceEachHighlightedPickPostsItsRecordAndTheLastMovesToTheNextGame() throws Exception {
        // The expected objects are dog, then bird; element 3, fish, is tapped wrongly first.
        start(sharedText("T7", "8*1*THE DOG SEES THE BIRD*2*81_dog*82_bird*83_fish*84_frog", "3*1*31_cat"));
        MakeSentenceSceneGoingPlacesTB sentence = (MakeSentenceSceneGoingPlacesTB) scene();
        String ques = "CHOOSE THE OBJECT(S) HIGHLIGHTED IN BLUE";
        idleUntil(() -> !sentence.isAnimating);
        tap(sentence.sptEle3);
        idleUntil(() -> !sentence.isAnimating);
        tap(sentence.sptEle1);
        // One wrong tap then the right one gives two attempts, "fish" as the wrong answer and a
        // score of "0"; the next pick, right first time, scores "10".
        assertRecord(record(0), "8", ques, "dog", 2, "fish", "0");
        idleUntil(() -> !sentence.isAnimating);
        tap(sentence.sptEle2);
        assertRecord(record(1), "8", ques, "bird", 1, "", "10");
        idleUntil(() -> scene() instanceof NumberGameSceneGoingPlaceTB);
    }

    /** On the Small screen class the match columns lie outside the 480x320 camera, so this game is played on a normal screen. */
    @Test
    @Config(qualifiers = "w800dp-h480dp")
    public void matchEachPlacedNamePostsItsRecordAndTheLastMovesToTheNextGame() throws Exception {
        start(sharedText("T7", "6*1*61_apple*62_pear*63_plum", "3*1*31_cat"));
        MatchColumnsSceneGoingplacesTB match = (MatchColumnsSceneGoingplacesTB) scene();
        // Each blank's user data is the word expected there, and label finds the name sprite
        // carrying the same word.
        Sprite[] blanks = {match.spriteBlank1, match.spriteBlank2, match.spriteBlank3};
        String ques = "MATCH THE OBJECTS WITH THEIR NAME";
        idleUntil(() -> !match.isAnimating);
        // Drops blank 0's name on blank 1 first, so the first record shows two attempts and blank
        // 1's word as the wrong one.
        drag(label(match, blanks[0].getUserData()), blanks[1]);
        for (int k = 0; k < 3; k++) {
            idleUntil(() -> !match.isAnimating);
            drag(label(match, blanks[k].getUserData()), blanks[k]);
            String word = blanks[k].getUserData().toString().toLowerCase();
            if (k == 0) {
                assertRecord(record(0), "6", ques, word, 2, blanks[1].getUserData().toString().toLowerCase(), "0");
            } else {
                assertRecord(record(k), "6", ques, word, 1, "", "10");
            }
        }
        idleUntil(() -> scene() instanceof NumberGameSceneGoingPlaceTB);
    }

    @Test
    public void fillInAWrongLetterGoesBackRightOnesStayAndEachFilledWordPostsItsRecord() throws Exception {
        // The queue is fill-in, counting, then the same fill-in again, so the counting game's
        // record falls between the two fill-in records.
        String fill = "7*1*71_cat*1,2*a,t,o";
        start(sharedText("T7", fill, "3*1*31_cat", fill));
        for (int round = 0; round < 2; round++) {
            if (round == 1) {
                idleUntil(() -> scene() instanceof NumberGameSceneGoingPlaceTB);
                playCount();
                idleUntil(() -> scene() instanceof FillInBlanksSceneSpecialDayTB);
            }
            FillInBlanksSceneSpecialDayTB fillIn = (FillInBlanksSceneSpecialDayTB) scene();
            // allSprite entries 1 and 2 are the blanks for A and T, and sptEle9 is the spare
            // letter O.
            Sprite a = fillIn.allSprite.get(1), t = fillIn.allSprite.get(2), o = fillIn.sptEle9, letterA = fillIn.sptEle7, letterT = fillIn.sptEle8;
            float homeX = o.getX(), homeY = o.getY();
            if (round == 0) {
                idleUntil(() -> !fillIn.isAnimating);
                drag(o, a);
                // A wrong letter dropped on a blank must return exactly to where it started.
                assertEquals(List.of(homeX, homeY), List.of(o.getX(), o.getY()));
            }
            idleUntil(() -> !fillIn.isAnimating);
            drag(letterA, a);
            assertEquals(List.of(a.getX(), a.getY()), List.of(letterA.getX(), letterA.getY()));
            idleUntil(() -> !fillIn.isAnimating);
            drag(letterT, t);
            assertEquals(List.of(t.getX(), t.getY()), List.of(letterT.getX(), letterT.getY()));
            drag(o, a); // the word is complete: the spare letter is ignored
            // Round 0 posts a wrong "o" with two attempts and score "0"; round 1 posts one attempt
            // and score "10". Records 0 and 2 are used because the counting game posts record 1.
            assertRecord(record(2 * round), "7", "COMPLETE THE WORD BY CHOOSING THE CORRECT LETTER", "cat", 2 - round, round == 0 ? "o" : "", round == 0 ? "0" : "10");
        }
    }

    static Sprite label(MatchColumnsSceneGoingplacesTB match, Object word) {
        // Throws NoSuchElementException when no name sprite carries the word.
        return Stream.of(match.sptEle6, match.sptEle7, match.sptEle8).filter(s -> word.equals(s.getUserData())).findFirst().get();
    }

    /** Presses the label and moves the finger in small steps until the label's corner lies on the target's. */
    void drag(Sprite label, Sprite target) {
        float x = label.getX() + label.getWidth() / 2, y = label.getY() + label.getHeight() / 2;
        // The target point puts the label's top-left corner 5 units inside the target's top-left
        // corner.
        float toX = target.getX() + label.getWidth() / 2 + 5, toY = target.getY() + label.getHeight() / 2 + 5;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Moves of at most 10 units: a 95-unit drag gives ceil(9.5) + 1 = 11 steps.
        int steps = (int) Math.ceil(Math.max(Math.abs(toX - x), Math.abs(toY - y)) / 10) + 1;
        for (int i = 1; i <= steps; i++) {
            touch(MotionEvent.ACTION_MOVE, x + (toX - x) * i / steps, y + (toY - y) * i / steps);
        }
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    /** Taps the counting game's objects in label order and returns how many there were. */
    int playCount() {
        NumberGameSceneGoingPlaceTB count = (NumberGameSceneGoingPlaceTB) scene();
        // The count is read from the scene; every object's tag is its label, from 1 to n.
        int n = count.intTotalCount;
        for (int label = 1; label <= n; label++) {
            idleUntil(() -> !count.isAnimating);
            tap(labelled(count, label));
        }
        return n;
    }

    /** The scene's touch areas in registration order (the stand-in keeps them, as the engine does, but offers no getter). */
    @SuppressWarnings("unchecked")
    static List<ITouchArea> touchAreas(Scene scene) {
        try {
            // Read by reflection from the private field of the Scene class.
            java.lang.reflect.Field areas = Scene.class.getDeclaredField("mTouchAreas");
            areas.setAccessible(true);
            return (List<ITouchArea>) areas.get(scene);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static Sprite labelled(Scene scene, int tag) {
        for (ITouchArea area : touchAreas(scene)) {
            // Hidden sprites are skipped, and the first visible match in registration order wins;
            // with none, the assertion fails.
            if (area instanceof Sprite && ((Sprite) area).getTag() == tag && ((Sprite) area).isVisible()) {
                return (Sprite) area;
            }
        }
        throw new AssertionError("no object labelled " + tag);
    }
}
