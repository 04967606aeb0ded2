/*
 * Defines an immutable protobuf message for the pbandk runtime that carries one optional timestamp
 * as field number 1. The companion's descriptor tells the runtime how to read and write that
 * field. decodeWith passes parsing to the runtime's generic decoder, and plus merges messages
 * through the same descriptor.
 */
package com.solveren.contracts.android.backend.external_resource

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class EnableCallbackHandlersResponseProto(
    public val enabledAt: Timestamp? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the result of protoMergeImpl for this message and other; neither operand is changed,
     * since all properties are vals.
     */
    override operator fun plus(other: Message?): EnableCallbackHandlersResponseProto = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which is sound only because the message cannot
     * change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<EnableCallbackHandlersResponseProto> {
        @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        override val descriptor: MessageDescriptor<EnableCallbackHandlersResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.external_resource.EnableCallbackHandlersResponseProto",
            messageClass = EnableCallbackHandlersResponseProto::class,
            messageCompanion = this,
            fields = buildList<FieldDescriptor<EnableCallbackHandlersResponseProto, *>>(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enabled_at",
                        number = 1,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        value = EnableCallbackHandlersResponseProto::enabledAt,
                        jsonName = "enabledAt"
                    )
                )
            }
        )

        public val defaultInstance: EnableCallbackHandlersResponseProto by lazy { EnableCallbackHandlersResponseProto() }

        override fun decodeWith(u: MessageDecoder): EnableCallbackHandlersResponseProto = decodeWithImpl(u)
    }
}
