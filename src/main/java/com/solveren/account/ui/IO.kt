/*
 * Sealed set of in-progress flow stages; each keeps the stage it came from, which links the states
 * into a back chain, plus a free-user flag.
 */
package com.solveren.account.ui

sealed class IO: NavigationState() {
    abstract val isFreeUser: Boolean

    /**
     * Only the login and sign-up stages record which AuthType the user picked.
     */
    data class LoggingInIO(
        override val previousState: NavigationState?,
        val authType: AuthType,
        override val isFreeUser: Boolean,
    ) : IO()

    data class SigningUpIO(
        override val previousState: NavigationState?,
        val authType: AuthType,
        override val isFreeUser: Boolean,
    ) : IO()

    data class FetchingLoginConfigIO(
        override val previousState: NavigationState?,
        override val isFreeUser: Boolean,
    ) : IO()

    data class ProfileEntryDirectionIO(
        override val previousState: NavigationState?,
        override val isFreeUser: Boolean,
    ) : IO()
}
