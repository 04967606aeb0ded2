/*
 * Records that an article task was completed by sending it to several sinks in a fixed order: an
 * eventing event if a parameter allows it, internal analytics, article analytics, the user events
 * store, curriculum progress and a measurements event. All of these records share one timestamp,
 * which is read at the start. The steps run one after another, so an exception thrown by any step
 * skips all the steps after it. notifyCompletedSingle exposes the same work to RxJava callers.
 */
package com.solveren.service.curriculum

import android.content.Context
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.articles.ArticlesAnalytics
import com.solveren.articles.Format
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.curriculum.progress.CurriculumProgressService
import com.solveren.eventing.EventingRepo
import com.solveren.eventing.events.CurriculumArticleCompletedEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.contentId
import com.solveren.repository.curriculum.TaskCompletionFormat
import com.solveren.service.dpd.toContentType
import com.solveren.system.Clock
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.lorbebex.noom.trainer.goals.CoachCustomTask
import com.lorbebex.noom.trainer.goals.WebTask
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import javax.inject.Named

class ArticleCompletionService @Inject constructor(
    private val clock: Clock,
    private val userEventsRepo: UserEventsRepo,
    private val curriculumProgressService: CurriculumProgressService,
    private val eventingRepo: EventingRepo,
    private val measurementsEventingRepo: MeasurementsEventingRepo,
    private val parameters: Parameters,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val articlesAnalytics: ArticlesAnalytics,
    private val context: Context,
    @Named
    private val versionName: String,
) {

    suspend fun notifyCompleted(
        task: WebTask,
        format: TaskCompletionFormat
    ) {

        // The clock is read once so that every record below has the same instant instead of
        // several slightly different readings.
        val now = clock.zonedDateTime

        // Only this event depends on the parameter check, and every later step runs either way. A
        // null completionMetadata is sent as an empty value through orEmpty.
        if (parameters.isNx1Enabled()) {
            eventingRepo.enqueue(
                CurriculumArticleCompletedEvent(
                    clientDate = now.toLocalDate(),
                    completionMetadata = task.completionMetadata.orEmpty(),
                    contentId = contentId(task.contentId),
                    programUuid = task.programUuid,
                )
            )
        }

        // This event is always sent with task type ARTICLE and an empty property map, whether the
        // article was read or listened to.
        internalAnalyticsClient.track(
            AppEventProto.EventType.TaskCompleted(
                TaskCompletedProto(
                    HomeScreenTaskStartedProto.TaskType.ARTICLE,
                    emptyMap()
                )
            )
        )
        articlesAnalytics.articleCompleted(
            format = when (format) {
                TaskCompletionFormat.Read -> Format.Read
                TaskCompletionFormat.Listen -> Format.Listen
            },
            contentId = task.contentId,
            title = task.title,
            type = task.contentType.toContentType(),
            contentUrl = task.taskUri,
            taskDate = task.date
        )

        userEventsRepo.save(ArticleCompleted(now, task.toArticle()))

        // Progress is keyed by the task's own date, not the completion time. For example, a task
        // dated yesterday and finished today counts toward yesterday.
        curriculumProgressService.taskCompleted(contentId(task.contentId), task.date)

        // The zone is dropped with toLocalDateTime. The source is identified by the app package
        // name and the injected versionName.
        measurementsEventingRepo.enqueue(
            LessonCompletedEvent(
                dateTime = now.toLocalDateTime(),
                secondsRead = task.articleDurationSeconds,
                action = MeasurementUpdatedActionProto.Action.UPSERT,
                sourceIdentifier = context.packageName,
                versionName = versionName
            )
        )
    }

    fun notifyCompletedSingle(
        task: WebTask, format: TaskCompletionFormat
    ): Single<Unit> = rxSingle(Dispatchers.Unconfined) {
        notifyCompleted(task, format)
    }
}

/**
 * isCoachAssigned is true only when the task is a CoachCustomTask.
 */
private fun WebTask.toArticle() = ArticleCompleted.Article(
    contentId = contentId(contentId),
    durationSeconds = articleDurationSeconds,
    isCoachAssigned = this is CoachCustomTask,
)
