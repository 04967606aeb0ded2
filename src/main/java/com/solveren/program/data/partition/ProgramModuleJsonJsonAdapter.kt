/*
 * Decodes and encodes ProgramModuleJson objects with Moshi by reading eight named fields into
 * locals and then building the object in one of two ways. Required fields fail at once on JSON
 * null, and fail again after the object closes if they are absent. iconURL, articleIDs and
 * nextModuleIDs may be absent, and the mask records which of them were seen. When all three were
 * read the primary constructor is called; otherwise a cached default-filling constructor is
 * invoked reflectively with the mask. toJson writes the same fields back in a fixed order through
 * the shared delegate adapters.
 */
package com.solveren.program.data.partition

import com.solveren.program.partition.Graduation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramModuleJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramModuleJson>() {
    /**
     * The order of names here defines the indexes that selectName returns, so it must match the
     * branch numbers in fromJson and the mask bit positions 3, 4 and 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "iconURL",
        "articleIDs",
        "graduationArticleID",
        "nextModuleIDs",
        "graduation"
    )

    /**
     * id, title, description and graduationArticleID all share this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "iconURL"
    )

    /**
     * articleIDs and nextModuleIDs share this adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "articleIDs")

    private val graduationAdapter: JsonAdapter<Graduation> = moshi.adapter(
        Graduation::class.java,
        emptySet(), "graduation"
    )

    @Volatile
    private var constructorRef: Constructor<ProgramModuleJson>? = null

    override fun fromJson(reader: JsonReader): ProgramModuleJson {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var iconURL: String? = null
        var articleIDs: List<String>? = null
        var graduationArticleID: String? = null
        var nextModuleIDs: List<String>? = null
        var graduation: Graduation? = null

        reader.beginObject()
        // The mask starts with every bit set, and reading field index 3, 4 or 6 clears that bit,
        // so a bit that is still set means the parameter takes its default.
        var mask = -1
        while (reader.hasNext()) {
            // An unknown name (-1) is skipped along with its value; a repeated known name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field throws here at once, while absence is only
                // caught after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("description", "description", reader)
                3 -> {
                    // JSON null is accepted here and still clears the bit, so iconURL stays null
                    // instead of taking its default.
                    iconURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    articleIDs = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("articleIDs", "articleIDs", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> graduationArticleID = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("graduationArticleID", "graduationArticleID", reader)
                6 -> {
                    nextModuleIDs = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("nextModuleIDs", "nextModuleIDs", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> graduation = graduationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("graduation", "graduation", reader)
            }
        }
        reader.endObject()
        // 0xffffffa7 is -1 with bits 3, 4 and 6 (0x58) cleared, meaning all three optional fields
        // were read, so the list casts below see non-null values; a missing articleIDs, for
        // example, leaves 0xffffffb7 and takes the reflective path.
        if (mask == 0xffffffa7.toInt()) {
            // All parameters with defaults are set, call the constructor directly
            return ProgramModuleJson(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                iconURL = iconURL,
                articleIDs = articleIDs as List<String>,
                graduationArticleID = graduationArticleID ?: throw
                    Util.missingProperty("graduationArticleID", "graduationArticleID", reader),
                nextModuleIDs = nextModuleIDs as List<String>,
                graduation = graduation ?: throw Util.missingProperty("graduation", "graduation", reader)
            )
        }
        // Some parameters with defaults are missing, call the synthetic constructor reflectively
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: ProgramModuleJson::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            List::class.java,
            Graduation::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask tells the constructor which parameters take their defaults
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            iconURL,
            articleIDs,
            graduationArticleID ?: throw Util.missingProperty("graduationArticleID", "graduationArticleID",
                reader),
            nextModuleIDs,
            graduation ?: throw Util.missingProperty("graduation", "graduation", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgramModuleJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("description")
        stringAdapter.toJson(writer, value_.description)

        // iconURL is written even when it is null; whether the name and the null appear depends on
        // the writer's serializeNulls setting.
        writer.name("iconURL")
        nullableStringAdapter.toJson(writer, value_.iconURL)

        writer.name("articleIDs")
        listOfStringAdapter.toJson(writer, value_.articleIDs)

        writer.name("graduationArticleID")
        stringAdapter.toJson(writer, value_.graduationArticleID)

        writer.name("nextModuleIDs")
        listOfStringAdapter.toJson(writer, value_.nextModuleIDs)

        writer.name("graduation")
        graduationAdapter.toJson(writer, value_.graduation)

        writer.endObject()
    }

    /**
     * 39 is the exact built length: 21 characters for "GeneratedJsonAdapter(", 17 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ProgramModuleJson").append(')')
    }
}
