/*
 * Qualifier that marks the directory injected into TreatDayUsagesCache for its cache file.
 */
package com.solveren.treatday

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TreatDayUsagesCacheDir
