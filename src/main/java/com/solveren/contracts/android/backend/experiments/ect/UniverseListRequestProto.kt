/*
 * Defines an immutable request message with one boolean field, number 1, and connects it to pbandk
 * through the companion's descriptor. Decoding, merging and size calculation are all driven by
 * that descriptor, so the field list in the companion must stay in step with the constructor
 * properties.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UniverseListRequestProto(
    val includeSunset: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The + operator hands merging to protoMergeImpl and gives back this message type.
     */
    override operator fun plus(other: Message?): UniverseListRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UniverseListRequestProto>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance, on first access, and then reused; this works because
     * every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UniverseListRequestProto> {
        /**
         * Decoding is delegated to decodeWithImpl, which is given the decoder unchanged.
         */
        override fun decodeWith(u: MessageDecoder): UniverseListRequestProto = decodeWithImpl(u)

        public val defaultInstance: UniverseListRequestProto by lazy { UniverseListRequestProto() }

        override val descriptor: MessageDescriptor<UniverseListRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.UniverseListRequestProto",
                messageClass = UniverseListRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "include_sunset",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "includeSunset",
                            value = UniverseListRequestProto::includeSunset
                        )
                    )
                }
            )
    }
}
