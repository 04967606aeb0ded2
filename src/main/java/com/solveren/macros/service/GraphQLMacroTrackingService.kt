/*
 * Fetches and updates the user's macro monitoring settings through GraphQL, with both calls scoped
 * by the account's access code. Each method reads the access code, sends a query or mutation, maps
 * the returned settings to the app's state model with toState, and wraps the outcome in a Result
 * instead of throwing. A missing access code throws inside the try, so it becomes a failure too.
 * The read relies on dataAssertNoErrors and does not log. The update checks the response's
 * exception and errors itself, and it logs exceptions that are thrown.
 */
package com.solveren.macros.service

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.CalorieBudgetMacroTargetsInput
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.macros.MacroMonitoringSettingsQuery
import com.solveren.macros.UpdateMacroMonitoringSettingsStateMutation
import com.solveren.macros.mapper.toState
import com.solveren.macros.model.MacroMonitoringSettingsState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class GraphQLMacroTrackingService @Inject constructor(
  private val graphqlService: GraphqlService,
  private val accessCodeRepo: AccessCodeRepo
) : MacroTrackingService {
  override suspend fun macroMonitoringSettings(): Result<MacroMonitoringSettingsState> = try {
      // checkNotNull throws IllegalStateException when no access code is stored; the catch returns
      // it as a failure.
      val accessCode = checkNotNull(accessCodeRepo.accessCode())
      val response = graphqlService.query(
          MacroMonitoringSettingsQuery(
              accessCode = accessCode.value
          )
      )
      // Throws when there is no response or it has GraphQL errors. The catch turns that into a
      // failure without logging.
      val data = checkNotNull(response) { "No macro settings response" }.dataAssertNoErrors
      Result.success(data.macroMonitoringSettingsState.toState())
  } catch (e: Throwable) {
      Result.failure(e)
  }

  override suspend fun updateMacroMonitoringSettings(
    isEnabled: Boolean,
    macroMonitoringSettingsState: MacroMonitoringSettingsState
  ): Result<MacroMonitoringSettingsState> = try {
      // Same access code rule as the read, except that here the catch also logs the exception.
      val accessCode = checkNotNull(accessCodeRepo.accessCode())
      // Enabled and targets are both wrapped in Optional.present, so the mutation always sends
      // them rather than omitting them. The targets are copied field by field from the passed
      // state, while the enabled value comes from the isEnabled parameter, not from that state.
      val response = graphqlService.mutation(
          UpdateMacroMonitoringSettingsStateMutation(
              acessCode = accessCode.value,
              enabled = Optional.present(isEnabled),
              macroTargets = Optional.present(CalorieBudgetMacroTargetsInput(
                  proteinTargetPercentage =
                      macroMonitoringSettingsState.macroTargets.proteinTargetPercentage,
                  carbsTargetPercentage =
                      macroMonitoringSettingsState.macroTargets.carbsTargetPercentage,
                  fatTargetPercentage =
                      macroMonitoringSettingsState.macroTargets.fatTargetPercentage,
              ))
          )
      )

      // An error response becomes a failure carrying the first error message, without logging
      val data = response
          .takeIf { it.exception == null && it.hasErrors().not() }
          ?.dataAssertNoErrors
          ?: return Result.failure(IllegalStateException(response.errors?.firstOrNull()?.message ?:
          "Failed to update macro monitoring settings state"))

      Result.success(data.updateMacroMonitoringSettingsState.toState())
  } catch (e: Throwable) {
      // Any exception thrown in the try, including a missing access code, is logged before being
      // returned. The early return for an error response above does not pass through here.
      NoomLogger.log(e)
      Result.failure(e)
  }
}
