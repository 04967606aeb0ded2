/*
 * Client for a wearable activity service. It builds dated GET requests for daily summaries and
 * activity sessions, parses the JSON replies into MisfitSummary and MisfitSession lists, and
 * supplies the values an OAuth flow needs through the OAuthData methods. The access token is kept
 * in MisfitSettings, not in this object: setAccessToken writes it there and every fetch reads it
 * back when building its URL, so fetches only carry a token after one has been stored. The class
 * is abstract, so callers use a subclass that passes in the client key and secret.
 */
package com.solveren.common.android.misfit;

import android.content.Context;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;
import com.solveren.coachbase.CoachBaseApi;
import com.solveren.common.android.oauth.OAuthData;
import com.solveren.common.api.ApiClient;
import com.solveren.common.utils.StringUtils;
import okhttp3.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MisfitApi implements OAuthData {
    
    private final String AUTH_DIALOG_URL = "https://api.misfitwearables.com/auth/dialog/authorize";
    private final String TOKEN_URL = "https://api.misfitwearables.com/auth/tokens/exchange";
    private final String ACITIVY_SESSIONS_BASE_URL = "https://api.misfitwearables.com/move/resource/v1/user/me/activity/sessions";
    private final String ACITIVY_SUMMARY_BASE_URL = "https://api.misfitwearables.com/move/resource/v1/user/me/activity/summary";
    private final String SCOPE = "public,birthday,email";
    private final String REDIRECT_URL = "http://www.redirect.example";
    
    private String appKey; // the OAuth client id
    private String appSecret;
    /**
     * Backing store for the access token, shared by the fetches, hasAccessToken,
     * disconnectFromMisfit and setAccessToken.
     */
    private MisfitSettings misfitSettings;

    public MisfitApi(Context context, String key, String secret) {
        appKey = key;
        appSecret = secret;
        misfitSettings = new MisfitSettings(context);
    }

    /**
     * @return Gets aggregated summary of calories, steps between two requested dates
     */
    public List<MisfitSummary> fetchAggregatedSummaries(Calendar startDate, Calendar endDate) {
        return fetchSummaries(startDate, endDate, false);
    }

    /**
     * @return Gets detailed summary of calories, steps per day between two requested dates
     */
    public List<MisfitSummary> fetchDetailedSummaries(Calendar startDate, Calendar endDate) {
        return fetchSummaries(startDate, endDate, true);
    }

    /**
     * @return Gets the summary of calories, steps between two requested dates
     */
    private List<MisfitSummary> fetchSummaries(Calendar startDate, Calendar endDate, Boolean detailedSummary) {
        // Dates are sent as yyyy-MM-dd in the server locale, so only the calendar day of each
        // argument matters and any time of day is dropped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", StringUtils.SERVER_LOCALE);
        // The detail flag becomes the string true or false, and that is the only difference
        // between the aggregated request and the per-day request.
        String serverUrl =
                Uri.parse(ACITIVY_SUMMARY_BASE_URL).buildUpon().appendQueryParameter("start_date", dateFormat.format(startDate.getTime()))
                .appendQueryParameter("end_date", dateFormat.format(endDate.getTime()))
                .appendQueryParameter("access_token", misfitSettings.getAccessToken()).appendQueryParameter("detail", detailedSummary.toString()).build()
                .toString();
        // Stays null unless a successful response parses. Callers get null for an HTTP error, a
        // network failure or bad JSON, and an empty list only when the reply holds an empty
        // summary array.
        List<MisfitSummary> summaries = null;
        try {
            ApiClient coachBaseApi = CoachBaseApi.unsecure();
            Response response = null;
            response = coachBaseApi.get(serverUrl);

            if (response.isSuccessful()) {
                String jsonString = response.body().string();
                summaries = getMisfitSummariesFromJson(jsonString);
            } else {
                response.close();
            }
        } catch (Exception ex) {
            // Any failure, including JSON and date parse errors thrown by the parser, is logged to
            // Crashlytics rather than passed on to the caller.
            Crashlytics.logException(ex);
        }

        return summaries;
    }

    /**
     * @return Gets Actual sessions between two queried dates
     */
    public List<MisfitSession> fetchSessions(Calendar startDate, Calendar endDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", StringUtils.SERVER_LOCALE);
        String serverUrl =
                Uri.parse(ACITIVY_SESSIONS_BASE_URL).buildUpon().appendQueryParameter("start_date", dateFormat.format(startDate.getTime()))
                .appendQueryParameter("end_date", dateFormat.format(endDate.getTime()))
                .appendQueryParameter("access_token", misfitSettings.getAccessToken())
                .build().toString();
        // Same request and null-on-failure pattern as fetchSummaries, without the detail
        // parameter.
        List<MisfitSession> sessions = null;
        try {
            ApiClient coachBaseApi = CoachBaseApi.unsecure();
            Response response = null;
            response = coachBaseApi.get(serverUrl);

            if (response.isSuccessful()) {
                String jsonString = response.body().string();
                sessions = getMisfitSessionsFromJson(jsonString);
            } else {
                response.close();
            }
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }

        return sessions;
    }


    /**
     * Expects a top-level object whose summary array holds one object per entry; a single
     * malformed entry throws and discards the whole list.
     */
    public List<MisfitSummary> getMisfitSummariesFromJson(String jsonString) throws JSONException, ParseException {
        List<MisfitSummary> summaries = new ArrayList<MisfitSummary>();

        JSONArray unitsJson = new JSONObject(jsonString).getJSONArray("summary");
        for (int i = 0; i < unitsJson.length(); ++i) {
            JSONObject unit = unitsJson.getJSONObject(i);
            summaries.add(MisfitSummary.createFromJsonObject(unit));
        }
        return summaries;
    }


    /**
     * Reads the sessions array the same way; one entry with an unparsable start time throws
     * ParseException for the whole call.
     */
    public List<MisfitSession> getMisfitSessionsFromJson(String jsonString) throws JSONException, ParseException {
        List<MisfitSession> sessions = new ArrayList<MisfitSession>();

        JSONArray unitsJson = new JSONObject(jsonString).getJSONArray("sessions");
        for (int i = 0; i < unitsJson.length(); ++i) {
            JSONObject unit = unitsJson.getJSONObject(i);
            sessions.add(MisfitSession.createFromJsonObject(unit));
        }
        return sessions;
    }

    /**
     * A token that was never stored, or that disconnectFromMisfit cleared, reads as null and so
     * reports false here.
     */
    public boolean hasAccessToken() {
        return misfitSettings.getAccessToken() != null;
    }

    public void disconnectFromMisfit() {
        setAccessToken(null);
    }
    
    
    /// Implement the OAuthData interface

    @Override
    public String getOAuthScope() {
        return SCOPE;
    }

    @Override
    public String getRedirectUrl() {
        return REDIRECT_URL;
    }

    @Override
    public String getOAuthUrl() {
        return AUTH_DIALOG_URL;
    }

    @Override
    public String getClientID() {
        return appKey;
    }

    /**
     * Writes through to MisfitSettings, so the next fetch uses the new token without rebuilding
     * this object.
     */
    @Override
    public void setAccessToken(String token) {
        misfitSettings.setAccessToken(token);
    }
}
