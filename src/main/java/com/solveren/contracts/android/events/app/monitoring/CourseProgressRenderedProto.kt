/*
 * Declares a second field-less pbandk message whose only state is the unknownFields map filled
 * during decoding. Decoding and the plus merge both go through the companion descriptor, and its
 * empty field list means any field read from bytes can only be kept as unknown.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CourseProgressRenderedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CourseProgressRenderedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CourseProgressRenderedProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CourseProgressRenderedProto> {
        override val descriptor: MessageDescriptor<CourseProgressRenderedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.monitoring.CourseProgressRenderedProto",
            messageClass = CourseProgressRenderedProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )

        override fun decodeWith(u: MessageDecoder): CourseProgressRenderedProto = decodeWithImpl(u)
        public val defaultInstance: CourseProgressRenderedProto by lazy { CourseProgressRenderedProto() }
    }
}
