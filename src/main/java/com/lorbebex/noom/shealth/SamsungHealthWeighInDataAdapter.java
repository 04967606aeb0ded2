/*
 * Connects Samsung Health weight records to the shared weigh-in sync framework by implementing
 * AbstractWeighInDataAdapter, with SamsungHealthWeighIn as the external data point. Reading turns
 * cursor rows from the manager into SamsungHealthWeighIn values. The other overrides expose each
 * point's timestamp, weight and attribution, delete a record by its uuid, or insert a new record
 * built from a WeighInAction. All store access goes through the given
 * SamsungHealthConnectionManager, whose request methods block until the SDK answers.
 */
package com.lorbebex.noom.shealth;

import android.content.Context;
import android.database.Cursor;

import com.solveren.common.android.externalDataSync.AbstractWeighInDataAdapter;
import com.solveren.common.android.externalDataSync.ExternalDataSync;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.shared.datastore.attribution.BaseAttributionData;
import com.solveren.shared.datastore.attribution.SHealthAttributionData;
import com.samsung.android.sdk.healthdata.HealthData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SamsungHealthWeighInDataAdapter extends AbstractWeighInDataAdapter<SamsungHealthWeighInDataAdapter.SamsungHealthWeighIn> {
    /**
     * Immutable snapshot of one weight row: its record uuid, start time, weight in kilograms, and
     * the package that wrote it.
     */
    public static class SamsungHealthWeighIn {
        public final String uuid;
        public final Calendar timestamp;
        public final float weight;
        public final String packageName;
        
        public SamsungHealthWeighIn(String uuid, Calendar timestamp, float weight, String packageName) {
            this.uuid = uuid;
            this.timestamp = timestamp;
            this.weight = weight;
            this.packageName = packageName;
        }
    }
    
    private final SamsungHealthConnectionManager connectionManager;
    /**
     * The app's own package name, compared against a record's writing package to pick out records
     * this app wrote.
     */
    private final String internalPackageName;
    
    public SamsungHealthWeighInDataAdapter(Context context, SamsungHealthConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
        this.internalPackageName = context.getPackageName();
    }
    
    @Override
    protected String getExternalPlatform() {
        return BaseAttributionData.getTypeName(SHealthAttributionData.class);
    }
    
    @Override
    public List<SamsungHealthWeighIn> getExternalDataPoints(ExternalDataSync.IDataSyncContext context, long timestampToStartFrom) {
        Cursor cursor = connectionManager.issueReadRequest("com.samsung.health.weight", timestampToStartFrom);
        if (cursor == null) {
            return null; //this means that the read request didn't go through;
        }
        
        List<SamsungHealthWeighIn> result = new ArrayList<>();
        // The cursor is closed in finally, so it is released even if converting a row throws
        // partway through.
        try {
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(cursor.getColumnIndex("datauuid"));
                long startTimeInMillis = cursor.getLong(cursor.getColumnIndex("start_time"));
                float weightInKg = cursor.getFloat(cursor.getColumnIndex("weight"));
                String packageName = cursor.getString(cursor.getColumnIndex("pkg_name"));
                // start_time is read as epoch millis and turned into a Calendar;
                // getTimestampForExternalDataPoint later converts it back to the same millis.
                Calendar timestamp = DateUtils.getCalendarFromTimeInMillis(startTimeInMillis);
                result.add(new SamsungHealthWeighIn(uuid, timestamp, weightInKg, packageName));
            }
        } finally {
            cursor.close();
        }
        
        return result;
    }
    
    @Override
    public long getTimestampForExternalDataPoint(SamsungHealthWeighIn dataPoint) {
        return dataPoint.timestamp.getTimeInMillis();
    }
    
    @Override
    protected float getWeightFromExternalDataPoint(SamsungHealthWeighIn dataPoint) {
        return dataPoint.weight;
    }
    
    @Override
    protected BaseAttributionData getAttributionDataForExternalDataPoint(SamsungHealthWeighIn dataPoint) {
        // Attribution keeps both the record uuid and the writing package, the same two values used
        // for deletion and for the own-record check.
        return new SHealthAttributionData(dataPoint.uuid, dataPoint.packageName);
    }
    
    @Override
    public boolean removeExternal(ExternalDataSync.IDataSyncContext context, SamsungHealthWeighIn dataPoint) {
        // Deletes by datauuid, the same column read into uuid, and returns the manager's status
        // check as the result.
        return connectionManager.issueDeleteRequest("com.samsung.health.weight", "datauuid", dataPoint.uuid);
    }
    
    @Override
    public boolean addExternal(ExternalDataSync.IDataSyncContext context, WeighInAction weighInAction) {
        com.samsung.android.sdk.healthdata.HealthData insertRequest = new HealthData();
        // The offset is the default time zone's GMT offset at the moment of the insert.
        long gmtOffsetMillis = TimeUtils.getDefaultTimezoneGmtOffsetAsOfNow();
        
        // start_time is filled from the base class's timestamp identifier for the action, the same
        // column the read side turns into a point's timestamp.
        insertRequest.putLong("start_time", getActionTimestampIdentifierForExternalSync(weighInAction));
        insertRequest.putLong("time_offset", gmtOffsetMillis);
        insertRequest.putFloat("weight", weighInAction.getWeightInKg());
        return connectionManager.issueInsertRequest("com.samsung.health.weight", insertRequest);
    }
    
    @Override
    public boolean updateExternal(ExternalDataSync.IDataSyncContext context, WeighInAction weighInAction, SamsungHealthWeighIn externalData) {
        //unsupported, return false instead
        return false;
    }
    
    @Override
    public boolean isExternalDataPointAttributedToNoom(SamsungHealthWeighIn dataPoint) {
        // True when the record's pkg_name, as read from the cursor, equals this app's package
        // name.
        return dataPoint.packageName.equals(internalPackageName);
    }
}
