package com.solveren.food;

import android.content.Context;

import com.solveren.account.HelpService;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.wlc.databases.PreloadedDatabaseManager;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.ui.common.FragmentContext;

/**
 * Requests the master foods database registered with {@link PreloadedDatabases}.
 */
public final class FoodDBUtils {
    private FoodDBUtils() {
    }

    public static void requestMasterFoodsDatabase(Context context,
            PreloadedDatabaseManager.DatabaseLoadingListener<MasterFoodsDatabaseDefinition> listener) {
        PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class)
                .getManager(context.getApplicationContext())
                .requestDatabase(listener);
    }

    /**
     * Shows the waiting dialog while the database loads, and its failure dialog (with the support
     * email) if loading fails; the listener hears only of the available database.
     */
    public static void requestMasterFoodsDatabaseWithWaitingDialog(FragmentContext context,
            PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition> listener,
            HelpService helpService) {
        MasterFoodsDatabaseDefinition definition = PreloadedDatabases.getDefinition(MasterFoodsDatabaseDefinition.class);
        definition.getManager(context.getApplicationContext()).requestDatabase(
                new PreloadedDatabaseWaitDialogController<>(context, definition,
                        new MasterFoodsDatabaseWaitDialogConfiguration(context, helpService), listener));
    }
}
