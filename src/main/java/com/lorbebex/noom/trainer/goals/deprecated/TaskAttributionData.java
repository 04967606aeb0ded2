/*
 * Holds immutable attribution details for data from an external source and converts them to and
 * from a JSON object nested under the external metadata key. Reading returns the shared EMPTY
 * instance when that key is absent. Writing skips EMPTY by identity, so a missing key round-trips
 * as EMPTY.
 */
package com.lorbebex.noom.trainer.goals.deprecated;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class TaskAttributionData {

    protected static final String KEY_UUID = "uuid";
    protected static final String KEY_SOURCE_NAME = "name";
    protected static final String KEY_PACKAGE_NAME = "packageName";
    protected static final String KEY_WEIGH_IN_TIME = "fitWeighInTime";
    protected static final String KEY_PLATFORM = "platform";
    protected static final String KEY_EXTERNAL_METADATA = "externalMetaData";

    /**
     * EMPTY is compared by reference, so a separately built instance with the same empty values is
     * still written out by putJson.
     */
    public static final TaskAttributionData EMPTY = new TaskAttributionData("", "", "", "", null);

    private final String uuid;
    private final String packageName;
    private final String sourceName;
    private final String platform;
    private final Long weighInTime;

    public TaskAttributionData(String uuid, String packageName, String sourceName, String platform, Long weighInTime) {
        this.uuid = uuid;
        this.packageName = packageName;
        this.sourceName = sourceName;
        this.platform = platform;
        this.weighInTime = weighInTime;
    }

    /**
     * Reads the attribution data nested under the external metadata key, or returns EMPTY if there is none.
     */
    public static TaskAttributionData fromJsonObject(JSONObject json) throws JSONException {

        if (!json.has(KEY_EXTERNAL_METADATA)) {
            return EMPTY;
        }

        final JSONObject legacyJson = json.getJSONObject(KEY_EXTERNAL_METADATA);

        // uuid and sourceName fall back to defaults, and weighInTime falls back to null.
        // packageName and platform are required: getString throws JSONException when either is
        // missing.
        final String uuid = legacyJson.optString(KEY_UUID, "");
        final String package_ = legacyJson.getString(KEY_PACKAGE_NAME);
        final String sourceName = legacyJson.optString(KEY_SOURCE_NAME, "Google Fit");
        // has() checks only that the key is present; getLong then throws if the value cannot be
        // read as a long.
        final Long weighInTime = legacyJson.has(KEY_WEIGH_IN_TIME) ? legacyJson.getLong(KEY_WEIGH_IN_TIME) : null;
        final String platform = legacyJson.getString(KEY_PLATFORM);

        return new TaskAttributionData(uuid, package_, sourceName, platform, weighInTime);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getUuid() {
        return uuid;
    }

    public Long getWeighInTime() {
        return weighInTime;
    }

    public void putJson(JSONObject json) throws JSONException {
        if (EMPTY != this) {
            final JSONObject legacyJson = new JSONObject();
            legacyJson.put(KEY_UUID, uuid);
            legacyJson.put(KEY_PACKAGE_NAME, packageName);
            legacyJson.put(KEY_SOURCE_NAME, sourceName);
            // putOpt skips a null weighInTime, so fromJsonObject reads the missing key back as
            // null.
            legacyJson.putOpt(KEY_WEIGH_IN_TIME, weighInTime);
            legacyJson.put(KEY_PLATFORM, platform);
            json.put(KEY_EXTERNAL_METADATA, legacyJson);
        }
    }

}
