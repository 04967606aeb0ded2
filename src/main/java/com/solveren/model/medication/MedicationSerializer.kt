/*
 * Writes a Medication as its serializedValue string, so OTHER becomes "Other";
 * MedicationDeserializer performs the reverse lookup.
 */
package com.solveren.model.medication

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

class MedicationSerializer : JsonSerializer<Medication>() {

    override fun serialize(value: Medication, gen: JsonGenerator, serializers: SerializerProvider?) =
        gen.writeString(value.serializedValue)
}
