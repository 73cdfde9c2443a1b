/*
 * The single entry point: each TaskType value selects the action that the host runs.
 */
package com.lorbevia.dictionary.ui.view;

import com.lorbevia.dictionary.enums.TaskType;

/**
 * The screen hosting the backup and restore fragments, which hand it their commands.
 */
public interface BackupAndRestoreView {
    void processCommand(TaskType taskType);
}
