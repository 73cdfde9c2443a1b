/*
 * Extends WordDetailView with the main search screen's needs: the floating search view and its
 * cursor adapter, which the presenter's beReady wires up, plus text and voice search, a chooser
 * for recognized words, toasts, basic word info with an optional history entry, and a zoomed word
 * screen. speak and showWord are declared again with the same signatures.
 */
package com.lorbevia.dictionary.ui.view;

import android.view.View;
import android.view.ViewGroup;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.ui.adapter.SearchWordListCursorAdapter;

import java.util.List;
import java.util.Locale;

public interface MainView extends WordDetailView {

    FloatingSearchView getSearchView();

    SearchWordListCursorAdapter getWordSearchAdapter();

    BasicWordViewHolder initBasicWordInfoView(ViewGroup parentView);

    void searchWord(String query);

    void showToast(String message, int length);
    void startRecognizingSpokenWord(final int languageIndex);

    void showVoiceSearchedWordChoiceList(List<String> choiceList);

    @Override
    void speak(String text, Locale localeTag);

    void showBasicWordInfo(Word word, BasicWordViewHolder wordViewHolder, boolean addInHistory);

    @Override
    void showWord(Word word, View view);

    void showWordSearchView();

    void showZoomWordActivity(String wordText);
}
