/*
 * Defines a pbandk protobuf message with one repeated string field, purchasedProducts, at field
 * number 1; its companion descriptor gives the pbandk runtime what it needs to encode, decode,
 * size and merge the message.
 */
package com.solveren.contracts.android.usermodel.experiments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpsellsProto(
    val purchasedProducts: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpsellsProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpsellsProto>
        get() = Companion.descriptor

    /**
     * Every property is a val, so the size is computed once by the default Message implementation
     * and then reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpsellsProto> {

        val defaultInstance: UpsellsProto by lazy { UpsellsProto() }
        /**
         * The field number and name set the wire and JSON mapping, so changing them breaks reading
         * data that is already encoded.
         */
        override val descriptor: MessageDescriptor<UpsellsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.experiments.UpsellsProto",
                messageClass = UpsellsProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "purchased_products",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "purchasedProducts",
                            value = UpsellsProto::purchasedProducts
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder): UpsellsProto =
            decodeWithImpl(u)
    }
}
