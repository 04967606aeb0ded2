/*
 * Defines a protobuf message with no declared fields, so its payload is only the unknownFields
 * map, and an empty instance encodes to zero bytes. Decoding keeps any incoming fields there, so
 * they survive a round trip through this type.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MedicationHistorySnapshotEntryTappedProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedicationHistorySnapshotEntryTappedProto = protoMergeImpl(other)

    /**
     * Cached on first access, which is safe to do because the only property, unknownFields, never
     * changes after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<MedicationHistorySnapshotEntryTappedProto>
        get() = Companion.descriptor

    companion object Companion : Message.Companion<MedicationHistorySnapshotEntryTappedProto> {
        val defaultInstance: MedicationHistorySnapshotEntryTappedProto by lazy { MedicationHistorySnapshotEntryTappedProto() }

        override fun decodeWith(u: MessageDecoder): MedicationHistorySnapshotEntryTappedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MedicationHistorySnapshotEntryTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationHistorySnapshotEntryTappedProto",
                messageClass = MedicationHistorySnapshotEntryTappedProto::class,
                messageCompanion = this,
                fields = listOf()
            )
    }
}
