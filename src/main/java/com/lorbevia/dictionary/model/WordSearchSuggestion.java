/*
 * Holds its Word from construction on and has no setter, though the Word itself can still change.
 */
package com.lorbevia.dictionary.model;

/**
 * One row of the search suggestions, wrapping the matched word.
 */
public class WordSearchSuggestion {
    private Word word;

    public WordSearchSuggestion(Word word) {
        this.word = word;
    }

    public Word getWord() {
        return word;
    }
}
