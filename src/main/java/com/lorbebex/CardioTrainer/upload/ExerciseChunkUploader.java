/*
 * Uploads one exercise as a series of XML chunks, each posted to a per-user URL together with the
 * access code. A chunk encoder is created per upload and drained with hasNext and next; the post
 * for the final chunk carries a lastChunk flag, and each reply is parsed as JSON into a signed
 * exercise id. The id from the last chunk is the result, and any rejected chunk ends the upload
 * with null.
 */
package com.lorbebex.CardioTrainer.upload;

import android.content.Context;

import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.api.FormEncodingBuilderWrapper;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.SignedExerciseId;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.CardioTrainer.settings.VoiceOutputSettings;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.resources.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ExerciseChunkUploader {
	/**
	 * The %s placeholder is filled with the access code when each chunk is posted.
	 */
	public static Flag<String> TRACK_POST_URL_TEMPLATE = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/users/%s/exercises/upload");
	private static int MAX_PACKET_SIZE = 200000;
	
	private UserSettings userSettings;
	private VoiceOutputSettings voiceOutputSettings;
	private final Context appContext;
	
	public ExerciseChunkUploader(Context appContext) {
		this.appContext = appContext;
		userSettings = new UserSettings(appContext); 
		voiceOutputSettings = new VoiceOutputSettings(appContext);
	}

	/**
	 * Returns null when any chunk fails, and also when the encoder yields no chunks at all, since
	 * the loop body never runs.
	 */
	public SignedExerciseId sendExerciseToServer(Exercise exercise, String accessCode, boolean discardedExercise) {
		SignedExerciseId signedExerciseKey = null;

		ExerciseXmlEncoder xmlEncoder = new ExerciseXmlEncoder(appContext, exercise, userSettings, voiceOutputSettings, MAX_PACKET_SIZE);
		
		while (xmlEncoder.hasNext()) {
			String xmlChunk = xmlEncoder.next();
			
			// Checked right after taking a chunk, so the flag is true only on the final one.
			boolean mark_as_last_chunk = ! xmlEncoder.hasNext();
			signedExerciseKey = sendStringToServer(xmlChunk, accessCode, discardedExercise, mark_as_last_chunk);
			
			// Stop at the first chunk the server did not accept.
			if (signedExerciseKey == null) {
				signedExerciseKey = null;
				break;
			}
		}
		return signedExerciseKey;
	}
	
	/**
	 * @param trackData
	 * @return Exercise Key if successful, or null otherwise.
	 */
	private SignedExerciseId sendStringToServer(String trackData, String accessCode, boolean isDiscardedExercise, boolean isLastChunk) {
		DebugUtils.debugLog("sendStringToServer", trackData);
		
		FormEncodingBuilderWrapper postBuilder = new FormEncodingBuilderWrapper()
			.add("track", trackData)
			.add("access_code", accessCode);
		
		// Each optional field is sent with the value 1 and left out entirely when its condition is
		// false.
		if(isDiscardedExercise){
			postBuilder.add("discardedExercise", "1");
		}

		if (isLastChunk) {
			postBuilder.add("lastChunk", "1");
		}

		if (LocalConfigurationFlags.DEBUG_USER) {
			postBuilder.add("debug", "1");
		}
		
		String sendExercisePostForString = String.format(TRACK_POST_URL_TEMPLATE.value(), accessCode);
		String responseString = CoachBaseApi.secure().postForString(sendExercisePostForString, postBuilder); 
		
		return readSignedExerciseKeyFromJson(responseString);
	}
	
	@SuppressWarnings("unused")
	private String getUserAgent() {
		return appContext.getString(R.string.app_name_noom) + " " + LocalConfigurationFlags.VERSION;	
	}

	/**
	 * Returns null for a null response, for text that is not JSON, or when trackId or
	 * trackSignature is missing, since getString throws JSONException for an absent key.
	 */
	private static SignedExerciseId readSignedExerciseKeyFromJson(String suceessfulResponse) {
		SignedExerciseId signedExerciseKey = null;

		if (suceessfulResponse != null) {
			try {
				JSONObject receivedObject = new JSONObject(suceessfulResponse);
				String trackKey = receivedObject.getString("trackId");
				String trackSignature = receivedObject.getString("trackSignature");
				signedExerciseKey = new SignedExerciseId(trackKey, trackSignature);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		return signedExerciseKey;
	}
}
