/*
 * Defines a protobuf request message for the pbandk runtime: an outer message holding a model
 * version string and an optional nested Body, which groups user context, a user model, per-day
 * records, chat history, questionnaire entries, medication doses, optional text fields and a
 * prescription order status. Each class pairs its constructor properties with a companion
 * descriptor that gives every property a wire number, wire type and JSON name, and pbandk reads
 * that descriptor to encode, decode and render JSON. Decoding enters through each companion's
 * decodeWith, and merging goes through plus. The outer descriptor names Body's companion as the
 * type of field 2, which is how Body's layout is reached.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.healthcare.model.PrescriptionOrderStatusEnumProto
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
 * The top-level request. modelVersion is a plain proto3 string without presence, so its default
 * value cannot be told apart from an unset field. body is nullable, and null means field 2 was
 * absent. unknownFields keeps decoded fields whose numbers the descriptor does not list, so they
 * are carried along instead of dropped.
 */
@Export
public data class WriteAwayCheckInV1RequestProto(
    val modelVersion: String = "",
    val body: WriteAwayCheckInV1RequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * pbandk's Message contract makes a + b merge b into a, and this delegates to protoMergeImpl;
     * a null other leaves the receiver's values as the result under that contract.
     */
    override operator fun plus(other: Message?): WriteAwayCheckInV1RequestProto = protoMergeImpl(other)

    /**
     * Strings declared with hasPresence = true and the prescription status are nullable, with null
     * meaning the field was not sent; repeated fields default to empty lists. Constructor order
     * does not match wire numbers: buyflowQuestions is 17 while pastMedicationDoses is 19, and
     * only the descriptor list fixes the numbers. Adding a field needs both a parameter here and a
     * matching FieldDescriptor with a number not already used.
     */
    public data class Body(
        val userContext: UserContextProto? = null,
        val userModel: UserModelProto? = null,
        val userDays: List<UserDayProto> = emptyList(),
        val localUserTime: CivilDateTimeProto? = null,
        val checkInType: CheckInTypeEnumProto.Value = CheckInTypeEnumProto.Value.fromValue(0),
        val weightLossGoal: WeightLossGoalProto? = null,
        val chatMessageHistory: List<ChatMessageProto> = emptyList(),
        val buyflowQuestions: List<BuyflowQuestionProto> = emptyList(),
        val pastMedicationDoses: List<PastMedicationDoseProto> = emptyList(),
        val nextMedicationDose: NextMedicationDoseProto? = null,
        val checkInDayOfWeek: String? = null,
        val userFirstName: String? = null,
        val coachFirstName: String? = null,
        val yourBigPicture: String? = null,
        val ultimateWhyV1: String? = null,
        val ultimateWhyV2: String? = null,
        val ultimateWhyV3: String? = null,
        val ultimateWhyV4: String? = null,
        val prescriptionOrderStatus: PrescriptionOrderStatusEnumProto.Status? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        // Merges another Body into this one through protoMergeImpl. Under protobuf merge rules,
        // repeated fields concatenate, so two userDays entries merged with three give five. Nested
        // messages such as userModel merge recursively, and set optional strings in other replace
        // this one's.
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        // Acts as the Message.Companion for Body, which lets the outer descriptor pass Body itself
        // to FieldDescriptor.Type.Message so nested values can be decoded and described.
        public companion object : Message.Companion<Body> {
            // Built on first access and then reused. It holds every default: null optionals, empty
            // lists and the zero-numbered check-in type.
            public val defaultInstance: Body by lazy { Body() }

            // Entry point pbandk calls to read a Body from a decoder, whether at top level or as
            // field 2 of the outer message; the field loop lives in decodeWithImpl.
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            // Entries are listed by ascending wire number, and no entry uses number 7, so a value
            // arriving under 7 would land in unknownFields. Each entry passes this::descriptor as
            // a property reference rather than a value, because the descriptor is still being
            // built while the list is created. check_in_type is an enum without presence and
            // defaults to its value numbered 0. prescription_order_status sets hasPresence, which
            // is why its property is nullable. fullName is the schema-qualified name that other
            // implementations must match, and jsonName is the key used in JSON output.
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.WriteAwayCheckInV1RequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_context",
                        number = 1,
                        type = FieldDescriptor.Type.Message(UserContextProto),
                        value = Body::userContext,
                        jsonName = "userContext"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_model",
                        number = 2,
                        type = FieldDescriptor.Type.Message(UserModelProto),
                        value = Body::userModel,
                        jsonName = "userModel"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_days",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(UserDayProto)),
                        value = Body::userDays,
                        jsonName = "userDays"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "local_user_time",
                        number = 4,
                        type = FieldDescriptor.Type.Message(CivilDateTimeProto),
                        value = Body::localUserTime,
                        jsonName = "localUserTime"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "check_in_type",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(CheckInTypeEnumProto.Value),
                        value = Body::checkInType,
                        jsonName = "checkInType"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "weight_loss_goal",
                        number = 6,
                        type = FieldDescriptor.Type.Message(WeightLossGoalProto),
                        value = Body::weightLossGoal,
                        jsonName = "weightLossGoal"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "chat_message_history",
                        number = 8,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ChatMessageProto)),
                        value = Body::chatMessageHistory,
                        jsonName = "chatMessageHistory"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "check_in_day_of_week",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::checkInDayOfWeek,
                        jsonName = "checkInDayOfWeek"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_first_name",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::userFirstName,
                        jsonName = "userFirstName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "coach_first_name",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::coachFirstName,
                        jsonName = "coachFirstName"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "your_big_picture",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::yourBigPicture,
                        jsonName = "yourBigPicture"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_why_v1",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::ultimateWhyV1,
                        jsonName = "ultimateWhyV1"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_why_v2",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::ultimateWhyV2,
                        jsonName = "ultimateWhyV2"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_why_v3",
                        number = 15,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::ultimateWhyV3,
                        jsonName = "ultimateWhyV3"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ultimate_why_v4",
                        number = 16,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        value = Body::ultimateWhyV4,
                        jsonName = "ultimateWhyV4"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "buyflow_questions",
                        number = 17,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(BuyflowQuestionProto)),
                        value = Body::buyflowQuestions,
                        jsonName = "buyflowQuestions"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "prescription_order_status",
                        number = 18,
                        type = FieldDescriptor.Type.Enum(PrescriptionOrderStatusEnumProto.Status, hasPresence = true),
                        value = Body::prescriptionOrderStatus,
                        jsonName = "prescriptionOrderStatus"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "past_medication_doses",
                        number = 19,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(PastMedicationDoseProto)),
                        value = Body::pastMedicationDoses,
                        jsonName = "pastMedicationDoses"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_medication_dose",
                        number = 20,
                        type = FieldDescriptor.Type.Message(NextMedicationDoseProto),
                        value = Body::nextMedicationDose,
                        jsonName = "nextMedicationDose"
                    )
                )
            )
        }
    }

    /**
     * Companion that pbandk uses to decode and describe the outer request.
     */
    public companion object : Message.Companion<WriteAwayCheckInV1RequestProto> {
        /**
         * Lazily built request with an empty modelVersion and no body, shared by every caller once
         * created.
         */
        public val defaultInstance: WriteAwayCheckInV1RequestProto by lazy { WriteAwayCheckInV1RequestProto() }

        /**
         * Reads a full request from a decoder, nested Body included, by delegating to
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): WriteAwayCheckInV1RequestProto = WriteAwayCheckInV1RequestProto.decodeWithImpl(u)

        /**
         * Field 1 uses Primitive.String() without presence, which matches the non-null
         * modelVersion property. Field 2 refers to Body's companion, so Body's descriptor supplies
         * the nested layout when field 2 is encoded or decoded.
         */
        override val descriptor: MessageDescriptor<WriteAwayCheckInV1RequestProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.WriteAwayCheckInV1RequestProto",
            messageClass = WriteAwayCheckInV1RequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "model_version",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = WriteAwayCheckInV1RequestProto::modelVersion,
                    jsonName = "modelVersion"
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = FieldDescriptor.Type.Message(Body),
                    value = WriteAwayCheckInV1RequestProto::body,
                    jsonName = "body"
                )
            )
        )
    }
}
