/*
 * Defines a protobuf message, for the pbandk library, that carries a repeated list of claim
 * messages plus any unknown fields kept from decoding. The companion's descriptor maps field
 * number 1 to the claims property, and decoding, merging and sizing all use that descriptor.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Billing response holding a list of claims.
 */
@Export
@Suppress("RestrictedApi")
public data class CandidBillingResponseProto(
    public val claims: List<CandidClaimProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which takes the other message (possibly null) and
     * returns a new instance rather than changing this one.
     */
    override operator fun plus(other: Message?): CandidBillingResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CandidBillingResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed once and then reused, which is sound because every property of this
     * data class is read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CandidBillingResponseProto> {
        /**
         * Built lazily, this holds an empty claims list and no unknown fields.
         */
        public val defaultInstance: CandidBillingResponseProto by lazy {
            CandidBillingResponseProto()
        }

        override fun decodeWith(u: MessageDecoder): CandidBillingResponseProto = decodeWithImpl(u)

        /**
         * The field descriptor points back through a property reference, so it does not read this
         * descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<CandidBillingResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.CandidBillingResponseProto",
                messageClass = CandidBillingResponseProto::class,
                messageCompanion = this,
                fields =
                    buildList(1) {
                        // Claims is field 1 and is not packed, so each claim is written as its own
                        // length-delimited entry.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "claims",
                                number = 1,
                                type =
                                    FieldDescriptor.Type.Repeated(
                                        valueType = FieldDescriptor.Type.Message(CandidClaimProto),
                                        packed = false,
                                    ),
                                jsonName = "claims",
                                value = CandidBillingResponseProto::claims,
                            ),
                        )
                    },
            )
    }
}
