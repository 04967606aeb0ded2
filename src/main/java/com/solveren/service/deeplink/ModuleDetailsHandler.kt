/*
 * Opens the details screen for the module whose id comes from the link's moduleId param. canHandle
 * accepts the link only when the module details action is present, isNx1Enabled on Parameters
 * returns true, the user is logged in and the param is present.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity
import com.solveren.service.deeplink.DeeplinkData.ModuleDetailsId

internal class ModuleDetailsHandler(
  context: Context,
  private val parameters: Parameters,
  private val userState: UserStateService.UserState
) : DeeplinkHandler<ModuleDetailsId>(context) {

  private val moduleIdKey: String = "moduleId"

  override suspend fun handleInternal(data: ModuleDetailsId): Intent {
    return ModuleDetailsActivity.intent(context, data.moduleId)
  }

  override suspend fun canHandle(params: DeeplinkParams): ModuleDetailsId? {
    return if (
      params.containsOpenAction(DeeplinkActions.MODULE_DETAILS) &&
      parameters.isNx1Enabled() &&
      userState is UserStateService.UserState.LoggedInUser &&
      params.containsKey(moduleIdKey)
    ) {
      // If the lookup still yields null despite containsKey, the let is skipped and null is
      // returned.
      params[moduleIdKey]?.let { ModuleDetailsId(it) }
    } else null
  }
}
