/*
 * Maps app-side enums onto the lesson analytics proto enums that ArticlesAnalytics sends, and pins
 * the JVM facade class name to ArticlesAnalyticsKt. Each mapper returns a when expression that
 * must be exhaustive, so a new enum value without a branch fails to compile instead of sending a
 * wrong value.
 */
@file:JvmName("ArticlesAnalyticsKt")

package com.solveren.articles

import com.solveren.contracts.android.events.app.lessons.LessonCompletedProto
import com.solveren.contracts.android.events.app.lessons.LessonFormatProto
import com.solveren.contracts.android.events.app.lessons.LessonTappedProto
import com.solveren.curriculum.CurriculumItemState
import com.solveren.program.curriculum.ContentType

internal fun ContentType.toContentTypeProto(): LessonCompletedProto.ContentType {
    return when(this) {
        ContentType.Article -> LessonCompletedProto.ContentType.ARTICLE
        ContentType.Survey -> LessonCompletedProto.ContentType.SURVEY
        ContentType.Challenge -> LessonCompletedProto.ContentType.CHALLENGE
        ContentType.Message -> LessonCompletedProto.ContentType.MESSAGE
    }
}

internal fun Format.toLessonFormatProto(): LessonFormatProto.LessonFormat {
    return when (this) {
        Format.Read -> LessonFormatProto.LessonFormat.READ
        Format.Listen -> LessonFormatProto.LessonFormat.LISTEN
    }
}

/**
 * Analytics names differ from the app's: Locked is reported as UPCOMING and Available as CURRENT,
 * while Completed keeps its name.
 */
internal fun CurriculumItemState.Status.toLessonStatusProto(): LessonTappedProto.LessonStatus {
    return when (this) {
        CurriculumItemState.Status.Locked -> LessonTappedProto.LessonStatus.UPCOMING
        CurriculumItemState.Status.Available -> LessonTappedProto.LessonStatus.CURRENT
        CurriculumItemState.Status.Completed ->LessonTappedProto.LessonStatus.COMPLETED
    }
}
