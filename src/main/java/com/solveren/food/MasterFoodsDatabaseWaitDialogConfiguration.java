/*
 * Supplies the titles and messages shown while a preloaded food database is being prepared, and
 * when that preparation fails. Every string is read from Android resources through the given
 * Context. Messages that name a support contact get the address from HelpService at call time
 * rather than storing it.
 */
package com.solveren.food;

import android.content.Context;

import com.solveren.account.HelpService;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.food.ui.R;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;

import java.util.EnumMap;
import java.util.Map;

public class MasterFoodsDatabaseWaitDialogConfiguration implements PreloadedDatabaseWaitDialogController.WaitingDialogConfiguration {
    /**
     * Only NOT_ENOUGH_SPACE and DESTINATION_NOT_MOUNTED have a dedicated message, and the
     * builder's result is copied into an EnumMap keyed by the failure enum.
     */
    private final static Map<PreloadedDatabaseFailure, Integer> FAILURE_REASON_TO_TEXT_RES_ID_MAP = new EnumMap<>(CollectionUtils.createMapBuilderAndPut(
            PreloadedDatabaseFailure.NOT_ENOUGH_SPACE, R.string.master_foods_not_enough_space_text)
            .put(PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED, R.string.master_foods_sd_not_mounted)
            .getMap());
    private final Context context;
    private final HelpService helpService;

    public MasterFoodsDatabaseWaitDialogConfiguration(Context context, HelpService helpService) {
        this.context = context;
        this.helpService = helpService;
    }

    @Override
    public String getFailDialogText() {
        return context.getString(R.string.master_foods_failed_text, helpService.supportEmail());
    }

    @Override
    public String getFailDialogTitle() {
        return context.getString(R.string.master_foods_failed_title);
    }

    @Override
    public String getFailureDialogTextForFailure(PreloadedDatabaseFailure failure) {
        // Any other failure, or a null one, finds no entry here, so the method returns null and
        // leaves the choice of fallback text to the caller.
        Integer resId = FAILURE_REASON_TO_TEXT_RES_ID_MAP.get(failure);
        if (resId == null) {
            return null;
        }
        // Each mapped string is formatted with the support email as its only format argument, in
        // the same way as getFailDialogText.
        return String.format(context.getString(resId), helpService.supportEmail());
    }

    @Override
    public String getWaitDialogText() {
        return context.getString(R.string.master_foods_initializing_text);
    }

    @Override
    public String getWaitDialogTitle() {
        return context.getString(R.string.master_foods_initializing_title);
    }
}
