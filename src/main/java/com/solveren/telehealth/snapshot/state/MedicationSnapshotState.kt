package com.solveren.telehealth.snapshot.state

/**
 * content is updated through the screen reducer; navIntent may be null.
 */
data class MedicationSnapshotState(
    val content: Screen,
    val navIntent: NavigationIntent?,
)
