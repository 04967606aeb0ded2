@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.content.curriculum

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TrackerConfigurationProto(
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A null payload means neither oneof case is set. Only one variant can be held at a time.
     */
    public data class Tracker(
        public val payload: Payload<*>? = null,
        public override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public data class WaterLoggingPayload(
            public val targetInLiters: Double? = null,
            public override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merges other into this message as a new copy and leaves both operands unchanged.
             */
            public override operator fun plus(other: Message?): WaterLoggingPayload = protoMergeImpl(plus = other)

            public override val descriptor: MessageDescriptor<WaterLoggingPayload> get() = WaterLoggingPayload.descriptor

            /**
             * Computed once per instance on first access. The data class is immutable, so the
             * cached size cannot go stale.
             */
            public override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<WaterLoggingPayload> {
                private fun defaultInstanceLambda(): WaterLoggingPayload = WaterLoggingPayload()

                public override fun decodeWith(u: MessageDecoder): WaterLoggingPayload = decodeWithImpl(u)

                public val defaultInstance: WaterLoggingPayload by lazy { defaultInstanceLambda() }

                public override val descriptor: MessageDescriptor<WaterLoggingPayload> = MessageDescriptor(
                    "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.WaterLoggingPayload",
                    WaterLoggingPayload::class,
                    this,
                    buildList<FieldDescriptor<WaterLoggingPayload, *>>(1) {
                        add(
                            FieldDescriptor(
                                this@Companion::descriptor,
                                "target_in_liters",
                                1,
                                FieldDescriptor.Type.Primitive.Double(true),
                                WaterLoggingPayload::targetInLiters,
                                jsonName = "targetInLiters"
                            )
                        )
                    }
                )
            }
        }

        public data class WeighInTrackerPayload(
            public override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            public override operator fun plus(other: Message?): WeighInTrackerPayload = protoMergeImpl(plus = other)

            public override val descriptor: MessageDescriptor<WeighInTrackerPayload> get() = WeighInTrackerPayload.descriptor

            public override val protoSize: Int by lazy { super.protoSize }

            public companion object : Message.Companion<WeighInTrackerPayload> {
                private fun defaultInstanceLambda(): WeighInTrackerPayload = WeighInTrackerPayload()

                public override fun decodeWith(u: MessageDecoder): WeighInTrackerPayload = decodeWithImpl(u)

                public val defaultInstance: WeighInTrackerPayload by lazy { defaultInstanceLambda() }

                // This message has no fields of its own.
                public override val descriptor: MessageDescriptor<WeighInTrackerPayload> = MessageDescriptor(
                    "noom_contracts.content.curriculum.TrackerConfigurationProto.Tracker.WeighInTrackerPayload",
                    WeighInTrackerPayload::class,
                    this,
                    buildList<FieldDescriptor<WeighInTrackerPayload, *>>(0) { }
                )
            }
        }

        // Oneof holding the payload variant of a tracker.
        public sealed class Payload<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * The Tracker.WaterLoggingPayload qualification is required because this oneof case
             * has the same simple name as the message it wraps.
             */
            public class WaterLoggingPayload(value: Tracker.WaterLoggingPayload) : Payload<Tracker.WaterLoggingPayload>(value)

            public class WeighInTrackerPayload(value: Tracker.WeighInTrackerPayload) : Payload<Tracker.WeighInTrackerPayload>(value)
        }

        public override operator fun plus(other: Message?): Tracker = protoMergeImpl(plus = other)

        public override val descriptor: MessageDescriptor<Tracker> get() = Tracker.descriptor

        public override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Tracker> {
            /**
             * The default has no payload and no unknown fields, the same as Tracker().
             */
            private fun defaultInstanceLambda(): Tracker = Tracker(null,
                    emptyMap<Int, UnknownField>())

            public override fun decodeWith(u: MessageDecoder): Tracker = decodeWithImpl(u)

            public val defaultInstance: Tracker by lazy { defaultInstanceLambda() }

            /**
             * Not built here. Reading descriptor, including through the instance getter, before it
             * is assigned throws UninitializedPropertyAccessException.
             */
            public override lateinit var descriptor: MessageDescriptor<Tracker>
        }
    }

    public override operator fun plus(other: Message?): TrackerConfigurationProto = protoMergeImpl(plus = other)

    public override val descriptor: MessageDescriptor<TrackerConfigurationProto> get() = TrackerConfigurationProto.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<TrackerConfigurationProto> {
        private fun defaultInstanceLambda(): TrackerConfigurationProto = TrackerConfigurationProto(emptyMap<Int, UnknownField>())

        public override fun decodeWith(u: MessageDecoder): TrackerConfigurationProto = decodeWithImpl(u)

        public val defaultInstance: TrackerConfigurationProto by lazy { defaultInstanceLambda() }

        /**
         * Same rule as Tracker.descriptor: it must be assigned before any instance's descriptor is
         * read.
         */
        public override lateinit var descriptor: MessageDescriptor<TrackerConfigurationProto>
    }
}
