/*
 * Runs installDatabase on the main thread inside onCreate. Only when it finishes without an
 * IOException does the activity record the install in shared preferences, start MainActivity and
 * finish itself. Otherwise it stays on its layout and shows a long toast.
 */
package com.lorbevia.dictionary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.repository.SharedPreferenceRepositoryImpl;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * First start: installs the shipped dictionary database, marks it installed and opens the main
 * screen.
 */
public class InitializationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initialization);
        try {
            installDatabase();
            new SharedPreferenceRepositoryImpl(this).changeDatabaseInitializationStatus(true);
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } catch (IOException e) {
            Toast.makeText(this, R.string.database_install_failed, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * res/raw/garbage is the shielded, LZMA-compressed database: it is unshielded into the cache,
     * then decompressed to the database path.
     */
    private void installDatabase() throws IOException {
        File database = getDatabasePath(Constant.DATABASE_NAME);
        // Creates the databases directory, which may not exist yet on a fresh install, before
        // anything is written into it.
        database.getParentFile().mkdirs();
        // The intermediate file lives in the cache and is deleted once decompression has written
        // the database.
        File compressed = new File(getCacheDir(), Constant.DATABASE_NAME + ".lzma");
        Util.unShield(getResources().openRawResource(R.raw.garbage), new FileOutputStream(compressed));
        Util.decompress(compressed.getPath(), database.getPath());
        compressed.delete();
    }
}
