/*
 * Runtime-retained javax.inject qualifier that tells apart injected bindings of the same type.
 */
package com.solveren.premium.upgrade.repo

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class PremiumUpgradePreferences
