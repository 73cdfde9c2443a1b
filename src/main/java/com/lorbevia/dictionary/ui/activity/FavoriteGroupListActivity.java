/*
 * Shows favorite_group rows through a cursor adapter fed by
 * DictionaryRepository.findFavoriteGroup. Every rename or delete goes back through the repository
 * and then queries again, putting a fresh cursor in place of the old one. The empty view follows
 * the adapter's row count after each change. onDestroy hands the adapter null so that the last
 * cursor is closed.
 */
package com.lorbevia.dictionary.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.model.FavoriteGroup;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.adapter.FavoriteGroupAdapter;
import com.lorbevia.dictionary.ui.listener.FavoriteGroupClickListener;
import com.lorbevia.english.khmer.app.R;

/**
 * Lists the favorite groups; a tapped group can be renamed or deleted. The result is RESULT_OK
 * once something changed, so the main screen refreshes its group lists.
 */
public class FavoriteGroupListActivity extends BaseActivity implements FavoriteGroupClickListener {

    private DictionaryRepository dictionaryRepository;
    private FavoriteGroupAdapter favoriteGroupAdapter;
    private View emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_group);
        setUpToolBar();
        dictionaryRepository = DictionaryApplication.application.getDictionaryRepository();
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // From here on the adapter owns this cursor; changeCursor closes it when it is replaced.
        favoriteGroupAdapter = new FavoriteGroupAdapter(this, dictionaryRepository.findFavoriteGroup(), this);
        recyclerView.setAdapter(favoriteGroupAdapter);
        // Runs here and again after every change, since nothing else updates the empty view.
        showEmptyViewIfNeeded();
    }

    @Override
    public void onClick(final FavoriteGroup favoriteGroup) {
        final TextView groupNameInputView = (TextView) getLayoutInflater()
                .inflate(R.layout.favorite_group_label_input, null);
        // Filled in with the current name, so pressing done without edits writes the same name
        // back.
        groupNameInputView.setText(favoriteGroup.getGroupName());
        new AlertDialog.Builder(this)
                .setCustomTitle(getLayoutInflater().inflate(R.layout.favorite_group_name_title, null))
                .setView(groupNameInputView)
                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed first, so a name made only of spaces counts as empty and is
                        // refused with a toast. The dialog still closes, so the user has to tap
                        // the group again.
                        String groupName = groupNameInputView.getText().toString().trim();
                        if (TextUtils.isEmpty(groupName)) {
                            Toast.makeText(FavoriteGroupListActivity.this, R.string.enter_group_name,
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // favoriteGroup is final so the listeners can use it. It still carries
                            // the old name, which does no harm because the list is queried again.
                            dictionaryRepository.updateFavouriteGroupByGroupId(favoriteGroup.getGroupId(), groupName);
                            onFavoriteGroupListChanged();
                        }
                    }
                })
                .setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dictionaryRepository.deleteFavoriteGroup(favoriteGroup.getGroupId());
                        // Rename and delete both end here, so either one sets the result to
                        // RESULT_OK.
                        onFavoriteGroupListChanged();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onFavoriteGroupListChanged() {
        // changeCursor closes the previous cursor once the new one is shown.
        favoriteGroupAdapter.changeCursor(dictionaryRepository.findFavoriteGroup());
        showEmptyViewIfNeeded();
        // Repeating this after several changes is harmless; the caller only sees the value when
        // this screen finishes.
        setResult(RESULT_OK);
    }

    private void showEmptyViewIfNeeded() {
        emptyView.setVisibility(favoriteGroupAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // A null cursor makes changeCursor close the current one and leaves the adapter with no
        // rows. super.onDestroy runs afterwards.
        favoriteGroupAdapter.changeCursor(null);
        super.onDestroy();
    }
}
