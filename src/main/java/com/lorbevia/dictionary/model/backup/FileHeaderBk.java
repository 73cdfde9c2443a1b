/*
 * The fields come only from the two-argument constructor and have no getters. The empty
 * constructor leaves fileType null and version 0.
 */
package com.lorbevia.dictionary.model.backup;

/**
 * Names what a backup file holds and the version of its format.
 */
public class FileHeaderBk {
    private String fileType;
    private int version;

    public FileHeaderBk() {
    }

    public FileHeaderBk(String fileType, int version) {
        this.fileType = fileType;
        this.version = version;
    }
}
