/*
 * Contract for refreshing analytics super properties; every update except the notifications one
 * returns a Completable that the caller must subscribe to.
 */
package com.solveren.analytics

import io.reactivex.Completable

interface AnalyticsPropertyUpdaterService {
    fun updateProgramProperties(): Completable
    fun updateBaseExperimentProperties(): Completable
    fun updateExperimentSandboxProperties(): Completable
	fun updateNotificationsProperties()

	fun updateSuperProperty(propertyName: String, propertyValue: Any): Completable
}
