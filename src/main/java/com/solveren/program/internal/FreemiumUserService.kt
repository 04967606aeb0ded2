package com.solveren.program.internal

/**
 * Every member needs opt-in; without it, callers get a warning, not an error.
 */
interface FreemiumUserService {
    /**
     * Returns a signifier that says this app is operating in a Freemium context.
     */
    @FreemiumIncubating
    suspend fun isFreemium(): Boolean

    /**
     * Returns `true` if this user is using one of our "free" noom programs.
     */
    @FreemiumIncubating
    suspend fun isFreeProgram(): Boolean

    /**
     * Returns `true` if this user is using one of our "free" noom programs and the app
     * is _not_ running in a freemium context.
     */
    @FreemiumIncubating
    suspend fun isLegacyFree(): Boolean
}
