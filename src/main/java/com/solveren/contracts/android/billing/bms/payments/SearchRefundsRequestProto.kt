/*
 * Defines an immutable protobuf message for a refund search, with an optional payment id as field
 * 1, wired into the pbandk runtime. The instance members pass merging, sizing and descriptor
 * lookup to pbandk helpers, and those helpers read the single descriptor held in the companion.
 * Field 1 tracks presence, so a null id means it was never set, which is different from an empty
 * string.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/*
SearchRefundsRequest: Describes a request to search the refunds collection.
*/

@Export
public data class SearchRefundsRequestProto(
    val paymentId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): SearchRefundsRequestProto = protoMergeImpl(other)
    /**
     * The size is worked out once per instance, on first read. Caching it is sound because every
     * property is a val. A copy() is a new instance, so it computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<SearchRefundsRequestProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<SearchRefundsRequestProto> {
        public val defaultInstance: SearchRefundsRequestProto by lazy { SearchRefundsRequestProto() }
        override fun decodeWith(u: MessageDecoder): SearchRefundsRequestProto =
            SearchRefundsRequestProto.decodeWithImpl(u)

        /**
         * The field points back to its owner through the property reference this::descriptor, so
         * the list can be built while this property is still being initialized. The options put
         * extension field 1052 into unknownFields as raw bytes.
         */
        override val descriptor: MessageDescriptor<SearchRefundsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.SearchRefundsRequestProto",
                messageClass = SearchRefundsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = SearchRefundsRequestProto::paymentId,
                        jsonName = "paymentId",
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1))))
                            )
                        )
                    )
                )
            )
    }
}
