/*
 * Wraps one optional ProgramBlueprintsProto as a pbandk message so it can be decoded, merged and
 * sized like any other message. The companion supplies the descriptor that ties the field to the
 * property, the decode entry point and a lazily built default instance. Merging is handed to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.nxgp.config

import pbandk.Export

@Export
data class ProgramBlueprintResponseProto(
    val programBlueprint: ProgramBlueprintsProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override fun plus(other: pbandk.Message?): ProgramBlueprintResponseProto = protoMergeImpl(other)
    /**
     * Size is worked out from the fields on first access and then cached; both constructor
     * properties are vals, so the cached size cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : pbandk.Message.Companion<ProgramBlueprintResponseProto> {
        /**
         * Created on first use with every field at its default, then the same instance is returned
         * each time.
         */
        val defaultInstance by lazy { ProgramBlueprintResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)

        /**
         * Maps wire field 1 (JSON name programBlueprint) to the programBlueprint property, so
         * decoding and encoding of that field follow this single entry.
         */
        override val descriptor: pbandk.MessageDescriptor<ProgramBlueprintResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.nxgp.config.ProgramBlueprintResponseProto",
                messageClass = ProgramBlueprintResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_blueprint",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(ProgramBlueprintsProto),
                        jsonName = "programBlueprint",
                        value = ProgramBlueprintResponseProto::programBlueprint
                    )
                )
            )
    }
}
