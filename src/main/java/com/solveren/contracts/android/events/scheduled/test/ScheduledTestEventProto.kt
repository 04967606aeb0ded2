/*
 * Declares the test event message, which holds one optional string plus unrecognised fields, and
 * connects it to pbandk. The companion decodes through decodeWithImpl, plus merges through
 * protoMergeImpl, and the descriptor maps field number 1 to the property and its JSON name.
 */
package com.solveren.contracts.android.events.scheduled.test

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ScheduledTestEventProto(
    val testMessage: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ScheduledTestEventProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access; this holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : Message.Companion<ScheduledTestEventProto> {
        /**
         * One default instance is built on first use and shared, and orDefault returns it.
         */
        val defaultInstance: ScheduledTestEventProto by lazy { ScheduledTestEventProto() }
        override fun decodeWith(u: MessageDecoder): ScheduledTestEventProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ScheduledTestEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.scheduled.test.ScheduledTestEventProto",
                messageClass = ScheduledTestEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "test_message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "testMessage",
                        value = ScheduledTestEventProto::testMessage
                    )
                )
            )
    }
}
