package com.talledor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import org.robolectric.RuntimeEnvironment;
import stubs.server.GameServer;

/**
 * Test helpers: the stand-in server behind the app's "game.server" setting, its content laid out as the launch unzips
 * it, and a main looper driven until a condition holds.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Kept for the whole JVM run and never cleared, so every later test class reuses the same
     * server rather than starting another.
     */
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
        // Set on every call, not only the first, so a test that pointed "game.server" at an
        // unreachable address gets the server's address back.
        System.setProperty("game.server", server.getBaseUrl());
        return server;
    }

    /** Lays the server's content folder out in the download folder as the launch unzips it (folder to .folder); returns the files. */
    public static List<Path> unzipContent(String folder) throws IOException {
        Path from = Paths.get("stubs/server/content", folder);
        Path to = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toPath().resolve("." + folder);
        List<Path> copied = new ArrayList<>();
        // Files.walk lists a folder before its contents, so each directory is created before any
        // file is copied into it.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path q = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(q);
                } else {
                    // REPLACE_EXISTING lets a second call in the same run overwrite earlier copies
                    // instead of failing.
                    copied.add(Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING));
                }
            }
        }
        return copied;
    }

    /** Runs the main looper (and lets background threads work) until the condition holds; fails after the timeout. */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time because idleFor only advances the paused main looper's
        // clock, while background threads need real time to finish.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMs + " ms");
            }
            // Each pass moves the main looper 50 ms of virtual time, then sleeps 5 ms of real time
            // so that background threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the flag. Later sleeps then return at once, so the loop still ends only
                // when the condition holds or the deadline passes.
                Thread.currentThread().interrupt();
            }
        }
    }
}
