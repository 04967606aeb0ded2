/*
 * Static helpers for external data. One starts a sync through the syncer held in the context's
 * dependency graph. The other turns an attribution record into a display name by testing its
 * concrete class.
 */
package com.solveren.common.android.externalDataSync;

import android.content.Context;

import com.solveren.devices.R;
import com.solveren.shared.datastore.attribution.BaseAttributionData;
import com.solveren.shared.datastore.attribution.BodyTraceAttributionData;
import com.solveren.shared.datastore.attribution.GoogleFitAttributionData;
import com.solveren.shared.datastore.attribution.HealthConnectAttributionData;
import com.solveren.shared.datastore.attribution.HealthKitAttributionData;
import com.solveren.shared.datastore.attribution.SHealthAttributionData;
import com.solveren.shared.datastore.attribution.ValidicAttributionData;
import com.solveren.util.ContextExtensionsKt;

public class ExternalDataUtils {

    /**
     * Starts a sync with every connected external provider (scales, Google Fit, Health Connect,
     * step sources); it returns before the syncs finish.
     */
    public static void syncWithExternalDataSources(Context context) {
        ContextExtensionsKt.di(context).externalDataProviderSyncer().triggerExternalProviderDataSync();
    }

    /**
     * Two attribution kinds map to localised string resources, three use their own sourceName
     * field, one uses a fixed literal, and any other kind falls through to its type string.
     */
    public static String getExternalSourceAppName(Context context, BaseAttributionData data){

        if (data instanceof SHealthAttributionData) {
            return context.getString(R.string.samsung_health_data_source_display_name);
        } else if (data instanceof GoogleFitAttributionData) {
            return ((GoogleFitAttributionData) data).sourceName;
        } else if (data instanceof HealthKitAttributionData) {
            return ((HealthKitAttributionData) data).sourceName;
        } else if (data instanceof BodyTraceAttributionData) {
            return "BodyTrace";
        } else if (data instanceof ValidicAttributionData) {
            return ((ValidicAttributionData) data).sourceName;
        } else if (data instanceof HealthConnectAttributionData) {
            return context.getString(R.string.health_connect_data_source_display_name);
        } else {
            // data must be non-null: a null fails every instanceof test and reaches getType()
            // here.
            return data.getType();
        }
    }
}
