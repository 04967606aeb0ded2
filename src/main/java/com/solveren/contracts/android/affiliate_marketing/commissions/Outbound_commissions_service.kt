/*
 * Provides null-to-default helpers, wire decoding and merging for the payee commission request and
 * response messages, using the pbandk protobuf runtime. Each companion decodeWithImpl passes a
 * callback to MessageDecoder.readMessage, which calls it with a field number and a decoded value.
 * The callback stores that value in a local variable, and the message is then built from those
 * locals plus the unknown fields that readMessage returns. Each protoMergeImpl starts from a copy
 * of the incoming message: nested messages merge through plus, set optional scalars win over this
 * message's values, and repeated fields and unknown fields are combined with +. A null argument,
 * or a message of another type, returns the receiver unchanged.
 */
package com.solveren.contracts.android.affiliate_marketing.commissions

import pbandk.Export
import pbandk.JsName

/**
 * Returns the receiver, or the shared default instance when it is null, so callers can read fields
 * without null checks. Every overload in this group has the Kotlin name orDefault, so each one
 * gets its own JsName to keep the exported JavaScript names distinct.
 */
@Export
@JsName(name = "orDefaultGetCommissionsForPayeeRequestProto")
public fun GetCommissionsForPayeeRequestProto?.orDefault(): GetCommissionsForPayeeRequestProto =
    this ?: GetCommissionsForPayeeRequestProto.defaultInstance

/**
 * The nested Body type needs a name separate from its outer message's helper, or both exports
 * would have the same JavaScript name.
 */
@Export
@JsName(name = "orDefaultBody_GetCommissionsForPayeeRequestProto")
public fun GetCommissionsForPayeeRequestProto.Body?.orDefault(): GetCommissionsForPayeeRequestProto.Body =
    this ?: GetCommissionsForPayeeRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultGetAllTimeCommissionTotalForPayeeRequestProto")
public fun GetAllTimeCommissionTotalForPayeeRequestProto?.orDefault(): GetAllTimeCommissionTotalForPayeeRequestProto =
    this ?: GetAllTimeCommissionTotalForPayeeRequestProto.defaultInstance

@Export
@JsName(name = "orDefaultBody_GetAllTimeCommissionTotalForPayeeRequestProto")
public fun GetAllTimeCommissionTotalForPayeeRequestProto.Body?.orDefault(): GetAllTimeCommissionTotalForPayeeRequestProto.Body =
    this ?: GetAllTimeCommissionTotalForPayeeRequestProto.Body.defaultInstance

@Export
@JsName(name = "orDefaultGetCommissionsForPayeeResponseProto")
public fun GetCommissionsForPayeeResponseProto?.orDefault(): GetCommissionsForPayeeResponseProto =
    this ?: GetCommissionsForPayeeResponseProto.defaultInstance

@Export
@JsName(name = "orDefaultGetAllTimeCommissionTotalForPayeeResponseProto")
public fun GetAllTimeCommissionTotalForPayeeResponseProto?.orDefault(): GetAllTimeCommissionTotalForPayeeResponseProto =
    this ?: GetAllTimeCommissionTotalForPayeeResponseProto.defaultInstance

/**
 * This is the only helper exported under the plain name orDefault; any other type given that same
 * JsName would clash with it.
 */
@Export
@JsName(name = "orDefault")
public fun PayeeIdTypeEnumProto?.orDefault(): PayeeIdTypeEnumProto =
    this ?: PayeeIdTypeEnumProto.defaultInstance

/**
 * The body stays null when field 1 never arrives. The callback keeps the last value it is given,
 * and field numbers not matched in the when are not stored in any local.
 */
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto {
    var body: com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Body? =
        null
    // Passing the companion as this gives readMessage the descriptor it uses to decode each field,
    // which is why the casts below can assume the value's type.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Body
        }
    }
    return GetCommissionsForPayeeRequestProto(body, unknownFields)
}

/**
 * When both bodies are present they are merged with plus. When this body is null the incoming one
 * is used, and when the incoming one is null the copy keeps null and the elvis falls back to
 * it.body, which is also null.
 */
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto =
    (plus as? com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * Because copy starts from the incoming Body, fields not listed here (payeeId, payeeIdType) always
 * take the incoming values, even when those are defaults. Paging fields prefer the incoming value
 * when it is set: this pageSize 50 with incoming null gives 50, and incoming 20 gives 20.
 */
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Body =
    (plus as? com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Body)?.let {
        it.copy(
            afterRecognizedTime = afterRecognizedTime?.plus(it.afterRecognizedTime) ?: it.afterRecognizedTime,
            beforeRecognizedTime = beforeRecognizedTime?.plus(it.beforeRecognizedTime) ?: it.beforeRecognizedTime,
            pageSize = it.pageSize ?: pageSize,
            pageToken = it.pageToken ?: pageToken,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Suppress("RemoveExplicitTypeArguments")
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeRequestProto.Body {
    // An absent field 1 leaves payeeId as an empty string, and an absent field 2 leaves the enum
    // at wire value 0.
    var payeeId: kotlin.String = ""
    var payeeIdType: com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto.PayeeIdType =
        com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto.PayeeIdType.fromValue(0)
    // Paging fields and time bounds are nullable, so an unset field can be told apart from 0 or
    // the epoch, and the merge above can keep an existing value.
    var pageSize: kotlin.Int? = null
    var pageToken: kotlin.Int? = null
    var afterRecognizedTime: pbandk.wkt.Timestamp? = null
    var beforeRecognizedTime: pbandk.wkt.Timestamp? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> payeeId = _fieldValue as kotlin.String
            2 -> payeeIdType = _fieldValue as com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto.PayeeIdType
            3 -> pageSize = _fieldValue as kotlin.Int
            4 -> pageToken = _fieldValue as kotlin.Int
            5 -> afterRecognizedTime = _fieldValue as pbandk.wkt.Timestamp
            6 -> beforeRecognizedTime = _fieldValue as pbandk.wkt.Timestamp
        }
    }
    // The argument order follows the Body constructor, not the field numbers: the timestamps
    // (fields 5 and 6) come before pageSize and pageToken (fields 3 and 4). Each swapped pair has
    // the same type, so reordering them would still compile but would silently exchange the
    // values.
    return GetCommissionsForPayeeRequestProto.Body(
        payeeId,
        payeeIdType,
        afterRecognizedTime,
        beforeRecognizedTime,
        pageSize,
        pageToken,
        unknownFields
    )
}

/**
 * This decodes the total request in the same way as the list request: the body is null when field
 * 1 is absent.
 */
@Suppress("RemoveExplicitTypeArguments")
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto {
    var body: com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Body? =
        null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Body
        }
    }
    return GetAllTimeCommissionTotalForPayeeRequestProto(body, unknownFields)
}

/**
 * The merge rule is the same as for the list request: nested bodies merge with plus, or the
 * non-null one is taken.
 */
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto =
    (plus as? com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto)?.let {
        it.copy(
            body = body?.plus(it.body) ?: it.body,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

/**
 * The incoming copy supplies payeeId and payeeIdType unconditionally. areRecognized takes the
 * incoming value only when it is set, so an unset incoming flag keeps this message's true or
 * false.
 */
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Body.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Body =
    (plus as? com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Body)?.let {
        it.copy(
            areRecognized = it.areRecognized ?: areRecognized,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Suppress("RemoveExplicitTypeArguments")
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Body.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeRequestProto.Body {
    var payeeId: kotlin.String = ""
    var payeeIdType: com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto.PayeeIdType =
        com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto.PayeeIdType.fromValue(0)
    // A nullable Boolean lets an absent field 3 stay distinct from an explicit false.
    var areRecognized: kotlin.Boolean? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> payeeId = _fieldValue as kotlin.String
            2 -> payeeIdType = _fieldValue as com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto.PayeeIdType
            3 -> areRecognized = _fieldValue as kotlin.Boolean
        }
    }
    // Positional arguments follow the constructor order payeeId, payeeIdType, areRecognized, then
    // unknown fields.
    return GetAllTimeCommissionTotalForPayeeRequestProto.Body(
        payeeId,
        payeeIdType,
        areRecognized,
        unknownFields
    )
}

@Suppress("RemoveExplicitTypeArguments")
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeResponseProto {
    // The builder is created lazily on the first field-1 callback. Each callback delivers a
    // sequence of records that is appended in arrival order, so records spread across several
    // occurrences of field 1 all end up in one list.
    var commissionRecords: pbandk.ListWithSize.Builder<CommissionProto>? =
        null
    var pageToken: kotlin.Int? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> commissionRecords =
                (commissionRecords ?: pbandk.ListWithSize.Builder()).apply { plusAssign(_fieldValue as kotlin.sequences.Sequence<CommissionProto>) }

            // The page token is nullable, so the absence of a next page is kept as null rather
            // than 0.
            2 -> pageToken = _fieldValue as kotlin.Int
        }
    }
    // fixed converts the builder into the final list, and it receives null when no records
    // arrived.
    return GetCommissionsForPayeeResponseProto(
        pbandk.ListWithSize.Builder.fixed(commissionRecords),
        pageToken,
        unknownFields
    )
}

/**
 * Records are concatenated with this message's first: two records merged with three gives five, in
 * that order. pageToken takes the incoming value when it is set, otherwise this one's.
 */
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeResponseProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeResponseProto =
    (plus as? com.solveren.contracts.android.affiliate_marketing.commissions.GetCommissionsForPayeeResponseProto)?.let {
        it.copy(
            commissionRecords = commissionRecords + it.commissionRecords,
            pageToken = it.pageToken ?: pageToken,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Suppress("RemoveExplicitTypeArguments")
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeResponseProto {
    // The total stays null when field 1 is absent.
    var allTimeCommissionTotal: com.solveren.contracts.android.lib.MoneyProto? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> allTimeCommissionTotal = _fieldValue as com.solveren.contracts.android.lib.MoneyProto
        }
    }
    return GetAllTimeCommissionTotalForPayeeResponseProto(allTimeCommissionTotal, unknownFields)
}

/**
 * When both totals are present they are combined through plus. When this total is null the
 * incoming total is used as is.
 */
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeResponseProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeResponseProto =
    (plus as? com.solveren.contracts.android.affiliate_marketing.commissions.GetAllTimeCommissionTotalForPayeeResponseProto)?.let {
        it.copy(
            allTimeCommissionTotal = allTimeCommissionTotal?.plus(it.allTimeCommissionTotal) ?: it.allTimeCommissionTotal,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

@Suppress("RemoveExplicitTypeArguments")
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto {
    // This message declares no fields, so the callback ignores every value, and the result carries
    // only the unknown fields that readMessage returns.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PayeeIdTypeEnumProto(unknownFields)
}

/**
 * With no declared fields, merging only combines the two maps of unknown fields.
 */
internal fun com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto =
    (plus as? com.solveren.contracts.android.affiliate_marketing.commissions.PayeeIdTypeEnumProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
