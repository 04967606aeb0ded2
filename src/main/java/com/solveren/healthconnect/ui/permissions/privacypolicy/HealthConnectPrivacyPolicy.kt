/*
 * Resolves the health data privacy policy URL in two steps. Load runs an effect that reads the
 * user's baseline once and reports whether the account is B2B. Loaded then picks the matching
 * string resource and stores it parsed as a URI. Context and UserModelService are injected into
 * the Reducer.
 */
package com.solveren.healthconnect.ui.permissions.privacypolicy

import android.content.Context
import com.solveren.common.ui.R
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.account.isB2B
import com.solveren.util.toUriOrNull
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

object HealthConnectPrivacyPolicy {
    sealed interface Action {
        data object Load : Action
        data class Loaded(val isB2BUser: Boolean) : Action
    }

    /**
     * privacyPolicyUrl stays null until Loaded is handled, or if the resource string does not
     * parse as a URI; isLoaded tells the two apart.
     */
    data class State(
        val privacyPolicyUrl: URI? = null,
        val isLoaded: Boolean = false,
    )

    class Reducer @Inject constructor(
        private val userModelService: UserModelService,
        private val context: Context,
    ) : com.solveren.tea.reducers.Reducer<State, Action> {
        override fun EffectBuilder<Action>.reduce(state: State, action: Action): State =
            when (action) {
                Action.Load -> {
                    single {
                        // Only the first baseline emission is read; an empty flow or a null
                        // account falls back to false, which selects the general URL.
                        Action.Loaded(userModelService.baseline().firstOrNull()?.account?.isB2B() ?: false)
                    }
                    // State is returned unchanged, so isLoaded stays false until the effect
                    // dispatches Loaded.
                    state
                }
                is Action.Loaded -> {
                    // For example, Loaded(true) selects the B2B resource and Loaded(false) the
                    // general one.
                    val urlRes = if (action.isB2BUser) {
                        R.string.b2b_health_data_privacy_url
                    } else {
                        R.string.health_data_privacy_url
                    }
                    state.copy(
                        privacyPolicyUrl = context.getString(urlRes).toUriOrNull(),
                        isLoaded = true,
                    )
                }
            }
    }
}
