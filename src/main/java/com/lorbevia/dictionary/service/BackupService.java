/*
 * Both calls take a local File and report I/O failure as IOException. BackupAndRestoreActivity
 * copies that file to and from the picked document.
 */
package com.lorbevia.dictionary.service;

import java.io.File;
import java.io.IOException;

/**
 * Writes the favorite groups and words to a file, and reads them back.
 */
public interface BackupService {
    void backup(File file) throws IOException;

    void restore(File file) throws IOException;
}
