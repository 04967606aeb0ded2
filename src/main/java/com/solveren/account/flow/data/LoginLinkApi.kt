/*
 * Declares the Retrofit endpoint that requests a login-link email; callers see only the response
 * status and headers.
 */
package com.solveren.account.flow.data

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginLinkApi {
    @POST("/servlets/deepLinkLoginUrl/v1/loginLinks:sendEmail")
    suspend fun sendLoginLink(@Body body: SendLoginLinkBody): Response<Void>
}
