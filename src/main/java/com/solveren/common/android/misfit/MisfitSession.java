/*
 * An immutable record of one tracked activity session, built from a JSON object by
 * createFromJsonObject and written back to JSON by toJsonObject and toJson under the same key
 * names. Start times use a timestamp pattern with a numeric zone offset and are held as a Calendar
 * in the device's default time zone. An unknown activity type string is mapped to Walking rather
 * than rejected.
 */
package com.solveren.common.android.misfit;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.utils.DebugUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MisfitSession {

    /**
     * The Z letter parses and writes a numeric zone offset such as +0000.
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    public static enum ActivityType {
        Basketball,
        Cycling,
        Tennis,
        Soccer,
        Swimming,
        Walking;

        /**
         * Matching is exact and case-sensitive against the constant names: Cycling matches, but
         * cycling does not, and after a debug assertion it comes back as Walking.
         */
        public static ActivityType parseString(String sessionTypeString) {
            for (ActivityType activityType : values()) {
                if (sessionTypeString.equals(activityType.toString())) {
                    return activityType;
                }
            }
            DebugUtils.assertError();
            return Walking;
        }
    }
    
    private final String id;
    private final ActivityType activityType;
    private final Calendar startTime;
    private final int durationInSecs;
    private final double points;
    private final int steps;
    private final double calories;
    private final double distanceInMiles;

    public MisfitSession(String id, ActivityType activityType, Calendar startTime, int durationInSecs,
            double points, int steps, double calories, double distanceInMiles) {
        this.id = id;
        this.activityType = activityType;
        this.startTime = startTime;
        this.durationInSecs = durationInSecs;
        this.points = points;
        this.steps = steps;
        this.calories = calories;
        this.distanceInMiles = distanceInMiles;
    }

    public static MisfitSession createFromJsonObject(JSONObject jsonObject) throws JSONException, ParseException {
        // id, activityType, startTime and duration are required. A missing one makes getString or
        // getInt throw JSONException, and an unparsable start time throws ParseException.
        String id = jsonObject.getString("id");
        ActivityType activityType = ActivityType.parseString(jsonObject.getString("activityType"));
        
        SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT, StringUtils.SERVER_LOCALE);
        Date date = dateFormat.parse(jsonObject.getString("startTime"));
        // The parsed instant is placed in a Calendar in the device's default zone, so its field
        // values depend on that zone even though the instant is fixed.
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(date);
        
        int durationInSecs = jsonObject.getInt("duration");
        
        // Optional values default to zero
        double points = jsonObject.optDouble("points", 0.0);
        int steps = jsonObject.optInt("steps", 0);
        double calories = jsonObject.optDouble("calories", 0.0);
        double distanceInMiles = jsonObject.optDouble("distance", 0.0);
        return new MisfitSession(id, activityType, startTime, durationInSecs, points, steps, calories, distanceInMiles);
    }

    /**
     * The stored distance, which is in miles, is written back under the distance key that
     * createFromJsonObject reads.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("id", id);
        result.put("activityType", activityType);
        SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT, StringUtils.SERVER_LOCALE);
        result.put("startTime", dateFormat.format(startTime.getTime()));
        result.put("duration", durationInSecs);
        result.put("points", points);
        result.put("steps", steps);
        result.put("calories", calories);
        result.put("distance", distanceInMiles);
        return result;
    }

    /**
     * JSONException is wrapped in an unchecked RuntimeException, so callers need no try block.
     */
    public String toJson() {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
    
    public String getId() { return id; }
    public ActivityType getActivityType() { return activityType; }
    public Calendar getStartTime() { return startTime; }
    public int getDurationInSecs() { return durationInSecs; }
    public double getPoints() { return points; }
    public int getSteps() { return steps; }
    public double getCalories() { return calories; }
    public double getDistanceInMiles() { return distanceInMiles; }
    
}
