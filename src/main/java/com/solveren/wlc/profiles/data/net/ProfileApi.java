/*
 * Retrofit interface that reads and writes a user's profile, with the access code placed in the
 * path. Both calls return RxJava types. setOwn sends every field as a query parameter, and
 * Retrofit omits any parameter whose value is null.
 */
package com.solveren.wlc.profiles.data.net;

import com.solveren.shared.profiles.model.NoomProfile;
import com.lorbebex.calorific.caloriebudget.UserProfile;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {
    /**
     * Empty body for callers to pass as setOwn's dummyBody, since all the data travels in the
     * query string.
     */
    byte[] DUMMY_BODY = new byte[0];

    @GET("users/{accessCode}/profile")
    Single<NoomProfile> getProfile(@Path("accessCode") String accessCode);

    @POST("users/{accessCode}/profile")
    Completable setOwn(@Path("accessCode") String accessCode,
                       @Query("name") String name, @Query("age") Integer age,
                       @Query("gender") com.solveren.model.profile.NoomProfile.Gender gender,
                       @Query("description") String description,
                       @Query("profilePictureUrl") String profilePictureUrl,
                       @Body byte[] dummyBody);
}
