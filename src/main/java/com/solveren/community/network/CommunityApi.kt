/*
 * Declares the Retrofit endpoints for the notification tray. Each call is a suspend function that
 * puts the user's access code into the URL path and returns the decoded proto.
 */
package com.solveren.community.network

import com.solveren.contracts.android.backend.community.api.GetNotificationsV2ResponseProto
import com.solveren.contracts.android.backend.community.api.NotificationTrayUserProto
import retrofit2.http.GET
import retrofit2.http.Path

interface CommunityApi {

    @GET("/api/notificationTray/v2/users/{accessCode}")
    suspend fun getNotificationTrayUser(@Path("accessCode") accessCode: String): NotificationTrayUserProto

    /**
     * This is the same user path as the tray-user call with /notifications added. It returns the
     * notification list response.
     */
    @GET("/api/notificationTray/v2/users/{accessCode}/notifications")
    suspend fun getNotificationTray(@Path("accessCode") accessCode: String): GetNotificationsV2ResponseProto
}
