/*
 * Defines a pbandk protobuf message that wraps one optional bandit-parameters message, stored as
 * field 1, and keeps any fields it does not recognise in unknownFields. Decoding enters through
 * the companion's decodeWith, and merging goes through plus. Both rely on the descriptor's field
 * table to map wire data onto the resource property.
 */
package com.solveren.contracts.android.backend.experiments.bandit

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class NoomBanditParameterResponseProto(
    public val resource: NoomBanditParametersProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): NoomBanditParameterResponseProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, which holds because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<NoomBanditParameterResponseProto> {
        /**
         * Holds resource as null with no unknown fields and is built only on first use.
         */
        public val defaultInstance: NoomBanditParameterResponseProto by lazy { NoomBanditParameterResponseProto() }
        override fun decodeWith(u: MessageDecoder): NoomBanditParameterResponseProto = decodeWithImpl(u)

        /**
         * Field number 1 is read and written as a nested message and bound to the resource
         * property.
         */
        override val descriptor: MessageDescriptor<NoomBanditParameterResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.experiments.bandit.NoomBanditParameterResponseProto",
                NoomBanditParameterResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        Companion::descriptor,
                        "resource",
                        1,
                        FieldDescriptor.Type.Message(NoomBanditParametersProto.Companion),
                        NoomBanditParameterResponseProto::resource,
                        false,
                        "resource"
                    )
                )
            )
    }
}
