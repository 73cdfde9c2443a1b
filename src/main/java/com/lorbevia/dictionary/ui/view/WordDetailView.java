/*
 * Display actions the presenter calls: speak text in a locale, show a word, its detail or its
 * meaning with an optional view to animate from, show or hide the favorite group list, open group
 * creation, and show a snackbar by string resource id.
 */
package com.lorbevia.dictionary.ui.view;

import android.view.View;

import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.model.WordDetail;

import java.util.List;
import java.util.Locale;

public interface WordDetailView{
    void speak(String text, Locale localeTag);
    void showWordDetail(WordDetail wordDetail, View animationView);
    void showWord(Word word, View animationView);
    void showWordGroupListView();
    void hideWordGroupListView();
    void showWordGroupCreateUi();
    void exitActivity();
    void showMessageOnSnackBar(int stringResId);
    void showMeaningWord(Word word, View animationView);
    List<View> getToWordViewList(List<Word> wordList);
}
