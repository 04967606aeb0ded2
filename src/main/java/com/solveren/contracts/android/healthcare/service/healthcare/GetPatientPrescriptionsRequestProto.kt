/*
 * Models a request that carries a single access code string as a pbandk protocol buffer message.
 * The companion's descriptor maps access_code to field number 1 as a string, with the JSON name
 * accessCode. The class's descriptor getter returns that same object, so encoding, decoding and
 * JSON conversion all read the field layout from one place.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetPatientPrescriptionsRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): GetPatientPrescriptionsRequestProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetPatientPrescriptionsRequestProto>
        get() = Companion.descriptor
    public companion object : Message.Companion<GetPatientPrescriptionsRequestProto> {
        public val defaultInstance: GetPatientPrescriptionsRequestProto by lazy { GetPatientPrescriptionsRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetPatientPrescriptionsRequestProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GetPatientPrescriptionsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.GetPatientPrescriptionsRequestProto",
                messageClass = GetPatientPrescriptionsRequestProto::class,
                messageCompanion = this@Companion,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetPatientPrescriptionsRequestProto::accessCode
                    )
                )
            )
    }
}
