/*
 * Holds a small snapshot of an experiment set for one user: name, start date, minimum version, end
 * date and push details, and converts it to and from JSON. createFromExperimentSet copies only the
 * name, start date and minimum version from an ExperimentSet. fromJsonObject and toJsonObject use
 * the same keys, with dates converted to and from strings through SqlDateUtils. Equality and
 * hashing look only at name and minimum version, so infos with differing dates or push state
 * compare equal.
 */
package com.lorbebex.noomserver.shared;

import com.solveren.common.utils.SqlDateUtils;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Few detail of an experiment set are important, we hold them into a specific class. Especially when saving and parsing
 * JSON.
 *
 */
public class ExperimentSetInfo {

    private final String name;
    private final Calendar startDate;
    private final String minVersion;
    public final Calendar endDate;
    public Calendar datePushedToUser;
    public final boolean pushedToUser;

    /**
     * The short form leaves the end date and push date null and marks the set as pushed;
     * createFromExperimentSet builds infos this way.
     */
    public ExperimentSetInfo(String name, Calendar startDate, String minVersion) {
        this(name, startDate, minVersion, null, null, true);

    }

    public ExperimentSetInfo(String name, Calendar startDate, String minVersion, Calendar endDate,
                             Calendar datePushedToUser, boolean pushedToUser) {
        this.name = name;
        this.startDate = startDate;
        this.minVersion = minVersion;
        this.endDate = endDate;
        this.datePushedToUser = datePushedToUser;
        this.pushedToUser = pushedToUser;

    }

    public static ExperimentSetInfo createFromExperimentSet(ExperimentSet experimentSet) {
        return new ExperimentSetInfo(experimentSet.getName(), experimentSet.getStartDate(), experimentSet.getMinVersion());
    }

    /**
     * Every key except name is optional, and a missing key leaves its field null.
     * getString("name") throws JSONException when name is absent.
     */
    public static ExperimentSetInfo fromJsonObject(JSONObject jsonObject) throws JSONException {
        Calendar startDate = null;
        if (jsonObject.has("startDate")) {
            startDate = SqlDateUtils.getCalendarDateFromString(jsonObject.getString("startDate"));
        }

        String minVersion = null;
        if (jsonObject.has("minVersion")) {
            minVersion = jsonObject.getString("minVersion");
        }

        Calendar endDate = null;
        if (jsonObject.has("endDate")) {
            endDate = SqlDateUtils.getCalendarDateFromString(jsonObject.getString("endDate"));
        }

        Calendar datePushedToUser = null;
        boolean pushedToUser = true;
        if (jsonObject.has("datePushedToUser")) {
            // The flag defaults to true; when the date is present it is only true if the date could be parsed.
            datePushedToUser = SqlDateUtils.getCalendarDateFromString(jsonObject.getString("datePushedToUser"));
            pushedToUser = datePushedToUser != null;
        }

        return new ExperimentSetInfo(jsonObject.getString("name"), startDate, minVersion, endDate, datePushedToUser,
                pushedToUser);
    }

    /**
     * Only minVersion and name are compared, with null matching only null; dates and push state
     * are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ExperimentSetInfo)) {
            return false;
        }

        ExperimentSetInfo other = (ExperimentSetInfo) obj;
        if (minVersion == null) {
            if (other.minVersion != null) {
                return false;
            }
        } else if (!minVersion.equals(other.minVersion)) {
            return false;
        }

        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }

        return true;
    }


    /**
     * Hashes the same two fields that equals compares, using the 31-multiplier scheme with a null
     * field counting as 0, so equal infos give equal hashes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((minVersion == null) ? 0 : minVersion.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Null fields are left out instead of written as null. pushedToUser is never written;
     * fromJsonObject rebuilds it from whether datePushedToUser is present and parseable.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);

        if (startDate != null) {
            jsonObject.put("startDate", SqlDateUtils.getSQLDateTimeString(startDate));
        }

        if (minVersion != null) {
            jsonObject.put("minVersion", minVersion);
        }

        if (endDate != null) {
            jsonObject.put("endDate", SqlDateUtils.getSQLDateTimeString(endDate));
        }

        if (datePushedToUser != null) {
            jsonObject.put("datePushedToUser", SqlDateUtils.getSQLDateTimeString(datePushedToUser));
        }

        return jsonObject;
    }

}
