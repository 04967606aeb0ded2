package com.solveren.account

import java.io.Serializable

/**
 * @property [mode] determines if we try, to create or login registered user
 * @property [type] specifies type of user's credentials (the way of auth). Determines the
 * type of [credentials].
 * @property [principal] specifies the authentication party of user's credentials.
 * It could be Google, Facebook, etc.
 * @property [email] User's email
 * @property [credentials] User's credentials to confirm authentication.
 * Could be credentials/password, OAuthToken, SAMLToken, etc.
 */
data class AuthRequest(
    val mode: RequestMode,
    val type: CredentialsType,
    val principal: Principal,
    val credentials: Credentials,
    val email: Email,
) : Serializable {
    /**
     * Kept fixed so serialized requests stay compatible; AuthError embeds this request, so it must
     * remain Serializable.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
