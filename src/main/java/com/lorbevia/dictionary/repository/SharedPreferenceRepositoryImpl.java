/*
 * Keeps the app's on/off settings as booleans in the default shared preferences of the given
 * context, one fixed key per setting. Each getter reads its key with a fallback
 * (database-initialized and copy-to-get-meaning fall back to false, the rest to true). Each setter
 * writes through an editor and apply(), and listeners registered here hear of any key changed in
 * that same store.
 */
package com.lorbevia.dictionary.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceRepositoryImpl implements SharedPreferenceRepository {

  /**
   * Default preferences are per application package, so every instance of this class built from a
   * context of the same app reads and writes the same keys.
   */
  private final SharedPreferences sharedPreference;

  public SharedPreferenceRepositoryImpl(Context context) {
    this.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
  }

  @Override
  public boolean isDatabaseInitialized() {
    // Reads false on a fresh install until changeDatabaseInitializationStatus(true) has been
    // called.
    return sharedPreference.getBoolean("key_database_initialized", false);
  }

  @Override
  public void changeDatabaseInitializationStatus(boolean bool) {
    SharedPreferences.Editor editor = sharedPreference.edit();
    editor.putBoolean("key_database_initialized", bool);
    // apply() updates the in-memory values at once and writes to disk in the background, so a read
    // right after sees the new value, but a disk failure is not reported here.
    editor.apply();
  }

  @Override
  public boolean isWordHistoryUpdateEnabled() {
    return sharedPreference.getBoolean("word_history_update", true);
  }

  @Override
  public void setWordHistoryUpdate(boolean bool) {
    SharedPreferences.Editor editor = sharedPreference.edit();
    editor.putBoolean("word_history_update", bool);
    editor.apply();
  }

  @Override
  public boolean isAntonymWordVisible() {
    return sharedPreference.getBoolean("show_antonym", true);
  }

  @Override
  public boolean isSimilarWordOfSimilarWordVisible() {
    return sharedPreference.getBoolean("show_similar_of_similar_word", true);
  }

  @Override
  public boolean isShowDefinitionEnable() {
    return sharedPreference.getBoolean("show_definition", true);
  }

  @Override
  public boolean isShowExampleEnable() {
    return sharedPreference.getBoolean("show_example", true);
  }

  @Override
  public boolean isCopyToGetMeaningEnable() {
    // Unlike the display toggles, this one falls back to false, so copy detection stays off until
    // it is switched on.
    return sharedPreference.getBoolean("copy_to_get_meaning", false);
  }

  @Override
  public void setAntonymVisibility(boolean isVisible) {
    SharedPreferences.Editor editor = sharedPreference.edit();
    editor.putBoolean("show_antonym", isVisible);
    editor.apply();
  }

  @Override
  public void setSimilarWordOfSimilarWordVisibility(boolean isVisible) {
    SharedPreferences.Editor editor = sharedPreference.edit();
    editor.putBoolean("show_similar_of_similar_word", isVisible);
    editor.apply();
  }

  @Override
  public void setShowDefinitionEnable(boolean isVisible) {
    SharedPreferences.Editor editor = sharedPreference.edit();
    editor.putBoolean("show_definition", isVisible);
    editor.apply();
  }

  @Override
  public void setShowExampleEnable(boolean isVisible) {
    SharedPreferences.Editor editor = sharedPreference.edit();
    editor.putBoolean("show_example", isVisible);
    editor.apply();
  }

  @Override
  public void setCopyToGetMeaning(boolean isEnabled) {
    SharedPreferences.Editor editor = sharedPreference.edit();
    editor.putBoolean("copy_to_get_meaning", isEnabled);
    editor.apply();
  }

  @Override
  public void registerSharedPreferenceChange(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    // SharedPreferences holds listeners only weakly, so the caller must keep its own reference or
    // the listener may stop being called.
    sharedPreference.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public void unregisterSharedPreferenceChange(SharedPreferences.OnSharedPreferenceChangeListener listener) {
    sharedPreference.unregisterOnSharedPreferenceChangeListener(listener);
  }

}
