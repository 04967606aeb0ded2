/*
 * Watches the day's standalone content and reports items completed today to the server as
 * consumed. `get` builds one shared flow per date from that day's standalone tasks.
 * `completedContentFlow` gives the content ids of today's ArticleCompleted events. The observer
 * started in `init` combines the selected date's sections with those ids. It sends a consumed
 * mutation for each matching item that is not already completed, and a synchronized set keeps
 * track of items already sent.
 */
package com.solveren.standalonecontent

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.MarkStandaloneContentConsumedInput
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.program.ProgramDateProvider
import com.solveren.system.Clock
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.UserEventsRepo
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.StandaloneDayTask
import com.solveren.util.coroutines.Io
import java.time.LocalDate
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class StandaloneContentRepoImpl @Inject constructor(
    private val dayTaskReader: DayTaskReader,
    private val userEventsRepo: UserEventsRepo,
    @Io private val ioScope: CoroutineScope,
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    private val programDateProvider: ProgramDateProvider,
    private val clock: Clock,
) : StandaloneContentRepo {

    /**
     * Caches one shared flow per date so repeated `get` calls reuse it; entries are never removed.
     */
    private val standaloneTasksFlowByDateMap = mutableMapOf<LocalDate, Flow<List<StandaloneContentSection>>>()
    /**
     * Synchronized because it is read and changed from coroutines on `ioScope`; it holds content
     * whose mutation was sent or is in flight.
     */
    private val markedConsumedContent = Collections.synchronizedSet(mutableSetOf<StandaloneContent>())

    /**
     * `clock.date` is read once when this property initializes, so the range stays fixed at that
     * day for the life of the instance.
     */
    internal val completedContentFlow =
        clock.date.let { today ->
            userEventsRepo.events(
                ArticleCompleted::class.java,
                inRange = today..today,
            )
        }.map { userEvents ->
            userEvents.map { it.article.contentId }
        }.shareIn(ioScope, SharingStarted.Lazily, replay = 1)

    /**
     * Runs after `completedContentFlow` is set, since initializers run in declaration order;
     * moving this block above it would make the observer read it before it is assigned.
     */
    init {
        observeCompletedContentToMarkAsCompleted()
    }

    /**
     * Marks a standalone content item as consumed if it hasn't already been marked as such.
     *
     * @param standaloneContent the content to mark as consumed
     */
    private fun markContentConsumedIfNeeded(standaloneContent: StandaloneContent) {
        // only mark it as consumed if its not already considered completed
        if (standaloneContent.isCompleted) return

        // Adding before launching keeps later emissions of the same content from sending a second
        // mutation while one is in flight.
        if (!markedConsumedContent.contains(standaloneContent)) {
            markedConsumedContent.add(standaloneContent)

            ioScope.launch {
                val mutation = MarkStandaloneContentConsumedMutation(
                    MarkStandaloneContentConsumedInput(
                        accessCode = Optional.presentIfNotNull(accessCodeRepo.accessCode()?.value),
                        contentLocalDate = programDateProvider.selectedDate,
                        contentConsumedPayload = standaloneContent.contentConsumedPayload ?: "",
                    )
                )
                runCatching {
                    graphqlService.mutation(mutation)
                }.onFailure { throwable ->
                    NoomLogger.log(throwable)
                    // Removing the item on failure lets a later emission of the flows try the
                    // mutation again.
                    markedConsumedContent.remove(standaloneContent)
                }
            }
        }
    }

    private fun observeCompletedContentToMarkAsCompleted() {
        ioScope.launch {
            programDateProvider.selectedDateFlow
                .flatMapLatest { selectedDate ->
                    combine(
                        get(selectedDate),
                        completedContentFlow
                    ) { standaloneContent, completedContentIds ->
                        standaloneContent to completedContentIds
                    }
                }.collect { (standaloneContent, completedContentIds) ->
                    standaloneContent.toContentList().forEach { content ->
                        if (completedContentIds.contains(content.id)) {
                            // For example, if today's ids are [a] and the sections hold a and b,
                            // only a is passed on.
                            markContentConsumedIfNeeded(content)
                        }
                    }
                }
        }
    }

    /**
     * Narrows the task stream to a single day and turns its standalone tasks into sections.
     */
    private fun standaloneContentFlow(forDate: LocalDate) =
        dayTaskReader.tasksStream(
            inRange = forDate..forDate,
            ordering = QueryOrdering.Ascending,
            ofType = StandaloneDayTask::class,
        ).map { standaloneDayTasks ->
            standaloneDayTasks.toStandaloneContentSections()
        }

    override fun get(forDate: LocalDate): Flow<List<StandaloneContentSection>> =
        standaloneTasksFlowByDateMap.getOrPut(forDate) {
            // Starts on its first collector and replays the latest sections to later ones.
            standaloneContentFlow(forDate)
                .shareIn(ioScope, SharingStarted.Lazily, replay = 1)
        }

}

/**
 * Extension function to unwrap from each response section and return a flat list of
 * standalone content objects
 */
private fun List<StandaloneContentSection>.toContentList(): List<StandaloneContent> =
    this.flatMap { section ->
        section.standaloneContentList
    }
