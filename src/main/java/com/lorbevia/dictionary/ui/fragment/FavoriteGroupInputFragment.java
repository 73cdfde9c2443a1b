/*
 * Shows a dialog that asks for a favorite group name and reports the group's id back to the host.
 * On Done, a blank name shows a toast. If a group with that name already exists, it is reused;
 * otherwise a new group is inserted. The listener then receives the name and the id. Cancel
 * dismisses the dialog and notifies the listener. The host becomes the listener only if it
 * implements FavoriteGroupCreateListener; otherwise results are dropped.
 */
package com.lorbevia.dictionary.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.model.FavoriteGroup;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.ui.listener.FavoriteGroupCreateListener;
import com.lorbevia.english.khmer.app.R;

public class FavoriteGroupInputFragment extends DialogFragment implements DialogInterface.OnClickListener {
    private TextView favoriteGroupInputView;
    private LayoutInflater layoutInflater;
    private FavoriteGroupCreateListener favoriteGroupCreateListener;

    public FavoriteGroupInputFragment() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int buttonId) {
        switch(buttonId){
            case DialogInterface.BUTTON_POSITIVE:
                final DictionaryRepository dictionaryRepository = DictionaryApplication.
                        application.getDictionaryRepository();
                // Trimming makes a whitespace-only entry count as empty and stores "  Verbs " as
                // "Verbs".
                String label = this.favoriteGroupInputView.getText().toString().trim();
                if(TextUtils.isEmpty(label)){
                    Toast.makeText(this.getActivity(),R.string.enter_group_name, Toast.LENGTH_SHORT).show();
                }else {
                    // Looking the name up first means entering an existing group's name returns
                    // that group's id instead of inserting a duplicate group.
                    FavoriteGroup favoriteGroup = dictionaryRepository.findFavoriteGroup(label);
                    int groupId;
                    if(favoriteGroup == null){
                        // The id of the new group is the value returned by the insert.
                        groupId = dictionaryRepository.insertIntoFavorite(label);
                    }else{
                        groupId = favoriteGroup.getGroupId();
                    }
                    // The dialog is dismissed before the listener is told, in both button
                    // branches.
                    this.dismiss();
                    if(this.favoriteGroupCreateListener != null){
                        this.favoriteGroupCreateListener.onLabelAdded(label, groupId);
                    }
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                this.dismiss();
                if(this.favoriteGroupCreateListener != null){
                    this.favoriteGroupCreateListener.onCancel();
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflater is taken in onCreate, which runs before onCreateDialog uses it.
        this.layoutInflater = this.getActivity().getLayoutInflater();
        if(this.getActivity() instanceof FavoriteGroupCreateListener) {
            this.favoriteGroupCreateListener = (FavoriteGroupCreateListener) this.getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout's root is cast directly, so it must be a TextView. It is inflated with no
        // parent because the dialog supplies the container.
        favoriteGroupInputView = (TextView)
                this.layoutInflater.inflate(R.layout.favorite_group_label_input, null);
        // This fragment handles both buttons, and onClick tells them apart by the button id it
        // receives.
        return new AlertDialog.Builder(this.getContext())
                .setCustomTitle(this.layoutInflater.inflate(R.layout.favorite_group_name_title, null))
                .setView(favoriteGroupInputView)
                .setPositiveButton(R.string.done, this)
                .setNegativeButton(R.string.cancel, this)
                .create();
    }
}
