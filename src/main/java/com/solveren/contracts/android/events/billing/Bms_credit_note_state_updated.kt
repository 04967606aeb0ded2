package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.invoices.CreditNoteEventProto
import com.solveren.contracts.android.billing.bms.invoices.CreditNoteProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
public data class BmsCreditNoteStateUpdatedProto(
    val foreignCreditNoteId: String = "",
    val creditNoteFromState: CreditNoteProto? = null,
    val creditNoteToState: CreditNoteProto? = null,
    val creditNoteEvent: CreditNoteEventProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override val descriptor: pbandk.MessageDescriptor<BmsCreditNoteStateUpdatedProto>
        get() = Companion.descriptor

    override operator fun plus(other: Message?): BmsCreditNoteStateUpdatedProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BmsCreditNoteStateUpdatedProto> {
        public val defaultInstance: BmsCreditNoteStateUpdatedProto by lazy {
            BmsCreditNoteStateUpdatedProto()
        }

        override fun decodeWith(
            u: MessageDecoder
        ): BmsCreditNoteStateUpdatedProto =
            decodeWithImpl(u)

        /**
         * messageDescriptor is passed as a property reference because descriptor is still being
         * built at this point. Numbers 1 to 4 must match the cases in decodeWithImpl.
         */
        override val descriptor: pbandk.MessageDescriptor<BmsCreditNoteStateUpdatedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.billing.BmsCreditNoteStateUpdatedProto",
                messageClass = BmsCreditNoteStateUpdatedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "foreign_credit_note_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "foreignCreditNoteId",
                        value = BmsCreditNoteStateUpdatedProto::foreignCreditNoteId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_from_state",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CreditNoteProto
                        ),
                        jsonName = "creditNoteFromState",
                        value = BmsCreditNoteStateUpdatedProto::creditNoteFromState
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_to_state",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CreditNoteProto
                        ),
                        jsonName = "creditNoteToState",
                        value = BmsCreditNoteStateUpdatedProto::creditNoteToState
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "credit_note_event",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CreditNoteEventProto
                        ),
                        jsonName = "creditNoteEvent",
                        value = BmsCreditNoteStateUpdatedProto::creditNoteEvent
                    )
                )
            )

    }
}

/**
 * A null receiver gets the shared default instance. The JsName gives each type's orDefault its own
 * name in JavaScript, where these extensions would otherwise clash.
 */
@Export
@JsName("orDefaultForBmsCreditNoteStateUpdatedProto")
public fun BmsCreditNoteStateUpdatedProto?.orDefault(): BmsCreditNoteStateUpdatedProto =
    this ?: BmsCreditNoteStateUpdatedProto.defaultInstance

// Nested messages are merged recursively; the id is taken from the other message.
internal fun BmsCreditNoteStateUpdatedProto.protoMergeImpl(plus: Message?): BmsCreditNoteStateUpdatedProto =
    (plus as? BmsCreditNoteStateUpdatedProto)?.let {
        // A null or non-matching other leaves this unchanged. The copy starts from the other
        // message, so its id wins even when it is empty. A nested state that is null on this side
        // takes the other's value as is; otherwise the two are merged with plus. For keys present
        // in both unknownFields maps, the other's entry wins.
        it.copy(
            creditNoteFromState = creditNoteFromState?.plus(plus.creditNoteFromState) ?: plus.creditNoteFromState,
            creditNoteToState = creditNoteToState?.plus(plus.creditNoteToState) ?: plus.creditNoteToState,
            creditNoteEvent = creditNoteEvent?.plus(plus.creditNoteEvent) ?: plus.creditNoteEvent,
            unknownFields = unknownFields + plus.unknownFields
        )
    } ?: this

internal fun BmsCreditNoteStateUpdatedProto.Companion.decodeWithImpl(u: MessageDecoder): BmsCreditNoteStateUpdatedProto {
    // These starting values match the constructor defaults, so empty input decodes equal to
    // defaultInstance.
    var foreignCreditNoteId = ""
    var creditNoteFromState: CreditNoteProto? = null
    var creditNoteToState: CreditNoteProto? = null
    var creditNoteEvent: CreditNoteEventProto? = null

    // Each assignment replaces the one before, so a field number seen twice keeps its last value.
    // Numbers other than 1 to 4 are ignored by this when; readMessage's result becomes
    // unknownFields.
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
