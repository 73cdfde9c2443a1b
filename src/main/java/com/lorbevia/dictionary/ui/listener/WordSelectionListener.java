/*
 * Passes the tapped view along with the word, rather than only its position in the list.
 */
package com.lorbevia.dictionary.ui.listener;

import android.view.View;

import com.lorbevia.dictionary.model.Word;

/**
 * Receives the word the user picked from a list, with the view that was tapped.
 */
public interface WordSelectionListener {
    void onSelectWord(Word word, View view);
}
