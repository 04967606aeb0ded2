/*
 * Retrofit interface for program enrollment. One GET claims and enrolls a user with an activation
 * code. One POST asks whether a program product is available for an access code, curriculum and
 * language. Both reply with RxJava Singles.
 */
package com.solveren.wlc.program.data.net;

import com.solveren.shared.curriculum.Curriculum;
import com.solveren.model.program.ClaimResponse;
import com.solveren.model.program.ProgramAvailability;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProgramApi {
    /**
     * Empty body for callers to pass to throttleProgramProduct, whose inputs all go in the query
     * string.
     */
    byte[] DUMMY_BODY = new byte[0];

    /**
     * Despite being a GET, this call claims and enrolls the user. The deep-link flag is sent as
     * true or false.
     */
    @GET("users/{accessCode}/claim_and_enroll")
    Single<ClaimResponse> claimAndEnrollWithActivationCode(@Path("accessCode") String accessCode,
                                                           @Query("fromDeepLink") boolean fromDeeplink,
                                                           @Query("activationCode") String activationCode);

    @POST("programProducts/throttle")
    Single<ProgramAvailability> throttleProgramProduct(@Query("accessCode") String accessCode,
                                                       @Query("productId") String productId,
                                                       @Query("curriculum") Curriculum curriculum,
                                                       @Query("language") String language,
                                                       @Body byte[] dummyBody);
}
