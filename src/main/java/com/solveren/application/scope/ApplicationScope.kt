/*
 * Root scope for the app process: it builds the Dagger component, injects itself and runs the
 * injected initializers through the base class. It then watches the account flow and swaps a child
 * LoginScope or LogoutScope as an account appears or goes, publishing progress through loginState.
 * Children attached here only attach once this scope's own initializers have completed. onDetach
 * stops the initializers, drops pending attachments and cancels the shared coroutine scope.
 */
package com.solveren.application.scope

import android.app.Application
import com.solveren.account.AccountRepo
import com.solveren.android.authenticated.LoginState
import com.solveren.android.authenticated.LoginStateObserver
import com.solveren.android.base.ApplicationScopeInitializers
import com.solveren.android.base.Initializer
import com.solveren.application.initializers.application.WorkManagerInitializer
import com.solveren.di.AppComponent
import com.solveren.di.DaggerAppComponent
import com.solveren.messaging.sendbird.SendbirdInitializer
import com.solveren.perf.StartupPerformance
import com.solveren.service.deeplink.BranchInitializer
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await

class ApplicationScope(private val application: Application) :
    InitializationScope<AppComponent>(), LoginStateObserver {

    override val component: AppComponent = DaggerAppComponent.builder()
        .application(this.application)
        .build()

    @Inject
    @ApplicationScopeInitializers
    lateinit var appInitializers: Lazy<List<@JvmSuppressWildcards Initializer>>

    /**
     * Resolved through Dagger's Lazy, so the list is not created until the base class first reads
     * it during onAttach.
     */
    override val initializers: List<Initializer>
        get() = appInitializers.get()

    init {
        // Injection runs in the constructor, so the lateinit fields are set before onAttach;
        // component must already be built, which its declaration above guarantees.
        component.inject(this)
    }

    @Inject
    lateinit var accountRepo: AccountRepo

    @Inject
    lateinit var sendbirdInitializer: SendbirdInitializer

    @Inject
    internal lateinit var workManagerInitializer: WorkManagerInitializer

    private var loginScope: LoginScope? = null
    private var logoutScope: LogoutScope? = null
    /**
     * Holds the coroutine waiting for LoginScope initialization; cancelling it on logout keeps a
     * stale LoggedIn from being published.
     */
    private var loginJob: Job? = null

    private val _loginState = MutableStateFlow<LoginState>(LoginState.LoggedOut)
    override val loginState: StateFlow<LoginState> = _loginState

    override fun onAttach() {
        StartupPerformance.breadcrumb { "Starting application scope" }
        super.onAttach()

        workManagerInitializer.initialize()

        // Branch Setup
        BranchInitializer.initialize(application)

        // depending on the logged in state we'll attach the correct scope as a child
        accountRepo.accountFlow()
            .distinctUntilChanged()
            .cancellable()
            .map { it != null }
            .onEach { loggedIn ->
                when (_loginState.value) {
                    // distinctUntilChanged compares account objects, not the mapped boolean, so a
                    // different non-null account while logged in reaches here and does nothing.
                    LoginState.LoggingIn, LoginState.LoggedIn -> {
                        if (!loggedIn) {
                            // user did log out
                            _loginState.value = LoginState.LoggingOut
                            loginJob?.cancel()
                            loginScope?.let { detachChild(it) }
                            loginScope = null
                            // attachChild waits for this scope's initializers to finish, so the
                            // new child may attach later than this line runs.
                            logoutScope = LogoutScope().also { attachChild(it) }
                            _loginState.value = LoginState.LoggedOut
                        }
                    }

                    // The state starts as LoggedOut, so a first null emission only reports the
                    // process ready and attaches no LogoutScope.
                    LoginState.LoggingOut, LoginState.LoggedOut -> {
                        if (loggedIn) {
                            // user did log in
                            _loginState.value = LoginState.LoggingIn
                            logoutScope?.let { detachChild(it) }
                            logoutScope = null
                            loginScope = LoginScope(component).also { attachChild(it) }
                            // Example: an account appears, the state becomes LoggingIn, and it
                            // becomes LoggedIn only when the LoginScope initializers complete; a
                            // logout before then cancels this job, so the state goes LoggingOut
                            // then LoggedOut and never reaches LoggedIn.
                            loginJob = coroutineScope.launch {
                                loginScope?.initializationCompletable?.await()
                                _loginState.value = LoginState.LoggedIn
                                StartupPerformance.onProcessReady()
                            }
                        } else {
                            StartupPerformance.onProcessReady()
                        }
                    }
                }
            }
            .launchIn(coroutineScope)

        // launchIn returns at once, so this runs without waiting for the first account emission.
        sendbirdInitializer.initialize()
    }

    override fun onDetach() {
        super.onDetach()
        sendbirdInitializer.onDetach()
        // Runs after the base class has stopped the initializers; it also ends the account
        // collection and any pending loginJob.
        coroutineScope.cancel()
    }
}
