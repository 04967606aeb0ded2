/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that carries the inputs of a
 * report request together with its results. The inputs are user context, user model, days, goal,
 * chat history, report type and delivery date. The results are report text, push notification
 * title and message, suggested replies, latency, a success flag and an error message. The data
 * class holds the values. Its companion object provides the decoder entry point and a
 * MessageDescriptor that maps each of the 16 wire field numbers to a name, a type, a JSON key and
 * a property getter.
 */
package com.solveren.contracts.android.events.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.UserDayProto
import com.solveren.contracts.android.data_eng.ml_platform.WYWReportTypeEnumProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.contracts.android.usermodel.baselined.goals.WeightLossGoalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to its protobuf default, so a no-argument construction equals an empty
 * decoded message. The constructor order does not follow the wire numbers: latencyMs is declared
 * before the strings numbered 10–12 but has number 13. Positional construction must therefore
 * follow this parameter list, not the field numbers.
 */
@Export
data class WinYourWeekResponseProvidedProto(
    val requestId: String = "",
    val accessCode: String = "",
    val userContext: UserContextProto? = null,
    val userModel: UserModelProto? = null,
    val userDays: List<UserDayProto> = emptyList(),
    val reportDeliveryDate: CivilDateProto? = null,
    val reportType: WYWReportTypeEnumProto.Value = WYWReportTypeEnumProto.Value.fromValue(0),
    val weightLossGoal: WeightLossGoalProto? = null,
    val chatMessageHistory: List<ChatMessageProto> = emptyList(),
    val latencyMs: Float = 0.0f,
    val success: Boolean = false,
    val suggestedReplies: List<String> = emptyList(),
    val winYourWeekReport: String? = null,
    val pushNotificationTitle: String? = null,
    val pushNotificationMessage: String? = null,
    val errorMessage: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and returns a new message instead of changing this one,
     * because every property is a val.
     */
    override operator fun plus(other: Message?): WinYourWeekResponseProvidedProto = protoMergeImpl(other)
    /**
     * Computes the encoded size on first access only and caches it; this is sound because the
     * instance cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Each instance returns the companion's descriptor, so all messages of this type share one
     * field table.
     */
    override val descriptor: MessageDescriptor<WinYourWeekResponseProvidedProto> get() = Companion.descriptor
    companion object : Message.Companion<WinYourWeekResponseProvidedProto> {
        /**
         * Builds one shared all-defaults instance lazily, only when it is first requested.
         */
        val defaultInstance by lazy { WinYourWeekResponseProvidedProto() }
        /**
         * Decoding is delegated to decodeWithImpl. Together with the descriptor, this lets the
         * companion serve wherever a Message.Companion is expected, as UserContextProto.Companion
         * does for field 3.
         */
        override fun decodeWith(u: MessageDecoder): WinYourWeekResponseProvidedProto = WinYourWeekResponseProvidedProto.decodeWithImpl(u)
        /**
         * The descriptor is initialised eagerly. Each field passes a property reference to
         * descriptor rather than its value, because descriptor is still unassigned while this list
         * is being built. The capacity of 16 matches the number of fields added.
         */
        override val descriptor: MessageDescriptor<WinYourWeekResponseProvidedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.ml_platform.WinYourWeekResponseProvidedProto",
                messageClass = WinYourWeekResponseProvidedProto::class,
                messageCompanion = this,
                buildList(16) {
                    // name is the protobuf field name, jsonName is the key used in JSON, and value
                    // is the getter read on encode. This string has no presence tracking, so an
                    // empty request id cannot be told apart from an unset one.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "request_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "requestId",
                        value = WinYourWeekResponseProvidedProto::requestId
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = WinYourWeekResponseProvidedProto::accessCode
                    ))
                    // Message-typed fields take the nested type's companion so the nested message
                    // can be decoded. A null property means the field was not set.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_context",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = UserContextProto.Companion
                        ),
                        jsonName = "userContext",
                        value = WinYourWeekResponseProvidedProto::userContext
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_model",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = UserModelProto.Companion
                        ),
                        jsonName = "userModel",
                        value = WinYourWeekResponseProvidedProto::userModel
                    ))
                    // A repeated message field: each list element is encoded as its own entry
                    // under number 5, an empty list writes nothing, and list order is kept.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_days",
                        number = 5,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = UserDayProto.Companion
                        )
                    ),
                        jsonName = "userDays",
                        value = WinYourWeekResponseProvidedProto::userDays
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "report_delivery_date",
                        number = 6,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto.Companion
                        ),
                        jsonName = "reportDeliveryDate",
                        value = WinYourWeekResponseProvidedProto::reportDeliveryDate
                    ))
                    // The enum is stored on the wire as its integer number. The default is the
                    // value for number 0, which proto3 omits when encoding.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "report_type",
                        number = 7,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = WYWReportTypeEnumProto.Value.Companion
                        ),
                        jsonName = "reportType",
                        value = WinYourWeekResponseProvidedProto::reportType
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "weight_loss_goal",
                        number = 8,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = WeightLossGoalProto.Companion
                        ),
                        jsonName = "weightLossGoal",
                        value = WinYourWeekResponseProvidedProto::weightLossGoal
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "chat_message_history",
                        number = 9,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = ChatMessageProto.Companion
                        )
                    ),
                        jsonName = "chatMessageHistory",
                        value = WinYourWeekResponseProvidedProto::chatMessageHistory
                    ))
                    // hasPresence = true matches the nullable String? property: null is left out,
                    // while an empty string is still written. Readers can therefore tell an empty
                    // report from a missing one. Fields 11, 12 and 15 behave the same way.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "win_your_week_report",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "winYourWeekReport",
                        value = WinYourWeekResponseProvidedProto::winYourWeekReport
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "push_notification_title",
                        number = 11,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pushNotificationTitle",
                        value = WinYourWeekResponseProvidedProto::pushNotificationTitle
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "push_notification_message",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pushNotificationMessage",
                        value = WinYourWeekResponseProvidedProto::pushNotificationMessage
                    ))
                    // latencyMs has number 13 even though the constructor declares it before the
                    // strings numbered 10–12. Its default of 0.0f is indistinguishable from an
                    // unset value.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "latency_ms",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "latencyMs",
                        value = WinYourWeekResponseProvidedProto::latencyMs
                    ))
                    // With no presence tracking, an explicit false and an absent field 14 both
                    // decode as false.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "success",
                        number = 14,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "success",
                        value = WinYourWeekResponseProvidedProto::success
                    ))
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "error_message",
                        number = 15,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "errorMessage",
                        value = WinYourWeekResponseProvidedProto::errorMessage
                    ))
                    // suggested_replies has the highest number, 16. It is a repeated string:
                    // elements are encoded in list order, and an empty list writes nothing.
                    add(FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "suggested_replies",
                        number = 16,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "suggestedReplies",
                        value = WinYourWeekResponseProvidedProto::suggestedReplies
                    ))
                }
            )
    }
}
