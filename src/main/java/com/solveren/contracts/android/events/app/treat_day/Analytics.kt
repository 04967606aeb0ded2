/*
 * Decodes, defaults and merges the treat-day article-closed analytics event, which holds two enum
 * fields. Decoding starts both fields at their number-0 entries and overwrites them when field 1
 * or 2 appears, so a repeated field keeps its last value.
 */
package com.solveren.contracts.android.events.app.treat_day

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@PublishedApi
internal fun TreatDayArticleClosedProto.Companion.decodeWithImpl(u: MessageDecoder): TreatDayArticleClosedProto {
    var ctaActionType: TreatDayArticleClosedProto.CTAActionType = TreatDayArticleClosedProto.CTAActionType.fromValue(0)
    var sourceType: TreatDayArticleClosedProto.SourceType = TreatDayArticleClosedProto.SourceType.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> ctaActionType = _fieldValue as TreatDayArticleClosedProto.CTAActionType
            2 -> sourceType = _fieldValue as TreatDayArticleClosedProto.SourceType
        }
    }

    return TreatDayArticleClosedProto(
        cta = ctaActionType,
        source = sourceType,
        unknownFields = unknownFields
    )
}

@JsName("orDefault")
@Export
public fun TreatDayArticleClosedProto?.orDefault(): TreatDayArticleClosedProto = this ?: TreatDayArticleClosedProto.defaultInstance

@PublishedApi
internal fun TreatDayArticleClosedProto.protoMergeImpl(plus: Message?): TreatDayArticleClosedProto = (plus as? TreatDayArticleClosedProto)?.let {
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
