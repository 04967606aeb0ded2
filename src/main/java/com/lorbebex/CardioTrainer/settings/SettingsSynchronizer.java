/*
 * Backs up the app's global shared-preferences XML file to external storage, and restores it once,
 * on a later install or data wipe. Backup copies the file only when the copy is missing or its
 * modification time differs. Restore runs only while the one-time KEY_CHECKED_FOR_RESTORE_SETTINGS
 * flag is unset. It loads the backup entries into the preferences, keeps the local access code if
 * the backup has none, resets the server first-open notification, and reapplies default
 * preferences. The flag is then set whether or not a backup existed.
 */
package com.lorbebex.CardioTrainer.settings;

import android.os.Environment;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorbebex.CardioTrainer.VersionUtils;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.noom.communication.NoomServerNotifier;

import external.com.android.internal.util.XmlUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class SettingsSynchronizer {

    Context appContext;
    static final String LOCAL_SETTINGS_FILE_NAME = "GlobalPreference.xml";
    /**
     * Resolved when the class loads, from the external storage directory at that moment.
     */
    static final String SDCARD_SETTINGS_FILE_NAME = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cardiotrainer/settings.xml";
    private static final String TAG = "SettingsSynchronizer";

    /**
     * Gates only the static restoreFromBackupOnSdcardIfNeeded entry point; the instance methods
     * ignore it.
     */
    public static Flag<Boolean> RESTORE_ENABLED = Flag.setValue(true);

    /**
     * Stored in the same application preferences it guards. A restored backup that contains it as
     * true can therefore set it too.
     */
    static final String KEY_CHECKED_FOR_RESTORE_SETTINGS = "KEY_CHECKED_FOR_RESTORE_SETTINGS";

    public SettingsSynchronizer(Context appContext) {
        this.appContext = appContext;
    }

    public void maybeSaveBackupOnSdcard() {
        // Without external storage there is nowhere to back up to, so this returns quietly.
        if (!FileAccess.isSdCardPresent()) {
            return;
        }
        
        File srcFile = getLocalSettingsFile();
        File destFile = getSettingsFileOnSdcard();
        
        if (hasNewLocalChanges(srcFile, destFile)) {
            DebugUtils.debugLog(TAG, "saveBackupOnSdcard");
            copyFileAndHandleExceptions(srcFile, destFile);
        }
    }

    /**
     * A copy failure is logged and flagged through DebugUtils.assertError; the caller gets no
     * signal.
     */
    private void copyFileAndHandleExceptions(File srcFile, File destFile) {
        try {
            FileUtils.copyFile(srcFile, destFile);
        } catch (IOException e) {
            e.printStackTrace();
            DebugUtils.assertError();
        }
    }

    /**
     * Compares modification times only, not contents. Example: source 1000 and backup 1000 gives
     * false (no copy); backup 900 or no backup file at all gives true.
     */
    private boolean hasNewLocalChanges(File srcFile, File destFile) {
        return srcFile != null && destFile != null
                && !(destFile.exists() && destFile.lastModified() == srcFile.lastModified());
    }

    /**
     * The restore attempt happens at most once per flag lifetime, as long as external storage is
     * present at that time. Launches without storage leave the flag unset, so a later launch tries
     * again.
     */
    public void maybeRestoreFromBackupOnSdcard() {
        if (shouldCheckForSettingsBackup() && FileAccess.isSdCardPresent()) {
            
            File backupSettingsFile = getSettingsFileOnSdcard();
            if (backupSettingsFile.exists()) {
                restoreFromBackupOnSdcard(backupSettingsFile);
            }
            
            // Set even when no backup file exists, so later launches skip the storage check.
            setAlreadyCheckedForSettingsBackup();
            
            NoomIntegrationUtils.asynchronouslyRefreshNoomProStatus(appContext, true, false, null);
        }
    }

    /**
     * The local access code is read before loading the backup, because loading can overwrite the
     * access code stored in preferences.
     */
    private void restoreFromBackupOnSdcard(File sourceSettingsFile) {
        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(appContext);
        String localAccessCode = accessCodeSettings.getAccessCode();
        
        loadSettingsFromBackupFile(sourceSettingsFile);
        
        // A backup without an access code keeps the local one.
        if (accessCodeSettings.getAccessCode() == null) {
            accessCodeSettings.setSignedAccessCode(localAccessCode);
        }
        // After a restore the first-open notification is cleared so it is sent again, and legacy
        // upgrade and defaults run over the restored values.
        new NoomServerNotifier(appContext).resetNotifiedFirstApplicationOpen();
        VersionUtils.handleLegacyUpgradeAndSetDefaultPreferences(appContext);
    }

    /**
     * Entries are written onto the current preferences without clearing them first, so local keys
     * absent from the backup survive. Nothing is committed if opening or parsing throws, because
     * commit is the last step of the try block.
     */
    private void loadSettingsFromBackupFile(File backupSettingsFile) {
        FileInputStream in = null;
        try {
            SharedPreferences.Editor editor = ApplicationPreferences.getApplicationPrefs(appContext).edit();
            in = new FileInputStream(backupSettingsFile);
            Map<String, Object> map = XmlUtils.readMapXml(in);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                addSetting(entry, editor);
            }
            editor.commit();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only String, Integer, Long, Float and Boolean values are copied. Null values and any other
     * type, such as sets, are skipped silently.
     */
    private void addSetting(Map.Entry<String, Object> entry, SharedPreferences.Editor editor) {
        String key = entry.getKey();
        Object value = entry.getValue();
        if (value != null) {
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }
    }

    protected boolean shouldCheckForSettingsBackup() {
        // Defaults to false, so a fresh install reports that a check is still needed.
        return !getApplicationPreferences().getBoolean(KEY_CHECKED_FOR_RESTORE_SETTINGS, false);
    }

    protected void setAlreadyCheckedForSettingsBackup() {
        SharedPreferences.Editor editor = getApplicationPreferences().edit();
        editor.putBoolean(KEY_CHECKED_FOR_RESTORE_SETTINGS, true);
        editor.commit();
    }

    protected SharedPreferences getApplicationPreferences() {
        return ApplicationPreferences.getApplicationPrefs(appContext);
    }

    private File getSettingsFileOnSdcard() {
        return new File(SDCARD_SETTINGS_FILE_NAME);
    }

    private File getLocalSettingsFile() {
        return new File(getPreferencesDir(), LOCAL_SETTINGS_FILE_NAME);
    }

    private File getPreferencesDir() {
        return new File(getDataDirFile(), "shared_prefs");
    }

    /**
     * The parent of getFilesDir is the app's data directory, which contains shared_prefs. This
     * returns null when getFilesDir does.
     */
    private File getDataDirFile() {
        File filesDir = appContext.getFilesDir();
        return filesDir != null ? filesDir.getParentFile() : null;
    }

    /**
     * Static entry point: builds a synchronizer for this one call and runs the one-time restore
     * when RESTORE_ENABLED is on.
     */
    public static void restoreFromBackupOnSdcardIfNeeded(Context appContext){
        if (RESTORE_ENABLED.value()) {
            SettingsSynchronizer settingsSynchronizer = new SettingsSynchronizer(appContext);
            settingsSynchronizer.maybeRestoreFromBackupOnSdcard();
        }
    }
}
