/*
 * Defines an immutable protobuf message on the pbandk runtime. It carries a request id and
 * generated message text, with user context, user days, local time, check-in type, weight loss
 * goal, chat history, name and free-text fields, buyflow questions, a latency, a success flag and
 * an optional error message. The companion's descriptor lists all twenty fields with wire number,
 * proto name, JSON name, type and getter, and pbandk uses that table to encode, decode and size
 * instances. Decoding enters through decodeWith and merging through plus, and each hands off to
 * its Impl helper. Every field has a default, so a bare constructor call gives the empty message
 * kept in defaultInstance.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.BuyflowQuestionProto
import com.solveren.contracts.android.data_eng.ml_platform.CheckInTypeEnumProto
import com.solveren.contracts.android.data_eng.ml_platform.UserDayProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import pbandk.Export
import pbandk.UnknownField

/**
 * Fields take proto3 defaults: strings start empty, single messages start null, repeated fields
 * start as empty lists, the enum starts at the value for number 0, latencyMs at 0.0 and success at
 * false. errorMessage is the only nullable String, and its descriptor declares presence, so unset
 * (null) and set-to-empty stay distinct. An empty requestId, by contrast, cannot be told apart
 * from an unset one. unknownFields keeps wire fields whose numbers the descriptor does not list,
 * keyed by field number.
 */
@Export
data class WriteAwayCheckInResponseProvidedProto(
    val requestId: String = "",
    val generatedMessage: String = "",
    val userContext: UserContextProto? = null,
    val userDays: List<UserDayProto> = emptyList(),
    val localUserTime: CivilDateTimeProto? = null,
    val checkInType: CheckInTypeEnumProto.Value = CheckInTypeEnumProto.Value.fromValue(0),
    val weightLossGoal: WeightLossGoalProto? = null,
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
    val latencyMs: Float = 0.0f,
    val success: Boolean = false,
    val errorMessage: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl and narrows the result to this class, so callers can write a + b
     * without casting.
     */
    override operator fun plus(other: pbandk.Message?): WriteAwayCheckInResponseProvidedProto = protoMergeImpl(other)
    /**
     * Computed by the pbandk.Message default on first access and then reused for this instance.
     * Because every property is a val, copy() produces a new instance with its own lazy size
     * rather than reusing this one.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Implementing Message.Companion lets pbandk decode entry points build this type from the
     * companion alone.
     */
    companion object : pbandk.Message.Companion<WriteAwayCheckInResponseProvidedProto> {
        /**
         * pbandk supplies the decoder u, and this forwards it unchanged to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): WriteAwayCheckInResponseProvidedProto = WriteAwayCheckInResponseProvidedProto.decodeWithImpl(u)

        /**
         * Built once when the companion initialises. messageCompanion = this lets code holding
         * only the descriptor reach decodeWith. fullName is the package-qualified proto type name,
         * which is the name used on the wire.
         */
        override val descriptor: pbandk.MessageDescriptor<WriteAwayCheckInResponseProvidedProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.ml_platform.WriteAwayCheckInResponseProvidedProto",
            messageClass = WriteAwayCheckInResponseProvidedProto::class,
            messageCompanion = this,
            fields = buildList(20) {
                // buildList(20) presizes for exactly the twenty entries below. messageDescriptor
                // is passed as a property reference rather than a value because descriptor is
                // still being built at this point, and reading it here would see it uninitialised.
                // Field numbers must stay fixed, since decoding matches on number; changing one
                // breaks reading data encoded with the old number.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "request_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "requestId",
                        value = WriteAwayCheckInResponseProvidedProto::requestId
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "generated_message",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "generatedMessage",
                        value = WriteAwayCheckInResponseProvidedProto::generatedMessage
                    )
                )
                // A nested message: UserContextProto.Companion decodes its bytes, and a null value
                // means the field is absent and nothing is written.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_context",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = UserContextProto.Companion),
                        jsonName = "userContext",
                        value = WriteAwayCheckInResponseProvidedProto::userContext
                    )
                )
                // Repeated wraps the element type, so each UserDayProto in the list is written as
                // its own occurrence of field 4, in list order. An empty list writes nothing.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_days",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated<UserDayProto>(pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = UserDayProto.Companion
                        )),
                        jsonName = "userDays",
                        value = WriteAwayCheckInResponseProvidedProto::userDays
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "local_user_time",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
                        jsonName = "localUserTime",
                        value = WriteAwayCheckInResponseProvidedProto::localUserTime
                    )
                )
                // Only the number travels on the wire. enumCompanion maps it back to a Value, and
                // the default value for number 0 is omitted when encoding.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "check_in_type",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = CheckInTypeEnumProto.Value.Companion),
                        jsonName = "checkInType",
                        value = WriteAwayCheckInResponseProvidedProto::checkInType
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weight_loss_goal",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = WeightLossGoalProto.Companion),
                        jsonName = "weightLossGoal",
                        value = WriteAwayCheckInResponseProvidedProto::weightLossGoal
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_message_history",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Repeated<ChatMessageProto>(pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = ChatMessageProto.Companion
                        )),
                        jsonName = "chatMessageHistory",
                        value = WriteAwayCheckInResponseProvidedProto::chatMessageHistory
                    )
                )
                // Plain proto3 strings without presence: an empty string is not written and
                // decodes back to "". The same applies to fields 10 through 16.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "check_in_day_of_week",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "checkInDayOfWeek",
                        value = WriteAwayCheckInResponseProvidedProto::checkInDayOfWeek
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_first_name",
                        number = 10,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userFirstName",
                        value = WriteAwayCheckInResponseProvidedProto::userFirstName
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "coach_first_name",
                        number = 11,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "coachFirstName",
                        value = WriteAwayCheckInResponseProvidedProto::coachFirstName
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "your_big_picture",
                        number = 12,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "yourBigPicture",
                        value = WriteAwayCheckInResponseProvidedProto::yourBigPicture
                    )
                )
                // The four ultimateWhy variants are independent fields, numbers 13 to 16; setting
                // one does not affect the others.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ultimate_why_v1",
                        number = 13,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ultimateWhyV1",
                        value = WriteAwayCheckInResponseProvidedProto::ultimateWhyV1
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ultimate_why_v2",
                        number = 14,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ultimateWhyV2",
                        value = WriteAwayCheckInResponseProvidedProto::ultimateWhyV2
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ultimate_why_v3",
                        number = 15,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ultimateWhyV3",
                        value = WriteAwayCheckInResponseProvidedProto::ultimateWhyV3
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ultimate_why_v4",
                        number = 16,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ultimateWhyV4",
                        value = WriteAwayCheckInResponseProvidedProto::ultimateWhyV4
                    )
                )
                // Same repeated-message pattern as user_days, each BuyflowQuestionProto decoded
                // through its own companion.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "buyflow_questions",
                        number = 17,
                        type = pbandk.FieldDescriptor.Type.Repeated<BuyflowQuestionProto>(pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = BuyflowQuestionProto.Companion
                        )),
                        jsonName = "buyflowQuestions",
                        value = WriteAwayCheckInResponseProvidedProto::buyflowQuestions
                    )
                )
                // Written as a 32-bit float; 0.0 is the default and is not written, so a zero
                // latency and a missing latency decode the same.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "latency_ms",
                        number = 18,
                        type = pbandk.FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "latencyMs",
                        value = WriteAwayCheckInResponseProvidedProto::latencyMs
                    )
                )
                // A false value is the default and is not written, so a message that never set
                // success also reads as false.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "success",
                        number = 19,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "success",
                        value = WriteAwayCheckInResponseProvidedProto::success
                    )
                )
                // hasPresence = true is set on this field alone, which is why errorMessage is
                // String? instead of defaulting to "". An empty string that was set explicitly is
                // still encoded, and null is left out.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "error_message",
                        number = 20,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "errorMessage",
                        value = WriteAwayCheckInResponseProvidedProto::errorMessage
                    )
                )
            }
        )
        /**
         * Created on first access with every field at its default. Data class equality means any
         * instance whose fields all hold defaults compares equal to it.
         */
        val defaultInstance: WriteAwayCheckInResponseProvidedProto by lazy { WriteAwayCheckInResponseProvidedProto() }
    }
}
