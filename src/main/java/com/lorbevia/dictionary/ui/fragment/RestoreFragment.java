/*
 * Shows the restore screen, whose Google Drive entry sends a RESTORE_FROM_GOOGLE_DRIVE command to
 * the host activity.
 */
package com.lorbevia.dictionary.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorbevia.dictionary.enums.TaskType;
import com.lorbevia.dictionary.ui.view.BackupAndRestoreView;
import com.lorbevia.english.khmer.app.R;

public class RestoreFragment extends Fragment implements View.OnClickListener {

    private Activity activity;

    public static RestoreFragment newInstance() {
        return new RestoreFragment();
    }

    @Override
    public void onClick(View v) {
        // The host must implement BackupAndRestoreView, or this cast throws ClassCastException;
        // clicks on other views are ignored.
        switch (v.getId()) {
            case R.id.restore_from_google_drive_view:
                ((BackupAndRestoreView) getActivity()).processCommand(TaskType.RESTORE_FROM_GOOGLE_DRIVE);
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_restore, container, false);
        // Only the restore entry is wired to this listener, so onClick receives no other view id.
        view.findViewById(R.id.restore_from_google_drive_view).setOnClickListener(this);
        return view;
    }
}
