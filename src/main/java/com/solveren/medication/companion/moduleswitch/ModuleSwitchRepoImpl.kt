/*
 * Watches the user model baseline on the background scope and turns changes in the medication
 * companion's enabled flag into switch events held in a state flow. The first baseline only
 * records the flag. After that, a change from off to on emits Enabled and a change from on to off
 * emits Disabled. Readers observe the flow and call clearModuleSwitchState to reset it to null
 * once they have handled an event.
 */
package com.solveren.medication.companion.moduleswitch

import com.solveren.usermodel.UserModelService
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@Singleton
class ModuleSwitchRepoImpl @Inject constructor(
  private val userModelService: UserModelService,
  @Io private val bgScope: CoroutineScope,
) : ModuleSwitchRepo {

  /**
   * Null until the first baseline arrives, then holds the last seen flag, with a missing companion
   * counted as false.
   */
  private var isMedicationCompanionEnabled: Boolean? = null
  private val moduleSwitchState: MutableStateFlow<ModuleSwitchState?> = MutableStateFlow(null)

  init {
    bgScope.launch {
      userModelService.baseline()
        .filterNotNull()
        .distinctUntilChanged()
        .collect { userModelBaseline ->
          val medicationCompanion = userModelBaseline.features?.medicationCompanion
          // The first baseline only records the initial value; switches are reported on later changes.
          val isEnabledNonNull = isMedicationCompanionEnabled != null
          val isMedicationCompanionEnabledOldValue = isMedicationCompanionEnabled ?: false
          val isMedicationCompanionEnabledNewValue = medicationCompanion?.isEnabled ?: false

          isMedicationCompanionEnabled = isMedicationCompanionEnabledNewValue

          // Example: old false and new true gives Enabled, with isFirstTime true unless onboarding
          // marks the switch prompt as viewed.
          if (isEnabledNonNull && !isMedicationCompanionEnabledOldValue && isMedicationCompanionEnabledNewValue) {
            moduleSwitchState.value =
              ModuleSwitchState.Enabled(isFirstTime = !(medicationCompanion?.onboarding?.isModuleSwitchPromptViewed ?: false))
          } else if (isEnabledNonNull && isMedicationCompanionEnabledOldValue && !isMedicationCompanionEnabledNewValue) {
            moduleSwitchState.value = ModuleSwitchState.Disabled
          }
        }
    }
  }

  override suspend fun clearModuleSwitchState() {
    moduleSwitchState.value = null
  }

  override fun moduleSwitchState(): Flow<ModuleSwitchState?> = moduleSwitchState
}
