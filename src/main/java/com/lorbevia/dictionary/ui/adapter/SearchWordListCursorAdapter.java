/*
 * Binds rows of a search-suggestion cursor into list rows, coloring the leading characters of each
 * word to the length of the current query and picking an icon by whether the word is a favorite,
 * was accessed before, or is a plain search hit. Each row view carries one reusable Word object as
 * its tag. onCreateViewHolder creates that Word, onBindViewHolder refills it from the cursor, and
 * onClick hands it to the selection listener. filterSearchResult records the query length before
 * filtering, so later binds know how many characters to color.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.ui.listener.WordSelectionListener;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;
import com.lorbevia.recycler.view.adapter.RecyclerViewSuggestionAdapter;

public class SearchWordListCursorAdapter extends RecyclerViewSuggestionAdapter<SearchWordViewHolder>
        implements View.OnClickListener{
    private WordSelectionListener wordSelectionListener;
    private LayoutInflater layoutInflater;
    private int wordTypeColumn;
    private int idColumnIndex;
    private int wordColumnIndex;
    private int favoriteValueIndex;
    private int lastAccessTimeIndex;
    private ForegroundColorSpan foregroundColorSpan;
    private Drawable searchIcon,recentIcon,favoriteIcon;

    protected int searchTextLength;

    public SearchWordListCursorAdapter(Context context, Cursor cursor,
                                       WordSelectionListener wordSelectionListener) {
        super(context, cursor);

        this.wordSelectionListener = wordSelectionListener;
        this.layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Column positions are fixed by order, so the cursor must supply word type, id, word text,
        // favorite flag and last access time in exactly this order.
        final int WORD_TYPE_COLUMN = 0, ID_COLUMN = 1, WORD_COLUMN = 2,
                FAVORITE_COLUMN= 3, LAST_ACCESS_TIME_COLUMN = 4;
        this.wordTypeColumn = WORD_TYPE_COLUMN;
        this.idColumnIndex = ID_COLUMN;
        this.wordColumnIndex = WORD_COLUMN;
        this.favoriteValueIndex = FAVORITE_COLUMN;
        this.lastAccessTimeIndex = LAST_ACCESS_TIME_COLUMN;

        // The highlight color and the grey icon tint are resolved once here and shared by every
        // bound row.
        this.foregroundColorSpan =
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.prefix_matched_text_color));

        int color = ContextCompat.getColor(context,R.color.quantum_grey400);

        this.searchIcon = Util.getWrappedDrawable(context, R.drawable.ic_search_black_24dp);
        DrawableCompat.setTint(this.searchIcon,color);

        this.recentIcon = Util.getWrappedDrawable(context, R.drawable.ic_history_black_24dp);
        DrawableCompat.setTint(this.recentIcon,color);

        this.favoriteIcon = Util.getWrappedDrawable(context, R.drawable.ic_bookmark_black_24dp);
        DrawableCompat.setTint(this.favoriteIcon,color);
    }

    @Override
    public void filterSearchResult(CharSequence charSequence){
        // A null or empty query stores 0, so the span covers no characters.
        if (TextUtils.isEmpty(charSequence)){
            this.searchTextLength = 0;
        }else{
            this.searchTextLength = charSequence.length();
        }
        // The length is stored before filtering so that rows bound from the filtered cursor use
        // the new query's length.
        this.getFilter().filter(charSequence);
    }

    @Override
    public void onBindViewHolder(SearchWordViewHolder viewHolder, Cursor cursor) {
        // Reuses the Word attached in onCreateViewHolder instead of allocating one per bind, so
        // its fields are overwritten each time the row is recycled.
        Word word = (Word)viewHolder.itemView.getTag();
        word.setWordType(cursor.getInt(this.wordTypeColumn));
        word.setWordId(cursor.getInt(this.idColumnIndex));

        String wordEntry = cursor.getString(this.wordColumnIndex);
        // The SPANNABLE buffer type is what makes the cast to Spannable on the next line valid.
        viewHolder.wordView.setText(wordEntry, TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) viewHolder.wordView.getText();

        // Clamped to the word's length so the span never runs past the text; for example, a
        // 4-character query against the entry "cat" gives min(4, 3) = 3 and colors the whole word.
        int spanSize = Math.min(this.searchTextLength, wordEntry.length());
        spannable.setSpan(this.foregroundColorSpan, 0 ,spanSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Favorite wins over recent: a word that is both favorited and has a positive last access
        // time shows the bookmark icon, a word with only an access time shows the history icon,
        // and any other word shows the search icon.
        if (cursor.getInt(this.favoriteValueIndex) > 0){
            viewHolder.wordSourceIcon.setImageDrawable(this.favoriteIcon);
        }else if(cursor.getLong(this.lastAccessTimeIndex) > 0){
            viewHolder.wordSourceIcon.setImageDrawable(this.recentIcon);
        }else{
            viewHolder.wordSourceIcon.setImageDrawable(this.searchIcon);
        }

        viewHolder.itemView.setTag(word);
    }

    @Override
    public void onClick(View view) {
        // The tag is the Word filled by the most recent bind of this row, and the null check skips
        // views that carry none.
        final Word word = (Word) view.getTag();
        if(word != null){
            this.wordSelectionListener.onSelectWord(word, view);
        }
    }

    @Override
    public SearchWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.layoutInflater.
                inflate(R.layout.search_result_word_row, parent, false);
        // The adapter itself is the click listener for every row.
        itemView.setOnClickListener(this);
        SearchWordViewHolder viewHolder = new SearchWordViewHolder(itemView);
        // The tag must be set here because onBindViewHolder casts and mutates it without checking
        // for null.
        viewHolder.itemView.setTag(new Word());

        return viewHolder;
    }

}
