/*
 * Defines a protobuf request for a tax calculation as immutable pbandk messages nested three deep:
 * the request wraps an optional Body, and the Body carries three optional addresses, a list of
 * sale items with their base amounts, an optional calculation date and a tax mode. Each message's
 * companion builds a MessageDescriptor that lists its fields with their wire numbers, types and
 * JSON names, and pbandk uses these descriptors to encode, decode, merge and size instances.
 * Decoding enters through decodeWith on a companion, and merging goes through plus. Nested
 * messages resolve through their own companions, so SaleItemIdWithAmount is reached only through
 * Body.
 */
package com.solveren.contracts.android.billing.tax

import com.solveren.contracts.android.billing.address.AddressProto
import com.solveren.contracts.android.lib.MoneyProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Top-level envelope whose only declared field is body. A null body means field 1 was absent on
 * the wire. Any field numbers this type doesn't declare are kept in unknownFields, so they can be
 * written back out when the message is re-encoded.
 */
@Export
data class CalculateTaxesRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merge operator required by pbandk's Message. It hands off to protoMergeImpl, which combines
     * this message with other and returns the merged result.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed by the Message default on first access and then cached, so
     * later size queries on the same instance don't walk the fields again.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * The companion is what pbandk takes as the entry point for decoding this type and for reading
     * its descriptor.
     */
    companion object : Message.Companion<CalculateTaxesRequestProto> {
        /**
         * Built lazily and shared. With every field at its default, body is null and unknownFields
         * is empty.
         */
        val defaultInstance by lazy { CalculateTaxesRequestProto() }
        /**
         * Decoding hands off to decodeWithImpl, which reads fields from the given decoder and
         * builds an instance.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The fullName is the protobuf type name, which is independent of the Kotlin package. The
         * 1 passed to buildList is only a capacity hint and must not be taken as a limit.
         */
        override val descriptor: MessageDescriptor<CalculateTaxesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.tax.CalculateTaxesRequestProto",
                messageClass = CalculateTaxesRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // messageDescriptor is a property reference rather than a value, so the field
                    // can point back at a descriptor that is still being built. Number 1 is the
                    // wire tag, and changing it would break compatibility with data already
                    // encoded.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body
                        ),
                        jsonName = "body",
                        value = CalculateTaxesRequestProto::body
                    ))
                }
            )
    }

    /**
     * Payload of the request. The three address fields and taxCalculationDate are nullable, and
     * null means not set. saleItems defaults to an empty list. taxMode defaults to the enum entry
     * whose numeric value is 0, the proto3 default, so an unset mode and mode 0 look the same.
     */
    data class Body(
        val billingAddress: AddressProto? = null,
        val shippingAddress: AddressProto? = null,
        val homeAddress: AddressProto? = null,
        val saleItems: List<SaleItemIdWithAmount> = emptyList(),
        val taxCalculationDate: CivilDateProto? = null,
        val taxMode: TaxModeProto.Mode = TaxModeProto.Mode.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

            /**
             * Six fields with wire numbers 1 through 6 in declaration order. Some fields carry
             * FieldOptions holding one unknown entry keyed 1052 with raw bytes, which is kept as
             * it is and not read anywhere in this file.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.tax.CalculateTaxesRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = buildList(6) {
                        // Billing address is field 1, and its JSON name follows the camelCase form
                        // of the proto name.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "billing_address",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = AddressProto
                            ),
                            jsonName = "billingAddress",
                            value = Body::billingAddress,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0,
                                    byteArrayOf(2)
                                )))))
                        ))
                        // Shipping address is field 2 and reuses AddressProto's companion for
                        // nested decoding.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shipping_address",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = AddressProto
                            ),
                            jsonName = "shippingAddress",
                            value = Body::shippingAddress
                        ))
                        // Home address is field 3, with the same message type as the other two
                        // addresses.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "home_address",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = AddressProto
                            ),
                            jsonName = "homeAddress",
                            value = Body::homeAddress
                        ))
                        // Repeated message field: each element is its own entry under tag 4, and
                        // decoded entries collect into saleItems in wire order.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "sale_items",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated<SaleItemIdWithAmount>(
                                FieldDescriptor.Type.Message<SaleItemIdWithAmount>(
                                    messageCompanion = SaleItemIdWithAmount
                                )
                            ),
                            jsonName = "saleItems",
                            value = Body::saleItems,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0,
                                    byteArrayOf(2)
                                )))))
                        ))
                        // The calculation date is field 5 and decodes through CivilDateProto's
                        // companion. When it's missing, it stays null.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tax_calculation_date",
                            number = 5,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = CivilDateProto
                            ),
                            jsonName = "taxCalculationDate",
                            value = Body::taxCalculationDate
                        ))
                        // The enum field is field 6. Values are mapped through TaxModeProto.Mode's
                        // companion, which is the same companion the default on taxMode uses.
                        add(FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "tax_mode",
                            number = 6,
                            type = FieldDescriptor.Type.Enum(enumCompanion =
                                TaxModeProto.Mode),
                            jsonName = "taxMode",
                            value = Body::taxMode,
                            options = FieldOptions(
                                unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0,
                                    byteArrayOf(2)
                                )))))
                        ))
                    }
                )
        }

        /**
         * One sale item, given as an identifier string and an optional MoneyProto base amount.
         * saleItemId defaults to the empty string, and the amount defaults to null when absent.
         */
        data class SaleItemIdWithAmount(
            val saleItemId: String = "",
            val taxCalculationBaseAmount: MoneyProto? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging follows the same protoMergeImpl delegation as the outer messages.
             */
            override operator fun plus(other: Message?) = protoMergeImpl(other)
            override val protoSize by lazy { super.protoSize }

            companion object : Message.Companion<SaleItemIdWithAmount> {
                val defaultInstance by lazy { SaleItemIdWithAmount() }
                override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

                /**
                 * The fullName nests both enclosing message names, following the Kotlin nesting of
                 * the classes.
                 */
                override val descriptor: MessageDescriptor<SaleItemIdWithAmount> =
                    MessageDescriptor(
                        fullName =
                            "noom_contracts.billing.tax.CalculateTaxesRequestProto.Body.SaleItemIdWithAmount",
                        messageClass = SaleItemIdWithAmount::class,
                        messageCompanion = this,
                        fields = buildList(2) {
                            // The string primitive at tag 1 decodes into saleItemId. When the
                            // field is absent, the property keeps its empty-string default.
                            add(FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "sale_item_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "saleItemId",
                                value = SaleItemIdWithAmount::saleItemId,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0,
                                        byteArrayOf(2)
                                    )))))
                            ))
                            // The amount at tag 2 is a nested message decoded by MoneyProto's
                            // companion. Like field 1, it carries the same option entry keyed
                            // 1052.
                            add(FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "tax_calculation_base_amount",
                                number = 2,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = MoneyProto
                                ),
                                jsonName = "taxCalculationBaseAmount",
                                value = SaleItemIdWithAmount::taxCalculationBaseAmount,
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0,
                                        byteArrayOf(2)
                                    )))))
                            ))
                        }
                    )
            }
        }
    }
}
