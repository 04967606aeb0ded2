/*
 * Models a pbandk protobuf request to pause a subscription: a subscription id plus an optional
 * nested Body holding the pause length and optional plan and resume sale item ids. Each message
 * class hands merging, decoding and size calculation to pbandk, which reads the companion's
 * descriptor to map protobuf field numbers and JSON names onto Kotlin properties. The nested
 * PauseDuration enum keeps any wire value it does not know as UNRECOGNIZED instead of rejecting
 * the message.
 */
package com.solveren.contracts.android.billing.subscription.v2

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PauseSubscriptionRequestProto(
    val subscriptionId: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to pbandk's protoMergeImpl, which works from the descriptor's field
     * list.
     */
    override operator fun plus(other: Message?): PauseSubscriptionRequestProto = protoMergeImpl(other)
    /**
     * The size is computed once, on first access; every property is a val, so the cached value
     * stays valid.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PauseSubscriptionRequestProto> {
        /**
         * All defaults: an empty subscriptionId and a null body.
         */
        val defaultInstance by lazy { PauseSubscriptionRequestProto() }

        override fun decodeWith(u: MessageDecoder): PauseSubscriptionRequestProto = decodeWithImpl(u)

        /**
         * subscription_id has no presence, so an empty string cannot be told apart from an unset
         * id; body is a message field and stays null when absent.
         */
        override val descriptor: MessageDescriptor<PauseSubscriptionRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.PauseSubscriptionRequestProto",
                messageClass = PauseSubscriptionRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "subscriptionId",
                        value = PauseSubscriptionRequestProto::subscriptionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body),
                        jsonName = "body",
                        value = PauseSubscriptionRequestProto::body
                    )
                )
            )
    }

    /**
     * The constructor order differs from the wire order, which follows the descriptor numbers:
     * pause_duration is field 3 even though it is declared first here.
     */
    data class Body(
        val pauseDuration: PauseDuration = PauseDuration.fromValue(0),
        val planId: String? = null,
        val resumeSaleItemId: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }

        /**
         * Equality, hashing and lookup all go by the numeric value; the name is used only for
         * display and for fromName.
         */
        sealed class PauseDuration(override val value: Int, override val name: String? = null) : Message.Enum {
            object UNKNOWN : PauseDuration(0, "UNKNOWN")

            object ONE_MONTH : PauseDuration(1, "ONE_MONTH")

            object THREE_MONTHS : PauseDuration(2, "THREE_MONTHS")

            /**
             * Holds any value outside the three named constants; its name is null, so toString
             * prints UNRECOGNIZED.
             */
            class UNRECOGNIZED(value: Int) : PauseDuration(value)

            /**
             * Because only the value is compared, UNRECOGNIZED(1) equals ONE_MONTH.
             */
            override fun equals(other: Any?): Boolean = other is PauseDuration && other.value == value
            override fun hashCode(): Int = value.hashCode()
            override fun toString(): String =
                "PauseSubscriptionRequestProto.Body.PauseDuration.${name ?: "UNRECOGNIZED"}(value=$value)"

            companion object : Message.Enum.Companion<PauseDuration> {
                val values: List<PauseDuration> by lazy { listOf(UNKNOWN, ONE_MONTH, THREE_MONTHS) }
                /**
                 * For example, 2 resolves to THREE_MONTHS, while 5 becomes UNRECOGNIZED(5) rather
                 * than an error.
                 */
                override fun fromValue(value: Int): PauseDuration = values.find { it.value == value } ?: UNRECOGNIZED(value)
                /**
                 * Only the three listed constants can match, so the name "UNRECOGNIZED" also
                 * throws.
                 */
                override fun fromName(name: String): PauseDuration = values.find { it.name == name }
                    ?: throw IllegalArgumentException("No PauseDuration with name: $name")
            }
        }

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { Body() }

            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * plan_id and resume_sale_item_id have presence, so null means unset and an empty
             * string is a real value; pause_duration has no presence, so 0 (UNKNOWN) stands for
             * unset.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.billing.subscription.v2.PauseSubscriptionRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "plan_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "planId",
                            value = Body::planId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "resume_sale_item_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "resumeSaleItemId",
                            value = Body::resumeSaleItemId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "pause_duration",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(enumCompanion = PauseDuration, hasPresence = false),
                            jsonName = "pauseDuration",
                            value = Body::pauseDuration
                        )
                    )
                )
        }
    }
}
