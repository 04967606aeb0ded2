/*
 * Defines a protobuf message holding a clinician's name and NPI as string fields 1 and 2 for the
 * pbandk runtime. The companion's descriptor links each wire number to its property and maps the
 * snake_case proto names to camelCase JSON names. pbandk's generic code then encodes, decodes and
 * merges instances through that descriptor.
 */
package com.solveren.contracts.android.healthcare.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PrescribingClinicianProto(
    val clinicianName: String = "",
    val clinicianNpi: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): PrescribingClinicianProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PrescribingClinicianProto>
        get() = Companion.descriptor

    /**
     * Cached per instance, which holds because the properties never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PrescribingClinicianProto> {
        public val defaultInstance: PrescribingClinicianProto by lazy {
            PrescribingClinicianProto()
        }

        /**
         * Each field passes a reference to descriptor instead of its value, because descriptor is
         * still being initialized here.
         */
        override val descriptor: MessageDescriptor<PrescribingClinicianProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.healthcare.model.PrescribingClinicianProto",
                messageClass = PrescribingClinicianProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "clinician_name",
                            number = 1,
                            type =
                                FieldDescriptor.Type.Primitive.String(),
                            jsonName = "clinicianName",
                            value =
                                PrescribingClinicianProto::clinicianName
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "clinician_npi",
                            number = 2,
                            type =
                                FieldDescriptor.Type.Primitive.String(),
                            jsonName = "clinicianNpi",
                            value =
                                PrescribingClinicianProto::clinicianNpi
                        )
                    )
            )

        /**
         * Passes decoding to pbandk's shared implementation, which relies on the field list above.
         */
        override fun decodeWith(u: MessageDecoder): PrescribingClinicianProto =
            decodeWithImpl(u)
    }
}
