/*
 * Opens an upsell store page in a web view activity and records that the upsell was opened. The
 * companion builds the launch intent, which carries the URL, a title taken from the HTML and
 * analytics events for entering and leaving the store. onCreate injects dependencies before it
 * calls the upsell service, and onDestroy disposes of that subscription.
 */
package com.solveren.ui.upsell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.data.WebViewTitle
import com.solveren.android.navigation.WebViewEnterExitEvents
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreEnteredProto
import com.solveren.contracts.android.events.app.upsells.AppUpsellStoreExitedProto
import com.solveren.service.upsell.UpsellService
import com.solveren.util.injector
import com.solveren.util.onErrorCrashlytics
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class UpsellActivity : WebViewActivity() {

    companion object {
        fun createIntent(
            context: Context,
            url: String,
            daysSinceProgramStart: Int,
        ): Intent =
            WebViewActivityTypedIntent(Intent(context, UpsellActivity::class.java)).apply {
                // The `this.` prefix is needed because the url parameter shadows the intent's url
                // property.
                this.url = url
                title = WebViewTitle.FromHtml
                injectClipboardCopyJSInterface = false
                // Only the entered event carries data, namely daysSinceProgramStart. The exited
                // event is sent empty.
                enterAndExitEvents = WebViewEnterExitEvents(
                    AppEventProto.EventType.AppUpsellStoreEntered(AppUpsellStoreEnteredProto(daysSinceProgramStart)),
                    AppEventProto.EventType.AppUpsellStoreExited(AppUpsellStoreExitedProto()),
                )
            }.intent
    }

    @Inject
    lateinit var upsellService: UpsellService

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before upsellService is read on the next line, or the lateinit
        // property throws.
        injector().inject(this)

        // Errors from marking the upsell opened are reported rather than rethrown. The
        // subscription is kept so that onDestroy can cancel it.
        disposables += upsellService.markUpsellOpened().subscribeBy(onError = onErrorCrashlytics)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy keeps a pending markUpsellOpened call from outliving
        // the activity.
        disposables.dispose()
        super.onDestroy()
    }

}
