/*
 * Shows favorite words from a cursor in a RecyclerView, forwards taps on a word to a
 * WordSelectionListener, and lets a swipe drop a word from favorites with an undo. A swipe writes
 * NOT_FAVORITE_VALUE through the repository at once and records the row's position in blackList.
 * Binding a blacklisted position shows the undo view instead of the word. Undo writes the row's
 * earlier favorite value back, removes the position from blackList and rebinds the row.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.listener.RecyclerViewItemSwipedListener;
import com.lorbevia.dictionary.ui.listener.WordSelectionListener;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;
import com.lorbevia.recycler.view.adapter.RecyclerViewCursorAdapter;

import java.util.HashMap;
import java.util.Map;

public class FavoriteListAdapter extends RecyclerViewCursorAdapter<FavoriteItemViewHolder>
                                 implements View.OnClickListener, RecyclerViewItemSwipedListener {

    private static final String TAG = FavoriteListAdapter.class.getSimpleName();
    private LayoutInflater inflater;
    private final int wordTypeColumnIndex;
    private final int wordIdColumnIndex;
    private final int favoriteValueColumnIndex;
    private final int wordMeaningColumnIndex;
    private final int wordColumnIndex;
    private final DictionaryRepository dictionaryRepository;
    private WordSelectionListener wordSelectionListener;
    /**
     * Keys are swiped-away row positions; values are only markers (always 1). Positions only mean
     * something for the current cursor.
     */
    private Map<Integer,Integer> blackList = new HashMap<>();
    /**
     * Tinted once in the constructor and shared by every row's navigation icon.
     */
    private final Drawable navigationNextIcon;

    public FavoriteListAdapter(Context context, Cursor cursor, WordSelectionListener wordSelectionListener) {
        super(context, cursor);
        navigationNextIcon = Util.getWrappedDrawable(context, R.drawable.navigate_next);
        DrawableCompat.setTint(navigationNextIcon, ContextCompat.getColor(context, R.color.quantum_grey400));
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dictionaryRepository = DictionaryApplication.application.getDictionaryRepository();

        // Fixed column order of the favorite query
        wordTypeColumnIndex = 0;
        wordIdColumnIndex = 1;
        wordColumnIndex = 2;
        wordMeaningColumnIndex = 3;
        // The favorite value is read on every bind so that undo can write back the exact value the
        // row had, not a fixed one.
        favoriteValueColumnIndex = 4;
        this.wordSelectionListener = wordSelectionListener;
    }

    @Override
    public void onBindViewHolder(FavoriteItemViewHolder holder, final Cursor cursor) {
        final int currentCursorPosition = cursor.getPosition();
        // The Word carries the row's favorite value as bound; undo later restores that value.
        final Word word = new Word(cursor.getInt(wordTypeColumnIndex), cursor.getInt(wordIdColumnIndex), cursor.getInt(favoriteValueColumnIndex));
        Log.d(TAG, "onBindViewHolder Cursor Position : " + currentCursorPosition);
        // Example: swiping the row at position 3 stores {3:1}; rebinding position 3 then shows the
        // removed view with its undo tag set to Pair(3, word).
        if(blackList.containsKey(currentCursorPosition)) {
            holder.wordViewWrapper.setVisibility(View.GONE);
            holder.removedView.setVisibility(View.VISIBLE);
            // The position tells undo which row to rebind; the word tells it what to restore.
            holder.undoView.setTag(new Pair(currentCursorPosition, word));
            // A recycled holder keeps the word of the row it showed before, which a swipe of
            // this undo row must not clear.
            holder.wordViewWrapper.setTag(null);
        } else {
            Log.d(TAG, "Not Colored " + currentCursorPosition);
            // A recycled holder may still be in the removed state from an earlier row, so both
            // visibilities are reset here.
            if(holder.wordViewWrapper.getVisibility() != View.VISIBLE) {
                holder.wordViewWrapper.setVisibility(View.VISIBLE);
                holder.removedView.setVisibility(View.GONE);
            }
            holder.wordView.setText(cursor.getString(wordColumnIndex));
            holder.meaningView.setText(cursor.getString(wordMeaningColumnIndex));
            // onClick reads this tag for selection and onSwiped reads it to know which word to
            // remove.
            holder.wordViewWrapper.setTag(word);
        }
    }

    @Override
    public void onClick(View view) {
        // One adapter instance listens to both the word wrapper and the undo view of every row, so
        // the view id picks the action.
        switch (view.getId()) {
            case R.id.word_view_wrapper:
                Word word = (Word)view.getTag();
                wordSelectionListener.onSelectWord(word, view);
                break;
            case R.id.undo_view_holder:
                Pair<Integer, Word> undoData = (Pair<Integer, Word>) view.getTag();
                blackList.remove(undoData.first);
                // The argument order here is word id, then word type.
                dictionaryRepository.updateWordFavoriteValueByWordId(undoData.second.getWordId(), undoData.second.getWordType(), undoData.second.getFavoriteValue());
                // With the position gone from blackList, the rebind shows the word again.
                notifyItemChanged(undoData.first);
                break;
        }
    }

    @Override
    public FavoriteItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FavoriteItemViewHolder viewHolder = new FavoriteItemViewHolder(inflater.inflate(R.layout.favorite_list_item, viewGroup, false));
        // The adapter itself is the listener for every row; onClick tells the views apart by id.
        viewHolder.wordViewWrapper.setOnClickListener(this);
        viewHolder.moveNextView.setImageDrawable(navigationNextIcon);
        viewHolder.undoView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder) {
        final int swipedItemPosition = viewHolder.getAdapterPosition();
        Word word = (Word)((FavoriteItemViewHolder)viewHolder).wordViewWrapper.getTag();
        // A null tag means the swiped holder was showing an undo row, so nothing is written and
        // blackList stays as it is.
        if(word != null) {
            dictionaryRepository.updateWordFavoriteValueByWordId(word.getWordId(), word.getWordType(), Constant.NOT_FAVORITE_VALUE);
            blackList.put(swipedItemPosition,1);
        }
        // The row is rebound even when nothing changed, so it is drawn again in its current state.
        notifyItemChanged(swipedItemPosition); // view may refreshed
    }
    public Cursor swapCursor(Cursor cursor) {
        // Stored positions belong to the old cursor; left in place they would hide rows of the new
        // cursor.
        blackList.clear();
        return super.swapCursor(cursor);
    }
}
