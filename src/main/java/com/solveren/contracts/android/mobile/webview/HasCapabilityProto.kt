/*
 * A pbandk protobuf message holding a repeated list of SupportedCapabilityProto entries, plus any
 * unknownFields kept from decoding. The companion's descriptor maps field number 1 to the
 * capabilities property for both binary and JSON forms. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class HasCapabilityProto(
    val capabilities: List<SupportedCapabilityProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first read and then cached, so it is worked out at most once per
     * instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HasCapabilityProto> {
        /**
         * Created lazily on first use, with an empty capabilities list and no unknown fields.
         */
        val defaultInstance by lazy { HasCapabilityProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HasCapabilityProto> =
            MessageDescriptor(
                fullName = "noom_contracts.mobile.webview.HasCapabilityProto",
                messageClass = HasCapabilityProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Field number 1 is the wire tag for this field. As a repeated message, each
                    // list element is written as its own field-1 record.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "capabilities",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(SupportedCapabilityProto)),
                            value = HasCapabilityProto::capabilities,
                            jsonName = "capabilities"
                        )
                    )
                }
            )
    }
}
