/*
 * Shows the details of one recipe and turns the navigation requests of its view model's store into
 * Android navigation. onCreate injects dependencies, builds the view model, renders the store's
 * state with Compose and sends Initialize with the recipe UUID taken from the launching intent. A
 * lifecycle-bound collector then watches the state's navigationIntent. It closes the screen with a
 * result, opens a meal picker to log the recipe, or starts a share. After each handled intent it
 * sends Navigated back to the store.
 */
package com.solveren.recipe.details.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource
import com.solveren.android.imagesharing.getImageFileUri
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.SharingMediaType
import com.solveren.android.share.addLiteralText
import com.solveren.android.share.addUri
import com.solveren.common.utils.DateUtils
import com.solveren.foodlogging.mealpicker.MealPickerFragment
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.recipe.DaggerRecipeComponent
import com.solveren.recipe.R
import com.solveren.recipe.RecipeComponent
import com.solveren.recipe.details.state.NavigationIntent
import com.solveren.recipe.details.state.RecipeDetailsAction
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.ui.compose.ThemedSurface
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.asCalendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RecipeDetailsActivity : AuthenticatedActivity() {
    @Inject
    lateinit var viewModels: RecipeDetailsViewModel.FactoryBuilder

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var sharingFactory: SharingBuilderFactory

    private lateinit var viewModel: RecipeDetailsViewModel

    /**
     * The callback reads viewModel, which is only assigned in onCreate; it turns the share outcome
     * into a ShareComplete action with the success flag and the target as a string.
     */
    private val shareLauncher = registerForResult(ShareContract()) { response ->
        viewModel.store.send(RecipeDetailsAction.ShareComplete(response.success, response.target.toString()))
    }

    private val referralRecipeLink: StringParameterWithDefaultKey = StringParameterWithDefaultKey(
        "recipeShareLink",
        "https://share.example/s/rec"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerRecipeComponent.builder()
            .dependencies((application as ApplicationWithComponent<RecipeComponent.Dependencies>).component)
            .build()
            .inject(this)
        val factory = viewModels.build()
        viewModel = ViewModelProvider(this, factory)[RecipeDetailsViewModel::class.java]
        val view = ComposeView(this).apply {
            setContent {
                ThemedSurface {
                    // While toViewState() returns null the surface stays empty; the screen appears
                    // once the store's state maps to a view state.
                    viewModel.store.state.collectAsState().value.toViewState()?.let { state ->
                        val onAction = remember(viewModel.store) { viewModel.store::send }
                        RecipeDetailsScreen(state, onAction)
                    }
                }
            }
        }
        setContentView(view)
        // The extra must be a Serializable UUID, as put by intent() below; a missing extra makes
        // this cast throw.
        viewModel.store.send(RecipeDetailsAction.Initialize(intent.getSerializableExtra(EXTRA_RECIPE_UUID) as UUID))
        handleNavigationIntent()
    }

    private fun handleNavigationIntent() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on return,
            // so no navigation fires while stopped.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged runs before filterNotNull, so a null between two equal
                // intents lets the second one through. For example, Close, null, Close yields two
                // Close events, while Close, Close yields only one.
                viewModel.store.state
                    .map { it.navigationIntent }
                    .distinctUntilChanged()
                    .filterNotNull()
                    .collect { intent ->
                        when (intent) {
                            is NavigationIntent.Close -> {
                                // Reads the latest state directly rather than the emitted value,
                                // so the favorite flag and recipe are current at close time.
                                val state = viewModel.store.state.value
                                // Report the favorite change and the recipe id back to the caller
                                val intent = Intent().apply {
                                    putExtra("hasFavoriteStatusChangedKey", state.favoriteStatusChanged)
                                    putExtra(
                                        EXTRA_RECIPE_UUID,
                                        state.recipe?.uuid?.toString() ?: UUID.randomUUID().toString()
                                    )
                                }
                                setResult(RESULT_OK, intent)
                                finish()
                            }

                            is NavigationIntent.LogRecipe -> {
                                // The logging source carries the recipe UUID so the meal picker
                                // knows what is being logged.
                                val foodLoggingSource = FoodLoggingSource().apply {
                                    setRecipeUuid(intent.recipeUUID)
                                }
                                val activityStarter = ActivityDataUtils.getActivityStarter(
                                    this@RecipeDetailsActivity, SimpleModalCardActivity::class.java
                                )
                                // The modal card activity is told to host MealPickerFragment, and
                                // the chosen date is cut to the beginning of its day before being
                                // passed on.
                                val mealPickerBundle = SimpleModalCardActivity.createExtras(MealPickerFragment::class.java)
                                val chosenMealPickerIntent = activityStarter
                                    .extendFromExistingBundle(mealPickerBundle)
                                    .withCurrentDate(DateUtils.getBeginningOfDay(intent.date.asCalendar()))
                                    .intent
                                chosenMealPickerIntent.putExtra(
                                    "EXTRA_FOOD_LOGGING_SOURCE",
                                    foodLoggingSource
                                )
                                // These extras configure the meal picker screen; their keys must
                                // match what that screen reads.
                                chosenMealPickerIntent.putExtra("EXTRA_HIDE_FINISH_DAY", true)
                                chosenMealPickerIntent.putExtra("EXTRA_IS_DATE_CHANGEABLE", true)
                                chosenMealPickerIntent.putExtra(
                                    "EXTRA_CLOSE_BUTTON",
                                    8
                                )
                                startActivity(chosenMealPickerIntent)
                            }

                            is NavigationIntent.Share -> {
                                // The share text is the recipe_shared_text resource formatted with
                                // the link from parameters under the recipeShareLink key.
                                val recipeTitle = getString(R.string.recipe_shared_text, parameters.get(referralRecipeLink))
                                val imageUri = (this@RecipeDetailsActivity).getImageFileUri(intent.image)
                                val builder = sharingFactory.newSharingBuilder()
                                    .addUri(imageUri, SharingMediaType.PNG)
                                    .addLiteralText(recipeTitle)
                                // The share result comes back through shareLauncher's callback as
                                // a ShareComplete action.
                                val request = builder.createContractRequest()
                                shareLauncher.launch(request)
                            }
                        }
                        // Mark the navigation intent as handled
                        viewModel.store.send(RecipeDetailsAction.Navigated)
                    }
            }
        }
    }

    companion object {
        const val EXTRA_RECIPE_UUID = "EXTRA_RECIPE_UUID"

        /**
         * Builds the launch intent for this screen, storing the UUID as a Serializable extra that
         * onCreate casts back to UUID.
         */
        fun intent(context: Context, recipeUUID: UUID): Intent {
            return Intent(context, RecipeDetailsActivity::class.java).apply {
                putExtra(EXTRA_RECIPE_UUID, recipeUUID)
            }
        }
    }
}
