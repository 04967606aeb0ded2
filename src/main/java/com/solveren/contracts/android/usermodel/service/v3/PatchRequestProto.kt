/*
 * Models a patch request as an immutable pbandk message holding an access code, an optional patch
 * body and a deprecated test flag. The companion's descriptor gives each field's wire number, type
 * and JSON name. decodeWith builds instances from a decoder, and plus merges two messages.
 */
package com.solveren.contracts.android.usermodel.service.v3

import com.solveren.contracts.android.usermodel.UserModelPatchProto
import pbandk.Export

/**
 * Defaults stand for absent fields: an empty access code and a null body. The flag is nullable so
 * that unset (null) differs from false, to match hasPresence below. unknownFields keeps
 * unrecognized fields keyed by number.
 */
@Export
public data class PatchRequestProto(
    val accessCode: String = "",
    val body: UserModelPatchProto? = null,
    @Deprecated("Field marked deprecated in noom_contracts/usermodel/service/v3/user_model_service.proto")
    val allowUnknownFieldsInTest: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PatchRequestProto = protoMergeImpl(other)
    /**
     * Sized once, on first access, and reused; this holds because the instance never changes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<PatchRequestProto> {
        /**
         * One field is deprecated, so deprecation warnings are suppressed for decoding.
         */
        @Suppress("DEPRECATION")
        override fun decodeWith(u: pbandk.MessageDecoder): PatchRequestProto = PatchRequestProto.decodeWithImpl(u)

        val defaultInstance: PatchRequestProto by lazy { PatchRequestProto() }
        /**
         * Numbers 1 to 3 are wire tags, and changing one breaks data already encoded.
         * this::descriptor is a reference, so fields can point back while the descriptor is still
         * being built.
         */
        override val descriptor: pbandk.MessageDescriptor<PatchRequestProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.service.v3.PatchRequestProto",
            messageClass = PatchRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = PatchRequestProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = UserModelPatchProto),
                    jsonName = "body",
                    value = PatchRequestProto::body
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "allow_unknown_fields_in_test",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "allowUnknownFieldsInTest",
                    value = PatchRequestProto::allowUnknownFieldsInTest,
                    options = pbandk.wkt.FieldOptions(deprecated = true)
                )
            )
        )
    }
}
