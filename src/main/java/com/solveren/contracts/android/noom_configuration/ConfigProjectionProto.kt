/*
 * Models a protobuf message that carries a single string field mask, built on the pbandk runtime.
 * Its companion's descriptor tells the runtime how to encode, decode, size and merge that one
 * field, and decodeWith is the entry point for parsing.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ConfigProjectionProto(
    public val fieldMask: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?): ConfigProjectionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ConfigProjectionProto> get() = Companion.descriptor
    /**
     * Cached on first access, which holds because the instance is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : Message.Companion<ConfigProjectionProto> {
        public val defaultInstance: ConfigProjectionProto by lazy { ConfigProjectionProto() }
        override fun decodeWith(u: MessageDecoder): ConfigProjectionProto = ConfigProjectionProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ConfigProjectionProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.noom_configuration.ConfigProjectionProto",
                messageClass = ConfigProjectionProto::class, messageCompanion = this, fields =
                    listOf(
                FieldDescriptor(messageDescriptor =
                this::descriptor, name = "field_mask", number = 2, type =
                FieldDescriptor.Type.Primitive.String(), jsonName = "fieldMask", value =
                    ConfigProjectionProto::fieldMask)))
    }
}
