/*
 * Reads and writes ShareReferralConfigJson as a JSON object with one shareReferralUrl key, using
 * Moshi's streaming reader and writer. fromJson uses a bit mask to record whether the key
 * appeared. If it did, the plain constructor runs; otherwise the Kotlin defaults constructor is
 * looked up by reflection once and cached.
 */
package com.solveren.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareReferralConfigJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareReferralConfigJson>() {
    @Volatile
    private var constructorRef: Constructor<ShareReferralConfigJson>? = null

    /**
     * selectName returns index 0 for this key and -1 for any other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareReferralUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "shareReferralUrl")

    override fun fromJson(reader: JsonReader): ShareReferralConfigJson {
        var shareReferralUrl: String? = null
        // Bit 0 is cleared once shareReferralUrl has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shareReferralUrl = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, so -1 becomes -2, which is 1.inv().
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // An unknown key is skipped along with its value so the reader stays on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was read, even with a JSON null value, so no default is needed.
        if (mask == 1.inv()) {
            return ShareReferralConfigJson(
                    shareReferralUrl = shareReferralUrl
            )
        }
        // Missing fields go through the synthetic defaults constructor
        val constructor = this.constructorRef
                ?: ShareReferralConfigJson::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The mask is still -1 here, and its set bit 0 makes the constructor use the default for
        // shareReferralUrl; the trailing null fills the marker parameter.
        return constructor.newInstance(shareReferralUrl, mask, null)
    }

    /**
     * A null value throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ShareReferralConfigJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareReferralUrl")
        nullableStringAdapter.toJson(writer, value.shareReferralUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ShareReferralConfigJson").append(')')
    }
}
