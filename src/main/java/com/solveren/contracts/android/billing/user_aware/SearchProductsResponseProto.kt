/*
 * Models a protobuf response message that carries four repeated lists of sale items, one list per
 * item kind, plus any wire fields it does not recognise. The companion's descriptor maps each
 * Kotlin property to its field number and JSON name. The pbandk runtime uses that descriptor to
 * encode, decode and merge instances, entering through decodeWith for decoding and plus for
 * merging.
 */
package com.solveren.contracts.android.billing.user_aware

import com.solveren.contracts.android.billing.product_catalog.AddOnSaleItemProto
import com.solveren.contracts.android.billing.product_catalog.BundleSaleItemProto
import com.solveren.contracts.android.billing.product_catalog.SubscriptionSaleItemProto
import com.solveren.contracts.android.billing.product_catalog.TrialSaleItemProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every list defaults to empty, so a field absent on the wire and an empty list give equal
 * instances. unknownFields keeps fields whose numbers are not 1 to 4, so they survive a decode
 * followed by a re-encode.
 */
@Export
data class SearchProductsResponseProto(
    val addOnSaleItems: List<AddOnSaleItemProto> = listOf(),
    val bundleSaleItems: List<BundleSaleItemProto> = listOf(),
    val subscriptionSaleItems: List<SubscriptionSaleItemProto> = listOf(),
    val trialSaleItems: List<TrialSaleItemProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging goes through protoMergeImpl; under protobuf merge rules, repeated items from other
     * are appended after this message's items rather than replacing them.
     */
    override operator fun plus(other: Message?): SearchProductsResponseProto = protoMergeImpl(other)
    /**
     * Returns the companion's descriptor, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<SearchProductsResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached; the cached value stays correct because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SearchProductsResponseProto> {
        /**
         * An empty instance built lazily, equal to a message decoded from zero bytes.
         */
        val defaultInstance: SearchProductsResponseProto by lazy { SearchProductsResponseProto() }

        override fun decodeWith(u: MessageDecoder): SearchProductsResponseProto = decodeWithImpl(u)

        /**
         * Field numbers 1 to 4 are what goes on the wire, so renumbering one breaks compatibility
         * with peers using the old number; name and jsonName matter only for text and JSON forms.
         * Each field points back through the property reference this@Companion::descriptor, so the
         * descriptor can refer to itself while it is still being built.
         */
        override val descriptor: MessageDescriptor<SearchProductsResponseProto> = MessageDescriptor(
            fullName = "noom_contracts.billing.user_aware.SearchProductsResponseProto",
            messageCompanion = this,
            messageClass = SearchProductsResponseProto::class,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = AddOnSaleItemProto
                        )
                    ),
                    name = "add_on_sale_items",
                    number = 1,
                    jsonName = "addOnSaleItems",
                    value = SearchProductsResponseProto::addOnSaleItems
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = BundleSaleItemProto
                        )
                    ),
                    name = "bundle_sale_items",
                    number = 2,
                    jsonName = "bundleSaleItems",
                    value = SearchProductsResponseProto::bundleSaleItems
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = SubscriptionSaleItemProto
                        )
                    ),
                    name = "subscription_sale_items",
                    number = 3,
                    jsonName = "subscriptionSaleItems",
                    value = SearchProductsResponseProto::subscriptionSaleItems
                ),
                FieldDescriptor(
                    messageDescriptor = this@Companion::descriptor,
                    type = FieldDescriptor.Type.Repeated(
                        valueType = FieldDescriptor.Type.Message(
                            messageCompanion = TrialSaleItemProto
                        )
                    ),
                    name = "trial_sale_items",
                    number = 4,
                    jsonName = "trialSaleItems",
                    value = SearchProductsResponseProto::trialSaleItems
                )
            )
        )
    }
}
