/*
 * Hosts the web buy flow in a WebView and relays messages both ways between the page and a
 * store-backed view model. Calls from the page arrive through the Caller methods and become
 * WebBuyFlowAction values sent to the store. Store states, collected for the activity's lifetime,
 * become url loads, interop messages to the page, permission requests or finishing. A permission
 * request is held in two fields until the system answers, then sent back together with the message
 * that asked for it.
 */
package com.solveren.ui.upsell

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorbebex.payment.googleplay.Sku
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.MMPPropertiesProvider
import com.solveren.android.base.BaseAppCompatActivity
import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionResult
import com.solveren.android.permissions.toSystemPermission
import com.solveren.buyflow.BuyflowAnalytics
import com.solveren.buyflow.PlanId
import com.solveren.contracts.android.mobile.webview.NativeInteropMessageProto
import com.solveren.parameters.Parameters
import com.solveren.service.upsell.WebBuyflowTracking
import com.solveren.ui.upsell.reducer.ErrorUi
import com.solveren.ui.upsell.reducer.IO
import com.solveren.ui.upsell.reducer.UI
import com.solveren.ui.upsell.reducer.WebBuyFlowAction
import com.solveren.upsell.ads.UpsellAdRepo
import com.solveren.util.injector
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The web buy flow: a web view on the buy flow url, whose page talks to the app through
 * WebBuyflowJavascriptInterface. The screen shows what the store's state says.
 */
class WebBuyflowActivity : BaseAppCompatActivity(), WebBuyflowJavascriptInterface.Caller {

    @Inject lateinit var viewModelFactoryBuilder: WebBuyflowViewModelFactoryBuilder
    @Inject lateinit var tracking: WebBuyflowTracking
    @Inject lateinit var webBuyflowJavascriptInterface: WebBuyflowJavascriptInterface
    @Inject lateinit var parameters: Parameters
    @Inject lateinit var analytics: InternalAnalyticsClient
    @Inject lateinit var buyflowAnalytics: BuyflowAnalytics
    @Inject lateinit var mmpPropertiesProvider: MMPPropertiesProvider
    @Inject lateinit var upsellAdRepo: UpsellAdRepo

    private lateinit var viewModel: WebBuyflowViewModel
    private lateinit var webView: WebView

    // The message that asked for permissions, answered once the user has decided.
    private var pendingPermissionMessage: NativeInteropMessageProto? = null
    /**
     * Keeps the app-level permissions of the current request, so results can be keyed by
     * Permission rather than by system names.
     */
    private var pendingPermissions: List<Permission> = emptyList()

    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            val message = pendingPermissionMessage ?: return@registerForActivityResult
            pendingPermissionMessage = null
            val results = pendingPermissions.associateWith { permission ->
                when {
                    // Each permission is looked up by its system name. If it is absent or false,
                    // the rationale check decides the result: true gives ShouldShowRationale, and
                    // false gives Denied.
                    granted[permission.toSystemPermission()] == true -> PermissionResult.Granted
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission.toSystemPermission()) ->
                        PermissionResult.ShouldShowRationale
                    else -> PermissionResult.Denied
                }
            }
            // The results travel with the message that asked for them, so the reply can be matched
            // to that request.
            viewModel.store.send(WebBuyFlowAction.PermissionRequestResults(results, message))
        }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before anything below reads them.
        injector().inject(this)
        super.onCreate(savedInstanceState)

        // A missing url extra passes null to the factory builder.
        val factory: ViewModelProvider.Factory = viewModelFactoryBuilder.build(intent.getStringExtra(EXTRA_URL))
        viewModel = ViewModelProvider(this, factory)[WebBuyflowViewModel::class.java]

        // Entry is tracked only on the first creation, not after recreation. onErrorComplete
        // swallows tracking failures, so subscribe never sees an error.
        if (savedInstanceState == null) {
            // The entry point is the origin tag the launcher gave.
            tracking.trackBuyflowEntered(intent.getStringExtra(EXTRA_ORIGIN_TAG).orEmpty())
                .onErrorComplete()
                .subscribe()
        }

        // Set before any page loads, so calls from the page can reach this activity.
        webBuyflowJavascriptInterface.caller = this
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Page scripts see the interface as a global named by JAVASCRIPT_INTERFACE_NAME.
            addJavascriptInterface(webBuyflowJavascriptInterface, JAVASCRIPT_INTERFACE_NAME)
            webViewClient = object : WebViewClient() {
                // This fires on every finished page load, so navigating within the flow sends
                // BuyflowLoaded again.
                override fun onPageFinished(view: WebView?, url: String?) {
                    viewModel.store.send(WebBuyFlowAction.BuyflowLoaded)
                }
            }
        }
        setContentView(webView)

        // lifecycleScope keeps collecting until the activity is destroyed, including while it is
        // stopped. States not listed below are ignored.
        lifecycleScope.launch {
            viewModel.store.state.collect { state ->
                when (state) {
                    is UI.LoadingBuyflow -> webView.loadUrl(state.url)
                    is UI.Finish -> finish()
                    is UI.PostPurchaseFinished -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    is IO.SendJavascriptInteropMessageIO -> webView.sendJavascriptInteropMessage(state.message)
                    is IO.RequestPermissionsIO -> {
                        // Stored before launching so the result callback can find them. A newer
                        // request overwrites an older one that is still pending.
                        pendingPermissionMessage = state.message
                        pendingPermissions = state.permissions
                        permissionRequest.launch(state.permissions.map { it.toSystemPermission() }.toTypedArray())
                    }
                    is ErrorUi.UnknownError -> finish()
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the caller stops the interface from reaching a destroyed activity.
        webBuyflowJavascriptInterface.caller = null
        super.onDestroy()
    }

    override fun exit() {
        viewModel.store.send(WebBuyFlowAction.BuyflowFinished)
    }

    override fun purchase() {
        viewModel.store.send(WebBuyFlowAction.ShowPurchaseScreen)
    }

    override fun error(t: Throwable) {
        viewModel.store.send(WebBuyFlowAction.ErrorOccurred(t))
    }

    override fun purchaseCompleted() {
        viewModel.store.send(WebBuyFlowAction.PurchaseCompleted)
    }

    override fun purchaseProduct(sku: Sku) {
        viewModel.store.send(WebBuyFlowAction.PurchaseProduct(sku))
    }

    /**
     * The only Caller method that bypasses the store and calls analytics directly.
     */
    override fun trackPurchaseCompleted(planId: PlanId) {
        buyflowAnalytics.trackWebBuyflowPurchase(planId)
    }

    override fun handleNativeInteropMessage(message: NativeInteropMessageProto) {
        viewModel.store.send(WebBuyFlowAction.NativeInteropMessage(message))
    }

    companion object {
        private const val EXTRA_ORIGIN_TAG = "originTag"
        private const val EXTRA_URL = "url"
        private const val JAVASCRIPT_INTERFACE_NAME = "Android"

        /**
         * These annotations let Java call getLaunchIntent statically, with or without a url. A
         * null origin tag is tracked as an empty string in onCreate.
         */
        @JvmStatic
        @JvmOverloads
        fun getLaunchIntent(context: Context, originTag: String?, url: String? = null): Intent =
            Intent(context, WebBuyflowActivity::class.java)
                .putExtra(EXTRA_ORIGIN_TAG, originTag)
                .putExtra(EXTRA_URL, url)
    }
}
