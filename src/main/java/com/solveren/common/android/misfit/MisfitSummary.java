/*
 * An immutable activity summary, parsed from a JSON object and serialized back. Points and steps
 * are required, while calories, activity calories, distance and date may be absent. Missing
 * numbers are held as NaN, and toJsonObject leaves them out again, so an absent value stays absent
 * after a write.
 */
package com.solveren.common.android.misfit;

import com.solveren.common.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MisfitSummary {

    public static final String TIME_FORMAT = "yyyy-MM-dd";
    
    // Null when the summary carries no date
    private final Calendar date;
    
    private final double points;
    private final int steps;
    private final double calories;
    private final double activityCalories;
    private final double distanceInMiles;

    public MisfitSummary(Calendar date, double points, int steps, 
            double calories, double activityCalories, double distanceInMiles ) {
        this.date = date;
        this.points = points;
        this.steps = steps;
        this.calories = calories;
        this.activityCalories = activityCalories;
        this.distanceInMiles = distanceInMiles;
    }

    public static MisfitSummary createFromJsonObject(JSONObject jsonObject) throws JSONException, ParseException {
        // getDouble and getInt throw JSONException when points or steps are missing, so those two
        // fields are mandatory.
        double points = jsonObject.getDouble("points");
        int steps = jsonObject.getInt("steps");
        // optDouble without a fallback returns NaN for an absent or non-numeric value, and
        // toJsonObject checks for that NaN marker.
        double calories = jsonObject.optDouble("calories");
        double activityCalories = jsonObject.optDouble("activityCalories");
        double distance = jsonObject.optDouble("distance");
        
        Calendar calendar = null;
        // The date is parsed only when the key is present; a date that is present but malformed
        // throws ParseException rather than leaving the field null.
        if (jsonObject.has("date")) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT, StringUtils.SERVER_LOCALE);
            Date date = dateFormat.parse(jsonObject.getString("date"));
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        }
        
        return new MisfitSummary(calendar, points, steps, calories, activityCalories, distance);
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("points", points);
        result.put("steps", steps);
        // A NaN cannot be written as a JSON number, so skipping these keys avoids that and also
        // keeps absent values absent.
        if (!Double.isNaN(calories)) {
            result.put("calories", calories);
        }
        if (!Double.isNaN(activityCalories)) {
            result.put("activityCalories", activityCalories);
        }
        if (!Double.isNaN(distanceInMiles)) {
            result.put("distance", distanceInMiles);
        }
        
        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT, StringUtils.SERVER_LOCALE);
            result.put("date", dateFormat.format(date.getTime()));
        }
        return result;
    }

    public String toJson() {
        try {
            return toJsonObject().toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
