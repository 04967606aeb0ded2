package com.solveren.network.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import pbandk.Message

/**
 * Register a custom `JsonAdapter` for the moshi library.  This will transform proto generated
 * enums using their json contract instead of their wire format.  By json contract, we mean
 * relying on the json field names and aliases instead of the field number.
 *
 * @param T the type of enum we are registering for.
 * @property companion an enum companion for decoding incoming enums of type [T].
 */
internal class MoshiContractEnumAdapter<T : Message.Enum>(
    private val companion: Message.Enum.Companion<T>
) : com.squareup.moshi.JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T {
        // The enum is read from its json name string, never from its number.
        return companion.fromName(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // A null value or an enum without a name throws instead of writing null.
        writer.value(requireNotNull(checkNotNull(value).name))
    }
}
