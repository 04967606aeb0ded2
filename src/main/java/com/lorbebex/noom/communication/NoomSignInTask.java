/*
 * Sends a sign-in request to the server as JSON on a background thread and hands the parsed reply
 * to a listener. performInBackground serializes the request, posts it to a URL built from a server
 * flag and parses the reply text; onPostExecute then passes the original request together with
 * that response to the listener, if one was given.
 */
package com.lorbebex.noom.communication;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.lorbebex.common.android.file.FileDownloadUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.NoomAsyncTask;
import com.lorbebex.common.android.utils.ServerFlags;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noomserver.shared.NoomSignInRequest;
import com.lorbebex.noomserver.shared.NoomSignInResponse;

import org.json.JSONException;

public class NoomSignInTask extends NoomAsyncTask<Void, Void, NoomSignInResponse> {

    /**
     * The flag's value is computed once, when the class is initialized, from the server flag's
     * value at that moment.
     */
    private static Flag<String> SIGN_IN_URL = Flag.setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/NoomServer/noomSignIn.json");

    public static interface OnSignInRequestCompletedListener {
        public void onSignInRequestCompleted(NoomSignInRequest request, NoomSignInResponse response);
    }

    private NoomSignInRequest request;
    private OnSignInRequestCompletedListener listener;

    public NoomSignInTask(Context context, NoomSignInRequest request, OnSignInRequestCompletedListener listener) {
        super(context);
        this.request = request;
        this.listener = listener;
    }

    @Override
    protected NoomSignInResponse performInBackground(Void... params) {
        final String url = SIGN_IN_URL.value();
        final String jsonRequest = request.toJson();

        final String jsonResponse = FileDownloadUtils.executeJsonRequest(url, jsonRequest);

        // The response stays null when the reply is empty or cannot be parsed, so the listener
        // must handle a null response.
        NoomSignInResponse response = null;
        if (!StringUtils.isEmpty(jsonResponse)) {
            try {
              response = NoomSignInResponse.fromJson(jsonResponse);
            } catch (JSONException e) {
                // Parse errors are logged rather than rethrown, which leaves the result null.
                Crashlytics.logException(e);
            }
        }
        return response;
    }

    @Override
    public void onPostExecute(NoomSignInResponse response) {
        super.onPostExecute(response);
        // The listener is optional; a null listener means the task runs without anyone receiving
        // its result.
        if (this.listener != null) {
            this.listener.onSignInRequestCompleted(this.request, response);
        }
    }

}
