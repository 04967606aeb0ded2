/*
 * Supplies the texts for the wait and failure dialogs shown while the preloaded master foods
 * database is prepared. Failure texts that embed the support email are formatted with the address
 * from the branding configuration of the stored context. A per-failure text exists only for a lack
 * of space and for an unmounted destination.
 */
package com.solveren.android.foodlogging.fooddatabase;

import android.content.Context;

import com.solveren.common.android.branding.BrandingConfiguration;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.lorbebex.resources.R;

import java.util.EnumMap;
import java.util.Map;

public class MasterFoodsDatabaseWaitDialogConfiguration implements PreloadedDatabaseWaitDialogController.WaitingDialogConfiguration
{
    /**
     * Maps a failure reason to its string resource; reasons absent from the map have no specific
     * text.
     */
    private static final Map<PreloadedDatabaseFailure, Integer> FAILURE_REASON_TO_TEXT_RES_ID_MAP;
    static
    {
        CollectionUtils.MapBuilder<PreloadedDatabaseFailure, Integer> builder = CollectionUtils.createMapBuilderAndPut(PreloadedDatabaseFailure.NOT_ENOUGH_SPACE, R.string.master_foods_not_enough_space_text);
        builder.put(PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED, R.string.master_foods_sd_not_mounted_text);
        FAILURE_REASON_TO_TEXT_RES_ID_MAP = new EnumMap<PreloadedDatabaseFailure, Integer>(builder.getMap());
    }

    private Context context;

    public MasterFoodsDatabaseWaitDialogConfiguration(Context context)
    {
        this.context = context;
    }

    private String getSupportEmail()
    {
        return BrandingConfiguration.get(context).getSupportEmail(context);
    }

    @Override
    public String getFailDialogText()
    {
        // The support email fills the format argument of the generic failure text.
        return context.getString(R.string.master_foods_failed_text, getSupportEmail());
    }

    @Override
    public String getFailDialogTitle()
    {
        return context.getString(R.string.master_foods_failed_title);
    }

    @Override
    public String getFailureDialogTextForFailure(PreloadedDatabaseFailure failureReason)
    {
        Integer resId = FAILURE_REASON_TO_TEXT_RES_ID_MAP.get(failureReason);
        // Example: NOT_ENOUGH_SPACE yields the not-enough-space text with the support email filled
        // in, while any unmapped reason returns null.
        return resId == null ? null : String.format(context.getString(resId), getSupportEmail());
    }

    @Override
    public String getWaitDialogText()
    {
        return context.getString(R.string.master_foods_initializing_text);
    }

    @Override
    public String getWaitDialogTitle()
    {
        return context.getString(R.string.master_foods_initializing_title);
    }
}
