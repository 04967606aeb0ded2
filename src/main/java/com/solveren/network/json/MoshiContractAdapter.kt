package com.solveren.network.json

import com.solveren.contracts.android.proto.safeJsonConfig
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import pbandk.Message
import pbandk.json.decodeFromJsonString
import pbandk.json.encodeToJsonString

/**
 * Register a custom `JsonAdapter` for the moshi library.  This will transform proto generated
 * messages using their json contract instead of their wire format.  By json contract, we mean
 * relying on the json field names and aliases instead of the field number.
 *
 * @param T the type of message we are registering for.
 * @property companion a message companion for decoding incoming messages of type [T].
 */
internal class MoshiContractAdapter<T : Message>(
    private val companion: Message.Companion<T>
) : com.squareup.moshi.JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T {
        // The whole json value is taken unparsed and decoded by pbandk using json field names,
        // never field numbers. use closes the source, which the reader needs before it can go on.
        return reader.nextSource().use { companion.decodeFromJsonString(it.readUtf8(), safeJsonConfig) }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // A null message throws IllegalStateException rather than being written as json null.
        writer.valueSink().use { it.writeUtf8(checkNotNull(value).encodeToJsonString(safeJsonConfig)) }
    }
}
