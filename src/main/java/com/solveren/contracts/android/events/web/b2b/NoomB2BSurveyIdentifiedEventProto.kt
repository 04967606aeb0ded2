/*
 * Defines an immutable protobuf message on the pbandk runtime for a survey event: shared
 * properties carrying a user id, plus at most one of four event payloads held in a oneof. Callers
 * pick an EventType case, and the typed accessors unwrap that case. The companion descriptor maps
 * each wire field number to those accessors so the runtime can encode, decode and merge the
 * message. Decoding and merging go through decodeWithImpl and protoMergeImpl, and the nested
 * SharedPropertiesProto follows the same pattern.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NoomB2BSurveyIdentifiedEventProto(
    public val sharedProperties: SharedPropertiesProto? = null,
    public val eventType: EventType<*>? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The private constructor means only the nested classes can extend this sealed class, so the
     * four cases below are the complete oneof. A null eventType means no payload is set.
     */
    public sealed class EventType<V> private constructor(`value`: V) : Message.OneOf<V>(`value`) {
        /**
         * For example, building the event with this case makes b2bSurveyIdentifiedPageViewed
         * return the payload, while the other three accessors return null.
         */
        class B2bSurveyIdentifiedPageViewed(b2bSurveyIdentifiedPageViewed: B2BSurveyIdentifiedPageViewedProto) : EventType<B2BSurveyIdentifiedPageViewedProto>(b2bSurveyIdentifiedPageViewed)

        class B2bSurveyIdentifiedSurveyStarted(b2bSurveyIdentifiedSurveyStarted: B2BSurveyIdentifiedSurveyStartedProto) : EventType<B2BSurveyIdentifiedSurveyStartedProto>(b2bSurveyIdentifiedSurveyStarted)

        class B2bSurveyIdentifiedSurveyCompleted(b2bSurveyIdentifiedSurveyCompleted: B2BSurveyIdentifiedSurveyCompletedProto) : EventType<B2BSurveyIdentifiedSurveyCompletedProto>(b2bSurveyIdentifiedSurveyCompleted)

        class B2bSurveyIdentifiedErrorPageViewed(b2bSurveyIdentifiedErrorPageViewed: B2BSurveyIdentifiedErrorPageViewedProto) : EventType<B2BSurveyIdentifiedErrorPageViewedProto>(b2bSurveyIdentifiedErrorPageViewed)
    }

    /**
     * Holds properties shared by every event case. Here that is only b2bUserId, which is wire
     * field 1 of this nested message.
     */
    public data class SharedPropertiesProto(
        public val b2bUserId: kotlin.String = "",
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<SharedPropertiesProto>
            get() = SharedPropertiesProto.descriptor

        /**
         * Lazy, so the size is computed at most once per instance. This is sound only because
         * every constructor property is a val.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Returns the concrete type so callers can merge without casting. The work is delegated to
         * protoMergeImpl.
         */
        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(other)

        public companion object : Message.Companion<SharedPropertiesProto> {
            // Built lazily on first access and shared by all callers.
            public val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)

            // messageDescriptor takes the property reference this::descriptor rather than its
            // value, because that value is still being built at this point.
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                    MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.NoomB2BSurveyIdentifiedEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "b2b_user_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "b2bUserId",
                    value = SharedPropertiesProto::b2bUserId
                )
                ))
        }
    }

    /**
     * Every instance returns the single companion descriptor, so no per-instance descriptor is
     * allocated.
     */
    override val descriptor: MessageDescriptor<NoomB2BSurveyIdentifiedEventProto>
        get() = NoomB2BSurveyIdentifiedEventProto.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merges another message into this one through protoMergeImpl. The result is a new instance,
     * because this data class is immutable.
     */
    override operator fun plus(other: Message?): NoomB2BSurveyIdentifiedEventProto = protoMergeImpl(other)

    /**
     * The safe cast yields null whenever eventType is null or holds a different case. This lets
     * the descriptor read all four oneof fields without a type check.
     */
    public val b2bSurveyIdentifiedPageViewed: B2BSurveyIdentifiedPageViewedProto?
        get() = (eventType as? EventType.B2bSurveyIdentifiedPageViewed)?.value

    public val b2bSurveyIdentifiedSurveyStarted: B2BSurveyIdentifiedSurveyStartedProto?
        get() = (eventType as? EventType.B2bSurveyIdentifiedSurveyStarted)?.value

    public val b2bSurveyIdentifiedSurveyCompleted: B2BSurveyIdentifiedSurveyCompletedProto?
        get() = (eventType as? EventType.B2bSurveyIdentifiedSurveyCompleted)?.value

    public val b2bSurveyIdentifiedErrorPageViewed: B2BSurveyIdentifiedErrorPageViewedProto?
        get() = (eventType as? EventType.B2bSurveyIdentifiedErrorPageViewed)?.value

    public companion object : Message.Companion<NoomB2BSurveyIdentifiedEventProto> {
        public val defaultInstance: NoomB2BSurveyIdentifiedEventProto by lazy { NoomB2BSurveyIdentifiedEventProto() }

        override fun decodeWith(u: MessageDecoder): NoomB2BSurveyIdentifiedEventProto = NoomB2BSurveyIdentifiedEventProto.decodeWithImpl(u)

        /**
         * Fields are listed in wire-number order, which differs from the declaration order of the
         * EventType cases. Field 2 is the error-page case and field 5 is survey started. Adding a
         * case needs both a new EventType subclass and a new descriptor entry with a fresh number.
         */
        override val descriptor: MessageDescriptor<NoomB2BSurveyIdentifiedEventProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.web.b2b.NoomB2BSurveyIdentifiedEventProto",
            messageClass = NoomB2BSurveyIdentifiedEventProto::class,
            messageCompanion = this,
            fields = listOf(
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "shared_properties",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto),
                jsonName = "sharedProperties",
                value = NoomB2BSurveyIdentifiedEventProto::sharedProperties
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "b2b_survey_identified_error_page_viewed",
                number = 2,
                type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyIdentifiedErrorPageViewedProto),
                jsonName = "b2bSurveyIdentifiedErrorPageViewed",
                oneofMember = true,
                value = NoomB2BSurveyIdentifiedEventProto::b2bSurveyIdentifiedErrorPageViewed
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "b2b_survey_identified_page_viewed",
                number = 3,
                type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyIdentifiedPageViewedProto),
                jsonName = "b2bSurveyIdentifiedPageViewed",
                oneofMember = true,
                value = NoomB2BSurveyIdentifiedEventProto::b2bSurveyIdentifiedPageViewed
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "b2b_survey_identified_survey_completed",
                number = 4,
                type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyIdentifiedSurveyCompletedProto),
                jsonName = "b2bSurveyIdentifiedSurveyCompleted",
                oneofMember = true,
                value = NoomB2BSurveyIdentifiedEventProto::b2bSurveyIdentifiedSurveyCompleted
            ),
            FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "b2b_survey_identified_survey_started",
                number = 5,
                type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyIdentifiedSurveyStartedProto),
                jsonName = "b2bSurveyIdentifiedSurveyStarted",
                oneofMember = true,
                value = NoomB2BSurveyIdentifiedEventProto::b2bSurveyIdentifiedSurveyStarted
            )
            ))
    }
}
