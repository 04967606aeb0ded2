/*
 * Decodes, defaults and merges LifestyleProto values. The decoder gathers wire fields into locals
 * before building one immutable message. orDefault replaces null with the shared default. The
 * merge combines two messages field by field, and values set in the argument take precedence.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

@Suppress("UNCHECKED_CAST")
internal fun LifestyleProto.Companion.decodeWithImpl(u: MessageDecoder): LifestyleProto {
    // Each local starts as null, so a field missing from the input stays unset in the result.
    var habits: HabitsProto? = null
    var reasonsForWeightGain: ReasonsForWeightGainProto? = null
    var dietaryPreferences: DietaryPreferencesProto? = null
    var periodEndReason: ListWithSize.Builder<PeriodEndReasonEnumProto>? = null
    var busyness: BusynessProto.Value? = null
    var isNursing: Boolean? = null
    var menstruates: Boolean? = null
    var menopauseStatus: MenopauseStatusProto.Value? = null
    var needsWayToFitWeightLossToLifestyle: Boolean? = null
    var tracksInsulin: Boolean? = null
    // The lambda runs once for each field in input order, and unrecognised fields come back as the
    // returned map. A scalar that appears twice keeps its last value because each occurrence
    // reassigns the local.
    val unknownFields: Map<Int, UnknownField> = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> busyness = fieldValue as BusynessProto.Value
            2 -> isNursing = fieldValue as Boolean
            3 -> habits = fieldValue as HabitsProto
            4 -> reasonsForWeightGain = fieldValue as ReasonsForWeightGainProto
            5 -> menstruates = fieldValue as Boolean
            6 -> menopauseStatus = fieldValue as MenopauseStatusProto.Value
            7 -> needsWayToFitWeightLossToLifestyle = fieldValue as Boolean
            8 -> dietaryPreferences = fieldValue as DietaryPreferencesProto
            9 -> tracksInsulin = fieldValue as Boolean
            // The builder is created only on the first occurrence and then reused, so every
            // field-10 entry appends its sequence in input order.
            10 -> periodEndReason = (periodEndReason ?: ListWithSize.Builder()).apply {
                    this += fieldValue as Sequence<PeriodEndReasonEnumProto>
                }
            else -> Unit
        }
    }
    return LifestyleProto(
        habits = habits,
        reasonsForWeightGain = reasonsForWeightGain,
        dietaryPreferences = dietaryPreferences,
        periodEndReason = ListWithSize.Builder.fixed(periodEndReason),
        busyness = busyness,
        isNursing = isNursing,
        menstruates = menstruates,
        menopauseStatus = menopauseStatus,
        needsWayToFitWeightLossToLifestyle = needsWayToFitWeightLossToLifestyle,
        tracksInsulin = tracksInsulin,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultLifestyleProto")
public fun LifestyleProto?.orDefault(): LifestyleProto = this ?: LifestyleProto.defaultInstance

/**
 * A null or non-Lifestyle argument returns this unchanged. Nested messages merge through plus when
 * both sides are set; otherwise the argument's value is used. For example, isNursing true merged
 * with null stays true, but merged with false becomes false. Lists keep this message's elements
 * followed by the argument's, and an unknown field number present on both sides keeps the
 * argument's entry.
 */
internal fun LifestyleProto.protoMergeImpl(plus: Message?): LifestyleProto = (plus as? LifestyleProto)?.let {
        this.copy(
            habits = this.habits?.plus(it.habits) ?: it.habits,
            reasonsForWeightGain = this.reasonsForWeightGain?.plus(it.reasonsForWeightGain) ?: it.reasonsForWeightGain,
            dietaryPreferences = this.dietaryPreferences?.plus(it.dietaryPreferences) ?: it.dietaryPreferences,
            periodEndReason = this.periodEndReason + it.periodEndReason,
            busyness = it.busyness ?: this.busyness,
            isNursing = it.isNursing ?: this.isNursing,
            menstruates = it.menstruates ?: this.menstruates,
            menopauseStatus = it.menopauseStatus ?: this.menopauseStatus,
            needsWayToFitWeightLossToLifestyle = it.needsWayToFitWeightLossToLifestyle ?:
                this.needsWayToFitWeightLossToLifestyle,
            tracksInsulin = it.tracksInsulin ?: this.tracksInsulin,
            unknownFields = this.unknownFields + it.unknownFields
        )
    } ?: this
