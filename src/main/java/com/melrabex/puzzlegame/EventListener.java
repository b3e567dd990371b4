/*
 * A single no-argument callback, which ImageActivity implements to run its solved-puzzle sequence.
 */
package com.melrabex.puzzlegame;

public interface EventListener {
    void callback();
}
