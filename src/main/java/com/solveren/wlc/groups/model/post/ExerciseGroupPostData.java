/*
 * Writes an exercise post's exercise message and category string into the group post's JSON after
 * the base fields, and reads both back with null for any key that is absent.
 */
package com.solveren.wlc.groups.model.post;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Post data of an automatic exercise post (type AUTO_POST_EXERCISE).
 */
public class ExerciseGroupPostData extends GroupPostData {
	private String exerciseMessage;
	private String exerciseCategoryString;

	/**
	 * Leaves both exercise fields null until fromJSONObject fills them.
	 */
	protected ExerciseGroupPostData() {
		super(Type.AUTO_POST_EXERCISE);
	}

	public ExerciseGroupPostData(String userMessage, String exerciseMessage, String imageURL, String exerciseCategoryString) {
		super(userMessage, imageURL, Type.AUTO_POST_EXERCISE);
		this.exerciseMessage = exerciseMessage;
		this.exerciseCategoryString = exerciseCategoryString;
	}

	public static GroupPostData createExercisePostData(String userMessage, String exerciseMessage, String exerciseCategory) {
		// This factory always gives the post a null image URL; the user's message and the exercise
		// text stay separate fields.
		return new ExerciseGroupPostData(userMessage, exerciseMessage, null, exerciseCategory);
	}

	@Override
	public JSONObject toJSONObject() throws JSONException {
		JSONObject jsonObject = super.toJSONObject();
		// A null exercise message or category is omitted here and parses back as null, so both
		// directions agree.
		jsonObject.putOpt("exerciseMessage", exerciseMessage);
		jsonObject.putOpt("exerciseCategoryString", exerciseCategoryString);
		return jsonObject;
	}

	@Override
	public void fromJSONObject(JSONObject jsonObject) throws JSONException {
		// The base class reads the shared fields first; each exercise key is then read on its own,
		// so one missing key does not affect the other.
		super.fromJSONObject(jsonObject);
		exerciseMessage = jsonObject.optString("exerciseMessage", null);
		exerciseCategoryString = jsonObject.optString("exerciseCategoryString", null);
	}

	public String getExerciseCategoryString() {
		return exerciseCategoryString;
	}

	public String getExerciseMessage() {
		return exerciseMessage;
	}
}
