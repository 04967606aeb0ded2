/*
 * Holds the body of a product search request as an immutable protobuf message built on pbandk. It
 * carries a customer type, separate filter lists for subscriptions, add-ons and bundles, a
 * modification reason and an optional access code. The companion's descriptor maps each property
 * to its wire number, JSON name and type. The pbandk runtime uses that descriptor to encode, size
 * and merge instances, and decodes them through decodeWith. Fields the descriptor does not list
 * are held in unknownFields rather than being dropped.
 */
package com.solveren.contracts.android.billing.user_aware

import com.solveren.contracts.android.billing.SubscriptionModificationReasonProto
import com.solveren.contracts.android.billing.product_catalog.AddOnSearchFilterProto
import com.solveren.contracts.android.billing.product_catalog.BundleSearchFilterProto
import com.solveren.contracts.android.billing.product_catalog.CustomerTypeEnumProto
import com.solveren.contracts.android.billing.product_catalog.SubscriptionSearchFilterProto
import pbandk.Export

@Suppress(
    "NAME_SHADOWING", "UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION", "UNNECESSARY_SAFE_CALL",
    "UNREACHABLE_CODE", "RedundantSetter", "UnusedImport", "REDUNDANT_ELSE_IN_WHEN"
)
/**
 * Every parameter has a default, so SearchProductsRequestBodyProto() is the empty message. The two
 * enums default to the entry for wire value 0, the filter lists default to empty, and accessCode
 * defaults to null. Absent non-presence fields decode to these same values.
 */
@Export
public data class SearchProductsRequestBodyProto(
    public val customerType: CustomerTypeEnumProto.Type = CustomerTypeEnumProto.Type.fromValue(0),
    public val subscriptionSearchFilters: List<SubscriptionSearchFilterProto> = emptyList(),
    public val addOnSearchFilters: List<AddOnSearchFilterProto> = emptyList(),
    public val bundleSearchFilters: List<BundleSearchFilterProto> = emptyList(),
    public val modificationReason: SubscriptionModificationReasonProto.Value =
        SubscriptionModificationReasonProto.Value.fromValue(0),
    public val accessCode: kotlin.String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Combines this message with other through protoMergeImpl and returns the result as a
     * SearchProductsRequestBodyProto. The signature accepts a null other.
     */
    override operator fun plus(other: pbandk.Message?): SearchProductsRequestBodyProto = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor, so all instances share one field table instead of
     * each building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<SearchProductsRequestBodyProto> get() = Companion.descriptor
    /**
     * The superclass computes the encoded size on first access, and later reads of this instance
     * reuse that value instead of recomputing it.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Lists the properties in constructor order, not field-number order. unknownFields and a null
     * accessCode are printed too.
     */
    override fun toString(): String = "SearchProductsRequestBodyProto(customerType=$customerType, " +
        "subscriptionSearchFilters=$subscriptionSearchFilters, addOnSearchFilters=$addOnSearchFilters, " +
        "bundleSearchFilters=$bundleSearchFilters, modificationReason=$modificationReason, " +
        "accessCode=$accessCode, unknownFields=$unknownFields)"

    /**
     * Implementing Message.Companion lets the pbandk runtime reach the decoder and descriptor from
     * the message type alone.
     */
    public companion object : pbandk.Message.Companion<SearchProductsRequestBodyProto> {
        /**
         * Created on first use with every default and then shared. Callers get the same instance
         * each time.
         */
        public val defaultInstance: SearchProductsRequestBodyProto by lazy { SearchProductsRequestBodyProto() }
        /**
         * Runtime entry point for reading a message from a decoder. It hands the field parsing to
         * decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): SearchProductsRequestBodyProto =
            SearchProductsRequestBodyProto.decodeWithImpl(u)

        /**
         * Entries are keyed by wire number. access_code is number 1 even though it is the last
         * constructor parameter, so the constructor order can change freely, but changing a number
         * breaks reading of previously encoded data. Each entry points back through the property
         * reference this@Companion::descriptor and does not read descriptor while it is still
         * initialising. Only access_code has hasPresence true, so a null accessCode is
         * distinguishable from any set value. For the two enums, zero cannot be told apart from
         * unset. jsonName gives the camelCase JSON key, and name gives the snake_case proto name.
         */
        override val descriptor: pbandk.MessageDescriptor<SearchProductsRequestBodyProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.billing.user_aware.SearchProductsRequestBodyProto",
                messageClass = SearchProductsRequestBodyProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "accessCode",
                        value = SearchProductsRequestBodyProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "customer_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = CustomerTypeEnumProto.Type.Companion,
                            hasPresence = false
                        ),
                        jsonName = "customerType",
                        value = SearchProductsRequestBodyProto::customerType,
                        options = pbandk.wkt.FieldOptions(
                            unknownFields = mapOf(
                                1052 to pbandk.UnknownField(
                                    fieldNum = 1052,
                                    values = listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "subscription_search_filters",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated<SubscriptionSearchFilterProto>(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = SubscriptionSearchFilterProto.Companion
                            )
                        ),
                        jsonName = "subscriptionSearchFilters",
                        value = SearchProductsRequestBodyProto::subscriptionSearchFilters
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "add_on_search_filters",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated<AddOnSearchFilterProto>(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = AddOnSearchFilterProto.Companion
                            )
                        ),
                        jsonName = "addOnSearchFilters",
                        value = SearchProductsRequestBodyProto::addOnSearchFilters
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "bundle_search_filters",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Repeated<BundleSearchFilterProto>(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = BundleSearchFilterProto.Companion
                            )
                        ),
                        jsonName = "bundleSearchFilters",
                        value = SearchProductsRequestBodyProto::bundleSearchFilters
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "modification_reason",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = SubscriptionModificationReasonProto.Value.Companion,
                            hasPresence = false
                        ),
                        jsonName = "modificationReason",
                        value = SearchProductsRequestBodyProto::modificationReason
                    )
                )
            )
    }
}
