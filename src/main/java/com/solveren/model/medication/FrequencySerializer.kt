/*
 * Writes a Frequency as its serializedValue string, so TWO_PER_WEEK becomes "2/week";
 * FrequencyDeserializer reverses this.
 */
package com.solveren.model.medication

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider

class FrequencySerializer : JsonSerializer<Frequency>() {

    override fun serialize(value: Frequency, gen: JsonGenerator, serializers: SerializerProvider?) =
        gen.writeString(value.serializedValue)
}
