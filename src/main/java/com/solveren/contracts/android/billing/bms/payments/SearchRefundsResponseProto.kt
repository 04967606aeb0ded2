/*
 * Defines the immutable protobuf message returned by a refund search. It holds a repeated list of
 * RefundProto messages as field 1. Merging, sizing and decoding go through pbandk helpers that
 * read the companion's shared descriptor. That descriptor links each element to RefundProto's own
 * companion, which handles the nested messages. An absent field and an empty result both come out
 * as an empty list, so callers cannot tell them apart.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
SearchRefundsResponse: The result from the SearchRefunds endpoint.
contains the requested refunds, if any.
*/

@Export
public data class SearchRefundsResponseProto(
    val refunds: List<RefundProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): SearchRefundsResponseProto = protoMergeImpl(other)
    /**
     * The cached size includes every nested refund, so its cost grows with the length of the list.
     * That cost is paid only on the first read.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<SearchRefundsResponseProto>
        get() = Companion.descriptor

    public companion object : Message.Companion<SearchRefundsResponseProto> {
        /**
         * The default instance is built on first access and then shared; it holds an empty refunds
         * list.
         */
        public val defaultInstance: SearchRefundsResponseProto by lazy {
            SearchRefundsResponseProto()
        }

        override fun decodeWith(u: MessageDecoder): SearchRefundsResponseProto =
            SearchRefundsResponseProto.decodeWithImpl(u)

        /**
         * Because the type is Repeated over Message(RefundProto), each occurrence of field 1 on
         * the wire becomes one list element, kept in the order it was read.
         */
        override val descriptor: MessageDescriptor<SearchRefundsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.SearchRefundsResponseProto",
                messageClass = SearchRefundsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "refunds",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<RefundProto>(
                            FieldDescriptor.Type.Message(
                                RefundProto
                            )
                        ),
                        value = SearchRefundsResponseProto::refunds,
                        jsonName = "refunds"
                    )
                )
            )
    }
}
