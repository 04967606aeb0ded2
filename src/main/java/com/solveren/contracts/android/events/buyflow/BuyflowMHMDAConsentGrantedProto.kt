/*
 * Defines a pbandk protobuf message that carries one optional boolean, the MHMDA consent flag. The
 * pbandk runtime reads the companion's descriptor to encode, decode and merge it. The instance
 * getter returns that same descriptor, so every instance shares one schema.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowMHMDAConsentGrantedProto(
    val mhmdaConsent: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<BuyflowMHMDAConsentGrantedProto>
        get() = Companion.descriptor

    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * The size is computed on first read and then cached per instance; this holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowMHMDAConsentGrantedProto> {
        val defaultInstance: BuyflowMHMDAConsentGrantedProto by lazy { BuyflowMHMDAConsentGrantedProto() }

        override fun decodeWith(u: MessageDecoder) = BuyflowMHMDAConsentGrantedProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<BuyflowMHMDAConsentGrantedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowMHMDAConsentGrantedProto",
                messageClass = BuyflowMHMDAConsentGrantedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = { descriptor },
                        name = "mhmda_consent",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "mhmdaConsent",
                        value = BuyflowMHMDAConsentGrantedProto::mhmdaConsent
                    )
                )
            )
    }
}
