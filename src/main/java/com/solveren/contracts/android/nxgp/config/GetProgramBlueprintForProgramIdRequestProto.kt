/*
 * Defines a pbandk protobuf request that holds a single program ID string. Its companion supplies
 * the default instance, decoding, and the one-field descriptor used for encoding and JSON.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor

@Export
data class GetProgramBlueprintForProgramIdRequestProto(
    val programId: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; this instance stays unchanged because its properties are vals.
     */
    override fun plus(other: Message?): GetProgramBlueprintForProgramIdRequestProto  = protoMergeImpl(other)
    /**
     * Computed once on first use and cached, which holds because the message is immutable.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GetProgramBlueprintForProgramIdRequestProto>
        get() = Companion.descriptor

    companion object : Message.Companion<GetProgramBlueprintForProgramIdRequestProto> {
        /**
         * Holds an empty programId and no unknown fields.
         */
        val defaultInstance: GetProgramBlueprintForProgramIdRequestProto by lazy { GetProgramBlueprintForProgramIdRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetProgramBlueprintForProgramIdRequestProto = GetProgramBlueprintForProgramIdRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<GetProgramBlueprintForProgramIdRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.GetProgramBlueprintForProgramIdRequestProto",
                messageClass = GetProgramBlueprintForProgramIdRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Without presence tracking, an empty programId cannot be told apart from an
                    // unset one.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "programId",
                            value = GetProgramBlueprintForProgramIdRequestProto::programId
                        )
                    )
                }
            )
    }
}
