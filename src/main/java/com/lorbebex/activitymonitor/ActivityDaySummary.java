/*
 * Compact per-day record of a uuid, a date and a total step count that converts to and from JSON
 * under the keys "uuid", "date" and "totalStepCount". Dates go through the pattern "yyyy-MM-dd
 * HH:mm:ssZ" in the server locale in both directions. Reading accepts a standard uuid string or a
 * short hex form, while writing always emits the standard form. Missing keys, bad dates and JSON
 * errors surface as RuntimeException.
 */
package com.lorbebex.activitymonitor;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.common.utils.UuidUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDaySummary
{
    private UUID uuid;

    private Calendar date;
    private int totalStepCount;

    /**
     * Leaves uuid and date null and the count 0; toJsonObject calls methods on both, so they must
     * be set before it is used.
     */
    public ActivityDaySummary()
    {
    }

    public ActivityDaySummary(UUID uuid, Calendar date, int totalStepCount)
    {
        this.uuid = uuid;
        this.date = date;
        this.totalStepCount = totalStepCount;
    }

    public static ActivityDaySummary fromJsonObject(JSONObject jsonObject)
    {
        try
        {
            String uuidString = jsonObject.getString("uuid");
            UUID uuid;
            try
            {
                // UUID.fromString throws IllegalArgumentException for anything not in the dashed
                // form, which triggers the short-hex fallback.
                uuid = UUID.fromString(uuidString);
            }
            catch (IllegalArgumentException e)
            {
                // Not a standard uuid string, so try the short hex form
                uuid = UuidUtils.fromShortHex(uuidString);
            }

            String dateString = jsonObject.getString("date");
            Calendar calendarDate = DateUtils.getCalendarFromDate(getTimeFormat().parse(dateString));

            int totalStepCount = jsonObject.getInt("totalStepCount");

            return new ActivityDaySummary(uuid,calendarDate,totalStepCount);
        }
        catch (JSONException e)
        {
            // Checked exceptions are wrapped, so callers see an unchecked exception for a missing
            // key or a wrong type.
            throw new RuntimeException(e);
        }
        catch (ParseException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe; "Z"
     * reads and writes a numeric offset such as -0800.
     */
    private static SimpleDateFormat getTimeFormat()
    {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", StringUtils.SERVER_LOCALE);
    }

    public Calendar getDate()
    {
        return date;
    }

    public int getTotalStepCount()
    {
        return totalStepCount;
    }

    public UUID getUuid()
    {
        return uuid;
    }

    public boolean isPartOfThisDay(Calendar c)
    {
        // A summary built with the empty constructor and no date matches no day.
        if (date == null)
        {
            return false;
        }

        return c.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                c.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    public void setDate(Calendar date)
    {
        this.date = date;
    }

    public void setTotalStepCount(int totalStepCount)
    {
        this.totalStepCount = totalStepCount;
    }

    public void setUuid(UUID uuid)
    {
        this.uuid = uuid;
    }

    public JSONObject toJsonObject()
    {
        try
        {
            JSONObject jsonObject = new JSONObject();

            // A uuid read from short hex is written back in dashed form, so a round trip can
            // change the string.
            jsonObject.put("uuid", this.uuid.toString());
            jsonObject.put("date", getTimeFormat().format(this.date.getTime()));
            jsonObject.put("totalStepCount", this.totalStepCount);

            return jsonObject;
        }
        catch (JSONException e)
        {
            throw new RuntimeException(e);
        }
    }
}
