/*
 * Retrofit endpoint that fetches a user's UserAppStatus by access code as a Single; its path is
 * kept in a public constant.
 */
package com.solveren.wlc.program.data.net;

import com.solveren.model.userappstatus.UserAppStatus;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UserAppStatusDataApi {
    String USER_APP_STATUS_DATA_API_URL = "users/{accessCode}/userAppStatus";

    @GET(USER_APP_STATUS_DATA_API_URL)
    Single<UserAppStatus> getUserAppStatusData(@Path("accessCode") String accessCode);
}
