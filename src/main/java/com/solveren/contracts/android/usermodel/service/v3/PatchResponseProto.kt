/*
 * Models the reply to a patch as an immutable pbandk message whose single optional field holds the
 * resulting user model. The companion descriptor drives encoding and decoding, and plus merges
 * messages.
 */
package com.solveren.contracts.android.usermodel.service.v3

import com.solveren.contracts.android.usermodel.UserModelProto
import pbandk.Export

/**
 * A null result means field 1 was absent. unknownFields keeps unrecognized fields so they survive
 * re-encoding.
 */
@Export
public data class PatchResponseProto(
    val result: UserModelProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): PatchResponseProto = protoMergeImpl(other)
    /**
     * Computed lazily once per instance and then cached.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<PatchResponseProto> {
        @Suppress("DEPRECATION")
        override fun decodeWith(u: pbandk.MessageDecoder): PatchResponseProto = PatchResponseProto.decodeWithImpl(u)

        val defaultInstance: PatchResponseProto by lazy { PatchResponseProto() }
        /**
         * Field number 1 is the wire tag; renumbering it breaks reading of data already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<PatchResponseProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.usermodel.service.v3.PatchResponseProto",
            messageClass = PatchResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "result",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = UserModelProto),
                    jsonName = "result",
                    value = PatchResponseProto::result
                )
            )
        )
    }
}
