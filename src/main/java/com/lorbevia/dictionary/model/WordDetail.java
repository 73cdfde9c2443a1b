/*
 * Adds a list of meaning words and a last access time to Word; an unset time stays 0, the same as
 * Constant.WORD_NOT_ACCESSED_TIME.
 */
package com.lorbevia.dictionary.model;

import java.util.List;

public class WordDetail extends Word {
    private List<Word> meaningList;

    private long lastAccessTime;

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public List<Word> getMeaningList() {
        return meaningList;
    }

    public void setLastAccessTime(long lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }

    public void setMeaningList(List<Word> meaningList) {
        this.meaningList = meaningList;
    }
}
