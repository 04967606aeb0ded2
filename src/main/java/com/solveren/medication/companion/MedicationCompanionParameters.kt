/*
 * Groups the boolean parameter keys the companion feature reads. Each key wraps the string under
 * which its flag is looked up.
 */
package com.solveren.medication.companion

import com.solveren.parameters.BooleanParameterKey

object MedicationCompanionParameters {
  val medicationCompanionEnabled = BooleanParameterKey("GLP1_COMPANION_ON_RAMP_ENABLED")
  val medicationCompanionModuleSwitch = BooleanParameterKey("GLP1_COMPANION_ON_RAMP_MODULE_SWITCH")
  val medicationCompanionShowSupportTeamSlide = BooleanParameterKey("GLP1_COMPANION_ON_RAMP_ONBOARDING_PAGE_SUPPORT_TEAM")

  // When on, toggling the medication companion restarts the application.
  val glp1CompanionAppRestart = BooleanParameterKey("GLP1_COMPANION_APP_RESTART")
}
