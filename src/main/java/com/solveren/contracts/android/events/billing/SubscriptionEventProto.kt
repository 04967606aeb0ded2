/*
 * Models one billing subscription event as an immutable protobuf message for the pbandk runtime:
 * an optional block of shared subscription properties plus at most one event payload chosen from
 * eleven kinds. The payload sits in the sealed EventType wrapper, and eleven typed getters unwrap
 * it, each returning null unless its own kind is the one held. The companion descriptor lists
 * field numbers, proto names, JSON names and the getter that reads each field, and pbandk uses it
 * when it encodes or prints an instance. Decoding and merging are handed to pbandk helpers through
 * decodeWith and plus. The nested SharedPropertiesProto follows the same pattern for the three
 * values common to every event.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null eventType means no event kind is set. unknownFields holds, keyed by field number, any
 * field whose number the descriptor does not list.
 */
@Export
public data class SubscriptionEventProto(
    public val sharedProperties: SharedPropertiesProto? = null,
    public val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion, so the field table is built
     * once rather than per message.
     */
    override val descriptor: MessageDescriptor<SubscriptionEventProto> get() = Companion.descriptor

    /**
     * Computed on first access and then cached per instance; caching is only valid because every
     * constructor property is a val, so a copy with changed fields gets its own fresh value.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The safe cast yields null both when eventType is null and when it holds a different case, so
     * at most one of these typed getters is non-null on any instance.
     */
    public val autoRenewalDisabled: AutoRenewalDisabledProto? get() = (eventType as? EventType.AutoRenewalDisabled)?.value

    public val autoRenewalEnabled: AutoRenewalEnabledProto? get() = (eventType as? EventType.AutoRenewalEnabled)?.value

    /**
     * The getters are declared in alphabetical order, while the descriptor lists the same cases in
     * field-number order, from 2 to 12.
     */
    public val newBillingCycleStarted: NewBillingCycleStartedProto? get() =
        (eventType as? EventType.NewBillingCycleStarted)?.value

    public val newTrialPeriodStarted: NewTrialPeriodStartedProto? get() =
        (eventType as? EventType.NewTrialPeriodStarted)?.value

    /**
     * Pairs with field 10 and the NextBillingCyclesModified case; the descriptor reads this field
     * through this getter.
     */
    public val nextBillingCyclesModified: NextBillingCyclesModifiedProto? get() =
        (eventType as? EventType.NextBillingCyclesModified)?.value

    public val subscriptionCanceled: SubscriptionCanceledProto? get() =
        (eventType as? EventType.SubscriptionCanceled)?.value

    /**
     * Example: with eventType = EventType.SubscriptionCharged(c), this getter returns c and the
     * other ten event getters return null.
     */
    public val subscriptionCharged: SubscriptionChargedProto? get() =
        (eventType as? EventType.SubscriptionCharged)?.value

    public val subscriptionEnded: SubscriptionEndedProto? get() =
        (eventType as? EventType.SubscriptionEnded)?.value

    public val subscriptionModified: SubscriptionModifiedProto? get() =
        (eventType as? EventType.SubscriptionModified)?.value

    /**
     * Pairs with field 5; a message whose eventType holds any other case reports null here.
     */
    public val subscriptionPastDue: SubscriptionPastDueProto? get() =
        (eventType as? EventType.SubscriptionPastDue)?.value

    /**
     * Pairs with field 2, the lowest-numbered case.
     */
    public val subscriptionStarted: SubscriptionStartedProto? get() =
        (eventType as? EventType.SubscriptionStarted)?.value

    /**
     * Merging is delegated to pbandk's protoMergeImpl, which returns a SubscriptionEventProto;
     * this receiver is never modified because all its properties are vals.
     */
    public override fun plus(other: Message?): SubscriptionEventProto = protoMergeImpl(other)

    /**
     * Acts as the Message.Companion that pbandk looks up to build, decode and describe this
     * message type.
     */
    public companion object : Message.Companion<SubscriptionEventProto> {
        // Built on first access with all defaults: no shared properties, no event type and no
        // unknown fields, so every typed getter on it returns null.
        public val defaultInstance: SubscriptionEventProto by lazy { SubscriptionEventProto() }

        // Entry point pbandk calls with a decoder positioned on this message; the work is
        // delegated to decodeWithImpl.
        public override fun decodeWith(u: MessageDecoder): SubscriptionEventProto = SubscriptionEventProto.decodeWithImpl(u)

        // Twelve fields: number 1 carries the shared properties and sits outside the oneof, while
        // numbers 2 to 12 are flagged oneofMember and each reads its value through the matching
        // typed getter. Because those getters return null for inactive cases, asking field 4 for
        // its value on an event holding SubscriptionPastDue gives null. messageDescriptor is
        // passed as a property reference, so each field can reach the descriptor it belongs to
        // without reading it while it is still being constructed. Renumbering a field changes how
        // existing encoded events are read.
        override val descriptor: MessageDescriptor<SubscriptionEventProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.billing.SubscriptionEventProto",
                    messageClass = SubscriptionEventProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "shared_properties",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto),
                            jsonName = "sharedProperties",
                            value = SubscriptionEventProto::sharedProperties
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_started",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionStartedProto),
                            jsonName = "subscriptionStarted",
                            value = SubscriptionEventProto::subscriptionStarted,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_canceled",
                            number = 3,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionCanceledProto),
                            jsonName = "subscriptionCanceled",
                            value = SubscriptionEventProto::subscriptionCanceled,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_charged",
                            number = 4,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionChargedProto),
                            jsonName = "subscriptionCharged",
                            value = SubscriptionEventProto::subscriptionCharged,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_past_due",
                            number = 5,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionPastDueProto),
                            jsonName = "subscriptionPastDue",
                            value = SubscriptionEventProto::subscriptionPastDue,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_ended",
                            number = 6,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionEndedProto),
                            jsonName = "subscriptionEnded",
                            value = SubscriptionEventProto::subscriptionEnded,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "auto_renewal_disabled",
                            number = 7,
                            type = FieldDescriptor.Type.Message(messageCompanion = AutoRenewalDisabledProto),
                            jsonName = "autoRenewalDisabled",
                            value = SubscriptionEventProto::autoRenewalDisabled,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "auto_renewal_enabled",
                            number = 8,
                            type = FieldDescriptor.Type.Message(messageCompanion = AutoRenewalEnabledProto),
                            jsonName = "autoRenewalEnabled",
                            value = SubscriptionEventProto::autoRenewalEnabled,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subscription_modified",
                            number = 9,
                            type = FieldDescriptor.Type.Message(messageCompanion = SubscriptionModifiedProto),
                            jsonName = "subscriptionModified",
                            value = SubscriptionEventProto::subscriptionModified,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "next_billing_cycles_modified",
                            number = 10,
                            type = FieldDescriptor.Type.Message(messageCompanion = NextBillingCyclesModifiedProto),
                            jsonName = "nextBillingCyclesModified",
                            value = SubscriptionEventProto::nextBillingCyclesModified,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_billing_cycle_started",
                            number = 11,
                            type = FieldDescriptor.Type.Message(messageCompanion = NewBillingCycleStartedProto),
                            jsonName = "newBillingCycleStarted",
                            value = SubscriptionEventProto::newBillingCycleStarted,
                            oneofMember = true
                        ),
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_trial_period_started",
                            number = 12,
                            type = FieldDescriptor.Type.Message(messageCompanion = NewTrialPeriodStartedProto),
                            jsonName = "newTrialPeriodStarted",
                            value = SubscriptionEventProto::newTrialPeriodStarted,
                            oneofMember = true
                        )
                    )
                )
    }

    /**
     * One subclass per oneof case; the subtype chosen decides which of fields 2 to 12 is set, and
     * the constructor hands the payload to Message.OneOf, which exposes it as value for the typed
     * getters.
     */
    public sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        /**
         * Case for field 2, read back through subscriptionStarted.
         */
        public class SubscriptionStarted(
            subscriptionStarted: SubscriptionStartedProto
        ) : EventType<SubscriptionStartedProto>(subscriptionStarted)

        /**
         * Case for field 3, read back through subscriptionCanceled.
         */
        public class SubscriptionCanceled(
            subscriptionCanceled: SubscriptionCanceledProto
        ) : EventType<SubscriptionCanceledProto>(subscriptionCanceled)

        /**
         * Case for field 4, read back through subscriptionCharged.
         */
        public class SubscriptionCharged(
            subscriptionCharged: SubscriptionChargedProto
        ) : EventType<SubscriptionChargedProto>(subscriptionCharged)

        /**
         * Case for field 5, read back through subscriptionPastDue.
         */
        public class SubscriptionPastDue(
            subscriptionPastDue: SubscriptionPastDueProto
        ) : EventType<SubscriptionPastDueProto>(subscriptionPastDue)

        /**
         * Case for field 6, read back through subscriptionEnded.
         */
        public class SubscriptionEnded(
            subscriptionEnded: SubscriptionEndedProto
        ) : EventType<SubscriptionEndedProto>(subscriptionEnded)

        /**
         * Case for field 7, read back through autoRenewalDisabled.
         */
        public class AutoRenewalDisabled(
            autoRenewalDisabled: AutoRenewalDisabledProto
        ) : EventType<AutoRenewalDisabledProto>(autoRenewalDisabled)

        /**
         * Case for field 8, read back through autoRenewalEnabled.
         */
        public class AutoRenewalEnabled(
            autoRenewalEnabled: AutoRenewalEnabledProto
        ) : EventType<AutoRenewalEnabledProto>(autoRenewalEnabled)

        /**
         * Case for field 9, read back through subscriptionModified.
         */
        public class SubscriptionModified(
            subscriptionModified: SubscriptionModifiedProto
        ) : EventType<SubscriptionModifiedProto>(subscriptionModified)

        /**
         * Case for field 10, read back through nextBillingCyclesModified.
         */
        public class NextBillingCyclesModified(
            nextBillingCyclesModified: NextBillingCyclesModifiedProto
        ) : EventType<NextBillingCyclesModifiedProto>(nextBillingCyclesModified)

        /**
         * Case for field 11, read back through newBillingCycleStarted.
         */
        public class NewBillingCycleStarted(
            newBillingCycleStarted: NewBillingCycleStartedProto
        ) : EventType<NewBillingCycleStartedProto>(newBillingCycleStarted)

        /**
         * Case for field 12, read back through newTrialPeriodStarted.
         */
        public class NewTrialPeriodStarted(
            newTrialPeriodStarted: NewTrialPeriodStartedProto
        ) : EventType<NewTrialPeriodStartedProto>(newTrialPeriodStarted)
    }

    /**
     * Message carried in field 1 of the outer event; its three values use non-null defaults, so a
     * fresh instance holds an empty identifier and zero for both numbers rather than null.
     */
    public data class SharedPropertiesProto(
        val subscriptionId: String = "",
        val subscriptionDeprecatedNumericId: Int = 0,
        val billingCycle: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Shares the single companion descriptor across instances, as the outer message does.
         */
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() = Companion.descriptor

        /**
         * Cached on first access; valid for the same reason as in the outer message, since every
         * property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Delegates to protoMergeImpl and returns a SharedPropertiesProto, leaving this receiver
         * unchanged.
         */
        public override fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

        public companion object : Message.Companion<SharedPropertiesProto> {
            // Lazily built instance with every property at its default value.
            public val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            // Called by pbandk when it decodes field 1 of the outer message, because that field's
            // type names this companion.
            public override fun decodeWith(u: MessageDecoder): SharedPropertiesProto =
                    SharedPropertiesProto.decodeWithImpl(u)

            // Three fields numbered 1 to 3, none in a oneof; numbers 2 and 3 are typed Int32, so
            // values outside the 32-bit signed range cannot be represented in them.
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                    MessageDescriptor(
                        fullName = "noom_contracts.events.billing.SubscriptionEventProto.SharedPropertiesProto",
                        messageClass = SharedPropertiesProto::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "subscription_id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "subscriptionId",
                                value = SharedPropertiesProto::subscriptionId
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "subscription_deprecated_numeric_id",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "subscriptionDeprecatedNumericId",
                                value = SharedPropertiesProto::subscriptionDeprecatedNumericId
                            ),
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "billing_cycle",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "billingCycle",
                                value = SharedPropertiesProto::billingCycle
                            )
                        )
                    )
        }
    }
}
