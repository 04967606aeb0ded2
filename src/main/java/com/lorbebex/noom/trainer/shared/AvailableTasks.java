/*
 * Wraps a list of tasks and converts it to and from a JSON object that holds a single
 * "availableTasks" array. Writing asks each task for its own JSON object, and reading hands each
 * array element, as text, to TaskFromJsonConverter.
 */
package com.lorbebex.noom.trainer.shared;

import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.TaskFromJsonConverter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains a list of all the available tasks.
 *
 */
public class AvailableTasks {
	private List<Task> availableTasks;
	
	public AvailableTasks(List<Task> taskList) {
		// The list reference is stored as given, so later changes the caller makes to it show
		// through getAvailableTasks.
		availableTasks = taskList;
	}
	
	public List<Task> getAvailableTasks() {
		return availableTasks;
	}
	
	public String toJson() throws JSONException {
		return toJsonObject().toString();
	}
	
	public JSONObject toJsonObject() throws JSONException {
		JSONObject obj = new JSONObject();
		JSONArray availableTasksJson = new JSONArray();
		for (Task t : availableTasks) {
			availableTasksJson.put(t.toJsonObject());
		}
		obj.put("availableTasks", availableTasksJson);
		return obj;
	}
	
	public static AvailableTasks fromJson(String json) throws JSONException {
		return fromJsonObject(new JSONObject(json));
	}
	
	public static AvailableTasks fromJsonObject(JSONObject obj) throws JSONException {
		List<Task> availableTasks = new ArrayList<Task>();
		// A missing "availableTasks" key yields an empty list instead of an exception.
		if (obj.has("availableTasks")) {
			JSONArray array = obj.getJSONArray("availableTasks");
			for (int i=0; i < array.length(); i++) {
				// Each element is turned back into a string because the converter takes JSON text.
				String taskJson = array.getJSONObject(i).toString();
				availableTasks.add(TaskFromJsonConverter.createTaskFromJson(taskJson));
			}
		}
		return new AvailableTasks(availableTasks);
	}
}
