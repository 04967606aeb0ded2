/*
 * Sends a lead-generation request for the sign-up form to a fixed server endpoint, reusing the
 * generic URL-reading task. The user's access code and the form fields are packed into a request
 * object and serialised to JSON. That JSON is sent as the single parameter jsonRequest, and the
 * reply goes to the given listener.
 */
package com.solveren.wlc.curves;

import android.content.Context;

import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.ServerFlags;
import com.lorbebex.noom.communication.ReadContentFromUrlTask;
import com.lorbebex.noom.trainer.shared.CurvesLeadGenerationRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class CurvesSignUpTask extends ReadContentFromUrlTask {
	/**
	 * Built once when the class loads, from the data server flag's value at that moment.
	 */
	private static final Flag<String> RECORD_URL = 
			Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/NoomTrainerServer/curvesRecordLeadGen");

	public CurvesSignUpTask(final Context context,
			final String firstName, final String lastName,
			final String email, 
			final String campaign,
			final ReadContentFromUrlTask.OnReadContentFromUrlRequestCompletedListener listener) {
		super(context,
				RECORD_URL.value(),
				getParameters(context, firstName, lastName, email, campaign),
				listener);
	}

	private static List<NameValuePair> getParameters(final Context context,
			final String firstName, 
			final String lastName,
			final String email,
			final String campaign) {
		// The access code comes from stored settings, and the request source is always tagged app.
		final String accessCode = new AccessCodeSettings(context)
				.getAccessCode();
		CurvesLeadGenerationRequest request = new CurvesLeadGenerationRequest(
				accessCode, firstName, lastName, email, campaign, "app");

		FileDownloadUtils.ParameterBuilder builder = new FileDownloadUtils.ParameterBuilder(
				"jsonRequest", request.toJson());
		return builder.getParameters();

	}

}
