/*
 * Lists the domain levels of feature availability that the proto enum converts to and from.
 */
package com.solveren.usermodel.data.baseline.features.nx1

enum class FeatureAvailability {
    None,
    Noomcoin,
    TreatDayAndNoomcoin,
}
