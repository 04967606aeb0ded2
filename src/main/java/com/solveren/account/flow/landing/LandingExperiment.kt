package com.solveren.account.flow.landing

/**
 * Either an active experiment with its name and numeric variant, or inactive.
 */
interface LandingExperiment {

    data class Active(val name: String, val variant: Long) : LandingExperiment

    object Inactive : LandingExperiment
}
