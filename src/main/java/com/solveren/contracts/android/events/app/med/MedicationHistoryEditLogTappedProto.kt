/*
 * Defines an immutable protobuf message holding a list of medication names and an optional
 * calendar date, registered with pbandk through its companion descriptor. Decoding and merging
 * hand off to pbandk helpers, which use the descriptor's field list to map wire numbers 1 and 2
 * onto the two properties. A null logDate means field 2 is absent, and an empty names list writes
 * nothing, so the default instance encodes to zero bytes.
 */
package com.solveren.contracts.android.events.app.med

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The log date is optional.
 */
@Export
data class MedicationHistoryEditLogTappedProto(
    val medicationNames: List<String> = emptyList(),
    val logDate: CivilDateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged instance. This one is not changed, since all of its properties are
     * vals.
     */
    override operator fun plus(other: Message?): MedicationHistoryEditLogTappedProto = protoMergeImpl(other)

    /**
     * Caching is sound because every property is a val, so the size computed on first access stays
     * correct for the instance's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<MedicationHistoryEditLogTappedProto>
        get() = Companion.descriptor

    companion object Companion : Message.Companion<MedicationHistoryEditLogTappedProto> {
        val defaultInstance: MedicationHistoryEditLogTappedProto by lazy { MedicationHistoryEditLogTappedProto() }

        override fun decodeWith(u: MessageDecoder): MedicationHistoryEditLogTappedProto = decodeWithImpl(u)

        /**
         * The field numbers are the wire identity. Renaming a property leaves the bytes alone, but
         * changing a number breaks decoding of messages already stored or sent. messageDescriptor
         * takes a property reference, so this descriptor is not read while it is still being
         * built.
         */
        override val descriptor: MessageDescriptor<MedicationHistoryEditLogTappedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationHistoryEditLogTappedProto",
                messageClass = MedicationHistoryEditLogTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medication_names",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "medicationNames",
                        value = MedicationHistoryEditLogTappedProto::medicationNames
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "log_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateProto
                        ),
                        jsonName = "logDate",
                        value = MedicationHistoryEditLogTappedProto::logDate
                    )
                )
            )
    }
}
