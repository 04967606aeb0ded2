/*
 * These functions support the credit-note request and response messages: null-safe accessors that
 * fall back to each type's default instance, decoders that rebuild a message from its wire fields,
 * and merges that combine two messages of one type. Each decoder starts its locals at default
 * values and hands `readMessage` a callback that assigns them by field number. The decoder then
 * builds the message from those locals plus whatever unknown fields `readMessage` returns. Each
 * merge returns the receiver unchanged unless the argument has the same type; otherwise it builds
 * from the argument and appends its unknown fields after the receiver's.
 */
package com.solveren.contracts.android.billing.bms.invoices

import pbandk.Export
import pbandk.JsName
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Returns the shared default instance when the receiver is null, so callers can read fields
 * without null checks; `JsName` gives each overload a distinct name on JavaScript, where
 * same-named extensions would clash.
 */
@Export
@JsName("orDefaultGetCreditNoteRequestProto")
public fun GetCreditNoteRequestProto?.orDefault(): GetCreditNoteRequestProto = this ?: GetCreditNoteRequestProto.defaultInstance

@Export
@JsName("orDefaultCreateCreditNoteRequestProto")
public fun CreateCreditNoteRequestProto?.orDefault(): CreateCreditNoteRequestProto = this ?: CreateCreditNoteRequestProto.defaultInstance

@Export
@JsName("orDefaultSearchCreditNotesRequestProto")
public fun SearchCreditNotesRequestProto?.orDefault(): SearchCreditNotesRequestProto = this ?: SearchCreditNotesRequestProto.defaultInstance

@Export
@JsName("orDefaultSearchCreditNotesResponseProto")
public fun SearchCreditNotesResponseProto?.orDefault(): SearchCreditNotesResponseProto = this ?: SearchCreditNotesResponseProto.defaultInstance

@Export
@JsName("orDefaultExecuteCreditNoteRequestProto")
public fun ExecuteCreditNoteRequestProto?.orDefault(): ExecuteCreditNoteRequestProto = this ?: ExecuteCreditNoteRequestProto.defaultInstance

@Export
@JsName("orDefaultCancelCreditNoteRequestProto")
public fun CancelCreditNoteRequestProto?.orDefault(): CancelCreditNoteRequestProto = this ?: CancelCreditNoteRequestProto.defaultInstance

@Export
@JsName("orDefaultSkipCreditNoteRequestProto")
public fun SkipCreditNoteRequestProto?.orDefault(): SkipCreditNoteRequestProto = this ?: SkipCreditNoteRequestProto.defaultInstance

internal fun GetCreditNoteRequestProto.Companion.decodeWithImpl(u: MessageDecoder): GetCreditNoteRequestProto {
    // Starts at the empty string, so a message lacking field 1 decodes with `invoiceId` empty; if
    // field 1 appears more than once, the last value read is kept.
    var invoiceId: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> invoiceId = fieldValue as kotlin.String
        }
    }
    return GetCreditNoteRequestProto(invoiceId, unknownFields)
}

internal fun CreateCreditNoteRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CreateCreditNoteRequestProto {
    // Stays null when field 1 is absent; a repeated field 1 is assigned again, so the last one
    // read is kept.
    var creditNote: CreditNoteProto? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> creditNote = fieldValue as CreditNoteProto
        }
    }
    return CreateCreditNoteRequestProto(creditNote, unknownFields)
}

internal fun SearchCreditNotesRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SearchCreditNotesRequestProto {
    // Nullable, unlike the other request decoders, so an absent field 1 stays distinguishable from
    // an empty string.
    var invoiceId: String? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> invoiceId = fieldValue as kotlin.String
        }
    }
    return SearchCreditNotesRequestProto(invoiceId, unknownFields)
}

/**
 * The cast to `Sequence<CreditNoteProto>` cannot be checked at runtime because of type erasure,
 * hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
internal fun SearchCreditNotesResponseProto.Companion.decodeWithImpl(u: MessageDecoder): SearchCreditNotesResponseProto {
    var creditNotes: ListWithSize.Builder<CreditNoteProto>? = null
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Field 1 can arrive in several chunks; the builder is created on the first one and
            // each chunk is appended in order, so chunks of 2 and 3 notes give one builder of 5.
            1 -> creditNotes = (creditNotes ?: ListWithSize.Builder()).apply { this += fieldValue as kotlin.sequences.Sequence<CreditNoteProto> }
        }
    }
    // Converts the builder, or its absence when field 1 never appeared, into the list the message
    // holds.
    return SearchCreditNotesResponseProto(ListWithSize.Builder.fixed(creditNotes), unknownFields)
}

internal fun ExecuteCreditNoteRequestProto.Companion.decodeWithImpl(u: MessageDecoder): ExecuteCreditNoteRequestProto {
    var invoiceId: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> invoiceId = fieldValue as kotlin.String
        }
    }
    return ExecuteCreditNoteRequestProto(invoiceId, unknownFields)
}

internal fun CancelCreditNoteRequestProto.Companion.decodeWithImpl(u: MessageDecoder): CancelCreditNoteRequestProto {
    var invoiceId: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> invoiceId = fieldValue as kotlin.String
        }
    }
    return CancelCreditNoteRequestProto(invoiceId, unknownFields)
}

internal fun SkipCreditNoteRequestProto.Companion.decodeWithImpl(u: MessageDecoder): SkipCreditNoteRequestProto {
    var invoiceId: String = ""
    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> invoiceId = fieldValue as kotlin.String
        }
    }
    return SkipCreditNoteRequestProto(invoiceId, unknownFields)
}

/**
 * With no fields besides `invoiceId`, the result simply carries the argument's `invoiceId`; a null
 * or differently typed argument yields the receiver itself.
 */
internal fun GetCreditNoteRequestProto.protoMergeImpl(plus: Message?): GetCreditNoteRequestProto = (plus as? GetCreditNoteRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The nested credit note is merged recursively when the receiver has one; when the receiver's is
 * null, the argument's is taken as is.
 */
internal fun CreateCreditNoteRequestProto.protoMergeImpl(plus: Message?): CreateCreditNoteRequestProto = (plus as? CreateCreditNoteRequestProto)?.let {
    it.copy(
        creditNote = creditNote?.plus(it.creditNote) ?: it.creditNote,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * The argument's `invoiceId` wins when non-null; otherwise the receiver's is kept, so merging with
 * an argument that lacks the field preserves it.
 */
internal fun SearchCreditNotesRequestProto.protoMergeImpl(plus: Message?): SearchCreditNotesRequestProto = (plus as? SearchCreditNotesRequestProto)?.let {
    it.copy(
        invoiceId = it.invoiceId ?: invoiceId,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Lists are concatenated with the receiver's entries first, so 2 notes merged with 3 give 5, in
 * that order.
 */
internal fun SearchCreditNotesResponseProto.protoMergeImpl(plus: Message?): SearchCreditNotesResponseProto = (plus as? SearchCreditNotesResponseProto)?.let {
    it.copy(
        creditNotes = creditNotes + it.creditNotes,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * Same rule as the other single-string requests: the argument's `invoiceId` replaces the
 * receiver's.
 */
internal fun ExecuteCreditNoteRequestProto.protoMergeImpl(plus: Message?): ExecuteCreditNoteRequestProto = (plus as? ExecuteCreditNoteRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * As above, the argument's `invoiceId` is kept and unknown fields are concatenated.
 */
internal fun CancelCreditNoteRequestProto.protoMergeImpl(plus: Message?): CancelCreditNoteRequestProto = (plus as? CancelCreditNoteRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this

/**
 * As above, the argument's `invoiceId` is kept and unknown fields are concatenated.
 */
internal fun SkipCreditNoteRequestProto.protoMergeImpl(plus: Message?): SkipCreditNoteRequestProto = (plus as? SkipCreditNoteRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
