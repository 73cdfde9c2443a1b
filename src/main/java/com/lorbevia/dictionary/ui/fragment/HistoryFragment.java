/*
 * Shows the recently looked-up word list in a RecyclerView, filled from a RecentWordCursorLoader
 * through the fragment's LoaderManager. Attaching binds the host, which must be a MainActivity
 * that also implements WordSelectionListener. onCreateView builds the list with an empty adapter
 * and starts the loader. Each finished load swaps its cursor into the adapter and toggles the
 * empty-state text, and onRecentWordListUpdated restarts the same loader so the list is queried
 * again.
 */
package com.lorbevia.dictionary.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.database.RecentWordCursorLoader;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.activity.MainActivity;
import com.lorbevia.dictionary.ui.adapter.HistoryListAdapter;
import com.lorbevia.dictionary.ui.listener.RecyclerViewItemInteractionListener;
import com.lorbevia.dictionary.ui.listener.WordSelectionListener;
import com.lorbevia.english.khmer.app.R;
import com.wang.avi.AVLoadingIndicatorView;

public class HistoryFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = HistoryFragment.class.getSimpleName();
    /**
     * Loader id scoped to this fragment's LoaderManager; initLoader and restartLoader must use the
     * same id so that a reload replaces the running loader instead of adding a second one.
     */
    private static final int HISTORY_LOADER_ID = 101;
    private RecyclerView historyRecyclerView;
    private TextView emptyView;
    private HistoryListAdapter historyListAdapter;
    private DictionaryRepository dictionaryRepository;
    private MainActivity activity;
    private WordSelectionListener wordSelectionListener;
    private AVLoadingIndicatorView loadingProgressView;

    /**
     * Casts the host twice, so a host that is not a MainActivity, or not a WordSelectionListener,
     * throws ClassCastException. It only assigns fields, so running it from both attach overloads
     * leaves the same values.
     */
    private void initField(final Activity activity) {
        this.activity = (MainActivity) activity;
        dictionaryRepository = DictionaryApplication.application.getDictionaryRepository();
        wordSelectionListener = (WordSelectionListener) activity;
    }

    private void initHistoryView(View view) {
        historyRecyclerView = view.findViewById(R.id.recycler_view);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        loadingProgressView = view.findViewById(R.id.word_list_loading_progress);
        loadingProgressView.hide();
        // The adapter starts with no cursor; rows appear only once onLoadFinished swaps one in.
        historyListAdapter = new HistoryListAdapter(activity, null, wordSelectionListener);
        historyRecyclerView.setAdapter(historyListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper((new RecyclerViewItemInteractionListener(
                ContextCompat.getColor(activity, R.color.deleted_list_item_color), historyListAdapter)));
        itemTouchHelper.attachToRecyclerView(historyRecyclerView);
        activity.isRecentWordListUpdated = false;
        // initLoader reuses a loader already running under this id instead of starting a new
        // query, and its result arrives in onLoadFinished.
        getLoaderManager().initLoader(HISTORY_LOADER_ID, null, this);
    }

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On platforms older than M this overload also runs initField; the Context overload below
        // runs it on every level when the context is an Activity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            initField(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            initField((Activity) context);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        return
                new RecentWordCursorLoader(getActivity(), dictionaryRepository, WordType.PRIMARY_AND_SECONDARY, "last_access_time");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        initHistoryView(view);
        return view;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Fresh data has arrived, so the activity's update flag is cleared; a null cursor counts
        // as an empty list.
        activity.isRecentWordListUpdated = false;
        if (data == null || data.getCount() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        loadingProgressView.hide();
        historyListAdapter.swapCursor(data);
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    }

    /**
     * Needs the views from onCreateView. The empty text is hidden and the loading indicator shown
     * until the restarted loader's result reaches onLoadFinished, which hides the indicator again.
     */
    public void onRecentWordListUpdated() {
        emptyView.setVisibility(View.GONE);
        loadingProgressView.show();
        getLoaderManager().restartLoader(HISTORY_LOADER_ID, null, this);
    }

}
