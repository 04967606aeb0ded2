/*
 * Runs the create-dish screen. onCreate injects dependencies, builds the view model from the
 * launching intent's date and time slot, draws the store state with Compose, and then watches the
 * same state for navigation requests. The order matters: injection must come before initViewModel,
 * which reads clock and viewModels, and viewModel must be set before setContent and
 * stateSideEffects read it. Each navigation request other than None is first acknowledged with
 * Action.Navigated, and then the activity either finishes or opens the add-items screen.
 */
package com.solveren.foodlogging.createdish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.foodlogging.refactor.AddItemsToMealActivity
import com.solveren.foodlogging.utils.timeSlotOrDefault
import com.solveren.system.Clock
import com.solveren.util.getLongExtraOrNull
import com.solveren.util.time.toCurrentLocalDate
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:property-naming")
class CreateDishActivity : BaseFragmentActivity() {
    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var viewModels: CreateDishViewModel.FactoryBuilder

    private lateinit var viewModel: CreateDishViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run first, because initViewModel reads the injected clock and factory builder.
        CreateDishComponent(application).inject(this)
        initViewModel()

        val view = ComposeView(this)
        view.setContent {
            val store by viewModel.store.state.collectAsStateWithLifecycle()
            CreateDishScreen(state = store.toViewState(), send = viewModel.store::send)
        }

        setContentView(view)

        stateSideEffects()
    }

    private fun initViewModel() {
        val time = intent.timeSlotOrDefault(clock, this)
        // The extra holds epoch milliseconds, which are turned into a local date; if the extra is
        // missing, today's date from the clock is used.
        val date =
            intent.getLongExtraOrNull("EXTRA_CURRENT_DATE")
                ?.let { Instant.ofEpochMilli(it).toCurrentLocalDate() } ?: clock.date

        // ViewModelProvider scoped to this activity returns the existing instance after a
        // configuration change, so these Params only take effect when the view model is first
        // created.
        viewModel =
            ViewModelProvider(
                this,
                viewModels.build(
                    CreateDishViewModel.Params(
                        date = date,
                        timeSlot = time,
                    ),
                ),
            )[CreateDishViewModel::class.java]
    }

    private fun stateSideEffects() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled when
            // the activity stops and starts again when it returns, so no navigation happens in the
            // background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.store.state
                    .filterNot { it.navigationAction == NavigationAction.None }
                    .distinctUntilChanged()
                    .collect {
                        // The request is acknowledged before it is acted on. distinctUntilChanged
                        // drops repeated identical states, so the same pending request is not
                        // handled twice.
                        viewModel.store.send(Action.Navigated)
                        when (it.navigationAction) {
                            NavigationAction.GoBack -> finish()
                            NavigationAction.GoToAddItemsScreen -> goToAddItemsScreen()
                            NavigationAction.None -> Unit
                        }
                    }
            }
        }
    }

    private fun goToAddItemsScreen() {
        // This changes the activity's own intent, so the CREATE_DISH flag travels with every extra
        // already passed in, such as the date and time slot.
        intent.putExtra(CREATE_DISH, true)
        AddItemsToMealActivity.goToAddItemsMealScreen(
            this,
            intent.extras ?: Bundle(),
        )
    }

    companion object {
        const val CREATE_DISH = "CREATE_DISH"

        fun intent(
            context: Context,
            extras: Bundle? = null,
        ): Intent =
            Intent(
                context,
                CreateDishActivity::class.java,
            ).apply {
                // If an instance already exists in the task, the activities above it are cleared,
                // and SINGLE_TOP reuses that instance instead of creating a new one.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED

                // With null extras the intent carries nothing, and initViewModel falls back to the
                // clock's date and the default time slot.
                extras?.let { putExtras(extras) }
            }
    }
}
