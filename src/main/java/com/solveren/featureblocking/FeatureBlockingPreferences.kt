package com.solveren.featureblocking

import javax.inject.Qualifier

/**
 * Qualifier for the preferences used by feature blocking.
 */
@Qualifier
annotation class FeatureBlockingPreferences
