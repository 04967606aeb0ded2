/*
 * Holds one activity period for storage. Every setter keeps its value in a field for the matching
 * getter and also puts it into the inherited values map, under a capitalised key named like the
 * field.
 */
package com.brivaza.android.sdk.am.a;

import com.brivaza.android.sdk.util.SdkRecord;

import java.util.TimeZone;

/**
 * One activity period of an AM3/AM3S monitor; OverTime reads "yyyy-M-d H:m".
 */
public class ActivityRecord extends SdkRecord {
    private int id;
    private String overTime;
    private int useTime;
    private int steps;
    private float distance;
    private int calorie;

    public int getId() { return id; }

    public void setId(int value) {
        id = value;
        values.put("Id", value);
    }

    public String getOverTime() { return overTime; }

    public void setOverTime(String value) {
        overTime = value;
        values.put("OverTime", value);
    }

    public int getUseTime() { return useTime; }

    public void setUseTime(int value) {
        useTime = value;
        values.put("UseTime", value);
    }

    public int getSteps() { return steps; }

    public void setSteps(int value) {
        steps = value;
        values.put("Steps", value);
    }

    public float getDistance() { return distance; }

    public void setDistance(float value) {
        distance = value;
        // Distance is stored as a float here, whereas ActivitySummary puts an int under the same
        // key.
        values.put("Distance", value);
    }

    public int getCalorie() { return calorie; }

    public void setCalorie(int value) {
        calorie = value;
        values.put("Calorie", value);
    }

    /**
     * Only the zone's ID string is stored, and no field keeps it, so no getter returns it. A null
     * zone throws NullPointerException at getID.
     */
    public void setTimeZone(TimeZone value) {
        values.put("TimeZone", value.getID());
    }

}
