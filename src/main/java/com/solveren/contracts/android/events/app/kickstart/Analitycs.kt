/*
 * Supplies the null fallback, merge and decode helpers for eight Kickstart analytics event
 * messages, and each message uses the same three-function pattern. Decoding gives a MessageDecoder
 * a callback that stores field 1 in a local variable, which starts at the enum's zero value. The
 * message is then built from that local and the unknown fields that readMessage returns. Four of
 * the messages declare no fields, so their callbacks ignore everything and the unknown fields are
 * their only content. Merging never mixes field values: a same-typed argument supplies them all,
 * and any other argument leaves the receiver as it is.
 */
package com.solveren.contracts.android.events.app.kickstart

import com.solveren.contracts.android.events.app.reading_goal.ReadingGoalEnumProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultForKickstartOffboardingReadingGoalScreenCTATappedProto")
public fun KickstartOffboardingReadingGoalScreenCTATappedProto?.orDefault(): KickstartOffboardingReadingGoalScreenCTATappedProto = this ?: KickstartOffboardingReadingGoalScreenCTATappedProto.defaultInstance

// Keeps the other message's field values and combines the unknown fields of both.
internal fun KickstartOffboardingReadingGoalScreenCTATappedProto.protoMergeImpl(plus: Message?): KickstartOffboardingReadingGoalScreenCTATappedProto = (plus as? KickstartOffboardingReadingGoalScreenCTATappedProto)?.let {
    // The result takes readingGoal from plus even when plus holds the zero value, so merging a
    // default message over a set one gives the default goal. In the Kotlin map sum, plus's entry
    // wins when both maps carry the same field number.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * Decodes one message from u. readMessage calls the callback for each field it reads and returns
 * the unknown fields it collected.
 */
internal fun KickstartOffboardingReadingGoalScreenCTATappedProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartOffboardingReadingGoalScreenCTATappedProto {
    // Starting at the zero value means a payload without field 1 still builds a complete message.
    // For example, empty input decodes to readingGoal = fromValue(0).
    var readingGoal: ReadingGoalEnumProto.Value = ReadingGoalEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 repeats, each occurrence overwrites the last, so the final one wins. The
            // cast throws ClassCastException if the decoder delivers any other type. Other field
            // numbers fall through the when and change nothing.
            1 -> readingGoal = _fieldValue as ReadingGoalEnumProto.Value
        }
    }

    return KickstartOffboardingReadingGoalScreenCTATappedProto(readingGoal, unknownFields)
}

@Export
@JsName("orDefaultForKickstartOffboardingCalorieGoalScreenCTATappedProto")
public fun KickstartOffboardingCalorieGoalScreenCTATappedProto?.orDefault(): KickstartOffboardingCalorieGoalScreenCTATappedProto = this ?: KickstartOffboardingCalorieGoalScreenCTATappedProto.defaultInstance

/**
 * This follows the same rule as the reading-goal merge: a null plus, or a plus of another message
 * type, returns this unchanged.
 */
internal fun KickstartOffboardingCalorieGoalScreenCTATappedProto.protoMergeImpl(plus: Message?): KickstartOffboardingCalorieGoalScreenCTATappedProto = (plus as? KickstartOffboardingCalorieGoalScreenCTATappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun KickstartOffboardingCalorieGoalScreenCTATappedProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartOffboardingCalorieGoalScreenCTATappedProto {
    // Without field 1 in the input, this zero value reaches the constructor.
    var calorieGoal: KickstartOffboardingCalorieGoalScreenCTATappedProto.CalorieGoal = KickstartOffboardingCalorieGoalScreenCTATappedProto.CalorieGoal.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Only field number 1 is read, and the last occurrence wins.
            1 -> calorieGoal = _fieldValue as KickstartOffboardingCalorieGoalScreenCTATappedProto.CalorieGoal
        }
    }

    return KickstartOffboardingCalorieGoalScreenCTATappedProto(calorieGoal, unknownFields)
}

@Export
@JsName("orDefaultForKickstartOffboardingTreatDayScreenCTATappedProto")
public fun KickstartOffboardingTreatDayScreenCTATappedProto?.orDefault(): KickstartOffboardingTreatDayScreenCTATappedProto = this ?: KickstartOffboardingTreatDayScreenCTATappedProto.defaultInstance

/**
 * If plus is a different message type, its unknown fields are dropped along with everything else.
 */
internal fun KickstartOffboardingTreatDayScreenCTATappedProto.protoMergeImpl(plus: Message?): KickstartOffboardingTreatDayScreenCTATappedProto = (plus as? KickstartOffboardingTreatDayScreenCTATappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun KickstartOffboardingTreatDayScreenCTATappedProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartOffboardingTreatDayScreenCTATappedProto {
    // Defaults to CTAButtonType.fromValue(0) until field 1 is decoded.
    var ctaButtonType: KickstartOffboardingTreatDayScreenCTATappedProto.CTAButtonType = KickstartOffboardingTreatDayScreenCTATappedProto.CTAButtonType.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The cast relies on the decoder producing a CTAButtonType for field 1, and it throws
            // otherwise.
            1 -> ctaButtonType = _fieldValue as KickstartOffboardingTreatDayScreenCTATappedProto.CTAButtonType
        }
    }

    return KickstartOffboardingTreatDayScreenCTATappedProto(ctaButtonType, unknownFields)
}

@Export
@JsName("orDefaultForKickstartSideMenuOptOutTappedProto")
public fun KickstartSideMenuOptOutTappedProto?.orDefault(): KickstartSideMenuOptOutTappedProto = this ?: KickstartSideMenuOptOutTappedProto.defaultInstance

/**
 * This message has no declared fields, so a merge only combines the two unknown-field maps.
 */
internal fun KickstartSideMenuOptOutTappedProto.protoMergeImpl(plus: Message?): KickstartSideMenuOptOutTappedProto = (plus as? KickstartSideMenuOptOutTappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun KickstartSideMenuOptOutTappedProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartSideMenuOptOutTappedProto {

    // The callback discards every field it receives, so only the unknown fields that readMessage
    // returns reach the constructor.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return KickstartSideMenuOptOutTappedProto(unknownFields)
}

@Export
@JsName("orDefaultForKickstartOffboardingEarlyTransitionScreenCTATappedProto")
public fun KickstartOffboardingEarlyTransitionScreenCTATappedProto?.orDefault(): KickstartOffboardingEarlyTransitionScreenCTATappedProto = this ?: KickstartOffboardingEarlyTransitionScreenCTATappedProto.defaultInstance

/**
 * The field value comes from plus, and the unknown fields come from both messages, in the same way
 * as the other merges.
 */
internal fun KickstartOffboardingEarlyTransitionScreenCTATappedProto.protoMergeImpl(plus: Message?): KickstartOffboardingEarlyTransitionScreenCTATappedProto = (plus as? KickstartOffboardingEarlyTransitionScreenCTATappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun KickstartOffboardingEarlyTransitionScreenCTATappedProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartOffboardingEarlyTransitionScreenCTATappedProto {
    // Holds the zero CTAButtonType, so a message without field 1 decodes to that value.
    var ctaButtonType: KickstartOffboardingEarlyTransitionScreenCTATappedProto.CTAButtonType = KickstartOffboardingEarlyTransitionScreenCTATappedProto.CTAButtonType.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The last field 1 in the input decides ctaButtonType.
            1 -> ctaButtonType = _fieldValue as KickstartOffboardingEarlyTransitionScreenCTATappedProto.CTAButtonType
        }
    }

    return KickstartOffboardingEarlyTransitionScreenCTATappedProto(ctaButtonType, unknownFields)
}

@Export
@JsName("orDefaultForKickstartOffboadingFinalModalCTATappedProto")
public fun KickstartOffboadingFinalModalCTATappedProto?.orDefault(): KickstartOffboadingFinalModalCTATappedProto = this ?: KickstartOffboadingFinalModalCTATappedProto.defaultInstance

/**
 * With no declared fields, the merge result differs from plus only in the combined unknown fields.
 */
internal fun KickstartOffboadingFinalModalCTATappedProto.protoMergeImpl(plus: Message?): KickstartOffboadingFinalModalCTATappedProto = (plus as? KickstartOffboadingFinalModalCTATappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun KickstartOffboadingFinalModalCTATappedProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartOffboadingFinalModalCTATappedProto {

    // No field is handled, and the result depends only on readMessage's unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return KickstartOffboadingFinalModalCTATappedProto(unknownFields)
}

@Export
@JsName("orDefaultForKickstartOffboardingTransitionScreenCTATappedProto")
public fun KickstartOffboardingTransitionScreenCTATappedProto?.orDefault(): KickstartOffboardingTransitionScreenCTATappedProto = this ?: KickstartOffboardingTransitionScreenCTATappedProto.defaultInstance

/**
 * A null plus, or one of another type, returns this as it is.
 */
internal fun KickstartOffboardingTransitionScreenCTATappedProto.protoMergeImpl(plus: Message?): KickstartOffboardingTransitionScreenCTATappedProto = (plus as? KickstartOffboardingTransitionScreenCTATappedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun KickstartOffboardingTransitionScreenCTATappedProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartOffboardingTransitionScreenCTATappedProto {

    // Like the other field-less messages, decoding keeps only the unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return KickstartOffboardingTransitionScreenCTATappedProto(unknownFields)
}

@Export
@JsName("orDefaultForKickstartOffboardingTransitionScreenViewedProto")
public fun KickstartOffboardingTransitionScreenViewedProto?.orDefault(): KickstartOffboardingTransitionScreenViewedProto = this ?: KickstartOffboardingTransitionScreenViewedProto.defaultInstance

/**
 * Combines unknown fields from both messages when plus has this type, and otherwise returns this.
 */
internal fun KickstartOffboardingTransitionScreenViewedProto.protoMergeImpl(plus: Message?): KickstartOffboardingTransitionScreenViewedProto = (plus as? KickstartOffboardingTransitionScreenViewedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

internal fun KickstartOffboardingTransitionScreenViewedProto.Companion.decodeWithImpl(u: MessageDecoder): KickstartOffboardingTransitionScreenViewedProto {

    // The callback ignores every field, so empty input gives a message with whatever empty
    // unknown-field value readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ -> }

    return KickstartOffboardingTransitionScreenViewedProto(unknownFields)
}
