package com.talledor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;
import stubs.server.GameServer;

/** Test helpers: the stand-in server behind the app's "game.server" setting, and a main looper driven until a condition holds. */
public final class TestSupport {
    private TestSupport() {
    }

    private static GameServer server;

    /**
     * Starts the stand-in server once for the whole run (the app reads its results address once) and points the
     * "game.server" setting at it.
     */
    public static synchronized GameServer startServer() throws Exception {
        if (server == null) {
            server = new GameServer();
            server.start();
            GameServer.trustForTests();
        }
        System.setProperty("game.server", server.getBaseUrl());
        return server;
    }

    /** Runs the main looper (and lets background threads work) until the condition holds; fails after the timeout. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMs + " ms");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
