/*
 * Launches the app as a fresh install and checks what first start leaves behind: a dictionary
 * database file in the app's database directory, a shared preference marking it initialized, and a
 * main screen whose text includes "Random".
 */
package com.lorbevia.dictionary;

import static org.junit.Assert.assertTrue;

import com.lorbevia.dictionary.repository.SharedPreferenceRepositoryImpl;
import com.lorbevia.dictionary.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Test
    public void firstStartInstallsTheDatabaseAndOpensTheMainScreen() {
        MainActivity main = AppStart.launch().get();
        assertTrue(main.getDatabasePath("garbage").isFile());
        assertTrue(new SharedPreferenceRepositoryImpl(main).isDatabaseInitialized());
        String screen = AppStart.shownText(main.getWindow().getDecorView());
        System.out.println("Main screen shows:\n" + screen);
        assertTrue(screen.contains("Random"));
    }
}
