/*
 * Turns the server's JSON reply into an UploadedExerciseInfoResponse, returning null when the text
 * is null or cannot be parsed.
 */
package com.solveren.android.exerciselogging.restore;

import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse.UploadedExerciseInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadedExerciseInfoResponseJsonDecoder {
	
	/**
	 * Treats every element as an object with seven required fields; a missing or mistyped field
	 * throws JSONException, which aborts the whole list.
	 */
	private ArrayList<UploadedExerciseInfo> readUploadedExerciseInfoList(JSONArray jsonUploadedExerciseInfoArray)
			throws JSONException {
		
		ArrayList<UploadedExerciseInfo> uploadedExerciseInfoList = new ArrayList<UploadedExerciseInfo>();
		
		for(int i = 0; i < jsonUploadedExerciseInfoArray.length(); i++) {
			JSONObject jsonUploadedExerciseInfo = jsonUploadedExerciseInfoArray.getJSONObject(i);
			// distance and calories arrive as doubles and are narrowed to float.
			UploadedExerciseInfo uploadedExerciseInfo = new UploadedExerciseInfo(
					jsonUploadedExerciseInfo.getLong("startTime"),
					jsonUploadedExerciseInfo.getLong("endTime"),
					jsonUploadedExerciseInfo.getLong("timeSpentExercising"),
					(float) jsonUploadedExerciseInfo.getDouble("distance"),
					(float) jsonUploadedExerciseInfo.getDouble("calories"),
					jsonUploadedExerciseInfo.getString("exerciseType"),
					jsonUploadedExerciseInfo.getLong("timeSent"));
			
			uploadedExerciseInfoList.add(uploadedExerciseInfo);
		}
		
		return uploadedExerciseInfoList;
	}

	public UploadedExerciseInfoResponse decodeFromJsonString(String jsonString) {
		// An empty uploadedExerciseInfos array gives a response with an empty list, which the
		// restorer reports as 0 restored.
		if (jsonString != null) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				
				UploadedExerciseInfoResponse response =	new UploadedExerciseInfoResponse();
				response.uploadedExerciseInfos = readUploadedExerciseInfoList(
						jsonObject.getJSONArray("uploadedExerciseInfos"));
				
				return response;
			} catch (JSONException e) {
				// Any parse failure yields null, so one bad entry discards the whole response and
				// the task reports failure.
				e.printStackTrace();
				return null;
			}
		}

		return null;
	}
}
