package com.solveren.contracts.android.tools.measurements

// The `minutes` property reference of MealDataProto.MealTimeSlot is created in that
// message's companion descriptor as `MealDataProto.MealTimeSlot::minutes`.
