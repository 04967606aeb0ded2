/*
 * Read-only map view over the fields from a daily breakdown builder.
 */
package com.solveren.contracts.graphql.android.schema.type

class BloodGlucoseDailyBreakdownDataMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
