// Stand-in for FPSAnimator (com.daasuu.library); only what this project calls.
package com.daasuu.library.callback;

/**
 * Called when a sprite sheet reaches its last frame.
 */
public interface AnimCallBack {
    void call();
}
