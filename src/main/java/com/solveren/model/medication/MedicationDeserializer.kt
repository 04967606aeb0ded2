/*
 * Reads a Medication by comparing the JSON string with each serializedValue; an unmatched or null
 * value makes first throw NoSuchElementException.
 */
package com.solveren.model.medication

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class MedicationDeserializer : JsonDeserializer<Medication>() {

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): Medication =
        Medication.values().first { it.serializedValue == p.valueAsString }
}
