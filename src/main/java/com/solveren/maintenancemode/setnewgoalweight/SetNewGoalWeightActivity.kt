/*
 * Shows a full-screen Compose view where the user picks a new goal weight. After injection, the
 * content loads weight data through the injected loader, reads a parameter flag, and passes both
 * to the screen. When the screen reports a chosen mass, the loader saves it in a coroutine and the
 * activity then closes.
 */
package com.solveren.maintenancemode.setnewgoalweight

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.goal.WeightLossGoalService
import com.solveren.maintenancemode.MaintenanceModeComponent
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.ui.compose.ThemedSurface
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SetNewGoalWeightActivity : BaseFragmentActivity() {

    @Inject
    lateinit var dataLoader: SetNewGoalWeightDataLoader

    @Inject
    lateinit var weightLossGoalService: WeightLossGoalService

    @Inject
    lateinit var parameters: Parameters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any injected field is read, since they are lateinit and would throw if
        // accessed first.
        MaintenanceModeComponent(application).inject(this)
        ActivityDecorator(this).setActionBarVisibilty(false)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    ThemedSurface {
                        val data = runBlocking { dataLoader.load() }
                        val isNx1Enabled = parameters.isNx1Enabled()
                        SetNewGoalWeightScreen(data, isNx1Enabled) {
                            // Runs in the activity's lifecycle scope, and finish is called only
                            // after the save returns.
                            lifecycleScope.launch {
                                dataLoader.updateTargetWeight(it)
                                finish()
                            }
                        }
                    }
                }
            }
        )
    }
}
