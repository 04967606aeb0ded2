package com.solveren.contracts.android.tools.measurements

// The `bloodGlucose` property reference is created in the descriptor of
// [MeasurementAggregationConfigProto] as `MeasurementAggregationConfigProto::bloodGlucose`.
