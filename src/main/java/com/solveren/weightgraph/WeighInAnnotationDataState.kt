package com.solveren.weightgraph

/**
 * Actions on annotation feedback.
 */
enum class WeighInAnnotationDataState {
    /**
     * Declaration order sets ordinals, so reordering changes ordinal and compareTo results.
     */
    Content,
    Saving,
    SavingAndSharing,
    Finishing
}
