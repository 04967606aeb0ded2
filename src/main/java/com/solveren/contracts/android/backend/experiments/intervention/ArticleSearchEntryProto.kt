/*
 * Defines an immutable protobuf message for one article search entry, built for the pbandk
 * runtime, with seven presence-tracked fields and one repeated keywords field. The companion's
 * descriptor links each Kotlin property to its wire number, protobuf name and JSON name. plus and
 * decodeWith hand off to pbandk's protoMergeImpl and decodeWithImpl helpers. The nested
 * ArticleType and ContentType messages have no fields of their own; they hold the Value enums that
 * the descriptor uses for fields 6 and 3. Enum numbers with no matching case are kept as
 * UNRECOGNIZED rather than rejected.
 */
package com.solveren.contracts.android.backend.experiments.intervention

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order is not wire order: keywords comes first here but is field 8 in the descriptor,
 * so match properties by descriptor number, not position. Nullable scalars and enums let unset
 * differ from a default value, as hasPresence = true declares; keywords has no presence, so an
 * empty list means none.
 */
@Export
data class ArticleSearchEntryProto(
    val keywords: List<String> = emptyList(),
    val contentUrl: String? = null,
    val hideMenuButton: Boolean? = null,
    val contentType: ContentType.Value? = null,
    val title: String? = null,
    val contentId: String? = null,
    val type: ArticleType.Value? = null,
    val feedbackText: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * The operator form lets callers write a + b; protoMergeImpl does the merging itself.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The size is computed on first read and then cached, which stays consistent only because
     * every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Its descriptor lists no fields; it exists to scope the Value enum used by the type field,
     * number 6.
     */
    data class ArticleType(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {

        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        /**
         * A closed set of known numbers, plus UNRECOGNIZED, which keeps any other number instead
         * of failing.
         */
        sealed class Value(
            override val value: Int,
            override val name: String? = null
        ) : Message.Enum {

            /**
             * Number 0, the default number for a protobuf enum.
             */
            object UNKNOWN : Value(0, "UNKNOWN")

            object WEB_CONTENT : Value(1, "WEB_CONTENT")

            class UNRECOGNIZED(value: Int) : Value(value)

            /**
             * Equality and hashing use only the number, so UNRECOGNIZED(1) equals WEB_CONTENT and
             * hashes the same; name plays no part.
             */
            override fun equals(other: Any?) = other is Value && other.value == value

            override fun hashCode() = value.hashCode()

            /**
             * UNRECOGNIZED has a null name, so fromValue(5) prints as
             * ArticleSearchEntryProto.ArticleType.Value.UNRECOGNIZED(value=5).
             */
            override fun toString() = "ArticleSearchEntryProto.ArticleType.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            companion object : Message.Enum.Companion<Value> {
                /**
                 * Scans values in order: 1 returns the WEB_CONTENT object, while 7 has no match
                 * and yields a new UNRECOGNIZED(7) on every call.
                 */
                override fun fromValue(value: Int) = values.firstOrNull {
                    it.value == value
                } ?: UNRECOGNIZED(value)

                /**
                 * Unlike fromValue, this throws on a miss; "UNRECOGNIZED" also throws, because
                 * that case is not in values and has no name.
                 */
                override fun fromName(name: String) = values.firstOrNull {
                    it.name == name
                } ?: throw IllegalArgumentException("No Value with name: $name")

                /**
                 * Must list every known object; a case left out would come back from fromValue as
                 * UNRECOGNIZED with the same number.
                 */
                val values: List<Value> by lazy { listOf(UNKNOWN, WEB_CONTENT) }
            }

        }

        companion object : Message.Companion<ArticleType> {
            /**
             * A shared empty instance, built once on first use.
             */
            val defaultInstance: ArticleType by lazy { ArticleType() }

            override fun decodeWith(u: MessageDecoder): ArticleType {
                return ArticleType.decodeWithImpl(u)
            }

            override val descriptor: MessageDescriptor<ArticleType> = MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.intervention.ArticleSearchEntryProto.ArticleType",
                messageClass = ArticleType::class,
                messageCompanion = this,
                fields = listOf()
            )
        }

    }

    /**
     * Same shape as ArticleType, scoping the enum for content_type, field 3, whose only known
     * non-zero case is SURVEY.
     */
    data class ContentType(
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)

        override val protoSize by lazy { super.protoSize }

        sealed class Value(
            override val value: Int,
            override val name: String? = null
        ) : Message.Enum {

            object UNKNOWN : Value(0, "UNKNOWN")

            object SURVEY : Value(1, "SURVEY")

            class UNRECOGNIZED(value: Int) : Value(value)

            /**
             * As in ArticleType.Value, only the number counts, so UNRECOGNIZED(1) equals SURVEY.
             */
            override fun equals(other: Any?) = other is Value && other.value == value

            override fun hashCode() = value.hashCode()

            override fun toString() =
                "ArticleSearchEntryProto.ContentType.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

            companion object : Message.Enum.Companion<Value> {
                override fun fromValue(value: Int) = values.firstOrNull {
                    it.value == value
                } ?: UNRECOGNIZED(value)

                override fun fromName(name: String) = values.firstOrNull {
                    it.name == name
                } ?: throw IllegalArgumentException("No Value with name: $name")

                /**
                 * Any case added to Value has to be added here too, or fromValue and fromName will
                 * not find it.
                 */
                val values: List<Value> by lazy { listOf(UNKNOWN, SURVEY) }
            }
        }

        companion object : Message.Companion<ContentType> {
            val defaultInstance: ContentType by lazy { ContentType() }

            override fun decodeWith(u: MessageDecoder): ContentType {
                return ContentType.decodeWithImpl(u)
            }

            override val descriptor: MessageDescriptor<ContentType> = MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.intervention.ArticleSearchEntryProto.ContentType",
                messageClass = ContentType::class,
                messageCompanion = this,
                fields = listOf()
            )
        }
    }

    companion object : Message.Companion<ArticleSearchEntryProto> {
        /**
         * Every property at its default: null scalars and enums, empty keywords and no unknown
         * fields.
         */
        val defaultInstance: ArticleSearchEntryProto by lazy { ArticleSearchEntryProto() }

        /**
         * Number and name define the wire and JSON formats, so they must not change, while value
         * ties each entry to its property. messageDescriptor is given as the property reference
         * this::descriptor, so each entry can point back to this descriptor while it is still
         * being built. Fields 3 and 6 get their cases from the nested Value companions, and
         * keywords is a repeated string without presence.
         */
        override val descriptor: MessageDescriptor<ArticleSearchEntryProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.experiments.intervention.ArticleSearchEntryProto",
            messageClass = ArticleSearchEntryProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "content_url",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ArticleSearchEntryProto::contentUrl,
                    jsonName = "contentUrl"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "hide_menu_button",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    value = ArticleSearchEntryProto::hideMenuButton,
                    jsonName = "hideMenuButton"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "content_type",
                    number = 3,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = ContentType.Value.Companion,
                        hasPresence = true
                    ),
                    value = ArticleSearchEntryProto::contentType,
                    jsonName = "contentType"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ArticleSearchEntryProto::title,
                    jsonName = "title"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "content_id",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ArticleSearchEntryProto::contentId,
                    jsonName = "contentId",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 6,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = ArticleType.Value.Companion,
                        hasPresence = true
                    ),
                    value = ArticleSearchEntryProto::type,
                    jsonName = "type",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "feedback_text",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    value = ArticleSearchEntryProto::feedbackText,
                    jsonName = "feedbackText"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "keywords",
                    number = 8,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Primitive.String()
                    ),
                    value = ArticleSearchEntryProto::keywords,
                    jsonName = "keywords",
                )
            )
        )

        /**
         * Parsing from a MessageDecoder is passed to decodeWithImpl, just as the nested messages
         * do through their own companions.
         */
        override fun decodeWith(u: MessageDecoder) =
            decodeWithImpl(u)
    }
}
