/*
 * Defines a protobuf request, built on the pbandk library, that carries a subscription id and an
 * optional nested Body of refund details. Each message is an immutable data class whose companion
 * holds a MessageDescriptor listing every field's number, wire type, JSON name and property
 * getter. Encoding, decoding and merging run through pbandk helpers (protoMergeImpl,
 * decodeWithImpl) that are driven by those descriptors. Fields that the descriptors do not list
 * are kept in the unknownFields map of each message. The ReferenceType enum maps wire integers to
 * named constants, and any other value becomes UNRECOGNIZED.
 */
package com.solveren.contracts.android.backend.billing

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * subscriptionId has no presence tracking, so an empty string and an unset field look the same.
 * For body, null means the nested message is absent.
 */
@Export
public data class CancelAndRefundRequestProto(
    public val subscriptionId: String = "",
    public val body: Body? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merge operator required by Message, delegated to protoMergeImpl. Under protobuf merge rules,
     * fields set in other override those in this message, and the result is a new instance.
     */
    public override operator fun plus(other: Message?): CancelAndRefundRequestProto =
        protoMergeImpl(other)

    /**
     * Computed once per instance on first access. This works because every property is a val, so
     * the encoded size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * The nullable scalars are declared with hasPresence = true, so for example appUsage = false
     * is still encoded and differs from null. extraDataJson and referenceType have no presence and
     * default to "" and value 0. Constructor order is not wire order: field numbers come only from
     * the descriptor, where extraDataJson is 8 and referenceId is 10.
     */
    public data class Body(
        public val amount: MoneyProto? = null,
        public val extraDataJson: String = "",
        public val referenceType: Body.ReferenceType = Body.ReferenceType.fromValue(0),
        public val issuedByName: String? = null,
        public val issuedByEmail: String? = null,
        public val zendeskTicketId: String? = null,
        public val appUsage: Boolean? = null,
        public val subscriptionEligibleForRefund: Boolean? = null,
        public val shouldNotifyUser: Boolean? = null,
        public val referenceId: String? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?): CancelAndRefundRequestProto.Body =
            protoMergeImpl(other)

        /**
         * Lazy for the same reason as the outer message: the properties are immutable, so the
         * cached size stays valid.
         */
        public override val protoSize: Int by lazy { super.protoSize }

        /**
         * Each constant carries its wire value and an optional name. Unrecognized values have a
         * null name.
         */
        public sealed class ReferenceType(
            override val value: Int,
            override val name: String? = null
        ) : Message.Enum {
            /**
             * Equality compares only value, so UNRECOGNIZED(1) equals the named constant whose
             * value is 1.
             */
            override fun equals(other: Any?): Boolean = other is ReferenceType && other.value == value

            override fun hashCode(): Int = value.hashCode()

            /**
             * With a null name, UNRECOGNIZED(7) prints as
             * CancelAndRefundRequestProto.Body.ReferenceType.UNRECOGNIZED(value=7).
             */
            override fun toString(): String = "CancelAndRefundRequestProto.Body.ReferenceType.${name ?: "UNRECOGNIZED"}(value=$value)"

            public object UNKNOWN_REFERENCE : Body.ReferenceType(0, "UNKNOWN_REFERENCE")

            public object DECAGON_CHAT : Body.ReferenceType(1, "DECAGON_CHAT")

            public object ZENDESK_TICKET : Body.ReferenceType(2, "ZENDESK_TICKET")

            /**
             * Keeps an unknown numeric value instead of dropping it, so the number survives a
             * decode followed by an encode.
             */
            public class UNRECOGNIZED(
                value: Int
            ) : Body.ReferenceType(value)

            public companion object : Message.Enum.Companion<Body.ReferenceType> {
                /**
                 * Holds only the named constants, never UNRECOGNIZED. Both lookups below scan this
                 * list.
                 */
                public val values: List<ReferenceType> by lazy { listOf(
                    UNKNOWN_REFERENCE,
                    DECAGON_CHAT,
                    ZENDESK_TICKET
                ) }

                /**
                 * Linear search by value. fromValue(0) returns UNKNOWN_REFERENCE, while
                 * fromValue(5) matches nothing and returns a new UNRECOGNIZED(5). It never throws.
                 */
                public override fun fromValue(value: Int): CancelAndRefundRequestProto.Body.ReferenceType =
                    values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

                /**
                 * Case-sensitive match on name. It throws instead of falling back, because an
                 * unrecognized value has no name to match.
                 */
                public override fun fromName(name: String): CancelAndRefundRequestProto.Body.ReferenceType =
                    values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ReferenceType with name: $name")
            }
        }

        public companion object : Message.Companion<CancelAndRefundRequestProto.Body> {
            /**
             * A single shared Body with every property at its default, created on first use.
             */
            public val defaultInstance: CancelAndRefundRequestProto.Body by lazy { Body() }

            /**
             * messageDescriptor is passed as a property reference (this@Companion::descriptor), so
             * each field can refer back to this descriptor while it is still being built. The ten
             * fields are added in field-number order, and buildList(10) sizes the list for them.
             */
            public override val descriptor: MessageDescriptor<CancelAndRefundRequestProto.Body> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.backend.billing.CancelAndRefundRequestProto.Body",
                    messageClass =
                    CancelAndRefundRequestProto.Body::class,
                    messageCompanion = this,
                    fields = buildList(10) {
                        // Uses MoneyProto's companion, so the nested amount is decoded as a
                        // MoneyProto message.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "amount",
                                number = 1,
                                type = FieldDescriptor.Type.Message(messageCompanion = MoneyProto.Companion),
                                jsonName = "amount",
                                value = CancelAndRefundRequestProto.Body::amount
                            )
                        )
                        // hasPresence = true pairs with the nullable String property, so null
                        // means the field is absent on the wire.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "issued_by_name",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "issuedByName",
                                value = CancelAndRefundRequestProto.Body::issuedByName
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "issued_by_email",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "issuedByEmail",
                                value = CancelAndRefundRequestProto.Body::issuedByEmail
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "zendesk_ticket_id",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "zendeskTicketId",
                                value = CancelAndRefundRequestProto.Body::zendeskTicketId
                            )
                        )
                        // A presence-tracked bool, so false is written and kept apart from null.
                        // The same holds for fields 6 and 7.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "app_usage",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "appUsage",
                                value = CancelAndRefundRequestProto.Body::appUsage
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "subscription_eligible_for_refund",
                                number = 6,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "subscriptionEligibleForRefund",
                                value = CancelAndRefundRequestProto.Body::subscriptionEligibleForRefund
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "should_notify_user",
                                number = 7,
                                type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                                jsonName = "shouldNotifyUser",
                                value = CancelAndRefundRequestProto.Body::shouldNotifyUser
                            )
                        )
                        // No presence here, so under proto3 rules an empty extraDataJson is the
                        // default and is not written.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "extra_data_json",
                                number = 8,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "extraDataJson",
                                value = CancelAndRefundRequestProto.Body::extraDataJson
                            )
                        )
                        // The enum companion turns decoded integers into ReferenceType via
                        // fromValue, so unknown numbers become UNRECOGNIZED instead of failing.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "reference_type",
                                number = 9,
                                type = FieldDescriptor.Type.Enum(enumCompanion = CancelAndRefundRequestProto.Body.ReferenceType.Companion),
                                jsonName = "referenceType",
                                value = CancelAndRefundRequestProto.Body::referenceType,
                                // Custom field option 1052 is kept as a raw unknown field
                                options = FieldOptions(
                                    unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(1)))))
                                )
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "reference_id",
                                number = 10,
                                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                jsonName = "referenceId",
                                value = CancelAndRefundRequestProto.Body::referenceId
                            )
                        )
                    }
                )

            /**
             * Decoding is delegated to decodeWithImpl, which reads fields according to the
             * descriptor above.
             */
            public override fun decodeWith(u: MessageDecoder): CancelAndRefundRequestProto.Body =
                CancelAndRefundRequestProto.Body.decodeWithImpl(u)
        }
    }

    public companion object : Message.Companion<CancelAndRefundRequestProto> {
        /**
         * A shared outer instance with an empty subscriptionId and a null body.
         */
        public val defaultInstance: CancelAndRefundRequestProto by lazy { CancelAndRefundRequestProto()
            }

        /**
         * Lists the two outer fields by number. Body is referenced through its own companion, so
         * nested decoding uses Body's descriptor.
         */
        public override val descriptor: MessageDescriptor<CancelAndRefundRequestProto> =
                MessageDescriptor(
                fullName = "noom_contracts.backend.billing.CancelAndRefundRequestProto",
                    messageClass = CancelAndRefundRequestProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // A plain proto3 string without presence, matching the non-null property
                        // that defaults to "".
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "subscription_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "subscriptionId",
                                value = CancelAndRefundRequestProto::subscriptionId
                            )
                        )
                        // A message-typed field. It decodes through Body.Companion and maps to the
                        // nullable body property.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "body",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = CancelAndRefundRequestProto.Body.Companion),
                                jsonName = "body",
                                value = CancelAndRefundRequestProto::body
                            )
                        )
                    })

        /**
         * Entry point used by pbandk to decode the outer message, delegating to decodeWithImpl.
         */
        public override fun decodeWith(u: MessageDecoder): CancelAndRefundRequestProto =
            CancelAndRefundRequestProto.decodeWithImpl(u)
    }
}
