// Stand-in for FPSAnimator (com.daasuu.library); only what this project calls.
package com.daasuu.library;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of display objects ticked together.
 */
public class Container {
    private final List<DisplayObject> children = new ArrayList<>();

    public void addChild(DisplayObject child) {
        children.add(child);
    }

    public void removeChild(DisplayObject child) {
        children.remove(child);
    }

    public void removeAllChildren() {
        children.clear();
    }

    public List<DisplayObject> getChildren() {
        return children;
    }

    /**
     * Ticks a copy of the children, so an end callback may remove children; a child removed
     * during this tick is skipped.
     */
    void update() {
        for (DisplayObject child : new ArrayList<>(children)) {
            if (children.contains(child)) {
                child.update();
            }
        }
    }
}
