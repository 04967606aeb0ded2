/*
 * Defines a protobuf message with no fields of its own, so an instance carries only unknownFields
 * and the default instance encodes to zero bytes. Any field numbers met while decoding are kept in
 * unknownFields, so re-encoding passes them through unchanged.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedicationHistorySnapshotEntryShownProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedicationHistorySnapshotEntryShownProto = protoMergeImpl(other)

    /**
     * Computed once per instance, which holds because unknownFields is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<MedicationHistorySnapshotEntryShownProto>
        get() = Companion.descriptor

    companion object Companion : Message.Companion<MedicationHistorySnapshotEntryShownProto> {
        val defaultInstance: MedicationHistorySnapshotEntryShownProto by lazy { MedicationHistorySnapshotEntryShownProto() }

        override fun decodeWith(u: MessageDecoder): MedicationHistorySnapshotEntryShownProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MedicationHistorySnapshotEntryShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationHistorySnapshotEntryShownProto",
                messageClass = MedicationHistorySnapshotEntryShownProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
