/*
 * Sends an access code and email to the account server's login-or-register endpoint and turns the
 * JSON reply into a LoginOrRegisterResponse. loginOrRegister builds the form parameters, posts
 * them through HttpRequestHelper, and passes any non-null body to decodeFromJson. A failed request
 * or an undecodable body both come back as null, so callers need to check only one condition.
 */
package com.lorbebex.CardioTrainer.account;

import com.lorbebex.CardioTrainer.account.model.LoginOrRegisterResponse;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.ServerFlags;

import java.util.HashMap;

import org.json.JSONObject;

public class PermanentAccountRequester {

    /**
     * Built once, when the class loads, by appending the endpoint path to the server flag's base
     * URL.
     */
    public static Flag<String> PERMANENT_ACCOUNT_REGISTER_BASE_URL = Flag
            .setValue(ServerFlags.NOOM_TOMCAT_DATA_SERVER_URL.value() + "/HighScoreServer/account/loginOrRegister.htm");

    private final HttpRequestHelper httpRequestHelper;

    public PermanentAccountRequester() {
        super();
        httpRequestHelper = new HttpRequestHelper();
    }

    /**
     * Performs the server request and returns the decoded response. If an error
     * occurs, returns null.
     */
    public LoginOrRegisterResponse loginOrRegister(String accessCode, String email, boolean registerOnly) {
        LoginOrRegisterResponse loginOrRegisterResponse;

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accessCode", accessCode);
        params.put("email", email);
        // The registerOnly key is left out entirely when false, rather than sent as "false".
        if (registerOnly) {
            params.put("registerOnly", "true");
        }

        String response = httpRequestHelper.sendPostRequest(PERMANENT_ACCOUNT_REGISTER_BASE_URL.value(), null, params);

        // A null body from the helper skips decoding and returns null.
        if (response == null) {
            loginOrRegisterResponse = null;
        } else {
            loginOrRegisterResponse = decodeFromJson(response);
        }

        return loginOrRegisterResponse;
    }

    /**
     * Both "accessCode" and "isNewUser" must be present with the right types. A missing key, a
     * wrong type or malformed JSON throws, and that is caught here and returned as null.
     * accountEmail and fbId are left unset.
     */
    private LoginOrRegisterResponse decodeFromJson(String json) {
        LoginOrRegisterResponse loginOrRegisterResponse;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String accessCode = jsonObject.getString("accessCode");
            boolean isNewUser = jsonObject.getBoolean("isNewUser");
            loginOrRegisterResponse = new LoginOrRegisterResponse(accessCode, isNewUser);
        } catch (Exception e) {
            e.printStackTrace();
            loginOrRegisterResponse = null;
        }

        return loginOrRegisterResponse;
    }
}
