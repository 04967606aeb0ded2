package com.solveren.model.datasync.operation

/**
 * Goal types a user goal data sync payload can carry.
 */
enum class UserGoalDataSyncPayloadType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes those ordinals.
     */
    ARTICLES_READ_MINUTES,
    WATER_LOGGING_GOAL,
    WEIGHT_LOSS_GOAL,
    CALORIE_BUDGET_GOAL,
    MOVE_GOAL,
    MACRO_ADJUSTMENT_GOAL
}
