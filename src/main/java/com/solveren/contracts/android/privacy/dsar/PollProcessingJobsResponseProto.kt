/*
 * Defines an immutable pbandk protobuf message that carries one optional 32-bit count at field
 * number 1. Instances are built directly or decoded through the companion's decodeWith. The shared
 * companion descriptor describes the field to the library, which uses it to encode, size and merge
 * instances.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PollProcessingJobsResponseProto(
    public val processedCount: Int? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, which accepts any Message or null rather than only this
     * type.
     */
    override operator fun plus(other: Message?): PollProcessingJobsResponseProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<PollProcessingJobsResponseProto> get() = Companion.descriptor

    /**
     * The size is worked out from the descriptor on first read and then cached per instance, which
     * holds only because every property is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<PollProcessingJobsResponseProto> {
        public val defaultInstance: PollProcessingJobsResponseProto by lazy { PollProcessingJobsResponseProto() }

        public override fun decodeWith(u: MessageDecoder): PollProcessingJobsResponseProto = PollProcessingJobsResponseProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<PollProcessingJobsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.privacy.dsar.PollProcessingJobsResponseProto",
                messageClass = PollProcessingJobsResponseProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // hasPresence = true goes with the nullable Int: null means the field was
                    // absent, so an explicit 0 stays distinct from unset. The property reference
                    // to descriptor defers reading it, since descriptor is still being initialised
                    // while this list is built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "processed_count",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                            jsonName = "processedCount",
                            value = PollProcessingJobsResponseProto::processedCount
                        )
                    )
                }
            )

    }
}
