/*
 * Sends the locally stored workout schedule to the trainer server in one JSON POST.
 * uploadWorkoutScheduleToServer returns early when offline. Otherwise it loads and converts the
 * schedule, wraps it as a single UPDATE operation, adds the access code and the time zone, and
 * posts the body through the service locator's API client.
 */
package com.lorbebex.noom.trainer.database.replication;

import android.content.Context;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.common.InternetUtils;
import com.solveren.android.exerciselogging.scheduler.WorkoutSchedule;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.schedule.model.JSONConversionUtils;

import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoomTrainerSyncer
{
	private static final String NOOM_SERVER_BASE_URL = "https://sync.example/servlets/TrainerServer";
	private static final String NOOM_UPLOAD_URL = "/Trainer/downloadFromClient";


	private Context appContext;

	public NoomTrainerSyncer(Context appContext)
	{
		this.appContext = appContext;
	}

	/**
	 * Returns null when the repo holds no access code. org.json's put then drops the accessCode
	 * key from the body rather than sending a null value.
	 */
	private String getAccessCode()
	{
		AccessCodeRepo accessCodeRepo = ContextExtensionsKt.serviceLocator(appContext).accessCodeRepo();
		if (accessCodeRepo.accessCode() != null)
		{
			return accessCodeRepo.accessCode().getValue();
		}
		else
		{
			return null;
		}
	}

	public void uploadWorkoutScheduleToServer()
	{
		if (!InternetUtils.isOnline(appContext))
		{
			return;
		}

		WorkoutSchedule localWorkoutSchedule = new WorkoutSchedule();
		localWorkoutSchedule.loadSchedule(appContext);

		JSONObject localWorkoutScheduleJson = JSONConversionUtils.toJSON(localWorkoutSchedule.toModel(appContext));

		// Wrap update into "operations" block
		JSONObject updateScheduleJson = new JSONObject();
		try
		{
			updateScheduleJson.put("op", "UPDATE");
			updateScheduleJson.put("schedule", localWorkoutScheduleJson);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		// The body ends up shaped as operations holding one entry with op UPDATE and the schedule,
		// plus accessCode and timeZoneId at the top level.
		JSONArray operations = new JSONArray();
		operations.put(updateScheduleJson);

		// Add operations and other query parameters into another block
		JSONObject fullPostBody = new JSONObject();

		// A failed put is only printed; the request still goes out with whatever fields were set.
		try
		{
			fullPostBody.put("operations", operations);
			fullPostBody.put("accessCode", getAccessCode());
			fullPostBody.put("timeZoneId", TimeZone.getDefault().getID());
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		// Send to the trainer server
		ContextExtensionsKt.serviceLocator(appContext).apiClient()
			.postJsonRequest(NOOM_SERVER_BASE_URL + NOOM_UPLOAD_URL, fullPostBody.toString());
	}
}
