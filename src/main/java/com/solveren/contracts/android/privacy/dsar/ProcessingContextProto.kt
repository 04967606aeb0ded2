/*
 * Carries one optional request identifier as an immutable protobuf message. Its companion provides
 * a shared default instance, decodes through decodeWithImpl and publishes the descriptor the
 * pbandk runtime reads to encode, decode, merge and size instances.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ProcessingContextProto(
    val thirdPartyRequestId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ProcessingContextProto> {
        val defaultInstance by lazy { ProcessingContextProto() }

        override fun decodeWith(u: MessageDecoder) = ProcessingContextProto.decodeWithImpl(u)

        /**
         * The field descriptor reaches back to this descriptor through a property reference rather
         * than its value, because the descriptor is still being built while the field list is
         * created.
         */
        override val descriptor: MessageDescriptor<ProcessingContextProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.ProcessingContextProto",
                messageClass = ProcessingContextProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<ProcessingContextProto, *>>(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "third_party_request_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            value = ProcessingContextProto::thirdPartyRequestId,
                            jsonName = "thirdPartyRequestId"
                        )
                    )
                }
            )
    }
}
