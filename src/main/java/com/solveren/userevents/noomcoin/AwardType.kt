package com.solveren.userevents.noomcoin

/**
 * Per the constant docs, the first group is awarded by the server and the Evolution region lists
 * awards the client reports; TreatDayUsage and ChallengeCompletion also get special client
 * handling.
 */
enum class AwardType {
    /**
     * Awarded by the server.
     */
    Regular,

    /**
     * Awarded by the server but also treated specially by the client apps.
     */
    TreatDayUsage,

    /**
     * Awarded by the server as part of onboarding.
     */
    OnboardingBoost,

    /**
     * Awarded by the server but also treated specially by the client apps.
     */
    ChallengeCompletion,

    /**
     * User awarded because she shared in a group
     */
    Sharing,

    // region Evolution context-specific noomcoin award types
    /**
     * Client told server that noomcoins were awarded for reading selected
     * lesson in the evolution context.
     */
    EvolutionReadingGoal,

    /**
     * Client told server that noomcoins were awarded for logging meals for the given day.
     */
    EvolutionMealLogging,

    /**
     * Client told server that noomcoins were awarded for weight tracking for the given day.
     */
    EvolutionWeighIn,

    /**
     * Client told server that noomcoins were awarded for recording steps for the given day.
     */
    EvolutionSteps,

    /**
     * Client told server that noomcoins were awarded for tracking water for the given day.
     */
    EvolutionWater,

    /**
     * Client told server that noomcoins were awarded for recording exercise for the given day.
     */
    EvolutionExercise,

    /**
     * Client told server that noomcoins were awarded to the user
     * for a particular action related to medication tracking
     */
    MedicationTracker,
    // endregion
}
