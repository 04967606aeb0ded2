/*
 * Converts ImageProps to and from a flat JSON object with six keys. sourceURL, height and mode
 * must be present and non-null, while type, localId and padded may be null. A bit mask records
 * whether "padded" appeared. When it did, the normal constructor is called. When it did not, a
 * reflective call to the default-arguments constructor lets ImageProps supply its own default for
 * padded. That constructor is looked up once and cached in constructorRef for later calls.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Simplified concrete implementation of compiler generated adapter
 */
class ComponentJson_ImageJson_ImagePropsJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentJson.ImageJson.ImageProps>() {
    /**
     * selectName returns each key's position in this list, so the order here must match the
     * indexes in the when branches of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "sourceURL", "localId", "padded", "height", "mode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourceURL")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "padded")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "height")

    @Volatile
    private var constructorRef: Constructor<ComponentJson.ImageJson.ImageProps>? = null

    override fun fromJson(reader: JsonReader): ComponentJson.ImageJson.ImageProps {
        var type: String? = null
        var sourceURL: String? = null
        var localId: String? = null
        var padded: Boolean? = null
        var height: Int? = null
        var mode: String? = null
        // All 32 bits start set, each meaning "use the default" for the constructor parameter at
        // that position. padded is parameter 3, so its bit is 8, and clearing it gives -1 and ~8 =
        // -9.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> {
                    sourceURL = stringAdapter.fromJson(reader)
                    // An explicit JSON null for sourceURL fails at once. A missing key is reported
                    // later by missingProperty.
                    sourceURL ?: throw Util.unexpectedNull(
                        "sourceURL",
                        "sourceURL",
                        reader
                    )
                }
                2 -> localId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    padded = nullableBooleanAdapter.fromJson(reader)
                    // "padded" was present, so its default must not be applied
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    height = intAdapter.fromJson(reader)
                    height ?: throw Util.unexpectedNull(
                        "height",
                        "height",
                        reader
                    )
                }
                5 -> {
                    mode = stringAdapter.fromJson(reader)
                    mode ?: throw Util.unexpectedNull("mode", "mode", reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cached constructor is read once into a local, so the volatile field is not read
        // twice.
        var cachedConstructor = constructorRef

        // -9 means "padded" was read, so every argument is known and the plain constructor can be
        // called directly. For example, input without "padded" leaves mask at -1 and takes the
        // reflective branch instead.
        return if (mask == -9) {
            ComponentJson.ImageJson.ImageProps(
                type,
                sourceURL ?: throw Util.missingProperty("sourceURL", "sourceURL", reader),
                localId,
                padded,
                height ?: throw Util.missingProperty("height", "height", reader),
                mode ?: throw Util.missingProperty("mode", "mode", reader)
            )
        } else {
            // The parameter list mirrors the default-arguments constructor: the six properties,
            // then the int mask, then the marker type that tells it apart from the primary
            // constructor. height and the mask use the primitive int class to match its signature.
            val localConstructor = cachedConstructor ?: ComponentJson.ImageJson.ImageProps::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask is passed so the constructor applies the default only where a bit is still
            // set. The final null fills the marker parameter.
            localConstructor.newInstance(
                type,
                sourceURL ?: throw Util.missingProperty("sourceURL", "sourceURL", reader),
                localId,
                padded,
                height ?: throw Util.missingProperty("height", "height", reader),
                mode ?: throw Util.missingProperty("mode", "mode", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes all six keys in a fixed order, including nulls for the nullable properties, so output
     * always contains "padded" even when it came from a default.
     */
    override fun toJson(writer: JsonWriter, value: ComponentJson.ImageJson.ImageProps?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("sourceURL")
        stringAdapter.toJson(writer, value.sourceURL)
        writer.name("localId")
        nullableStringAdapter.toJson(writer, value.localId)
        writer.name("padded")
        nullableBooleanAdapter.toJson(writer, value.padded)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ComponentJson.ImageJson.ImageProps"})"
}
