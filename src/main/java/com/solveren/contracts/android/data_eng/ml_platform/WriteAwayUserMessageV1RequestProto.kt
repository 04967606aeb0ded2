/*
 * Defines a pbandk protobuf request message that wraps a nested Body together with an optional
 * model version string. The Body holds chat history, user context, user model, daily data, goal,
 * local time and conversation type. Each message class pairs an immutable data class with a
 * companion that supplies decoding, a lazily built default instance and a descriptor. The
 * descriptor lists every field's wire name, number, type, property accessor and JSON name.
 * Encoding, decoding, sizing and merging are driven by these descriptors through pbandk, so the
 * descriptor entries must stay aligned with the constructor properties.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * @param modelVersion Model version to be used for generating the message
 */
@Export
public data class WriteAwayUserMessageV1RequestProto(
    public val body: Body? = null,
    public val modelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Nested payload message whose seven fields use wire numbers 1 through 7 in constructor order;
     * unset fields default to null or an empty list, so an all-default Body carries no field
     * values.
     */
    public data class Body(
        public val chatMessageHistory: List<ChatMessageProto> = emptyList(),
        public val userContext: UserContextProto? = null,
        /**
         * User model for the user's current state
         */
        public val userModel: UserModelProto? = null,
        /**
         * List of user daily data to be used for generating the message (today's data, previous day data etc..)
         */
        public val userDays: List<UserDayProto> = emptyList(),
        /**
         * Current weight loss goal
         */
        public val weightLossGoal: WeightLossGoalProto? = null,
        /**
         * Local user time
         */
        public val localUserTime: CivilDateTimeProto? = null,
        public val conversationType: WriteAwayConversationTypeProto.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging is delegated to protoMergeImpl; the override narrows the return type to Body so
         * callers need no cast.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        /**
         * Every instance returns the one companion descriptor, so field metadata is built once per
         * class rather than once per object.
         */
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * The encoded size is computed by pbandk from the descriptor on first use and then cached;
         * caching holds because all properties are read-only vals, and copy() yields a new
         * instance with its own uncomputed cache.
         */
        override val protoSize: Int by lazy { super.protoSize }
        public companion object : Message.Companion<Body> {
            /**
             * Built on first access, with every field null or empty.
             */
            public val defaultInstance: Body by lazy { Body() }
            /**
             * Entry point pbandk calls to decode a Body; the work is delegated to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)
            /**
             * Each FieldDescriptor refers back through this::descriptor, a property reference
             * rather than a value, because the descriptor is still being constructed while this
             * list is built. The conversation_type field is declared with presence, so a null
             * value stays distinct from an explicitly set enum value. Repeated entries map to
             * Kotlin lists of messages.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName =
                    "noom_contracts.data_eng.ml_platform.WriteAwayUserMessageV1RequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_message_history",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType =
                            FieldDescriptor.Type.Message(messageCompanion =
                                ChatMessageProto),
                        ),
                        value = Body::chatMessageHistory,
                        jsonName = "chatMessageHistory"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_context",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserContextProto),
                        value = Body::userContext,
                        jsonName = "userContext"
                    ),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "user_model",
                        number = 3, type =
                        FieldDescriptor.Type.Message(messageCompanion = UserModelProto), value =
                        Body::userModel, jsonName = "userModel"),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_days",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(valueType =
                            FieldDescriptor.Type.Message(messageCompanion = UserDayProto),
                        ),
                        value = Body::userDays,
                        jsonName = "userDays"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_loss_goal",
                        number = 5,
                        type = FieldDescriptor.Type.Message(messageCompanion =
                            WeightLossGoalProto),
                        value = Body::weightLossGoal,
                        jsonName = "weightLossGoal"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "local_user_time",
                        number = 6,
                        type =
                        FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto),
                        value = Body::localUserTime,
                        jsonName = "localUserTime"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "conversation_type",
                        number = 7,
                        type =
                        FieldDescriptor.Type.Enum(enumCompanion =
                            WriteAwayConversationTypeProto.Value, hasPresence = true),
                        value = Body::conversationType,
                        jsonName = "conversationType"
                    ),
                ),
            )
        }
    }
    /**
     * Uses the same merge delegation as Body, typed to return the outer request.
     */
    override operator fun plus(other: Message?): WriteAwayUserMessageV1RequestProto =
        protoMergeImpl(other)
    /**
     * Shares the companion's single descriptor across all instances.
     */
    override val descriptor: MessageDescriptor<WriteAwayUserMessageV1RequestProto> get() =
        Companion.descriptor
    /**
     * Cached like Body's size; the total includes the nested body field's encoded size.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Serves as the pbandk Message.Companion for the request, supplying decoding, the default
     * instance and the descriptor.
     */
    public companion object : Message.Companion<WriteAwayUserMessageV1RequestProto> {
        /**
         * Lazily created instance with no body and no model version.
         */
        public val defaultInstance: WriteAwayUserMessageV1RequestProto by lazy {
            WriteAwayUserMessageV1RequestProto()
        }

        /**
         * Decoding entry point for the outer request, delegated to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): WriteAwayUserMessageV1RequestProto =
            WriteAwayUserMessageV1RequestProto.decodeWithImpl(u)

        /**
         * Wire numbers differ from constructor order here: model_version is field 1 and body is
         * field 2. Reordering the Kotlin properties therefore changes nothing on the wire, while
         * editing these numbers would break compatibility with existing encodings. The
         * model_version field is declared with presence, so an unset (null) version is kept apart
         * from a set one.
         */
        override val descriptor: MessageDescriptor<WriteAwayUserMessageV1RequestProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.data_eng.ml_platform.WriteAwayUserMessageV1RequestProto",
                messageClass = WriteAwayUserMessageV1RequestProto::class,
                messageCompanion = this,
                fields =
                listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name =
                        "model_version", number = 1, type =
                        FieldDescriptor.Type.Primitive.String(hasPresence = true), value =
                        WriteAwayUserMessageV1RequestProto::modelVersion, jsonName =
                        "modelVersion"),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion =
                            WriteAwayUserMessageV1RequestProto.Body),
                        value = WriteAwayUserMessageV1RequestProto::body,
                        jsonName = "body"
                    ),
                ),
            )
    }
}
