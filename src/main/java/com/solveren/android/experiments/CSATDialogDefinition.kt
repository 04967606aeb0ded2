/*
 * Holds a day range that Jackson builds from the JSON keys firstDayInRange and lastDayInRange
 * through the annotated constructor.
 */
package com.solveren.android.experiments

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.jvm.JvmField

class CSATDialogDefinition @JsonCreator constructor(
        @JvmField @JsonProperty("firstDayInRange") val firstDayInRange: Int,
        @JvmField @JsonProperty("lastDayInRange") val lastDayInRange: Int)
