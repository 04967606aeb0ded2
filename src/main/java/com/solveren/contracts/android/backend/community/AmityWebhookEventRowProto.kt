/*
 * Defines a protobuf message for one webhook event row, with a received timestamp, an event type
 * string, a data string and an instance enum, all optional, plus any unknown fields kept from
 * decoding. The companion's descriptor maps wire numbers 1 to 4 onto these properties. Decoding
 * and merging are forwarded to decodeWithImpl and protoMergeImpl, which must use the same numbers.
 * The wire numbers do not follow the constructor order: event_type is 1 even though the timestamp
 * is declared first. The nested sealed enum maps integers to three known cases and wraps any other
 * number in UNRECOGNIZED, so unexpected values are not lost.
 */
package com.solveren.contracts.android.backend.community

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class AmityWebhookEventRowProto(
    public val eventReceivedTimestamp: Timestamp? = null,
    public val eventType: String? = null,
    public val `data`: String? = null,
    public val amityInstance: AmityInstance? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Forwards to protoMergeImpl, so fields set in other take priority, and a null or differently
     * typed message gives back this unchanged.
     */
    override operator fun plus(other: Message?): AmityWebhookEventRowProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AmityWebhookEventRowProto> get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which stays correct only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AmityWebhookEventRowProto> {
        /**
         * Every field is null and unknownFields is empty; orDefault returns this instance in place
         * of null.
         */
        public val defaultInstance: AmityWebhookEventRowProto by lazy {
            AmityWebhookEventRowProto()
        }

        override fun decodeWith(u: MessageDecoder): AmityWebhookEventRowProto =
                decodeWithImpl(u)

        /**
         * The numbers here must match the when branches in decodeWithImpl, or decoded values land
         * in the wrong property. Because hasPresence is true, null means "not set", which is
         * distinct from an empty string or from UNKNOWN.
         */
        override val descriptor: MessageDescriptor<AmityWebhookEventRowProto> =
                MessageDescriptor(
                    fullName =
                            "noom_contracts.backend.community.AmityWebhookEventRowProto",
                    messageClass = AmityWebhookEventRowProto::class, messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor, name = "event_type", number =
                                    1, type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "eventType", value =
                                    AmityWebhookEventRowProto::eventType
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor, name = "data", number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "data", value = AmityWebhookEventRowProto::data
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor, name = "event_received_timestamp", number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp), jsonName =
                                    "eventReceivedTimestamp", value =
                                    AmityWebhookEventRowProto::eventReceivedTimestamp
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor, name = "amity_instance", number =
                                    4, type = FieldDescriptor.Type.Enum(enumCompanion = AmityInstance,
                                    hasPresence = true), jsonName = "amityInstance", value =
                                    AmityWebhookEventRowProto::amityInstance
                        )
                )
            )
    }

    /**
     * Equality and hashCode depend only on value, so an UNRECOGNIZED built with 1 would compare
     * equal to D2C.
     */
    public sealed class AmityInstance(
        override val `value`: Int,
        override val name: String? = null,
    ) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is AmityInstance && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED has no name, so for value 7 this prints
         * AmityWebhookEventRowProto.AmityInstance.UNRECOGNIZED(value=7).
         */
        override fun toString(): String =
                "AmityWebhookEventRowProto.AmityInstance.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : AmityInstance(0, "UNKNOWN")

        public object D2C : AmityInstance(1, "D2C")

        public object B2B : AmityInstance(2, "B2B")

        public class UNRECOGNIZED(
            `value`: Int,
        ) : AmityInstance(value)

        public companion object : Message.Enum.Companion<AmityInstance> {
            public val values: List<AmityInstance> by lazy { listOf(UNKNOWN, D2C, B2B) }

            /**
             * For example, 2 returns the B2B object, while 7 has no match and returns a new
             * UNRECOGNIZED(7) on each call.
             */
            override fun fromValue(`value`: Int): AmityInstance =
                    values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matches names exactly and is case-sensitive; "UNRECOGNIZED" is not in values, so
             * passing it throws.
             */
            override fun fromName(name: String): AmityInstance = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No AmityInstance with name: $name")
        }
    }
}
