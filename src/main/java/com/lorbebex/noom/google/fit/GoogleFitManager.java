/*
 * Keeps one app-wide Google API client connector for Google Fit, gated by the user's stored Fit
 * permission in GoogleFitConnectSettings. tryConnect does nothing without that permission, and
 * isConnected needs both the permission and a connected client. A successful connection
 * immediately asks GoogleFitWeightSyncerService to sync. The class also decides whether the
 * connect-to-Fit task should be shown for a given day.
 */
package com.lorbebex.noom.google.fit;

import android.content.Context;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.fitness.Fitness;
import com.solveren.common.android.google.GoogleApiClientConnector;
import com.solveren.common.utils.DateUtils;

import java.util.Calendar;

public class GoogleFitManager extends GoogleApiClientConnector {
		
	protected final GoogleFitConnectSettings fitConnectSettings;
	
	private static GoogleFitManager instance;
	
	protected GoogleFitManager(Context context) {
		super(context);
		fitConnectSettings = new GoogleFitConnectSettings(context);
	}
	
	/**
	 * Synchronized so that concurrent first calls create only one instance; the instance keeps the
	 * application context rather than the caller's context.
	 */
	public static synchronized GoogleFitManager getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleFitManager(context.getApplicationContext());
		}
		return instance;
	}

	public boolean hasPermissionForFit() {
		return fitConnectSettings.getPermissionForFit();
	}
	
	public boolean hasUserInteractedWithGoogleFitSetup() {
		return fitConnectSettings.hasUserInteractedWithGoogleFitSetup();
	}

	@Override
	public boolean isConnected() {
		// Turning the permission off makes this false even while the client stays connected, which
		// also stops syncWithFit.
		return hasPermissionForFit() && super.isConnected();
	}

	public boolean isTodayTheLastUserInteractionWithGoogleFitSetup(Calendar todayCalendar) {
		Long lastGoogleFitSetupInteractionTimestamp = fitConnectSettings.getLastGoogleFitSetupInteraction();

		if (lastGoogleFitSetupInteractionTimestamp == null) {
			return false;
		}

		Calendar lastGoogleFitSetupInteractionCalendar = DateUtils.getCalendarFromTimeInMillis(lastGoogleFitSetupInteractionTimestamp);
		return DateUtils.isSameDay(lastGoogleFitSetupInteractionCalendar, todayCalendar);
	}

	public void maybeMarkUserInteractedWithGoogleFitSetup() {
		fitConnectSettings.maybeMarkUserInteractedWithGoogleFitSetup();
	}

	@Override
	public void onConnected(Bundle bundle) {
		super.onConnected(bundle);
		// Triggers a sync on every successful connection; syncWithFit checks isConnected again
		// first.
		syncWithFit();
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		hasPermissionForFit();
		Crashlytics.log("GoogleFitManager: connection failed; error code: " + result.getErrorCode());
		
		super.onConnectionFailed(result);
	}
	
	@Override
	protected void setApis(GoogleApiClient.Builder builder) {
		// Registers the sensors, recording and history APIs on the client builder.
		builder
			.addApi(Fitness.SENSORS_API)
			.addApi(Fitness.RECORDING_API)
			.addApi(Fitness.HISTORY_API);
	}

	public void setConnectToFit(boolean connectToFit) {
		fitConnectSettings.setPermissionForFit(connectToFit);
	}

	@Override
	protected void setScopes(GoogleApiClient.Builder builder) {
		// Asks for read-write access to body and activity data.
		builder
			.addScope(Fitness.SCOPE_BODY_READ_WRITE)
			.addScope(Fitness.SCOPE_ACTIVITY_READ_WRITE);
	}

	public boolean shouldShowConnectToFitTaskForDate(Calendar todayCalendar) {
		// True until the first interaction is recorded and still true for the rest of that day, so
		// the task stays visible on the day the user acted and disappears from the next day on.
		return !hasUserInteractedWithGoogleFitSetup() || isTodayTheLastUserInteractionWithGoogleFitSetup(todayCalendar);
	}

	public void syncWithFit() {
		if (isConnected()) {
			GoogleFitWeightSyncerService.syncWithFitIfPossible(appContext);
		}
	}

	@Override
	public void tryConnect() {
		// Without the stored permission no connection is attempted, so onConnected and the sync
		// never run.
		if (hasPermissionForFit()) {
			super.tryConnect();
		}
	}
}
