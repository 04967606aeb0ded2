/*
 * Holds the single yes-or-no answer to the patient-initialized query as a pbandk protobuf message,
 * the reply paired with the request type that carries the access code. Field 1 is a Bool kept in
 * hasBeenInitialized. unknownFields keeps any fields a decoder reads but does not recognize, so
 * they are written back out on re-encoding. The companion descriptor drives pbandk's shared
 * encode, decode and merge code.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

@pbandk.Export
public data class IsPatientInitializedResponseProto(
    public val hasBeenInitialized: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): IsPatientInitializedResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<IsPatientInitializedResponseProto>
        get() = IsPatientInitializedResponseProto.descriptor
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<IsPatientInitializedResponseProto> {
        /**
         * Built on first use and then shared. It holds hasBeenInitialized = false, the Kotlin
         * default the constructor gives when no value is passed.
         */
        public val defaultInstance: IsPatientInitializedResponseProto by lazy { IsPatientInitializedResponseProto() }
        /**
         * Called by pbandk decoders; field-by-field parsing is left to the shared implementation,
         * which follows the descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): IsPatientInitializedResponseProto = IsPatientInitializedResponseProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<IsPatientInitializedResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.IsPatientInitializedResponseProto",
                messageClass = IsPatientInitializedResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = IsPatientInitializedResponseProto.Companion::descriptor,
                        name = "has_been_initialized",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "hasBeenInitialized",
                        value = IsPatientInitializedResponseProto::hasBeenInitialized
                    )
                )
            )
    }
}
