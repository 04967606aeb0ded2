/*
 * Two-value enum naming a weight goal kind: losing weight or sustaining it.
 */
package com.solveren.sustainabilityphase

enum class WeightGoalType {
    LoseWeight,
    SustainWeight
}
