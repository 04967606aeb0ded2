/*
 * Defines the response message that holds a repeated list of UniverseProto messages under field
 * number 1, connected to pbandk through the companion's descriptor. The field type is Repeated
 * wrapping a Message type whose companion is UniverseProto. That companion is what lets each list
 * element be decoded with UniverseProto's own descriptor.
 */
package com.solveren.contracts.android.backend.experiments.ect

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UniverseListResponseProto(
    val universes: List<UniverseProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): UniverseListResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UniverseListResponseProto>
        get() = Companion.descriptor

    /**
     * The size is cached lazily per instance, and the universes property is a val, so the list
     * reference it was computed from cannot be swapped afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UniverseListResponseProto> {
        override fun decodeWith(u: MessageDecoder): UniverseListResponseProto = decodeWithImpl(u)

        /**
         * This is built on first use with an empty universes list and no unknown fields.
         */
        public val defaultInstance: UniverseListResponseProto by lazy { UniverseListResponseProto() }

        /**
         * This is assigned eagerly when the companion initializes. Field descriptors reach it
         * through a property reference, so they can be created before this assignment finishes.
         */
        override val descriptor: MessageDescriptor<UniverseListResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.experiments.ect.UniverseListResponseProto",
                messageClass = UniverseListResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // This is the only entry, which matches the capacity of one passed to
                    // buildList.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "universes",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = UniverseProto
                                )
                            ),
                            jsonName = "universes",
                            value = UniverseListResponseProto::universes
                        )
                    )
                }
            )
    }
}
