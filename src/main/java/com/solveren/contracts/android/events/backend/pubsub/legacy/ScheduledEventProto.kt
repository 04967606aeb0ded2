/*
 * Defines a protobuf message, read and written through the pbandk library, that carries at most
 * one of fourteen scheduled backend event payloads. The payload sits in the single `type` property
 * as an instance of one nested `Type` case class. The read-only properties at the end each unwrap
 * `type` only when it holds their own case. The companion's descriptor ties each wire field number
 * from 1 to 14 to one case and to one of those properties. Decoding builds a case from whichever
 * field it reads, and encoding reads the fields back through the properties. Fields the descriptor
 * does not list are kept in `unknownFields`.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import com.solveren.contracts.android.backend.platform.pubsub.ScheduledMessagePublishedEventProto
import com.solveren.contracts.android.events.backend.ai_chat.ReadyForWYWReportGenerationEventProto
import com.solveren.contracts.android.events.backend.ai_chat.WYWReportDeliveryScheduledEventProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * `type` is null when no case is set, which is also the state of `defaultInstance`. Both
 * properties are vals, so changing the event means building a new instance, for example copy(type
 * = Type.OutreachDispatcherEvent(event)). Any cached size belongs to the old instance and is not
 * carried over. `unknownFields` is keyed by wire field number, so numbers outside 1 to 14 seen
 * while decoding end up there rather than being dropped.
 */
@Export
public data class ScheduledEventProto(
    public val type: Type<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Follows pbandk's Message contract for `plus`, which returns a new message formed by merging
     * `other` into this one. The work is delegated to protoMergeImpl. `other` may be null, as the
     * signature allows.
     */
    override operator fun plus(other: Message?): ScheduledEventProto = protoMergeImpl(other)

    /**
     * Returns the single descriptor held by the companion, so every instance shares one field list
     * instead of building its own.
     */
    override val descriptor: MessageDescriptor<ScheduledEventProto>
        get() = Companion.descriptor

    /**
     * Each subclass wraps exactly one payload type and passes it to Message.OneOf, which exposes
     * it as `value`. Because `type` can hold only one instance, setting one case leaves every
     * other case unset. Being sealed, a `when` over `type` can cover all fourteen cases without an
     * else branch. Adding a case also needs a matching FieldDescriptor with a new field number and
     * a matching accessor property.
     */
    public sealed class Type<V : Any>(`value`: V) : Message.OneOf<V>(`value`) {
        /**
         * Case for field 1. While this case is active, `cancelSubscriptionEvent` returns its
         * payload.
         */
        public class CancelSubscriptionEvent(
            cancelSubscriptionEvent: DoCancelSubscriptionEventProto
        ) : Type<DoCancelSubscriptionEventProto>(cancelSubscriptionEvent)

        public class CancellationPrivateMessageInboxEvent(
            cancellationPrivateMessageInboxEvent: DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto
        ) : Type<DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto>(cancellationPrivateMessageInboxEvent)

        public class ExpiringSubscriptionInboxEvent(
            expiringSubscriptionInboxEvent: DoCheckAndGenerateExpiringSubscriptionInboxEventProto
        ) : Type<DoCheckAndGenerateExpiringSubscriptionInboxEventProto>(expiringSubscriptionInboxEvent)

        public class SubscriptionPostPurchaseEmailEvent(
            subscriptionPostPurchaseEmailEvent: DoCheckAndSendSubscriptionPostPurchaseEmailEventProto
        ) : Type<DoCheckAndSendSubscriptionPostPurchaseEmailEventProto>(subscriptionPostPurchaseEmailEvent)

        public class SubscriptionStartedFollowUpEmailEvent(
            subscriptionStartedFollowUpEmailEvent: DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto
        ) : Type<DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto>(subscriptionStartedFollowUpEmailEvent)

        /**
         * Case for field 6. It is the one read back by `outreachDispatcherEvent`.
         */
        public class OutreachDispatcherEvent(
            outreachDispatcherEvent: OutreachDispatcherEventProto
        ) : Type<OutreachDispatcherEventProto>(outreachDispatcherEvent)

        public class GenerateUserCheckInEvent(
            generateUserCheckInEvent: DoCheckAndGenerateUserCheckInEventProto
        ) : Type<DoCheckAndGenerateUserCheckInEventProto>(generateUserCheckInEvent)

        /**
         * Despite its name, this is a case wrapper, not a message type. Its payload is
         * DoUserCheckInEventProto, for field 8.
         */
        public class UserCheckInEventProto(
            userCheckInEventProto: DoUserCheckInEventProto
        ) : Type<DoUserCheckInEventProto>(userCheckInEventProto)

        /**
         * This case class has the same simple name as the message type it wraps. Inside `Type`,
         * that name would resolve to this class, so the payload type is written fully qualified to
         * reach the message in the package.
         */
        public class ScheduledMealInsightsEventProto(
            scheduledMealInsightsEventProto: com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto
        ) : Type<com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto>(scheduledMealInsightsEventProto)

        /**
         * This case also shares its simple name with its payload message. The fully qualified name
         * selects the message type over this nested class.
         */
        public class GuideTaskCreateEventProto(
            guideTaskCreateEventProto: com.solveren.contracts.android.events.backend.pubsub.legacy.GuideTaskCreateEventProto
        ) : Type<com.solveren.contracts.android.events.backend.pubsub.legacy.GuideTaskCreateEventProto>(guideTaskCreateEventProto)

        /**
         * The case name and its payload type name are spelled differently. Both must be used
         * exactly as written, here and in the field 11 descriptor and accessor.
         */
        public class ClinicalLiaisonGuidetaskSlaPassedProto(
            clinicalLiaisonGuidetaskSlaPassedProto: ClinicalLiasonGuideTaskSlaPassedProto
        ) : Type<ClinicalLiasonGuideTaskSlaPassedProto>(clinicalLiaisonGuidetaskSlaPassedProto)

        /**
         * The payload types for fields 12 and 13 come from the imported ai_chat package rather
         * than from this package.
         */
        public class GenerateWywReportEvent(
            generateWywReportEvent: ReadyForWYWReportGenerationEventProto
        ) : Type<ReadyForWYWReportGenerationEventProto>(generateWywReportEvent)

        public class WywReportDeliveryScheduledEvent(
            wywReportDeliveryScheduledEvent: WYWReportDeliveryScheduledEventProto
        ) : Type<WYWReportDeliveryScheduledEventProto>(wywReportDeliveryScheduledEvent)

        /**
         * Case for field 14. Its payload type is imported from the platform pubsub package.
         */
        public class ScheduledMessagePublishedEvent(
            scheduledMessagePublishedEvent: ScheduledMessagePublishedEventProto
        ) : Type<ScheduledMessagePublishedEventProto>(scheduledMessagePublishedEvent)
    }

    /**
     * Serves as pbandk's entry point for this message type: decoding plus the shared descriptor.
     */
    public companion object : Message.Companion<ScheduledEventProto> {
        /**
         * Built on first access and reused afterwards. It has `type` null and no unknown fields,
         * so every case accessor on it returns null.
         */
        public val defaultInstance: ScheduledEventProto by lazy { ScheduledEventProto() }

        /**
         * Delegates to decodeWithImpl, which reads fields from the decoder into a new instance.
         */
        public override fun decodeWith(u: MessageDecoder): ScheduledEventProto =
                ScheduledEventProto.decodeWithImpl(u)

        /**
         * `messageDescriptor` is passed as the reference this::descriptor rather than as the
         * value. The value is still being assigned while this list is built, and a reference can
         * only be read later. Every entry has oneofMember = true, which groups all fourteen fields
         * into one oneof, so at most one is set. Each `value` points at the matching accessor,
         * which returns null unless its case is active. With `type` holding
         * OutreachDispatcherEvent, only field 6 yields a value, and the other thirteen read as
         * null.
         */
        public override val descriptor: MessageDescriptor<ScheduledEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.ScheduledEventProto",
                messageClass = ScheduledEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cancel_subscription_event",
                        number = 1,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = DoCancelSubscriptionEventProto.Companion),
                        oneofMember = true,
                        jsonName = "cancelSubscriptionEvent",
                        value = ScheduledEventProto::cancelSubscriptionEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cancellation_private_message_inbox_event",
                        number = 2,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto.Companion),
                        oneofMember = true,
                        jsonName = "cancellationPrivateMessageInboxEvent",
                        value = ScheduledEventProto::cancellationPrivateMessageInboxEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "expiring_subscription_inbox_event",
                        number = 3,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = DoCheckAndGenerateExpiringSubscriptionInboxEventProto.Companion),
                        oneofMember = true,
                        jsonName = "expiringSubscriptionInboxEvent",
                        value = ScheduledEventProto::expiringSubscriptionInboxEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_post_purchase_email_event",
                        number = 4,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = DoCheckAndSendSubscriptionPostPurchaseEmailEventProto.Companion),
                        oneofMember = true,
                        jsonName = "subscriptionPostPurchaseEmailEvent",
                        value = ScheduledEventProto::subscriptionPostPurchaseEmailEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subscription_started_follow_up_email_event",
                        number = 5,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto.Companion),
                        oneofMember = true,
                        jsonName = "subscriptionStartedFollowUpEmailEvent",
                        value = ScheduledEventProto::subscriptionStartedFollowUpEmailEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "outreach_dispatcher_event",
                        number = 6,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = OutreachDispatcherEventProto.Companion),
                        oneofMember = true,
                        jsonName = "outreachDispatcherEvent",
                        value = ScheduledEventProto::outreachDispatcherEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "generate_user_check_in_event",
                        number = 7,
                        type = FieldDescriptor.Type.Message(messageCompanion = DoCheckAndGenerateUserCheckInEventProto.Companion),
                        oneofMember = true,
                        jsonName = "generateUserCheckInEvent",
                        value = ScheduledEventProto::generateUserCheckInEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_check_in_event_proto",
                        number = 8,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = DoUserCheckInEventProto.Companion),
                        oneofMember = true,
                        jsonName = "userCheckInEventProto",
                        value = ScheduledEventProto::userCheckInEventProto
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scheduled_meal_insights_event_proto",
                        number = 9,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto.Companion),
                        oneofMember = true,
                        jsonName = "scheduledMealInsightsEventProto",
                        value = ScheduledEventProto::scheduledMealInsightsEventProto
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "guide_task_create_event_proto",
                        number = 10,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.events.backend.pubsub.legacy.GuideTaskCreateEventProto.Companion),
                        oneofMember = true,
                        jsonName = "guideTaskCreateEventProto",
                        value = ScheduledEventProto::guideTaskCreateEventProto
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "clinical_liaison_guidetask_sla_passed_proto",
                        number = 11,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = ClinicalLiasonGuideTaskSlaPassedProto.Companion),
                        oneofMember = true,
                        jsonName = "clinicalLiaisonGuidetaskSlaPassedProto",
                        value = ScheduledEventProto::clinicalLiaisonGuidetaskSlaPassedProto
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "generate_wyw_report_event",
                        number = 12,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = ReadyForWYWReportGenerationEventProto.Companion),
                        oneofMember = true,
                        jsonName = "generateWywReportEvent",
                        value = ScheduledEventProto::generateWywReportEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "wyw_report_delivery_scheduled_event",
                        number = 13,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = WYWReportDeliveryScheduledEventProto.Companion),
                        oneofMember = true,
                        jsonName = "wywReportDeliveryScheduledEvent",
                        value = ScheduledEventProto::wywReportDeliveryScheduledEvent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "scheduled_message_published_event",
                        number = 14,
                        type =
                                FieldDescriptor.Type.Message(messageCompanion = ScheduledMessagePublishedEventProto.Companion),
                        oneofMember = true,
                        jsonName = "scheduledMessagePublishedEvent",
                        value = ScheduledEventProto::scheduledMessagePublishedEvent
                    )
                )
            )
    }

    /**
     * Computed once, on first access. Every property is a val, so the encoded size cannot change
     * after construction, and later calls reuse the cached result.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each accessor below casts `type` with `as?`, so a non-matching case and a null `type` both
     * produce null. For example, with `type` set to CancelSubscriptionEvent(e), this property
     * returns e and `outreachDispatcherEvent` returns null.
     */
    public val cancelSubscriptionEvent: DoCancelSubscriptionEventProto?
        get() = (type as? ScheduledEventProto.Type.CancelSubscriptionEvent)?.value
    /**
     * Returns the payload only while `type` is the field 2 case.
     */
    public val cancellationPrivateMessageInboxEvent: DoCheckAndGenerateCancellationPrivateMessageIndoxEventProto?
        get() =
                (type as? ScheduledEventProto.Type.CancellationPrivateMessageInboxEvent)?.value
    /**
     * Returns the payload only while `type` is the field 3 case. With no case set, it returns null
     * like every other accessor.
     */
    public val expiringSubscriptionInboxEvent: DoCheckAndGenerateExpiringSubscriptionInboxEventProto?
        get() =
                (type as? ScheduledEventProto.Type.ExpiringSubscriptionInboxEvent)?.value
    /**
     * Returns the field 4 payload.
     */
    public val subscriptionPostPurchaseEmailEvent: DoCheckAndSendSubscriptionPostPurchaseEmailEventProto?
        get() =
                (type as? ScheduledEventProto.Type.SubscriptionPostPurchaseEmailEvent)?.value
    /**
     * Returns the field 5 payload.
     */
    public val subscriptionStartedFollowUpEmailEvent: DoCheckAndSendSubscriptionStartedFollowUpEmailEventProto?
        get() =
                (type as? ScheduledEventProto.Type.SubscriptionStartedFollowUpEmailEvent)?.value
    /**
     * Returns the field 6 payload. It is also the getter the descriptor reads when encoding field
     * 6.
     */
    public val outreachDispatcherEvent: OutreachDispatcherEventProto?
        get() = (type as? ScheduledEventProto.Type.OutreachDispatcherEvent)?.value

    /**
     * Returns the field 7 payload.
     */
    public val generateUserCheckInEvent: DoCheckAndGenerateUserCheckInEventProto?
        get() = (type as? ScheduledEventProto.Type.GenerateUserCheckInEvent)?.value
    /**
     * Returns the field 8 payload. The cast target is the case class named UserCheckInEventProto,
     * not the payload type.
     */
    public val userCheckInEventProto: DoUserCheckInEventProto?
        get() = (type as? ScheduledEventProto.Type.UserCheckInEventProto)?.value

    /**
     * The cast target is the nested case class, named through ScheduledEventProto.Type. The return
     * type is written fully qualified so that it names the message type rather than that class.
     */
    public val scheduledMealInsightsEventProto: com.solveren.contracts.android.events.backend.pubsub.legacy.ScheduledMealInsightsEventProto?
        get() =
                (type as? ScheduledEventProto.Type.ScheduledMealInsightsEventProto)?.value
    /**
     * Same pattern as the field 9 accessor: the case class is reached through
     * ScheduledEventProto.Type, and the fully qualified return type refers to the message.
     */
    public val guideTaskCreateEventProto: com.solveren.contracts.android.events.backend.pubsub.legacy.GuideTaskCreateEventProto?
        get() =
                (type as? ScheduledEventProto.Type.GuideTaskCreateEventProto)?.value
    /**
     * Returns the field 11 payload. The property keeps the case's spelling, while its type keeps
     * the payload's spelling.
     */
    public val clinicalLiaisonGuidetaskSlaPassedProto:
            ClinicalLiasonGuideTaskSlaPassedProto?
        get() =
                (type as? ScheduledEventProto.Type.ClinicalLiaisonGuidetaskSlaPassedProto)?.value

    /**
     * Returns the field 12 payload.
     */
    public val generateWywReportEvent: ReadyForWYWReportGenerationEventProto?
        get() =
                (type as? ScheduledEventProto.Type.GenerateWywReportEvent)?.value
    /**
     * Returns the field 13 payload.
     */
    public val wywReportDeliveryScheduledEvent: WYWReportDeliveryScheduledEventProto?
        get() =
                (type as? ScheduledEventProto.Type.WywReportDeliveryScheduledEvent)?.value

    /**
     * Returns the field 14 payload. It is the last entry in the descriptor's field list.
     */
    public val scheduledMessagePublishedEvent: ScheduledMessagePublishedEventProto?
        get() =
                (type as? ScheduledEventProto.Type.ScheduledMessagePublishedEvent)?.value
}
