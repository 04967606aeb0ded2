/*
 * Turns settings screen actions into the next state and schedules analytics and repository work as
 * effects. Load returns Loading at once, and its single effect reads the current settings and
 * feeds back a Loaded action whose content becomes the state. A toggle records the change and
 * saves it without altering the state.
 */
package com.solveren.ai.insights.settings

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingToggledProto
import com.solveren.contracts.android.events.app.welli_settings.WelliSettingsShownProto
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class AiInsightSettingsReducer @Inject constructor(
	private val repo: AiInsightSettingsRepo,
	private val analytics: InternalAnalyticsClient,
) : Reducer<AiInsightSettingsState, AiInsightSettingsState.Action> {

	override fun EffectBuilder<AiInsightSettingsState.Action>.reduce(
		state: AiInsightSettingsState,
		action: AiInsightSettingsState.Action,
	): AiInsightSettingsState = when (action) {
		AiInsightSettingsState.Action.Load -> {
			fireAndForget {
				analytics.track(
					AppEventProto.EventType.WelliSettingsShown(
						WelliSettingsShownProto()
					)
				)
			}
			single {
				// first() takes only the current snapshot, so later repository changes are not
				// picked up here, and the map must hold a MealInsight entry or getValue throws.
				val settings = repo.settings().first()
				AiInsightSettingsState.Action.Loaded(
					AiInsightSettingsState.Content(
						settings.getValue(InsightType.MealInsight)
					)
				)
			}
			AiInsightSettingsState.Loading
		}

		is AiInsightSettingsState.Action.Loaded -> action.content
		is AiInsightSettingsState.Action.EnableMealInsightsChanged -> {
			fireAndForget {
				analytics.track(
					AppEventProto.EventType.WelliSettingToggled(
						WelliSettingToggledProto(
							WelliSettingToggledProto.SettingKey.MEAL_INSIGHT_ENABLED,
							action.isEnabled
						)
					)
				)
			}
			fireAndForget {
				repo.saveSetting(
					setting = InsightType.MealInsight,
					isEnabled = action.isEnabled,
				)
			}
			// Content keeps its previous isEnabled value, because this branch only starts the two
			// effects.
			state
		}
	}
}
