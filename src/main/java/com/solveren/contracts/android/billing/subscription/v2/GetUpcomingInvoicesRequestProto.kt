/*
 * Defines a protobuf request message that carries a subscription id string and an optional nested
 * Body holding a nullable invoice count, on the pbandk runtime. Each class's companion object
 * holds a MessageDescriptor giving every field's name, number, wire type and JSON name, and pbandk
 * reads these descriptors to encode, decode and merge. Decoding goes from decodeWith to
 * decodeWithImpl, and merging goes from plus to protoMergeImpl. Fields not listed in a descriptor
 * are kept in unknownFields when decoded.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GetUpcomingInvoicesRequestProto(
    public val subscriptionId: String = "",
    public val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is worked out once, on first read, and then cached; every property is a val, so the
     * cached value stays correct for that instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * invoiceCount is declared with hasPresence = true, so null means field 1 was absent, while 0
     * is a value that was explicitly sent.
     */
    public data class Body(
        public val invoiceCount: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * The fields point back to this descriptor through the property reference
             * this::descriptor, so they can name it before its value exists.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.GetUpcomingInvoicesRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "invoice_count",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "invoiceCount",
                        value = Body::invoiceCount,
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

    public companion object : Message.Companion<GetUpcomingInvoicesRequestProto> {
        /**
         * The default instance has an empty subscriptionId and a null body.
         */
        public val defaultInstance: GetUpcomingInvoicesRequestProto by lazy { GetUpcomingInvoicesRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetUpcomingInvoicesRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetUpcomingInvoicesRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.subscription.v2.GetUpcomingInvoicesRequestProto",
            messageClass = GetUpcomingInvoicesRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "subscriptionId",
                    value = GetUpcomingInvoicesRequestProto::subscriptionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                    jsonName = "body",
                    value = GetUpcomingInvoicesRequestProto::body
                )
            )
        )
    }
}
