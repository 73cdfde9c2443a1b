/*
 * Displays favorite words in a list filled by a cursor loader and lets the user narrow the list to
 * chosen favorite groups. initFavoriteView wires the list, swipe handling and a group spinner
 * adapter, then starts the loader with the all-groups marker. The filter dialog writes the chosen
 * group ids into selectedFavoriteGroupSet. onUpdateFavoriteWord turns that set into loader
 * arguments and restarts the loader, and onLoadFinished swaps the new cursor into the list and
 * toggles the empty view. The host must be a MainActivity that also implements
 * WordSelectionListener.
 */
package com.lorbevia.dictionary.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.database.FavoriteWordCursorLoader;
import com.lorbevia.dictionary.model.FavoriteGroup;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.activity.MainActivity;
import com.lorbevia.dictionary.ui.adapter.FavoriteGroupSpinnerAdapter;
import com.lorbevia.dictionary.ui.adapter.FavoriteListAdapter;
import com.lorbevia.dictionary.ui.listener.RecyclerViewItemInteractionListener;
import com.lorbevia.dictionary.ui.listener.WordSelectionListener;
import com.lorbevia.english.khmer.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoriteFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener{
    private MainActivity activity;
    private WordSelectionListener wordSelectionListener;
    private DictionaryRepository dictionaryRepository;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private AVLoadingIndicatorView loadingProgressView;
    private FavoriteListAdapter favoriteListAdapter;
    private FavoriteGroupSpinnerAdapter spinnerAdapter;
    private View filterView;
    /**
     * initLoader and restartLoader share this id, so a restart replaces the running favorites
     * query instead of starting a second one.
     */
    private static final int FAVORITE_LOADER_ID = 103;

    private String TAG = FavoriteFragment.class.getSimpleName();

    /**
     * Called from onAttach. The casts throw ClassCastException if the host is not a MainActivity
     * or does not implement WordSelectionListener.
     */
    private void initField(Activity activity){
        this.activity = (MainActivity) activity;
        this.dictionaryRepository = DictionaryApplication.
                application.getDictionaryRepository();
        this.wordSelectionListener = (WordSelectionListener) activity;
    }

    public FavoriteFragment() {
    }

    public static FavoriteFragment newInstance() {
        return new FavoriteFragment();
    }

    void initFavoriteView(View view){
        this.filterView = view.findViewById(R.id.filter_list);
        this.filterView.setOnClickListener(this);

        this.recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity,
                LinearLayoutManager.VERTICAL, false);
        this.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no cursor; the data comes from onLoadFinished.
        this.favoriteListAdapter = new FavoriteListAdapter(this.activity, null, this.wordSelectionListener);
        this.recyclerView.setAdapter(this.favoriteListAdapter);
        // Swipe gestures on list items are handled by this callback, which receives the adapter
        // and the color used for deleted items.
        RecyclerViewItemInteractionListener itemTouchHelperCallback =
                new RecyclerViewItemInteractionListener(
                        ContextCompat.getColor(this.activity, R.color.deleted_list_item_color),
                        this.favoriteListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        this.emptyView = view.findViewById(R.id.empty_view);
        // The empty view and the progress indicator stay hidden until a load is requested or
        // finished.
        this.emptyView.setVisibility(View.GONE);

        this.loadingProgressView = view.findViewById(R.id.word_list_loading_progress);
        this.loadingProgressView.hide();

        // The synthetic "show all" row carries the ALL_FAVORITE id. MergeCursor yields each
        // cursor's rows in turn, so this row comes first, ahead of the stored groups.
        MatrixCursor showAllCursor = new MatrixCursor(new String[]{"_id","group_name"},1);
        showAllCursor.addRow(new Object[]{Constant.ALL_FAVORITE,this.getString(R.string.show_all)});
        Cursor favoriteGroupCursor = this.dictionaryRepository.findFavoriteGroup();

        Cursor mergeCursor = new MergeCursor(new Cursor[]{showAllCursor,favoriteGroupCursor});

        this.spinnerAdapter = new FavoriteGroupSpinnerAdapter(this.activity, mergeCursor, false);
        // The first load asks for ALL_FAVORITE, the same marker that onUpdateFavoriteWord sends
        // when no group is selected.
        Bundle args = new Bundle(1);
        ArrayList<Integer> favoriteGroupIds = new ArrayList<>(1);
        favoriteGroupIds.add(Constant.ALL_FAVORITE);
        args.putIntegerArrayList("favorite_group_id", favoriteGroupIds);

        // If a loader with this id already exists, for example after the view is recreated,
        // initLoader reuses it and ignores these args; only restartLoader applies new ones.
        getLoaderManager().initLoader(FAVORITE_LOADER_ID, args, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // initField runs here only below API 23. onAttach(Context) below also calls it whenever
        // the context is an Activity.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.initField(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof Activity) {
            this.initField((Activity)context);
        }
    }

    /**
     * These fields hold the data of the last opened filter dialog. The anonymous listeners read
     * them, and reopening the dialog replaces them.
     */
    List<FavoriteGroup>favoriteGroupList;
    String groupNames[];
    boolean[] selection;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.filter_list:
                favoriteGroupList = dictionaryRepository.findFavoriteGroupList();
                groupNames = new String[favoriteGroupList.size()];
                selection = new boolean[favoriteGroupList.size()];
                for(int i=0;i<favoriteGroupList.size();i++){
                    FavoriteGroup group = favoriteGroupList.get(i);
                    groupNames[i] = group.getGroupName();
                    // A group is pre-checked when its id is in the selected set, or when the set
                    // is empty, which means all groups; with an empty set and 3 groups, all 3
                    // boxes start checked.
                    selection[i] = selectedFavoriteGroupSet.contains(group.getGroupId()) || selectedFavoriteGroupSet.isEmpty();
                }
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.select_favorite_groups)
                        .setMultiChoiceItems(groupNames, selection, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int pos, boolean present) {
                            }
                        })
                        .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The set is rebuilt from the checked boxes. If every box is
                                // checked, the set holds every id. If none is checked, it ends up
                                // empty, which onUpdateFavoriteWord treats as all groups.
                                selectedFavoriteGroupSet.clear();
                                for(int j=0;j<selection.length;j++){
                                    if(selection[j]){

                                        selectedFavoriteGroupSet.add(favoriteGroupList.get(j).getGroupId());
                                    }
                                }
                                dialogInterface.dismiss();
                                // Reloads the list with the new filter.
                                onUpdateFavoriteWord();
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * An empty set means no filter is applied and all groups are shown.
     */
    Set<Integer> selectedFavoriteGroupSet = new HashSet<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        dictionaryRepository = DictionaryApplication.
                application.getDictionaryRepository();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        // Logs the current method name, taken from the top frame of a new exception's stack trace.
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        // The group ids come from the args given to initLoader or restartLoader.
        return new FavoriteWordCursorLoader(
                this.activity,
                this.dictionaryRepository,
                bundle.getIntegerArrayList("favorite_group_id"),
                WordType.PRIMARY_AND_SECONDARY,
                "_from"
        );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);

        this.initFavoriteView(view);

        return view;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Clears the host's flags that the favorites list and its groups need reloading, since
        // fresh data has just arrived.
        this.activity.isFavoriteWordListUpdated = false;
        this.activity.isFavoriteWordGroupListUpdated = false;
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        Log.d(TAG, "FavoriteGroup word size : "+cursor.getCount());
        this.loadingProgressView.hide();
        this.favoriteListAdapter.swapCursor(cursor);
        // With no rows the empty view is shown. Otherwise INVISIBLE hides the view but keeps its
        // layout space.
        if (cursor == null || cursor.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    }

    /**
     * Rebuilds the spinner's cursor with the same leading "show all" row, so groups added or
     * removed since setup are reflected.
     */
    public void onUpdateFavoriteGroupListWord(){
        MatrixCursor showAllCursor = new MatrixCursor(new String[]{"_id","group_name"},1);
        showAllCursor.addRow(new Object[]{Constant.ALL_FAVORITE,this.getString(R.string.show_all)});
        Cursor favoriteGroupCursor = this.dictionaryRepository.findFavoriteGroup();

        Cursor mergeCursor = new MergeCursor(new Cursor[]{showAllCursor,favoriteGroupCursor});
        this.spinnerAdapter.changeCursor(mergeCursor);
    }

    public void onUpdateFavoriteWord() {
        // Hides the empty view and shows the progress indicator until onLoadFinished hides it
        // again.
        emptyView.setVisibility(View.GONE);
        this.loadingProgressView.show();

        Bundle args = new Bundle(1);
        ArrayList<Integer> favoriteGroupIds = new ArrayList<>();
        // -1 stands for all groups
        if(selectedFavoriteGroupSet.isEmpty()){
            favoriteGroupIds.add(Constant.ALL_FAVORITE);
        }else{
            for(Integer id:selectedFavoriteGroupSet){
                favoriteGroupIds.add(id);
            }
        }
        args.putIntegerArrayList("favorite_group_id", favoriteGroupIds);
        // restartLoader discards the existing loader, so the new group ids take effect even though
        // the id is unchanged.
        getLoaderManager().restartLoader(FAVORITE_LOADER_ID, args, this);
    }
}
