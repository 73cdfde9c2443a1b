/*
 * Pairs a header with a body. Only the body has a getter, so callers reach the data through
 * getBody while the header is held alongside it.
 */
package com.lorbevia.dictionary.model.backup;

/**
 * The whole backup file: a header saying what it is, and the body with the data.
 */
public class BackupFile {
    private FileHeaderBk header;
    private FileBodyBk body;

    public BackupFile() {
    }

    public BackupFile(FileHeaderBk header, FileBodyBk body) {
        this.header = header;
        this.body = body;
    }

    public FileBodyBk getBody() {
        return body;
    }
}
