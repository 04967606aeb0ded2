/*
 * Defines an immutable protobuf message for an anonymous survey event, with a nested message
 * holding the anonymous user id. The message pairs optional shared properties with exactly one
 * event payload chosen through the sealed EventType. Each instance's descriptor getter returns its
 * companion's descriptor, whose field list maps wire numbers to the per-variant getters. Decoding
 * enters through the companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields keeps fields that the descriptor does not list, keyed by field number.
 */
@Export
data class NoomB2BSurveyAnonEventProto(
    val sharedProperties: SharedPropertiesProto? = null,
    val eventType: EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Every instance returns the single descriptor built in the companion, so field metadata is
     * shared rather than rebuilt per message.
     */
    override val descriptor: MessageDescriptor<NoomB2BSurveyAnonEventProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached; this holds because the data class has
     * only vals and cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Delegates merging with other, which may be null, to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Each of these five getters yields a payload only when eventType is its matching variant and
     * null otherwise. For example, with eventType = EventType.B2bSurveyAnonPageViewed(p),
     * b2bSurveyAnonPageViewed returns p and the other four return null. Since eventType holds one
     * case, at most one getter is non-null.
     */
    val b2bSurveyAnonErrorPageViewed: B2BSurveyAnonErrorPageViewedProto?
        get() = (eventType as? EventType.B2bSurveyAnonErrorPageViewed)?.value

    val b2bSurveyAnonPageViewed: B2BSurveyAnonPageViewedProto?
        get() = (eventType as? EventType.B2bSurveyAnonPageViewed)?.value

    val b2bSurveyAnonQuestionAnswered: B2BSurveyAnonQuestionAnsweredProto?
        get() = (eventType as? EventType.B2bSurveyAnonQuestionAnswered)?.value

    val b2bSurveyAnonSurveyCompleted: B2BSurveyAnonSurveyCompletedProto?
        get() = (eventType as? EventType.B2bSurveyAnonSurveyCompleted)?.value

    val b2bSurveyAnonSurveyStarted: B2BSurveyAnonSurveyStartedProto?
        get() = (eventType as? EventType.B2bSurveyAnonSurveyStarted)?.value

    /**
     * The oneof cases: each subclass wraps one payload type as the OneOf value, and a null
     * eventType means no payload is set.
     */
    sealed class EventType<T>(value: T) : Message.OneOf<T>(value) {
        class B2bSurveyAnonErrorPageViewed(b2bSurveyAnonErrorPageViewed: B2BSurveyAnonErrorPageViewedProto) : EventType<B2BSurveyAnonErrorPageViewedProto>(b2bSurveyAnonErrorPageViewed)
        class B2bSurveyAnonPageViewed(b2bSurveyAnonPageViewed: B2BSurveyAnonPageViewedProto) : EventType<B2BSurveyAnonPageViewedProto>(b2bSurveyAnonPageViewed)
        class B2bSurveyAnonQuestionAnswered(b2bSurveyAnonQuestionAnswered: B2BSurveyAnonQuestionAnsweredProto) : EventType<B2BSurveyAnonQuestionAnsweredProto>(b2bSurveyAnonQuestionAnswered)
        class B2bSurveyAnonSurveyCompleted(b2bSurveyAnonSurveyCompleted: B2BSurveyAnonSurveyCompletedProto) : EventType<B2BSurveyAnonSurveyCompletedProto>(b2bSurveyAnonSurveyCompleted)
        class B2bSurveyAnonSurveyStarted(b2bSurveyAnonSurveyStarted: B2BSurveyAnonSurveyStartedProto) : EventType<B2BSurveyAnonSurveyStartedProto>(b2bSurveyAnonSurveyStarted)
    }

    /**
     * Nested message whose only declared field is anonymousUserId, which defaults to an empty
     * string.
     */
    data class SharedPropertiesProto(
        val anonymousUserId: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override val descriptor: MessageDescriptor<SharedPropertiesProto>
            get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?) = protoMergeImpl(other)
        /**
         * Companion for the nested message, used as its messageCompanion and passed as the type of
         * field 1 in the outer descriptor.
         */
        companion object : Message.Companion<SharedPropertiesProto> {
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): SharedPropertiesProto = decodeWithImpl(u)

            // Field 1 is a string without presence tracking, so a decoded message cannot tell an
            // explicit default value from an unset one.
            override val descriptor: MessageDescriptor<SharedPropertiesProto> =
                MessageDescriptor(
                    "noom_contracts.events.web.b2b.NoomB2BSurveyAnonEventProto.SharedPropertiesProto",
                    SharedPropertiesProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor<SharedPropertiesProto, kotlin.Any>(
                            messageDescriptor = { descriptor },
                            name = "anonymous_user_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "anonymousUserId",
                            value = SharedPropertiesProto::anonymousUserId
                        )
                    )
                )
        }
    }

    /**
     * Companion for the outer message, serving as its decoding entry point and its metadata
     * holder.
     */
    companion object : Message.Companion<NoomB2BSurveyAnonEventProto> {
        /**
         * Built on first access with every field at its default: no shared properties, no event
         * payload and no unknown fields.
         */
        val defaultInstance: NoomB2BSurveyAnonEventProto by lazy { NoomB2BSurveyAnonEventProto() }

        /**
         * Delegates parsing to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): NoomB2BSurveyAnonEventProto = decodeWithImpl(u)

        /**
         * Field 1 is plain, while fields 2 to 6 are oneofMember entries read through the variant
         * getters above. Their numbers do not follow the sealed-class order; for example, error
         * page viewed is 4 and started is 6. Renumbering any entry would break decoding of already
         * encoded messages.
         */
        override val descriptor: MessageDescriptor<NoomB2BSurveyAnonEventProto> =
            MessageDescriptor(
                "noom_contracts.events.web.b2b.NoomB2BSurveyAnonEventProto",
                NoomB2BSurveyAnonEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor<NoomB2BSurveyAnonEventProto, kotlin.Any?>(
                        messageDescriptor = { descriptor },
                        name = "shared_properties",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = SharedPropertiesProto),
                        jsonName = "sharedProperties",
                        value = NoomB2BSurveyAnonEventProto::sharedProperties
                    ),
                    FieldDescriptor<NoomB2BSurveyAnonEventProto, kotlin.Any?>(
                        messageDescriptor = { descriptor },
                        name = "b2b_survey_anon_page_viewed",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyAnonPageViewedProto),
                        jsonName = "b2bSurveyAnonPageViewed",
                        value = NoomB2BSurveyAnonEventProto::b2bSurveyAnonPageViewed,
                        oneofMember = true
                    ),
                    FieldDescriptor<NoomB2BSurveyAnonEventProto, kotlin.Any?>(
                        messageDescriptor = { descriptor },
                        name = "b2b_survey_anon_question_answered",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyAnonQuestionAnsweredProto),
                        jsonName = "b2bSurveyAnonQuestionAnswered",
                        value = NoomB2BSurveyAnonEventProto::b2bSurveyAnonQuestionAnswered,
                        oneofMember = true
                    ),
                    FieldDescriptor<NoomB2BSurveyAnonEventProto, kotlin.Any?>(
                        messageDescriptor = { descriptor },
                        name = "b2b_survey_anon_error_page_viewed",
                        number = 4,
                        type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyAnonErrorPageViewedProto),
                        jsonName = "b2bSurveyAnonErrorPageViewed",
                        value = NoomB2BSurveyAnonEventProto::b2bSurveyAnonErrorPageViewed,
                        oneofMember = true
                    ),
                    FieldDescriptor<NoomB2BSurveyAnonEventProto, kotlin.Any?>(
                        messageDescriptor = { descriptor },
                        name = "b2b_survey_anon_survey_completed",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyAnonSurveyCompletedProto),
                        jsonName = "b2bSurveyAnonSurveyCompleted",
                        value = NoomB2BSurveyAnonEventProto::b2bSurveyAnonSurveyCompleted,
                        oneofMember = true
                    ),
                    FieldDescriptor<NoomB2BSurveyAnonEventProto, kotlin.Any?>(
                        messageDescriptor = { descriptor },
                        name = "b2b_survey_anon_survey_started",
                        number = 6,
                        type = FieldDescriptor.Type.Message(messageCompanion = B2BSurveyAnonSurveyStartedProto),
                        jsonName = "b2bSurveyAnonSurveyStarted",
                        value = NoomB2BSurveyAnonEventProto::b2bSurveyAnonSurveyStarted,
                        oneofMember = true
                    )
                )
            )
    }
}
