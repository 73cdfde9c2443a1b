/*
 * Shows the backup screen and forwards a tap on the Google Drive backup row to the hosting
 * activity as a backup command. onCreate casts the host to BackupAndRestoreView, so the fragment
 * must be hosted by an activity implementing that interface. Clicks arrive only after onCreateView
 * has wired the listener.
 */
package com.lorbevia.dictionary.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorbevia.dictionary.enums.TaskType;
import com.lorbevia.dictionary.ui.view.BackupAndRestoreView;
import com.lorbevia.english.khmer.app.R;

public class BackupFragment extends Fragment implements View.OnClickListener {

    public BackupFragment() {
    }

    public static BackupFragment newInstance() {
        return new BackupFragment();
    }
    private BackupAndRestoreView backupAndRestoreView;

    @Override
    public void onClick(View view) {
        // Only the Drive backup row is handled, and clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.backup_to_google_drive_view:
                this.backupAndRestoreView.processCommand(TaskType.BACKUP_TO_GOOGLE_DRIVE);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement BackupAndRestoreView.
        this.backupAndRestoreView = (BackupAndRestoreView) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_backup, container, false);
        View backupView = view.findViewById(R.id.backup_to_google_drive_view);
        backupView.setOnClickListener(this);
        return view;
    }
}
