/*
 * Serves the user's weight history as a read-only cursor with one row per day, and turns inserts
 * into new user-profile entries. A query loads every weigh-in from the profile table and keeps the
 * latest one for each calendar day. It then writes each as a day-start timestamp and a weight in
 * kilograms. An insert copies the profile that applies on the given date, changes the timestamp
 * and weight, saves it, and notifies observers. Updates and deletes are refused.
 */
package com.lorbebex.calorific.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.solveren.common.utils.DateUtils;
import com.lorbebex.calorific.caloriebudget.UserProfile;
import com.lorbebex.calorific.caloriebudget.UserProfileTable;
import com.lorbebex.common.contentprovider.UserWeight;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.trainer.goals.deprecated.WeighIn;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserWeightProvider extends ContentProvider {
    
    /**
     * Column names of every cursor that query returns.
     */
    private static final String[] USER_WEIGHT_COLUMNS = new String[] {
        "RECORDED_DATE",
        "WEIGHT_IN_KG"
    };

    /**
     * Created in onCreate, which must run before query or insert use it.
     */
    private UserProfileTable userProfileTable;

    @Override
    public boolean onCreate() {
        userProfileTable = new UserProfileTable(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Returns the same directory type for any URI.
        return "vnd.android.cursor.dir/com.lorbebex.userWeight";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri, projection, selection, arguments and sort order passed to query are all
        // ignored.
        List<WeighIn> allWeightRecords = userProfileTable.getAllWeighIns(0L);
        // A LinkedHashMap keeps the days in the order each day first appears in the list, so the
        // cursor rows follow that order.
        Map<Long, WeighIn> weightRecordsByDates = new LinkedHashMap<Long, WeighIn>();
        for(WeighIn weighIn: allWeightRecords) {
            Calendar userProfileCalendar = Calendar.getInstance();
            userProfileCalendar.setTimeInMillis(weighIn.time);
            
            long key = DateUtils.getBeginningOfDay(userProfileCalendar).getTimeInMillis();
            WeighIn previousWeighIn = weightRecordsByDates.get(key);
            // Using <= means that, of two weigh-ins with equal times, the later one in the list
            // wins. For example, readings at 08:00 and 19:00 on one day leave only the 19:00
            // reading, stored under that day's midnight key.
            if(previousWeighIn == null || previousWeighIn.time <= weighIn.time) {
                weightRecordsByDates.put(key, weighIn);
            }
        }
        
        MatrixCursor matrixCursor = new MatrixCursor(USER_WEIGHT_COLUMNS);
        for(Map.Entry<Long, WeighIn> entry: weightRecordsByDates.entrySet()) {
            // The recorded date in the row is the start of the day, not the weigh-in's own time.
            UserWeight userWeight = new UserWeight(entry.getKey(), entry.getValue().weightInKg);
            userWeight.recordToMatrixCursor(matrixCursor);
        }
        
        return matrixCursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        UserWeight userWeight = new UserWeight(values);
        Calendar recordedDateCalendar = Calendar.getInstance();
        recordedDateCalendar.setTimeInMillis(userWeight.getRecordedDate());
        UserProfile appliedProfile = userProfileTable.getProfileForDay(recordedDateCalendar);
        // Falls back when no profile is found for that day, so appliedProfile is non-null from
        // here on.
        if (appliedProfile == null) {
            appliedProfile = userProfileTable.getLatestProfileOrDefault();
        }
        
        Calendar referenceCalendar = Calendar.getInstance();
        // If the applied profile is from the same day, the new entry is stamped 10 seconds after
        // it. Otherwise it is stamped 8 hours after the recorded date; for example, a recorded
        // date at midnight gives 08:00.
        if (SqlDateUtils.timestampsAreOnTheSameDay(appliedProfile.getTimestamp(), recordedDateCalendar)) {
            referenceCalendar.setTime(appliedProfile.getTimestamp().getTime());
            referenceCalendar.add(Calendar.SECOND, 10);
        } else {
            referenceCalendar.setTime(recordedDateCalendar.getTime());
            referenceCalendar.add(Calendar.HOUR, 8);
        }
        
        // The fetched profile is reused as the new entry. Its uuid is cleared, and every field not
        // set below keeps its existing value.
        appliedProfile.setUuid(null);
        appliedProfile.setTimestamp(referenceCalendar.getTime());
        appliedProfile.setWeightInKg(userWeight.getWeightInKg());
        appliedProfile.setChangeReason(UserProfile.ChangeReason.WEIGHT_CHANGE);
        
        userProfileTable.saveProfileToDatabase(appliedProfile);
        // Notifies observers of the URI that was passed in and returns it unchanged, not a URI for
        // the new row.
        getContext().getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Weight updates are not supported, use inserts.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Weight deletes are not supported.");
    }

}
