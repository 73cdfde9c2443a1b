/*
 * Feeds a spinner a fixed list of word sources, each shown as a tinted icon beside a name. The
 * constructor tints every icon once. Both the closed view and the drop-down view are built by
 * getView from the two parallel arrays at the same position. Because the data never changes,
 * observer registration does nothing and each position serves as its own id.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

public class WordSourceAdapter implements SpinnerAdapter{
    private Drawable leftDrawables[];
    private String sourceNames[];
    private Context context;

    /**
     * The arrays are parallel: the icon at index i pairs with the name at index i. getCount uses
     * the names array, so the icon array must be at least as long, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public WordSourceAdapter(Context context, @DrawableRes int leftDrawables[],String sourceNames[]){
        this.leftDrawables = new Drawable[leftDrawables.length];
        // A single tint color is applied to every icon.
        int color = ContextCompat.getColor(context,R.color.word_source_item_left_icon_color);
        for(int i=0;i<leftDrawables.length;i++){
            this.leftDrawables[i] = Util.getWrappedDrawable(context, leftDrawables[i]);
            DrawableCompat.setTint(this.leftDrawables[i],color);
        }
        this.sourceNames = sourceNames;
        this.context = context;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return sourceNames.length;
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows reuse the same layout and binding as the closed spinner view.
        return getView(position,convertView,parent);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        // The ids stay stable because they are positions and the arrays are never modified after
        // construction.
        return true;
    }

    @Override
    public Object getItem(int i) {
        return this.sourceNames[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        // Inflates only when no recycled view is passed in. A recycled view is fully rebound
        // below, so stale icons or names never remain.
        if(itemView == null){
            LayoutInflater layoutInflater =
                    (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = layoutInflater.inflate(R.layout.list_item_word_source, parent, false);
        }
        ImageView imageView = itemView.findViewById(R.id.left_icon);
        imageView.setImageDrawable(this.leftDrawables[position]);
        TextView textView = itemView.findViewById(R.id.word_source_name);
        textView.setText(this.sourceNames[position]);
        return itemView;
    }
}
