/*
 * Holds one protobuf message as an immutable data class: a string, a list of strings and any
 * unrecognized fields. The companion's descriptor maps the two properties to field numbers 1 and 2
 * and to their JSON names, while decodeWith builds instances and plus merges them.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Shown event for a log of two or more medications: the screen it was opened from and the
 * medications' names.
 */
@Export
data class MultiMedicationLogShownProto(
    val source: String = "",

    val medications: List<String> = emptyList(),

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MultiMedicationLogShownProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MultiMedicationLogShownProto>
        get() = Companion.descriptor

    /**
     * Cached after the first read, which stays correct because every constructor property is a
     * val; since it is not a constructor property, equals and copy() ignore it.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MultiMedicationLogShownProto> {
        val defaultInstance: MultiMedicationLogShownProto by lazy { MultiMedicationLogShownProto() }

        override fun decodeWith(u: MessageDecoder): MultiMedicationLogShownProto = decodeWithImpl(u)

        /**
         * Each field refers back through the reference this::descriptor, not the value, because
         * the value is still being built here. Repeated field 2 writes one entry per name, each
         * with tag byte 0x12, and writes nothing for an empty list.
         */
        override val descriptor: MessageDescriptor<MultiMedicationLogShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MultiMedicationLogShownProto",
                messageClass = MultiMedicationLogShownProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "source",
                        value = MultiMedicationLogShownProto::source
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medications",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "medications",
                        value = MultiMedicationLogShownProto::medications
                    )
                )
            )
    }
}
