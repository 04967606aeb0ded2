/*
 * Account flow analytics calls: landing screen opens, with an optional route, and experiment
 * activations.
 */
package com.solveren.account.flow

interface Analytics {

    fun landingScreenOpened(route: LandingScreenRoute? = null)

    fun activateExperiment(experimentName: String, variantName: String)
}
