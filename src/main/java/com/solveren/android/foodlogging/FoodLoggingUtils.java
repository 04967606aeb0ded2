package com.solveren.android.foodlogging;

import android.content.Context;
import android.content.DialogInterface;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.common.ui.R;
import com.solveren.food.FoodDBUtils;
import com.solveren.foodlogging.FoodLoggingController;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.databases.download.DownloadableDatabaseUpdateService;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

public class FoodLoggingUtils {

    /**
     * The table is obtained from the service locator reached through the context.
     */
    public static FoodEntriesTable getFoodEntriesTable(Context context) {
         return ContextExtensionsKt.serviceLocator(context).foodEntriesTable();
    }

    /**
     * Shows a yes/no confirmation. onDelete runs only for the positive button, and only after the
     * dialog is dismissed.
     */
    public static void promptUserToDeleteFoodEntry(Context context, long foodEntryId, final FoodLoggingController logFoodController, final Runnable onDelete) {
        SimpleDialog.Companion.createSimpleDialog(context).withTitle(com.solveren.foodlogging.R.string.log_food_remove_title)
                .withText(com.solveren.foodlogging.R.string.log_food_remove_text)
                .withPositiveButton(R.string.simple_dialog_yes)
                .withNegativeButton(R.string.simple_dialog_no)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed for either button, so it is already closed
                        // before any delete work starts.
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            onDelete.run();
                        }
                    }
                }).show();
    }

    public static void requestMasterFoodsDatabaseWithWaitingDialog(final FragmentContext fragmentContext, PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition> databaseListener) {
        FoodDBUtils.requestMasterFoodsDatabaseWithWaitingDialog(fragmentContext, databaseListener, ContextExtensionsKt.serviceLocator(fragmentContext).helpService());
    }

    /**
     * Wraps the caller's listener so that a version check starts every time the database becomes
     * available.
     */
    public static void requestMasterFoodsDatabaseWithWaitingDialogAndVersionCheck(final FragmentContext fragmentContext, PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition> databaseListener) {
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(
                fragmentContext,
                new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

                    @Override
                    public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                        // The check is started before the caller's listener runs. The 0 argument
                        // is passed through as is.
                        DownloadableDatabaseUpdateService.initiateVersionCheck(fragmentContext, database, 0);

                        // databaseListener may be null; the version check still runs in that case.
                        if (databaseListener != null) {
                            databaseListener.onDatabaseAvailable(database);
                        }
                    }
                }
        );
    }
}
