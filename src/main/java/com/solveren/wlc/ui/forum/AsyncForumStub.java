/*
 * Sends one JSON request to the forum server in the background and hands the parsed reply to a
 * response listener. The constructor captures the user's email, taken from the Android account and
 * falling back to the forum settings, together with the access code. makeCall adds these and the
 * API key flag to the request before posting it. A null result stands for every failure (offline,
 * no response text or unparseable reply). callListener maps null to the failure callback, but only
 * while the listener still reports that it is listening.
 */
package com.solveren.wlc.ui.forum;

import android.content.Context;

import com.solveren.common.android.AppConfiguration;
import com.solveren.android.common.InternetUtils;
import com.lorbebex.common.android.file.FileDownloadUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.NoomAsyncTask;
import com.lorbebex.common.android.utils.ServerFlags;

import org.json.JSONException;
import org.json.JSONObject;

public class AsyncForumStub extends NoomAsyncTask<Void, Void, JSONObject> {

    public static String JSON_ERROR_KEY = "error";

    public static Flag<String> NOOM_FORUM_SERVER_URL = Flag.setValue(ServerFlags.NOOM_COMMUNITY_SERVER_URL.value() + "/community/json.php");
    public static Flag<String> NOOM_FORUM_API_KEY = Flag.setValue("YOUR_FORUM_API_KEY");

    private final MyBBHttpClient.MyBBHttpResponseListener listener;
    private final JSONObject jsonRequest;
    private final String accessCode;
    private String email;

    public AsyncForumStub(Context context, JSONObject jsonRequest, MyBBHttpClient.MyBBHttpResponseListener listener) {
        super(context);
        this.jsonRequest = jsonRequest;
        this.listener = listener;
        this.email = AppConfiguration.get().getAndroidAccountAccessor(context).getGoogleAccountName();
        if (this.email == null) {
            this.email = new ForumSettings(context).getEmail();
        }
        this.accessCode = new AccessCodeSettings(context).getAccessCode();
    }

    @Override
    protected JSONObject performInBackground(Void... input) {
        return makeCall(jsonRequest);
    }

    @Override
    protected void onPostExecute(JSONObject jsonResponse) {
        // A cancelled task reports nothing, so cancelling is enough to silence the listener.
        if (!isCancelled()) {
            callListener(jsonResponse, listener);
        }
    }

    private JSONObject makeCall(JSONObject jsonRequest) {
        JSONObject jsonResponse = null;
        // When offline no request is made and null is returned, which the listener sees as a
        // failure.
        if (InternetUtils.isOnline(context)) {
            try {
                // These puts change the caller's request object itself. If one throws, the request
                // is still sent with whatever fields were added.
                jsonRequest.put("apiKey", NOOM_FORUM_API_KEY.value());
                jsonRequest.put("email", email);
                jsonRequest.put("accessCode", accessCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String responseText = FileDownloadUtils.executeJsonRequest(NOOM_FORUM_SERVER_URL.value(), jsonRequest.toString());
            if (responseText != null) {
                try {
                    jsonResponse = new JSONObject(responseText);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonResponse;
    }

    private static void callListener(JSONObject jsonResponse, MyBBHttpClient.MyBBHttpResponseListener listener) {
        if (listener.isStillListening()) {
            if (jsonResponse != null) {
                listener.onMyBBHttpRequestComplete(jsonResponse);
            } else {
                listener.onMyBBHttpRequestFailed();
            }
        }
    }
}
