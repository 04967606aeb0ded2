/*
 * Defines an immutable protobuf message, built on pbandk, that records a completed lesson and its
 * title, type, URL, day, id and format. Decoding and merging are handed to decodeWithImpl and
 * protoMergeImpl. The companion's descriptor links each field number to its property. The nested
 * ContentType enum maps wire integers to fixed objects and keeps unknown integers as UNRECOGNIZED.
 */
package com.solveren.contracts.android.events.app.lessons

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LessonCompletedProto(
    val taskTitle: String = "",
    val taskType: ContentType = ContentType.fromValue(0),
    val contentUrl: String = "",
    val contentDay: CivilDateProto? = null,
    val contentId: String = "",
    val format: LessonFormatProto.LessonFormat? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LessonCompletedProto = protoMergeImpl(other)

    /**
     * The instance is immutable, so the size is computed on first access and then cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class ContentType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at the number, so UNRECOGNIZED(1) equals ARTICLE, and both hash
         * alike.
         */
        override fun equals(other: Any?): Boolean = other is ContentType && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "LessonCompletedProto.ContentType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_CONTENT_TYPE : ContentType(0, "UNKNOWN_CONTENT_TYPE")

        object ARTICLE : ContentType(1, "ARTICLE")

        object SURVEY : ContentType(2, "SURVEY")

        object CHALLENGE : ContentType(3, "CHALLENGE")

        object MESSAGE : ContentType(4, "MESSAGE")

        /**
         * Holds wire values missing from the known list, so they are kept rather than lost.
         */
        class UNRECOGNIZED(value: Int) : ContentType(value)

        companion object : Message.Enum.Companion<ContentType> {
            val values: List<ContentType> by lazy { listOf(UNKNOWN_CONTENT_TYPE, ARTICLE, SURVEY, CHALLENGE, MESSAGE) }

            /**
             * For example, 7 matches no listed entry and yields a new UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int): ContentType = values.find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only listed names match, so "UNRECOGNIZED" throws too, since that class has a null
             * name.
             */
            override fun fromName(name: String): ContentType = values.find { it.name == name } ?: throw
                IllegalArgumentException(
                "No ContentType with name: $name"
            )
        }
    }

    companion object : Message.Companion<LessonCompletedProto> {
        override fun decodeWith(u: MessageDecoder): LessonCompletedProto = decodeWithImpl(u)

        val defaultInstance: LessonCompletedProto by lazy { LessonCompletedProto() }

        override val descriptor: MessageDescriptor<LessonCompletedProto> =
            MessageDescriptor(

"noom_contracts.events.app.lessons.LessonCompletedProto", LessonCompletedProto::class,
                this, buildList(6) {
// format takes field number 1 even though it is the last constructor property, because field
// numbers come from this list.
add(FieldDescriptor(this@Companion::descriptor, "format", 1, FieldDescriptor.Type.Enum(LessonFormatProto.LessonFormat, true), LessonCompletedProto::format, false, "format"))
add(FieldDescriptor(this@Companion::descriptor, "task_title", 2, FieldDescriptor.Type.Primitive.String(), LessonCompletedProto::taskTitle,
                false, "taskTitle"
            ))
add(FieldDescriptor(this@Companion::descriptor, "task_type", 3, FieldDescriptor.Type.Enum(ContentType), LessonCompletedProto::taskType,
                false, "taskType"
            ))
add(FieldDescriptor(this@Companion::descriptor, "content_url", 4, FieldDescriptor.Type.Primitive.String(), LessonCompletedProto::contentUrl,
                false, "contentUrl"
            ))
// An absent day stays null instead of being replaced by an empty date.
add(FieldDescriptor(this@Companion::descriptor, "content_day", 5, FieldDescriptor.Type.Message(CivilDateProto), LessonCompletedProto::contentDay,
                false, "contentDay"
            ))
add(FieldDescriptor(this@Companion::descriptor, "content_id", 6, FieldDescriptor.Type.Primitive.String(), LessonCompletedProto::contentId,
                false, "contentId"
            ))
        }
            )
    }
}
