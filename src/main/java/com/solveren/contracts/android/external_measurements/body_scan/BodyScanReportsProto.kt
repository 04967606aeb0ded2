/*
 * Defines immutable pbandk protobuf messages for body scan results. A top container holds up to
 * five optional per-metric reports, and each report carries a value plus optional health-label,
 * percentile and trend sub-messages. Each class pairs its constructor properties with a companion
 * whose MessageDescriptor lists every field's proto name, wire number, type and JSON name, and
 * pbandk uses these descriptors to encode, decode, size and merge instances. Decoding starts at a
 * companion's decodeWith, and each message-typed field names its own companion, so decoding
 * recurses from the container down through HealthMetricReport into the widget and range messages.
 */
package com.solveren.contracts.android.external_measurements.body_scan

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** Container for body scan metric reports */
@Export
data class BodyScanReportsProto(
    // Body fat proportion
    val bodyFatPercentReport: HealthMetricReport? = null,
    // Lean body mass
    val leanMassReport: HealthMetricReport? = null,
    // Fat mass
    val fatMassReport: HealthMetricReport? = null,
    // Waist circumference
    val waistCircumferenceReport: HealthMetricReport? = null,
    // Waist to height ratio
    val waistToHeightRatioReport: HealthMetricReport? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging delegates to protoMergeImpl and returns a new BodyScanReportsProto, leaving both
     * operands unchanged; with a null argument the merge has nothing to add.
     */
    override operator fun plus(other: Message?): BodyScanReportsProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so reflection and JSON code
     * see the same field table whichever instance they start from.
     */
    override val descriptor: MessageDescriptor<BodyScanReportsProto> get() = Companion.descriptor
    /**
     * Because the class is immutable, the encoded size can be computed once on first access and
     * cached. It is declared in the body rather than the constructor, so it plays no part in the
     * data class's equals, hashCode or copy.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /** Report for a single health metric */
    data class HealthMetricReport(
        // Metric value
        val metricValue: Double = 0.0,
        // Health label information
        val healthLabel: HealthLabelWidget? = null,
        // Percentile information
        val percentile: PercentileWidget? = null,
        // Recent trend of the metric
        val trend: BodyScanMetricTrendProto? = null,
        // All-time trend of the metric
        val allTimeTrend: BodyScanMetricTrendProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges another message into a new HealthMetricReport through protoMergeImpl; the
         * sub-reports such as healthLabel and trend are themselves messages, so their contents
         * take part in the merge too.
         */
        override operator fun plus(other: Message?): HealthMetricReport = protoMergeImpl(other)
        /**
         * Returns the shared companion descriptor, not a copy built per instance.
         */
        override val descriptor: MessageDescriptor<HealthMetricReport> get() = Companion.descriptor
        /**
         * Cached on first read; a copy() with changed fields gets its own lazy value, so a stale
         * size never carries over.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Companion doubling as pbandk's Message.Companion, which is the entry point other
         * descriptors reference when a field holds a HealthMetricReport.
         */
        companion object : Message.Companion<HealthMetricReport> {
            /**
             * Built on first access with every property at its default: metricValue 0.0, all
             * sub-messages null and no unknown fields.
             */
            val defaultInstance: HealthMetricReport by lazy { HealthMetricReport() }
            /**
             * Called by pbandk with a decoder positioned on this message's bytes; decodeWithImpl
             * reads the fields by wire number and builds the instance.
             */
            override fun decodeWith(u: MessageDecoder): HealthMetricReport = HealthMetricReport.decodeWithImpl(u)

            /**
             * The descriptor lists one FieldDescriptor per constructor property except
             * unknownFields. Wire numbers on the wire are matched against these entries, and any
             * unmatched number ends up in unknownFields instead.
             */
            override val descriptor: MessageDescriptor<HealthMetricReport> = MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.BodyScanReportsProto.HealthMetricReport",
                messageClass = HealthMetricReport::class,
                messageCompanion = this,
                fields = buildList(5) {
                    // metricValue is a plain double with no presence, so 0.0 and an absent field
                    // decode the same way; a report whose value is exactly 0.0 cannot be told
                    // apart from one that never set it.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "metric_value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "metricValue",
                            value = HealthMetricReport::metricValue
                        )
                    )
                    // The bound reference this@Companion::descriptor is passed instead of the
                    // descriptor's value because these entries are built while that property is
                    // still being initialised; reading the value here would see it before
                    // assignment.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "health_label",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = HealthLabelWidget.Companion
                            ),
                            jsonName = "healthLabel",
                            value = HealthMetricReport::healthLabel
                        )
                    )
                    // Message-typed field: a null percentile is simply left out of the encoding,
                    // and decoding the bytes again restores null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "percentile",
                            number = 3,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = PercentileWidget.Companion
                            ),
                            jsonName = "percentile",
                            value = HealthMetricReport::percentile
                        )
                    )
                    // trend and allTimeTrend (next entry) share the BodyScanMetricTrendProto type
                    // and differ only by wire number, 4 versus 5, so swapping the numbers would
                    // silently swap the two trends on decode.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trend",
                            number = 4,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = BodyScanMetricTrendProto.Companion
                            ),
                            jsonName = "trend",
                            value = HealthMetricReport::trend
                        )
                    )
                    // jsonName carries the lowerCamel form used for JSON, while name keeps the
                    // snake_case proto field name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "all_time_trend",
                            number = 5,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = BodyScanMetricTrendProto.Companion
                            ),
                            jsonName = "allTimeTrend",
                            value = HealthMetricReport::allTimeTrend
                        )
                    )
                }
            )
        }
    }

    /** Percentile information  */
    data class PercentileWidget(
        // List of percentile ranges shown on the percentile widget
        val percentileGroups: List<RangeAndPercentile> = emptyList(),
        // Percentile the user falls into
        val userPercentile: Double = 0.0,
        // Bounds of the user's age range
        val userAgeRangeLower: Int = 0,
        val userAgeRangeUpper: Int = 0,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges through protoMergeImpl into a new PercentileWidget; percentileGroups is a
         * repeated field, so its entries come from the list rather than from one value.
         */
        override operator fun plus(other: Message?): PercentileWidget = protoMergeImpl(other)
        /**
         * Returns the companion's descriptor, shared by all instances.
         */
        override val descriptor: MessageDescriptor<PercentileWidget> get() = Companion.descriptor
        /**
         * Encoded size is computed once per instance and then reused.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /** Percentile range shown on percentile widget  */
        data class RangeAndPercentile(
            val percentile: Double = 0.0,
            val rangeLower: Double? = null,
            val rangeUpper: Double? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Merging yields a new RangeAndPercentile; the optional bounds stay null unless some
             * operand supplies a value.
             */
            override operator fun plus(other: Message?): RangeAndPercentile = protoMergeImpl(other)
            /**
             * Shared descriptor from the companion below.
             */
            override val descriptor: MessageDescriptor<RangeAndPercentile> get() = Companion.descriptor
            /**
             * Lazily cached size; an instance with both bounds null encodes only the percentile
             * field, if it is non-zero.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion referenced by PercentileWidget's percentileGroups descriptor, so every
             * element of that list is decoded through here.
             */
            companion object : Message.Companion<RangeAndPercentile> {
                /**
                 * Default range: percentile 0.0 and both bounds null, which is an open range on
                 * both sides.
                 */
                val defaultInstance: RangeAndPercentile by lazy { RangeAndPercentile() }
                /**
                 * Builds a RangeAndPercentile from the decoder via decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): RangeAndPercentile = RangeAndPercentile.decodeWithImpl(u)

                /**
                 * Entries are listed in wire-number order (range_lower 1, range_upper 2,
                 * percentile 3), which differs from the constructor's property order; the numbers,
                 * not the list or parameter order, decide the wire format.
                 */
                override val descriptor: MessageDescriptor<RangeAndPercentile> = MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.BodyScanReportsProto.PercentileWidget.RangeAndPercentile",
                    messageClass = RangeAndPercentile::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        // hasPresence = true is what lets rangeLower be a nullable Double: null
                        // means the field is absent, and 0.0 is still sent. For example, a group
                        // with only rangeUpper = 18.5 encodes just field 2 and decodes back with
                        // rangeLower null.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "range_lower",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                                jsonName = "rangeLower",
                                value = RangeAndPercentile::rangeLower
                            )
                        )
                        // Same presence rule as rangeLower, so an open upper end (null) stays
                        // distinct from an upper bound of 0.0.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "range_upper",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                                jsonName = "rangeUpper",
                                value = RangeAndPercentile::rangeUpper
                            )
                        )
                        // percentile has no presence flag, so a value of 0.0 is omitted on encode
                        // and comes back as the 0.0 default.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "percentile",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.Double(),
                                jsonName = "percentile",
                                value = RangeAndPercentile::percentile
                            )
                        )
                    }
                )
            }
        }

        /**
         * Companion for PercentileWidget, used by HealthMetricReport's percentile field when
         * decoding.
         */
        companion object : Message.Companion<PercentileWidget> {
            /**
             * All-defaults widget: an empty group list, userPercentile 0.0 and both age bounds 0.
             */
            val defaultInstance: PercentileWidget by lazy { PercentileWidget() }
            /**
             * Decodes a PercentileWidget; each percentile_groups occurrence in the input becomes
             * one RangeAndPercentile in the list.
             */
            override fun decodeWith(u: MessageDecoder): PercentileWidget = PercentileWidget.decodeWithImpl(u)

            /**
             * Four entries, matching the buildList(4) capacity hint; unknownFields has no entry
             * because it only collects numbers not listed here.
             */
            override val descriptor: MessageDescriptor<PercentileWidget> = MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.BodyScanReportsProto.PercentileWidget",
                messageClass = PercentileWidget::class,
                messageCompanion = this,
                fields = buildList(4) {
                    // Repeated message field: each element is a RangeAndPercentile, and the list
                    // order on decode follows the order the elements appear in the input.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "percentile_groups",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = RangeAndPercentile.Companion
                                )
                            ),
                            jsonName = "percentileGroups",
                            value = PercentileWidget::percentileGroups
                        )
                    )
                    // Plain double without presence, so a user at percentile 0.0 encodes the same
                    // as an unset value.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_percentile",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Double(),
                            jsonName = "userPercentile",
                            value = PercentileWidget::userPercentile
                        )
                    )
                    // Int32 without presence; an age bound of 0 is not written and decodes as the
                    // default 0.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_age_range_lower",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "userAgeRangeLower",
                            value = PercentileWidget::userAgeRangeLower
                        )
                    )
                    // Upper age bound, stored as a separate Int32 from the lower one, and nothing
                    // here checks that lower is at most upper.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_age_range_upper",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "userAgeRangeUpper",
                            value = PercentileWidget::userAgeRangeUpper
                        )
                    )
                }
            )
        }
    }

    /** Health label information */
    data class HealthLabelWidget(
        // List of health labels with their matching range on widget
        val healthLabelGroups: List<RangeAndLabel> = emptyList(),
        // Health label of the user
        val userHealthLabel: BodyScanHealthLabelEnumProto.Value = BodyScanHealthLabelEnumProto.Value.fromValue(0),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges into a new HealthLabelWidget via protoMergeImpl; healthLabelGroups is a list and
         * userHealthLabel an enum value.
         */
        override operator fun plus(other: Message?): HealthLabelWidget = protoMergeImpl(other)
        /**
         * Shared companion descriptor.
         */
        override val descriptor: MessageDescriptor<HealthLabelWidget> get() = Companion.descriptor
        /**
         * Size is cached once per immutable instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        /** Health label with its range on the health label widget */
        data class RangeAndLabel(
            val label: BodyScanHealthLabelEnumProto.Value = BodyScanHealthLabelEnumProto.Value.fromValue(0),
            val rangeLower: Double? = null,
            val rangeUpper: Double? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            /**
             * Produces a merged RangeAndLabel without changing either operand.
             */
            override operator fun plus(other: Message?): RangeAndLabel = protoMergeImpl(other)
            /**
             * Returns the companion's single descriptor.
             */
            override val descriptor: MessageDescriptor<RangeAndLabel> get() = Companion.descriptor
            /**
             * Lazily computed encoded size.
             */
            override val protoSize: Int by lazy { super.protoSize }

            /**
             * Companion referenced by HealthLabelWidget's healthLabelGroups field, so each list
             * element is decoded here.
             */
            companion object : Message.Companion<RangeAndLabel> {
                /**
                 * Default: the enum value for wire number 0 and both bounds null.
                 */
                val defaultInstance: RangeAndLabel by lazy { RangeAndLabel() }
                /**
                 * Builds a RangeAndLabel from the decoder through decodeWithImpl.
                 */
                override fun decodeWith(u: MessageDecoder): RangeAndLabel = RangeAndLabel.decodeWithImpl(u)

                /**
                 * As with RangeAndPercentile, the two bounds take wire numbers 1 and 2 and the
                 * payload, here label, takes 3, even though label is the first constructor
                 * property.
                 */
                override val descriptor: MessageDescriptor<RangeAndLabel> = MessageDescriptor(
                    fullName = "noom_contracts.external_measurements.body_scan.BodyScanReportsProto.HealthLabelWidget.RangeAndLabel",
                    messageClass = RangeAndLabel::class,
                    messageCompanion = this,
                    fields = buildList(3) {
                        // Presence-tracked double: null leaves the field out, and an explicit 0.0
                        // lower bound is still sent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "range_lower",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                                jsonName = "rangeLower",
                                value = RangeAndLabel::rangeLower
                            )
                        )
                        // Presence-tracked like rangeLower, so an unbounded top end stays null
                        // after a round trip.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "range_upper",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                                jsonName = "rangeUpper",
                                value = RangeAndLabel::rangeUpper
                            )
                        )
                        // Enum field resolved through
                        // BodyScanHealthLabelEnumProto.Value.Companion, which maps the integer on
                        // the wire to a Value. Its default is fromValue(0), matching the property
                        // default.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "label",
                                number = 3,
                                type = FieldDescriptor.Type.Enum(
                                    enumCompanion = BodyScanHealthLabelEnumProto.Value.Companion
                                ),
                                jsonName = "label",
                                value = RangeAndLabel::label
                            )
                        )
                    }
                )
            }
        }

        /**
         * Companion for HealthLabelWidget, reached from HealthMetricReport's healthLabel field.
         */
        companion object : Message.Companion<HealthLabelWidget> {
            /**
             * All-defaults widget: no label groups and the label whose number is 0.
             */
            val defaultInstance: HealthLabelWidget by lazy { HealthLabelWidget() }
            /**
             * Decodes a HealthLabelWidget, collecting each health_label_groups occurrence into the
             * list.
             */
            override fun decodeWith(u: MessageDecoder): HealthLabelWidget = HealthLabelWidget.decodeWithImpl(u)

            /**
             * Two fields, matching the buildList(2) capacity; any other wire number read while
             * decoding goes to unknownFields.
             */
            override val descriptor: MessageDescriptor<HealthLabelWidget> = MessageDescriptor(
                fullName = "noom_contracts.external_measurements.body_scan.BodyScanReportsProto.HealthLabelWidget",
                messageClass = HealthLabelWidget::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Repeated RangeAndLabel elements, kept in input order.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "health_label_groups",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Message(
                                    messageCompanion = RangeAndLabel.Companion
                                )
                            ),
                            jsonName = "healthLabelGroups",
                            value = HealthLabelWidget::healthLabelGroups
                        )
                    )
                    // The user's label uses the same enum companion as each group's label, so a
                    // caller can compare userHealthLabel with the group labels directly.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_health_label",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = BodyScanHealthLabelEnumProto.Value.Companion
                            ),
                            jsonName = "userHealthLabel",
                            value = HealthLabelWidget::userHealthLabel
                        )
                    )
                }
            )
        }
    }

    /**
     * Root companion: decoding a whole body scan report starts from here and then descends into
     * HealthMetricReport for each present field.
     */
    companion object : Message.Companion<BodyScanReportsProto> {
        /**
         * Empty container with all five reports null, built on first use.
         */
        val defaultInstance: BodyScanReportsProto by lazy { BodyScanReportsProto() }
        /**
         * Decodes the container; each present report field is handed to HealthMetricReport's
         * companion.
         */
        override fun decodeWith(u: MessageDecoder): BodyScanReportsProto = BodyScanReportsProto.decodeWithImpl(u)

        /**
         * Five message-typed entries, all pointing at HealthMetricReport.Companion; only the wire
         * number and name tell the metrics apart.
         */
        override val descriptor: MessageDescriptor<BodyScanReportsProto> = MessageDescriptor(
            fullName = "noom_contracts.external_measurements.body_scan.BodyScanReportsProto",
            messageClass = BodyScanReportsProto::class,
            messageCompanion = this,
            fields = buildList(5) {
                // Wire number 1 carries the body fat percent report; an absent field decodes to
                // null rather than to an empty report.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "body_fat_percent_report",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = HealthMetricReport.Companion
                        ),
                        jsonName = "bodyFatPercentReport",
                        value = BodyScanReportsProto::bodyFatPercentReport
                    )
                )
                // Number 2 is the lean mass report; renumbering it would make older encoded data
                // land in a different property.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "lean_mass_report",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = HealthMetricReport.Companion
                        ),
                        jsonName = "leanMassReport",
                        value = BodyScanReportsProto::leanMassReport
                    )
                )
                // Number 3 holds the fat mass report, another HealthMetricReport with the same
                // sub-structure.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "fat_mass_report",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = HealthMetricReport.Companion
                        ),
                        jsonName = "fatMassReport",
                        value = BodyScanReportsProto::fatMassReport
                    )
                )
                // Number 4 holds the waist circumference report.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "waist_circumference_report",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = HealthMetricReport.Companion
                        ),
                        jsonName = "waistCircumferenceReport",
                        value = BodyScanReportsProto::waistCircumferenceReport
                    )
                )
                // Number 5, the last entry, holds the waist-to-height ratio report; any field
                // number above 5 in the input is kept in unknownFields rather than dropped.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "waist_to_height_ratio_report",
                        number = 5,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = HealthMetricReport.Companion
                        ),
                        jsonName = "waistToHeightRatioReport",
                        value = BodyScanReportsProto::waistToHeightRatioReport
                    )
                )
            }
        )
    }
}
