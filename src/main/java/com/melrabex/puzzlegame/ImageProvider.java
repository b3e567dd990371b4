/*
 * Holds the puzzle pieces as a list whose order is the order on screen, where each piece's id is
 * its index in the bitmap list it was built from. The constructor shuffles the pieces, and
 * moveItem and swapItem reorder them. After each reorder, checkMatched compares every position
 * with the id of the piece standing there. The first time all positions match, it sets isMatched
 * and runs the image listener and then the event listener.
 */
package com.melrabex.puzzlegame;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pieces of the picture, given in reading order and shown shuffled. A piece's id is its place in
 * the solved picture; once every piece stands at its place the listeners are told, once.
 */
public class ImageProvider extends AbstractDataProvider {

    private List<ConcreteData> mData;
    private ImageMatchedListener imageMatchedListener;
    private EventListener eventListener;
    /**
     * Set once and never cleared, so breaking and restoring the order later sends no second
     * notice.
     */
    private boolean isMatched = false;

    public ImageProvider(ImageMatchedListener imageMatchedListener, ArrayList<Bitmap> images, EventListener eventListener) {
        this.imageMatchedListener = imageMatchedListener;
        this.eventListener = eventListener;
        mData = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            mData.add(new ConcreteData(i, images.get(i)));
        }
        // Never start already solved.
        do {
            // With two pieces, a shuffle gives the solved order [0, 1] half the time, and the loop
            // shuffles again; with zero or one piece every order counts as solved, so the size
            // check keeps the loop from running forever.
            Collections.shuffle(mData);
        } while (mData.size() > 1 && isInOrder());
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Data getItem(int index) {
        return mData.get(index);
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // Removing first shifts the pieces in between. For example, with ids [2, 0, 1], a move
        // from 0 to 2 removes id 2 to leave [0, 1] and then inserts it at 2, giving the solved [0,
        // 1, 2].
        mData.add(toPosition, mData.remove(fromPosition));
        checkMatched();
    }

    @Override
    public void swapItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        // Only the two pieces trade places; for example, [1, 0, 2] swapped at 0 and 1 gives [0, 1,
        // 2].
        Collections.swap(mData, fromPosition, toPosition);
        checkMatched();
    }

    private boolean isInOrder() {
        for (int i = 0; i < mData.size(); i++) {
            // The piece with id i belongs at position i, so the first mismatch ends the check.
            if (mData.get(i).getId() != i) {
                return false;
            }
        }
        return true;
    }

    private void checkMatched() {
        if (!isMatched && isInOrder()) {
            isMatched = true;
            // The image listener runs before the event listener.
            imageMatchedListener.OnImageMatched();
            eventListener.callback();
        }
    }

    public static final class ConcreteData extends Data {
        private final long mId;
        private final Bitmap mImage;

        ConcreteData(long id, Bitmap image) {
            mId = id;
            mImage = image;
        }

        @Override
        public long getId() {
            return mId;
        }

        @Override
        public int getViewType() {
            // Every piece shares view type 0.
            return 0;
        }

        public Bitmap getImage() {
            return mImage;
        }
    }
}
