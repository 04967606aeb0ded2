/*
 * Carries one string, the ufc access code under field 1, as a request message, together with any
 * fields not recognized during decoding. Decoding starts from an empty string and overwrites it
 * for each field 1 the decoder reports. Merging keeps the other message's access code and combines
 * the unknown fields. The companion's descriptor gives field number, type and JSON name to pbandk,
 * which protoSize and the helpers below depend on.
 */
package com.solveren.contracts.android.backend.community.api

import pbandk.Export

@Export
public data class GetCoachAuthenticationTokenRequestProto(
    public val ufcAccessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges as the generated messages do: other's scalar fields replace the values here, even
     * when empty.
     */
    override operator fun plus(other: pbandk.Message?): GetCoachAuthenticationTokenRequestProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<GetCoachAuthenticationTokenRequestProto>
        get() = Companion.descriptor
    /**
     * Cached per instance on first access, which holds because no property can change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        pbandk.Message.Companion<GetCoachAuthenticationTokenRequestProto> {
        public val defaultInstance: GetCoachAuthenticationTokenRequestProto by lazy { GetCoachAuthenticationTokenRequestProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): GetCoachAuthenticationTokenRequestProto =
            decodeWithImpl(u)

        override val descriptor:
            pbandk.MessageDescriptor<GetCoachAuthenticationTokenRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.community.api.GetCoachAuthenticationTokenRequestProto",
                messageClass = GetCoachAuthenticationTokenRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = GetCoachAuthenticationTokenRequestProto::ufcAccessCode
                    )
                )
            )
    }
}

internal fun GetCoachAuthenticationTokenRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): GetCoachAuthenticationTokenRequestProto {
    // An empty string is the starting value, so a message without field 1 decodes to the same
    // access code as defaultInstance.
    var ufcAccessCode: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // If field 1 appears more than once, each occurrence overwrites the one before, so the
            // last one wins. Other field numbers match no branch and leave the access code
            // untouched.
            1 -> ufcAccessCode = _fieldValue as String
        }
    }

    // The map returned by readMessage becomes unknownFields, so unmatched data stays with the
    // decoded message.
    return GetCoachAuthenticationTokenRequestProto(ufcAccessCode = ufcAccessCode, unknownFields = unknownFields)
}

/**
 * Unknown fields from both sides are combined with Map plus, so on a shared field number the other
 * message's entry wins. If plus is null or another message type, this is returned unchanged.
 */
internal fun GetCoachAuthenticationTokenRequestProto.protoMergeImpl(plus: pbandk.Message?): GetCoachAuthenticationTokenRequestProto = (plus as? GetCoachAuthenticationTokenRequestProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
