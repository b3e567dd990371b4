// Stand-in for FPSAnimator (com.daasuu.library); only what this project calls.
package com.daasuu.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing. After tickStart() it advances every sprite sheet of its containers one frame
 * per tick on the main looper, FPS times a second, until tickStop() or until no sheet is left.
 */
public class FPSTextureView extends View {
    private static final int FPS = 30;
    private final List<Container> containers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ticking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!ticking) {
                return;
            }
            for (Container container : new ArrayList<>(containers)) {
                if (containers.contains(container)) {
                    container.update();
                }
            }
            if (hasChildren()) {
                handler.postDelayed(this, 1000 / FPS);
            } else {
                ticking = false;
            }
        }
    };

    public FPSTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FPSTextureView addChild(Container container) {
        containers.add(container);
        return this;
    }

    public void removeAllChildren() {
        containers.clear();
    }

    public void tickStart() {
        if (ticking) {
            return;
        }
        ticking = true;
        handler.postDelayed(tick, 1000 / FPS);
    }

    public void tickStop() {
        ticking = false;
        handler.removeCallbacks(tick);
    }

    private boolean hasChildren() {
        for (Container container : containers) {
            if (!container.getChildren().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        tickStop();
        super.onDetachedFromWindow();
    }
}
