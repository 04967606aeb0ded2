/*
 * Builds the set of configurable interstitials currently eligible for display, as an Rx Observable
 * fed by coroutine flows. When the boolean parameter is on and the parsed UI config holds
 * interstitials, each one gets a flow that checks its stored state in the user baseline and, only
 * if that allows, follows its rule evaluation. These flows are combined into one set, and
 * updateInterstitial records a show that later baseline emissions use to suppress it.
 */
package com.solveren.home.interstitial

import com.solveren.configurableui.config.mappings.toDomain
import com.solveren.configurableui.interstitial.ConfigurableInterstitialData
import com.solveren.configurableui.rules.ConfigurableRuleEvaluatorService
import com.solveren.home.ConfigurableInterstitial
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.configurableUiState.ConfigurableUiState
import com.solveren.usermodel.data.baseline.features.configurableUiState.InterstitialState
import io.reactivex.Observable
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable
import com.solveren.contracts.android.noom_configuration.configurable_ui.ConfigurableUIProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey

@Singleton
class ConfigurableInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val parameters: Parameters,
    private val ruleEvaluatorService: ConfigurableRuleEvaluatorService,
    private val userModelService: UserModelService
) : InterstitialRepo {

    override fun get(): Observable<out Set<Interstitial>> {
        val proto = parameters[configurableInterstitialsEnabled]
        // A disabled flag or a missing or empty config yields one empty set rather than a live
        // stream.
        if (!proto) return Observable.just(emptySet())
        val interstitials =
            parameters[configurableUiProto]?.toDomain()?.interstitials
        if (interstitials.isNullOrEmpty()) return Observable.just(emptySet())
        // combine waits until every per-interstitial flow has emitted once, then re-emits the
        // whole set on any change, dropping ineligible (null) entries; the guard above keeps this
        // list non-empty.
        return combine(interstitials.values.map { interstitialFlow(it) }) { it.filterNotNull().toSet() }
            .asObservable(context = Dispatchers.IO)
    }

    private fun interstitialFlow(interstitial: ConfigurableInterstitialData): Flow<ConfigurableInterstitial?> =
        shouldHandleInterstitial(interstitial).transformLatest {
            // transformLatest cancels a running rule evaluation whenever the state check re-emits,
            // so a newer false replaces it.
            emitAll(
                if (!it) flowOf(null)
                else ruleEvaluatorService.evaluate(interstitial.rule)
                    .map {
                        if (it) ConfigurableInterstitial(interstitial)
                        else null
                    }
            )
        }

    // True when the interstitial has no stored state yet, or its earliest next show date has been reached.
    private fun shouldHandleInterstitial(interstitial: ConfigurableInterstitialData): Flow<Boolean> {
        if (interstitial.isDisabled) return flowOf(false)
        return userModelService.baseline { it?.features?.configurableUiState?.interstitialState }
            .map {
                // A missing map or missing entry for this id both count as never shown.
                val state = it?.get(interstitial.id.value)
                // Stored state with a null next show date yields false, hiding it for good; a date
                // equal to today counts as reached.
                if (state == null) true
                else state.earliestNextShowDate?.let { it <= clock.date } ?: false
            }
    }

    /**
     * Stamps today as the last shown date; a null earliestNextShowDate makes the state check false
     * for this id.
     */
    suspend fun updateInterstitial(id: String, earliestNextShowDate: LocalDate?) {
        userModelService.updateBaseline(
            ConfigurableUiState(
                interstitialState = mapOf(
                    id to InterstitialState(
                        lastShownDate = clock.date,
                        earliestNextShowDate = earliestNextShowDate
                    )
                )
            )
        )
    }
}

/**
 * Defaults to false, so interstitials stay off unless set.
 */
private val configurableInterstitialsEnabled = BooleanParameterKey("CONFIGURABLE_INTERSTITIALS", false)
private val configurableUiProto = JsonParameterKey("configurableUi", ConfigurableUIProto::class.java)
