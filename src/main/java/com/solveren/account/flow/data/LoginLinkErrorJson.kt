package com.solveren.account.flow.data

import com.solveren.account.CredentialsType
import com.squareup.moshi.JsonClass

/**
 * Only expectedCredentialsType may be absent; a missing errorCode or errorMessage fails parsing.
 */
@JsonClass(generateAdapter = true)
internal data class LoginLinkErrorJson(
    val errorCode: LoginLinkErrorCodeJson,
    val errorMessage: String,
    val expectedCredentialsType: CredentialsType?,
)
