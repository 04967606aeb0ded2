/*
 * Describes the GraphQL schema type named "Subscription" for Apollo's compiled field selections
 * and its data builders. The companion object holds one argument definition per field argument,
 * each built from a fixed name and keyed as field then argument. It also holds an ObjectType
 * naming the type, and all of these are created once, when the companion is first used. The
 * companion also serves as a BuilderFactory, so Apollo builder code can ask it for a
 * SubscriptionBuilder. buildSubscription is a shorter path that creates the builder, applies a
 * caller's block and returns the built SubscriptionMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

/**
 * The class has no members of its own; every value and the factory live on its companion, so code
 * reaches them as Subscription.type or Subscription.newBuilder(...).
 */
class Subscription {
    /**
     * Implementing BuilderFactory lets the companion be passed wherever a factory of
     * SubscriptionBuilder is expected; newBuilder is the only member it overrides.
     */
    companion object : BuilderFactory<SubscriptionBuilder> {
        /**
         * In each name, the part after the double underscore and before the next underscore is the
         * field, and the string is the argument name the compiled selections use. Only the name is
         * given to the builder before build, so changing the string changes which argument this
         * definition matches and it must keep the schema's spelling.
         */
        public val __bloodGlucoseOverviewData_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __bloodGlucoseOverviewData_period: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("period").build()

        public val __bloodGlucoseOverviewData_periodEndDate: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("periodEndDate").build()

        /**
         * "accessCode" appears under many fields, yet each field gets its own object, so editing
         * one field's definition leaves the others untouched.
         */
        public val __bodyScanTrackerState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __processingState_scanId: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("scanId").build()

        public val __previewGamificationAction_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __previewGamificationAction_data: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("data").build()

        public val __homeScreenCarouselState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        /**
         * measurementDataList and aggregatedMeasurementDataList share six argument names, from
         * accessCode to ascendingOrder; the aggregated field adds datapointAggregation as a
         * seventh.
         */
        public val __measurementDataList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __measurementDataList_measurementType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("measurementType").build()

        public val __measurementDataList_fromCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("fromCivilDateTime").build()

        public val __measurementDataList_toCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("toCivilDateTime").build()

        public val __measurementDataList_limit: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("limit").build()

        public val __measurementDataList_ascendingOrder: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("ascendingOrder").build()

        public val __aggregatedMeasurementDataList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __aggregatedMeasurementDataList_measurementType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("measurementType").build()

        /**
         * The declaration is wrapped across two lines only for length; its type and value have the
         * same shape as the others.
         */
        public val __aggregatedMeasurementDataList_datapointAggregation:
            CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("datapointAggregation").build()

        public val __aggregatedMeasurementDataList_fromCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("fromCivilDateTime").build()

        public val __aggregatedMeasurementDataList_toCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("toCivilDateTime").build()

        public val __aggregatedMeasurementDataList_limit: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("limit").build()

        public val __aggregatedMeasurementDataList_ascendingOrder: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("ascendingOrder").build()

        public val __annotatedMeasurementTrendChart_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __annotatedMeasurementTrendChart_measurementType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("measurementType").build()

        public val __annotatedMeasurementTrendChart_annotationType: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("annotationType").build()

        public val __annotatedMeasurementTrendChart_fromCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("fromCivilDateTime").build()

        public val __annotatedMeasurementTrendChart_toCivilDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("toCivilDateTime").build()

        /**
         * annotatedMeasurementTrendChart takes two separate limits, one for measurements and one
         * for annotations, where the list fields take a single limit.
         */
        public val __annotatedMeasurementTrendChart_limitMeasurements: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("limitMeasurements").build()

        public val __annotatedMeasurementTrendChart_limitAnnotations: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("limitAnnotations").build()

        public val __upcomingMedicationDoseList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __upcomingMedicationDoseList_programUuid: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("programUuid").build()

        /**
         * Both dose lists take clientDateTime and cursorPagination, but only the upcoming list
         * takes programUuid.
         */
        public val __upcomingMedicationDoseList_clientDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("clientDateTime").build()

        public val __upcomingMedicationDoseList_cursorPagination: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("cursorPagination").build()

        public val __pastMedicationDoseList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __pastMedicationDoseList_clientDateTime: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("clientDateTime").build()

        public val __pastMedicationDoseList_cursorPagination: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("cursorPagination").build()

        public val __rewardsState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __currencyEarned_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __streakState_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __streakState_type: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("type").build()

        public val __streakState_userCurrentDate: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("userCurrentDate").build()

        public val __taskList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __taskList_clientDate: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("clientDate").build()

        public val __taskList_isForPast: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("isForPast").build()

        public val __taskList_taskListInput: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("taskListInput").build()

        /**
         * testSubscription takes a single argument, accessCode.
         */
        public val __testSubscription_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __toolList_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __toolList_programUuid: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("programUuid").build()

        public val __successKit_accessCode: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("accessCode").build()

        public val __successKit_programUuid: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("programUuid").build()

        /**
         * A single shared ObjectType whose name must equal the schema's type name, "Subscription",
         * for selections to refer to this type.
         */
        public val type: ObjectType = ObjectType.Builder("Subscription").build()

        /**
         * Each call returns a new builder holding the given adapters, and nothing is cached, so
         * two builders never share state through this factory.
         */
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters): SubscriptionBuilder =
                SubscriptionBuilder(customScalarAdapters)
    }
}

/**
 * Runs block with a fresh SubscriptionBuilder as its receiver and returns what that builder's
 * build produces, so inside a BuilderScope a caller writes buildSubscription { ... } and gets a
 * SubscriptionMap back.
 */
public fun BuilderScope.buildSubscription(block: SubscriptionBuilder.() -> Unit): SubscriptionMap {
  // customScalarAdapters is read from the BuilderScope receiver. The builder is constructed
  // directly rather than through Subscription.newBuilder, but both pass the adapters straight into
  // the SubscriptionBuilder constructor, so the result is the same.
  val builder = SubscriptionBuilder(customScalarAdapters
  )
  // The block runs before build, so build sees every call the block made on the builder. An empty
  // block still yields whatever build returns for an untouched builder.
  block.invoke(builder)
  // The returned map is exactly build's result; this function adds no defaults or checks of its
  // own.
  return builder.build()
}
