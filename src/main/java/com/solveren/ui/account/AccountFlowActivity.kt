package com.solveren.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.account.AuthError
import com.solveren.account.EmailSignUpFragment
import com.solveren.account.RequestMode
import com.solveren.account.experiment.AccountFlowDesignExperiment
import com.solveren.account.flow.AccountFlowComponent
import com.solveren.account.flow.AccountFlowComponentProvider
import com.solveren.account.flow.DaggerAccountFlowComponent
import com.solveren.account.flow.experiment.LoginLinkExperiment
import com.solveren.account.flow.landing.LandingFragment
import com.solveren.account.flow.landing.LandingScreenParameters
import com.solveren.account.flow.login.EmailAndLoginLinkFragment
import com.solveren.account.flow.login.EmailFocusedLoginOptionsFragment
import com.solveren.account.flow.login.LoginLinkSentFragment
import com.solveren.account.singlescreen.SignupLogin
import com.solveren.account.singlescreen.isSingleScreenCreateAccountFlowEnabled
import com.solveren.account.singlescreen.isSingleScreenLoginFlowEnabled
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.AccountFlowViewModelFactoryBuilder
import com.solveren.account.ui.AuthType
import com.solveren.account.ui.IO
import com.solveren.account.ui.NavigationState
import com.solveren.account.ui.NavigationTransition
import com.solveren.account.ui.UI
import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.permissions.ActivityPermissionSystemBridge
import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionProvider
import com.solveren.android.permissions.PermissionResult
import com.solveren.contracts.android.noom_configuration.push_notifications.MobilePushNotificationPermissionPromptConfigProto
import com.solveren.notifications.createNotificationPermissionDialog
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.perf.StartupPerformance
import com.solveren.service.analytics.MixpanelPropertiesService
import com.solveren.ui.account.auth.AuthenticatingFragment
import com.solveren.ui.account.onboarding.OnboardingSetupFragment
import com.solveren.ui.account.signuplogin.EmailLoginFragment
import com.solveren.ui.account.signuplogin.LoginOptionsFragment
import com.solveren.ui.account.signuplogin.SignUpOptionsVariantFragment
import com.solveren.ui.account.signuplogin.SignupOptionsFragment
import com.solveren.ui.account.signuplogin.singlescreen.SignupLoginFragment
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.ui.architecture.ui.ActionEventConsumer
import com.solveren.ui.architecture.ui.Back
import com.solveren.ui.architecture.ui.ViewModelActivity
import com.solveren.ui.profile.BasicProfileFragment
import com.solveren.ui.profile.CurrentWeightFragment
import com.solveren.ui.profile.TargetWeightFragment
import com.solveren.ui.profile.photo.SetPhotoFragment
import com.solveren.ui.profile.photo.confirm.ConfirmPhotoFragment
import com.solveren.ui.program.VerifyUpidFragment
import com.solveren.util.finishAndLaunch
import com.solveren.util.injector
import com.solveren.util.lang.safe
import com.solveren.util.replaceIfDifferent
import com.solveren.wlc.signup.SignupUpsellActivity
import com.solveren.wlc.ui.debug.DebugFragment
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo
import com.lorbebex.noom.NoomLauncher
import com.lorbebex.noom.R
import com.lorbebex.noom.trainer.debug.debugFeaturesEnabled
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountFlowActivity : ViewModelActivity(), ActionEventConsumer, AccountFlowComponentProvider {
  /**
   * Serializable so a config can travel as an intent extra under EXTRA_STARTUP_CONFIG.
   */
  sealed class StartupConfig: Serializable {
    object Welcome: StartupConfig()
    object OnboardingUser: StartupConfig()
    data class LogInWithEmail(val email: String?): StartupConfig()
    data class AuthenticateWithUpid(val upid: String): StartupConfig()
    object LoginOptions : StartupConfig()
    data class LoginWithAuthType(val authType: AuthType) : StartupConfig()
  }

  @Inject
  lateinit var accountFlowDesignExperiment: AccountFlowDesignExperiment

  @Inject
  lateinit var loginLinkExperiment: LoginLinkExperiment

  @Inject
  lateinit var landingScreenParameters: LandingScreenParameters

  @Inject
  lateinit var parameters: Parameters

  @Inject
  lateinit var viewModelFactoryBuilder: AccountFlowViewModelFactoryBuilder

  @Inject
  lateinit var freemiumBuyflowPreferencesRepo: DebugFreemiumBuyflowPreferenceRepo

  @Inject
  lateinit var mixpanelPropertiesService: MixpanelPropertiesService

  private lateinit var viewModel: AccountFlowViewModel

  /**
   * Built on first access; the cast throws if the application's component does not implement
   * AccountFlowComponent.Dependencies.
   */
  override val accountFlowComponent: AccountFlowComponent by lazy {
    DaggerAccountFlowComponent.builder()
      .dependencies((application as ApplicationWithComponent<*>).component as AccountFlowComponent.Dependencies)
      .build()
  }

  private val permissionProvider = PermissionProvider(ActivityPermissionSystemBridge(this))

  private val notificationPermissionRequested = AtomicBoolean(false)

  private val notificationPermissionPromptConfigParameterKey = JsonParameterKey(
    "mobilePushNotificationPermissionPromptConfig",
    MobilePushNotificationPermissionPromptConfigProto::class.java,
  )

  /**
   * Selects the email login screen: the single screen flow, the login link flow
   * or the classic email login.
   */
  private fun createEmailLoginFragment(email: String?, authError: AuthError?): Fragment {
    // The single screen flag is checked first, so it wins over the login link experiment.
    return when {
      parameters.isSingleScreenLoginFlowEnabled() -> SignupLoginFragment.newInstance(SignupLogin.ScreenType.Login, email)
      loginLinkExperiment.showLoginLinkFlow -> EmailAndLoginLinkFragment(email, authError)
      else -> EmailLoginFragment(email)
    }
  }

  /**
   * Selects the email signup screen based on the account flow design experiment.
   */
  private fun createEmailSignUpFragment(): Fragment {
    return if (accountFlowDesignExperiment.useNewDesign) {
      EmailSignUpFragment()
    } else {
      // Fully qualified because another EmailSignUpFragment is imported under the same simple
      // name.
      com.solveren.ui.account.signuplogin.EmailSignUpFragment()
    }
  }

  /**
   * Selects the login options screen: the single screen flow, the login link flow
   * or the classic login options.
   */
  private fun createLoginOptionsFragment(): Fragment {
    return when {
      parameters.isSingleScreenLoginFlowEnabled() -> SignupLoginFragment.newInstance(SignupLogin.ScreenType.Login)
      loginLinkExperiment.showLoginLinkFlow -> EmailFocusedLoginOptionsFragment()
      else -> LoginOptionsFragment()
    }
  }

  /**
   * Selects the signup options screen: the single screen flow, the new design variant
   * or the classic signup options.
   */
  private fun createSignupOptionsFragment(): Fragment {
    return when {
      // Signup uses the create account flag, not the login flag used by the login screens.
      parameters.isSingleScreenCreateAccountFlowEnabled() -> SignupLoginFragment.newInstance(SignupLogin.ScreenType.Signup)
      accountFlowDesignExperiment.useNewDesign -> SignUpOptionsVariantFragment()
      else -> SignupOptionsFragment()
    }
  }

  override fun consume(event: ActionEvent) {
    viewModel.triggerEvent(event)
  }

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    if (shouldShowDebugFragment(event)) {
      showDebugFragment()
    }

    // The touch is always passed on, even when the debug screen opens.
    return super.dispatchTouchEvent(event)
  }

  override fun onBackPressed() {
    // Back is left entirely to the view model; the default back handling never runs here.
    viewModel.triggerEvent(Back)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the injected fields are already set when
    // super.onCreate recreates saved fragments.
    injector().inject(this)

    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_account_flow)

    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setHomeActionContentDescription(com.solveren.common.ui.R.string.action_back)

    // The cast throws if the extra is missing or not a StartupConfig, so every intent that starts
    // this activity must put EXTRA_STARTUP_CONFIG.
    val startupConfig = intent.getSerializableExtra(EXTRA_STARTUP_CONFIG) as StartupConfig
    val initialState = when (startupConfig) {
      is StartupConfig.Welcome -> UI.WelcomeUI(null, null)
      is StartupConfig.OnboardingUser -> UI.OnboardingUserUI(null, false)
      is StartupConfig.LogInWithEmail -> UI.EmailLoginUI(null, startupConfig.email, true)
      is StartupConfig.AuthenticateWithUpid -> UI.WelcomeUI(startupConfig.upid, null)
      is StartupConfig.LoginOptions -> UI.LoginOptionsUI(null, true)
      is StartupConfig.LoginWithAuthType -> IO.LoggingInIO(
        previousState = UI.LoginOptionsUI(null, true),
        authType = startupConfig.authType,
        isFreeUser = true,
      )
    }

    // ViewModelProvider hands back the existing view model after a configuration change, so
    // initialState only applies the first time the view model is created.
    val viewModelFactory = viewModelFactoryBuilder.build(AccountFlowViewModel.Params(initialState))
    viewModel = ViewModelProvider(this, viewModelFactory).get(AccountFlowViewModel::class.java)

    lifecycleScope.launch {
      // States are collected only while STARTED, so no fragment transaction is made while the
      // activity is stopped.
      lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { state ->
          when (state) {
            is UI -> {
              // Called for every UI state, not only the first one.
              StartupPerformance.onReadyForUser()
              when (state) {
                is UI.WelcomeUI -> showFragment(state, LandingFragment.newInstance(state.transition))
                is UI.LoginOptionsUI -> showFragment(state, createLoginOptionsFragment())
                is UI.EmailLoginUI -> showFragment(state, createEmailLoginFragment(state.email, state.authError))

                is UI.OnboardingUserUI -> showFragment(state, OnboardingSetupFragment())
                is UI.ChooseUpidOrFreeSignUpUI -> showFragment(state, ChooseUpidOrFreeSignUpFragment())

                is UI.SignupOptionsUI -> showFragment(state, createSignupOptionsFragment())
                is UI.EmailSignupUI -> showFragment(state, createEmailSignUpFragment())
                is UI.LoginLinkSentUI -> showFragment(state, LoginLinkSentFragment(state.email))

                is UI.ProgramUser.BasicProfileUI -> showFragment(state, BasicProfileFragment())
                is UI.ProgramUser.CurrentWeightUI -> showFragment(state, CurrentWeightFragment())
                is UI.ProgramUser.VerifyUpidUI -> showFragment(state, VerifyUpidFragment(state.upid))
                is UI.ProgramUser.TakeProfileFotoUI -> showFragment(state, SetPhotoFragment())
                is UI.ProgramUser.ConfirmProfileFotoUI -> showFragment(state, ConfirmPhotoFragment())

                is UI.FreeUser.BasicProfileUI -> showFragment(state, BasicProfileFragment())
                is UI.FreeUser.CurrentWeightUI -> showFragment(state, CurrentWeightFragment())
                is UI.FreeUser.TargetWeightUI -> showFragment(state, TargetWeightFragment())
                is UI.UpsellUI -> {
                  // The Noom intent is started before the upsell one, so the upsell opens after it
                  // and this activity finishes.
                  startActivity(NoomLauncher.getIntentToLaunchNoom(this@AccountFlowActivity))
                  finishAndLaunch(Intent(this@AccountFlowActivity, SignupUpsellActivity::class.java))
                }
                is UI.HomeUI, is UI.LockDownUI -> finishAndLaunch(NoomLauncher.getIntentToLaunchNoom(this@AccountFlowActivity))
                is UI.Finish -> finish()
              }
            }

            is IO -> {
              // These states show no screen of their own, so the current fragment stays visible.
              when (state) {
                is IO.FetchingLoginConfigIO, is IO.ProfileEntryDirectionIO -> Unit
                is IO.LoggingInIO -> showFragment(state, AuthenticatingFragment(RequestMode.SignIn, state.authType))
                is IO.SigningUpIO -> showFragment(state, AuthenticatingFragment(RequestMode.SignUp, state.authType))
              }
            }
          }.safe
        }
      }
    }

    // Request notification permissions when the activity is resumed.
    // Wait for the parameters to load first.
    lifecycleScope.launch {
      lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        freemiumBuyflowPreferencesRepo.disableNotificationPromptOnAppStart()
          .collect { doNotPromptForNotificationPermission ->
            if (!doNotPromptForNotificationPermission) {
              // The prompt config is read only after the LOGOUT scope parameters have loaded.
              parameters.waitForInitialization(ProviderScope.LOGOUT)
              // When no prompt config is available the permission is still requested.
              parameters.get(notificationPermissionPromptConfigParameterKey)?.let {
                // A null pushPermissionDeferred counts as not deferred; only an explicit true
                // skips the request.
                if (it.`pushPermissionDeferred` != true) {
                  requestNotificationPermissionIfNeeded()
                }
              } ?: requestNotificationPermissionIfNeeded()
            }
          }
      }
    }
  }

  private fun requestNotificationPermissionIfNeeded() {
    // getAndSet lets only the first caller through, so the prompt is shown at most once per
    // activity instance even when RESUMED is re-entered or the preference flow emits again; the
    // flag is not saved, so a recreated activity can ask again.
    if (notificationPermissionRequested.getAndSet(true).not()) {
      requestNotificationPermission(rationaleShown = false)
    }
  }

  private fun requestNotificationPermission(rationaleShown: Boolean) {
    lifecycleScope.launch {
      when (permissionProvider.request(Permission.Notifications, rationaleShown)) {
        // Both outcomes refresh the notification properties so they match the new permission
        // state.
        PermissionResult.Granted -> updateMixpanelNotificationProperties()
        PermissionResult.Denied -> updateMixpanelNotificationProperties()
        // The user has already denied once, so the dialog explains the prompt and asking again
        // passes rationaleShown = true.
        PermissionResult.ShouldShowRationale -> {
          // The user has already denied, so explain and offer to ask again
          createNotificationPermissionDialog(this) { requestAgain ->
            if (requestAgain) {
              requestNotificationPermission(rationaleShown = true)
            } else {
              updateMixpanelNotificationProperties()
            }
          }.show()
        }
      }
    }
  }

  private fun updateMixpanelNotificationProperties() {
    mixpanelPropertiesService.updateNotificationsProperties()
  }

  /**
   * ACTION_POINTER_DOWN with more than three pointers fires when a fourth or later finger touches,
   * and only in debug builds.
   */
  private fun shouldShowDebugFragment(event: MotionEvent) =
    debugFeaturesEnabled && event.actionMasked == MotionEvent.ACTION_POINTER_DOWN && event.pointerCount > 3

  private fun showDebugFragment() {
    replaceIfDifferent(DebugFragment(), NavigationTransition.FORWARD)
  }

  private fun showFragment(state: NavigationState, fragment: Fragment) {
    replaceIfDifferent(fragment, state.transition)
  }

  private fun replaceIfDifferent(fragment: Fragment, transition: NavigationTransition) {
    replaceIfDifferent(fragment, R.id.fragment_container, transition.enterTransition, transition.exitTransition)
  }

  companion object {
    const val EXTRA_STARTUP_CONFIG = "STARTUP_CONFIG"
  }
}
