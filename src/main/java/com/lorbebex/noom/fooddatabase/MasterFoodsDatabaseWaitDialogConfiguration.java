package com.lorbebex.noom.fooddatabase;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabaseFailure;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.lorbebex.resources.R;

import java.util.EnumMap;
import java.util.Map;

public class MasterFoodsDatabaseWaitDialogConfiguration implements PreloadedDatabaseWaitDialogController.WaitingDialogConfiguration
{
	/**
	 * Only these two failures have specific text.
	 */
	private static final Map<PreloadedDatabaseFailure, Integer> FAILURE_REASON_TO_TEXT_RES_ID_MAP = new EnumMap<PreloadedDatabaseFailure, Integer>(
		CollectionUtils.createMapBuilderAndPut(PreloadedDatabaseFailure.NOT_ENOUGH_SPACE, Integer.valueOf(R.string.master_foods_not_enough_space_text))
					   .put(PreloadedDatabaseFailure.DESTINATION_NOT_MOUNTED, Integer.valueOf(R.string.master_foods_sd_not_mounted_text)).getMap());
	
	@Override
	public int getWaitDoalogTitle()
	{
		return R.string.master_foods_initializing_title;
	}

	@Override
	public int getWaitDialogText()
	{
		return R.string.master_foods_initializing_text;
	}

	@Override
	public int getFailDialogTitle()
	{
		return R.string.master_foods_failed_title;
	}

	@Override
	public int getFailDialogText()
	{
		return R.string.master_foods_failed_text;
	}

	@Override
	public int getFailureDialogTextForFailure(PreloadedDatabaseFailure preloadedDatabaseFailure)
	{
		Integer result = FAILURE_REASON_TO_TEXT_RES_ID_MAP.get(preloadedDatabaseFailure);
		// Returns -1 for any failure without a specific text.
		return result == null ? -1 : result.intValue();
	}
}
