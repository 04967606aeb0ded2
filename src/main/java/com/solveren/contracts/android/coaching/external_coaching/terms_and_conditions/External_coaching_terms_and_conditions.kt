/*
 * Decodes and merges the protobuf messages for fetching and submitting acceptance of coaching
 * terms documents, and supplies default instances for null references. Each decoder passes a
 * callback to MessageDecoder.readMessage that stores values by field number, keeps the last value
 * of single fields, and appends repeated fields to a builder that is frozen into the message at
 * the end. Each merge returns the receiver unchanged unless the argument is the same type, and
 * otherwise copies the argument, merging nested messages, concatenating lists and combining
 * unknown fields. Both response types wrap ExternalCoachingTermsAndConditionsInfoProto, so a
 * response merge continues into the info merge and its DocumentProto list.
 */
package com.solveren.contracts.android.coaching.external_coaching.terms_and_conditions

import com.solveren.contracts.android.coaching.DocumentTypeProto
import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

/**
 * accessCode starts as null, so a message without field 1 decodes with a null code rather than an
 * empty string; if field 1 appears twice, the later assignment wins.
 */
internal fun GetExternalCoachingTermsAndConditionsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetExternalCoachingTermsAndConditionsRequestProto {
    var accessCode: String? = null

    // readMessage calls the lambda once per field it reads; numbers the when does not list change
    // nothing here, and the map it returns becomes unknownFields.
    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = _fieldValue as String
        }
    }

    return GetExternalCoachingTermsAndConditionsRequestProto(accessCode = accessCode, unknownFields = unknownFields)
}

/** Returns the receiver if it is not null; otherwise returns an immutable empty instance. */
@Export @JsName("orDefaultGetExternalCoachingTermsAndConditionsRequestProto") public fun GetExternalCoachingTermsAndConditionsRequestProto?.orDefault(): GetExternalCoachingTermsAndConditionsRequestProto =
    this ?: GetExternalCoachingTermsAndConditionsRequestProto.defaultInstance

/**
 * A non-null accessCode from plus wins and a null one keeps the receiver's, e.g. receiver "A" with
 * plus null gives "A", plus "B" gives "B"; a null or differently typed plus returns this
 * unchanged.
 */
internal fun GetExternalCoachingTermsAndConditionsRequestProto.protoMergeImpl(plus: Message?): GetExternalCoachingTermsAndConditionsRequestProto = (plus as? GetExternalCoachingTermsAndConditionsRequestProto)?.let {
    it.copy(
        accessCode = it.accessCode ?: accessCode,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/** Returns the receiver if it is not null; otherwise returns an immutable empty instance. */
@Export @JsName("orDefaultSubmitExternalCoachingTermsAndConditionsRequestProto") public fun SubmitExternalCoachingTermsAndConditionsRequestProto?.orDefault(): SubmitExternalCoachingTermsAndConditionsRequestProto =
    this ?: SubmitExternalCoachingTermsAndConditionsRequestProto.defaultInstance

/** Returns the receiver if it is not null; otherwise returns an immutable empty instance. */
@Export @JsName("orDefaultSubmitExternalCoachingTermsAndConditionsBodyProto") public fun SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto?.orDefault(): SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto =
    this ?: SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto.defaultInstance

/** Returns the receiver if it is not null; otherwise returns an immutable empty instance. */
@Export @JsName("orDefaultGetExternalCoachingTermsAndConditionsResponseProto") public fun GetExternalCoachingTermsAndConditionsResponseProto?.orDefault(): GetExternalCoachingTermsAndConditionsResponseProto =
    this ?: GetExternalCoachingTermsAndConditionsResponseProto.defaultInstance

/**
 * Unlike the get request, accessCode is non-null and starts as "", so an absent field 1 leaves ""
 * and body stays null when field 2 is absent.
 */
internal fun SubmitExternalCoachingTermsAndConditionsRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SubmitExternalCoachingTermsAndConditionsRequestProto {
    var accessCode: String = ""
    var body: SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> accessCode = _fieldValue as String
            // This lambda assigns body, so a second occurrence of field 2 replaces the first one
            // here.
            2 -> body = _fieldValue as SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto
        }
    }

    return SubmitExternalCoachingTermsAndConditionsRequestProto(accessCode = accessCode, body = body, unknownFields = unknownFields)
}

/** Returns the receiver if it is not null; otherwise returns an immutable empty instance. */
@Export @JsName("orDefaultSubmitExternalCoachingTermsAndConditionsResponseProto") public fun SubmitExternalCoachingTermsAndConditionsResponseProto?.orDefault(): SubmitExternalCoachingTermsAndConditionsResponseProto =
    this ?: SubmitExternalCoachingTermsAndConditionsResponseProto.defaultInstance

/**
 * accessCode is not listed in copy, so the result always keeps plus's code, even "", while body is
 * the receiver's body merged with plus's, or plus's body when the receiver has none.
 */
internal fun SubmitExternalCoachingTermsAndConditionsRequestProto.protoMergeImpl(plus: Message?): SubmitExternalCoachingTermsAndConditionsRequestProto = (plus as? SubmitExternalCoachingTermsAndConditionsRequestProto)?.let {
    it.copy(
        body = body?.plus(it.body) ?: it.body,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The builder is created only on the first occurrence of field 1, so it stays null when the field
 * never appears.
 */
internal fun SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto.Companion.decodeWithImpl(u: MessageDecoder): SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto {
    var acceptedDocumentTypes: ListWithSize.Builder<DocumentTypeProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Each occurrence appends its whole sequence in order, e.g. one occurrence with two
            // types followed by one with a single type gives three entries.
            1 -> acceptedDocumentTypes = (acceptedDocumentTypes ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<DocumentTypeProto>) }
        }
    }

    // fixed freezes the accumulated builder, and it receives null when field 1 never appeared.
    return SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto(acceptedDocumentTypes = ListWithSize.Builder.fixed(acceptedDocumentTypes), unknownFields = unknownFields)
}

/**
 * The lists are joined receiver first, so [A] merged with [B, C] gives [A, B, C], and duplicates
 * are kept rather than removed.
 */
internal fun SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto.protoMergeImpl(plus: Message?): SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto = (plus as? SubmitExternalCoachingTermsAndConditionsRequestProto.SubmitExternalCoachingTermsAndConditionsBodyProto)?.let {
    it.copy(
        acceptedDocumentTypes = acceptedDocumentTypes + it.acceptedDocumentTypes,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The info message starts as null and stays null when field 1 is absent.
 */
internal fun GetExternalCoachingTermsAndConditionsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): GetExternalCoachingTermsAndConditionsResponseProto {
    var externalCoachingTermsAndConditionsInfo: ExternalCoachingTermsAndConditionsInfoProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> externalCoachingTermsAndConditionsInfo = _fieldValue as ExternalCoachingTermsAndConditionsInfoProto
        }
    }

    return GetExternalCoachingTermsAndConditionsResponseProto(externalCoachingTermsAndConditionsInfo = externalCoachingTermsAndConditionsInfo, unknownFields = unknownFields)
}

/**
 * The info field is merged through its own plus when the receiver has one; otherwise plus's value,
 * possibly null, is taken as it is.
 */
internal fun GetExternalCoachingTermsAndConditionsResponseProto.protoMergeImpl(plus: Message?): GetExternalCoachingTermsAndConditionsResponseProto = (plus as? GetExternalCoachingTermsAndConditionsResponseProto)?.let {
    it.copy(
        externalCoachingTermsAndConditionsInfo = externalCoachingTermsAndConditionsInfo?.plus(it.externalCoachingTermsAndConditionsInfo) ?: it.externalCoachingTermsAndConditionsInfo,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Reads the same single info field as the get response, so both responses decode the same way.
 */
internal fun SubmitExternalCoachingTermsAndConditionsResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SubmitExternalCoachingTermsAndConditionsResponseProto {
    var externalCoachingTermsAndConditionsInfo: ExternalCoachingTermsAndConditionsInfoProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> externalCoachingTermsAndConditionsInfo = _fieldValue as ExternalCoachingTermsAndConditionsInfoProto
        }
    }

    return SubmitExternalCoachingTermsAndConditionsResponseProto(externalCoachingTermsAndConditionsInfo = externalCoachingTermsAndConditionsInfo, unknownFields = unknownFields)
}

/**
 * Field 3 is read as a Boolean into isPdf and passed on as isAccepted, so it is false unless field
 * 3 is present.
 */
internal fun DocumentProto.Companion.decodeWithImpl(u: MessageDecoder): DocumentProto {
    var type: DocumentTypeProto? = null
    var lastAcceptedTime: Timestamp? = null
    var isPdf = false

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            1 -> type = _fieldValue as DocumentTypeProto
            2 -> lastAcceptedTime = _fieldValue as Timestamp
            3 -> isPdf = _fieldValue as Boolean
        }
    }

    return DocumentProto(type = type, lastAcceptedTime = lastAcceptedTime, isAccepted = isPdf, unknownFields = unknownFields)
}

/**
 * Same rule as the get response merge: a null info on the receiver yields plus's info unchanged.
 */
internal fun SubmitExternalCoachingTermsAndConditionsResponseProto.protoMergeImpl(plus: Message?): SubmitExternalCoachingTermsAndConditionsResponseProto = (plus as? SubmitExternalCoachingTermsAndConditionsResponseProto)?.let {
    it.copy(
        externalCoachingTermsAndConditionsInfo = externalCoachingTermsAndConditionsInfo?.plus(it.externalCoachingTermsAndConditionsInfo) ?: it.externalCoachingTermsAndConditionsInfo,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * isAccepted is not listed, so the result always carries plus's flag, even when that is false.
 */
internal fun DocumentProto.protoMergeImpl(plus: Message?): DocumentProto = (plus as? DocumentProto)?.let {
    // type and lastAcceptedTime go through plus when the receiver has a value; if the receiver's
    // is null, plus's value is copied, even when that is null.
    it.copy(
        type = type?.plus(it.type) ?: it.type,
        lastAcceptedTime = lastAcceptedTime?.plus(it.lastAcceptedTime) ?: it.lastAcceptedTime,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Holds the document list shared by both responses; the builder stays null until field 1 is read.
 */
internal fun ExternalCoachingTermsAndConditionsInfoProto.Companion.decodeWithImpl(u: MessageDecoder): ExternalCoachingTermsAndConditionsInfoProto {
    var tcDocuments: ListWithSize.Builder<DocumentProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, _fieldValue ->
        when (fieldNumber) {
            // Repeated occurrences of field 1 accumulate into one builder, keeping document order
            // across occurrences.
            1 -> tcDocuments = (tcDocuments ?: ListWithSize.Builder()).apply { this += (_fieldValue as Sequence<DocumentProto>) }
        }
    }

    // The frozen list is built once here after all fields are read, so later occurrences cannot
    // change it.
    return ExternalCoachingTermsAndConditionsInfoProto(tcDocuments = ListWithSize.Builder.fixed(tcDocuments), unknownFields = unknownFields)
}

/**
 * Documents are concatenated, not matched by type, so merging two infos that both list a type
 * keeps both entries, receiver's first.
 */
internal fun ExternalCoachingTermsAndConditionsInfoProto.protoMergeImpl(plus: Message?): ExternalCoachingTermsAndConditionsInfoProto = (plus as? ExternalCoachingTermsAndConditionsInfoProto)?.let {
    it.copy(
        tcDocuments = tcDocuments + it.tcDocuments,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
