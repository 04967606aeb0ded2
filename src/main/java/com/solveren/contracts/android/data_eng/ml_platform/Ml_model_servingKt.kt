/*
 * Turns protobuf wire data, read through pbandk's MessageDecoder, into the meal logging insight
 * and meal bot request and response messages. Each decodeWithImpl starts every field at its
 * default or at null. It hands readMessage a callback that gets one field number and value at a
 * time and stores the value in a local, then builds the message after the decoder returns.
 * Repeated fields gather in a ListWithSize.Builder that is frozen with fixed at the end. The
 * private handlers store values the same way, but into Ref holders that their caller owns, creates
 * before decoding and reads after readMessage finishes.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import com.solveren.contracts.android.data_eng.ml_platform.chat.ChatMessageProto

import com.solveren.contracts.android.billing.BillingIntervalProto
import com.solveren.contracts.android.data_eng.ml_platform.chat.EscalationTypeV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.StingSeverityV1Proto
import com.solveren.contracts.android.data_eng.ml_platform.chat.UserContextProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.measurements.MealDataProto
import com.solveren.contracts.android.usermodel.UserModelProto
import kotlin.jvm.internal.Ref
import kotlin.sequences.Sequence
import pbandk.ByteArr
import pbandk.ListWithSize
import pbandk.MessageDecoder
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto

// Protobuf decoders for the meal logging insight and meal bot messages, plus the
// per-field handlers that store each decoded field value into its holder.
internal fun MealLogContextualInsightV1RequestProto.Body.Companion.decodeWithImpl(_u: MessageDecoder): MealLogContextualInsightV1RequestProto.Body {
    // Fields 1, 2, 3 and 5 are single messages that stay null when absent. Field 4 is the only
    // repeated field.
    var userContext: UserContextProto? = null
    var dietTool: MealDataProto? = null
    var userModel: UserModelProto? = null
    var mealLogContext: ListWithSize.Builder<UserDayProto>? = null
    var asOf: CivilDateTimeProto? = null
    // The callback runs for each field the decoder reads. Numbers the when does not match set
    // nothing here, and the value readMessage returns is passed to the message as unknownFields. A
    // value of the wrong type for its number makes the as cast throw ClassCastException, which
    // ends the decode.
    val unknownFields = _u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userContext = _fieldValue as UserContextProto
            2 -> dietTool = _fieldValue as MealDataProto
            3 -> userModel = _fieldValue as UserModelProto
            // A repeated field arrives as a Sequence. The builder is created on the first delivery
            // and each later delivery is appended, so entries keep their wire order even when they
            // are split across several deliveries.
            4 -> mealLogContext = (mealLogContext ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<UserDayProto> }
            5 -> asOf = _fieldValue as CivilDateTimeProto
        }
    }
    // mealLogContext is still null here if field 4 never appeared, and fixed receives that null as
    // it is.
    return MealLogContextualInsightV1RequestProto.Body(userContext, dietTool, userModel, ListWithSize.Builder.fixed(mealLogContext), asOf, unknownFields)
}
internal fun MealLogContextualInsightV1RequestProto.Companion.decodeWithImpl(_u: MessageDecoder): MealLogContextualInsightV1RequestProto {
    // requestId starts as the empty string, so an absent id and an empty one decode to the same
    // value. body stays null when field 2 is absent.
    var requestId: String = ""
    var body: MealLogContextualInsightV1RequestProto.Body? = null
    val unknownFields = _u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> body = _fieldValue as MealLogContextualInsightV1RequestProto.Body
        }
    }
    return MealLogContextualInsightV1RequestProto(requestId, body, unknownFields)
}
internal fun MealLogContextualInsightV1ResponseProto.Companion.decodeWithImpl(_u: MessageDecoder): MealLogContextualInsightV1ResponseProto {
    var requestId: String = ""
    var createdAtUtc: String = ""
    // An absent type falls back to the enum value for number 0, so type is never null.
    // stingSeverity in the meal bot response works differently.
    var type: MealLoggingInsightTypeProto.Value = MealLoggingInsightTypeProto.Value.fromValue(0)
    var messages: ListWithSize.Builder<String>? = null
    val unknownFields = _u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> createdAtUtc = _fieldValue as String
            3 -> type = _fieldValue as MealLoggingInsightTypeProto.Value
            4 -> messages = (messages ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
        }
    }
    return MealLogContextualInsightV1ResponseProto(requestId, createdAtUtc, type, ListWithSize.Builder.fixed(messages), unknownFields)
}
internal fun MealBotV1RequestProto.Companion.decodeWithImpl(_u: MessageDecoder): MealBotV1RequestProto {
    var requestId: String = ""
    var body: MealBotV1RequestProto.Body? = null
    val unknownFields = _u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> body = _fieldValue as MealBotV1RequestProto.Body
        }
    }
    return MealBotV1RequestProto(requestId, body, unknownFields)
}
internal fun MealBotV1RequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealBotV1RequestProto.Body {
    var accessCode: kotlin.String = ""
    var chatMessageHistory: pbandk.ListWithSize.Builder<ChatMessageProto>? = null
    var mealLogs: pbandk.ListWithSize.Builder<MeasurementDataProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> accessCode = _fieldValue as kotlin.String
            2 -> chatMessageHistory = (chatMessageHistory ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ChatMessageProto> }
            3 -> mealLogs = (mealLogs ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<MeasurementDataProto> }
        }
    }

    // Named arguments tie each local to its constructor parameter, so the call does not depend on
    // parameter order. Both list fields go through fixed even when they are null.
    return MealBotV1RequestProto.Body(accessCode = accessCode, chatMessageHistory = pbandk.ListWithSize.Builder.fixed(chatMessageHistory), mealLogs = pbandk.ListWithSize.Builder.fixed(mealLogs), unknownFields = unknownFields)
}
internal fun MealBotV1ResponseProto.Companion.decodeWithImpl(_u: MessageDecoder): MealBotV1ResponseProto {
    var requestId: String = ""
    var messageId: String = ""
    var messages: ListWithSize.Builder<String>? = null
    var escalationTypes: ListWithSize.Builder<String>? = null
    // shouldEscalate reads false both when it is sent as false and when field 5 is absent, so the
    // two cases cannot be told apart.
    var shouldEscalate: Boolean = false
    // stingSeverity stays null when field 6 is absent, so callers can tell a missing severity from
    // the enum's zero value.
    var stingSeverity: StingSeverityV1Proto.Value? = null
    val unknownFields = _u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> requestId = _fieldValue as String
            2 -> messageId = _fieldValue as String
            3 -> messages = (messages ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            // Escalation types are kept as plain strings here, apart from the
            // EscalationTypeV1Proto enum that decodeWithImplLambda10 stores.
            4 -> escalationTypes = (escalationTypes ?: ListWithSize.Builder()).apply { this += _fieldValue as Sequence<String> }
            5 -> shouldEscalate = _fieldValue as Boolean
            6 -> stingSeverity = _fieldValue as StingSeverityV1Proto.Value
        }
    }
    return MealBotV1ResponseProto(requestId, messageId, ListWithSize.Builder.fixed(messages), ListWithSize.Builder.fixed(escalationTypes), shouldEscalate, stingSeverity, unknownFields)
}
/**
 * Only field 1 is stored. Any other number leaves field1 untouched, so it stays null until a body
 * arrives.
 */
private fun decodeWithImplLambda1(field1: Ref.ObjectRef<ChatCompletionV1RequestProto.Body?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as ChatCompletionV1RequestProto.Body
    }
}
/**
 * field2 receives an EscalationTypeV1Proto enum value and stays null if field 2 never arrives.
 */
private fun decodeWithImplLambda10(field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<EscalationTypeV1Proto.Value?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as EscalationTypeV1Proto.Value
    }
}
private fun decodeWithImplLambda12(requestId: Ref.ObjectRef<String?>, body: Ref.ObjectRef<GrowthEltvV1RequestProto.Body?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> requestId.element = _fieldValue as String
        2 -> body.element = _fieldValue as GrowthEltvV1RequestProto.Body
    }
}
/**
 * Each parameter fieldN receives field number N, for 1 through 11, so adding a field takes a new
 * parameter and a new branch with the matching number. The Double and Boolean values sit in
 * nullable ObjectRefs, so an absent field stays null instead of reading as 0.0 or false.
 */
private fun decodeWithImplLambda14(
    field1: Ref.ObjectRef<String?>,
    field2: Ref.ObjectRef<String?>,
    field3: Ref.ObjectRef<Double?>,
    field4: Ref.ObjectRef<Double?>,
    field5: Ref.ObjectRef<String?>,
    field6: Ref.ObjectRef<String?>,
    field7: Ref.ObjectRef<Boolean?>,
    field8: Ref.ObjectRef<Double?>,
    field9: Ref.ObjectRef<Double?>,
    field10: Ref.ObjectRef<Double?>,
    field11: Ref.ObjectRef<BillingIntervalProto?>,
    fieldNumber: Int,
    _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as Double
        4 -> field4.element = _fieldValue as Double
        5 -> field5.element = _fieldValue as String
        6 -> field6.element = _fieldValue as String
        7 -> field7.element = _fieldValue as Boolean
        8 -> field8.element = _fieldValue as Double
        9 -> field9.element = _fieldValue as Double
        10 -> field10.element = _fieldValue as Double
        11 -> field11.element = _fieldValue as BillingIntervalProto
    }
}
/**
 * field1 is a Ref.DoubleRef, a primitive holder that cannot be null. A missing field 1 therefore
 * reads as whatever the caller put there, unlike the nullable Double holders in
 * decodeWithImplLambda14.
 */
private fun decodeWithImplLambda16(field1: Ref.DoubleRef, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as Double
        2 -> field2.element = _fieldValue as String
    }
}
/**
 * Uses the same request envelope as decodeWithImplLambda12 and decodeWithImplLambda25: the id is
 * in field 1 and the body in field 2.
 */
private fun decodeWithImplLambda18(requestId: Ref.ObjectRef<String?>, body: Ref.ObjectRef<MealLoggingV1RequestProto.Body?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> requestId.element = _fieldValue as String
        2 -> body.element = _fieldValue as MealLoggingV1RequestProto.Body
    }
}
private fun decodeWithImplLambda20(field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, field3: Ref.ObjectRef<MealLoggingUserContextProto?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as MealLoggingUserContextProto
    }
}
/**
 * field1 collects a repeated field as Any? elements, so the caller must cast the entries to the
 * real element type when it builds the message. addAll appends each delivered Sequence to the
 * builder made on first use.
 */
private fun decodeWithImplLambda23(field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = (field1.element ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<Any?>) }
        2 -> field2.element = _fieldValue as String
    }
}
private fun decodeWithImplLambda25(requestId: Ref.ObjectRef<String?>, body: Ref.ObjectRef<MealLoggingV2RequestProto.Body?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> requestId.element = _fieldValue as String
        2 -> body.element = _fieldValue as MealLoggingV2RequestProto.Body
    }
}
// Fields 1 and 2 belong to the same oneof: an image or a text meal log input.
private fun decodeWithImplLambda27(mealLogInput: Ref.ObjectRef<MealLoggingV2RequestProto.Body.MealLogInput<*>?>, field10: Ref.ObjectRef<String?>, field11: Ref.ObjectRef<MealLoggingUserContextProto?>, fieldNumber: Int, _fieldValue: Any) {
    // If both 1 and 2 appear, whichever is read last replaces the other, so only one input is
    // kept. Fields 10 and 11 sit outside the oneof and are stored on their own.
    when (fieldNumber) {
        1 -> mealLogInput.element = MealLoggingV2RequestProto.Body.MealLogInput.MealLogImage(_fieldValue as ByteArr)
        2 -> mealLogInput.element = MealLoggingV2RequestProto.Body.MealLogInput.MealLogText(_fieldValue as String)
        10 -> field10.element = _fieldValue as String
        11 -> field11.element = _fieldValue as MealLoggingUserContextProto
    }
}
/**
 * field1 and field4 are two separate repeated fields, each with its own builder. field3 arrives
 * already decoded as an ErrorDetails message, and a later occurrence replaces an earlier one.
 */
private fun decodeWithImplLambda31(
    field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    field2: Ref.ObjectRef<String?>,
    field3: Ref.ObjectRef<MealLoggingV2ResponseProto.ErrorDetails?>,
    field4: Ref.ObjectRef<ListWithSize.Builder<Any?>?>,
    fieldNumber: Int,
    _fieldValue: Any
) {
    when (fieldNumber) {
        1 -> field1.element = (field1.element ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<Any?>) }
        2 -> field2.element = _fieldValue as String
        3 -> field3.element = _fieldValue as MealLoggingV2ResponseProto.ErrorDetails
        4 -> field4.element = (field4.element ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<Any?>) }
    }
}
/**
 * The error code goes in field1 and a String in field2. Both stay null when absent, with no
 * fallback to the enum's zero value.
 */
private fun decodeWithImplLambda33(field1: Ref.ObjectRef<MealLoggingV2ResponseProto.ErrorDetails.ErrorCode?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as MealLoggingV2ResponseProto.ErrorDetails.ErrorCode
        2 -> field2.element = _fieldValue as String
    }
}
private fun decodeWithImplLambda35(requestId: Ref.ObjectRef<String?>, body: Ref.ObjectRef<TldrV1RequestProto.Body?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> requestId.element = _fieldValue as String
        2 -> body.element = _fieldValue as TldrV1RequestProto.Body
    }
}
/**
 * This mirrors decodeWithImplLambda41 with the numbers swapped: here the repeated field is 2 and
 * the string is 1.
 */
private fun decodeWithImplLambda38(field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = (field2.element ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<Any?>) }
    }
}
private fun decodeWithImplLambda41(field1: Ref.ObjectRef<ListWithSize.Builder<Any?>?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = (field1.element ?: ListWithSize.Builder()).apply { addAll(_fieldValue as Sequence<Any?>) }
        2 -> field2.element = _fieldValue as String
    }
}
/**
 * Two string fields. An absent one stays null rather than empty, unlike the decodeWithImpl
 * functions above, which start strings at the empty string.
 */
private fun decodeWithImplLambda43(field1: Ref.ObjectRef<String?>, field2: Ref.ObjectRef<String?>, fieldNumber: Int, _fieldValue: Any) {
    when (fieldNumber) {
        1 -> field1.element = _fieldValue as String
        2 -> field2.element = _fieldValue as String
    }
}
// Handler for a message without fields: every decoded value is ignored.
private fun decodeWithImplLambda45(fieldNumber: Int, _fieldValue: Any) {
}
