/*
 * Declares the coaching endpoints as a Retrofit service, with each path keyed by the user's access
 * code and, for per-coach calls, a coach access code as well. Some calls are suspend functions
 * that return decoded bodies directly, while others return an RxJava Single or Completable.
 * Message posting sends its content as query parameters and pairs with DUMMY_BODY as the request
 * body.
 */
package com.solveren.coaching.data.net

import com.solveren.datasync.model.userprofile.NoomProfile
import com.solveren.model.CcsatSurveyResult
import com.solveren.shared.messaging.model.UserMessage
import com.lorbebex.noom.trainer.goals.content.TaskContent

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoachingApi {
    @GET("users/{userAccessCode}/coaches/profiles")
    suspend fun getAllCoachesProfiles(
        @Path("userAccessCode") userAccessCode: String?
    ): List<NoomProfile>

    /**
     * Same request as getAllCoachesProfiles, wrapped in a Single for RxJava callers.
     */
    @GET("users/{userAccessCode}/coaches/profiles")
    fun getAllCoachesProfilesRx(
        @Path("userAccessCode") userAccessCode: String?
    ): Single<List<NoomProfile>>

    @GET("users/{userAccessCode}/coach/profile")
    suspend fun getAssignedCoach(
        @Path("userAccessCode") userAccessCode: String
    ): AssignedCoach

    @GET("users/{userAccessCode}/coach/{coachAccessCode}/customContentSchedule")
    fun getCustomContentSchedule(
        @Path("userAccessCode") userAccessCode: String?,
        @Path("coachAccessCode") coachAccessCode: String?
    ): Single<List<TaskContent>>

    /**
     * Retrofit leaves a null query argument out of the URL, so message or imageURL can be omitted.
     */
    @POST("users/{accessCode}/coach/{coachAccessCode}/messages")
    fun postUserCoachMessage(
        @Path("accessCode") accessCode: String?,
        @Path("coachAccessCode") coachAccessCode: String?,
        @Query("uuid") uuidString: String?,
        @Query("message") message: String?,
        @Query("imageURL") imageURL: String?,
        @Query("requestAIBotResponseExpected") requestAIBotResponseExpected: Boolean?,
        @Body dummyBody: ByteArray?
    ): Single<UserMessage>

    @POST("users/{accessCode}/coach/{coachAccessCode}/ccsatSurveyResponses")
    fun sendCcsatSurveyResult(
        @Path("accessCode") accessCode: String,
        @Path("coachAccessCode") coachAccessCode: String,
        @Body surveyResult: CcsatSurveyResult
    ): Completable

    companion object {
        /**
         * Zero-length array for the body argument of postUserCoachMessage.
         */
        val DUMMY_BODY: ByteArray = ByteArray(0)
    }
}
