/*
 * Pairs a coach profile with the web-content definitions built from that coach's selected tasks.
 */
package com.solveren.repository.curriculum

import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.datasync.model.userprofile.NoomProfile

data class CoachContent(
    val coachProfile: NoomProfile,
    val tasks: List<WebContentAssignmentDefinition>
)
