/*
 * Defines a protobuf message for the pbandk runtime. It holds a string-keyed map of sections,
 * where each section has an optional title, an order number and a list of content items, and each
 * item can carry an enum type. Each message class pairs an immutable data class with a companion
 * whose MessageDescriptor lists field names, wire numbers, JSON names and property getters, and
 * pbandk reads that descriptor to encode, decode and size the message. Decoding enters through a
 * companion's decodeWith and merging through plus, which delegate to decodeWithImpl and
 * protoMergeImpl. FixedContentSectionsEntry gives the key/value shape of one map entry.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Fixed content sections, keyed by a string key.
 *
 * @property fixedContentSections
 */
@Export
data class FixedContentSectionMapProto(
    val fixedContentSections: Map<String, FixedContentSection> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Open enum: any integer maps to an instance, with known values going to the singleton objects
     * and all others to UNRECOGNIZED, which keeps the raw number so it is still available for
     * re-encoding.
     */
    sealed class FixedContentType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only value, so UNRECOGNIZED(1) equals ARTICLE, and two separate
         * UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): kotlin.Boolean = other is FixedContentType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * name is null only for UNRECOGNIZED, so UNRECOGNIZED(9) prints as
         * FixedContentSectionMapProto.FixedContentType.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "FixedContentSectionMapProto.FixedContentType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the enum default, and its name is the full proto constant rather than the
         * Kotlin object name.
         */
        object UNKNOWN : FixedContentType(0, "FIXED_CONTENT_TYPE_UNKNOWN")
        object ARTICLE : FixedContentType(1, "ARTICLE")
        class UNRECOGNIZED(value: Int) : FixedContentType(value)

        companion object : Message.Enum.Companion<FixedContentType> {
            /**
             * Holds only the known constants and is built on first use; UNRECOGNIZED is never in
             * it.
             */
            val values: List<FixedContentType> by lazy { listOf(UNKNOWN, ARTICLE) }
            /**
             * Does a linear search over the known list and never fails: fromValue(1) returns
             * ARTICLE, while fromValue(4) returns a new UNRECOGNIZED(4).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches proto constant names, so fromName("FIXED_CONTENT_TYPE_UNKNOWN") returns
             * UNKNOWN, while "UNKNOWN" or any other unlisted name throws IllegalArgumentException.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No FixedContentType with name: $name")
        }
    }

    /**
     * One section. The parameter order differs from the wire numbers (title is 1, list is 2, order
     * is 3), and only the descriptor fixes the numbers. title has presence, so null means absent
     * and is distinct from an empty string. order has no presence, so an explicit 0 and an unset
     * value encode the same way.
     */
    data class FixedContentSection(
        val fixedContentList: List<FixedContent> = emptyList(),
        val order: Int = 0,
        val title: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging yields a new instance; the receiver is unchanged because all its properties are
         * vals.
         */
        override operator fun plus(other: Message?): FixedContentSection = protoMergeImpl(other)
        /**
         * Computed once per instance on first read and then cached, which depends on the instance
         * being immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FixedContentSection> {
            /**
             * Built lazily with every field at its default: an empty list, order 0 and a null
             * title.
             */
            val defaultInstance: FixedContentSection by lazy { FixedContentSection() }
            override fun decodeWith(u: MessageDecoder): FixedContentSection = FixedContentSection.decodeWithImpl(u)
            /**
             * Each field refers back through the reference Companion::descriptor rather than a
             * value, so it can name the descriptor that is still being constructed. The first
             * argument is the fully qualified proto type name.
             */
            override val descriptor: MessageDescriptor<FixedContentSection> = MessageDescriptor(
                "noom_contracts.nxgp.config.FixedContentSectionMapProto.FixedContentSection",
                FixedContentSection::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "title",
                        number = 1,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "title",
                        value = FixedContentSection::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "fixed_content_list",
                        number = 2,
                        type = Type.Repeated(
                            Type.Message(FixedContent.Companion)
                        ),
                        jsonName = "fixedContentList",
                        value = FixedContentSection::fixedContentList
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "order",
                        number = 3,
                        type = Type.Primitive.Int32(),
                        jsonName = "order",
                        value = FixedContentSection::order
                    )
                )
            )
        }
    }

    /**
     * One content item. contentUrl and title have no presence and default to "", so an empty
     * string cannot be told apart from an absent one. The five nullable fields use presence and
     * stay null when absent, so an averageReadingDurationInSeconds of 0 stays distinct from unset.
     */
    data class FixedContent(
        val contentUrl: String = "",
        val title: String = "",
        val contentId: String? = null,
        val averageReadingDurationInSeconds: Int? = null,
        val audioSourceUrl: String? = null,
        val imageUrl: String? = null,
        val contentType: FixedContentType? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Delegates to protoMergeImpl and returns the merged result as a new FixedContent.
         */
        override operator fun plus(other: Message?): FixedContent = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FixedContent> {
            /**
             * All strings are empty and every nullable field is null.
             */
            val defaultInstance: FixedContent by lazy { FixedContent() }
            override fun decodeWith(u: MessageDecoder): FixedContent = FixedContent.decodeWithImpl(u)
            /**
             * Field 7 passes the FixedContentType companion, so numbers read for content_type are
             * mapped through fromValue, and unlisted numbers become UNRECOGNIZED.
             */
            override val descriptor: MessageDescriptor<FixedContent> = MessageDescriptor(
                "noom_contracts.nxgp.config.FixedContentSectionMapProto.FixedContent",
                FixedContent::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "content_id",
                        number = 1,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "contentId",
                        value = FixedContent::contentId
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "content_url",
                        number = 2,
                        type = Type.Primitive.String(),
                        jsonName = "contentUrl",
                        value = FixedContent::contentUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "title",
                        number = 3,
                        type = Type.Primitive.String(),
                        jsonName = "title",
                        value = FixedContent::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "average_reading_duration_in_seconds",
                        number = 4,
                        type = Type.Primitive.Int32(hasPresence = true),
                        jsonName = "averageReadingDurationInSeconds",
                        value = FixedContent::averageReadingDurationInSeconds
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "audio_source_url",
                        number = 5,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "audioSourceUrl",
                        value = FixedContent::audioSourceUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "image_url",
                        number = 6,
                        type = Type.Primitive.String(hasPresence = true),
                        jsonName = "imageUrl",
                        value = FixedContent::imageUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "content_type",
                        number = 7,
                        type = Type.Enum(FixedContentType.Companion, hasPresence = true),
                        jsonName = "contentType",
                        value = FixedContent::contentType
                    )
                )
            )
        }
    }

    /**
     * Key/value pair for one entry of the section map, laid out with the key as field 1 and the
     * value as field 2. It implements Map.Entry so it can stand for an element of
     * fixedContentSections. Its value is nullable because an entry message can omit field 2, even
     * though the outer map's value type is non-null.
     */
    data class FixedContentSectionsEntry(
        override val key: String = "",
        override val value: FixedContentSection? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Map.Entry<String, FixedContentSection?>, Message {
        override operator fun plus(other: Message?): FixedContentSectionsEntry = protoMergeImpl(other)
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<FixedContentSectionsEntry> {
            /**
             * Holds an empty key and a null value.
             */
            val defaultInstance: FixedContentSectionsEntry by lazy { FixedContentSectionsEntry() }
            override fun decodeWith(u: MessageDecoder): FixedContentSectionsEntry = FixedContentSectionsEntry.decodeWithImpl(u)
            /**
             * key has no presence, so an empty-string key encodes the same as a missing one.
             */
            override val descriptor: MessageDescriptor<FixedContentSectionsEntry> = MessageDescriptor(
                "noom_contracts.nxgp.config.FixedContentSectionMapProto.FixedContentSectionsEntry",
                FixedContentSectionsEntry::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "key",
                        number = 1,
                        type = Type.Primitive.String(),
                        jsonName = "key",
                        value = FixedContentSectionsEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "value",
                        number = 2,
                        type = Type.Message(FixedContentSection.Companion),
                        jsonName = "value",
                        value = FixedContentSectionsEntry::value
                    )
                )
            )
        }
    }

    /**
     * Merges another message into this one through protoMergeImpl and returns the result as a new
     * instance.
     */
    override operator fun plus(other: Message?): FixedContentSectionMapProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FixedContentSectionMapProto> {
        val defaultInstance: FixedContentSectionMapProto by lazy { FixedContentSectionMapProto() }
        /**
         * Top-level decoding entry: it takes a MessageDecoder and returns a new immutable
         * instance.
         */
        override fun decodeWith(u: MessageDecoder): FixedContentSectionMapProto = FixedContentSectionMapProto.decodeWithImpl(u)
        /**
         * The only field, number 1, is declared as a Map from string to FixedContentSection. On
         * the wire it takes the form of repeated entry messages shaped like
         * FixedContentSectionsEntry, and fixedContentSections is its key in the JSON form.
         */
        override val descriptor: MessageDescriptor<FixedContentSectionMapProto> = MessageDescriptor(
            "noom_contracts.nxgp.config.FixedContentSectionMapProto",
            FixedContentSectionMapProto::class,
            Companion,
            listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "fixed_content_sections",
                    number = 1,
                    type = Type.Map(
                        Type.Primitive.String(),
                        Type.Message(FixedContentSection.Companion)
                    ),
                    jsonName = "fixedContentSections",
                    value = FixedContentSectionMapProto::fixedContentSections
                )
            )
        )
    }
}
