/*
 * Defines an immutable message that holds an optional Timestamp and connects it to pbandk through
 * a companion object. The companion decodes the message and describes its single field. Merging
 * and decoding delegate to protoMergeImpl and decodeWithImpl, and each instance's descriptor
 * returns the companion's descriptor.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class TimeRequestProto(
    val time: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): TimeRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TimeRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val and the size cannot change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TimeRequestProto> {
        public val defaultInstance: TimeRequestProto by lazy { TimeRequestProto() }

        override fun decodeWith(u: MessageDecoder): TimeRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<TimeRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.TimeRequestProto",
                messageClass = TimeRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field 1 is typed as a nested message and is decoded through
                    // Timestamp.Companion. The property reference back to descriptor lets the
                    // field point at its containing message without reading that descriptor while
                    // it is still being constructed.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "time",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "time",
                            value = TimeRequestProto::time
                        )
                    )
                }
            )
    }
}
