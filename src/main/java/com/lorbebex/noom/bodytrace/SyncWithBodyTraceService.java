/*
 * Runs a background job that pulls BodyTraceApi weigh-ins into the local action store and
 * remembers how far it got. sync enqueues the job only when the scale-sync setting is on.
 * onHandleWork builds the data sync context, the adapter and a latest-per-day filter from a start
 * timestamp, then runs ExternalDataSync. After a successful run, updateLastBodyTraceWeighInKey
 * saves the timestamp of the newest stored BodyTrace-attributed weigh-in to preferences, and the
 * next run starts one second after it.
 */
package com.lorbebex.noom.bodytrace;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.SafeJobIntentService;

import com.solveren.common.android.externalDataSync.DefaultDataSyncContext;
import com.solveren.common.android.externalDataSync.ExternalDataSync;
import com.solveren.common.android.externalDataSync.LatestPerDaySyncFilter;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.logger.NoomLogger;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.attribution.BodyTraceAttributionData;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.time.LocalDates;
import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.time.LocalDate;
import java.util.List;

import kotlin.ranges.RangesKt;

public class SyncWithBodyTraceService extends SafeJobIntentService
{
	public static final String LAST_BODY_TRACE_WEIGH_IN_KEY = "LAST_BODY_TRACE_WEIGH_IN";
	public static final String PREFERENCES_NAME = "BodyTraceSettings";
	/**
	 * String.hashCode is fixed for a given string, so the job id stays the same on every run and
	 * each enqueue targets one job id.
	 */
	private static final int JOB_ID = SyncWithBodyTraceService.class.getCanonicalName().hashCode();
	private static final int DEFAULT_DAYS_TO_SYNC = 7;

	private PreferenceFileHelper preferenceFileHelper;

	private long getSyncStartTimestamp()
	{
		// The default is the clock's date minus seven days, turned into millis. The second added
		// later applies to this default as well as to a stored value. For example, a stored
		// 1,000,000 gives 1,001,000.
		long defaultStartDate = DateUtils.getTimeInMillisFromLocalDate(ContextExtensionsKt.serviceLocator(this).clock().getDate().minusDays(DEFAULT_DAYS_TO_SYNC));
		return preferenceFileHelper.getLong(LAST_BODY_TRACE_WEIGH_IN_KEY, defaultStartDate) + 1000; // start one second after the last synced weigh-in
	}

	public static void sync(Context context)
	{
		// The setting defaults to false, so nothing is enqueued until it has been turned on.
		if (ContextExtensionsKt.serviceLocator(context).settingsTable().getBooleanSetting(Setting.SettingName.BODY_TRACE_SCALE_SYNC_ENABLED, false))
		{
			JobIntentService.enqueueWork(
					context,
					SyncWithBodyTraceService.class,
					JOB_ID,
					new Intent(context, SyncWithBodyTraceService.class)
			);
		}
	}

	private void updateLastBodyTraceWeighInKey()
	{
		LocalDate syncStartDate = DateUtils.getLocalDateFromTimeInMillis(getSyncStartTimestamp());
		// Converting to a LocalDate widens the query to that whole day. Of the actions returned,
		// the first one with BodyTrace attribution is taken.
		List<WeighInAction> weighInActions = ContextExtensionsKt.serviceLocator(this).actionRepo().getLatestBlocking(WeighInAction.class, RangesKt.rangeTo(syncStartDate, LocalDates.distantFuture), null);
		WeighInAction weighInAction = null;

		for (WeighInAction thisWeighInAction : weighInActions)
		{
			if (thisWeighInAction.getAttributionData() != null && thisWeighInAction.getAttributionData() instanceof BodyTraceAttributionData)
			{
				weighInAction = thisWeighInAction;
				break;
			}
		}

		// When no matching action is found, the stored key is left as it was.
		if(weighInAction != null)
		{
			long weighInActionTime = ((BodyTraceAttributionData)weighInAction.getAttributionData()).timestamp;
			preferenceFileHelper.setLong(LAST_BODY_TRACE_WEIGH_IN_KEY, weighInActionTime);
		}
	}

	@Override
	protected void onHandleWork(@NonNull Intent intent)
	{
		// This must run before getSyncStartTimestamp, which reads from this helper.
		preferenceFileHelper = new PreferenceFileHelper(this, PREFERENCES_NAME);

		long syncStartTimestamp = getSyncStartTimestamp();
		DefaultDataSyncContext dataSyncContext = new DefaultDataSyncContext(this, syncStartTimestamp);
		BodyTraceWeighInDataAdapter weighInDataAdapter = new BodyTraceWeighInDataAdapter(this);
		// The filter wraps the same adapter that the sync uses as its data source.
		LatestPerDaySyncFilter latestPerDaySyncFilter = new LatestPerDaySyncFilter<>(weighInDataAdapter);
		ExternalDataSync externalDataSync = new ExternalDataSync<>(dataSyncContext, weighInDataAdapter, latestPerDaySyncFilter);

		try
		{
			boolean syncWentThrough = externalDataSync.sync();

			// The key moves forward only after a successful sync. A failed or thrown sync leaves
			// it unchanged, so the next run covers the same window again.
			if (syncWentThrough)
			{
				this.updateLastBodyTraceWeighInKey();
			}
		}
		catch (Exception exception)
		{
			NoomLogger.INSTANCE.e("FAILED_SYNC", "Failed to sync with BodyTrace");
			CrashLogger.logException(exception);
		}
	}
}
