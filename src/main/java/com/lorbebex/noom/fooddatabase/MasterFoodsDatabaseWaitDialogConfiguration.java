/*
 * Supplies the localized texts for the wait and failure dialogs shown while the preloaded master
 * foods database is prepared. Each getter resolves a string resource through the given Context.
 * Only NOT_ENOUGH_SPACE and DESTINATION_NOT_MOUNTED have their own failure text.
 */
package com.lorbebex.noom.fooddatabase;

import android.content.Context;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.lorbebex.resources.R;

import java.util.EnumMap;
import java.util.Map;

public class MasterFoodsDatabaseWaitDialogConfiguration implements PreloadedDatabaseWaitDialogController.WaitingDialogConfiguration
{
	/**
	 * Built with the map builder and copied into an EnumMap keyed by failure type. It holds
	 * resource ids, not strings, so the text is resolved through the Context at call time.
	 */
	private static final Map<PreloadedDatabaseFailure, Integer> FAILURE_REASON_TO_TEXT_RES_ID_MAP = new EnumMap<PreloadedDatabaseFailure, Integer>(
		CollectionUtils.createMapBuilderAndPut(PreloadedDatabaseFailure.NOT_ENOUGH_SPACE, Integer.valueOf(R.string.master_foods_not_enough_space_text))
					   .put(PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED, Integer.valueOf(R.string.master_foods_sd_not_mounted_text)).getMap());
	
	/**
	 * Used for every string lookup, so it must stay usable for as long as this configuration is.
	 */
	private final Context context;

	public MasterFoodsDatabaseWaitDialogConfiguration(Context context)
	{
		this.context = context;
	}

	@Override
	public String getWaitDialogTitle()
	{
		return context.getString(R.string.master_foods_initializing_title);
	}

	@Override
	public String getWaitDialogText()
	{
		return context.getString(R.string.master_foods_initializing_text);
	}

	@Override
	public String getFailDialogTitle()
	{
		return context.getString(R.string.master_foods_failed_title);
	}

	@Override
	public String getFailDialogText()
	{
		return context.getString(R.string.master_foods_failed_text);
	}

	@Override
	public String getFailureDialogTextForFailure(PreloadedDatabaseFailure preloadedDatabaseFailure)
	{
		// For example, NOT_ENOUGH_SPACE resolves to the not-enough-space text and
		// DESTINATION_NOT_MOUNTED to the storage-not-mounted text.
		Integer result = FAILURE_REASON_TO_TEXT_RES_ID_MAP.get(preloadedDatabaseFailure);
		// null for any failure without a specific text, so the general failure text is shown.
		return result == null ? null : context.getString(result.intValue());
	}
}
