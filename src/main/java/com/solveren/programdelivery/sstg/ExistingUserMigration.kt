package com.solveren.programdelivery.sstg

import com.solveren.account.AccessCodeRepo
import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.curriculum.PendingReset
import com.solveren.datasync.DataSyncService
import com.solveren.datasync.model.DataSyncResult
import com.solveren.logger.NoomLogger
import com.solveren.program.Program
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.ContentId
import com.solveren.program.experiment.ArticleAssignment
import com.solveren.program.experiment.CurriculumDefinition
import com.solveren.program.experiment.ExperimentDefinition
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.program.latestStartedProgram
import com.solveren.system.Clock
import com.solveren.userevents.ArticleCompleted
import com.solveren.userevents.ProgramProgress
import com.solveren.userevents.UserEventsRepo
import com.solveren.usermodel.UserModelResult
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.taskgeneration.MigrationToSSTG
import com.solveren.util.coroutines.Io
import com.solveren.util.time.atCurrentZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import javax.inject.Inject

/**
 * Throws BlobMissingException when no definition is emitted or it holds none.
 */
internal suspend fun ExperimentRepo.fetchBlob(): ExperimentDefinition =
    definition().awaitFirstOrNull()?.orNull() ?: throw BlobMissingException()

internal suspend fun ProgramRepo.fetchProgram(): Program.Started =
    latestStartedProgram().firstOrNull() ?: throw ProgramNotStartedException()

/**
 * Only the first baseline emission is read. Null means either no baseline or no migration field,
 * and the log tells them apart.
 */
internal suspend fun UserModelService.fetchExistingMigration() : MigrationToSSTG? {
    return this.baseline().map {
        val migrationToSSTG = it?.features?.taskGeneration?.migrationToSSTG
        val baselineExists = it != null
        NoomLogger.w("EXUM", "migrationToSSTG=$migrationToSSTG, baselineExists=$baselineExists")
        migrationToSSTG
    }.firstOrNull()
}

/**
 * Starts at the first match and keeps it; returns empty when contentId is absent.
 */
private fun CurriculumDefinition.articlesAfterInclusive(contentId: ContentId) : List<ArticleAssignment> {
    return allArticles()
        .dropWhile { !it.id.equals(contentId)}
}

/**
 * Returns the articles after the last match, e.g. ids [a, b, a, c] with a gives [c]. Returns all
 * articles when there is no match.
 */
private fun CurriculumDefinition.articlesAfter(contentId: ContentId): List<ArticleAssignment> {
  val articles = allArticles()
  if (articles.isEmpty()) {
    return emptyList()
  }
  // Walk backwards from the end to find the last occurrence of contentId
  val listIterator = articles.listIterator(articles.size)
  while (listIterator.hasPrevious()) {
    val article = listIterator.previous()
    if (article.id.equals(contentId)) {
      // previous() returned the match, so next() moves past it again.
      listIterator.next()
      val nextIndex = listIterator.nextIndex()
      val numItemsToSkip = articles.size - nextIndex
      if (numItemsToSkip == 0) {
        // Reached articles end exactly
        return emptyList()
      } else {
        val result = ArrayList<ArticleAssignment>(numItemsToSkip)
        while (listIterator.hasNext()) {
          result.add(listIterator.next())
        }
        return result
      }
    }
  }
  // We couldn't find the contentId in articles so return all articles
  return articles.toList()
}

internal fun CurriculumDefinition.articlesForGroupIndex(index: Int): List<ArticleAssignment> =
  groups[index]?.assignments.orEmpty()

/**
 * Sorting by group key fixes the concatenation order.
 */
internal fun CurriculumDefinition.allArticles(): List<ArticleAssignment> =
  groups.toSortedMap().values.flatMap { it.assignments }

/**
 * The logic for determining the [ContentId] that an existing user starts at, creating a [PendingReset] for it,
 * then saving the [MigrationToSSTG] entry of the user model.
 *
 * [ensureComplete] logic is as such:
 * 1. Fetch the existing [MigrationToSSTG] from [UserModelService]
 * 2. If it is present and has [MigrationToSSTG.didCompleteMigration] true
 *      then return
 * 3. Fetch the latest [ProgramProgress] since the last applied reset. Look in the experiment blob's curriculum for
 *    the content id that is one past [ProgramProgress.contentId]. If none is found, use the article after the latest
 *    [ArticleCompleted] instead.
 * 4. Create a [PendingReset], save it to [CurriculumResetRepo] and request a sync from [DataSyncService].
 * 5. Save a new [MigrationToSSTG] that has [MigrationToSSTG.didCompleteMigration] set to true and stores the
 *    [CurriculumResetUuid] of the [PendingReset]. If no content ID was found the reset ID is null.
 *
 */
class ExistingUserMigration @Inject constructor(
    private val userModelService: UserModelService,
    private val clock: Clock,
    private val programRepo: ProgramRepo,
    private val curriculumResetRepo: CurriculumResetRepo,
    private val userEventsRepo: UserEventsRepo,
    private val experimentRepo: ExperimentRepo,
    private val dataSyncService: DataSyncService,
    private val accessCodeRepo: AccessCodeRepo,
    @Io private val scope: CoroutineScope,
) {
    /**
     * Lock for reading/updating [state].
     */
    private val lock: Mutex = Mutex()

    /**
     * Internal state necessary for controlling migration.
     */
    private var state: MigrationState = MigrationState()

    /**
     * Create the [PendingReset] for the given article.
     */
    private fun createReset(
        program: Program.Started,
        articleId: ContentId
    ) = PendingReset(
        uuid = CurriculumResetUuid(UUID.randomUUID()),
        programId = program.id,
        targetContentId = articleId,
        date = clock.date,
    )

    /**
     * The [ContentId] the user should start at. Null if unable to determine from known inputs.
     */
    private suspend fun curriculumResetTarget(
        program: Program.Started
    ): ContentId? {
        // Program progress is tried first. Completed articles are used only when it gives no
        // target.
        return curriculumResetTargetUsingProgramProgress(program)
            ?: curriculumResetTargetUsingArticleCompleted(program)
    }

    /**
     * The [ContentId] the user should start at from the latest [ArticleCompleted] events. Null if unable to determine from known inputs.
     */
    private suspend fun curriculumResetTargetUsingArticleCompleted(
        program: Program.Started
    ): ContentId? {
        // If we have done a curriculum reset before, then we know we need to restart at after the article that reset was applied to.
        // Otherwise just start at the beginning.
        val curriculumResetToUse = curriculumResetRepo.latestApplied(
            programId = program.id
        ).firstOrNull()
        // Without an applied reset, events are counted from the program start.
        val appliedOn = curriculumResetToUse?.appliedOn ?: program.startedOn.atCurrentZone()

        val latestEvent = userEventsRepo.allSince(
            ArticleCompleted::class.java, appliedOn
        ).firstOrNull().orEmpty()

        val completedArticles: Set<ContentId> = latestEvent.map { it.article.contentId }.toSet()
        // No completed articles since that date means there is nothing to position after.
        if (completedArticles.isEmpty()) {
            // early exit so we don't do unneeded work.
            NoomLogger.w("EXUM", "curriculumResetTargetUsingArticleCompleted=null | early return")
            return null
        }

        val experiment = experimentRepo.fetchBlob()
        val curriculum = experiment.curriculum
        // After an applied reset, only articles past that reset's target are considered. Otherwise
        // the whole curriculum is searched.
        val articlesAfter = if (curriculumResetToUse != null) {
            curriculum?.articlesAfter(curriculumResetToUse.targetContentId)
        } else {
            curriculum?.allArticles()
        }
        val contentIdAfterLatestArticleCompleted = articlesAfter
            ?.map { it.id }
            ?.let { articleIds ->
                val latestCompleteIdx = articleIds.indexOfLast { it in completedArticles }
                // Uses the last completed article in curriculum order, not completion time.
                // Example: [A, B, C, D] with {A, C} completed gives D. With {B, D} completed
                // nothing is left, so the result is null.
                if (latestCompleteIdx < 0) {
                    // nothing completed in the experiment
                    articleIds
                } else {
                    // start after the latest completed article
                    articleIds.drop(latestCompleteIdx + 1)
                }
            }
            ?.firstOrNull()

        NoomLogger.w("EXUM", "curriculumResetTargetUsingArticleCompleted=${contentIdAfterLatestArticleCompleted ?: "null"}")
        return contentIdAfterLatestArticleCompleted
    }

    /**
     * The Content ID that the user should start at. Null if unable to determine from known inputs.
     */
    private suspend fun curriculumResetTargetUsingProgramProgress(
        program: Program.Started
    ): ContentId? {
        val latestProgress = fetchLatestProgressContentId(program)
        if (latestProgress == null) {
            // early exit so we don't do unneeded work
            return null
        }

        val experiment = experimentRepo.fetchBlob()
        val curriculum = experiment.curriculum
        // An empty result means the progress content id was not found from that point, so the
        // articles of its group index are used instead.
        val articlesAfter = curriculum
            ?.articlesAfterInclusive(latestProgress.contentId)
            ?.ifEmpty {
                // fallback to group and its articles
                experiment.curriculum?.articlesForGroupIndex(latestProgress.groupIndex)
            }
        // articlesAfterInclusive starts with the progress article, so it is dropped. Example: [A,
        // B, C] with progress at A gives B. In the group fallback, only leading matches are
        // dropped.
        val contentId = articlesAfter
            ?.dropWhile {
                // already complete
                it.id == latestProgress.contentId
            }
            ?.firstOrNull()
            ?.id

        NoomLogger.w("EXUM", "curriculumResetTargetUsingProgramProgress=${contentId ?: "null"}")
        return contentId
    }

    /**
     * Fetch the latest [ProgramProgress] since the last applied reset, or since the program start. Null if cannot be fetched.
     */
    private suspend fun fetchLatestProgressContentId(
        program: Program.Started
    ): ProgramProgress? {
        val curriculumResetToUse = curriculumResetRepo.latestApplied(
            programId = program.id,
        ).firstOrNull()
        val appliedOn = curriculumResetToUse?.appliedOn ?: program.startedOn.atCurrentZone()

        return userEventsRepo.latestSince(
            ProgramProgress::class.java,
            appliedOn
        ).firstOrNull()
    }

    /**
     * Resets this migration if the state is not on the current user.
     */
    private fun handleUserSwitches() {
        // When the access code differs, any in-flight migration for the previous user is cancelled
        // and the state starts over for the current one.
        if (state.accessCode != accessCodeRepo.accessCode()) {
            state.request?.cancel()
            state = MigrationState(
                accessCode = accessCodeRepo.accessCode()
            )
        }
        // Thrown from inside the lock and outside runCatching, so ensureComplete throws instead of
        // returning a failure when no user is present.
        if (state.accessCode == null) {
            throw NoUserToMigrateException()
        }
    }

    /**
     * Marks migration as complete with the given reset ID. Null if no reset result.
     */
    private suspend fun markMigrationComplete(resetId: CurriculumResetUuid?) {
        NoomLogger.w("EXUM", "markMigrationComplete resetId=${resetId ?: "null"}")
        val newMigrationData = MigrationToSSTG(
            didCompleteMigration = true,
            producedCurriculumResetID = resetId?.value?.toString(),
        )
        val updateResult = userModelService.updateBaseline(newMigrationData)
        NoomLogger.w("EXUM", "markMigrationComplete result=$updateResult")
        // Any non-success result throws, and runCatching turns it into a failed Result.
        if (updateResult != UserModelResult.Success) {
            throw UserModelUpdateFailedException()
        }
    }

    /**
     * Runs the migration if necessary. Failures are logged and returned as [Result.failure].
     */
    private suspend fun runMigrationIfNeeded(): Result<Unit> = kotlin.runCatching {
        val currentMigration = userModelService.fetchExistingMigration()
        // Already migrated users return success without creating a reset.
        if (currentMigration?.didCompleteMigration == true) {
            return@runCatching
        }

        val program = programRepo.fetchProgram()
        var resetId: CurriculumResetUuid? = null
        val curriculumResetTarget = curriculumResetTarget(program)
        if (curriculumResetTarget != null) {
            NoomLogger.w("EXUM", "runMigrationIfNeeded contentId=$curriculumResetTarget")
            val pendingReset = createReset(
                program = program,
                articleId = curriculumResetTarget,
            )
            NoomLogger.w("EXUM", "runMigrationIfNeeded resetId=${pendingReset.uuid}")
            // The reset is saved before syncing. If the sync fails, the saved reset remains but
            // the migration is not marked complete.
            saveAndSync(pendingReset)
            resetId = pendingReset.uuid
        }
        // Runs even without a target, so the migration is recorded as complete with a null reset
        // id.
        markMigrationComplete(resetId = resetId)
    }.onFailure {
        // Every failure in the block is logged, then returned as the failed Result.
        NoomLogger.log(FailedMigrationException(it))
    }

    /**
     * Save the reset and sync with the server.
     *
     * *throws* if syncing fails.
     */
    private suspend fun saveAndSync(pendingReset: PendingReset) {
        curriculumResetRepo.save(
            time = clock.zonedDateTime,
            reset = pendingReset
        )
        val result = dataSyncService.sync()
        NoomLogger.w("EXUM", "saveAndSync result=$result")
        if (result == DataSyncResult.Failure) {
            throw DataSyncFailedException("Curriculum reset(${pendingReset.uuid}) created, but failed to sync")
        }
    }

    /**
     * **This [suspend] function will suspend until migration is confirmed complete.**
     *
     * In the event that anything fails during migration a [Result.failure] is returned, otherwise [Result.success].
     *
     * *NOTE:* One and only one migration request is started per user.
     * *CAUTION:* Internally this will cancel an ongoing migration if the active user changes.
     */
    suspend fun ensureComplete(): Result<Unit> {
        return lock.withLock {
            handleUserSwitches()

            if (state.request == null) {
                // Started in the injected scope rather than the caller's, so a cancelled caller
                // does not cancel the shared migration. A finished Deferred stays cached, so later
                // calls for the same user get its result, including a failure, without running
                // again.
                state = state.copy(request = scope.async { runMigrationIfNeeded() })
            }

            // The lock only covers reading and replacing state. The await happens after it is
            // released, so concurrent callers share one Deferred without holding the lock for the
            // whole migration.
            requireNotNull(state.request)
        }.await()
    }
}
