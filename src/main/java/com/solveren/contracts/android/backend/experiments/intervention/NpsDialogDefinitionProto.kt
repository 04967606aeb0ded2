/*
 * Defines an immutable protobuf message holding two optional 32-bit integers, a first and a last
 * day of a range, for serialization through pbandk. The companion's descriptor maps field numbers
 * 1 and 2 to the two properties, and the library reads it when encoding, sizing or rendering JSON.
 * Decoding and merging are delegated to extension functions in the sibling file. Fields the
 * decoder did not recognise are carried in unknownFields, so they are kept when the message is
 * encoded again.
 */
package com.solveren.contracts.android.backend.experiments.intervention

import pbandk.Export

@Export
public data class NpsDialogDefinitionProto(
    public val firstDayInRange: Int? = null,
    public val lastDayInRange: Int? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges another message into this one. Values set in the argument win, and a null or
     * differently typed argument leaves this instance unchanged.
     */
    override operator fun plus(other: pbandk.Message?): com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto =
        protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto> get() = Companion.descriptor
    /**
     * Size is computed once, on first access; caching is sound only because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto> {
        public val defaultInstance: com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto
            by lazy { com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto =
            decodeWithImpl(u)

        /**
         * hasPresence = true keeps null distinct from 0, so an explicit zero day is still encoded
         * while a missing day is left out.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.intervention.NpsDialogDefinitionProto",
                messageClass = com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "first_day_in_range",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "firstDayInRange",
                        value = com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto::firstDayInRange
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_day_in_range",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "lastDayInRange",
                        value = com.solveren.contracts.android.backend.experiments.intervention.NpsDialogDefinitionProto::lastDayInRange
                    )
                )
            )
    }
}
