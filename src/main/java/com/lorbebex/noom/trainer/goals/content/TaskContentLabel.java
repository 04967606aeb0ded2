/*
 * Pairs a content UUID with a label and converts it to and from JSON; each toJsonObject call also
 * writes a new random "uuid" that createFromJsonObject never reads, so a round trip keeps only
 * contentUuid and label.
 */
package com.lorbebex.noom.trainer.goals.content;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskContentLabel {
	public UUID contentUuid;
	public String label;
	
	public TaskContentLabel(UUID contentUuid, String label)
	{
		this.contentUuid = contentUuid;
		this.label = label;
	}
	
	public String toJson() throws JSONException {
		return toJsonObject().toString();
	}
	
	public JSONObject toJsonObject() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("label", label);
		json.put("contentUuid", contentUuid);
		json.put("uuid", UUID.randomUUID());
		return json;
	}
	
	public static TaskContentLabel createFromJsonObject(JSONObject jsonObject)
			throws JSONException {
		// contentUuid must be a string in standard UUID form, or UUID.fromString throws
		// IllegalArgumentException.
		UUID contentUuid = UUID.fromString(jsonObject
				.getString("contentUuid"));
		String label = jsonObject.getString("label");

		return new TaskContentLabel(contentUuid, label);
	}
	
}
