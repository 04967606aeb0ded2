/*
 * Carries one access code as a pbandk protobuf message for asking whether a patient has been
 * initialized. The companion's descriptor ties the Kotlin property to protobuf field 1 and its
 * JSON name. pbandk's shared encode, decode and merge routines read that descriptor, so decodeWith
 * and plus only hand work to them. Every property is a val, so the lazily computed size and the
 * shared default instance cannot go stale.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

@pbandk.Export
public data class IsPatientInitalizedRequestProto(
    public val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one through the shared merge routine and returns the result
     * as an instance; this one stays unchanged because all its properties are vals.
     */
    override operator fun plus(other: pbandk.Message?): IsPatientInitalizedRequestProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<IsPatientInitalizedRequestProto>
        get() = IsPatientInitalizedRequestProto.descriptor
    /**
     * Computed once on first read and then reused, which holds only because no property can change
     * after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<IsPatientInitalizedRequestProto> {
        public val defaultInstance: IsPatientInitalizedRequestProto by lazy { IsPatientInitalizedRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): IsPatientInitalizedRequestProto = IsPatientInitalizedRequestProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<IsPatientInitalizedRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.IsPatientInitalizedRequestProto",
                messageClass = IsPatientInitalizedRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = IsPatientInitalizedRequestProto.Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = IsPatientInitalizedRequestProto::accessCode
                    )
                )
            )
    }
}
