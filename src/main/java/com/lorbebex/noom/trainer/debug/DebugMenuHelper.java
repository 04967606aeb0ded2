/*
 * Builds, fills in and acts on a developer-only options menu. A screen inflates the menu through
 * addDebugMenuIfInDebugMode and sets its status titles with updateDebugMenu. It then routes item
 * clicks through handleDebugMenuClickIfInDebugMode, which maps each item id to one action in
 * performActionFromId. Inflating and click handling both check
 * DefaultConfigurationFlags.DEBUG_USER, but updateDebugMenu does not, so it should only be called
 * on a menu that was actually inflated. The actions include resets and shutdowns, opening debug
 * screens, deleting one day's tasks, and fetching or reloading the task-content database; the date
 * given with a click decides which day the delete action clears.
 */
package com.lorbebex.noom.trainer.debug;

import com.solveren.common.utils.ThreeTenJavaTime;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.solveren.android.datastore.ActionStore;
import com.solveren.android.datastore.AssignmentStore;
import com.solveren.android.datastore.DataStore;
import com.solveren.android.experiments.ExperimentDataAccess;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.common.utils.DateUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.Assignment;
import com.solveren.wlc.databases.PreloadedDatabaseMetaData;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.ResetAndReloadDatabasesAfterCorruptionActivity;
import com.solveren.wlc.upsell.purchase.PurchaseScreenActivity;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ResetUtils;
import com.lorbebex.noom.experiments.ManualExperimentSelector;
import com.lorbebex.noom.experiments.PreviewExperimentSelector;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;
import com.lorbebex.noom.trainer.database.TasksTable;

import java.util.Calendar;
import java.util.List;

import java.time.LocalDate;

public class DebugMenuHelper {
    /**
     * Inflates the menu resource only when DEBUG_USER is set. The return value tells the caller
     * whether the debug items now exist in the menu.
     */
    public static boolean addDebugMenuIfInDebugMode(MenuInflater inflater, Menu menu, int debugMenuId) {
        if (DefaultConfigurationFlags.DEBUG_USER) {
            inflater.inflate(debugMenuId, menu);
            return true;
        }
        return false;
    }

    /**
     * The debug menu's one-time-payment items once sent a hand-made Google Play purchase to the
     * purchase uploader to turn Pro on. Pro comes only from a purchase Google Play verifies, so
     * these items now only say so.
     */
    private static void showFauxPurchaseUnavailable(Context context) {
        // Shows the notice only for debug users; on any other build this does nothing.
        if (DefaultConfigurationFlags.DEBUG_USER) {
            SimpleDialog.createSimpleDialog(context)
                    .withTitle("Debug purchase")
                    .withText("Purchases made up on the device are not available: Pro needs a purchase verified by Google Play.")
                    .withPositiveButton(R.string.simple_dialog_ok)
                    .show();
        }
    }

    /**
     * For screens without a day of their own (the price choosers): the day is today.
     */
    public static boolean handleDebugMenuClickIfInDebugMode(final Activity activity, MenuItem item) {
        // Delegates with LocalDate.now(), so a delete-day click from such a screen clears the
        // tasks of the current day.
        return handleDebugMenuClickIfInDebugMode(activity, item, LocalDate.now());
    }

    public static boolean handleDebugMenuClickIfInDebugMode(final Activity activity, MenuItem item, LocalDate currentDate) {
        // Returning false on non-debug builds lets the caller fall back to its own menu handling
        // for the item.
        if (!DefaultConfigurationFlags.DEBUG_USER) {
            return false;
        }

        int id = item.getItemId();
        return performActionFromId(id, activity, currentDate);
    }

    /**
     * Returns true when the id matched a debug item and false otherwise, so an unknown item falls
     * through to the caller. Branches that open a dialog return at once; their real work runs
     * later, in the dialog's click listener.
     */
    private static boolean performActionFromId(int actionId, final Activity activity, LocalDate currentDate) {
        if (actionId == R.id.reset) {
            // The reset runs only on the positive button; either button dismisses the dialog.
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ResetUtils.resetNoom(activity);
                    }
                    dialog.dismiss();
                }
            };
            SimpleDialog.createSimpleDialog(activity)
                    .withTitle(R.string.debug_reset_title)
                    .withText(R.string.debug_reset_body)
                    .withPositiveButton(R.string.debug_reset_yes)
                    .withNegativeButton(R.string.debug_reset_no)
                    .withOnClickListener(listener)
                    .show();
        }
        else if (actionId == R.id.clear_data) {
            // Clears the app's data and shuts the app down, so nothing after this click should
            // depend on the activity.
            ResetUtils.clearApplicationDataAndShutDown(activity);
        }
        else if (actionId == R.id.clear_cache) {
            ResetUtils.clearApplicationCache(activity);
            // The cache is cleared first and the app is shut down afterwards, so the next start
            // runs without the cached files.
            ResetUtils.shutDown(activity);
        }
        else if (actionId == R.id.debug_menu_crash) {
            // Throws an unchecked exception straight out of the click handling, which gives this
            // item a way to force a crash.
            throw new RuntimeException("I am a WALRUS!!!");
        }
        else if (actionId == R.id.change_date) {
            // Opens the system date settings so the device clock can be moved.
            activity.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
        }
        else if (actionId == R.id.launch_table_output_activity) {
            activity.startActivity(new Intent(activity, DebugTrainerTablesActivity.class));
        }
        else if (actionId == R.id.launch_noom_user_page) {
            activity.startActivity(new Intent(activity, DisplayNoomUserActivity.class));
        }
        else if (actionId == R.id.debug_menu_one_time_payment_ping) {
            // Both one-time-payment items only show the notice; neither one changes any purchase
            // state.
            showFauxPurchaseUnavailable(activity);
        }
        else if (actionId == R.id.debug_menu_one_time_payment_ping_platinum) {
            showFauxPurchaseUnavailable(activity);
        }
        else if (actionId == R.id.select_experiments) {
            new ManualExperimentSelector(activity).showDialogAndSelectExperiments();
        }
        else if (actionId == R.id.preview_experiments) {
            new PreviewExperimentSelector(activity).showDialogAndSelectExperiments();
        }
        else if (actionId == R.id.add_any_task) {
            activity.startActivity(new Intent(activity, SearchAvailableTasksActivity.class));
        }
        else if (actionId == R.id.refetch_experiment) {
            new ExperimentDataAccess(activity).refreshExperimentDataAsync();
        }
        else if (actionId == R.id.delete_selected_days_tasks) {
            // Clears only the day given by currentDate. It first deletes that day's rows in the
            // tasks table, then each stored action and each assignment for that date, one uuid at
            // a time.
            Context context = activity.getApplicationContext();
            TasksTable.getInstance(context).deleteTasksForDay(DateUtils.getCalendarFromLocalDate(currentDate));
            ActionStore actionStore = DataStore.getInstance(context).actions();
            // The store queries take the ThreeTen date type, so the java.time date is converted
            // before each query.
            List<Action> all_actions = actionStore.query().byDate(ThreeTenJavaTime.toThreeTen(currentDate)).fetchAll();
            for (Action action : all_actions) {
                actionStore.delete(action.getUuid());
            }
            AssignmentStore assignmentStore = DataStore.getInstance(context).assignments();
            List<Assignment> all_assignments = assignmentStore.query().byDate(ThreeTenJavaTime.toThreeTen(currentDate)).fetchAll();
            for (Assignment assignment : all_assignments) {
                assignmentStore.delete(assignment.getUuid());
            }
        }
        else if (actionId == R.id.update_task_db) {
            updateTestContentDb(activity);
        } 
        else if (actionId == R.id.reset_task_db) {
            resetTestContentDb(activity);
        }
        else if (actionId == R.id.debug_menu_new_purchase_screen) {
            activity.startActivity(new Intent(activity, PurchaseScreenActivity.class));
        }
        else {
            return false;
        }

        return true;
    }

    /**
     * Asks for confirmation first. Only OK opens the activity that resets and reloads the
     * task-content database; Cancel only dismisses the dialog.
     */
    private static void resetTestContentDb(final Context context) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ResetAndReloadDatabasesAfterCorruptionActivity.launchActivity(context, TaskContentDatabaseDefinition.getInstance());
                }
                dialog.dismiss();
            }
        };
        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.clear_content_db_dialog_title)
                .withText(R.string.clear_content_db_dialog_text)
                .withPositiveButton(R.string.simple_dialog_ok)
                .withNegativeButton(R.string.simple_dialog_cancel)
                .withPositiveButtonEnabled(true)
                .withOnClickListener(onClickListener)
                .show();
    }

    /**
     * Sets the titles of four status items: version name, version code, task-content database
     * version and food database version. The menu must contain all four ids, because the findItem
     * results are used without a null check.
     */
    public static void updateDebugMenu(Context context, Menu menu) {
        MenuItem updateTaskDbMenuItem = menu.findItem(R.id.update_task_db);
        MenuItem updateFoodDbMenuItem = menu.findItem(R.id.food_db_version);
        MenuItem updateVersionMenuItem = menu.findItem(R.id.version_name);
        MenuItem updateVersionCodeMenuItem = menu.findItem(R.id.version_code);
        PreloadedDatabaseMetaData taskContentMetadata = TaskContentDatabaseDefinition.getInstance().getManager(context).getMetaData();
        // With no metadata the version shows as -1, giving the title "Current Task db: -1. Click
        // to update."
        int taskContentDbVersion = taskContentMetadata != null ? taskContentMetadata.getDatabaseVersion() : -1;
        PreloadedDatabaseMetaData foodMetadata = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class).getManager(context).getMetaData();
        int foodDbVersion, foodSchemaVersion;
        String foodDbSuffix;
        if (foodMetadata != null) {
            foodSchemaVersion = foodMetadata.getSchemaVersion();
            foodDbVersion = foodMetadata.getDatabaseVersion();
            // The split type's enum name becomes the suffix; for example schema 3, version 12 and
            // split FULL give "Current Food db: 3.12.FULL".
            foodDbSuffix = foodMetadata.getSplitType().name();
        }
        else {
            // With no food metadata the title reads "Current Food db: -1.-1.N/A".
            foodSchemaVersion = foodDbVersion = -1;
            foodDbSuffix = "N/A";
        }
        try {
            // Looks up the app's own package. A NameNotFoundException is rethrown unchecked
            // instead of leaving the titles unset.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;

            version = String.format("Version name: %s", version);
            String versionCode = String.format("Version code: %d", verCode);

            updateVersionMenuItem.setTitle(version);
            updateVersionCodeMenuItem.setTitle(versionCode);
        }
        catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        updateTaskDbMenuItem.setTitle(String.format("Current Task db: %s. Click to update.", taskContentDbVersion));
        updateFoodDbMenuItem.setTitle(String.format("Current Food db: %s.%s.%s", foodSchemaVersion, foodDbVersion, foodDbSuffix));
    }

    /**
     * Builds the download URI of a full task-content database from the current schema version and
     * the current time, then hands that URI to the database manager as a newly available version.
     */
    private static void updateTestContentDb(Context context) {
        Calendar now = Calendar.getInstance();
        int schemaVersion = TaskContentDatabaseDefinition.getInstance().currentSchemaVersion;
        // Milliseconds are divided by 1000 and cast to int, so 5,250 ms becomes 5 seconds; this is
        // the timestamp part of the file name.
        int timestampSeconds = (int)(now.getTimeInMillis() / (1000L));
        String urlStr = String.format("https://content.solveren.com/contentdb/%d/taskcontent.%d.%d.FULL.dat.zip",
                schemaVersion, schemaVersion, timestampSeconds);
        Uri taskContentDownloadUri = Uri.parse(urlStr);
        TaskContentDatabaseDefinition.getInstance().getManager(context).onNewDatabaseVersionAvailable(taskContentDownloadUri, false);
    }
}
