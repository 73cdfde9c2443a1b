/*
 * Mutable holder for extra data on a primary word: its id, a list of similar words and the too
 * text. Setters do no checks, so the list and text stay null until set; the list getter returns
 * the stored reference itself.
 */
package com.lorbevia.dictionary.model;

import java.util.List;

public class PrimaryWordAdditional {
    private int primaryWordAdditionalId;
    private List<Word> primarySimilarList;
    private String too;


    public List<Word> getPrimarySimilarList() {
        return primarySimilarList;
    }

    public int getPrimaryWordAdditionalId() {
        return primaryWordAdditionalId;
    }

    public String getToo() {
        return too;
    }

    public void setPrimarySimilarList(List<Word> primarySimilarList) {
        this.primarySimilarList = primarySimilarList;
    }

    public void setPrimaryWordAdditionalId(int primaryWordAdditionalId) {
        this.primaryWordAdditionalId = primaryWordAdditionalId;
    }

    public void setToo(String too) {
        this.too = too;
    }
}
