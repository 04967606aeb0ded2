/*
 * Decodes and merges the habits protobuf message, which holds an optional nested eating-habits
 * message and two optional booleans. decodeWithImpl gathers fields from readMessage into local
 * variables and then constructs the message. protoMergeImpl lays a second message over the
 * receiver, merging the nested message recursively and taking each boolean from the second message
 * when it is set.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle

import pbandk.MessageDecoder

/**
 * The wire field numbers do not follow the constructor order: field 3, the eating habits, is
 * passed first.
 */
internal fun HabitsProto.Companion.decodeWithImpl(u: MessageDecoder): HabitsProto {
    var eatingHabits: com.solveren.contracts.android.usermodel.baselined.lifestyle.habits.EatingHabitsProto? = null
    var hasHealthyHabits: Boolean? = null
    var hasHadShortTermHealthyHabits: Boolean? = null

    val unknownFieldsMap = u.readMessage(HabitsProto.Companion) { _fieldNumber: Int, _fieldValue: Any ->
        when (_fieldNumber) {
            1 -> hasHealthyHabits = _fieldValue as Boolean
            2 -> hasHadShortTermHealthyHabits = _fieldValue as Boolean
            3 -> eatingHabits = _fieldValue as com.solveren.contracts.android.usermodel.baselined.lifestyle.habits.EatingHabitsProto
        }
    }
    return HabitsProto(eatingHabits, hasHealthyHabits, hasHadShortTermHealthyHabits, unknownFieldsMap)
}

@pbandk.Export @pbandk.JsName("habitsProtoOrDefault") fun HabitsProto?.orDefault(): HabitsProto = this ?: HabitsProto.defaultInstance

/**
 * Only null falls back to the receiver. For example, a receiver with true merged with an incoming
 * null stays true, but merged with an incoming false it becomes false.
 */
internal fun HabitsProto.protoMergeImpl(plus: pbandk.Message?): HabitsProto = (plus as? HabitsProto)?.let {
    it.copy(
        eatingHabits = eatingHabits?.plus(it.eatingHabits) ?: it.eatingHabits,
        hasHealthyHabits = it.hasHealthyHabits ?: hasHealthyHabits,
        hasHadShortTermHealthyHabits = it.hasHadShortTermHealthyHabits ?: hasHadShortTermHealthyHabits,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
