/*
 * Retrofit description of the messaging endpoints: fetching messages and comments after a given
 * UUID, marking messages from one access code as read, and posting a comment. Each call yields a
 * Single with the decoded response.
 */
package com.solveren.repository.messaging

import com.solveren.shared.messaging.model.UserMessage
import com.solveren.shared.messaging.model.UserMessageComment
import io.reactivex.Single
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagingApi {
  /**
   * Retrofit leaves a null afterUuid or count out of the query string entirely.
   */
  @GET("users/{accessCode}/messages/v2")
  fun getUserMessagesAfterUUID(@Path("accessCode") userAccessCode: String, @Query("afterUuid") afterUuid: UUID?, @Query("count") count: Int?): Single<List<UserMessage>>

  @GET("users/{accessCode}/messages/comments")
  fun getUserMessageCommentsAfterUUID(@Path("accessCode") userAccessCode: String, @Query("afterUuid") afterUuid: UUID?, @Query("count") count: Int?): Single<List<UserMessageComment>>

  /**
   * The body carries no data; DUMMY_BODY is the empty array meant for it.
   */
  @PUT("users/{accessCode}/messages/read")
  fun markMessageAsRead(@Path("accessCode") accessCode: String, @Query("with") fromAccessCode: String, @Body dummyBody: ByteArray): Single<Boolean>

  /**
   * The comment text and both UUIDs travel as query parameters, not in the body.
   */
  @POST("users/{accessCode}/messages/{messageUuid}/comments")
  fun postMessageComment(@Path("accessCode") accessCode: String, @Path("messageUuid") messageUuidString: String, @Query("commentUuid") commentUuidString: String, @Query("fromAccessCode") fromAccessCode: String, @Query("message") message: String, @Body dummyBody: ByteArray): Single<UserMessageComment>

  companion object {
    val NO_LIMIT: Void? = null
    // Zero-length array for the placeholder body parameters of the PUT and POST calls.
    val DUMMY_BODY = ByteArray(0)
  }
}
