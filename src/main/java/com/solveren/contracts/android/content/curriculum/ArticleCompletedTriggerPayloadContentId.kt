/*
 * Module-internal property reference that reads contentId from an ArticleCompletedTriggerPayload
 * when invoked.
 */
package com.solveren.contracts.android.content.curriculum

internal val articleCompletedTriggerPayloadContentId = TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload::contentId
