package com.solveren.network.json

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.ByteArrayInputStream
import okio.BufferedSource
import okio.buffer
import okio.source

/**
 * RawJsonAdapter
 *
 * Apply this to any var JSON that comes in from the web,
 * but you don't have a strong contract with it.
 *
 * Then unlock data in the 'RawJson var' into a public var which is real.
 */
object RawJsonAdapter : com.squareup.moshi.JsonAdapter<RawJson>() {

    /**
     * nextSource returns the next value without parsing it, so objects, arrays and scalars are all
     * kept as raw bytes.
     */
    override fun fromJson(reader: JsonReader): RawJson? = RawJson(
        reader.nextSource().readByteString(),
    )

    override fun toJson(writer: JsonWriter, value: RawJson?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        val bufferedSource: BufferedSource =
            ByteArrayInputStream(value.json.toByteArray()).source().buffer()

        // value(source) writes the bytes verbatim as json, not as a quoted string.
        writer.value(bufferedSource)
    }
}
