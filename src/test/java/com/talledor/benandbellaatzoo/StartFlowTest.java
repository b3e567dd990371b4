/*
 * Drives the start screens under Robolectric against a local test server that the "game.server"
 * setting points at. The screens covered are the splash screen's downloads and retry, the sign-up
 * validation and post, skipping sign-up, the home screen's book buttons, and the credits' parental
 * gate and help link. Each test creates its own activities, and nextStarted waits for background
 * work before it reads the next started intent. The credits tests read the digits the gate shows
 * and type them on its keypad.
 */
package com.talledor.benandbellaatzoo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import com.talledor.HelpInfo;
import com.talledor.TestSupport;
import com.talledor.benandbellaatzoo.ui.SignupActivity;
import com.talledor.goingplaces.PlaySceneGoingPlacesActivity;
import com.talledor.specialday.PlaySceneSpecialDayActivity;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.GameServer;

/** The start: splash downloads, sign-up, home screen, credits with their parental gate, help. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Set only by the tests that need the network, through TestSupport.startServer, which starts
     * the server once per run.
     */
    private GameServer server;
    private File downloads;

    @Before
    public void setUp() {
        // This is where the splash screen downloads the zips and unzips the content.
        downloads = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // These static flags can outlive a test, so they are reset before each one to keep a value
        // left by an earlier test from changing the flow.
        SignupActivity.displayedHomeScreen = false;
        HomeScreenActivity.isInfoIconClicked = false;
    }

    private static Intent nextStarted(Activity activity) {
        // Idles for up to 20 s, because the splash screen and sign-up start their next screen only
        // after background and network work.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 20000);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> target, Intent intent) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    private static void assertHome(Intent intent) {
        assertOpens(HomeScreenActivity.class, intent);
        // The default of 0 makes a home intent without the BUY_POS extra fail the check.
        assertEquals(5, intent.getIntExtra("BUY_POS", 0));
    }

    @Test
    public void firstLaunchDownloadsAndUnzipsBothZipsThenOpensSignup() throws Exception {
        server = TestSupport.startServer();
        Activity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Sign-up opens only after both downloads finish, and the lines below check that the
        // content was unzipped and both zips were deleted.
        assertOpens(SignupActivity.class, nextStarted(splash));
        assertTrue(new File(downloads, ".tbbnbandroid/learntowrite/a.png").isFile());
        assertTrue(new File(downloads, ".assets/gfx").isDirectory());
        assertFalse(new File(downloads, "tbbnbandroid_v4.zip").exists());
        assertFalse(new File(downloads, ".BNBGAMESAsset.zip").exists());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredUsersLaunchOpensHomeScreen() {
        // With both content folders present and the registered flag stored, the splash screen is
        // expected to go straight to the home screen.
        assertTrue(new File(downloads, ".tbbnbandroid").mkdirs() && new File(downloads, ".assets").mkdirs());
        RuntimeEnvironment.getApplication().getSharedPreferences(SplashScreenActivity.PREF_NAME, 0).edit()
                .putBoolean(SplashScreenActivity.PREF_REGISTERED, true).commit();
        assertHome(nextStarted(Robolectric.setupActivity(SplashScreenActivity.class)));
    }

    @Test
    public void failedDownloadShowsRetryAndRetryDownloadsAgain() throws Exception {
        // This is set before the splash screen starts, so its first download fails.
        System.setProperty("game.server", "https://localhost:1"); // nothing listens there
        Activity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // ProgressDialog extends AlertDialog, so the wait skips the download dialog and stops only
        // at the retry dialog.
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 20000);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Poor internet connection"));
        assertFalse(new File(downloads, ".tbbnbandroid").exists());
        // The server starts only now, and the setting is pointed at it, so the retry can reach it.
        server = TestSupport.startServer();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertOpens(SignupActivity.class, nextStarted(splash));
        assertTrue(new File(downloads, ".tbbnbandroid").isDirectory());
    }

    @Test
    public void signupPostsNameAndEmailAndOpensHomeScreenButBadFieldsStay() throws Exception {
        server = TestSupport.startServer();
        SignupActivity signup = Robolectric.setupActivity(SignupActivity.class);
        TextView name = signup.findViewById(R.id.editTextName), email = signup.findViewById(R.id.editTextEmail);
        View register = signup.findViewById(R.id.buttonRegister);
        // Each row holds the name, the email and the toast expected for them.
        String[][] bad = {{"", "", "Please enter name and email"}, {"Ann", "", "Email cannot be empty"},
                {"", "ann@mail.example", "Name cannot be empty"}, {"Ann", "ann@mail", "Enter valid email-id"}};
        for (String[] c : bad) {
            name.setText(c[0]);
            email.setText(c[1]);
            register.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertFalse(signup.isFinishing());
        }
        // The name is still "Ann" from the last bad row, so only the email needs fixing.
        email.setText("ann@mail.example");
        register.performClick();
        assertHome(nextStarted(signup));
        // Exactly one sign-up is recorded, which shows that none of the bad rows posted anything.
        assertEquals(List.of(Map.of("name", "Ann", "email", "ann@mail.example", "app_id", "1")), server.getSignups());
        assertEquals("Registered Successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(signup.isFinishing());
    }

    @Test
    public void skipOpensHomeScreen() {
        SignupActivity signup = Robolectric.setupActivity(SignupActivity.class);
        signup.findViewById(R.id.buttonSkip).performClick();
        // Skip starts the home screen without background work, so no idling is needed.
        assertHome(shadowOf(signup).getNextStartedActivity());
        assertTrue(signup.isFinishing());
    }

    @Test
    public void homeScreenOpensEachBookAndTheCreditsOnce() {
        int[] buttons = {R.id.btn_zoo, R.id.btn_going_places, R.id.btn_special_day};
        List<Class<?>> books = Arrays.asList(PlaySceneActivity.class, PlaySceneGoingPlacesActivity.class,
                PlaySceneSpecialDayActivity.class);
        // Each click finishes the home screen, so every book gets a fresh one.
        for (int i = 0; i < buttons.length; i++) {
            Activity home = Robolectric.setupActivity(HomeScreenActivity.class);
            home.findViewById(buttons[i]).performClick();
            assertOpens(books.get(i), shadowOf(home).getNextStartedActivity());
            assertTrue(home.isFinishing());
        }
        Activity home = Robolectric.setupActivity(HomeScreenActivity.class);
        home.findViewById(R.id.btn_credits).performClick();
        // The isInfoIconClicked guard ignores this second tap, so only one credits intent is
        // started.
        home.findViewById(R.id.btn_credits).performClick();
        assertOpens(CreditBackground.class, shadowOf(home).getNextStartedActivity());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * The array is indexed by digit, so keys[3] is the key for 3.
     */
    static final int[] keys = {R.id.number0Btn, R.id.number1Btn, R.id.number2Btn, R.id.number3Btn, R.id.number4Btn,
            R.id.number5Btn, R.id.number6Btn, R.id.number7Btn, R.id.number8Btn, R.id.number9Btn};

    /** The three digits the parental gate reads out, as numbers. */
    static int[] digitsReadOut(Activity credits) {
        List<String> words = Arrays.asList("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine");
        // A text such as "three, one, four" splits into words and maps to {3, 1, 4}; any word
        // outside the list maps to -1.
        return Arrays.stream(((TextView) credits.findViewById(R.id.numbersInTextTV)).getText().toString().split(", "))
                .mapToInt(words::indexOf).toArray();
    }

    @Test
    public void creditsRateLinkOnADeviceWithoutAStoreAppKeepsTheCreditsOpen() {
        // With this set, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, as on a device without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity credits = Robolectric.setupActivity(CreditBackground.class);
        credits.findViewById(R.id.llAppraiter).performClick();
        // The correct digits pass the gate, but the market link finds no app, so the credits must
        // stay open with the gate hidden.
        for (int digit : digitsReadOut(credits)) credits.findViewById(keys[digit]).performClick();
        assertNull(shadowOf(credits).getNextStartedActivity());
        assertEquals(View.GONE, credits.findViewById(R.id.coppaRelativeLayout).getVisibility());
        assertFalse(credits.isFinishing());
    }

    @Test
    public void creditsGateOpensLinkOnlyForDigitsReadOutAndHelpIconOpensHelpPages() {
        Activity credits = Robolectric.setupActivity(CreditBackground.class);
        credits.findViewById(R.id.llPublishSite).performClick();
        View gate = credits.findViewById(R.id.coppaRelativeLayout);
        assertEquals(View.VISIBLE, gate.getVisibility());
        int[] digits = digitsReadOut(credits);
        credits.findViewById(keys[digits[0]]).performClick();
        credits.findViewById(keys[digits[1]]).performClick();
        // The +1 modulo 10 always gives a wrong third digit; for example, 9 becomes 0.
        credits.findViewById(keys[(digits[2] + 1) % 10]).performClick();
        assertNull(shadowOf(credits).getNextStartedActivity());
        assertEquals(View.VISIBLE, gate.getVisibility());
        // Backspace removes the wrong digit, so the correct one can complete the code.
        credits.findViewById(R.id.backSpaceBtn).performClick();
        credits.findViewById(keys[digits[2]]).performClick();
        Intent link = shadowOf(credits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.publisher-site.example", link.getDataString());
        assertEquals(View.GONE, gate.getVisibility());

        credits.findViewById(R.id.ivHelpIcon).performClick();
        Intent help = shadowOf(credits).getNextStartedActivity();
        assertOpens(HelpInfo.class, help);
        HelpInfo helpInfo = Robolectric.buildActivity(HelpInfo.class, help).setup().get();
        // HomeScene picks the scene only once the engine runs, so the test waits for the help
        // scene instead of checking at once.
        TestSupport.idleUntil(() -> helpInfo.getEngine().getScene() instanceof HomeHelpScene, 10000);
    }
}
