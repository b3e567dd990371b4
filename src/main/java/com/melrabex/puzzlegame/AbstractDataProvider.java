package com.melrabex.puzzlegame;

/**
 * The list of puzzle pieces behind DraggableGridExampleAdapter, in the order shown on screen.
 */
public abstract class AbstractDataProvider {

    public static abstract class Data {
        /**
         * Stable and unique per item, as the drag-drop manager requires.
         */
        public abstract long getId();

        public abstract int getViewType();
    }

    public abstract int getCount();

    public abstract Data getItem(int index);

    /**
     * Indexes are positions in the current on-screen order, as getItem takes them.
     */
    public abstract void moveItem(int fromPosition, int toPosition);

    public abstract void swapItem(int fromPosition, int toPosition);
}
