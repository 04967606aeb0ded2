/*
 * Retrofit interface for one GET endpoint with the access code substituted into the path. It has a
 * blocking variant that returns the assignment and a variant that delivers it to a callback.
 */
package com.solveren.wlc.program.data.net;

import com.solveren.shared.curriculum.CurriculumAssignment;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface CurriculumDataApi {

    String CURRICULUM_DATA_API_URL = "/users/{accessCode}/curriculum";

    @GET(CURRICULUM_DATA_API_URL)
    CurriculumAssignment getCurriculumData(@Path("accessCode") String accessCode);

    @GET(CURRICULUM_DATA_API_URL)
    void getCurriculumData(@Path("accessCode") String accessCode, Callback<CurriculumAssignment> callback);

}
