/*
 * Defines an immutable pbandk protobuf message with one optional string field. Its companion
 * builds the single descriptor that binds field number 1 to the source property, and instance
 * size, merging and decoding are all driven from that descriptor.
 */
package com.solveren.contracts.android.events.app.ai_chat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

@Export
public data class IxrenoUIShownProto(
    public val source: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): IxrenoUIShownProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<IxrenoUIShownProto>
        get() = Companion.descriptor
    /**
     * Computed once per instance; the cached value stays valid because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<IxrenoUIShownProto> {
        public val defaultInstance: IxrenoUIShownProto by lazy { IxrenoUIShownProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): IxrenoUIShownProto = IxrenoUIShownProto.decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference because this descriptor is still
         * being built when its field list is created.
         */
        override val descriptor: MessageDescriptor<IxrenoUIShownProto> =
        MessageDescriptor(
            fullName = "noom_contracts.events.app.ai_chat.IxrenoUIShownProto",
            messageClass = IxrenoUIShownProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "source",
                    value = IxrenoUIShownProto::source
                )
            )
        )
    }
}
