/*
 * Describes a subscription record for the pbandk protobuf runtime: an id, an access code, state
 * and transition histories, a creation time, item details and an optional current invoice id. The
 * data class holds the values. Its companion's descriptor maps each property to a field number, a
 * wire type and a JSON name, and pbandk uses that table to encode, decode, merge and size
 * instances. Decoding enters through the companion's decodeWith and merging through plus.
 */
package com.solveren.contracts.android.billing.bms.subscriptions

import com.solveren.contracts.android.billing.bms.common.SubscriptionItemsProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionStateProto
import com.solveren.contracts.android.billing.bms.subscriptions.internal.SubscriptionTransitionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.wkt.Timestamp

/**
 * Every property has a default, so SubscriptionProto() is the empty message. unknownFields holds
 * fields, keyed by number, that the descriptor does not list.
 */
@Export
public data class SubscriptionProto(
    val subscriptionId: String = "",
    val userAccessCode: String = "",
    val stateHistory: List<SubscriptionStateProto> = emptyList(),
    val transitionHistory: List<SubscriptionTransitionProto> = emptyList(),
    val createdTimestamp: Timestamp? = null,
    val subscriptionItems: SubscriptionItemsProto? = null,
    val currentInvoiceId: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl. A null argument is accepted by the signature.
     */
    override operator fun plus(other: Message?): SubscriptionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SubscriptionProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance on first access. All fields are vals, so the cached
     * number matches the values it was computed from.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SubscriptionProto> {
        /**
         * The empty instance is built lazily and then shared by every caller.
         */
        public val defaultInstance: SubscriptionProto by lazy { SubscriptionProto() }
        /**
         * The only decode entry point on the companion. It hands the decoder to decodeWithImpl,
         * which returns a new SubscriptionProto.
         */
        override fun decodeWith(u: MessageDecoder): SubscriptionProto = SubscriptionProto.decodeWithImpl(u)

        /**
         * Each field refers back through this@Companion::descriptor, a property reference rather
         * than a value. This is needed because the list is built while descriptor itself is still
         * being assigned.
         */
        override val descriptor: MessageDescriptor<SubscriptionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.subscriptions.SubscriptionProto",
                messageClass = SubscriptionProto::class,
                messageCompanion = this,
                fields = buildList(7) {
                    // With hasPresence = false, the string follows proto3 rules: an empty id is
                    // not distinguished from an absent one.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "subscriptionId",
                            value = SubscriptionProto::subscriptionId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "userAccessCode",
                            value = SubscriptionProto::userAccessCode
                        )
                    )
                    // The repeated entries keep their list order. A missing field decodes to an
                    // empty list, never null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "state_history",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated<SubscriptionStateProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = SubscriptionStateProto)
                            ),
                            jsonName = "stateHistory",
                            value = SubscriptionProto::stateHistory
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "transition_history",
                            number = 4,
                            type = FieldDescriptor.Type.Repeated<SubscriptionTransitionProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = SubscriptionTransitionProto)
                            ),
                            jsonName = "transitionHistory",
                            value = SubscriptionProto::transitionHistory
                        )
                    )
                    // Timestamp is the standard protobuf well-known type. Null here means the
                    // field was absent.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "created_timestamp",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp),
                            jsonName = "createdTimestamp",
                            value = SubscriptionProto::createdTimestamp
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_items",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionItemsProto),
                            jsonName = "subscriptionItems",
                            value = SubscriptionProto::subscriptionItems
                        )
                    )
                    // Field number 27 does not follow 1 through 6, so the wire number must stay 27
                    // for compatibility. With hasPresence = true, null means absent, while "" is a
                    // present empty value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "current_invoice_id",
                            number = 27,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "currentInvoiceId",
                            value = SubscriptionProto::currentInvoiceId
                        )
                    )
                }
            )
    }
}
