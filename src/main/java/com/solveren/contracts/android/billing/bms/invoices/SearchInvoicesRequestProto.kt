/*
 * Defines an immutable protobuf request for an invoice search that carries two optional strings: a
 * subscription identifier (field 1) and an access code (field 2). Decoding goes through decodeWith
 * to decodeWithImpl, and merging goes through plus to protoMergeImpl. The companion's descriptor
 * maps wire numbers and JSON names onto the properties. Fields that no descriptor entry covers are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.billing.bms.invoices

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Both strings are declared with hasPresence, so null means the field is absent from the message,
 * while an empty string is a present value.
 */
@Export
data class SearchInvoicesRequestProto(
    val subscriptionId: String? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Under protobuf merge rules, a field that is set in other overrides the same field here, and
     * the result is a new instance.
     */
    override operator fun plus(other: Message?): SearchInvoicesRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once per instance on first access; since every property is a val, the
     * cached value cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SearchInvoicesRequestProto> {
        /**
         * Shared instance with both fields null and no unknown fields.
         */
        val defaultInstance by lazy { SearchInvoicesRequestProto() }
        override fun decodeWith(u: MessageDecoder): SearchInvoicesRequestProto = SearchInvoicesRequestProto.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this::descriptor, which lets it
         * point at the descriptor while that descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<SearchInvoicesRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.bms.invoices.SearchInvoicesRequestProto",
            messageClass = SearchInvoicesRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "subscriptionId",
                    value = SearchInvoicesRequestProto::subscriptionId,
                    options = FieldOptions(
                        // Custom field option 1052, encoded as a varint with value 1
                        unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1)))))
                    )
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "accessCode",
                    value = SearchInvoicesRequestProto::accessCode,
                    options = FieldOptions(
                        unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1)))))
                    )
                )
            )
        )
    }
}
