/*
 * Decodes, defaults and merges the partner service's request and response messages. Each
 * decodeWithImpl passes a field callback to MessageDecoder.readMessage and keeps the latest value
 * for each known field number in locals that start as zero, empty or null. It then builds the
 * message together with the unknown fields that readMessage returns. orDefault replaces a null
 * reference with the type's defaultInstance. protoMergeImpl starts from a copy of the right-hand
 * message, merges nested messages, appends repeated fields left then right, and joins unknown
 * fields with +.
 */
package com.solveren.contracts.android.backend.partner.service

import com.solveren.contracts.android.backend.partner.model.GoLiveProto
import com.solveren.contracts.android.backend.partner.model.PartnerProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * body stays null when field 1 never arrives, so callers can tell a missing body from an empty
 * PartnerProto.
 */
internal fun PartnerCreateRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerCreateRequestProto {
    var body: PartnerProto? = null

    // readMessage calls the lambda once for each field it reads; field numbers that match no
    // branch of the when are ignored here and are left to readMessage, whose return value becomes
    // unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            // The cast relies on readMessage handing over a PartnerProto for field 1 and throws
            // ClassCastException if it does not; if field 1 occurs twice, the later value replaces
            // the earlier one in this local.
            1 -> body = reader as PartnerProto
        }
    }

    return PartnerCreateRequestProto(body = body, unknownFields = unknownFields)
}

/**
 * Every overload is named orDefault in Kotlin, so JsName gives each exported one a distinct
 * JavaScript name; a null receiver yields the shared defaultInstance, and a non-null one is
 * returned unchanged.
 */
@Export
@JsName("orDefaultPartnerCreateRequestProto")
public fun PartnerCreateRequestProto?.orDefault(): PartnerCreateRequestProto = this ?: PartnerCreateRequestProto.defaultInstance

/**
 * Returns this unchanged when plus is null or another message type. Otherwise the result is a copy
 * of plus, so any field not listed in copy keeps the right-hand value.
 */
internal fun PartnerCreateRequestProto.protoMergeImpl(plus: Message?): PartnerCreateRequestProto = (plus as? PartnerCreateRequestProto)?.let {
    // If this has no body, plus's body is taken as is; otherwise PartnerProto's plus combines them
    // with this on the left. Unknown fields are joined with this's set as the left operand.
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * id stays 0 when field 1 is absent, and the result is the same as an explicit 0 on the wire.
 */
internal fun PartnerUpdateRequestProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerUpdateRequestProto {
    var id: Int = 0
    var body: PartnerProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            // The local id is passed on as partnerId when the message is built.
            1 -> id = reader as Int
            2 -> body = reader as PartnerProto
        }
    }

    return PartnerUpdateRequestProto(partnerId = id, body = body, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultPartnerUpdateRequestProto")
public fun PartnerUpdateRequestProto?.orDefault(): PartnerUpdateRequestProto = this ?: PartnerUpdateRequestProto.defaultInstance

/**
 * partnerId always comes from plus: merging this with partnerId 7 and plus with partnerId 0 gives
 * 0. Only body and unknown fields combine both sides.
 */
internal fun PartnerUpdateRequestProto.protoMergeImpl(plus: Message?): PartnerUpdateRequestProto = (plus as? PartnerUpdateRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * partner is null unless field 1 is read, and a repeated field 1 keeps the last value.
 */
internal fun PartnerResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerResponseProto {
    var partner: PartnerProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> partner = reader as PartnerProto
        }
    }

    return PartnerResponseProto(partner = partner, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultPartnerResponseProto")
public fun PartnerResponseProto?.orDefault(): PartnerResponseProto = this ?: PartnerResponseProto.defaultInstance

/**
 * Same nested rule as body above: a missing left partner takes the right one, and otherwise the
 * two are merged through PartnerProto's plus.
 */
internal fun PartnerResponseProto.protoMergeImpl(plus: Message?): PartnerResponseProto = (plus as? PartnerResponseProto)?.let {
    it.copy(
        partner = partner?.plus(it.partner) ?: it.partner,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun PartnerListResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerListResponseProto {
    // The builder is created only when the first field-1 chunk arrives.
    var partners: ListWithSize.Builder<PartnerProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            // Each occurrence of field 1 delivers a Sequence that is appended in arrival order, so
            // partners split across several occurrences end up in one list.
            1 -> partners = (partners ?: ListWithSize.Builder()).apply { this += reader as Sequence<PartnerProto> }
        }
    }

    // fixed turns the builder, which is still null if field 1 never arrived, into the list stored
    // on the message.
    return PartnerListResponseProto(partners = ListWithSize.Builder.fixed(partners), unknownFields = unknownFields)
}

@Export
@JsName("orDefaultPartnerListResponseProto")
public fun PartnerListResponseProto?.orDefault(): PartnerListResponseProto = this ?: PartnerListResponseProto.defaultInstance

/**
 * Concatenation keeps order and does not remove duplicates: this [A, B] merged with plus [C] gives
 * [A, B, C].
 */
internal fun PartnerListResponseProto.protoMergeImpl(plus: Message?): PartnerListResponseProto = (plus as? PartnerListResponseProto)?.let {
    it.copy(
        partners = partners + it.partners,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * A single Int field; it defaults to 0 and the last occurrence wins.
 */
internal fun DeletePartnerRequestProto.Companion.decodeWithImpl(u: MessageDecoder): DeletePartnerRequestProto {
    var id: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> id = reader as Int
        }
    }

    return DeletePartnerRequestProto(partnerId = id, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultDeletePartnerRequestProto")
public fun DeletePartnerRequestProto?.orDefault(): DeletePartnerRequestProto = this ?: DeletePartnerRequestProto.defaultInstance

/**
 * With only a scalar field, merging keeps plus's partnerId and combines just the unknown fields.
 */
internal fun DeletePartnerRequestProto.protoMergeImpl(plus: Message?): DeletePartnerRequestProto = (plus as? DeletePartnerRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1's string is stored as partnerName; when it is absent the name stays "".
 */
internal fun GetPartnerByNameRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerByNameRequestProto {
    var name: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> name = reader as String
        }
    }

    return GetPartnerByNameRequestProto(partnerName = name, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetPartnerByNameRequestProto")
public fun GetPartnerByNameRequestProto?.orDefault(): GetPartnerByNameRequestProto = this ?: GetPartnerByNameRequestProto.defaultInstance

/**
 * partnerName comes from plus even when plus's value is "".
 */
internal fun GetPartnerByNameRequestProto.protoMergeImpl(plus: Message?): GetPartnerByNameRequestProto = (plus as? GetPartnerByNameRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * upid is read from field 1 and is "" if missing.
 */
internal fun GetPartnerByUpidRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerByUpidRequestProto {
    var upid: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> upid = reader as String
        }
    }

    return GetPartnerByUpidRequestProto(upid = upid, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetPartnerByUpidRequestProto")
public fun GetPartnerByUpidRequestProto?.orDefault(): GetPartnerByUpidRequestProto = this ?: GetPartnerByUpidRequestProto.defaultInstance

internal fun GetPartnerByUpidRequestProto.protoMergeImpl(plus: Message?): GetPartnerByUpidRequestProto = (plus as? GetPartnerByUpidRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The message has no known fields: the callback ignores every call, so content reaches the result
 * only through readMessage's returned unknown fields.
 */
internal fun GetAllPartnersRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetAllPartnersRequestProto {


    val unknownFields = u.readMessage(this) { _, _ -> }

    return GetAllPartnersRequestProto(unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetAllPartnersRequestProto")
public fun GetAllPartnersRequestProto?.orDefault(): GetAllPartnersRequestProto = this ?: GetAllPartnersRequestProto.defaultInstance

/**
 * Nothing but unknown fields can be combined for this type.
 */
internal fun GetAllPartnersRequestProto.protoMergeImpl(plus: Message?): GetAllPartnersRequestProto = (plus as? GetAllPartnersRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The two string fields are independent; a missing one stays "" without affecting the other.
 */
internal fun GetPartnersByConfigValueRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnersByConfigValueRequestProto {
    var configKey: String = ""
    var configValue: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> configKey = reader as String
            2 -> configValue = reader as String
        }
    }

    return GetPartnersByConfigValueRequestProto(configKey = configKey, configValue = configValue, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetPartnersByConfigValueRequestProto")
public fun GetPartnersByConfigValueRequestProto?.orDefault(): GetPartnersByConfigValueRequestProto = this ?: GetPartnersByConfigValueRequestProto.defaultInstance

/**
 * Both strings come from plus: this ("k1", "v1") merged with plus ("", "v2") gives ("", "v2").
 */
internal fun GetPartnersByConfigValueRequestProto.protoMergeImpl(plus: Message?): GetPartnersByConfigValueRequestProto = (plus as? GetPartnersByConfigValueRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same shape as the delete request: one Int field stored as partnerId.
 */
internal fun GetPartnerByIdRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerByIdRequestProto {
    var id: Int = 0

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> id = reader as Int
        }
    }

    return GetPartnerByIdRequestProto(partnerId = id, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetPartnerByIdRequestProto")
public fun GetPartnerByIdRequestProto?.orDefault(): GetPartnerByIdRequestProto = this ?: GetPartnerByIdRequestProto.defaultInstance

internal fun GetPartnerByIdRequestProto.protoMergeImpl(plus: Message?): GetPartnerByIdRequestProto = (plus as? GetPartnerByIdRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * slug is read from field 1 and is "" if absent.
 */
internal fun GetPartnerBySlugRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerBySlugRequestProto {
    var slug: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> slug = reader as String
        }
    }

    return GetPartnerBySlugRequestProto(slug = slug, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetPartnerBySlugRequestProto")
public fun GetPartnerBySlugRequestProto?.orDefault(): GetPartnerBySlugRequestProto = this ?: GetPartnerBySlugRequestProto.defaultInstance

/**
 * slug comes from plus; only unknown fields are merged.
 */
internal fun GetPartnerBySlugRequestProto.protoMergeImpl(plus: Message?): GetPartnerBySlugRequestProto = (plus as? GetPartnerBySlugRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same accumulating pattern as the partner list, with Int elements; one occurrence may carry
 * several ids in its Sequence.
 */
internal fun PartnerIdListResponseProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerIdListResponseProto {
    var partnerIds: ListWithSize.Builder<Int>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> partnerIds = (partnerIds ?: ListWithSize.Builder()).apply { this += reader as Sequence<Int> }
        }
    }

    return PartnerIdListResponseProto(partnerIds = ListWithSize.Builder.fixed(partnerIds), unknownFields = unknownFields)
}

@Export
@JsName("orDefaultPartnerIdListResponseProto")
public fun PartnerIdListResponseProto?.orDefault(): PartnerIdListResponseProto = this ?: PartnerIdListResponseProto.defaultInstance

/**
 * Ids are appended: [1, 2] merged with [2, 3] gives [1, 2, 2, 3].
 */
internal fun PartnerIdListResponseProto.protoMergeImpl(plus: Message?): PartnerIdListResponseProto = (plus as? PartnerIdListResponseProto)?.let {
    it.copy(
        partnerIds = partnerIds + it.partnerIds,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is read into fileLocation and is stored as location.
 */
internal fun GetPartnersByEligibilityFileLocationRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnersByEligibilityFileLocationRequestProto {
    var fileLocation: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> fileLocation = reader as String
        }
    }

    return GetPartnersByEligibilityFileLocationRequestProto(location = fileLocation, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetPartnersByEligibilityFileLocationRequestProto")
public fun GetPartnersByEligibilityFileLocationRequestProto?.orDefault(): GetPartnersByEligibilityFileLocationRequestProto = this ?: GetPartnersByEligibilityFileLocationRequestProto.defaultInstance

internal fun GetPartnersByEligibilityFileLocationRequestProto.protoMergeImpl(plus: Message?): GetPartnersByEligibilityFileLocationRequestProto = (plus as? GetPartnersByEligibilityFileLocationRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * key starts as the enum value that fromValue returns for number 0. The three optional fields
 * start as null, so a missing field is kept apart from false or "".
 */
internal fun MigrateEligibilityKeyRequestProto.Body.Companion.decodeWithImpl(u: MessageDecoder): MigrateEligibilityKeyRequestProto.Body {
    var key: PartnerProto.EligibilityKeyProto.Value = PartnerProto.EligibilityKeyProto.Value.fromValue(0)
    var isDryRun: Boolean? = null
    var mergeRowsIfNeeded: Boolean? = null
    var partnerNameConfirmation: String? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            // The enum cast assumes readMessage has already mapped the wire number to a Value.
            1 -> key = reader as PartnerProto.EligibilityKeyProto.Value
            // Once read, isDryRun holds a real Boolean, so even a false value counts as set when
            // merging.
            2 -> isDryRun = reader as Boolean
            3 -> mergeRowsIfNeeded = reader as Boolean
            4 -> partnerNameConfirmation = reader as String
        }
    }

    // The local key becomes newEligibilityKey.
    return MigrateEligibilityKeyRequestProto.Body(newEligibilityKey = key, isDryRun = isDryRun, mergeRowsIfNeeded = mergeRowsIfNeeded, partnerNameConfirmation = partnerNameConfirmation, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultMigrateEligibilityKeyRequestProto.Body")
public fun MigrateEligibilityKeyRequestProto.Body?.orDefault(): MigrateEligibilityKeyRequestProto.Body = this ?: MigrateEligibilityKeyRequestProto.Body.defaultInstance

/**
 * For each optional field, plus's value is used when set and this's is kept otherwise: this
 * isDryRun true with plus null gives true, and with plus false gives false. newEligibilityKey is
 * not listed, so plus's key always wins.
 */
internal fun MigrateEligibilityKeyRequestProto.Body.protoMergeImpl(plus: Message?): MigrateEligibilityKeyRequestProto.Body = (plus as? MigrateEligibilityKeyRequestProto.Body)?.let {
    it.copy(
        isDryRun = it.isDryRun ?: isDryRun,
        mergeRowsIfNeeded = it.mergeRowsIfNeeded ?: mergeRowsIfNeeded,
        partnerNameConfirmation = it.partnerNameConfirmation ?: partnerNameConfirmation,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * partnerId defaults to 0 and body to null until their fields arrive.
 */
internal fun MigrateEligibilityKeyRequestProto.Companion.decodeWithImpl(u: MessageDecoder): MigrateEligibilityKeyRequestProto {
    var partnerId: Int = 0
    var body: MigrateEligibilityKeyRequestProto.Body? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> partnerId = reader as Int
            // Field 2 is decoded as the nested Body, so the optional-field handling above applies
            // inside it.
            2 -> body = reader as MigrateEligibilityKeyRequestProto.Body
        }
    }

    return MigrateEligibilityKeyRequestProto(partnerId = partnerId, body = body, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultMigrateEligibilityKeyRequestProto")
public fun MigrateEligibilityKeyRequestProto?.orDefault(): MigrateEligibilityKeyRequestProto = this ?: MigrateEligibilityKeyRequestProto.defaultInstance

/**
 * partnerId comes from plus. A missing left body takes plus's body, and otherwise Body's plus
 * combines them.
 */
internal fun MigrateEligibilityKeyRequestProto.protoMergeImpl(plus: Message?): MigrateEligibilityKeyRequestProto = (plus as? MigrateEligibilityKeyRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is read into the local name but is stored in the message property.
 */
internal fun MigrateEligibilityKeyResponseProto.Error.Companion.decodeWithImpl(u: MessageDecoder): MigrateEligibilityKeyResponseProto.Error {
    var name: String = ""
    var eligibilityRowIds: ListWithSize.Builder<Int>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> name = reader as String
            // Row ids from repeated occurrences of field 2 are added to one builder in arrival
            // order.
            2 -> eligibilityRowIds = (eligibilityRowIds ?: ListWithSize.Builder()).apply { this += reader as Sequence<Int> }
        }
    }

    return MigrateEligibilityKeyResponseProto.Error(message = name, eligibilityRowIds = ListWithSize.Builder.fixed(eligibilityRowIds), unknownFields = unknownFields)
}

@Export
@JsName("orDefaultMigrateEligibilityKeyResponseProto.Error")
public fun MigrateEligibilityKeyResponseProto.Error?.orDefault(): MigrateEligibilityKeyResponseProto.Error = this ?: MigrateEligibilityKeyResponseProto.Error.defaultInstance

/**
 * message comes from plus, while row id lists are appended left then right.
 */
internal fun MigrateEligibilityKeyResponseProto.Error.protoMergeImpl(plus: Message?): MigrateEligibilityKeyResponseProto.Error = (plus as? MigrateEligibilityKeyResponseProto.Error)?.let {
    it.copy(
        eligibilityRowIds = eligibilityRowIds + it.eligibilityRowIds,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

internal fun MigrateEligibilityKeyResponseProto.Companion.decodeWithImpl(u: MessageDecoder): MigrateEligibilityKeyResponseProto {
    // success stays false unless field 1 is read, so a missing flag is treated the same as false.
    var success: Boolean = false
    var errors: ListWithSize.Builder<MigrateEligibilityKeyResponseProto.Error>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> success = reader as Boolean
            // Each field-2 chunk adds decoded Error messages to the builder in order.
            2 -> errors = (errors ?: ListWithSize.Builder()).apply { this += reader as Sequence<MigrateEligibilityKeyResponseProto.Error> }
        }
    }

    return MigrateEligibilityKeyResponseProto(success = success, errors = ListWithSize.Builder.fixed(errors), unknownFields = unknownFields)
}

@Export
@JsName("orDefaultMigrateEligibilityKeyResponseProto")
public fun MigrateEligibilityKeyResponseProto?.orDefault(): MigrateEligibilityKeyResponseProto = this ?: MigrateEligibilityKeyResponseProto.defaultInstance

/**
 * success comes from plus, and the two errors lists are joined in order, so no error from either
 * side is lost.
 */
internal fun MigrateEligibilityKeyResponseProto.protoMergeImpl(plus: Message?): MigrateEligibilityKeyResponseProto = (plus as? MigrateEligibilityKeyResponseProto)?.let {
    it.copy(
        errors = errors + it.errors,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Field 1 is read into the local name but is stored as accessCode.
 */
internal fun GetPartnerNameByAccessCodeRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerNameByAccessCodeRequestProto {
    var name: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> name = reader as String
        }
    }

    return GetPartnerNameByAccessCodeRequestProto(accessCode = name, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetPartnerNameByAccessCodeRequestProto")
public fun GetPartnerNameByAccessCodeRequestProto?.orDefault(): GetPartnerNameByAccessCodeRequestProto = this ?: GetPartnerNameByAccessCodeRequestProto.defaultInstance

internal fun GetPartnerNameByAccessCodeRequestProto.protoMergeImpl(plus: Message?): GetPartnerNameByAccessCodeRequestProto = (plus as? GetPartnerNameByAccessCodeRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The response's name defaults to "" when field 1 is absent.
 */
internal fun GetPartnerNameByAccessCodeResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerNameByAccessCodeResponseProto {
    var name: String = ""

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> name = reader as String
        }
    }

    return GetPartnerNameByAccessCodeResponseProto(name = name, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGetPartnerNameByAccessCodeResponseProto")
public fun GetPartnerNameByAccessCodeResponseProto?.orDefault(): GetPartnerNameByAccessCodeResponseProto = this ?: GetPartnerNameByAccessCodeResponseProto.defaultInstance

/**
 * name comes from plus; only unknown fields are joined.
 */
internal fun GetPartnerNameByAccessCodeResponseProto.protoMergeImpl(plus: Message?): GetPartnerNameByAccessCodeResponseProto = (plus as? GetPartnerNameByAccessCodeResponseProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * body is null unless field 1 carries a GoLiveProto; a repeated field 1 keeps the last value.
 */
internal fun GoLiveRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GoLiveRequestProto {
    var body: GoLiveProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, reader ->
        when (fieldNumber) {
            1 -> body = reader as GoLiveProto
        }
    }

    return GoLiveRequestProto(body = body, unknownFields = unknownFields)
}

@Export
@JsName("orDefaultGoLiveRequestProto")
public fun GoLiveRequestProto?.orDefault(): GoLiveRequestProto = this ?: GoLiveRequestProto.defaultInstance

/**
 * Same body rule as the other wrappers, using GoLiveProto's plus when the left side has a body.
 */
internal fun GoLiveRequestProto.protoMergeImpl(plus: Message?): GoLiveRequestProto = (plus as? GoLiveRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
