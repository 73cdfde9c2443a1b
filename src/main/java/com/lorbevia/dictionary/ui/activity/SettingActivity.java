/*
 * Each switch starts from its stored preference and writes its new state straight back through
 * SharedPreferenceRepository on every toggle. The one listener tells the two switches apart by
 * view id.
 */
package com.lorbevia.dictionary.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.lorbevia.dictionary.repository.SharedPreferenceRepository;
import com.lorbevia.dictionary.repository.SharedPreferenceRepositoryImpl;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

/**
 * Switches for saving opened words in history and for the copy-to-see-meaning bubble.
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private SharedPreferenceRepository sharedPreferenceRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setUpToolBar();
        sharedPreferenceRepository = new SharedPreferenceRepositoryImpl(this);
        initSwitch(R.id.save_in_history_switch, sharedPreferenceRepository.isWordHistoryUpdateEnabled());
        initSwitch(R.id.enable_copy_to_see_meaning_switch, sharedPreferenceRepository.isCopyToGetMeaningEnable());
    }

    private void initSwitch(int switchId, boolean isChecked) {
        CompoundButton switchView = findViewById(switchId);
        // setChecked runs before the listener is attached, so setting the initial state does not
        // trigger a write or open the permission screen.
        switchView.setChecked(isChecked);
        switchView.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.save_in_history_switch:
                sharedPreferenceRepository.setWordHistoryUpdate(isChecked);
                break;
            case R.id.enable_copy_to_see_meaning_switch:
                // Stored before the permission check, so turning the switch on stays saved even if
                // the user then declines the permission.
                sharedPreferenceRepository.setCopyToGetMeaning(isChecked);
                // The bubble needs the overlay permission, which the user grants on the system's
                // screen.
                if (isChecked && !Util.isDrawingPermittedOverOtherApp(this)) {
                    // The package: URI opens the overlay permission page for this app rather than
                    // the list of all apps.
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())));
                }
                break;
        }
    }
}
