/*
 * Backs the puzzle grid: each RecyclerView cell shows one image tile from an AbstractDataProvider.
 * The drag-and-drop library calls the DraggableItemAdapter methods as a tile is picked up, moved
 * and dropped. Every position is read straight from the provider, so ids, view types and bitmaps
 * follow the provider's current order after each move. Any tile may be dragged and dropped
 * anywhere.
 */
package com.melrabex.puzzlegame;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.talledor.benandbellaatzoo.R;

class DraggableGridExampleAdapter
        extends RecyclerView.Adapter<DraggableGridExampleAdapter.MyViewHolder>
        implements DraggableItemAdapter<DraggableGridExampleAdapter.MyViewHolder> {
    private static final String TAG = "MyDraggableItemAdapter";

    private AbstractDataProvider mProvider;

    public static class MyViewHolder extends AbstractDraggableItemViewHolder {
        public ImageView imageView;

        public MyViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.imageView);
        }
    }

    // 0 moves the dragged item, anything else swaps it
    private int mItemMoveMode = 0;

    Context context;

    public DraggableGridExampleAdapter(Context context, AbstractDataProvider dataProvider) {
        mProvider = dataProvider;
        this.context = context;
        // The drag-drop wrapper tracks cells by the ids from getItemId, so each provider item
        // needs an id that is unique and stays with it when it moves.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return mProvider.getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return mProvider.getItem(position).getViewType();
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the view itself; the layout must contain
        // R.id.imageView for MyViewHolder.
        final View v = inflater.inflate(R.layout.image_adapter, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final AbstractDataProvider.Data item = mProvider.getItem(position);

        // Items must be ImageProvider.ConcreteData; any other Data subtype fails this cast with a
        // ClassCastException.
        holder.imageView.setImageBitmap(((ImageProvider.ConcreteData) item).getImage());

    }

    @Override
    public int getItemCount() {
        return mProvider.getCount();
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Log.d(TAG, "onMoveItem(fromPosition = " + fromPosition + ", toPosition = " + toPosition + ")");

        // This is called each time the dragged tile crosses into another cell, so the provider's
        // order changes step by step during one drag, not only on drop.
        if (mItemMoveMode == 0) {
            mProvider.moveItem(fromPosition, toPosition);
        } else {
            mProvider.swapItem(fromPosition, toPosition);
        }
    }

    @Override
    public void onItemDragStarted(int position) {
        Log.d(TAG, "onItemDragStarted: "+position);
        // Every cell is rebound at the start and end of a drag, so tiles are redrawn from the
        // provider's current order.
        notifyDataSetChanged();
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        Log.v("fromPosition","fromPosition=="+fromPosition);
        Log.v("toPosition","toPosition=="+toPosition);
        Log.v("result","result=="+result);
        notifyDataSetChanged();
    }

    @Override
    public boolean onCheckCanStartDrag(@NonNull MyViewHolder holder, int position, int x, int y) {
        return true;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(@NonNull MyViewHolder holder, int position) {

        // Returning null sets no range limit, so a drag may cover the whole grid.
        return null;
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        return true;
    }
}
