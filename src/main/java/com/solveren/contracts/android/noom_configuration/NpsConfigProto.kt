/*
 * Defines an immutable protobuf message that wraps one optional nested NPS dialog definition at
 * field 1. Its companion builds the pbandk descriptor and delegates decoding, while merging goes
 * to an extension in the companion file. protoSize is cached lazily because instances never
 * change.
 */
package com.solveren.contracts.android.noom_configuration

import com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NpsConfigProto(
    val npsDialogDefinition: NpsDialogDefinitionProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NpsConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NpsConfigProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NpsConfigProto> {
        /**
         * Created on first use and shared by every orDefault call on a null receiver.
         */
        val defaultInstance: NpsConfigProto by lazy { NpsConfigProto() }

        override fun decodeWith(u: MessageDecoder): NpsConfigProto = decodeWithImpl(u)

        /**
         * The nested type's companion is given to FieldDescriptor.Type.Message so that field 1 is
         * read and written as an NpsDialogDefinitionProto.
         */
        override val descriptor: MessageDescriptor<NpsConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.NpsConfigProto",
                messageClass = NpsConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nps_dialog_definition",
                        number = 1,
                        type = FieldDescriptor.Type.Message(NpsDialogDefinitionProto),
                        jsonName = "npsDialogDefinition",
                        value = NpsConfigProto::npsDialogDefinition
                    )
                )
            )
    }
}
