/*
 * Shows the word history from a cursor in a RecyclerView, forwards taps on a word to a
 * WordSelectionListener, and lets a swipe take a word out of history with an undo. A swipe sets
 * the word's last access time to WORD_NOT_ACCESSED_TIME and records the row's position in
 * blackList. Binding a blacklisted position shows the undo view in place of the word. Undo removes
 * the position from blackList, writes the current time as the access time and rebinds the row. The
 * undone entry therefore carries the moment of undo, not its earlier time.
 */
package com.lorbevia.dictionary.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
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

public class HistoryListAdapter extends RecyclerViewCursorAdapter<HistoryItemViewHolder>
                                implements  View.OnClickListener,
                                            RecyclerViewItemSwipedListener {

    private LayoutInflater layoutInflater;
    private final int wordTypeColumnIndex;
    private final int wordIdColumnIndex;
    private final int wordColumnIndex;
    private final int meaningColumnIndex;
    private final int lastAccessTimeColumnIndex;
    private final DictionaryRepository dictionaryRepository;
    private WordSelectionListener wordSelectionListener;
    /**
     * Keys are swiped-away row positions; values are only markers (always 1). Positions only mean
     * something for the current cursor.
     */
    private Map<Integer,Integer> blackList;
    /**
     * Tinted once in the constructor and shared by every row's navigation icon.
     */
    private final Drawable navigationNextIcon;

    public HistoryListAdapter(Context context, Cursor cursor, WordSelectionListener wordSelectionListener) {
        super(context, cursor);
        navigationNextIcon = Util.getWrappedDrawable(context, R.drawable.navigate_next);
        DrawableCompat.setTint(navigationNextIcon, ContextCompat.getColor(context, R.color.quantum_grey400));
        this.wordSelectionListener = wordSelectionListener;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dictionaryRepository = DictionaryApplication.application.getDictionaryRepository();
        blackList = new HashMap<>();
        // Fixed column order of the history query
        wordTypeColumnIndex = 0;
        wordIdColumnIndex = 1;
        wordColumnIndex = 2;
        meaningColumnIndex =3;
        lastAccessTimeColumnIndex = 5;
    }

    @Override
    public long getItemId(int position) {
        // Every position reports NO_ID, so rows have no stable ids.
        return RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(HistoryItemViewHolder holder, final Cursor cursor) {
        int wordTypeId = cursor.getInt(wordTypeColumnIndex);
        int wordId = cursor.getInt(wordIdColumnIndex);
        // Only type and id are kept, since undo here writes a fresh access time instead of
        // restoring a stored value.
        Word word = new Word(wordTypeId, wordId);
        final int currentCursorPosition = cursor.getPosition();
        // Example: swiping the row at position 2 stores {2:1}; rebinding position 2 shows the
        // removed view with its undo tag set to Pair(2, word).
        if(blackList.containsKey(currentCursorPosition)){
            holder.wordViewWrapper.setVisibility(View.GONE);
            holder.removedView.setVisibility(View.VISIBLE);
            holder.undoView.setTag(new Pair(currentCursorPosition, word));
            // A recycled holder keeps the word of the row it showed before, which a swipe of
            // this undo row must not clear.
            holder.wordViewWrapper.setTag(null);
        } else {

            // A recycled holder may still be in the removed state from an earlier row, so both
            // visibilities are reset here.
            if(holder.wordViewWrapper.getVisibility() != View.VISIBLE) {
                holder.wordViewWrapper.setVisibility(View.VISIBLE);
                holder.removedView.setVisibility(View.GONE);
            }
            // onClick reads this tag for selection and onSwiped reads it to know which word to
            // remove.
            holder.wordViewWrapper.setTag(word);
            holder.wordView.setText(cursor.getString(wordColumnIndex));
            holder.meaningView.setText(cursor.getString(meaningColumnIndex));
            holder.nextNavigationView.setTag(new Pair(currentCursorPosition, word));
        }

    }

    @Override
    public void onClick(View view) {
        Word word;
        Pair<Integer, Word> undoData;

        // One adapter instance listens to both the word wrapper and the undo view of every row, so
        // the view id picks the action.
        switch (view.getId()) {
            case R.id.word_view_wrapper:
                // The tag is null while the holder last showed an undo row; the listener is then
                // not called.
                if(view.getTag() != null) {
                    word = (Word) view.getTag();
                    wordSelectionListener.onSelectWord(word, view);
                }
                break;
            case R.id.undo_view_holder:
                undoData = (Pair<Integer, Word>)view.getTag();
                blackList.remove(undoData.first);
                // The argument order here is word type, then word id, with the current time in
                // milliseconds.
                dictionaryRepository.updateWordLastAccessTimeById(undoData.second.getWordType(),
                        undoData.second.getWordId(),
                        System.currentTimeMillis());
                // With the position gone from blackList, the rebind shows the word again.
                notifyItemChanged(undoData.first);
                break;
        }
    }

    @Override
    public HistoryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View layout = layoutInflater.inflate(R.layout.history_list_item, viewGroup, false);
        // The listener is set on the inflated layout before the holder exists; the same adapter
        // instance serves every row.
        layout.findViewById(R.id.word_view_wrapper).setOnClickListener(this);
        HistoryItemViewHolder holder = new HistoryItemViewHolder(layout);
        holder.nextNavigationView.setImageDrawable(navigationNextIcon);
        holder.undoView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder) {
        final int swipedItemPosition = viewHolder.getAdapterPosition();
        Word word = (Word)((HistoryItemViewHolder)viewHolder).wordViewWrapper.getTag();
        // A null tag means the swiped holder was showing an undo row, so nothing is written and
        // blackList stays as it is.
        if(word != null) {
            dictionaryRepository.updateWordLastAccessTimeById(word.getWordType(), word.getWordId(), Constant.WORD_NOT_ACCESSED_TIME);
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
