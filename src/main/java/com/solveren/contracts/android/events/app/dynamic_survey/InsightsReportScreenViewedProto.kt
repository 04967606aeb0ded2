/*
 * Models a protobuf message with one enum field that records which insights report screen was
 * viewed, plus any fields the decoder did not recognize. The companion descriptor binds field
 * number 1 to the property and to the enum's companion. The plus and decodeWith methods hand off
 * to pbandk's shared merge and decode helpers, which work from that descriptor. Enum members
 * compare by integer only, so an unlisted wire number is kept as an UNRECOGNIZED instance instead
 * of failing.
 */
package com.solveren.contracts.android.events.app.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class InsightsReportScreenViewedProto(
    val insightsReportScreen: InsightsReportScreen = InsightsReportScreen.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): InsightsReportScreenViewedProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<InsightsReportScreenViewedProto>
        get() = Companion.descriptor

    /**
     * Worked out on first read and then cached for this instance.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    public companion object :
        Message.Companion<InsightsReportScreenViewedProto> {
        public val defaultInstance: InsightsReportScreenViewedProto by lazy {
            InsightsReportScreenViewedProto()
        }

        /**
         * The value getter lets the shared encode and merge code read the field, and jsonName is
         * its name in JSON form.
         */
        override val descriptor: MessageDescriptor<InsightsReportScreenViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.dynamic_survey.InsightsReportScreenViewedProto",
                messageClass = InsightsReportScreenViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "insights_report_screen",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = InsightsReportScreen),
                        jsonName = "insightsReportScreen",
                        value = InsightsReportScreenViewedProto::insightsReportScreen
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): InsightsReportScreenViewedProto =
            decodeWithImpl(u)
    }

    public sealed class InsightsReportScreen(
        public override val value: Int,
        public override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(3) equals WEEKLY_COLOR_BAR_CHART, and
         * hashCode agrees with this.
         */
        override fun equals(other: kotlin.Any?): kotlin.Boolean =
            other is InsightsReportScreen && other.value == value

        override fun hashCode(): kotlin.Int = value.hashCode()

        /**
         * When name is null the text falls back to UNRECOGNIZED, so UNRECOGNIZED(42) prints as
         * InsightsReportScreenViewedProto.InsightsReportScreen.UNRECOGNIZED(value=42).
         */
        override fun toString(): kotlin.String =
            "InsightsReportScreenViewedProto.InsightsReportScreen.${name ?: "UNRECOGNIZED"}(value=$value)"

        public object UNKNOWN : InsightsReportScreen(0, "UNKNOWN")

        public object DAILY_CALORIE_CHART : InsightsReportScreen(1, "DAILY_CALORIE_CHART")

        public object TOP_FOODS_BY_COLOR : InsightsReportScreen(2, "TOP_FOODS_BY_COLOR")

        public object WEEKLY_COLOR_BAR_CHART : InsightsReportScreen(3, "WEEKLY_COLOR_BAR_CHART")

        public object INTRO : InsightsReportScreen(4, "INTRO")

        public object END : InsightsReportScreen(5, "END")

        public object FOOD_LOOKUP : InsightsReportScreen(6, "FOOD_LOOKUP")

        public object CHECK_IN_SURVEY : InsightsReportScreen(7, "CHECK_IN_SURVEY")

        public object CHECK_IN_SURVEY_SKIP_INSIGHTS :
            InsightsReportScreen(8, "CHECK_IN_SURVEY_SKIP_INSIGHTS")

        /**
         * Leaves name null, and toString and fromName both depend on that.
         */
        public class UNRECOGNIZED(value: Int) : InsightsReportScreen(value)

        public companion object : Message.Enum.Companion<InsightsReportScreen> {
            /**
             * Both lookups scan this list in order, so a new member must be added here to be
             * found.
             */
            public val values: List<InsightsReportScreen> by lazy {
                listOf(
                    UNKNOWN,
                    DAILY_CALORIE_CHART,
                    TOP_FOODS_BY_COLOR,
                    WEEKLY_COLOR_BAR_CHART,
                    INTRO,
                    END,
                    FOOD_LOOKUP,
                    CHECK_IN_SURVEY,
                    CHECK_IN_SURVEY_SKIP_INSIGHTS
                )
            }

            /**
             * This is a linear scan: fromValue(5) returns END, while fromValue(9) returns a new
             * UNRECOGNIZED(9) instead of throwing.
             */
            override fun fromValue(value: Int): InsightsReportScreen =
                values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Needs an exact, case-sensitive match and throws for an unknown name, including
             * "UNRECOGNIZED", which is not in values.
             */
            override fun fromName(name: String): InsightsReportScreen =
                values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No InsightsReportScreen with name: $name")
        }
    }
}
