/*
 * Holds a response that carries a list of patient encounters as a protocol buffer message handled
 * through pbandk. The companion's descriptor lists one repeated message field, number 1, whose
 * elements are decoded by PatientEncounterProto's companion. Each instance returns that same
 * descriptor, so encoding, decoding, sizing and merging all read one field table. Tags that are
 * not in the table are kept in unknownFields.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPatientEncountersResponseProto(
    val encounters: List<PatientEncounterProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): GetPatientEncountersResponseProto = protoMergeImpl(other)
    /**
     * The size is worked out on first access and then cached, which holds only because every
     * property of this data class is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetPatientEncountersResponseProto>
        get() = Companion.descriptor
    public companion object : Message.Companion<GetPatientEncountersResponseProto> {
        /**
         * Built lazily, this instance has an empty encounters list and no unknown fields.
         */
        public val defaultInstance: GetPatientEncountersResponseProto by lazy { GetPatientEncountersResponseProto() }
        override fun decodeWith(u: MessageDecoder): GetPatientEncountersResponseProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GetPatientEncountersResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetPatientEncountersResponseProto",
                messageClass = GetPatientEncountersResponseProto::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "encounters",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(messageCompanion = PatientEncounterProto)),
                        jsonName = "encounters",
                        value = GetPatientEncountersResponseProto::encounters
                    )
                )
            )
    }
}
