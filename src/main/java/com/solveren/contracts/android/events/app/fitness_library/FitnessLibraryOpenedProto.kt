/*
 * Defines an immutable protobuf message recording that an activity was opened from the fitness
 * library. It holds a source string, an optional deeplink and any unrecognised fields. The
 * companion's descriptor is what the pbandk runtime uses to encode and describe it. Decoding and
 * merging are handed to decodeWithImpl and protoMergeImpl. Size caching depends on the fields
 * never changing after construction.
 */
package com.solveren.contracts.android.events.app.fitness_library

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Open an activity from the fitness library.
 */
@Export
public data class FitnessLibraryOpenedProto(
    /**
     * the screen or surface where the open action was triggered
     */
    val source: String = "",
    /**
     * if open was trigger by a feature declare the deeplink
     */
    val deeplink: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * A null or differently typed argument returns this message unchanged.
     */
    override operator fun plus(other: Message?): FitnessLibraryOpenedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FitnessLibraryOpenedProto>
        get() = Companion.descriptor
    /**
     * Computed on first read and then cached for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FitnessLibraryOpenedProto> {
        /**
         * Shared instance with an empty source, a null deeplink and no unknown fields; orDefault
         * returns it in place of null.
         */
        public val defaultInstance: FitnessLibraryOpenedProto by lazy { FitnessLibraryOpenedProto() }
        override fun decodeWith(u: MessageDecoder): FitnessLibraryOpenedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FitnessLibraryOpenedProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.events.app.fitness_library.FitnessLibraryOpenedProto",
                messageClass = FitnessLibraryOpenedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field numbers here must match those read in decodeWithImpl: 1 for source, 2
                    // for deeplink.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "source",
                            value = FitnessLibraryOpenedProto::source
                        )
                    )
                    // hasPresence lets an unset deeplink stay null instead of reading as an empty
                    // string, matching the nullable property.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "deeplink",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "deeplink",
                            value = FitnessLibraryOpenedProto::deeplink
                        )
                    )
                }
            )
    }
}
