/*
 * Defines an immutable protobuf request for the pbandk runtime: an outer message whose only field
 * is an optional nested Body, which carries a promo code string. Each class's companion object
 * builds a descriptor that lists fields by wire number, proto name and JSON name, along with
 * property getters that the runtime reads from. Decoding enters through the companion's
 * decodeWith, and merging enters through plus; each delegates to a matching Impl helper. The outer
 * body field names Body.Companion as its type, which is how nested bytes reach Body's decoder.
 */
package com.solveren.contracts.android.growth.orders

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import kotlin.collections.mapOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class CreateMedDiscountOrderRequestProto(
    val body: CreateMedDiscountOrderRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which combines this message with other. Because the class is
     * immutable, the merge result is a separate value.
     */
    override operator fun plus(other: Message?): CreateMedDiscountOrderRequestProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CreateMedDiscountOrderRequestProto>
        get() = Companion.descriptor

    // Computed once and cached, since the message is immutable
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Shares the outer message's pattern: its own descriptor, decoder, merge and cached size.
     */
    data class Body(
        val promoCode: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): CreateMedDiscountOrderRequestProto.Body =
            protoMergeImpl(other)

        override val descriptor: MessageDescriptor<CreateMedDiscountOrderRequestProto.Body>
            get() = Companion.descriptor

        // Computed once and cached, since the message is immutable
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<CreateMedDiscountOrderRequestProto.Body> {
            /**
             * Built lazily, once, and then reused as the all-defaults Body.
             */
            val defaultInstance: CreateMedDiscountOrderRequestProto.Body by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): CreateMedDiscountOrderRequestProto.Body =
                CreateMedDiscountOrderRequestProto.Body.decodeWithImpl(u)

            /**
             * The field numbers declared here must match the wire tags, because the runtime uses
             * this list to encode, decode and convert to JSON.
             */
            override val descriptor: MessageDescriptor<CreateMedDiscountOrderRequestProto.Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.growth.orders.CreateMedDiscountOrderRequestProto.Body",
                    messageClass = CreateMedDiscountOrderRequestProto.Body::class,
                    messageCompanion = this,
                    fields =
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = { Companion.descriptor },
                                name = "promo_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "promoCode",
                                value = CreateMedDiscountOrderRequestProto.Body::promoCode,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to UnknownField(
                                                    1052,
                                                    listOf(
                                                        UnknownField.Value(
                                                            0,
                                                            byteArrayOf(2)
                                                        )
                                                    )
                                                )
                                            )
                                    )
                            )
                        )
                )
        }
    }

    companion object : Message.Companion<CreateMedDiscountOrderRequestProto> {
        /**
         * Built lazily, once, and shared, holding a null body and no unknown fields.
         */
        val defaultInstance: CreateMedDiscountOrderRequestProto by lazy { CreateMedDiscountOrderRequestProto() }

        override fun decodeWith(u: MessageDecoder): CreateMedDiscountOrderRequestProto =
            CreateMedDiscountOrderRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CreateMedDiscountOrderRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.orders.CreateMedDiscountOrderRequestProto",
                messageClass = CreateMedDiscountOrderRequestProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = { Companion.descriptor },
                            name = "body",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Message(
                                    messageCompanion = CreateMedDiscountOrderRequestProto.Body.Companion
                                ),
                            jsonName = "body",
                            value = CreateMedDiscountOrderRequestProto::body
                        )
                    )
            )
    }
}
