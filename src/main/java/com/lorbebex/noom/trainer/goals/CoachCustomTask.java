/*
 * Adds a coach profile to a web task and carries it through the task's JSON under "coachProfile",
 * encoded and decoded with JsonUtils. Both JSON methods let the superclass handle its own fields
 * first and then add or read the profile.
 */
package com.lorbebex.noom.trainer.goals;

import com.solveren.common.utils.JsonUtils;
import com.solveren.model.profile.NoomProfile;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachCustomTask extends WebTask {
	
	private NoomProfile coachProfile;

	public CoachCustomTask(){
	}
	
	@Override
	public void fromJsonObject(JSONObject jsonObject) throws JSONException {
		super.fromJsonObject(jsonObject);
		// getString throws JSONException when "coachProfile" is absent, so task JSON without a
		// profile fails here after the superclass fields have already been read.
		coachProfile = JsonUtils.fromJson(jsonObject.getString("coachProfile"), NoomProfile.class);
	}
	
	public NoomProfile getCoachProfile() {
		return coachProfile;
	}

	public void setCoachProfile(NoomProfile coachProfile) {
		this.coachProfile = coachProfile;
	}
	
	@Override
	public TaskType getType(){
		// TaskFromJsonConverter maps COACH_CUSTOM back to a blank CoachCustomTask when it rebuilds
		// tasks from JSON.
		return TaskType.COACH_CUSTOM;
	}
	
	@Override
	public JSONObject toJsonObject() throws JSONException {
		JSONObject jsonObject = super.toJsonObject();
		jsonObject.put("coachProfile", JsonUtils.toJson(coachProfile));
		return jsonObject;
	}

	/**
	 * A coach-assigned article: the web task's fields without audio, triggers, completion metadata
	 * or program, plus the coach's profile.
	 */
	public CoachCustomTask(NoomProfile coachProfile, String contentId, String taskUri, WebTaskContentType contentType,
			String title, String taskCompletedMessage, int articleDurationSeconds) {
		super(contentId, taskUri, contentType, title, taskCompletedMessage, articleDurationSeconds, null, null, null, null);
		this.coachProfile = coachProfile;
	}


}
