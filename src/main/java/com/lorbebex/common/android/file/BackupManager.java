/*
 * Copies a files directory to a backup path and back, replacing the destination each time. Both
 * directions use copyFolder, which deletes the destination first and returns false on an
 * IOException, so a failed copy can leave the destination empty or partial. isBackupAvailabe
 * checks only that the path is set, an SD card is present and the path exists.
 */
package com.lorbebex.common.android.file;

import java.io.File;
import java.io.IOException;

public class BackupManager {

    private final String backupDir;
    private final File originalDir;

    public BackupManager(String backupDir, File originalDir) {
        this.backupDir = backupDir;
        this.originalDir = originalDir;
    }

    public boolean isBackupAvailabe() {
        return !(backupDir == null || !FileAccess.isSdCardPresent() || !new File(backupDir).exists());
    }

    public boolean backupFilesToSdCard() {
        // If either path is null, the copy methods return false without touching the disk.
        if (backupDir == null || originalDir == null) {
            return false;
        }
        return copyFolder(originalDir, getFilesBackupDir());
    }

    public boolean restoreFilesFromSdCard() {
        if (backupDir == null || originalDir == null) {
            return false;
        }
        return copyFolder(getFilesBackupDir(), originalDir);
    }

    private boolean copyFolder(File srcDir, File destDir) {
        boolean copied;
        try {
            FileUtils.deleteDirectory(destDir);
            FileUtils.copy(srcDir, destDir);
            copied = true;
        } catch (IOException e) {
            e.printStackTrace();
            copied = false;
        }
        return copied;
    }

    private File getFilesBackupDir() {
        return new File(backupDir);
    }
}
