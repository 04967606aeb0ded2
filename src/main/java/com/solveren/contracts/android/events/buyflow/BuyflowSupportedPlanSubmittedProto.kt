/*
 * Defines an immutable protobuf message with two optional fields, a boolean and a string, that
 * pbandk encodes, decodes and merges through the companion's descriptor. The descriptor's field
 * list maps each property to its wire number and JSON name. The merge and decode paths delegate to
 * protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowSupportedPlanSubmittedProto(
    val isOwnEmail: Boolean? = null,
    val supporterEntryPoint: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is cached after the first read, which stays correct because every property is a val
     * and cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowSupportedPlanSubmittedProto> {
        val defaultInstance by lazy { BuyflowSupportedPlanSubmittedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowSupportedPlanSubmittedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BuyflowSupportedPlanSubmittedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowSupportedPlanSubmittedProto",
                messageClass = BuyflowSupportedPlanSubmittedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Passes a reference to descriptor rather than its value, because descriptor
                    // is still being built while this list runs.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_own_email",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isOwnEmail",
                            value = BuyflowSupportedPlanSubmittedProto::isOwnEmail
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "supporter_entry_point",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "supporterEntryPoint",
                            value = BuyflowSupportedPlanSubmittedProto::supporterEntryPoint
                        )
                    )
                }
            )
    }
}
