/*
 * A protobuf message holding a list of integer partner ids, plus any unknown fields. Decoding and
 * merging are delegated to decodeWithImpl and protoMergeImpl. The companion's descriptor lets
 * pbandk encode and map the message generically by field number and JSON name.
 */
package com.solveren.contracts.android.noom_configuration.b2b.partner

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.MessageDescriptor

@Export
data class PartnerIterableProfileManagementConfigProto(
    @Export @JsName("partnerIds") val partnerIds: List<Int> = emptyList(),
    @Export override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    @Export
    override operator fun plus(other: pbandk.Message?): PartnerIterableProfileManagementConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PartnerIterableProfileManagementConfigProto> get() = Companion.descriptor

    /**
     * Computed once, on first access, and then cached. This relies on both properties being
     * read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PartnerIterableProfileManagementConfigProto> {
        /**
         * Built lazily on first use. It has an empty id list and no unknown fields.
         */
        @Export val defaultInstance: PartnerIterableProfileManagementConfigProto by lazy { PartnerIterableProfileManagementConfigProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PartnerIterableProfileManagementConfigProto = decodeWithImpl(u)

        /**
         * The field descriptor reads this descriptor through a property reference, not the value
         * itself. That avoids needing the descriptor before its own initialisation finishes.
         */
        override val descriptor: MessageDescriptor<PartnerIterableProfileManagementConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.b2b.partner.PartnerIterableProfileManagementConfigProto",
                messageClass = PartnerIterableProfileManagementConfigProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "partner_ids",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<Int>(valueType = FieldDescriptor.Type.Primitive.Int32(), packed = true),
                            jsonName = "partnerIds",
                            value = PartnerIterableProfileManagementConfigProto::partnerIds
                        )
                    )
                }
            )
    }
}
