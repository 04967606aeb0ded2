/*
 * Collects the eight optional measurement payloads of a MeasurementDataOneOf object into the
 * inherited __fields map, then wraps that map as a MeasurementDataOneOfMap in build. Every
 * property delegates to the same map, so setting mealData stores the value under the key
 * "mealData".
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MeasurementDataOneOfBuilder(customScalarAdapters: CustomScalarAdapters) :
        ObjectBuilder<MeasurementDataOneOfMap>(customScalarAdapters) {
    /**
     * All eight delegates are this one map. Kotlin map delegation uses the property name as the
     * key, so reading a property that was never set fails because its key is absent.
     */
    private val mealDataDelegate = __fields
    private val moodDataDelegate = __fields
    private val stepsDataDelegate = __fields
    private val lessonsDataDelegate = __fields
    private val weightDataDelegate = __fields
    private val medicationDataDelegate = __fields
    private val bloodGlucoseDataDelegate = __fields
    private val waterDataDelegate = __fields

    init {
        __typename = "MeasurementDataOneOf"
    }

    override fun build(): MeasurementDataOneOfMap = MeasurementDataOneOfMap(__fields = __fields)

    var mealData: MealDataMap? by mealDataDelegate

    var moodData: MoodDataMap? by moodDataDelegate

    var stepsData: StepsDataMap? by stepsDataDelegate

    var lessonsData: LessonsDataMap? by lessonsDataDelegate

    var weightData: WeightDataMap? by weightDataDelegate

    var medicationData: MedicationDataMap? by medicationDataDelegate

    var bloodGlucoseData: BloodGlucoseDataMap? by bloodGlucoseDataDelegate

    var waterData: WaterDataMap? by waterDataDelegate
}
