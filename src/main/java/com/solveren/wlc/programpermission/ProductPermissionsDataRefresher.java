/*
 * Fetches the current user's permission for the running product from the data server and writes
 * the result into ProgramPermissionSettings. refreshProductPermissionData posts in the background
 * and stores the reply only on success. refreshProductPermissionDataSynchronously uses GET,
 * returns whether the product can be used, and throws CantRefreshProductPermission when the call
 * fails.
 */
package com.solveren.wlc.programpermission;

import android.content.Context;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.CantRefreshProductPermission;
import com.solveren.common.utils.JsonUtils;
import com.solveren.shared.health.PermissionResponse;
import okhttp3.Response;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.NoomIntegrationUtils;

import java.io.IOException;
import java.util.Calendar;

/**
 * Fetches the product permission from the server and stores it in {@link ProgramPermissionSettings}.
 */
public class ProductPermissionsDataRefresher
{
	/**
	 * ProgramPermissionUtils uses this as the maximum age in hours of the last validation before
	 * it asks the server again.
	 */
	public static int SERVER_VALIDATION_INTERVAL_IN_HOURS = 24;

	private final ProgramPermissionSettings settings;
	private final AccessCodeSettings accessCodeSettings;

	public ProductPermissionsDataRefresher(Context context)
	{
		settings = new ProgramPermissionSettings(context);
		accessCodeSettings = new AccessCodeSettings(context);
	}

	private String getUrl()
	{
		// Builds <server url>/users/<stored access code>/<product enum name>/permission.
		return ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/users/" + accessCodeSettings.getAccessCode() + "/" +
				NoomIntegrationUtils.getProduct().name() + "/permission";
	}

	private boolean storeProductPermissionInformation(String json)
	{
		// The validation time is saved before the body is parsed, so it advances even if parsing
		// then fails.
		settings.setLastTimeProductPermissionWasValidated(Calendar.getInstance());

		PermissionResponse response = JsonUtils.fromJson(json, PermissionResponse.class);
		Calendar endDate = response.getEndDate();
		settings.setProductPermissionExpirationDate(endDate);

		// The can-use flag is both stored and returned, which gives the synchronous caller its
		// result.
		settings.setProductCanUse(response.isCanUse());
		return response.isCanUse();
	}

	public void refreshProductPermissionData()
	{
		CoachBaseApi.secure().asyncPost(getUrl(), new CallbackAdapter()
		{
			@Override
			protected void onSuccess(String responseBody)
			{
				storeProductPermissionInformation(responseBody);
			}
		});
	}

	public boolean refreshProductPermissionDataSynchronously() throws CantRefreshProductPermission
	{
		try
		{
			Response response = CoachBaseApi.secure().get(getUrl());
			// A null or unsuccessful response throws without a cause; an IOException is wrapped as
			// the cause.
			if(response != null && response.isSuccessful())
			{
				return storeProductPermissionInformation(response.body().string());
			}
			throw new CantRefreshProductPermission();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw new CantRefreshProductPermission(e);
		}
	}
}
