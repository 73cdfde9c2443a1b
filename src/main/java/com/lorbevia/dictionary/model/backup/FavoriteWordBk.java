/*
 * Backup record for one favorite word, given by word name and language code and tied to its group
 * by the group's name, not an id. The no-argument constructor leaves all three fields null to be
 * filled by setters; the other sets them at once.
 */
package com.lorbevia.dictionary.model.backup;

public class FavoriteWordBk {
    private String wordName;
    private String languageCode;
    private String favoriteGroupName;

    public FavoriteWordBk() {

    }

    public FavoriteWordBk(String wordName, String languageCode, String favoriteGroupName) {
        this.wordName = wordName;
        this.languageCode = languageCode;
        this.favoriteGroupName = favoriteGroupName;
    }

    public String getFavoriteGroupName() {
        return favoriteGroupName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getWordName() {
        return wordName;
    }

    public void setFavoriteGroupName(String favoriteGroupName) {
        this.favoriteGroupName = favoriteGroupName;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }
}
