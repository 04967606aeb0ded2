/*
 * A protobuf message built on the pbandk library that carries a subscription search request:
 * status, expiry-date, sale-item, email and access-code filters, plus paging through pageSize and
 * pageToken, with maxResults kept only as a deprecated field. The companion's descriptor ties each
 * Kotlin property to its wire field number, type and JSON name, and pbandk's generic encoding,
 * decoding and merging read that table instead of per-field code. The constructor order of the
 * properties does not follow the field numbers: email is field 1 and statusFilter is field 4, so
 * the wire layout comes only from the descriptor. Fields the descriptor does not list survive
 * decoding in unknownFields.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Every property has a default, so an empty constructor call gives the all-unset message. Nullable
 * scalars mark presence: pageSize = 0 is a set value, while null means the field is absent.
 * Because this is a data class, equality also compares unknownFields, so two requests with the
 * same known fields can still differ.
 */
@Export
data class SearchSubscriptionsRequestProto(
    val statusFilter: List<String> = emptyList(),
    val minExpiryDate: Timestamp? = null,
    val maxExpiryDate: Timestamp? = null,
    val saleItemIds: List<String> = emptyList(),
    val email: String? = null,
    val accessCode: String? = null,
    @Deprecated("Field marked deprecated in noom_contracts/billing/subscription/v2/subscription_service.proto") val maxResults: Int? = null,
    val pageSize: Int? = null,
    val pageToken: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed once, on first read, and then cached. This works only because every
     * property is a val, so the encoded size cannot change after the object is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging returns a new instance and leaves both inputs unchanged; the field-by-field rules
     * come from protoMergeImpl.
     */
    override operator fun plus(other: Message?): SearchSubscriptionsRequestProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<SearchSubscriptionsRequestProto>
        get() = Companion.descriptor

    /**
     * The companion is the Message.Companion that pbandk is given when it must create or decode
     * this type.
     */
    companion object : Message.Companion<SearchSubscriptionsRequestProto> {
        /**
         * This is built lazily on first use and is equal to SearchSubscriptionsRequestProto().
         */
        val defaultInstance: SearchSubscriptionsRequestProto by lazy { SearchSubscriptionsRequestProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which fills the properties from the decoder
         * according to the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): SearchSubscriptionsRequestProto =
            SearchSubscriptionsRequestProto.decodeWithImpl(u)

        /**
         * The field numbers here define the wire format, so changing or reusing a number makes
         * already-encoded requests decode into the wrong property. Each field's messageDescriptor
         * is passed as the reference this::descriptor rather than as a value, because this
         * property is still being initialised while the list is built. The two repeated string
         * fields have no presence flag, so an empty list is how "not set" is shown. Fields 5
         * through 9 also carry extra field options, stored as raw unknown-field bytes inside
         * FieldOptions. Those options are descriptor metadata, not message content, and encoding a
         * request does not emit them.
         */
        override val descriptor: MessageDescriptor<SearchSubscriptionsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.SearchSubscriptionsRequestProto",
                messageClass = SearchSubscriptionsRequestProto::class,
                messageCompanion = this, fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "email",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "email",
                        value = SearchSubscriptionsRequestProto::email
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = SearchSubscriptionsRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "max_results",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "maxResults",
                        value = SearchSubscriptionsRequestProto::maxResults,
                        options = FieldOptions(
                            deprecated = true
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status_filter",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "statusFilter",
                        value = SearchSubscriptionsRequestProto::statusFilter
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "min_expiry_date",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "minExpiryDate",
                        value = SearchSubscriptionsRequestProto::minExpiryDate,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(
                                        0,
                                        byteArrayOf(1)
                                    )))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "max_expiry_date",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "maxExpiryDate",
                        value = SearchSubscriptionsRequestProto::maxExpiryDate,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(
                                        0,
                                        byteArrayOf(1)
                                    )))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "sale_item_ids",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "saleItemIds",
                        value = SearchSubscriptionsRequestProto::saleItemIds,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(
                                        0,
                                        byteArrayOf(1)
                                    )))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_size",
                        number = 8,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "pageSize",
                        value = SearchSubscriptionsRequestProto::pageSize,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(
                                        0,
                                        byteArrayOf(1)
                                    )))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page_token",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageToken",
                        value = SearchSubscriptionsRequestProto::pageToken,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(
                                        0,
                                        byteArrayOf(1)
                                    )))
                            )
                        )
                    )
                )
            )
    }
}
