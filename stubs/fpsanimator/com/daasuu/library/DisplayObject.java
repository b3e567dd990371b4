// Stand-in for FPSAnimator (com.daasuu.library); only what this project calls.
package com.daasuu.library;

import com.daasuu.library.drawer.SpriteSheetDrawer;

/**
 * A sprite sheet placed at a position. with(..).tween().transform(x, y).end() sets both.
 */
public class DisplayObject {
    private SpriteSheetDrawer drawer;
    private float x;
    private float y;

    public DisplayObject with(SpriteSheetDrawer drawer) {
        this.drawer = drawer;
        return this;
    }

    public DisplayObject tween() {
        return this;
    }

    public DisplayObject transform(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public DisplayObject end() {
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public SpriteSheetDrawer getDrawer() {
        return drawer;
    }

    void update() {
        if (drawer != null) {
            drawer.update();
        }
    }
}
