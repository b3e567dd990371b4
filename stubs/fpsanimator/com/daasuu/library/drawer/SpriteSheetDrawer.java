// Stand-in for FPSAnimator (com.daasuu.library); only what this project calls.
package com.daasuu.library.drawer;

import android.graphics.Bitmap;

import com.daasuu.library.callback.AnimCallBack;

/**
 * Steps through the frames of a sprite sheet; nothing is drawn. The end callback fires each time
 * the last frame is reached.
 */
public class SpriteSheetDrawer {
    private final Bitmap bitmap;
    private final float frameWidth;
    private final float frameHeight;
    private final int frameNum;
    private boolean loop;
    private AnimCallBack animCallBack;
    private int currentFrame;
    private boolean ended;

    public SpriteSheetDrawer(Bitmap bitmap, float frameWidth, float frameHeight, int frameNum) {
        this.bitmap = bitmap;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameNum = frameNum;
    }

    public SpriteSheetDrawer spriteLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public SpriteSheetDrawer spriteAnimationEndCallBack(AnimCallBack animCallBack) {
        this.animCallBack = animCallBack;
        return this;
    }

    public float getWidth() {
        return frameWidth;
    }

    public float getHeight() {
        return frameHeight;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    /**
     * Advances one frame; wraps to the first frame after the last one when looping, otherwise
     * stays on the last frame.
     */
    public void update() {
        if (ended) {
            return;
        }
        if (currentFrame < frameNum - 1) {
            currentFrame++;
        } else {
            currentFrame = 0;
        }
        if (currentFrame == frameNum - 1) {
            if (!loop) {
                ended = true;
            }
            if (animCallBack != null) {
                animCallBack.call();
            }
        }
    }
}
