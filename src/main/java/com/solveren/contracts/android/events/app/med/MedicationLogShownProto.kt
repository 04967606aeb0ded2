/*
 * Models a protobuf event with two string fields, source and medication, as an immutable pbandk
 * message. The companion's descriptor maps each property to its wire tag and JSON name. plus and
 * decodeWith delegate to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both strings default to empty, which is the protobuf default, so a field that is absent when
 * decoding reads as "".
 */
@Export
data class MedicationLogShownProto(
    val source: String = "",

    val medication: String = "",

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedicationLogShownProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<MedicationLogShownProto>
        get() = Companion.descriptor

    /**
     * The size is cached on first read, which works because no property can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedicationLogShownProto> {
        val defaultInstance: MedicationLogShownProto by lazy { MedicationLogShownProto() }

        override fun decodeWith(u: MessageDecoder): MedicationLogShownProto = decodeWithImpl(u)

        /**
         * Tags 1 and 2 must stay fixed, or messages encoded earlier will map their values onto the
         * wrong property.
         */
        override val descriptor: MessageDescriptor<MedicationLogShownProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedicationLogShownProto",
                messageClass = MedicationLogShownProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "source",
                        value = MedicationLogShownProto::source
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "medication",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "medication",
                        value = MedicationLogShownProto::medication
                    )
                )
            )
    }
}
