/*
 * Carries a credit-note state change as a pbandk protobuf message: an id, the credit note before
 * and after the change, and a credit note event. The companion's descriptor maps each Kotlin
 * property to its wire field number and JSON name. pbandk's encoding, decoding, sizing and merging
 * routines all work from that descriptor, with decoding entered through decodeWith and merging
 * through plus.
 */
package com.solveren.contracts.android.events.billing

import com.solveren.contracts.android.billing.bms.invoices.CreditNoteEventProto
import com.solveren.contracts.android.billing.bms.invoices.CreditNoteProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * As an immutable data class, every change yields a copy; unknownFields holds wire fields whose
 * numbers this descriptor does not list.
 */
@Suppress("RedundantVisibilityModifier")
@Export
public data class BmsCreditNoteStateUpdatedProto(
    public val creditNoteId: String = "",
    public val creditNoteFromState: CreditNoteProto? = null,
    public val creditNoteToState: CreditNoteProto? = null,
    public val creditNoteEvent: CreditNoteEventProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns the companion's single descriptor, so all instances share one description.
     */
    public override val descriptor: MessageDescriptor<BmsCreditNoteStateUpdatedProto> get() = Companion.descriptor

    // Computed once on first access and cached.
    public override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merges other into this message through pbandk's merge helper and returns a new instance.
     */
    public override operator fun plus(other: Message?): BmsCreditNoteStateUpdatedProto = protoMergeImpl(other)

    @Suppress("SpellCheckingInspection")
    public companion object : Message.Companion<BmsCreditNoteStateUpdatedProto> {
        // Built lazily on first access, with every field left at its default.
        public val defaultInstance: BmsCreditNoteStateUpdatedProto by lazy { BmsCreditNoteStateUpdatedProto() }
        // Field numbers 1 to 4 identify fields on the wire, so changing a number or type breaks
        // already encoded data, while renaming a Kotlin property does not.
        public override val descriptor: MessageDescriptor<BmsCreditNoteStateUpdatedProto> = MessageDescriptor(
  fullName = "noom_contracts.events.billing.BmsCreditNoteStateUpdatedProto",
  messageClass = BmsCreditNoteStateUpdatedProto::class,
  messageCompanion = this,
  fields = listOf(
    FieldDescriptor(
  messageDescriptor = this::descriptor,
  name = "credit_note_id",
  number = 1,
  type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
  value = BmsCreditNoteStateUpdatedProto::creditNoteId,
  oneofMember = false,
  jsonName = "creditNoteId"
),
    FieldDescriptor(
  messageDescriptor = this::descriptor,
  name = "credit_note_from_state",
  number = 2,
  type = FieldDescriptor.Type.Message(messageCompanion = CreditNoteProto.Companion),
  value = BmsCreditNoteStateUpdatedProto::creditNoteFromState,
  oneofMember = false,
  jsonName = "creditNoteFromState"
),
    FieldDescriptor(
  messageDescriptor = this::descriptor,
  name = "credit_note_to_state",
  number = 3,
  type = FieldDescriptor.Type.Message(messageCompanion = CreditNoteProto.Companion),
  value = BmsCreditNoteStateUpdatedProto::creditNoteToState,
  oneofMember = false,
  jsonName = "creditNoteToState"
),
    FieldDescriptor(
  messageDescriptor = this::descriptor,
  name = "credit_note_event",
  number = 4,
  type = FieldDescriptor.Type.Message(messageCompanion = CreditNoteEventProto.Companion),
  value = BmsCreditNoteStateUpdatedProto::creditNoteEvent,
  oneofMember = false,
  jsonName = "creditNoteEvent"
)
  )
)

        // Called by pbandk during decoding; delegates to decodeWithImpl, which reads fields from
        // the decoder.
        public override fun decodeWith(u: MessageDecoder): BmsCreditNoteStateUpdatedProto =
            BmsCreditNoteStateUpdatedProto.decodeWithImpl(u)
    }
}
