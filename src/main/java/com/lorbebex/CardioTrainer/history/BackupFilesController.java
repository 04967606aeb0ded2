package com.lorbebex.CardioTrainer.history;

import android.os.Environment;
import android.app.Activity;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.lorbebex.common.android.file.BackupManager;
import com.lorbebex.common.android.file.FileAccess;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

/**
 * Controller for all actions around backupping and restoring of the data files.
 */
public class BackupFilesController
    implements DialogInterface.OnClickListener, MenuItem.OnMenuItemClickListener
{

    /**
     * BackupManager copies between this SD card folder and the app's data files directory.
     */
    private final String BACKUP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cardiotrainer/backup/";

    private final Activity parentActivity;

    private final OnFilesRestoredListener filesRestoreListener;

    private final BackupManager backupManager;

    /**
     * Both ids stay -1 until createOptionsMenu runs. prepareOptionsMenu and onMenuItemClick depend
     * on it having run first, since findItem(-1) finds nothing.
     */
    private int backupMenuId = -1;
    private int restoreMenuId = -1;

    private SimpleDialog backupConfirmationDialog;

    private SimpleDialog restoreConfirmationDialog;

    /**
     * Creates a new {@code BackupFilesController} instance. A backup manager
     * will be created to handle the backups properly.
     *
     * @param parentActivity The parent activity to be associated with the dialog events.
     * @param filesRestoreListener The listener notified after the files have been restored.
     */
    public BackupFilesController(Activity parentActivity, OnFilesRestoredListener filesRestoreListener)
    {
        super();

        this.parentActivity = parentActivity;
        this.filesRestoreListener = filesRestoreListener;

        backupManager =
            new BackupManager(BACKUP_DIR, 
                              DataFileAccessCreator.getDataFileAccess(parentActivity.getApplicationContext()).getDataFilesDir());
    }

    /**
     * Adds the copy to sd card and restore from sdcard items to the options menu.
     *
     * @param menu The menu to add the items to.
     */
    public void createOptionsMenu(Menu menu)
    {
        // Ids start at the current item count so these items follow any already added. For
        // example, a menu with 3 items gets backup id 3 and restore id 4.
        backupMenuId = menu.size();
        restoreMenuId = backupMenuId + 1;

        addMenuItem(menu, backupMenuId, R.string.menu_copy_to_sdcard);
        addMenuItem(menu, restoreMenuId, R.string.menu_restore_from_sdcard);
    }

    /**
     * Prepares the options menu. Enables the backup menu item if the sd card is available, and
     * enables the restore menu item if a backup is available.
     *
     * @param menu The menu to prepare.
     */
    public void prepareOptionsMenu(Menu menu)
    {
        MenuItem backupMenuItem = menu.findItem(backupMenuId);
        // Backup needs only a present SD card, while restore also needs an existing backup.
        backupMenuItem.setEnabled(FileAccess.isSdCardPresent());

        MenuItem restoreMenuItem = menu.findItem(restoreMenuId);
        restoreMenuItem.setEnabled(backupManager.isBackupAvailabe());
    }


    private void addMenuItem(Menu menu, int menuItemId, int menuItemTextResId)
    {
        // The id also serves as the sort order, keeping these items after the existing ones.
        MenuItem menuItem = menu.add(0, menuItemId, menuItemId, getString(menuItemTextResId));
        menuItem.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        if(menuItem.getItemId() == backupMenuId){
            showBackupConfirmationDialog();
        }
        else if(menuItem.getItemId() == restoreMenuId){
            showRestoreConfirmationDialog();
        }
        // Always consumes the click. Only the two items added here carry this listener.
        return true;
    }

    private void showBackupConfirmationDialog()
    {
        // Each request builds a new dialog and replaces the stored reference, which onClick
        // compares by identity.
        backupConfirmationDialog =
            SimpleDialog.Companion.createSimpleDialog(parentActivity)
                        .withTitle(R.string.history_dialog_button_backup)
                        .withText(R.string.history_backup_dialog_confirmation_msg)
                        .withPositiveButton(R.string.history_dialog_button_backup)
                        .withNegativeButton(R.string.simple_dialog_cancel)
                        .withOnClickListener(this);
        backupConfirmationDialog.show();
    }

    private void showRestoreConfirmationDialog()
    {
        restoreConfirmationDialog =
            SimpleDialog.Companion.createSimpleDialog(parentActivity)
                        .withTitle(R.string.history_dialog_button_restore)
                        .withText(R.string.history_restore_dialog_confirmation_msg)
                        .withPositiveButton(R.string.history_dialog_button_restore)
                        .withNegativeButton(R.string.simple_dialog_cancel)
                        .withOnClickListener(this);
        restoreConfirmationDialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        switch(which){
        case DialogInterface.BUTTON_POSITIVE:
            // Both dialogs share this listener, so identity against the stored references decides
            // which action to run.
            if(dialog == backupConfirmationDialog){
                handleBackupConfirmationEvent(which);
            }
            else if(dialog == restoreConfirmationDialog){
                handleRestoreConfirmationEvent(which);
            }
            break;
        default:
            break;
        }

        // Any button dismisses the dialog. Clearing both references means a later click cannot
        // match a stale dialog.
        dialog.dismiss();
        backupConfirmationDialog = null;
        restoreConfirmationDialog = null;
    }

    private void handleBackupConfirmationEvent(int which)
    {
        backupManager.backupFilesToSdCard();
        showToast(R.string.history_backup_successfull_msg);
    }

    private void handleRestoreConfirmationEvent(int which)
    {
        // Order matters. Files are restored first, then the cached history manager is reloaded so
        // it reads the restored data, and only then is the listener told.
        backupManager.restoreFilesFromSdCard();
        ExerciseHistoryManagerCache.reloadTrackHistoryManager(parentActivity.getApplicationContext());
        showToast(R.string.history_restore_successfull_msg);
        filesRestoreListener.onFilesRestored();
    }


    private void showToast(int msgResId)
    {
        Toast.makeText(parentActivity, getString(msgResId), Toast.LENGTH_LONG).show();

    }

    private CharSequence getString(int resId)
    {
        return parentActivity.getString(resId);
    }

    /**
     * Listener interface for restore events
     */
    public interface OnFilesRestoredListener
    {
        /**
         * Called when the files have been successfully restored.
         */
        public void onFilesRestored();
    }

}
