/*
 * Defines a pbandk protobuf message whose only content is a list of ReferralCodeProto messages in
 * field 1. Decoding goes through decodeWithImpl and merging through protoMergeImpl. Both rely on
 * the companion descriptor's field table, which points at ReferralCodeProto's companion to encode
 * and decode each element.
 */
package com.solveren.contracts.android.growth.referral_code

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListReferralCodesResponseProto(
    val referralCodes: List<ReferralCodeProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The cached size includes the encoded size of every nested ReferralCodeProto, and it is
     * computed once on first access.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ListReferralCodesResponseProto> get() = Companion.descriptor

    companion object : Message.Companion<ListReferralCodesResponseProto> {
        /**
         * A default has an empty referralCodes list, which encodes to no bytes for field 1.
         */
        val defaultInstance by lazy { ListReferralCodesResponseProto() }
        override fun decodeWith(u: MessageDecoder) = ListReferralCodesResponseProto.decodeWithImpl(u)

        /**
         * With Repeated(Message(...)), each list element is written as its own field-1 record in
         * list order. Three codes therefore give three records, and decoding collects them back
         * into the list.
         */
        override val descriptor: MessageDescriptor<ListReferralCodesResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.referral_code.ListReferralCodesResponseProto",
                messageClass = ListReferralCodesResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referral_codes",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ReferralCodeProto)),
                        jsonName = "referralCodes",
                        value = ListReferralCodesResponseProto::referralCodes,
                    )
                ),
            )
    }
}
