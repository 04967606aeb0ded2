/*
 * Supplies the null-default, merge and decode logic for the partner-mapping protobuf messages, one
 * set of three functions per message type. Decoding goes through MessageDecoder.readMessage, which
 * passes each field number and its decoded value to a callback that overwrites a local variable.
 * The locals start at proto3 defaults and go to the message constructor together with the unknown
 * fields that readMessage returns. Merging copies the incoming message and keeps the receiver's
 * oneof or nested message where the incoming one is absent. It also merges nested messages
 * recursively and concatenates repeated fields and unknown fields.
 */
package com.solveren.contracts.android.backend.partner_mapping

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp


/**
 * Returns the receiver, or the shared defaultInstance when the receiver is null; the JsName gives
 * each of these same-named orDefault overloads its own JavaScript name, since JavaScript cannot
 * tell overloads apart.
 */
@Export
@JsName("orDefaultForPartnerSlugEnumProto")
fun PartnerSlugEnumProto?.orDefault(): PartnerSlugEnumProto = this ?: PartnerSlugEnumProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerSlugEnumProto.protoMergeImpl(plus: Message?): PartnerSlugEnumProto = (plus as? PartnerSlugEnumProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerSlugEnumProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerSlugEnumProto {
    // This message has no known fields, so the callback does nothing and the decoder's result is
    // kept only as unknown fields.
    val unknownFields = u.readMessage(this) { _, _ -> }
    return PartnerSlugEnumProto(unknownFields)
}


@Export
@JsName("orDefaultForGetPartnerMappingForUserRequestProto")
fun GetPartnerMappingForUserRequestProto?.orDefault(): GetPartnerMappingForUserRequestProto = this ?: GetPartnerMappingForUserRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingForUserRequestProto.protoMergeImpl(plus: Message?): GetPartnerMappingForUserRequestProto = (plus as? GetPartnerMappingForUserRequestProto)?.let {
    // identifier is a oneof, so the incoming case replaces the receiver's whenever it is set, and
    // a null incoming identifier keeps the receiver's; for example, a receiver holding
    // AccessCode("a") merged with a plus that has no identifier keeps AccessCode("a"), while
    // partnerSlug always comes from the copied incoming message.
    it.copy(identifier = plus.identifier ?: identifier, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerMappingForUserRequestProto {
    // Starts at the enum's 0 value, so a message without field 3 decodes to it, and identifier
    // stays null when neither field 1 nor field 2 appears.
    var partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0)
    var identifier: GetPartnerMappingForUserRequestProto.Identifier<*>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Fields 1 and 2 share the identifier oneof
            1 -> identifier = GetPartnerMappingForUserRequestProto.Identifier.AccessCode(_fieldValue as kotlin.String)
            // Assignments overwrite, so whichever of fields 1 and 2 comes last on the wire decides
            // the case: bytes holding field 1 and then field 2 yield PartnerUserId.
            2 -> identifier = GetPartnerMappingForUserRequestProto.Identifier.PartnerUserId(_fieldValue as kotlin.String)
            // Each cast throws ClassCastException if the decoder delivers another type for this
            // number, and numbers without a branch are ignored because the when has no else.
            3 -> partnerSlug = _fieldValue as PartnerSlugEnumProto.Value
        }
    }
    return GetPartnerMappingForUserRequestProto(partnerSlug, identifier, unknownFields)
}


@Export
@JsName("orDefaultForPartnerUserMappingDataProto")
fun PartnerUserMappingDataProto?.orDefault(): PartnerUserMappingDataProto = this ?: PartnerUserMappingDataProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingDataProto.protoMergeImpl(plus: Message?): PartnerUserMappingDataProto = (plus as? PartnerUserMappingDataProto)?.let {
    // Same merge as the slug message: id, slug and userId all come from the incoming copy, even
    // when they hold defaults.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingDataProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerUserMappingDataProto {
    // Strings default to empty, as in proto3, so a missing id and an empty id decode alike.
    var id: String = ""
    var slug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0)
    var userId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as kotlin.String
            2 -> slug = _fieldValue as PartnerSlugEnumProto.Value
            3 -> userId = _fieldValue as kotlin.String
        }
    }
    // Arguments follow the constructor's parameter order, and because id and userId are both
    // strings, swapping them would still compile.
    return PartnerUserMappingDataProto(id, slug, userId, unknownFields)
}


@Export
@JsName("orDefaultForPartnerUserMappingDataRecordProto")
fun PartnerUserMappingDataRecordProto?.orDefault(): PartnerUserMappingDataRecordProto = this ?: PartnerUserMappingDataRecordProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingDataRecordProto.protoMergeImpl(plus: Message?): PartnerUserMappingDataRecordProto = (plus as? PartnerUserMappingDataRecordProto)?.let {
    // Nested timestamps merge recursively when the receiver has one, handing plus.created to the
    // receiver's own merge; otherwise the incoming value, possibly null, is taken.
    it.copy(
        created = created?.plus(plus.created) ?: plus.created,
        lastUpdated = lastUpdated?.plus(plus.lastUpdated) ?: plus.lastUpdated,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingDataRecordProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerUserMappingDataRecordProto {
    var id: String = ""
    var slug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0)
    var userId: String = ""
    var created: Timestamp? = null
    // Timestamps stay null when absent, unlike the string and enum fields, so an unset time can be
    // told apart from a zero one.
    var lastUpdated: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as kotlin.String
            2 -> slug = _fieldValue as PartnerSlugEnumProto.Value
            3 -> userId = _fieldValue as kotlin.String
            4 -> created = _fieldValue as Timestamp
            5 -> lastUpdated = _fieldValue as Timestamp
        }
    }
    return PartnerUserMappingDataRecordProto(id, slug, userId, created, lastUpdated, unknownFields)
}


@Export
@JsName("orDefaultForPartnerUserMappingTransferProto")
fun PartnerUserMappingTransferProto?.orDefault(): PartnerUserMappingTransferProto = this ?: PartnerUserMappingTransferProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingTransferProto.protoMergeImpl(plus: Message?): PartnerUserMappingTransferProto = (plus as? PartnerUserMappingTransferProto)?.let {
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun PartnerUserMappingTransferProto.Companion.decodeWithImpl(u: MessageDecoder): PartnerUserMappingTransferProto {
    var id: String = ""
    // The field numbering differs from PartnerUserMappingDataProto: here field 2 is partnerUserId
    // and field 3 is partnerSlug.
    var partnerUserId: String = ""
    var partnerSlug: PartnerSlugEnumProto.Value = PartnerSlugEnumProto.Value.fromValue(0)

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> id = _fieldValue as kotlin.String
            2 -> partnerUserId = _fieldValue as kotlin.String
            3 -> partnerSlug = _fieldValue as PartnerSlugEnumProto.Value
        }
    }
    return PartnerUserMappingTransferProto(id, partnerUserId, partnerSlug, unknownFields)
}


@Export
@JsName("orDefaultForCreatePartnerMappingForUserRequestProto")
fun CreatePartnerMappingForUserRequestProto?.orDefault(): CreatePartnerMappingForUserRequestProto = this ?: CreatePartnerMappingForUserRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun CreatePartnerMappingForUserRequestProto.protoMergeImpl(plus: Message?): CreatePartnerMappingForUserRequestProto = (plus as? CreatePartnerMappingForUserRequestProto)?.let {
    // A null body on either side keeps the other, and two bodies merge field by field through
    // PartnerUserMappingDataProto's merge.
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun CreatePartnerMappingForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreatePartnerMappingForUserRequestProto {
    var body: PartnerUserMappingDataProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated occurrences of field 1 overwrite rather than merge, so the last body on the
            // wire wins.
            1 -> body = _fieldValue as PartnerUserMappingDataProto
        }
    }
    return CreatePartnerMappingForUserRequestProto(body, unknownFields)
}


@Export
@JsName("orDefaultForUpdatePartnerMappingForUserRequestProto")
fun UpdatePartnerMappingForUserRequestProto?.orDefault(): UpdatePartnerMappingForUserRequestProto = this ?: UpdatePartnerMappingForUserRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun UpdatePartnerMappingForUserRequestProto.protoMergeImpl(plus: Message?): UpdatePartnerMappingForUserRequestProto = (plus as? UpdatePartnerMappingForUserRequestProto)?.let {
    // Uses the same body type and merge rule as the create request, so create and update carry
    // identical payloads.
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun UpdatePartnerMappingForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): UpdatePartnerMappingForUserRequestProto {
    var body: PartnerUserMappingDataProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as PartnerUserMappingDataProto
        }
    }
    return UpdatePartnerMappingForUserRequestProto(body, unknownFields)
}


@Export
@JsName("orDefaultForTransferPartnerMappingForUserRequestProto")
fun TransferPartnerMappingForUserRequestProto?.orDefault(): TransferPartnerMappingForUserRequestProto = this ?: TransferPartnerMappingForUserRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun TransferPartnerMappingForUserRequestProto.protoMergeImpl(plus: Message?): TransferPartnerMappingForUserRequestProto = (plus as? TransferPartnerMappingForUserRequestProto)?.let {
    it.copy(body = body?.plus(plus.body) ?: plus.body, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun TransferPartnerMappingForUserRequestProto.Companion.decodeWithImpl(u: MessageDecoder): TransferPartnerMappingForUserRequestProto {
    // This request wraps PartnerUserMappingTransferProto instead, so its body carries
    // partnerUserId rather than userId.
    var body: PartnerUserMappingTransferProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> body = _fieldValue as PartnerUserMappingTransferProto
        }
    }
    return TransferPartnerMappingForUserRequestProto(body, unknownFields)
}


@Export
@JsName("orDefaultForGetPartnerMappingsRequestProto")
fun GetPartnerMappingsRequestProto?.orDefault(): GetPartnerMappingsRequestProto = this ?: GetPartnerMappingsRequestProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingsRequestProto.protoMergeImpl(plus: Message?): GetPartnerMappingsRequestProto = (plus as? GetPartnerMappingsRequestProto)?.let {
    // userId is taken from the incoming message even when it is empty, because scalars are not
    // compared with their defaults.
    it.copy(unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerMappingsRequestProto {
    // The only field; when it is absent on the wire, it decodes to an empty string.
    var userId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> userId = _fieldValue as kotlin.String
        }
    }
    return GetPartnerMappingsRequestProto(userId, unknownFields)
}


@Export
@JsName("orDefaultForGetPartnerMappingsResponseProto")
fun GetPartnerMappingsResponseProto?.orDefault(): GetPartnerMappingsResponseProto = this ?: GetPartnerMappingsResponseProto.defaultInstance

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingsResponseProto.protoMergeImpl(plus: Message?): GetPartnerMappingsResponseProto = (plus as? GetPartnerMappingsResponseProto)?.let {
    // Repeated mappings are concatenated with the receiver's entries first, so lists [a] and [b]
    // merge to [a, b], with no deduplication.
    it.copy(mappings = mappings + plus.mappings, unknownFields = unknownFields + plus.unknownFields)
} ?: this

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
internal fun GetPartnerMappingsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetPartnerMappingsResponseProto {
    // Stays null until field 1 appears, so a response with no mappings never allocates a builder.
    var mappings: ListWithSize.Builder<PartnerUserMappingDataRecordProto>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Repeated values arrive as a sequence and are accumulated across occurrences
            1 -> mappings = (mappings ?: ListWithSize.Builder()).apply { this += (_fieldValue as kotlin.sequences.Sequence<PartnerUserMappingDataRecordProto>) }
        }
    }
    // fixed turns the builder, which is null when field 1 never appeared, into the list that the
    // constructor takes.
    return GetPartnerMappingsResponseProto(ListWithSize.Builder.fixed(mappings), unknownFields)
}
