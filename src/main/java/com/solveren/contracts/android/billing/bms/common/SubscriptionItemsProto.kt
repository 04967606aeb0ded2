/*
 * Defines a protobuf message that holds a list of nested item messages, each carrying one string
 * sale item id. Both classes implement the pbandk Message contract the same way. plus delegates
 * merging to protoMergeImpl, and decodeWith in the companion delegates to decodeWithImpl. The
 * companion descriptor records each field's proto name, number, wire type, getter and JSON name,
 * which the runtime reads when encoding, sizing or converting to JSON.
 */
package com.solveren.contracts.android.billing.bms.common

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** Identifies the items within a subscription. */
@Export
data class SubscriptionItemsProto(
    /** @property items The items in a subscription. */
    val items: List<SubscriptionItemProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	/** Identifies an item within a subscription. */
	data class SubscriptionItemProto(
	    /** @property saleItemId Sale item id of the subscription item. */
	    val saleItemId: String = "",
	    override val unknownFields: Map<Int, UnknownField> = mapOf()
	) : Message {
		/**
		 * A null or differently typed argument returns this unchanged. Otherwise the result keeps
		 * the argument's saleItemId, so the later value wins, and combines both unknown-field
		 * maps.
		 */
		override operator fun plus(other: Message?): SubscriptionItemProto = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<SubscriptionItemProto> get() = Companion.descriptor
		/**
		 * The size is computed on first access and then reused, which holds because every
		 * constructor property is a read-only val.
		 */
		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<SubscriptionItemProto> {
			/**
			 * Holds an empty saleItemId and no unknown fields, and is created once and shared by
			 * orDefault.
			 */
			val defaultInstance: SubscriptionItemProto by lazy { SubscriptionItemProto() }
			override fun decodeWith(u: MessageDecoder): SubscriptionItemProto = SubscriptionItemProto.decodeWithImpl(u)
			override val descriptor: MessageDescriptor<SubscriptionItemProto> = MessageDescriptor(
				"noom_contracts.billing.bms.common.SubscriptionItemsProto.SubscriptionItemProto",
				SubscriptionItemProto::class,
				this,
				buildList(1) {
					// Declares the single known field, number 1, a string read through the
					// saleItemId getter and named saleItemId in JSON.
					add(
						FieldDescriptor(
							this@Companion::descriptor,
							"sale_item_id",
							1,
							FieldDescriptor.Type.Primitive.String(),
							SubscriptionItemProto::saleItemId,
							false,
							"saleItemId"
						)
					)
				}
			)
		}
	}

    /**
     * Unlike the item merge, this one concatenates both item lists.
     */
    override operator fun plus(other: Message?): SubscriptionItemsProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SubscriptionItemsProto> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SubscriptionItemsProto> {
        /**
         * Holds an empty items list and no unknown fields, and is returned by orDefault for a null
         * receiver.
         */
        val defaultInstance: SubscriptionItemsProto by lazy { SubscriptionItemsProto() }
        override fun decodeWith(u: MessageDecoder): SubscriptionItemsProto = SubscriptionItemsProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<SubscriptionItemsProto> = MessageDescriptor(
            "noom_contracts.billing.bms.common.SubscriptionItemsProto",
            SubscriptionItemsProto::class,
            this,
            buildList(1) {
                // Field 1 repeats, and each entry is decoded as a nested message through
                // SubscriptionItemProto.Companion.
                add(
                    FieldDescriptor(
                        this@Companion::descriptor,
                        "items",
                        1,
                        FieldDescriptor.Type.Repeated<SubscriptionItemProto>(
                            FieldDescriptor.Type.Message(SubscriptionItemProto.Companion)
                        ),
                        SubscriptionItemsProto::items,
                        false,
                        "items"
                    )
                )
            }
        )
    }
}
