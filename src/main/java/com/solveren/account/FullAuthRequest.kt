/*
 * Bundles an auth request with client info and an optional access code.
 */
package com.solveren.account

import com.solveren.system.ClientInfo

data class FullAuthRequest(
    val request: AuthRequest,
    val clientInfo: ClientInfo,
    val accessCode: AccessCode?
)
