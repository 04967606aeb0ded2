/*
 * Converts article day task configs into the legacy web content model, and maps content types in
 * both directions. Curriculum assignments keep their type, audio and triggers, while coach
 * assignments always become surveys with no audio and no triggers.
 */
@file:JvmName("LegacyContentInteropKt")

package com.solveren.service.dpd

import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition
import com.solveren.program.curriculum.ContentType
import com.solveren.usertasks.ArticleDayTask
import com.lorbebex.noom.trainer.goals.WebTaskContentType

import kotlin.collections.emptyList

/**
 * Config is an open interface, so any other implementation is refused.
 */
fun ArticleDayTask.Config.toWebContent(): WebContentAssignmentDefinition {
    return when (this) {
        is ArticleDayTask.CoachAssigned -> toWebContent()
        is ArticleDayTask.CurriculumAssigned -> toWebContent()
        else -> error("No web content for $this")
    }
}

fun ArticleDayTask.CurriculumAssigned.toWebContent(): WebContentAssignmentDefinition {
    return WebContentAssignmentDefinition().apply {
        contentId = this@toWebContent.contentId.value
        contentUrl = this@toWebContent.contentUrl.toString()
        contentType = this@toWebContent.contentType.toLegacyContentType()
        // A built-in call to action maps to hideMenuButton, which the writer later stores as
        // hasHtmlClickToActionButton.
        hideMenuButton = this@toWebContent.hasBuiltinCta
        title = this@toWebContent.title
        audioResource = this@toWebContent.audioResource
        articleTriggers = this@toWebContent.articleTriggers
    }
}

fun ArticleDayTask.CoachAssigned.toWebContent(): WebContentAssignmentDefinition {
    return WebContentAssignmentDefinition().apply {
        contentId = this@toWebContent.contentId.value
        contentUrl = this@toWebContent.contentUrl.toString()
        // Coach-assigned content is always stored as SURVEY, whatever its source type.
        contentType = WebTaskContentType.SURVEY
        hideMenuButton = this@toWebContent.hasBuiltinCta
        title = this@toWebContent.title
        audioResource = null
        articleTriggers = emptyList()
    }
}

/**
 * Both mappings use an exhaustive when with no else branch, so a new content type fails
 * compilation until both are updated; each undoes the other.
 */
fun WebTaskContentType.toContentType(): ContentType {
    return when (this) {
        WebTaskContentType.ARTICLE -> ContentType.Article
        WebTaskContentType.SURVEY -> ContentType.Survey
        WebTaskContentType.CHALLENGE -> ContentType.Challenge
        WebTaskContentType.MESSAGE -> ContentType.Message
    }
}

fun ContentType.toLegacyContentType(): WebTaskContentType {
    return when (this) {
        ContentType.Article -> WebTaskContentType.ARTICLE
        ContentType.Survey -> WebTaskContentType.SURVEY
        ContentType.Challenge -> WebTaskContentType.CHALLENGE
        ContentType.Message -> WebTaskContentType.MESSAGE
    }
}
