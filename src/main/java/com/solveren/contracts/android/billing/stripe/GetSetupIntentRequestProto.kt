/*
 * Defines an immutable pbandk protobuf message that carries one string field, setup_intent_id
 * (number 1), plus any fields read from the wire that the descriptor does not list, which are kept
 * in unknownFields. The companion's MessageDescriptor is the single table that pbandk's generic
 * encode, decode, merge and size routines read. That means the field number, type, JSON name and
 * getter listed there decide how setupIntentId travels in both binary and JSON form.
 */
package com.solveren.contracts.android.billing.stripe

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class GetSetupIntentRequestProto(val setupIntentId: String = "",
                                      override val unknownFields: Map<Int, UnknownField> = mapOf()) : Message {
    @Suppress("DEPRECATION")
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The merge is delegated to pbandk's descriptor-driven routine, so it returns a new message
     * rather than altering this one.
     */
    override operator fun plus(other: Message?): GetSetupIntentRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<GetSetupIntentRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<GetSetupIntentRequestProto> {
        /**
         * Equal to a message whose id is the empty string, which proto3 treats as unset and leaves
         * out when encoding.
         */
        val defaultInstance: GetSetupIntentRequestProto by lazy { GetSetupIntentRequestProto() }

        override fun decodeWith(u: MessageDecoder): GetSetupIntentRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetSetupIntentRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.stripe.GetSetupIntentRequestProto",
            messageClass = GetSetupIntentRequestProto::class,
            messageCompanion = this,
            fields = buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "setup_intent_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "setupIntentId",
                        // custom field option 1052, kept as a raw varint
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        ),
                        value = GetSetupIntentRequestProto::setupIntentId
                    )
                )
            }
        )
    }
}
