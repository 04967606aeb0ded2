/*
 * Holds two values, a count of required lessons and a modal title, as a protobuf message. The
 * companion's descriptor maps each Kotlin property to its wire number and JSON name, and pbandk
 * uses that mapping when it encodes, decodes and sizes the message.
 */
package com.solveren.contracts.android.events.app.lessons

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LessonModalViewedProto(
    val totalRequiredLessons: Long = 0L,
    val modalTitle: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LessonModalViewedProto = protoMergeImpl(other)
    /**
     * Cached once per instance, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LessonModalViewedProto> {
        val defaultInstance: LessonModalViewedProto by lazy { LessonModalViewedProto() }
        override fun decodeWith(u: MessageDecoder): LessonModalViewedProto = decodeWithImpl(u)

        /**
         * Fields point back through the property reference this::descriptor instead of reading its
         * value, because the descriptor is still being built when they are created.
         */
        override val descriptor: MessageDescriptor<LessonModalViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.lessons.LessonModalViewedProto",
                messageClass = LessonModalViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "total_required_lessons",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(hasPresence = false),
                        jsonName = "totalRequiredLessons",
                        value = LessonModalViewedProto::totalRequiredLessons
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modal_title",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "modalTitle",
                        value = LessonModalViewedProto::modalTitle
                    )
                )
            )
    }
}
