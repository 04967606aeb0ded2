/*
 * Shows a meal breakdown screen for one date and carries out the navigation that its store
 * requests. onCreate injects dependencies and builds the view model from the date extra, or from
 * the program's selected date when there is none. It then renders the store's state with Compose,
 * sends a Load action and starts a navigation collector. That collector runs while the activity is
 * started and, for each new state whose navigation is not None, sends Navigated and then shares an
 * image, finishes, or opens calorie settings. Share results go back to the store as
 * SharingCompleted.
 */
package com.solveren.foodlogging.breakdown

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.settings.SettingsIntentProvider
import com.solveren.android.settings.UserSetting
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.addLiteralText
import com.solveren.foodlogging.mealbreakdown.BreakdownActivity
import com.solveren.meal.breakdown.R
import com.solveren.program.ProgramDateProvider
import com.solveren.android.foodlogging.utils.ActivityDataUtils
import com.solveren.util.getLongExtraOrNull
import com.solveren.util.time.toCurrentLocalDate
import java.io.File
import java.time.Instant
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.launch

class MealBreakdownActivity : BaseFragmentActivity() {

  @Inject
  lateinit var programDate: ProgramDateProvider
  @Inject
  lateinit var settingsIntentProvider: SettingsIntentProvider
  @Inject
  lateinit var viewModels: MealBreakdownViewModel.FactoryBuilder
  @Inject
  lateinit var sharingFactory: SharingBuilderFactory

  private lateinit var viewModel: MealBreakdownViewModel

  /**
   * The callback reads viewModel, so it relies on onCreate having set it; the target goes through
   * a string template, so a null target arrives as "null".
   */
  private val shareLauncher = registerForResult(ShareContract()) { response ->
    viewModel.store.send(Action.SharingCompleted(response.success, "${response.target}"))
  }

  private fun initViewModel() {
    // The extra holds epoch milliseconds, converted to a local date.
    val date = intent.getLongExtraOrNull("EXTRA_CURRENT_DATE")
        ?.let { Instant.ofEpochMilli(it).toCurrentLocalDate() }
        ?: programDate.selectedDate
    val params = MealBreakdownViewModel.Params(date)
    // ViewModelProvider returns an existing instance for this activity when one is retained, so
    // such an instance keeps the date it was first built with.
    viewModel = ViewModelProvider(this, viewModels.build(params)).get(MealBreakdownViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before initViewModel, which reads the lateinit programDate and
    // viewModels fields.
    MealBreakdownComponent(application).inject(this)

    initViewModel()

    setContentView(ComposeView(this).apply {
      setContent {
        // When toViewState returns null, nothing is drawn.
        viewModel.store.state.collectAsStateWithLifecycle().value
            .toViewState()?.let { state ->
              val store = viewModel.store
              MealBreakdownScreen(
                state,
                remember(store) { store::send }
              )
            }
      }
    })

    // A missing extras bundle or a missing key both give false.
    val immediatelyShareBreakdown = intent.extras?.getBoolean(BreakdownActivity.IMMEDIATELY_SHARE_BREAKDOWN) ?: false
    viewModel.store.send(Action.Load(immediatelyShareBreakdown))

    startSideEffects()
  }

  private fun startSideEffects() {
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // distinctUntilChanged stops an equal state from starting the same navigation twice in a
        // row.
        viewModel.store.state
            .filterNot { it.navigation == NavigationAction.None }
            .distinctUntilChanged()
            .collect { state ->
              viewModel.store.send(Action.Navigated)
              when (val navigation = state.navigation) {
                NavigationAction.None -> Unit
                is NavigationAction.Share -> shareLauncher.launch(shareBreakdown(navigation.image, navigation.referralLink))
                NavigationAction.GoBack -> finish()
                NavigationAction.Settings -> startActivity(settingsIntentProvider.intent(UserSetting.CalorieSettings, this@MealBreakdownActivity))
              }
            }
      }
    }
  }

  private fun shareBreakdown(imageUri: File, referralLink: String?): ShareContract.Request {
    // With a referral link, the text is the referral title formatted with that link; otherwise it
    // is the plain share string.
    val text = referralLink?.let { getString(R.string.referral_link_v2_meal_shared_title, it) } ?: getString(R.string.breakdown_share_string)
    return sharingFactory.newSharingBuilder()
        .addFile(imageUri, "image/png")
        .addLiteralText(text)
        .createContractRequest()
  }

  companion object {
    /**
     * JvmOverloads gives Java callers an overload without immediatelyShare, which then defaults to
     * false.
     */
    @JvmStatic
    @JvmOverloads
    fun intent(
      context: Context,
      date: Calendar,
      immediatelyShare: Boolean = false
    ): Intent = ActivityDataUtils.getActivityStarter(context, MealBreakdownActivity::class.java)
        .withCurrentDate(date)
        .intent.putExtra(BreakdownActivity.IMMEDIATELY_SHARE_BREAKDOWN, immediatelyShare)
  }
}
