package com.solveren.weightgraph

/**
 * Represents the weight of a user.
 * The weight can come from internal Noom data or from an external source.
 */
data class Weight(
    val weight: Float,
    val unit: UnitType,
    val source: SourceType
) {
    /**
     * List of units for the weight.
     */
    enum class UnitType {
        /**
         * The weight value is in this unit. Data class equality compares the raw number and unit,
         * so one mass stored in kilograms and in pounds is not equal.
         */
        Kilograms,
        Pounds,
        Stones,
    }

    /**
     * The source of the data that point corresponds to.
     */
    sealed class SourceType {
        /**
         * Internal implies the weigh in data was logged by the user in the Noom app
         */
        object Internal : SourceType()

        /**
         * External implies the weigh in data was logged using another app.
         *
         * @param displayName
         * Name of the source app eg. "Apple Health", "Google Fit", etc.
         *
         * @param isEditable flag indicating whether the user is able to edit (delete) this weigh in
         */
        data class External(
            val displayName: String,
            val isEditable: Boolean,
        ) : SourceType()
    }
}
