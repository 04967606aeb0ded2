/*
 * Wraps a provider id string in an inline value class, names the known providers as companion
 * constants with Java-callable getters, and orders ids by plain string comparison.
 */
package com.solveren.devices

/**
 * Representation for a known data provider id
 */
@JvmInline
value class DataProviderId(val value: String): Comparable<DataProviderId> {

	companion object {
		/**
		 * The built-in system pedometer
		 */
		val System = DataProviderId("com.solveren.pedometer")
		val Fitbit = DataProviderId("fitbit")
		val GoogleFit = DataProviderId("com.google.android.gms")
        val HealthConnect = DataProviderId("com.google.android.apps.healthdata")

		/**
		 * These getters get fixed JVM names because Kotlin mangles the JVM names of members typed
		 * with a value class.
		 */
		@get:JvmName("system") val system get() = System
		@get:JvmName("fitbit") val fitbit get() = Fitbit
		@get:JvmName("googleFit") val googleFit get() = GoogleFit
		@get:JvmName("healthConnect") val healthConnect get() = HealthConnect
	}

	/**
	 * Ordering is lexicographic on the raw string, so "com.google.android.gms" sorts before
	 * "fitbit" because 'c' precedes 'f'.
	 */
	override fun compareTo(other: DataProviderId): Int {
		return value.compareTo(other.value)
	}
}
