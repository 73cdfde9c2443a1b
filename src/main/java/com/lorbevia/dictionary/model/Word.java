/*
 * A mutable value object. Each chained constructor delegates to the next shorter one and adds one
 * field on top of the (type, id) pair. Fields that are not passed keep Java defaults. For example,
 * new Word(1, 42, "cat") has meaning null and favoriteValue 0, which reads as not a favorite.
 */
package com.lorbevia.dictionary.model;

/**
 * A word of one type (1 primary, 2 secondary) with its id in that type's table, its text, its
 * meaning and its favorite value (the id of its favorite group, 0 when it is not a favorite).
 */
public class Word {
    /**
     * The value is 1 or 2, as the class comment says. wordId is only unique within that type's
     * table, so it takes the pair to identify a word.
     */
    private int wordType;
    private int wordId;
    private String word;
    private String meaning;
    private int favoriteValue;

    /**
     * Leaves every field at its default: null for the strings and 0 for the numbers, including
     * wordType.
     */
    public Word() {
    }

    public Word(int wordType, int wordId) {
        this.wordType = wordType;
        this.wordId = wordId;
    }

    public Word(int wordType, int wordId, int favoriteValue) {
        this(wordType, wordId);
        this.favoriteValue = favoriteValue;
    }

    public Word(int wordType, int wordId, String word) {
        this(wordType, wordId);
        this.word = word;
    }

    public Word(int wordType, int wordId, String word, String meaning) {
        this(wordType, wordId, word);
        this.meaning = meaning;
    }

    public Word(int wordType, int wordId, String word, String meaning, int favoriteValue) {
        this(wordType, wordId, word, meaning);
        this.favoriteValue = favoriteValue;
    }

    public int getFavoriteValue() {
        return favoriteValue;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getWord() {
        return word;
    }

    public int getWordId() {
        return wordId;
    }

    public int getWordType() {
        return wordType;
    }

    public void setFavoriteValue(int favoriteValue) {
        this.favoriteValue = favoriteValue;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }
}
