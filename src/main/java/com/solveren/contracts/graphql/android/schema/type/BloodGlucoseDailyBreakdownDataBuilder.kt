/*
 * Accumulates one day's blood glucose breakdown in the inherited __fields map, keyed by property
 * name. Build wraps whatever __fields holds at that moment, so set all three properties first.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import java.time.LocalDate

class BloodGlucoseDailyBreakdownDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BloodGlucoseDailyBreakdownDataMap>(customScalarAdapters){
    /**
     * Goes through JavaLocalDateAdapter rather than storing the LocalDate in __fields directly.
     */
    var breakdownDay : LocalDate by BuilderProperty(JavaLocalDateAdapter)
    
    var normalRangeStatistics : BloodGlucoseRangeStatisticsDataMap by __fields
    
    var uniqueGlucoseLevelsMgDl : List<Int> by __fields

    init {
        this.__typename = "BloodGlucoseDailyBreakdownData" 
    }
    override fun build() : BloodGlucoseDailyBreakdownDataMap = BloodGlucoseDailyBreakdownDataMap(__fields)
}
