/*
 * Turns the fragments' backup and restore commands into document-picker requests and handles the
 * picked document in onActivityResult. Backup first has BackupService write the data to a fixed
 * cache file, then copies that file into the picked document. Restore copies the picked document
 * into the same cache file, then restores from it. Success and any failure each end in a short
 * toast.
 */
package com.lorbevia.dictionary.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.enums.TaskType;
import com.lorbevia.dictionary.service.BackupService;
import com.lorbevia.dictionary.service.BackupServiceImpl;
import com.lorbevia.dictionary.ui.fragment.BackupFragment;
import com.lorbevia.dictionary.ui.fragment.RestoreFragment;
import com.lorbevia.dictionary.ui.view.BackupAndRestoreView;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Hosts the backup and restore fragments. The file is picked with the system's document picker,
 * where the user chooses Google Drive or any other place.
 */
public class BackupAndRestoreActivity extends BaseActivity implements BackupAndRestoreView {

    /**
     * The request codes tell onActivityResult which picker returned, so the two must differ.
     */
    private static final int REQUEST_CODE_BACKUP = 1;
    private static final int REQUEST_CODE_RESTORE = 2;
    /**
     * Set on both pickers: the create picker gets it as the new file's type, and the open picker
     * offers documents of this type.
     */
    private static final String BACKUP_MIME_TYPE = "application/json";

    private BackupService backupService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_and_restore);
        setUpToolBar();
        // Built on every onCreate, unlike the fragments, because a field does not survive
        // recreation.
        backupService = new BackupServiceImpl(this, DictionaryApplication.application.getDictionaryRepository());
        // On recreation the fragment manager restores both fragments itself; adding them again
        // would stack duplicates in the holders.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.backup_fragment_holder, BackupFragment.newInstance())
                    .add(R.id.restore_fragment_holder, RestoreFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void processCommand(TaskType taskType) {
        switch (taskType) {
            case BACKUP_TO_GOOGLE_DRIVE:
                // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams,
                // which the copy in onActivityResult needs.
                startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(BACKUP_MIME_TYPE)
                        .putExtra(Intent.EXTRA_TITLE, Constant.BACKUP_FILE_NAME), REQUEST_CODE_BACKUP);
                break;
            case RESTORE_FROM_GOOGLE_DRIVE:
                startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(BACKUP_MIME_TYPE), REQUEST_CODE_RESTORE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a document ends here quietly, with no toast.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The service works on a file, so the picked document is copied through the cache.
        File file = new File(getCacheDir(), Constant.BACKUP_FILE_NAME);
        try {
            if (requestCode == REQUEST_CODE_BACKUP) {
                // The order matters here: the cache file must be fully written before it is copied
                // into the picked document.
                backupService.backup(file);
                Util.copyFile(new FileInputStream(file), getContentResolver().openOutputStream(uri));
                Toast.makeText(this, R.string.backup_done, Toast.LENGTH_SHORT).show();
            } else if (requestCode == REQUEST_CODE_RESTORE) {
                // The order is reversed for restore: the picked document must be in the cache file
                // before restore reads it.
                Util.copyFile(getContentResolver().openInputStream(uri), new FileOutputStream(file));
                backupService.restore(file);
                Toast.makeText(this, R.string.restore_done, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // An unreadable or malformed file, e.g. one that is not JSON.
            Toast.makeText(this, R.string.backup_restore_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
