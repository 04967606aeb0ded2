/*
 * Defines a protobuf message for pbandk with an optional subscription id, follow-up type and
 * email. Each field has presence, so an unset field stays null rather than taking a default. The
 * companion's descriptor ties each field's wire number, name and JSON name to its property, while
 * decoding and merging go to decodeWithImpl and protoMergeImpl. The nested sealed enum maps wire
 * integers to four named objects and keeps any other integer as an UNRECOGNIZED instance instead
 * of failing.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto(
    public val subscriptionId: String? = null,
    public val followUpType: SubscriptionFollowUpType? = null,
    public val email: String? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging with other is handed to protoMergeImpl and yields a new message, since every
     * property is a val.
     */
    public override operator fun plus(other: Message?):
            DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto = protoMergeImpl(other)

    /**
     * Computed on first read and then cached, which holds because the constructor properties are
     * vals and cannot change afterwards.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class SubscriptionFollowUpType(
        public override val `value`: Int,
        public override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality and hashing look only at value, so UNRECOGNIZED(1) equals FIRST_EMAIL_REMINDER
         * and the name never matters.
         */
        public override fun equals(other: Any?): Boolean = other is SubscriptionFollowUpType &&
                this.value == other.value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED instances carry no name, so value 7 prints as the class path ending in
         * UNRECOGNIZED(value=7).
         */
        public override fun toString(): String { val nameString = name ?:
                "UNRECOGNIZED"; return "DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.SubscriptionFollowUpType.$nameString(value=$value)" }

        public object UNKNOWN : SubscriptionFollowUpType(0, "UNKNOWN")

        public object FIRST_EMAIL_REMINDER : SubscriptionFollowUpType(1, "FIRST_EMAIL_REMINDER")

        public object SECOND_EMAIL_REMINDER : SubscriptionFollowUpType(2, "SECOND_EMAIL_REMINDER")

        public object THIRD_EMAIL_REMINDER : SubscriptionFollowUpType(3, "THIRD_EMAIL_REMINDER")

        /**
         * Holds any wire number other than 0 to 3, with name left null.
         */
        public class UNRECOGNIZED(
            `value`: Int,
        ) : SubscriptionFollowUpType(value)

        public companion object : Message.Enum.Companion<SubscriptionFollowUpType> {
            /**
             * Lists only the four named objects, which both lookups below search in order.
             */
            public val values: List<SubscriptionFollowUpType> by lazy {
                listOf(UNKNOWN, FIRST_EMAIL_REMINDER, SECOND_EMAIL_REMINDER,
                        THIRD_EMAIL_REMINDER)
            }

            /**
             * Unknown numbers never fail, so fromValue(9) returns UNRECOGNIZED(9).
             */
            public override fun fromValue(`value`: Int): SubscriptionFollowUpType = values
                    .find { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unknown or differently cased name throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: String): SubscriptionFollowUpType = values.find {
                    it.name == name } ?: throw IllegalArgumentException("No SubscriptionFollowUpType with name: $name")
        }

    }

    public companion object : Message.Companion<DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto> {
        public override fun decodeWith(u: MessageDecoder):
                DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto = decodeWithImpl(u)

        /**
         * Built once on first use, with every field null and no unknown fields.
         */
        public val defaultInstance: DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto by
                lazy { DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto() }

        public override val descriptor: MessageDescriptor<DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto> =
                MessageDescriptor(
            fullName =
                "noom_contracts.events.backend.pubsub.legacy.DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto",
            messageClass = DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto::class,
            messageCompanion = this, fields =
                buildList(3) {
                // Field numbers and names form the wire and JSON identity, so changing one breaks
                // reading messages already encoded.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name =
                "subscription_id", number = 1, type =
                FieldDescriptor.Type.Primitive.String(hasPresence = true), value =
                DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto::subscriptionId, jsonName =
                "subscriptionId", options =
                FieldOptions(unknownFields = mapOf(1024 to UnknownField(1024,
                listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))))))
                // Enum values decode through SubscriptionFollowUpType.Companion, so fromValue
                // decides how unknown numbers are kept.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name =
                "follow_up_type", number = 2, type = FieldDescriptor.Type.Enum(enumCompanion =
                SubscriptionFollowUpType.Companion, hasPresence = true), value =
                DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto::followUpType, jsonName =
                "followUpType"))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name =
                "email", number = 3, type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                value = DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto::email, jsonName =
                "email"))
                })
    }
}
