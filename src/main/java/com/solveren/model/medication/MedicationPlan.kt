/*
 * Describes which medication is taken, how much and how often; the two enum fields travel through
 * JSON as their serializedValue text by way of the annotated custom serializers.
 */
package com.solveren.model.medication

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

data class MedicationPlan(
    @JsonDeserialize(using = MedicationDeserializer::class)
    @JsonSerialize(using = MedicationSerializer::class)
    val medicationName: Medication = Medication.MY_MED,
    @JsonAlias("medicationDosageInMg")
    val medicationDoseInMg: Float? = null,
    @JsonDeserialize(using = FrequencyDeserializer::class)
    @JsonSerialize(using = FrequencySerializer::class)
    val frequency: Frequency = Frequency.ONE_PER_DAY,
)
