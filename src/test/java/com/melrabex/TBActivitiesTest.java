/*
 * Tests each test-mode game activity from the shared text that queues it through to the next
 * queued game. open builds a send intent whose text names a queue of games and hands it to the
 * splash screen. It then starts the play activity the splash screen launched and waits until that
 * activity opens the expected game activity. Each test plays its game through touches on the
 * game's views. nextGame then waits for one new record at the stub server and for the next started
 * activity, and returns the record's JSON for field checks.
 */
package com.melrabex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.melrabex.puzzlegame.ImageActivity;
import com.melrabex.tracingalphabet.TracingAlphabetActivity;
import com.talledor.TestSupport;
import com.talledor.benandbellaatzoo.R;
import com.talledor.benandbellaatzoo.SplashScreenActivity;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.server.GameServer;

/** Test mode's activities (codes 1, 9, 10): each posts its record and opens the next queued game. */
@RunWith(RobolectricTestRunner.class)
public class TBActivitiesTest {
    /**
     * The Robolectric application: its shadow reports started activities, and the tracing test
     * reads its shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private GameServer server;
    /**
     * The server's record count before the test, which is also the index of the first record this
     * test produces; nextGame waits for exactly one past it.
     */
    private int records;

    @Before
    public void setUp() throws Exception {
        // Taken before any activity is built, so the baseline excludes every record the test
        // itself causes.
        server = TestSupport.startServer();
        records = server.getRecords().size();
    }

    @Test
    public void colourCountsAWrongTouchThenTheRightOnePostsAndMovesOn() throws Exception {
        // The queue puts the colour game first and the tracing game second, which is why nextGame
        // below expects TracingAlphabetActivity.
        ColorGameTB game = open(ColorGameTB.class, "1*c*41_umbrella$10*t*1");
        ImageView picture = game.findViewById(R.id.findColorImage);
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        String asked = ((TextView) game.findViewById(R.id.questionName)).getText().toString();
        // The third space-separated word of the question is taken as the asked colour name, so the
        // question must have at least three words.
        String right = asked.split(" ")[2];
        // The picture has two marker halves, each recoloured with a palette colour; one is asked for.
        int wrongX = shown.getPixel(30, 40) == game.arrColorCode[Arrays.asList(game.arrColorNames).indexOf(right)] ? 90 : 30;
        String wrong = null;
        // Looks up the name of the colour at the wrong point among the first seven palette
        // entries; a later match overwrites an earlier one, and wrong stays null when none
        // matches.
        for (int i = 0; i < 7; i++) {
            wrong = game.arrColorCode[i] == shown.getPixel(wrongX, 40) ? game.arrColorNames[i] : wrong;
        }
        // Wrong half first and right half second, so the record shows two attempts, the wrong
        // colour and a score of "0".
        finger(picture, wrongX, 40);
        finger(picture, 120 - wrongX, 40);
        JsonObject record = nextGame(TracingAlphabetActivity.class);
        assertEquals(asked, record.get("ques").getAsString());
        assertEquals(right.toLowerCase(), record.get("ans").getAsString());
        assertEquals(wrong.toLowerCase(), record.get("wrong_attempt").getAsString());
        assertEquals(2, record.get("attemp_cnt").getAsInt());
        assertEquals("0", record.get("score").getAsString());
        assertTrue(game.isFinishing());
    }

    @Test
    public void puzzlePutInOrderByDragMovesZoomsPostsAndMovesOn() throws Exception {
        // Puzzle first and colour game second, so the finished puzzle must open ColorGameTB.
        ImageActivity game = open(ImageActivity.class, "9*p*42_train$1*c*41_umbrella");
        RecyclerView grid = game.findViewById(R.id.recycler_view);
        // Unwraps the grid's adapter to the draggable one so pieces can be moved by calling
        // onMoveItem directly instead of dragging with touches.
        DraggableItemAdapter<?> pieces = WrapperAdapterUtils.findWrappedAdapter(grid.getAdapter(), DraggableItemAdapter.class);
        // Selection-style ordering: for each place it finds the piece whose item id equals that
        // place at or after it and moves it there. This relies on ids 0..8 each appearing exactly
        // once, or the search would run past the last item.
        for (int place = 0; place < 9; place++) {
            int from = place;
            while (grid.getAdapter().getItemId(from) != place) {
                from++;
            }
            if (from != place) {
                // Checked before every move, so the zoom may only start once the last misplaced
                // piece is in place.
                assertNull("solved too early", grid.getAnimation());
                pieces.onMoveItem(from, place);
            }
        }
        assertNotNull("zoom once in order", grid.getAnimation());
        JsonObject record = nextGame(ColorGameTB.class);
        assertEquals("9", record.get("game_id").getAsString());
        assertEquals("train", record.get("ans").getAsString());
        assertEquals("42", record.get("ans_word_id").getAsString());
        assertEquals("10", record.get("score").getAsString());
    }

    @Test
    public void letterTracedByTwoStrokesPostsAndMovesOn() throws Exception {
        // Tracing first and puzzle second, so the traced letter must open ImageActivity.
        TracingAlphabetActivity game = open(TracingAlphabetActivity.class, "10*t*1$9*p*42_train");
        // The letter image is taken to be the first child of llMain.
        ImageView letter = (ImageView) ((LinearLayout) game.findViewById(R.id.llMain)).getChildAt(0);
        // The placeholder letter is a bar, 50..449 x 210..289 on the 500x500 picture; a stroke covers 50 px.
        finger(letter, 50, 235, 450, 235, 450, 235);
        // Checked between the strokes: one stroke over the upper half of the bar must not yet
        // complete the letter.
        assertEquals("not finished by one stroke", "", app.getSharedPreferences("benandbellaatzoo_json", 0).getString("", ""));
        // The second stroke runs back along the lower half, y = 265, covering the rest of the bar.
        finger(letter, 450, 265, 50, 265, 50, 265);
        JsonObject record = nextGame(ImageActivity.class);
        assertEquals("a", record.get("ans").getAsString());
        // The asked letter is the upper-case A and the answer its lower-case form.
        assertTrue(record.get("ques").getAsString().endsWith(" A"));
        assertEquals("10", record.get("score").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as a device does: no picture from a missing file
    public void aLetterWithNoPictureToTraceMovesOn() throws Exception {
        // With this queue the activity gets no picture under native decoding and is expected to
        // start the next game straight away.
        TracingAlphabetActivity game = open(TracingAlphabetActivity.class, "10*t*37$9*p*42_train");
        assertEquals(ImageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    /** The other app's shared text queues the games; the test-mode player opens the first one. */
    private <T extends Activity> T open(Class<T> type, String games) throws Exception {
        // The host's part: the media player is told about the sound files there are (the music
        // asset, opened by descriptor, and each downloaded one).
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset");
        // ShadowMediaPlayer needs media info registered for a data source before a player can use
        // it; each source is given a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("asset"), new ShadowMediaPlayer.MediaInfo(100, 0));
        // Every unpacked download file is registered by its path, matching how the game opens
        // downloaded sounds.
        for (Path f : TestSupport.unzipContent("tbbnbandroid")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.toString()), new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        // Built as email $ header $ games. The header's test id is the queue's hashCode, so
        // different queues carry different test ids.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "kid@example.com$" + games.hashCode() + "*dev1*phone*1$" + games);
        // handleSendText is called on an activity that was only created, not started, so the
        // splash screen's lifecycle and delays are skipped.
        Robolectric.buildActivity(SplashScreenActivity.class, send).get().handleSendText(send);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(PlaySceneGoingPlacesActivityTB.class.getName(), play.getComponent().getClassName());
        Robolectric.buildActivity(PlaySceneGoingPlacesActivityTB.class, play).setup();
        // Waits up to 10 s of looper time for the play activity to start its first game.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Waits for the one record the server receives and the next queued game being opened; returns the record. */
    private JsonObject nextGame(Class<? extends Activity> next) {
        // Both conditions must hold at once: exactly one more record than the baseline, and a
        // started activity waiting to be read.
        TestSupport.idleUntil(() -> server.getRecords().size() == records + 1 && shadowOf(app).peekNextStartedActivity() != null, 10000);
        assertEquals(next.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A posted record body is a JSON array, and its first element is the record.
        return JsonParser.parseString(server.getRecords().get(records)).getAsJsonArray().get(0).getAsJsonObject();
    }

    /** A finger along picture points (x, y pairs, mapped through the view's image matrix): down, moves, up. */
    private static void finger(ImageView view, float... xy) {
        // Cloned because mapPoints rewrites the array in place; the mapping turns drawable
        // coordinates into view coordinates.
        float[] p = xy.clone();
        view.getImageMatrix().mapPoints(p);
        for (int i = 0; i < p.length; i += 2) {
            // The first pair is DOWN, the last pair UP and any between are MOVE; an event time of
            // i keeps the events in order.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == p.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(0, i, action, p[i], p[i + 1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
