/*
 * Defines a protobuf request message for the pbandk runtime: an outer message whose only field is
 * an optional Body, and the Body, which holds the chat history, user data, time values and model
 * version for one chat completion request. Each class's companion builds a MessageDescriptor that
 * maps Kotlin properties to field numbers, names and wire types. The runtime uses that descriptor
 * to encode, decode and merge messages. Decoding goes through decodeWith, and merging through
 * plus, which both hand off to the generated helpers decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateProto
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
 * Outer envelope of the request, and immutable. A null body means field 1 was absent.
 * unknownFields keeps fields that the descriptor does not list, so they are not lost on a decode
 * and re-encode round trip.
 */
@Export
data class ChatCompletionV1RequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one through protoMergeImpl and returns a new instance. A
     * null argument is accepted.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ChatCompletionV1RequestProto> get() = Companion.descriptor
    /**
     * Every property is a val, so the size computed on first access stays correct for the life of
     * the instance.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Repeated fields default to empty lists and singular message fields default to null. Because
     * of these defaults, Body() is the all-unset message.
     */
    data class Body(
        val chatMessageHistory: List<ChatMessageProto> = emptyList(),
        val userContext: UserContextProto? = null,
        val userModel: UserModelProto? = null,
        val userDays: List<UserDayProto> = emptyList(),
        val weightLossGoal: WeightLossGoalProto? = null,
        val localUserTime: CivilDateTimeProto? = null,
        val reportDeliveryDate: CivilDateProto? = null,
        val modelVersion: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }
        companion object : Message.Companion<Body> {
            /**
             * Built on first use. It holds no chat history, no user data and no model version.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: MessageDecoder) = Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<Body> get() = _descriptor

            /**
             * Runs once when the companion initialises. Each field receives this::descriptor as a
             * property reference, not a value, because _descriptor is not yet assigned while the
             * list is being built.
             */
            private val _descriptor = run {
                val fields = mutableListOf<FieldDescriptor<Body, *>>()
                // The order in this list follows the field numbers, not the constructor order. For
                // example, modelVersion is the last constructor parameter but is wire field 3.
                fields += FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "chat_message_history",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ChatMessageProto.Companion)),
                    jsonName = "chatMessageHistory",
                    value = Body::chatMessageHistory
                )
                fields += FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_context",
                    number = 2,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserContextProto.Companion),
                    jsonName = "userContext",
                    value = Body::userContext
                )
                // hasPresence makes the runtime track whether the field is set. A null
                // modelVersion is therefore not written to the wire.
                fields += FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "model_version",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "modelVersion",
                    value = Body::modelVersion
                )
                fields += FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_model",
                    number = 4,
                    type = FieldDescriptor.Type.Message(messageCompanion = UserModelProto.Companion),
                    jsonName = "userModel",
                    value = Body::userModel
                )
                // Each element of userDays is written as its own occurrence of field 5. An empty
                // list writes nothing.
                fields += FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_days",
                    number = 5,
                    type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = UserDayProto.Companion)),
                    jsonName = "userDays",
                    value = Body::userDays
                )
                fields += FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "weight_loss_goal",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = WeightLossGoalProto.Companion),
                    jsonName = "weightLossGoal",
                    value = Body::weightLossGoal
                )
                fields += FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "local_user_time",
                    number = 7,
                    type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                    jsonName = "localUserTime",
                    value = Body::localUserTime
                )
                fields += FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "report_delivery_date",
                    number = 8,
                    type = FieldDescriptor.Type.Message(messageCompanion = CivilDateProto.Companion),
                    jsonName = "reportDeliveryDate",
                    value = Body::reportDeliveryDate
                )
                // fullName is the fully qualified protobuf type name. Body is nested under the
                // outer message's name, so it must stay in step with the schema for JSON and type
                // lookup to resolve.
                MessageDescriptor(
                    fullName = "noom_contracts.data_eng.ml_platform.ChatCompletionV1RequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = fields
                )
            }
        }
    }

    /**
     * Companion for the outer message. It supplies the default instance, the decode entry point
     * and the descriptor.
     */
    companion object : Message.Companion<ChatCompletionV1RequestProto> {
        val defaultInstance by lazy { ChatCompletionV1RequestProto() }
        override fun decodeWith(u: MessageDecoder) = ChatCompletionV1RequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ChatCompletionV1RequestProto> get() = _descriptor

        /**
         * Built once at companion initialisation, in the same way as Body's descriptor. Its single
         * field refers to Body.Companion, so the outer descriptor depends on Body's descriptor
         * being available.
         */
        private val _descriptor = run {
            val fields = mutableListOf<FieldDescriptor<ChatCompletionV1RequestProto, *>>()
            // Field 1 holds the whole Body as a nested message. When body is null, the outer
            // message encodes to no bytes.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "body",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion = ChatCompletionV1RequestProto.Body.Companion),
                jsonName = "body",
                value = ChatCompletionV1RequestProto::body
            )
            // The outer descriptor names the message class and companion, so the runtime can
            // construct and decode ChatCompletionV1RequestProto from bytes or JSON.
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.ChatCompletionV1RequestProto",
                messageClass = ChatCompletionV1RequestProto::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
