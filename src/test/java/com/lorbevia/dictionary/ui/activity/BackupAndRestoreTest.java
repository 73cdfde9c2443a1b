/*
 * Backs up favourites to a JSON file through BackupAndRestoreActivity, deletes their groups, then
 * restores them. The test answers the activity's document picker with a file Uri. favourites()
 * takes a snapshot, each group name followed by its words, to compare before and after. Two bad
 * files check that a failed restore leaves the database unchanged.
 */
package com.lorbevia.dictionary.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorbevia.dictionary.AppStart;
import com.lorbevia.dictionary.app.DictionaryApplication;
import com.lorbevia.dictionary.model.FavoriteGroup;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.repository.DictionaryRepositoryTest;
import com.lorbevia.english.khmer.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The document picker is a system screen: the test plays it with a file Uri.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupAndRestoreTest {

    private DictionaryRepository repository;
    private BackupAndRestoreActivity screen;

    @Before
    public void setUp() {
        AppStart.launch();
        repository = DictionaryApplication.application.getDictionaryRepository();
        // The app is launched first so the database exists; the backup screen is then built on its
        // own.
        screen = Robolectric.buildActivity(BackupAndRestoreActivity.class).setup().get();
    }

    private void pick(int buttonId, String action, File file) {
        screen.findViewById(buttonId).performClick();
        // The button must start a picker with the expected action. receiveResult delivers the file
        // back to the screen as a RESULT_OK result.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(action, picker.getAction());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private String favourites() {
        StringBuilder favourites = new StringBuilder();
        for (FavoriteGroup group : repository.findFavoriteGroupList()) {
            // Only words in an existing group appear. A favourite whose value names no group is
            // left out, and with no groups the snapshot is the empty string.
            favourites.append(group.getGroupName()).append(DictionaryRepositoryTest.rows(repository
                    .findFavoriteWordListByWordTypeAndGroupIdList(3, List.of(group.getGroupId()), "_from")));
        }
        return favourites.toString();
    }

    @Test
    public void aBackupRestoresTheGroupsAndFavouritesOnAFreshInstall() throws Exception {
        int animals = repository.insertIntoFavorite("Animals");
        int food = repository.insertIntoFavorite("Food");
        repository.updateWordFavoriteValueByWordId(6, 1, animals);
        repository.updateWordFavoriteValueByWordId(7, 2, animals);
        repository.updateWordFavoriteValueByWordId(29, 1, food);
        // A favourite value that names no group is backed up without a group name.
        repository.updateWordFavoriteValueByWordId(11, 2, 99);
        String before = favourites();

        File backup = new File(screen.getFilesDir(), "picked-backup.json");
        pick(R.id.backup_to_google_drive_view, Intent.ACTION_CREATE_DOCUMENT, backup);
        assertEquals(screen.getString(R.string.backup_done), ShadowToast.getTextOfLatestToast());
        String json = new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8);
        // The file must contain the group name and words of both types, including rice, which is
        // word 29 of type 1.
        assertTrue(json, json.contains("\"Animals\"") && json.contains("\"ឆ្កែ\"") && json.contains("\"rice\""));

        // With both groups deleted, the snapshot is empty before each restore attempt.
        repository.deleteFavoriteGroup(animals);
        repository.deleteFavoriteGroup(food);
        assertEquals("", favourites());

        File notJson = new File(screen.getFilesDir(), "notes.txt");
        Files.write(notJson.toPath(), "these are not favourites".getBytes(StandardCharsets.UTF_8));
        pick(R.id.restore_from_google_drive_view, Intent.ACTION_OPEN_DOCUMENT, notJson);
        assertEquals(screen.getString(R.string.backup_restore_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("", favourites());

        File notABackup = new File(screen.getFilesDir(), "settings.json");
        // substring(1) drops the backup's opening brace, so this file is the real backup with an
        // extra "theme" key in front. It is still rejected and nothing is restored.
        Files.write(notABackup.toPath(), ("{\"theme\":\"dark\"," + json.substring(1)).getBytes(StandardCharsets.UTF_8));
        pick(R.id.restore_from_google_drive_view, Intent.ACTION_OPEN_DOCUMENT, notABackup);
        assertEquals(screen.getString(R.string.backup_restore_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("", favourites());

        // The real backup recreates both groups and reassigns their words, which gives back the
        // original snapshot.
        pick(R.id.restore_from_google_drive_view, Intent.ACTION_OPEN_DOCUMENT, backup);
        assertEquals(screen.getString(R.string.restore_done), ShadowToast.getTextOfLatestToast());
        assertEquals(before, favourites());
    }
}
