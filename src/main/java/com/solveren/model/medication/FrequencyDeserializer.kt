/*
 * Reads a Frequency from JSON by comparing the token's text with each serializedValue in
 * declaration order.
 */
package com.solveren.model.medication

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

class FrequencyDeserializer : JsonDeserializer<Frequency>() {

    /**
     * first throws NoSuchElementException when nothing matches, such as for a null value or
     * "4/day".
     */
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext?): Frequency =
        Frequency.values().first { it.serializedValue == p.valueAsString }
}
