/*
 * Configures ItemTouchHelper for swiping only. While a row moves, onChildDraw fills the strip it
 * uncovers and then lets the base class move the row. A finished swipe is forwarded unchanged to
 * the listener, whatever its direction.
 */
package com.lorbevia.dictionary.ui.listener;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * Lets a row be swiped left or right, paints the uncovered part in the given colour while it
 * moves, and hands the swiped row to the listener.
 */
public class RecyclerViewItemInteractionListener extends ItemTouchHelper.SimpleCallback {

    private final Paint paint = new Paint();
    private final RecyclerViewItemSwipedListener itemSwipedListener;

    public RecyclerViewItemInteractionListener(int swipeColor,
                                               RecyclerViewItemSwipedListener itemSwipedListener) {
        // Drag flags of 0 turn dragging off, and onMove also refuses every move. The swipe flags
        // allow both directions.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        paint.setColor(swipeColor);
        this.itemSwipedListener = itemSwipedListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        itemSwipedListener.onSwiped(viewHolder);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            View itemView = viewHolder.itemView;
            // dX is the horizontal offset and is positive when the row moves right. For example, a
            // row spanning 0 to 1080 swiped left by 300 has dX = -300 and gets a strip from 780 to
            // 1080.
            if (dX > 0) {
                canvas.drawRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX,
                        itemView.getBottom(), paint);
            } else {
                canvas.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(),
                        itemView.getBottom(), paint);
            }
        }
        // Called in both cases, so the row view itself is still moved by dX.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
