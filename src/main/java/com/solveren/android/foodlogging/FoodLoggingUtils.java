/*
 * Static helpers for food logging: building a FoodLoggingController for a chosen day and time
 * slot, loading complex-food data from XML resources, confirming a food entry deletion, and
 * requesting the master foods database behind a waiting dialog. The three
 * createFoodLoggingController overloads chain downward: the extras-only form resolves a time slot,
 * the next resolves a date, and the last builds the table and the controller. Two unrelated pairs
 * of classes share the simple names FoodEntriesTable and FoodLoggingController here. The factory
 * methods use this package's classes by full name, while the imported ones serve the other
 * methods.
 */
package com.solveren.android.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.complexmeal.ComplexFood;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodParser;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.ui.R;
import com.solveren.food.FoodDBUtils;
import com.solveren.foodlogging.FoodLoggingController;
import com.solveren.model.fooddatabase.TimeSlot;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.databases.download.DownloadableDatabaseUpdateService;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

import java.util.Calendar;
import java.util.Map;

public class FoodLoggingUtils {

    /**
     * The time slot defaults to the one for the current time, and the extras can override it.
     */
    public static com.solveren.android.foodlogging.FoodLoggingController createFoodLoggingController(Context context, Bundle extras) {
        TimeSlot timeSlot = ActivityDataUtils.getTimeSlot(TimeSlotUtils.computeTimeSlotForCurrentTime(context), extras, null);
        return createFoodLoggingController(context, extras, timeSlot);
    }

    /**
     * The date defaults to the start of today, and a date in the extras can override it.
     */
    public static com.solveren.android.foodlogging.FoodLoggingController createFoodLoggingController(Context context, Bundle extras, TimeSlot timeSlot) {
        // Calendar.getInstance() uses the device's default time zone and locale, so "today"
        // follows the device setting.
        Calendar calendar = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), extras, null);
        return createFoodLoggingController(context, calendar, timeSlot);
    }

    /**
     * The same calendar selects the food day and is handed to the controller, so both refer to one day.
     */
    public static com.solveren.android.foodlogging.FoodLoggingController createFoodLoggingController(Context context, Calendar calendar, TimeSlot timeSlot) {
        // A fresh table is built on each call, unlike getFoodEntriesTable, which returns the
        // service locator's instance. The same table both reads the day and is handed to the
        // controller.
        com.solveren.android.foodlogging.FoodEntriesTable foodEntriesTable = new com.solveren.android.foodlogging.FoodEntriesTable(context);
        return new com.solveren.android.foodlogging.FoodLoggingController(context, foodEntriesTable.getFoodDay(calendar), timeSlot, calendar, foodEntriesTable);
    }

    /**
     * Parses the complex-food XML on every call; callers that need the map repeatedly keep it.
     */
    public static Map<String, ComplexFood> getAllComplexFoods(Context context) {
        XmlResourceParser xpp = context.getResources().getXml(com.lorbebex.resources.R.xml.food_help_complex);
        return new ComplexFoodParser(xpp).getAllComplexFoodsByCategory();
    }

    public static FoodEntriesTable getFoodEntriesTable(Context context) {
         // Returns the service locator's table, of the imported calorific FoodEntriesTable type
         // rather than the same-package class used by the factories.
         return ContextExtensionsKt.serviceLocator(context).foodEntriesTable();
    }

    public static void promptUserToDeleteFoodEntry(Context context, long foodEntryId, final FoodLoggingController logFoodController, final Runnable onDelete) {
        SimpleDialog.Companion.createSimpleDialog(context).withTitle(com.solveren.foodlogging.R.string.log_food_remove_title)
                .withText(com.solveren.foodlogging.R.string.log_food_remove_text)
                .withPositiveButton(R.string.simple_dialog_yes)
                .withNegativeButton(R.string.simple_dialog_no)
                .withOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Any button closes the dialog, and only the positive button runs
                        // onDelete, which must then be non-null. The deletion itself is left
                        // entirely to onDelete.
                        dialog.dismiss();
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            onDelete.run();
                        }
                    }
                }).show();
    }

    public static void requestMasterFoodsDatabaseWithWaitingDialog(final FragmentContext fragmentContext, PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition> databaseListener) {
        // Fetches the help service from the service locator of the fragment's context and hands it
        // to FoodDBUtils along with the listener.
        FoodDBUtils.requestMasterFoodsDatabaseWithWaitingDialog(fragmentContext, databaseListener, ContextExtensionsKt.serviceLocator(fragmentContext).helpService());
    }

    public static void requestMasterFoodsDatabaseWithWaitingDialogAndVersionCheck(final FragmentContext fragmentContext, PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition> databaseListener) {
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(
                fragmentContext,
                new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

                    @Override
                    public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                        // The version check starts before the caller is notified, so it runs on
                        // every database delivery whether or not a listener was supplied.
                        DownloadableDatabaseUpdateService.initiateVersionCheck(fragmentContext, database, 0);

                        // A null databaseListener is allowed here; in that case only the version
                        // check runs.
                        if (databaseListener != null) {
                            databaseListener.onDatabaseAvailable(database);
                        }
                    }
                }
        );
    }
}
