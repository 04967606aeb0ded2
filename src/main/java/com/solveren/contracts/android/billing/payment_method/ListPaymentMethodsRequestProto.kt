/*
 * Defines an immutable protobuf request message for listing payment methods page by page, with
 * optional last4, expiration month and expiration year values. pbandk's generic encode, decode,
 * merge and size routines do all the work. They find each field through the companion's
 * descriptor, which maps wire numbers to the Kotlin properties. Decoding goes through the
 * companion, and every instance reports that one shared descriptor.
 */
package com.solveren.contracts.android.billing.payment_method

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.wkt.FieldOptions

/**
 * Fields 1 to 4 use implicit presence: a value equal to its default (empty string, 0 or false) is
 * not written and reads back as that default. The three nullable fields track presence, so null
 * means unset. For example, expirationMonth = 0 is still sent and decodes as 0, not null.
 * unknownFields holds fields with unrecognised numbers seen while decoding, so they survive
 * re-encoding.
 */
@Export
data class ListPaymentMethodsRequestProto(
    val accessCode: String = "",
    val pageSize: Int = 0,
    val pageToken: String = "",
    val showDeleted: Boolean = false,
    val last4: String? = null,
    val expirationMonth: Int? = null,
    val expirationYear: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merges through the descriptor-driven pbandk helper and returns a new instance, leaving this
     * one unchanged.
     */
    override operator fun plus(other: Message?): ListPaymentMethodsRequestProto = protoMergeImpl(other)
    /**
     * The size is computed on first use and then cached. That is valid only because every property
     * is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ListPaymentMethodsRequestProto> get() = Companion.descriptor
    companion object : Message.Companion<ListPaymentMethodsRequestProto> {
        /**
         * A shared all-default instance, built on first access.
         */
        val defaultInstance: ListPaymentMethodsRequestProto by lazy { ListPaymentMethodsRequestProto() }
        /**
         * Decoding matches each incoming field by its wire number in the descriptor below, and
         * numbers not listed go to unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): ListPaymentMethodsRequestProto = decodeWithImpl(u)

        /**
         * Field numbers, not names or list order, identify fields on the wire, so changing a
         * number breaks compatibility with already encoded data. jsonName gives the JSON key. Each
         * field gets this::descriptor as a property reference because the descriptor is still
         * being built when the list is created. The access_code entry carries one field option,
         * kept as a raw unknown field.
         */
        override val descriptor: MessageDescriptor<ListPaymentMethodsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.payment_method.ListPaymentMethodsRequestProto",
                messageClass = ListPaymentMethodsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "accessCode",
                        value = ListPaymentMethodsRequestProto::accessCode,
                        options = FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_size",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        jsonName = "pageSize",
                        value = ListPaymentMethodsRequestProto::pageSize
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_token",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "pageToken",
                        value = ListPaymentMethodsRequestProto::pageToken
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_deleted",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                        jsonName = "showDeleted",
                        value = ListPaymentMethodsRequestProto::showDeleted
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last4",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "last4",
                        value = ListPaymentMethodsRequestProto::last4
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expiration_month",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "expirationMonth",
                        value = ListPaymentMethodsRequestProto::expirationMonth
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expiration_year",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "expirationYear",
                        value = ListPaymentMethodsRequestProto::expirationYear
                    )
                )
            )
    }
}
