/*
 * Fills a list widget from a cursor of favorite groups, inflating the popup row layout for each
 * new view and writing the row's group name into it on bind. The boolean constructor resolves the
 * inflater and the name and id column indices that the other two methods read.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.lorbevia.english.khmer.app.R;

public class FavoriteGroupPopupAdapter extends CursorAdapter {
    private LayoutInflater layoutInflater;
    private int favoriteLabelIndex;
    private int idIndex;
    public FavoriteGroupPopupAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    public FavoriteGroupPopupAdapter(Context context, Cursor c, boolean autoRequery){
        super(context, c, autoRequery);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Indices come from the cursor given here and are reused for every later bind, so rows
        // must keep the same column layout.
        favoriteLabelIndex = c.getColumnIndex("group_name");
        idIndex = c.getColumnIndex("_id");
    }
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView textView = view.findViewById(R.id.favorite_group_name);
        textView.setText(cursor.getString(favoriteLabelIndex));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Passing the parent without attaching gives the row its layout params while the adapter's
        // caller adds it to the list.
        return layoutInflater.inflate(R.layout.favorite_group_popup_item, viewGroup, false);
    }
}
