package com.solveren.account

import java.io.Serializable

/**
 * An error type to provide more human-readable cause of the error
 * @param cause technical cause of failure
 * @param authRequest full information on what is being authorized
 */
data class AuthError(
    val cause: Cause,
    val authRequest: AuthRequest,
) : Serializable {

    companion object {
        /**
         * Kept fixed so serialized AuthError instances stay readable after the class changes.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * Sealed, so a when over Cause can be exhaustive; every case must also be Serializable.
     */
    sealed interface Cause : Serializable {
        object LoginTokenExpiredOrRevoked : Cause
        object AccountNotFound : Cause


        object AccountAlreadyExists : Cause
        object AccountPendingDeletion : Cause

        object IncorrectPassword : Cause
        object Unknown : Cause

        /**
         * @param expectedType valid type
         */
        data class WrongCredentialsType(
            val expectedType: CredentialsType,
        ) : Cause
    }
}
