/*
 * Shows favorite groups from a cursor in a RecyclerView and reports a tap on a row as a
 * FavoriteGroup built from that row's id and name. onCreateViewHolder makes the adapter itself the
 * click listener of every row container. onBindViewHolder tags the container with the row's cursor
 * position. onClick moves the shared cursor back to that position to read the id and name.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorbevia.dictionary.model.FavoriteGroup;
import com.lorbevia.dictionary.ui.listener.FavoriteGroupClickListener;
import com.lorbevia.english.khmer.app.R;
import com.lorbevia.recycler.view.adapter.RecyclerViewCursorAdapter;

public class FavoriteGroupAdapter extends RecyclerViewCursorAdapter<FavoriteGroupViewHolder> implements View.OnClickListener {
    private LayoutInflater layoutInflater;
    private int columnGroupNameIndex;
    private int columnIdIndex;
    private FavoriteGroupClickListener favoriteGroupClickListener;

    public FavoriteGroupAdapter(Context context, Cursor cursor, FavoriteGroupClickListener favoriteGroupClickListener) {
        super(context, cursor);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both column indices are resolved once against this first cursor, so any cursor the
        // adapter later reads must keep "group_name" and "_id" at the same positions.
        columnGroupNameIndex = cursor.getColumnIndex("group_name");
        columnIdIndex = cursor.getColumnIndex("_id");
        this.favoriteGroupClickListener = favoriteGroupClickListener;
    }

    @Override
    public void onBindViewHolder(FavoriteGroupViewHolder holder, Cursor cursor) {
        holder.favoriteGroupNameView.setText(cursor.getString(columnGroupNameIndex));
        // The Integer tag is the only link from a clicked view back to its row; onClick casts it
        // back and moves the cursor there.
        holder.favoriteGroupViewContainer.setTag(cursor.getPosition());
    }

    @Override
    public void onClick(View view) {
        Cursor cursor = getCursor();
        // This leaves the adapter's cursor parked on the clicked row after the listener runs.
        cursor.moveToPosition((Integer)view.getTag());
        favoriteGroupClickListener.onClick(new FavoriteGroup(cursor.getInt(columnIdIndex), cursor.getString(columnGroupNameIndex)));
    }
    @Override
    public FavoriteGroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FavoriteGroupViewHolder viewHolder = new FavoriteGroupViewHolder(layoutInflater.inflate(R.layout.favorite_group_item, viewGroup, false));
        viewHolder.favoriteGroupViewContainer.setOnClickListener(this);
        return viewHolder;
    }

}
