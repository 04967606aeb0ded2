/*
 * Runs as an app initializer. onStart initialises the chat SDK only if its providers are not yet
 * set, then launches a coroutine on the IO supervisor scope. That coroutine merges the account
 * stream with the profile stream and pushes a fresh VisitorInfo to the chat profile provider on
 * each emission. onStop cancels that coroutine and clears the stored job.
 */
package com.solveren.support

import android.content.Context
import com.solveren.account.AccountRepo
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.profile.ProfileSettings
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import zendesk.chat.Chat
import zendesk.chat.VisitorInfo

/**
 * Starts the Zendesk chat SDK for a logged-in user and keeps its visitor info (name and email) in
 * step with the user's account and profile until stopped.
 */
@Singleton
class SupportChatInitializer @Inject constructor(
    private val context: Context,
    private val accountRepo: AccountRepo,
    private val profileSettings: ProfileSettings,
    @IoSupervisor private val scope: CoroutineScope,
) : Initializer {
    private var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        // Same account key as the chat providers of SupportChatModule.
        if (Chat.providers() == null) {
            Chat.init(context, "YOUR_ZENDESK_CHAT_ACCOUNT_KEY")
        }
        // The job is kept so onStop can cancel the collection.
        job = scope.launch {
            // combine emits only after both streams have emitted at least once. After that, a
            // missing account or absent profile becomes an empty email or name, and the update is
            // still sent.
            accountRepo.accountFlow()
                .combine(profileSettings.userNoomProfile().asFlow().map { it.orNull() }) { account, profile ->
                    VisitorInfo.builder()
                        .withEmail(account?.email?.value.orEmpty())
                        .withName(profile?.name.orEmpty())
                        .build()
                }.collect { visitorInfo ->
                    Chat.providers()?.profileProvider()?.setVisitorInfo(visitorInfo, null)
                }
        }
        // Reported right away, before any visitor info is set, so startup does not wait on the
        // account or profile streams.
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Does nothing when no job was started.
        job?.cancel()
        job = null
    }
}
