package com.lorbebex.calorific.replication;

import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.calorific.TimeSlot;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The JSON form that replicated calorific rows share: when the row was inserted, the day the food
 * was eaten, and the meal's time slot by name.
 */
public class ReplicationUtils {

    /**
     * A new format on every call, since SimpleDateFormat is not safe to share between threads.
     */
    public static SimpleDateFormat getTimeFormat() {
        return new SimpleDateFormat(SqlDateUtils.LOCAL_DATE_TIME_FORMAT_STR, Locale.US);
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat(SqlDateUtils.LOCAL_DATE_FORMAT_STR, Locale.US);
    }

    public static void addCommonFieldsToJson(JSONObject jsonObject, Calendar timeInserted, Calendar dateConsumed,
                                             TimeSlot timeSlot) throws JSONException {
        jsonObject.put("timeInserted", getTimeFormat().format(timeInserted.getTime()));
        jsonObject.put("dateConsumed", getDateFormat().format(dateConsumed.getTime()));
        jsonObject.put("timeSlot", timeSlot.name());
    }
}
