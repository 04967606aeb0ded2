/*
 * Declares a Retrofit GET call that checks an activation code, sent in the URL path with an access
 * code as a query parameter, and emits the single response as an RxJava Single.
 */
package com.solveren.wlc.program.data.net;

import com.solveren.shared.program.ActivationCodeValidationResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActivationCodeStatusApi {

    @GET("programs/upid/validate/{activationCode}")
    Single<ActivationCodeValidationResponse> validateActivationCode(@Path("activationCode") String activationCode,
                                                                    @Query("accessCode") String accessCode);
}
