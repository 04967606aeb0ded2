/*
 * Runs a debug screen that lists a curriculum's article assignments and lets the user schedule a
 * reset to one of them, as a reducer with side effects. LoadArticles from Initial starts an effect
 * that reads the experiment definition and feeds back ArticlesLoaded, which yields Content.
 * Pressing an article sets resetRequest and saves a PendingReset in an effect. ResetSaved then
 * moves the id to savedReset until MessageShown clears it. Failures and actions arriving in an
 * unexpected state end in InvalidCurriculumError.
 */
package com.solveren.ui.debug.curriculumreset

import com.solveren.curriculum.CurriculumResetRepo
import com.solveren.curriculum.CurriculumResetUuid
import com.solveren.curriculum.PendingReset
import com.solveren.program.ProgramRepo
import com.solveren.program.curriculum.ContentId
import com.solveren.program.experiment.ArticleAssignment
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

object CurriculumReset {

  sealed interface State {
    data object Initial : State

    /**
     * resetRequest marks a reset whose save is still running; savedReset holds the saved id until
     * its confirmation is shown.
     */
    data class Content(
      val articles: List<ArticleAssignment>,
      val resetRequest: ContentId? = null,
      val savedReset: ContentId? = null,
    ) : State

    data object InvalidCurriculumError : State
  }

  sealed interface Action {
    data object LoadArticles : Action

    data class ArticlesLoaded(val articles: List<ArticleAssignment>) : Action

    data class ArticlePressed(val article: ArticleAssignment) : Action

    data class ResetSaved(val id: ContentId) : Action

    data object MessageShown : Action

    data class ErrorOccurred(val error: Throwable) : Action
  }

  class Reducer @Inject constructor(
    private val resetRepo: CurriculumResetRepo,
    private val clock: Clock,
    private val programRepo: ProgramRepo,
    private val experimentRepo: ExperimentRepo,
  ) : com.solveren.tea.reducers.Reducer<State, Action> {

    override fun EffectBuilder<Action>.reduce(state: State, action: Action): State = when (action) {
      is Action.ArticlesLoaded -> {
        // Replaces whatever state came before, with both reset fields null.
        State.Content(action.articles)
      }

      is Action.ArticlePressed -> when (state) {
        is State.Content -> {
          single {
            runCatching {
              // A null program id throws here, and runCatching turns that into ErrorOccurred.
              val programId = checkNotNull(programRepo.programId())
              val resetId = CurriculumResetUuid(UUID.randomUUID())
              val articleId = action.article.id
              val pendingReset = PendingReset(
                uuid = resetId,
                programId = programId,
                targetContentId = articleId,
                date = clock.date,
              )
              resetRepo.save(clock.zonedDateTime, pendingReset)
              Action.ResetSaved(articleId)
            }.getOrElse { error ->
              Action.ErrorOccurred(error)
            }
          }
          // Returned at once, before the effect reports back, so resetRequest stays set for the
          // whole save.
          state.copy(resetRequest = action.article.id)
        }

        else -> illegalStateTransition(state, action)
      }

      is Action.ResetSaved -> when (state) {
        is State.Content -> state.copy(resetRequest = null, savedReset = action.id)
        else -> illegalStateTransition(state, action)
      }

      Action.MessageShown -> when (state) {
        is State.Content -> state.copy(savedReset = null)
        else -> illegalStateTransition(state, action)
      }

      is Action.ErrorOccurred -> {
        // Terminal state.
        State.InvalidCurriculumError
      }

      Action.LoadArticles -> when (state) {
        is State.Initial -> {
          single {
            runCatching {
              // Only the first emission is used; an empty stream or a missing curriculum fails
              // with "Curriculum was null."
              val curriculum = experimentRepo.definition().asFlow().map { it.orNull() }
                .map { it?.curriculum }
                .firstOrNull()
                ?: error("Curriculum was null.")
              val contents = mutableListOf<ArticleAssignment>()
              // Sorting the keys puts assignments in group order; for example, keys 2, 0, 1 add
              // group 0's assignments first.
              val sortedGroups = curriculum.groups.keys.sorted()
              sortedGroups.forEach { groupIndex ->
                curriculum.groups[groupIndex]?.also { group ->
                  contents.addAll(group.assignments)
                }
              }
              Action.ArticlesLoaded(contents)
            }.getOrElse { error ->
              Action.ErrorOccurred(error)
            }
          }
          // The state remains Initial until the effect's ArticlesLoaded or ErrorOccurred arrives.
          state
        }

        else -> illegalStateTransition(state, action)
      }
    }

    /**
     * Emits ErrorOccurred instead of throwing, so the next reduction moves to
     * InvalidCurriculumError, while the current state is returned unchanged for now.
     */
    private fun EffectBuilder<Action>.illegalStateTransition(state: State, action: Action): State {
      single {
        Action.ErrorOccurred(IllegalStateException("No transition defined for $state and $action"))
      }
      return state
    }
  }
}
