/*
 * Shows a screen that opens on one of three maintenance-mode states, chosen by an integer intent
 * extra, and hosts its Compose UI. onCreate injects the reducer before the content first reads the
 * lazy store, because building the store needs that reducer.
 */
package com.solveren.maintenancemode.chooseflow

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.maintenancemode.MaintenanceModeComponent
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject

class ChooseMaintenanceModeActivity : BaseFragmentActivity() {
	companion object {
		internal const val INTENT_KEY_INITIAL_STATE = "INITIAL_STATE"
		/**
		 * Integer codes for the INITIAL_STATE extra, mapped to states in the store's when below.
		 */
		internal const val ShowMaintenanceMode_2 = 0
		internal const val ShowImNotSure_2 = 1
		internal const val ShowLoseMoreWeight_2 = 2
	}

	internal val store: Store<ChooseMaintenanceMode.State, ChooseMaintenanceMode.Action> by lazy {
		val intentState = intent.getIntExtra(INTENT_KEY_INITIAL_STATE, 0)

		// A missing extra reads as 0, which gives ShowMaintenanceMode. Any unknown code, such as
		// 7, also falls back to ShowMaintenanceMode.
		val state = when (intentState) {
			ShowMaintenanceMode_2 -> ChooseMaintenanceMode.State.ShowMaintenanceMode
			ShowImNotSure_2 -> ChooseMaintenanceMode.State.ShowImNotSure
			ShowLoseMoreWeight_2 -> ChooseMaintenanceMode.State.ShowLoseMoreWeight
			else -> ChooseMaintenanceMode.State.ShowMaintenanceMode
		}

		Store.create(
			state,
			reducer,
			FlowEffectRunner(InterpretationEngine.Builder().build(), lifecycleScope),
		)
	}

	@Inject
	lateinit var reducer: ChooseMaintenanceMode.ChooseMaintenanceModeReducer

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// This must run before setContent. Otherwise the lazy store would read reducer before it
		// is set, and the lateinit access would throw.
		MaintenanceModeComponent(
			application
		).inject(this)

		ActivityDecorator(this).setActionBarVisibilty(false)

		val composeView = ComposeView(this).apply {
			setContent {
				ThemedSurface {
					ChooseMaintenanceModeScreen(store = store)
				}
			}
		}
		setContentView(composeView)
	}
}
