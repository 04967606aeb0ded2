/*
 * A weigh-in task that can point to a recorded weigh-in by UUID and can carry attribution data for
 * weigh-ins from an outside source. The EMPTY attribution instance means there is no outside
 * source. The source getters all read through the current attribution object. The JSON methods add
 * the attribution fields and the weigh-in UUID on top of the base Task's fields.
 */
package com.lorbebex.noom.trainer.goals;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import com.lorbebex.noom.trainer.goals.deprecated.TaskAttributionData;

public class WeighInTask extends Task {
	private UUID weighInUuid;

	/**
	 * Starts as the EMPTY instance. isExternalDataSource compares by reference, so any other
	 * attribution object counts as external, even one holding empty values.
	 */
	private TaskAttributionData attributionData = TaskAttributionData.EMPTY;

	public boolean isExternalDataSource() {
		return attributionData != TaskAttributionData.EMPTY;
	}

	public void clearAttributionData() {
		attributionData = TaskAttributionData.EMPTY;
	}

	public void setAttributionData(TaskAttributionData attributionData) {
		this.attributionData = attributionData;
	}

	public String getPackageName() {
		return attributionData.getPackageName();
	}

	public String getSourceName() {
		return attributionData.getSourceName();
	}

	public String getExternalPlatformName() {
		return attributionData.getPlatform();
	}

	public String getSourceUuid() {
		return attributionData.getUuid();
	}

	public long getWeighInTime() {
		return attributionData.getWeighInTime();
	}

	public UUID getWeighInUuid() {
		return weighInUuid;
	}

	public void setWeighInUuid(UUID weighInUuid) {
		this.weighInUuid = weighInUuid;
	}

	public TaskAttributionData getAttributionData() {
		return attributionData;
	}

	@Override
	public TaskType getType() {
		return TaskType.WEIGH_IN;
	}

	@Override
	public int getMaxNoomPoints() {
		// Fixed maximum of 20 points for this task type.
		return 20;
	}

	@Override
	public org.json.JSONObject toJsonObject() throws JSONException {
		JSONObject jsonObject = super.toJsonObject();
		// The attribution object adds its own fields to this same JSON object.
		attributionData.putJson(jsonObject);
		// putOpt leaves the key out when weighInUuid is null. That is why fromJsonObject checks
		// has() before parsing.
		jsonObject.putOpt("weighInUuid", weighInUuid);
		return jsonObject;
	}

	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		super.fromJsonObject(jsonObject);
		// Replaces any attribution already held, so reading JSON into a reused task does not keep
		// old source data.
		attributionData = TaskAttributionData.fromJsonObject(jsonObject);
		if (jsonObject.has("weighInUuid")) {
			// UUID.fromString throws IllegalArgumentException if the stored string is malformed.
			weighInUuid = UUID.fromString(jsonObject.getString("weighInUuid"));
		}
	}

	/**
	 * Only the presence of the "WeighInGoal" key is checked and no fields are copied, so the new
	 * task has a null weigh-in UUID and EMPTY attribution. Any other object gives null.
	 */
	public static WeighInTask createFromLegacyJson(JSONObject goalObject) {
		if (goalObject.has("WeighInGoal")) {
			return new WeighInTask();
		} else {
			return null;
		}
	}
}
