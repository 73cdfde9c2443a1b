/*
 * The two commands that the backup and restore fragments hand to
 * BackupAndRestoreView.processCommand.
 */
package com.lorbevia.dictionary.enums;

public enum TaskType {
    BACKUP_TO_GOOGLE_DRIVE,
    RESTORE_FROM_GOOGLE_DRIVE
}
