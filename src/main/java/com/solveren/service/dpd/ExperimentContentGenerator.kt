package com.solveren.service.dpd

import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition

/**
 * Non-Generated results and null content both give an empty list.
 */
val GenerationResult.Content.contentOrEmpty: List<WebContentAssignmentDefinition>
    get() = (this as? GenerationResult.Content.Generated)?.content.orEmpty()
