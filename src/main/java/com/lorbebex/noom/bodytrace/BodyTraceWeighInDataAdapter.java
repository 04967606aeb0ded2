/*
 * Adapts BodyTraceApi weigh-ins to the generic weigh-in sync so the sync can read them as external
 * data points. getExternalDataPoints fetches weigh-ins from a start timestamp, and the other
 * overrides map each point to a timestamp, a weight and attribution data. The sync runs one way
 * only: every method that writes back or checks whether a point came from this app returns false.
 */
package com.lorbebex.noom.bodytrace;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.common.android.externalDataSync.AbstractWeighInDataAdapter;
import com.solveren.common.android.externalDataSync.ExternalDataSync;
import com.solveren.common.utils.JsonUtils;
import com.solveren.logger.NoomLogger;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.attribution.BaseAttributionData;
import com.solveren.shared.datastore.attribution.BodyTraceAttributionData;
import com.solveren.shared.devices.bodytrace.WeighIn;
import com.solveren.shared.web.WebApiResponse;
import com.solveren.util.ContextExtensionsKt;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BodyTraceWeighInDataAdapter extends AbstractWeighInDataAdapter<WeighIn>
{
	private BodyTraceApi bodyTraceApi;
	private Context applicationContext;

	public BodyTraceWeighInDataAdapter(Context context)
	{
		// The given context is stored as is and used later to look up the access code on each
		// fetch.
		applicationContext = context;
		bodyTraceApi = ContextExtensionsKt.serviceLocator(context).bodyTraceApi();
	}

	@Override
	public long getTimestampForExternalDataPoint(WeighIn externalDataPoint)
	{
		return externalDataPoint.timestamp;
	}

	@Override
	public List<WeighIn> getExternalDataPoints(ExternalDataSync.IDataSyncContext dataSyncContext, long startingTimestamp)
	{
		WebApiResponse response;

		try
		{
			AccessCodeRepo accessCodeRepo = ContextExtensionsKt.serviceLocator(applicationContext).accessCodeRepo();
			String accessCodeValue = accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue() : null;
			// blockingGet waits on the calling thread; to is null, so there is no upper bound. Any
			// failure is logged and gives null instead of a list.
			response = bodyTraceApi.getWeighInsFrom(accessCodeValue, startingTimestamp, null).blockingGet();
		}
		catch (Throwable e)
		{
			NoomLogger.INSTANCE.e(BodyTraceWeighInDataAdapter.class.getName(), "Got error while trying to sync BodyTraceData.");
			NoomLogger.INSTANCE.log(e);
			return null;
		}

		// The untyped response result is written back to JSON and parsed into WeighIn objects.
		List<WeighIn> weighIns = JsonUtils.listFromJsonNoRethrow(JsonUtils.toJson(response.result), WeighIn.class);
		Collections.sort(weighIns, new Comparator<WeighIn>()
		{
			@Override
			public int compare(WeighIn weighIn, WeighIn weighIn2)
			{
				// Comparing the second item with the first sorts newest first, so a weigh-in at
				// 2000 comes before one at 1000.
				return Long.valueOf(weighIn2.timestamp).compareTo(weighIn.timestamp);
			}
		});
		return weighIns;
	}

	@Override
	protected float getWeightFromExternalDataPoint(WeighIn externalDataPoint)
	{
		// Grams are converted to kilograms, so 72500 gives 72.5.
		return externalDataPoint.weightInGrams / 1000f;
	}

	@Override
	protected BaseAttributionData getAttributionDataForExternalDataPoint(WeighIn externalDataPoint)
	{
		// This timestamp is the one SyncWithBodyTraceService later reads back to move its sync
		// start forward.
		return new BodyTraceAttributionData(externalDataPoint.timestamp);
	}

	@Override
	protected String getExternalPlatform()
	{
		return BaseAttributionData.getTypeName(BodyTraceAttributionData.class);
	}

	@Override
	public boolean updateExternal(ExternalDataSync.IDataSyncContext dataSyncContext, WeighInAction actionFromNoom, WeighIn externalDataPoint)
	{
		return false;
	}

	@Override
	public boolean removeExternal(ExternalDataSync.IDataSyncContext dataSyncContext, WeighIn externalDataPoint)
	{
		return false;
	}

	@Override
	public boolean addExternal(ExternalDataSync.IDataSyncContext dataSyncContext, WeighInAction actionFromNoom)
	{
		return false;
	}

	@Override
	public boolean isExternalDataPointAttributedToNoom(WeighIn externalDataPoint)
	{
		return false;
	}
}
