/*
 * Holds an aggregated blood glucose summary as a pbandk protobuf message: an optional nested block
 * of range statistics, a count of glucose levels and a list of levels in mg/dL. Each class pairs
 * read-only constructor properties with a companion whose descriptor maps every property to its
 * field number, wire name, type and JSON name. Decoding runs through the companion's decodeWith,
 * merging through plus and sizing through protoSize, and each of these hands off to pbandk helpers
 * that work from that descriptor. The outer descriptor names RangeStatistics.Companion as the type
 * of field 1, so the two descriptors are used together.
 */
package com.solveren.contracts.android.tools.measurements

import com.solveren.contracts.android.lib.Int32RangeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A no-argument instance has every field at its default (null message, zero, empty list), and
 * unknownFields keeps fields whose numbers the descriptor does not list.
 */
@Export
public data class AggregatedBloodGlucoseDataProto(
    public val normalRangeStatistics: RangeStatistics? = null,
    public val glucoseLevelsCount: Int = 0,
    public val uniqueGlucoseLevelsMgDl: List<Int> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Nothing here checks that percentageInRange lies in any bound or that rangeMgDl is set.
     */
    public data class RangeStatistics(
        public val rangeMgDl: Int32RangeProto? = null,
        public val percentageInRange: Double = 0.0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Delegates to protoMergeImpl and returns a RangeStatistics; the receiver is not altered,
         * since all its properties are vals.
         */
        override operator fun plus(other: Message?): RangeStatistics = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<RangeStatistics>
            get() = Companion.descriptor

        /**
         * Computed on first access and cached per instance, which relies on the properties being
         * read-only.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<RangeStatistics> {
            /**
             * Each field descriptor gets this::descriptor as a property reference, not a value,
             * because the descriptor is still being built while this list is created. Field
             * numbers 1 and 2 are the wire tags, so renumbering them breaks reading of data
             * encoded earlier.
             */
            override val descriptor: MessageDescriptor<RangeStatistics> = MessageDescriptor(
                fullName = "noom_contracts.tools.measurements.AggregatedBloodGlucoseDataProto.RangeStatistics",
                messageClass = RangeStatistics::class,
                messageCompanion = this,
                fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "range_mg_dl",
                            number = 1,
                            type = Type.Message(messageCompanion = Int32RangeProto.Companion),
                            jsonName = "rangeMgDl",
                            value = RangeStatistics::rangeMgDl
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "percentage_in_range",
                            number = 2,
                            type = Type.Primitive.Double(),
                            jsonName = "percentageInRange",
                            value = RangeStatistics::percentageInRange
                        )
                    )
            )

            /**
             * Built once on first use and then shared.
             */
            public val defaultInstance: RangeStatistics by lazy { RangeStatistics() }

            override fun decodeWith(u: MessageDecoder): RangeStatistics = decodeWithImpl(u)
        }
    }

    override operator fun plus(other: Message?): AggregatedBloodGlucoseDataProto =
            protoMergeImpl(other)

    override val descriptor: MessageDescriptor<AggregatedBloodGlucoseDataProto>
        get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AggregatedBloodGlucoseDataProto> {
        /**
         * The true argument to Type.Repeated for field 3 marks the Int32 list as packed.
         */
        override val descriptor: MessageDescriptor<AggregatedBloodGlucoseDataProto> =
                MessageDescriptor(
            fullName = "noom_contracts.tools.measurements.AggregatedBloodGlucoseDataProto",
            messageClass = AggregatedBloodGlucoseDataProto::class,
            messageCompanion = this,
            fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "normal_range_statistics",
                        number = 1,
                        type = Type.Message(messageCompanion = RangeStatistics.Companion),
                        jsonName = "normalRangeStatistics",
                        value = AggregatedBloodGlucoseDataProto::normalRangeStatistics
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "glucose_levels_count",
                        number = 2,
                        type = Type.Primitive.Int32(),
                        jsonName = "glucoseLevelsCount",
                        value = AggregatedBloodGlucoseDataProto::glucoseLevelsCount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "unique_glucose_levels_mg_dl",
                        number = 3,
                        type = Type.Repeated<Int>(Type.Primitive.Int32(), true),
                        jsonName = "uniqueGlucoseLevelsMgDl",
                        value = AggregatedBloodGlucoseDataProto::uniqueGlucoseLevelsMgDl
                    )
                )
        )

        public val defaultInstance: AggregatedBloodGlucoseDataProto by lazy {
            AggregatedBloodGlucoseDataProto()
        }

        /**
         * Reads input against the descriptor above through decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): AggregatedBloodGlucoseDataProto =
                decodeWithImpl(u)
    }
}
