/*
 * Groups a Facebook user's id, access token and email address.
 */
package com.solveren.account

data class FacebookAccountInfo(
    val userId: FacebookUserId,
    val accessToken: FacebookAccessToken,
    val email: Email
)
