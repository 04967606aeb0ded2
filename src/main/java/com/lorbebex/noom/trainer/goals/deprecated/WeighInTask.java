package com.lorbebex.noom.trainer.goals.deprecated;

import com.lorbebex.noom.trainer.goals.Task;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class WeighInTask extends Task {

    private UUID weighInUuid;
    /**
     * Starts at the EMPTY sentinel so the delegating getters never see a null attribution.
     */
    private TaskAttributionData attributionData = TaskAttributionData.EMPTY;

    public WeighInTask() {
        super();
    }

    /**
     * Only checks for the legacy goal key and returns a blank task; nothing else in the legacy
     * object is read, and null means no such goal.
     */
    public static WeighInTask createFromLegacyJson(JSONObject legacyJson) {

        return legacyJson.has("WeighInGoal") ? new WeighInTask() : null;
    }

    public void clearAttributionData() {
        attributionData = TaskAttributionData.EMPTY;
    }

    @Override
    public void fromJsonObject(JSONObject jsonObject) throws JSONException {
        super.fromJsonObject(jsonObject);
        // Replaces any earlier attribution, with EMPTY when the metadata key is absent.
        attributionData = TaskAttributionData.fromJsonObject(jsonObject);

        // A missing key leaves weighInUuid unchanged, and a malformed string makes UUID.fromString
        // throw IllegalArgumentException.
        if(jsonObject.has("weighInUuid")) {
            weighInUuid = UUID.fromString(jsonObject.getString("weighInUuid"));
        }
    }

    public TaskAttributionData getAttributionData() {
        return attributionData;
    }

    /***
     * @return the value of {@code platform} attribute or an empty String if task doesn't have data from external source.
     */
    public String getExternalPlatformName() {
        return attributionData.getPlatform();
    }

    /***
     * @return the value of {@code packageName} attribute or an empty String if task doesn't have data from external source.
     */
    public String getPackageName() {
        return attributionData.getPackageName();
    }

    /***
     * @return the value of {@code sourceName} attribute or an empty String if task doesn't have data from external source.
     */
    public String getSourceName() {
        return attributionData.getSourceName();
    }

    /***
     * @return the value of {@code uuid} attribute or an empty String if task doesn't have data from external source.
     */
    public String getSourceUuid() {
        return attributionData.getUuid();
    }

    @Override
    public TaskType getType() {
        return TaskType.WEIGH_IN;
    }

    /***
     * @return the value of {@code weighInTime} attribute or {@code null} if task doesn't have data from external source.
     */
    public Long getWeighInTime() {
        return attributionData.getWeighInTime();
    }

    /***
     * @return the value of {@code weighInUuid} attribute or {@code null} if it isn't set.
     */
    public UUID getWeighInUuid() {
        return weighInUuid;
    }

    /***
     * @return true if task has data from external source
     */
    public boolean isExternalDataSource() {
        // Reference comparison with the sentinel, so a set instance equal in content to EMPTY
        // still counts as external.
        return attributionData != TaskAttributionData.EMPTY;
    }

    public void setAttributionData(TaskAttributionData attributionData) {
        this.attributionData = attributionData;
    }

    public void setWeighInUuid(UUID weighInUuid) {
        this.weighInUuid = weighInUuid;
    }

    @Override
    public JSONObject toJsonObject() throws JSONException {
        final JSONObject jo = super.toJsonObject();
        // Nothing is written when attributionData is TaskAttributionData.EMPTY
        attributionData.putJson(jo);
        // putOpt omits the key when the uuid is null, which fromJsonObject then treats as unset.
        jo.putOpt("weighInUuid", weighInUuid);
        return jo;
    }

}
