package com.talledor.benandbellaatzoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.talledor.TestSupport;
import com.talledor.benandbellaatzoo.ui.SignupActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.GameServer;

/**
 * The start, not a test (surefire's default run leaves it out by its name):
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Brings the stand-in server up, launches the app as Android does (its Application, then the launcher
 * activity), follows it to the home screen (skipping sign-up) and prints each screen and what the home screen offers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        GameServer server = TestSupport.startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Server stand-in at " + server.getBaseUrl() + "; application " + app.getClass().getName());
            // Starts from the manifest's launcher intent, the same one Android's home screen uses,
            // so this code does not name the first screen.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (true) {
                // Each screen is built from the intent the previous screen started, so the loop
                // follows whatever chain the app launches. A screen that starts nothing fails the
                // 60 s wait.
                Activity screen = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("Screen: " + screen.getClass().getName());
                if (screen instanceof HomeScreenActivity) {
                    offers(screen, screen.findViewById(android.R.id.content));
                    return;
                }
                if (screen instanceof SignupActivity) {
                    System.out.println("  taps Skip");
                    // Sign-up waits for input. Skip is what makes it start the next screen.
                    screen.findViewById(R.id.buttonSkip).performClick();
                }
                TestSupport.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 60000);
                intent = shadowOf(screen).getNextStartedActivity();
            }
        } finally {
            // Stopped in finally so the server's port is released even when a screen fails to
            // build.
            server.stop();
        }
    }

    /**
     * Walks the view tree depth-first and clicks each Button. Taking the started intent off the
     * queue right away keeps one button's result from being reported for the next button.
     */
    private static void offers(Activity home, View view) {
        if (view instanceof Button) {
            view.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            System.out.println("  offers \"" + ((Button) view).getText() + "\" -> "
                    + (next == null ? "nothing" : next.getComponent().getClassName()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                offers(home, ((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
