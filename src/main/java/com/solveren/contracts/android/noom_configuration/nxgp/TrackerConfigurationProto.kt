/*
 * Models a nested protobuf configuration for the pbandk library: a top-level list of segmented
 * trackers, each holding variants that pair an optional user-model segment id with an optional
 * tracker message from the curriculum package. Each level is an immutable data class implementing
 * pbandk.Message, and its companion supplies a lazy default instance, a decoder and a descriptor
 * giving every field's proto name, number, wire type and JSON name. Merging and decoding go
 * through protoMergeImpl and decodeWithImpl. Each level also keeps unknownFields alongside its
 * declared fields.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export

@Export
data class TrackerConfigurationProto(
    val segmentedTrackers: List<SegmentedTracker> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a new merged instance rather than mutating this one; under protobuf merge rules
     * repeated fields such as segmentedTrackers are concatenated, not replaced.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Forwards to the companion's single descriptor, so every instance shares one field table
     * instead of building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * Computing the size once per instance is valid because every property is a val, so the
     * encoded size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * An ordered group of alternative tracker variants; list order is kept as decoded and as
     * passed in.
     */
    data class SegmentedTracker(
        val variants: List<TrackerVariant> = emptyList(),
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val descriptor get() = Companion.descriptor
        override val protoSize by lazy { super.protoSize }

        /**
         * Both fields default to null, so a default variant carries neither a segment id nor a
         * tracker.
         */
        data class TrackerVariant(
            val tracker: com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto.Tracker? = null,
            val usermodelSegmentId: String? = null,
            override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
        ) : pbandk.Message {
            override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
            override val descriptor get() = Companion.descriptor
            /**
             * The same lazy caching applies here, since this class also has only val properties.
             */
            override val protoSize by lazy { super.protoSize }

            companion object : pbandk.Message.Companion<TrackerVariant> {
                val defaultInstance: TrackerVariant by lazy { TrackerVariant() }
                /**
                 * Delegates decoding to decodeWithImpl, keeping the companion as the entry point
                 * pbandk uses for this type.
                 */
                override fun decodeWith(u: pbandk.MessageDecoder): TrackerVariant = TrackerVariant.decodeWithImpl(u)
                /**
                 * Wire numbers come from this list, not from constructor order:
                 * usermodel_segment_id is field 1 and tracker is field 2 even though tracker is
                 * declared first; hasPresence lets a null segment id stay distinct from an empty
                 * string.
                 */
                override val descriptor: pbandk.MessageDescriptor<TrackerVariant> = pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.nxgp.TrackerConfigurationProto.SegmentedTracker.TrackerVariant",
                    messageClass = TrackerVariant::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "usermodel_segment_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "usermodelSegmentId",
                            value = TrackerVariant::usermodelSegmentId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "tracker",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.content.curriculum.TrackerConfigurationProto.Tracker
                            ),
                            jsonName = "tracker",
                            value = TrackerVariant::tracker
                        )
                    )
                )
            }
        }

        companion object : pbandk.Message.Companion<SegmentedTracker> {
            /**
             * Built on first access, giving an instance whose variants list is empty.
             */
            val defaultInstance: SegmentedTracker by lazy { SegmentedTracker() }
            override fun decodeWith(u: pbandk.MessageDecoder): SegmentedTracker = SegmentedTracker.decodeWithImpl(u)
            /**
             * The variants field is declared with packed set to false, so each variant is written
             * as its own entry under tag 1.
             */
            override val descriptor: pbandk.MessageDescriptor<SegmentedTracker> = pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nxgp.TrackerConfigurationProto.SegmentedTracker",
                messageClass = SegmentedTracker::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "variants",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = TrackerVariant
                            ),
                            packed = false
                        ),
                        jsonName = "variants",
                        value = SegmentedTracker::variants
                    )
                )
            )
        }
    }

    companion object : pbandk.Message.Companion<TrackerConfigurationProto> {
        /**
         * Built on first access, with an empty segmentedTrackers list and no unknown fields.
         */
        val defaultInstance: TrackerConfigurationProto by lazy { TrackerConfigurationProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): TrackerConfigurationProto = TrackerConfigurationProto.decodeWithImpl(u)
        /**
         * The single field uses number 1, with the snake_case name for the proto form and the
         * camelCase jsonName for JSON.
         */
        override val descriptor: pbandk.MessageDescriptor<TrackerConfigurationProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.nxgp.TrackerConfigurationProto",
            messageClass = TrackerConfigurationProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "segmented_trackers",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = SegmentedTracker
                        ),
                        packed = false
                    ),
                    jsonName = "segmentedTrackers",
                    value = TrackerConfigurationProto::segmentedTrackers
                )
            )
        )
    }
}
