/*
 * Request body for sending a login link, serialized as a JSON object with one email key.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendLoginLinkBody(val email: String)
