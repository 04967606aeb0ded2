package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solveren.android.base.BaseFragment
import com.solveren.interstitials.InterstitialService
import com.solveren.rewards.currency.CurrencyBalance
import com.solveren.rewards.currency.CurrencyBalancePill
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.serviceLocator

class DebugRewardsBalanceFragment : BaseFragment() {
    /**
     * One repo per fragment instance, so a recreated fragment starts again from the initial
     * balance. The CurrencyBalancePill reducer reads its balance from here.
     */
    private val debugRewardsRepo = DebugRewardsRepo()

    /**
     * Resolved on each access through requireContext(), so it is valid only while the fragment is
     * attached and throws otherwise.
     */
    private val flowEffectRunner: FlowEffectRunner
        get() = requireContext().serviceLocator().flowEffectRunner()
    private val interstitialService: InterstitialService
        get() = requireContext().serviceLocator().interstitialService()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CurrencyBalance(
                            viewModelFactory = object : ViewModelProvider.Factory {
                                // The factory ignores modelClass and always builds a
                                // CurrencyBalancePill.ViewModel. The unchecked cast fails if any
                                // other ViewModel type is requested.
                                @Suppress("UNCHECKED_CAST")
                                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                    return CurrencyBalancePill.ViewModel(
                                        reducer = CurrencyBalancePill.Reducer(
                                            debugRewardsRepo,
                                            interstitialService
                                        ),
                                        effectRunner = flowEffectRunner
                                    ) as T
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
        }
    }
}
