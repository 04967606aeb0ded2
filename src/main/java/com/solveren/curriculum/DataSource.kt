/*
 * Models data origins as a closed hierarchy: one internal source, or external sources, some
 * carrying a name.
 */
package com.solveren.curriculum

sealed class DataSource {
    object Internal : DataSource()

    sealed class External : DataSource() {
        object HealthConnect : External()
        object SamsungHealth : External()
        object BodyTrace : External()
        data class Validic(val name: String) : External()
        data class GoogleFit(val name: String) : External()
        /**
         * Unlike the other named sources, this name may be null.
         */
        data class HealthKit(val name: String?) : External()
    }
}
