/*
 * Decodes, defaults and merges PremiumWorkoutPlanProto and its nested FitonWorkoutPlan,
 * WorkoutDuration and WorkoutIntensity messages through pbandk. The outer message holds a
 * FitonWorkoutPlan in field 8, and that plan's fields 2 and 3 hold the Value types nested in the
 * two field-less wrapper messages. Each orDefault maps null to that type's shared default
 * instance. Each protoMergeImpl lets set values from the incoming message override this one while
 * joining unknown fields.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.premium.ProjectMoveProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * Fields start null, so a field missing from the input stays unset rather than defaulted.
 */
internal fun PremiumWorkoutPlanProto.Companion.decodeWithImpl(u: MessageDecoder): PremiumWorkoutPlanProto {
    var lastActiveTimestamp: Timestamp? = null
    var locale: LocaleProto? = null
    var fitonWorkoutPlan: PremiumWorkoutPlanProto.FitonWorkoutPlan? = null
    var active: Boolean? = null
    var eligible: Boolean? = null
    var configured: Boolean? = null
    var url: String? = null
    var projectMoveFocusArea: ProjectMoveProto.FocusArea? = null

    // A field number seen twice keeps the later value. Numbers 1 to 8 are cast to their declared
    // types, and a mismatched type throws ClassCastException. Any other number is left for the
    // unknownFields map that readMessage returns.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                active = fieldValue as Boolean
            }
            2 -> {
                eligible = fieldValue as Boolean
            }
            3 -> {
                lastActiveTimestamp = fieldValue as Timestamp
            }
            4 -> {
                configured = fieldValue as Boolean
            }
            5 -> {
                locale = fieldValue as LocaleProto
            }
            6 -> {
                url = fieldValue as String
            }
            7 -> {
                projectMoveFocusArea = fieldValue as ProjectMoveProto.FocusArea
            }
            8 -> {
                fitonWorkoutPlan = fieldValue as PremiumWorkoutPlanProto.FitonWorkoutPlan
            }
        }
    }

    // Constructor arguments are positional, so their order (timestamp, locale, plan, then the
    // scalars and focus area) must match the constructor, not field numbers 1 to 8.
    return PremiumWorkoutPlanProto(lastActiveTimestamp, locale, fitonWorkoutPlan, active, eligible, configured, url, projectMoveFocusArea, unknownFields)
}

@JsName("orDefaultPremiumWorkoutPlanProto")
@Export
fun PremiumWorkoutPlanProto?.orDefault(): PremiumWorkoutPlanProto =
    this ?: PremiumWorkoutPlanProto.defaultInstance

/**
 * A null plus, or one of another type, returns this unchanged.
 */
internal fun PremiumWorkoutPlanProto.protoMergeImpl(plus: Message?): PremiumWorkoutPlanProto =
    (plus as? PremiumWorkoutPlanProto)?.let {
        // Timestamp, locale and fitonWorkoutPlan merge recursively when both sides hold one;
        // otherwise the result takes whichever side is set. The scalars, url and
        // projectMoveFocusArea take plus's value when it is non-null, so url "a" merged with null
        // keeps "a". unknownFields entries from plus replace those with equal keys.
        it.copy(
            lastActiveTimestamp = lastActiveTimestamp?.plus(it.lastActiveTimestamp) ?: it.lastActiveTimestamp,
            locale = locale?.plus(it.locale) ?: it.locale,
            fitonWorkoutPlan = fitonWorkoutPlan?.plus(it.fitonWorkoutPlan) ?: it.fitonWorkoutPlan,
            active = it.active ?: active,
            eligible = it.eligible ?: eligible,
            configured = it.configured ?: configured,
            url = it.url ?: url,
            projectMoveFocusArea = it.projectMoveFocusArea ?: projectMoveFocusArea,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@JsName("orDefaultPremiumWorkoutPlanProtoFitonWorkoutPlan")
@Export
fun PremiumWorkoutPlanProto.FitonWorkoutPlan?.orDefault(): PremiumWorkoutPlanProto.FitonWorkoutPlan =
    this ?: PremiumWorkoutPlanProto.FitonWorkoutPlan.defaultInstance

/**
 * Only scalar fields exist here, so each is replaced by plus's non-null value: planId 3 merged
 * with null stays 3, and merged with 7 becomes 7.
 */
internal fun PremiumWorkoutPlanProto.FitonWorkoutPlan.protoMergeImpl(plus: Message?): PremiumWorkoutPlanProto.FitonWorkoutPlan =
    (plus as? PremiumWorkoutPlanProto.FitonWorkoutPlan)?.let {
        it.copy(
            hasDumbbells = it.hasDumbbells ?: hasDumbbells,
            workoutDuration = it.workoutDuration ?: workoutDuration,
            workoutIntensity = it.workoutIntensity ?: workoutIntensity,
            planId = it.planId ?: planId,
            configured = it.configured ?: configured,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * WorkoutDuration declares no fields, so the when block has no branches and the message keeps only
 * the unknownFields that readMessage returns.
 */
internal fun PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Companion.decodeWithImpl(u: MessageDecoder): PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration {

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {

        }
    }

    return PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration(unknownFields)
}

@JsName("orDefaultPremiumWorkoutPlanProtoFitonWorkoutPlanWorkoutDuration")
@Export
fun PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration?.orDefault(): PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration =
    this ?: PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.defaultInstance

/**
 * Merging a field-less message only joins the two unknownFields maps, with plus's entries winning
 * on equal keys.
 */
internal fun PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.protoMergeImpl(plus: Message?): PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration =
    (plus as? PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * This has the same shape as WorkoutDuration: no field numbers are handled, so only unknownFields
 * survive decoding.
 */
internal fun PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Companion.decodeWithImpl(u: MessageDecoder): PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity {

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {

        }
    }

    return PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity(unknownFields)
}

@JsName("orDefaultPremiumWorkoutPlanProtoFitonWorkoutPlanWorkoutIntensity")
@Export
fun PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity?.orDefault(): PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity =
    this ?: PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.defaultInstance

internal fun PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.protoMergeImpl(plus: Message?): PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity =
    (plus as? PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun PremiumWorkoutPlanProto.FitonWorkoutPlan.Companion.decodeWithImpl(u: MessageDecoder): PremiumWorkoutPlanProto.FitonWorkoutPlan {
    var hasDumbbells: Boolean? = null
    // These hold the nested Value types, not the WorkoutDuration or WorkoutIntensity wrapper
    // messages themselves.
    var workoutDuration: PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value? = null
    var workoutIntensity: PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Value? = null
    var planId: Int? = null
    var configured: Boolean? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> {
                hasDumbbells = fieldValue as Boolean
            }
            2 -> {
                workoutDuration = fieldValue as PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutDuration.Value
            }
            3 -> {
                workoutIntensity = fieldValue as PremiumWorkoutPlanProto.FitonWorkoutPlan.WorkoutIntensity.Value
            }
            4 -> {
                planId = fieldValue as Int
            }
            5 -> {
                configured = fieldValue as Boolean
            }
        }
    }

    // Arguments follow the constructor's order, which here happens to match field numbers 1 to 5.
    return PremiumWorkoutPlanProto.FitonWorkoutPlan(hasDumbbells, workoutDuration, workoutIntensity, planId, configured, unknownFields)
}
