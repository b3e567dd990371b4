/*
 * A single notification method, which ImageActivity implements to lock dragging and zoom the grid.
 */
package com.melrabex.puzzlegame;

public interface ImageMatchedListener {
    void OnImageMatched();
}
