/*
 * Supplies the null fallback, merge and decode helpers for the credit-note state-change message,
 * which holds an id and three optional nested messages. decodeWithImpl builds an instance from
 * wire fields 1 to 4, and protoMergeImpl combines two instances into a new one.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.invoices.CreditNoteEventProto
import com.solveren.contracts.android.billing.bms.invoices.CreditNoteProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder


/**
 * Returns the shared default instance when the receiver is null, so callers can read fields
 * without null checks.
 */
@Export
@JsName("orDefaultForBmsCreditNoteStateUpdatedProto")
public fun BmsCreditNoteStateUpdatedProto?.orDefault(): BmsCreditNoteStateUpdatedProto =
    this ?: BmsCreditNoteStateUpdatedProto.defaultInstance

// Nested messages are merged recursively; the id is taken from the other message.
internal fun BmsCreditNoteStateUpdatedProto.protoMergeImpl(plus: Message?): BmsCreditNoteStateUpdatedProto =
    (plus as? BmsCreditNoteStateUpdatedProto)?.let {
        // The copy starts from the other message, and where this side's nested value is null the
        // other's is used as is, so null plus X gives X. On clashing keys the other's unknown
        // fields win, and a null or foreign-typed argument returns this unchanged.
        it.copy(
            creditNoteFromState = creditNoteFromState?.plus(plus.creditNoteFromState) ?: plus.creditNoteFromState,
            creditNoteToState = creditNoteToState?.plus(plus.creditNoteToState) ?: plus.creditNoteToState,
            creditNoteEvent = creditNoteEvent?.plus(plus.creditNoteEvent) ?: plus.creditNoteEvent,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

/**
 * Locals start at the field defaults, and the readMessage callback overwrites them by field
 * number.
 */
internal fun BmsCreditNoteStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): BmsCreditNoteStateUpdatedProto {
    var foreignCreditNoteId = ""
    var creditNoteFromState: CreditNoteProto? = null
    var creditNoteToState: CreditNoteProto? = null
    var creditNoteEvent: CreditNoteEventProto? = null

    // Numbers not matched below are left to readMessage, which returns them as the unknown-field
    // map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> foreignCreditNoteId = _fieldValue as String
            2 -> creditNoteFromState = _fieldValue as CreditNoteProto
            3 -> creditNoteToState = _fieldValue as CreditNoteProto
            4 -> creditNoteEvent = _fieldValue as CreditNoteEventProto
        }
    }
    return BmsCreditNoteStateUpdatedProto(
        foreignCreditNoteId, creditNoteFromState, creditNoteToState, creditNoteEvent, unknownFields
    )
}
