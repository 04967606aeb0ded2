/*
 * Decodes and merges the daily-content request and list messages over pbandk's MessageDecoder, and
 * gives null-tolerant orDefault accessors. Each decoder holds fields in locals at their proto3
 * defaults while readMessage dispatches by field number, then builds the message once at the end.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.backend.curriculum.model.ContentItemProto

import pbandk.Export
import pbandk.JsName

/**
 * ---- DailyContentRequestProto decoder ----
 */
internal fun DailyContentRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DailyContentRequestProto {
    // Absent fields stay empty, and a repeated field number keeps the last value read.
    var accessCode: String = ""
    var stepType: String = ""
    var date: String = ""
    // Field numbers not matched below are collected into the returned unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = fieldValue as String
            2 -> stepType = fieldValue as String
            3 -> date = fieldValue as String
        }
    }
    return DailyContentRequestProto(accessCode, stepType, date, unknownFields)
}

/**
 * A null receiver gets the shared default instance.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@Export
@JsName("orDefaultRequestCompanion")
fun DailyContentRequestProto?.orDefault(): DailyContentRequestProto = this ?: DailyContentRequestProto.defaultInstance

/**
 * ---- DailyContentRequestProto protoMerge implementation ----
 */
internal fun DailyContentRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.curriculum.service.DailyContentRequestProto = (plus as? com.solveren.contracts.android.backend.curriculum.service.DailyContentRequestProto)?.let {
    // Scalar fields come wholesale from plus, even empty ones: accessCode "a" merged with a plus
    // holding "" gives "". A null or differently typed plus returns this unchanged.
    it.copy(
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@Export
@JsName("orDefaultContentListResponseCompanion")
fun DailyContentListProto?.orDefault(): DailyContentListProto = this ?: DailyContentListProto.defaultInstance

/**
 * ---- DailyContentListProto protoMerge implementation ----
 */
internal fun DailyContentListProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.backend.curriculum.service.DailyContentListProto = (plus as? com.solveren.contracts.android.backend.curriculum.service.DailyContentListProto)?.let {
    // Lists concatenate with this one first, so 2 items merged with 3 gives 5.
    it.copy(
        contentItems = contentItems + plus.contentItems,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

/**
 * ---- DailyContentListProto decoder ----
 */
@Suppress("UNCHECKED_CAST")
internal fun DailyContentListProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): DailyContentListProto {
    var contentItems: pbandk.ListWithSize.Builder<ContentItemProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The builder is created on the first field 1, and each later occurrence appends its
            // item sequence to it.
            1 -> contentItems = (contentItems ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<ContentItemProto> }
        }
    }

    return DailyContentListProto(contentItems = pbandk.ListWithSize.Builder.fixed(contentItems), unknownFields = unknownFields)
}
