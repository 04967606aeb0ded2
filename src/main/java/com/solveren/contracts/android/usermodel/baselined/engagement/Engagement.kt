/*
 * Decodes, defaults and merges the engagement message, which groups app-open timing, course
 * progress, coin, motivation and two enum settings. It follows the same pattern as the nested
 * messages. Decoding keeps one local per field number and makes a single constructor call. Merging
 * recurses into message fields and prefers the later message for scalars and enums.
 */
package com.solveren.contracts.android.usermodel.baselined.engagement

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun EngagementProto.Companion.decodeWithImpl(u: MessageDecoder): EngagementProto {
    var lastAppOpenTime: Timestamp? = null
    var courseProgress: CourseProgressProto? = null
    var noomcoin: NoomcoinProto? = null
    var planConfidence: PlanConfidenceProto.Value? = null
    var programPace: ProgramPaceProto.Value? = null
    var motivation: MotivationProto? = null
    var daysSinceLastAppOpen: Int? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> lastAppOpenTime = _fieldValue as Timestamp
            2 -> courseProgress = _fieldValue as CourseProgressProto
            3 -> noomcoin = _fieldValue as NoomcoinProto
            // Enum fields arrive as Value objects and are cast directly.
            4 -> planConfidence = _fieldValue as PlanConfidenceProto.Value
            5 -> programPace = _fieldValue as ProgramPaceProto.Value
            6 -> motivation = _fieldValue as MotivationProto
            7 -> daysSinceLastAppOpen = _fieldValue as Int
        }
    }

    return EngagementProto(
        lastAppOpenTime = lastAppOpenTime,
        courseProgress = courseProgress,
        noomcoin = noomcoin,
        motivation = motivation,
        planConfidence = planConfidence,
        programPace = programPace,
        daysSinceLastAppOpen = daysSinceLastAppOpen,
        unknownFields = unknownFields
    )
}

@Export
@JsName("copyOrDefaultEngagementProto")
fun EngagementProto?.orDefault() = this ?: EngagementProto.defaultInstance

/**
 * Returns the receiver unchanged when plus is null or is not an EngagementProto.
 */
internal fun EngagementProto.protoMergeImpl(plus: Message?): EngagementProto = (plus as? EngagementProto)?.let {
    // Message fields merge recursively. For example, a receiver courseProgress whose module has
    // moduleId "a", merged with a plus courseProgress whose module has only programId "p", yields
    // a module with both values.
    it.copy(
        lastAppOpenTime = lastAppOpenTime?.plus(plus.lastAppOpenTime) ?: plus.lastAppOpenTime,
        courseProgress = courseProgress?.plus(plus.courseProgress) ?: plus.courseProgress,
        noomcoin = noomcoin?.plus(plus.noomcoin) ?: plus.noomcoin,
        motivation = motivation?.plus(plus.motivation) ?: plus.motivation,
        planConfidence = plus.planConfidence ?: planConfidence,
        programPace = plus.programPace ?: programPace,
        daysSinceLastAppOpen = plus.daysSinceLastAppOpen ?: daysSinceLastAppOpen,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
