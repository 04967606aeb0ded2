/*
 * Declares suspending Retrofit endpoints for kudos: the available kudo types, the kudos a user has
 * received, acknowledging one by id, and sending one. Users are named by access code in the URL
 * path.
 */
package com.solveren.kudos.network

import com.solveren.contracts.android.backend.supporters.GetKudoTypesResponseProto
import com.solveren.contracts.android.backend.supporters.SendKudoByAccessCodeRequestProto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface KudosApi {

    @GET("supporters/v1/kudo_types")
    suspend fun kudoTypes(): GetKudoTypesResponseProto

    @GET("supporters/v1/users/{accessCode}/kudos")
    suspend fun receivedKudos(
        @Path("accessCode") accessCode: String
    ): List<ReceivedKudosJson>

    /**
     * Sends no body; the kudo is named only by its id in the path.
     */
    @PATCH("supporters/v1/users/{accessCode}/kudo/{kudoId}")
    suspend fun acknowledgeKudo(
        @Path("accessCode") accessCode: String,
        @Path("kudoId") kudoId: Int,
    )

    @POST("supporters/v1/users/{receiverAccessCode}/kudoSender/{accessCode}/kudos:send")
    suspend fun sendKudo(
        @Path("accessCode") accessCode: String,
        @Path("receiverAccessCode") receiverAccessCode: String,
        @Body body: SendKudoByAccessCodeRequestProto.Body
    )

}
