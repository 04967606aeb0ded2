/*
 * Builds UpgradedCoachingProto from a decoder, returns a shared default for null references and
 * merges two instances field by field. Decoding sets nine nullable locals by field number, so any
 * field absent on the wire stays null.
 */
@file:JvmName("Upgraded_coachingKt")

package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun UpgradedCoachingProto.Companion.decodeWithImpl(u: MessageDecoder): UpgradedCoachingProto {
    var lastActivatedTime: Timestamp? = null
    var active: Boolean? = null
    var allowDms: Boolean? = null
    var hasIntroVideoCall: Boolean? = null
    var maxCallsPerPeriod: Int? = null
    var maxCallsPeriodType: UpgradedCoachingProto.PeriodType? = null
    var maxCallsPeriodLength: Int? = null
    var coachInstructions: String? = null
    var completedCoachingSurvey: Boolean? = null

    // Field numbers 1 to 9 map to the locals, and a repeated number overwrites the earlier value.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> active = _fieldValue as Boolean?
            2 -> lastActivatedTime = _fieldValue as Timestamp?
            3 -> allowDms = _fieldValue as Boolean?
            4 -> hasIntroVideoCall = _fieldValue as Boolean?
            5 -> maxCallsPerPeriod = _fieldValue as Int?
            6 -> maxCallsPeriodType = _fieldValue as UpgradedCoachingProto.PeriodType?
            7 -> maxCallsPeriodLength = _fieldValue as Int?
            8 -> coachInstructions = _fieldValue as String?
            9 -> completedCoachingSurvey = _fieldValue as Boolean?
        }
    }

    // The arguments are positional, so their order must match the constructor's parameter list.
    // Several share the type Boolean? or Int?, so a swapped pair would still compile.
    return UpgradedCoachingProto(
        lastActivatedTime,
        active,
        allowDms,
        hasIntroVideoCall,
        maxCallsPerPeriod,
        maxCallsPeriodType,
        maxCallsPeriodLength,
        coachInstructions,
        completedCoachingSurvey,
        unknownFields)
}

@Export
@JsName("orDefaultUpgradedCoachingProto")
public fun UpgradedCoachingProto?.orDefault(): UpgradedCoachingProto = this ?: UpgradedCoachingProto.defaultInstance

/**
 * Each scalar takes the other message's value when it is non-null: maxCallsPerPeriod 3 merged with
 * null stays 3, and merged with 5 becomes 5. lastActivatedTime is merged through Timestamp.plus
 * only when this one is set.
 */
internal fun UpgradedCoachingProto.protoMergeImpl(plus: Message?): UpgradedCoachingProto = (plus as?
UpgradedCoachingProto)?.let {
    it.copy(
        lastActivatedTime = lastActivatedTime?.plus(it.lastActivatedTime) ?: it.lastActivatedTime, 
        active = it.active ?: active,
        allowDms = it.allowDms ?: allowDms,
        hasIntroVideoCall = it.hasIntroVideoCall ?: hasIntroVideoCall,
        maxCallsPerPeriod = it.maxCallsPerPeriod ?: maxCallsPerPeriod,
        maxCallsPeriodType = it.maxCallsPeriodType ?: maxCallsPeriodType,
        maxCallsPeriodLength = it.maxCallsPeriodLength ?: maxCallsPeriodLength,
        coachInstructions = it.coachInstructions ?: coachInstructions,
        completedCoachingSurvey = it.completedCoachingSurvey ?: completedCoachingSurvey,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
