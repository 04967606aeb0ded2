/*
 * Lists the two measurement systems a user profile can prefer.
 */
package com.solveren.model.profile

enum class UnitSystem {
    IMPERIAL,
    METRIC
}
