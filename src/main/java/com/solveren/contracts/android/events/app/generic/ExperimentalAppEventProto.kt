/*
 * Defines an immutable pbandk protobuf message with one string field that names an experimental
 * event type. The companion describes that field for generic encoding and JSON, while decoding and
 * merging are handed to extension functions that build new instances.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ExperimentalAppEventProto(
    val experimentalEventType: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExperimentalAppEventProto = protoMergeImpl(other)

    /**
     * Computed on first read and then reused; because every field is a val, the size stays fixed.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ExperimentalAppEventProto> {
        /**
         * Created once on first access and shared, so orDefault returns this same instance to
         * every caller.
         */
        public val defaultInstance: ExperimentalAppEventProto by lazy { ExperimentalAppEventProto() }

        override fun decodeWith(u: MessageDecoder): ExperimentalAppEventProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ExperimentalAppEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.generic.ExperimentalAppEventProto",
            messageClass = ExperimentalAppEventProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                // With no presence flag, an empty string is treated as the default value and is
                // not encoded.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "experimental_event_type",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "experimentalEventType",
                        value = ExperimentalAppEventProto::experimentalEventType
                    )
                )
            }
        )
    }

    /**
     * Forwards to the companion, so every instance shares one descriptor.
     */
    override val descriptor: MessageDescriptor<ExperimentalAppEventProto>
        get() = Companion.descriptor
}
