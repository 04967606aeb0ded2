/*
 * Retrofit service with one suspend call that fetches the next call appointment for a pair of user
 * and ufc access codes, returned as NextAppointmentUrl.
 */
package com.solveren.coaching.livecoaching.api

import com.solveren.coaching.livecoaching.NextAppointmentUrl

import retrofit2.http.GET
import retrofit2.http.Path

interface LiveCoachingApi {
    @GET("coaching/v2/users/{userAccessCode}/ufcs/{ufcAccessCode}/appointments/nextCallAppointment")
    suspend fun nextAppointment(
        @Path("userAccessCode") userAccessCode: String,
        @Path("ufcAccessCode") ufcAccessCode: String
    ): NextAppointmentUrl
}
