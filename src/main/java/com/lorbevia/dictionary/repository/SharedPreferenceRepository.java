/*
 * Declares app settings stored in Android SharedPreferences: whether the database has been
 * initialized, whether word history is recorded, whether copying gives a meaning, and which parts
 * of a word entry are shown. Each key constant names one stored value and pairs with an is or set
 * method. Registered listeners are called when a stored value changes, so callers that register
 * one should unregister the same object.
 */
package com.lorbevia.dictionary.repository;

import android.content.SharedPreferences;

public interface SharedPreferenceRepository {

    /**
     * Interface constants are implicitly public static final, so implementations and callers share
     * these exact key strings.
     */
    String KEY_DATABASE_INITIALIZED = "key_database_initialized";

    String KEY_WORD_HISTORY_UPDATE = "word_history_update";
    String KEY_ENABLE_COPY_TO_GET_MEANING = "copy_to_get_meaning";
    String KEY_SHOW_EXAMPLE = "show_example";
    String KEY_SHOW_DEFINITION = "show_definition";
    String KEY_SHOW_ANTONYM = "show_antonym";
    String KEY_SHOW_SIMILAR_WORD_OF_SIMILAR_WORD = "show_similar_of_similar_word";

    void changeDatabaseInitializationStatus(boolean isDatabaseInitialized);
    boolean isShowDefinitionEnable();
    boolean isShowExampleEnable();
    boolean isAntonymWordVisible();
    boolean isSimilarWordOfSimilarWordVisible();
    void setShowDefinitionEnable(boolean b);
    void setShowExampleEnable(boolean b);
    void setAntonymVisibility(boolean b);
    void setSimilarWordOfSimilarWordVisibility(boolean b);
    boolean isWordHistoryUpdateEnabled();
    boolean isDatabaseInitialized();
    boolean isCopyToGetMeaningEnable();
    void registerSharedPreferenceChange(SharedPreferences.OnSharedPreferenceChangeListener listener);
    void setCopyToGetMeaning(boolean b);
    void setWordHistoryUpdate(boolean b);
    void unregisterSharedPreferenceChange(SharedPreferences.OnSharedPreferenceChangeListener listener);
}
