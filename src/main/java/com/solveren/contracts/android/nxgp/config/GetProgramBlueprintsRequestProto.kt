/*
 * Declares a pbandk protobuf request message that defines no fields of its own, so an instance
 * holds only the unknownFields map it was built or decoded with.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class GetProgramBlueprintsRequestProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): GetProgramBlueprintsRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<GetProgramBlueprintsRequestProto>
        get() = Companion.descriptor
    /**
     * protoSize is computed on first access and then cached, which is valid only because the data
     * class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<GetProgramBlueprintsRequestProto> {
        /**
         * The empty fields list means the descriptor maps no field numbers to properties.
         */
        override val descriptor: MessageDescriptor<GetProgramBlueprintsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.nxgp.config.GetProgramBlueprintsRequestProto",
            messageCompanion = this,
            messageClass = GetProgramBlueprintsRequestProto::class,
            fields = emptyList()
        )
        override fun decodeWith(u: MessageDecoder): GetProgramBlueprintsRequestProto = decodeWithImpl(u)
        /**
         * A single shared empty instance, created on first use.
         */
        val defaultInstance: GetProgramBlueprintsRequestProto by lazy { GetProgramBlueprintsRequestProto() }
    }
}
