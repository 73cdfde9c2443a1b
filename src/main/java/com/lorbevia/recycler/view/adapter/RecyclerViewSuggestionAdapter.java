/*
 * getFilter creates one Filter on first use and returns it on every later call. performFiltering
 * runs on the Filter's worker thread and asks the FilterQueryProvider for a cursor. publishResults
 * runs back on the main thread and hands that cursor to changeCursor, which closes the previous
 * one. setFilterQueryProvider must be called before filtering starts, since performFiltering calls
 * the provider directly.
 */
package com.lorbevia.recycler.view.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

/**
 * A cursor adapter for search suggestions. Its filter asks the FilterQueryProvider for the cursor
 * matching the typed text, off the main thread, and shows the result in place of the old cursor.
 */
public abstract class RecyclerViewSuggestionAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerViewCursorAdapter<VH> implements Filterable {

    private FilterQueryProvider filterQueryProvider;
    private Filter filter;

    public RecyclerViewSuggestionAdapter(Context context, Cursor cursor) {
        super(context, cursor);
    }

    /**
     * Called with the search text; subclasses start the filter from here.
     */
    public abstract void filterSearchResult(CharSequence charSequence);

    public void setFilterQueryProvider(FilterQueryProvider filterQueryProvider) {
        this.filterQueryProvider = filterQueryProvider;
    }

    @Override
    public Filter getFilter() {
        // There is one Filter per adapter, so repeated filter requests share its queue and a newer
        // text replaces one that is still waiting.
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    Cursor cursor = filterQueryProvider.runQuery(constraint);
                    // A null cursor leaves values null and count 0, and publishResults then keeps
                    // the current list.
                    if (cursor != null) {
                        // getCount fills the cursor window here, off the main thread.
                        results.count = cursor.getCount();
                        results.values = cursor;
                    }
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    if (results.values != null && results.values != getCursor()) {
                        changeCursor((Cursor) results.values);
                    }
                }
            };
        }
        return filter;
    }
}
