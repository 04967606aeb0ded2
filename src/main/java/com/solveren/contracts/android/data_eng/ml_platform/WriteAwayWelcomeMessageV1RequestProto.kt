/*
 * Defines a two-level protobuf request message for pbandk: an outer message with an optional model
 * version string and an optional nested Body, and a Body holding user context, chat history,
 * several free-text strings and buyflow questions. Each message's companion object builds a
 * MessageDescriptor that maps wire field numbers and JSON names to constructor properties. The
 * library walks that descriptor to encode, decode, merge and size instances. All properties are
 * vals, so changes go through copy or plus, and the field numbers, not the property order, fix the
 * encoded layout.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Exported for pbandk's cross-platform use. Constructor order differs from wire order: body is
 * field 2 and modelVersion is field 1.
 */
@Export
data class WriteAwayWelcomeMessageV1RequestProto(
    val body: Body? = null,
    val modelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging to protoMergeImpl, and returns this message type so chained merges need no
     * cast.
     */
    override operator fun plus(other: Message?): WriteAwayWelcomeMessageV1RequestProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then cached. This is valid only because every property is
     * a val and an instance never changes after construction.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Returns the companion's descriptor, so every instance shares one descriptor object instead
     * of building its own.
     */
    override val descriptor: MessageDescriptor<WriteAwayWelcomeMessageV1RequestProto>
        get() = Companion.descriptor

    /**
     * The payload nested inside the request. Its plain String fields have no presence tracking, so
     * an unset field and an explicitly empty string look the same after encoding. Both lists
     * default to empty rather than null.
     */
    data class Body(
        val userContext: UserContextProto? = null,
        val chatMessageHistory: List<ChatMessageProto> = emptyList(),
        val checkInDayOfWeek: String = "",
        val userFirstName: String = "",
        val coachFirstName: String = "",
        val yourBigPicture: String = "",
        val ultimateWhyV1: String = "",
        val ultimateWhyV2: String = "",
        val ultimateWhyV3: String = "",
        val ultimateWhyV4: String = "",
        val buyflowQuestions: List<BuyflowQuestionProto> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same merge delegation as the outer message, typed to Body so a merged body can be stored
         * back into the body property via copy.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        /**
         * Cached size, safe for the same reason as the outer message: Body's properties are all
         * vals.
         */
        override val protoSize by lazy { super.protoSize }
        override val descriptor: MessageDescriptor<Body>
            get() = Companion.descriptor

        /**
         * Holds Body's decoder, descriptor and shared default instance. pbandk finds these through
         * the companion when Body appears as a nested or repeated field.
         */
        companion object : Message.Companion<Body> {
            /**
             * Decoding is driven by the descriptor below. Tags it does not list are kept in
             * unknownFields rather than dropped.
             */
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

            /**
             * Field numbers 1 through 11 are the wire contract. Renumbering or reusing one would
             * misread previously encoded bodies. Each messageDescriptor is passed as the property
             * reference this::descriptor rather than a value, because descriptor is still being
             * initialised while this list is built.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.WriteAwayWelcomeMessageV1RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_context",
                            number = 1,
                            type = FieldDescriptor.Type.Message(UserContextProto),
                            jsonName = "userContext",
                            value = Body::userContext
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "chat_message_history",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ChatMessageProto)),
                            jsonName = "chatMessageHistory",
                            value = Body::chatMessageHistory
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "check_in_day_of_week",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "checkInDayOfWeek",
                            value = Body::checkInDayOfWeek
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "user_first_name",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userFirstName",
                            value = Body::userFirstName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "coach_first_name",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "coachFirstName",
                            value = Body::coachFirstName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "your_big_picture",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "yourBigPicture",
                            value = Body::yourBigPicture
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ultimate_why_v1",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ultimateWhyV1",
                            value = Body::ultimateWhyV1
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ultimate_why_v2",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ultimateWhyV2",
                            value = Body::ultimateWhyV2
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ultimate_why_v3",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ultimateWhyV3",
                            value = Body::ultimateWhyV3
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "ultimate_why_v4",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ultimateWhyV4",
                            value = Body::ultimateWhyV4
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "buyflow_questions",
                            number = 11,
                            type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(
                                BuyflowQuestionProto
                            )),
                            jsonName = "buyflowQuestions",
                            value = Body::buyflowQuestions
                        )
                    )
                )

            /**
             * Lazily built Body with all defaults: null user context, empty lists and empty
             * strings.
             */
            val defaultInstance: Body by lazy { Body() }
        }
    }

    /**
     * Companion for the outer request. The nested Body companion is passed into the body field's
     * type so decoding can recurse into it.
     */
    companion object : Message.Companion<WriteAwayWelcomeMessageV1RequestProto> {
        /**
         * Reads fields by number as listed in the descriptor. A missing model_version leaves
         * modelVersion null, and a missing body leaves body null.
         */
        override fun decodeWith(u: MessageDecoder): WriteAwayWelcomeMessageV1RequestProto = decodeWithImpl(u)

        /**
         * modelVersion is declared with hasPresence = true, so null means absent while an empty
         * string is still written. For example, modelVersion = "" encodes field 1, but null
         * encodes nothing.
         */
        override val descriptor: MessageDescriptor<WriteAwayWelcomeMessageV1RequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.WriteAwayWelcomeMessageV1RequestProto",
                messageClass = WriteAwayWelcomeMessageV1RequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "modelVersion",
                        value = WriteAwayWelcomeMessageV1RequestProto::modelVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(Body),
                        jsonName = "body",
                        value = WriteAwayWelcomeMessageV1RequestProto::body
                    )
                )
            )

        /**
         * Default request with both body and modelVersion null, created only on first use and then
         * reused.
         */
        val defaultInstance: WriteAwayWelcomeMessageV1RequestProto by lazy { WriteAwayWelcomeMessageV1RequestProto() }
    }
}
