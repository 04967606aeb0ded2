/*
 * Holds a two-string protobuf message, a label and a url, for the pbandk runtime. The companion's
 * descriptor lists both fields with their wire numbers and property getters, and the instance's
 * merge, decode and size members all work from that descriptor, so its field list must stay in
 * step with the constructor properties.
 */
package com.solveren.contracts.android.healthcare.service.coachserver

import pbandk.Export

@Export
public data class ButtonProto(
    public val label: String = "",
    public val url: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging goes through the runtime helper, which walks the field list in descriptor rather
     * than these properties directly.
     */
    override operator fun plus(other: pbandk.Message?): ButtonProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<ButtonProto>
        get() = ButtonProto.descriptor
    /**
     * The size is worked out once per instance on first read and then reused, which holds because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<ButtonProto> {
        public val defaultInstance: ButtonProto by lazy { ButtonProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): ButtonProto = ButtonProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<ButtonProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.coachserver.ButtonProto",
                messageClass = ButtonProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "label",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "label",
                        value = ButtonProto::label
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "url",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "url",
                        value = ButtonProto::url
                    )
                )
            )
    }
}
