/*
 * Sets up the Ixreno SDK on start and keeps its data parameters in step with the account and
 * profile. It launches a coroutine on the IO scope that registers one handoff plugin and then
 * pushes each combined account and profile value into Ixreno.dataParameters. isInitialized turns
 * true only after the first push. onStop cancels that coroutine and clears the flag, so
 * waitForInitialization waits for the next start's first push. On a handoff, the plugin passes the
 * chat tags and the question to the support chat repo, logs analytics, opens the chat screen,
 * accepts the handoff and hides the widget.
 */
package com.solveren.supportchat.ixreno

import ai.ixreno.Ixreno
import ai.ixreno.core.IxrenoHandoffData
import ai.ixreno.core.IxrenoPlugin
import android.content.Context
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.account.AccountRepo
import com.solveren.android.navigation.Router
import com.solveren.profile.ProfileSettings
import com.solveren.supportchat.SupportChatRepo
import com.solveren.system.SystemRepo
import com.solveren.util.coroutines.IoSupervisor
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * Initializes the Ixreno SDK and keeps its data parameters in sync with the user's account and profile.
 * Sets a listener for human agent hand-off events and tracks analytics accordingly.
 */
@Singleton
class IxrenoInitializer @Inject constructor(
    internal val systemRepo: SystemRepo,
    private val accountRepo: AccountRepo,
    private val profileSettings: ProfileSettings,
    internal val router: Router,
    internal val supportChatRepo: Lazy<SupportChatRepo>,
    internal val analytics: SupportChatAnalytics,
    @IoSupervisor internal val scope: CoroutineScope,
) : Initializer {
    /**
     * Holds the setup-and-sync coroutine so onStop can cancel it.
     */
    private var job: Job? = null

    /**
     * Becomes true only after the first parameter push, not right after setup, and onStop sets it
     * back to false.
     */
    internal val isInitialized: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val zendeskPlugin: IxrenoPlugin by lazy {
        object : IxrenoPlugin {
            override var pluginName: String = "zendesk"

            /**
             * This job is separate from the outer one and tracks only the latest handoff, so a new
             * request cancels one that is still running.
             */
            private var job: Job? = null

            override fun ixrenoHandoffRequested(
                handoffData: IxrenoHandoffData,
                activityContext: Context,
            ) {
                job?.cancel()
                job = scope.launch {
                    // The tags arrive untyped: a value that is not a List gives null, and
                    // non-String entries are dropped below, so ["a", 3] becomes ["a"].
                    val chatTags = handoffData.additionalParameters?.get("chatTags") as? List<*>

                    if (chatTags != null) {
                        supportChatRepo.get().addCustomTags(chatTags.filterIsInstance<String>())
                    }

                    handoffData.question?.let { supportChatRepo.get().sendMessage(it) }

                    analytics.ixrenoHumanSupportRequested()
                    router.openSupportChatActivity(activityContext)

                    // The handoff is accepted only after the chat screen has been asked to open.
                    Ixreno.sendHandoffResponse(true)
                    Ixreno.hide()
                }
            }

            override fun ixrenoViewDidAppear(activityContext: Context) {
                analytics.ixrenoWidgetDisplayed()
            }

            override fun onWidgetClosed() {}

            override fun shouldShowPluginOnLaunch(): Boolean = false
        }
    }

    private fun initialize() {
        job = scope.launch {
            Ixreno.setup(
                "IXRENO_API_KEY_PLACEHOLDER",
                listOf(zendeskPlugin),
            )

            accountRepo.accountFlow()
                .combine(profileSettings.userNoomProfile().asFlow().map { it.orNull() }) { account, profile ->
                    account to profile
                }.collect { (account, profile) ->
                    val email = account?.email?.value ?: ""
                    val fullName = profile?.name ?: ""
                    val parameters = mapOf(
                        "Widget-Accessed-From" to "android",
                        "Conversation-Language" to systemRepo.locale.language,
                        "Embed-Script-Language" to systemRepo.locale.language,
                        "full-name" to fullName,
                        "tracking-email" to email,
                    )
                    Ixreno.dataParameters = parameters

                    isInitialized.value = true
                }
        }
    }

    override fun onStart(initializerListener: InitializerListener) {
        initialize()
        // The listener is told at once, while setup is still running in the coroutine. Callers
        // that need setup finished wait on isInitialized instead.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        job?.cancel()
        job = null
        isInitialized.value = false
    }

    /**
     * Suspends until the flag is true, so it can only return true.
     */
    suspend fun waitForInitialization(): Boolean = isInitialized.first { it }
}
