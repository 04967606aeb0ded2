/*
 * Models a goal-achieved celebration as an enum type plus an optional oneof that holds comparison
 * metrics. The companion's descriptor gives pbandk each field's number, type and accessor for
 * encoding and JSON. Decoding and merging are handed to decodeWithImpl and protoMergeImpl. All
 * properties are vals, so values derived from them can be cached.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export

@Export
data class GoalAchievedCelebrationProto(
    val type: GoalAchievedTypeProto.Value = GoalAchievedTypeProto.Value.fromValue(0),
    val metrics: Metrics<*>? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): GoalAchievedCelebrationProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, which is valid because the message's
     * properties never change.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns null when metrics is null or holds a case other than ComparisonMetrics.
     */
    val comparisonMetrics: ComparisonMetricsProto?
        get() = (metrics as? Metrics.ComparisonMetrics)?.value

    /**
     * A sealed oneof with ComparisonMetrics as its only declared case, so the set of cases is
     * fixed here.
     */
    sealed class Metrics<V>(value: V) : pbandk.Message.OneOf<V>(value) {
        class ComparisonMetrics(comparisonMetrics: ComparisonMetricsProto) : GoalAchievedCelebrationProto.Metrics<ComparisonMetricsProto>(comparisonMetrics)
    }

    companion object : pbandk.Message.Companion<GoalAchievedCelebrationProto> {
        val defaultInstance: GoalAchievedCelebrationProto by lazy { GoalAchievedCelebrationProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): GoalAchievedCelebrationProto = decodeWithImpl(u)

        /**
         * Field 2 is read through the comparisonMetrics getter and marked as a oneof member, so
         * when no metrics case is set, the encoder sees null for it.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.rewards.GoalAchievedCelebrationProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.rewards.GoalAchievedCelebrationProto",
            messageClass = com.solveren.contracts.android.rewards.GoalAchievedCelebrationProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = GoalAchievedTypeProto.Value),
                    jsonName = "type",
                    value = GoalAchievedCelebrationProto::type
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "comparison_metrics",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(messageCompanion = ComparisonMetricsProto),
                    jsonName = "comparisonMetrics",
                    value = GoalAchievedCelebrationProto::comparisonMetrics,
                    oneofMember = true
                )
            )
        )
    }
}
