/*
 * Module-internal reference whose call returns dayOffset of the given
 * ArticleCompletedTriggerPayload.
 */
package com.solveren.contracts.android.content.curriculum

internal val articleCompletedTriggerPayloadDayOffset = TrackerConfigurationProto.Tracker.Trigger.ArticleCompletedTriggerPayload::dayOffset
