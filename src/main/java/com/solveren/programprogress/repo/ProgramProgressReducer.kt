/*
 * Turns program progress actions into Error, Progress or Loaded states and starts the effects that
 * load data and save the last reached module. Init starts three subscriptions that each emit
 * Refresh. Refresh runs loadData, which combines the remote progress response with the locally
 * stored last-reached record and returns DataLoaded or ErrorOccurred. UpdateLastReached saves a
 * record and answers with LastReachedUpdated, which patches the Loaded state. Both of these
 * branches cast the state to Loaded, so they expect DataLoaded to have been reduced first.
 */
package com.solveren.programprogress.repo

import arrow.core.NonEmptyList
import com.solveren.account.AccessCodeRepo
import com.solveren.curriculum.CurriculumResetService
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.ArticleTrigger
import com.solveren.program.partition.ProgramModuleId
import com.solveren.program.waitForDataReady
import com.solveren.programprogress.LastReached
import com.solveren.programprogress.LastReachedRepo
import com.solveren.programprogress.PathEndNode
import com.solveren.programprogress.ProgramProgressApiFacade
import com.solveren.programprogress.ProgramProgressModule
import com.solveren.programprogress.ProgramProgressPosition
import com.solveren.programprogress.ProgramProgressPosition.ModulePosition
import com.solveren.programprogress.ProgramProgressPosition.ProgramFinishPosition
import com.solveren.programprogress.ProgramProgressResponse
import com.solveren.programprogress.ResponseDeepLink
import com.solveren.programprogress.repo.Action.DataLoaded
import com.solveren.programprogress.repo.Action.ErrorOccurred
import com.solveren.programprogress.repo.Action.LastReachedUpdated
import com.solveren.programprogress.repo.Action.UpdateLastReached
import com.solveren.programprogress.repo.ProgramProgressState.Error
import com.solveren.programprogress.repo.ProgramProgressState.Loaded
import com.solveren.programprogress.repo.ProgramProgressState.Progress
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.effects.cancellable
import com.solveren.tea.flows.effects.single
import com.solveren.tea.flows.effects.subscribe
import com.solveren.tea.reducers.Reducer
import com.solveren.userevents.UserEventsRepo
import com.solveren.usermodel.UserModelService
import com.solveren.usertasks.ArticleCurriculumDayTask
import com.solveren.usertasks.DayTaskReader
import com.solveren.usertasks.QueryOrdering
import com.solveren.usertasks.newlyCompletedTasksStream
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

class ProgramProgressReducer @Inject constructor(
    private val clock: Clock,
    private val accessCodeRepo: AccessCodeRepo,
    internal val userEventsRepo: UserEventsRepo,
    private val api: ProgramProgressApiFacade,
    private val lastReachedRepo: LastReachedRepo,
    private val programRepo: ProgramRepo,
    private val dayTaskReader: DayTaskReader,
    private val curriculumResetService: CurriculumResetService,
    private val userModelService: UserModelService,
) : Reducer<ProgramProgressState, Action> {
  override fun EffectBuilder<Action>.reduce(
    state: ProgramProgressState,
    action: Action,
  ): ProgramProgressState = when (action) {
    // Init leaves the state unchanged and only starts the subscriptions, so nothing loads until a
    // Refresh action arrives.
    Action.Init -> {
      subscribeToRefreshArticleTrigger()
      subscribeToCurriculumResets()
      subscribeToKickstartOptOut()
      state
    }

    Action.Refresh -> {
      // The load runs as an effect with the Refresh action as its id, and the state shows Progress
      // until DataLoaded or ErrorOccurred is reduced.
      cancellable(id = action) {
        single { loadData() }
      }
      Progress
    }

    is Action.UpdateLastReached -> {
      // The id is the action class, so every UpdateLastReached shares one id whatever position it
      // carries.
      cancellable(id = Action.UpdateLastReached::class.java) {
        single { (state as Loaded).updateLastReached(action) }
      }
      state
    }

    is Action.DataLoaded -> Loaded(
      modules = action.modules,
      lastReached = action.lastReached,
      isLastReachedRecordInvalid = action.isLastReachedRecordInvalid,
      active = action.active,
      pathEndNode = action.pathEndNode,
      shouldShowModuleLibrary = action.shouldOpenModuleLibrary,
    )

    is Action.ErrorOccurred -> when (action.type) {
      // Only a network failure gives a non-fatal Error.
      ErrorType.MissingAccessCode -> Error(isFatal = true)
      ErrorType.Network -> Error(isFatal = false)
      ErrorType.InvalidProgram -> Error(isFatal = true)
      ErrorType.InvalidData -> Error(isFatal = true)
      // A failed last-reached write keeps the current state, so the loaded data stays on screen.
      ErrorType.UpdateLastReachedFailed -> state
    }

    is Action.LastReachedUpdated -> (state as Loaded).copy(
      lastReached = action.lastReached,
      isLastReachedRecordInvalid = false,
    )

  }

  /**
   * Order is compared by index in the modules list. A finish anchor counts every module as before
   * or at it.
   */
  private fun ProgramProgressModule.isBeforeOrAt(
    anchor: ProgramProgressPosition,
    modules: NonEmptyList<ProgramProgressModule>,
  ): Boolean = when (anchor) {
    is ModulePosition -> modules.indexOf(this) <= modules.indexOf(anchor.module)
    ProgramFinishPosition -> true
  }

  /**
   * The steps run in a fixed order: access code, remote fetch, local record, then program id.
   */
  internal suspend fun loadData(): Action {
    // Without an access code this returns before any network call.
    val code = accessCodeRepo.accessCodeObservable().awaitFirst().orNull()
        ?: return ErrorOccurred(ErrorType.MissingAccessCode)

    val programProgress = api.fetchProgramProgress(code).getOrNull()

    val localLastReached = lastReachedRepo.lastReached()
    // A failed read of the local record is reported as a network error too.
    if (programProgress == null || localLastReached.isFailure) {
      return ErrorOccurred(ErrorType.Network)
    }
    // This waits for program data so that programId() reads the current program.
    programRepo.waitForDataReady()
    val programId = programRepo.programId()
        ?: return ErrorOccurred(ErrorType.InvalidProgram)

    return try {
      programProgress.toDataLoaded(
        lastReachedId = localLastReached.getOrNull()?.let {
          if (it.programId == programId) it.moduleId else null
        }
      )
    } catch (error: Throwable) {
      ErrorOccurred(ErrorType.InvalidData)
    }
  }

  private fun ProgramProgressResponse.toDataLoaded(lastReachedId: ProgramModuleId?): DataLoaded {
    val finishId = (pathEndNode as? PathEndNode.ProgramFinish)?.id
    // With no current id the first module is active. An id equal to the finish node's id means the
    // finish position. An id not found among the modules also falls back to the first module.
    val activeModulePosition = when (val currentId = currentModuleId) {
      null -> ModulePosition(modules.head)
      finishId -> ProgramFinishPosition
      else -> ModulePosition(modules.find { it.id == currentId } ?: modules.head)
    }

    // This is set whenever the stored id is missing or rejected. In those cases the last reached
    // position falls back to the active one.
    var idValidationFailed = false
    // For example, with modules A, B, C and B active, a stored A is kept. A stored C lies after B,
    // so it becomes B and is flagged invalid. A stored finish id is accepted only when the finish
    // is active.
    val lastReachedPosition = when (lastReachedId) {
      null -> {
        idValidationFailed = true
        activeModulePosition
      }
      finishId -> ProgramFinishPosition.takeIf { activeModulePosition is ProgramFinishPosition }
          ?: run {
            idValidationFailed = true
            activeModulePosition
          }
      else -> modules.find { it.id == lastReachedId }
          ?.let { if (it.isBeforeOrAt(activeModulePosition, modules)) ModulePosition(it) else null }
          ?: run {
            idValidationFailed = true
            activeModulePosition
          }
    }

    return DataLoaded(
      modules = modules,
      lastReached = lastReachedPosition,
      isLastReachedRecordInvalid = idValidationFailed,
      active = activeModulePosition,
      pathEndNode = pathEndNode,
      shouldOpenModuleLibrary = deepLink is ResponseDeepLink.ModuleLibrary,
    )
  }

  internal suspend fun Loaded.updateLastReached(action: UpdateLastReached): Action {
    // Saving needs the current program id. A finish position also needs the finish node's id, and
    // without either the save is reported as failed.
    val lastReached = LastReached(
      programId = programRepo.programId() ?: return ErrorOccurred(ErrorType.UpdateLastReachedFailed),
      moduleId = when (val position = action.position) {
        is ModulePosition -> position.module.id
        ProgramFinishPosition -> (pathEndNode as? PathEndNode.ProgramFinish)
            ?.id
            ?: return ErrorOccurred(ErrorType.UpdateLastReachedFailed)
      },
      dateTime = action.time,
      true,
    )

    // Only a successful write moves the Loaded state to the new position.
    val result = lastReachedRepo.set(lastReached)
    return if (result.isSuccess) {
      LastReachedUpdated(action.position)
    } else {
      ErrorOccurred(ErrorType.UpdateLastReachedFailed)
    }
  }

  private fun EffectBuilder<Action>.subscribeToCurriculumResets() {
    // Each emitted reset becomes a full reload.
    subscribe { curriculumResetService.resets.map { Action.Refresh } }
  }

  private fun EffectBuilder<Action>.subscribeToKickstartOptOut() {
    // NOTE: We only trigger this action when the kickstart opt out status changes, not on the
    // initial emission of this flow.
    subscribe {
      // A baseline without features or kickstart maps to null. distinctUntilChanged means only
      // real changes of the app state cause a reload.
      userModelService.baseline()
          .map { it?.features?.kickstart?.appState }
          .distinctUntilChanged()
          .drop(1)
          .map { Action.Refresh }
    }
  }

  private fun EffectBuilder<Action>.subscribeToRefreshArticleTrigger() {
    subscribe {
      // The date is read once when the subscription starts, so the stream keeps watching that
      // day's tasks.
      val date = clock.date
      // The first matching task is taken from each emitted list in ascending order.
      // transformLatest cancels the work for the previous task whenever a new list emits.
      dayTaskReader.newlyCompletedTasksStream<ArticleCurriculumDayTask>(
        forDate = date,
        ordering = QueryOrdering.Ascending,
      )
          // Only an article that asks for a program progress refresh is watched.
          .mapNotNull { tasks -> tasks.firstOrNull { ArticleTrigger.REFRESH_PROGRAM_PROGRESS in it.config.articleTriggers } }
          // Refreshes each time the newest completed article is this task's article.
          .transformLatest<ArticleCurriculumDayTask, Action.Refresh> { task -> ArticleRefreshTriggerFlatMapLatest(this@ProgramProgressReducer)(this, task) }
    }
  }
}
