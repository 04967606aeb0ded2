package com.solveren.android.exerciselogging.restore;

import android.content.Context;
import android.net.Uri;

import com.solveren.common.api.ApiClient;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.CardioTrainer.account.web.UploadedExerciseInfoResponse;

import java.io.IOException;

import javax.annotation.Nonnull;

import okhttp3.Response;

public class UploadedExerciseHistoryRequester {
	private static final String RESTORE_EXERCISE_HISTORY_INDEX_QUERY_PATH = "HighScoreServer/account/getExerciseHistory.htm";

	private final ApiClient coachApiClient;

	UploadedExerciseHistoryRequester(Context appContext) {
		coachApiClient = ContextExtensionsKt.serviceLocator(appContext).apiClient();
	}

	/**
	 * Adds accessCode as an encoded query parameter to the fixed base URL.
	 */
	private static String getRequestUrl(@Nonnull String accessCode) {
		// The setting app.server.url points the app's servlets at another server (see NetworkModule); unset, they keep this one.
		Uri baseUri = Uri.parse(System.getProperty("app.server.url", "https://api.example/servlets/")
				+ RESTORE_EXERCISE_HISTORY_INDEX_QUERY_PATH);
		Uri.Builder uriBuilder = baseUri.buildUpon();
		uriBuilder.appendQueryParameter("accessCode", accessCode);
		return uriBuilder.build().toString();
	}

	/**
	 * Blocks on the network, so it must not run on the UI thread. It returns null when the call
	 * throws IOException, the status is not successful, or the body fails to decode. Callers treat
	 * null as failure.
	 */
	public UploadedExerciseInfoResponse doRequest(@Nonnull String accessCode) {
		String responseString = null;

		try (final Response apiResponse = coachApiClient.get(getRequestUrl(accessCode))) {
			if (apiResponse.isSuccessful()) {
				responseString = apiResponse.body().string();
			}
		} catch (IOException e) {
			// No error here; will return null data that will translate to failed response.
			// We need to call onExerciseHistoryRequestFailed() on the UI thread and not in this background thread.
		}

		UploadedExerciseInfoResponseJsonDecoder decoder = new UploadedExerciseInfoResponseJsonDecoder();
		return decoder.decodeFromJsonString(responseString);
	}
}
