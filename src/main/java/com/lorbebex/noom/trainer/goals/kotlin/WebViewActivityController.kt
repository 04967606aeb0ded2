/*
 * Hosts web content for a WebView activity. It builds the layout, installs the web view client and
 * chrome client, registers JavaScript bridges, loads the intent's URL, and handles menu,
 * navigation and error callbacks. The activity forwards its lifecycle and menu calls here, and
 * onCreate must run before the menu or navigation callbacks. Most members are lazy, so the WebView
 * layout is built on first access. Analytics enter events fire at the end of a successful
 * onCreate, and exit events fire in onDestroy. Each navigation goes through
 * shouldOverrideUrlLoading, which either handles the calendar scheme, closes on close=true, hands
 * off to an intent, or lets the WebView load the page.
 */
package com.lorbebex.noom.trainer.goals.kotlin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.DialogResources
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.content.WebContentLoaders
import com.solveren.android.data.WebViewActivityMenuItemsProvider
import com.solveren.android.data.WebViewActivityUiController
import com.solveren.android.data.WebViewMenuProviderParams
import com.solveren.android.data.WebViewTitle
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.di.AddToCalendarJavaScriptInterfaceFactory
import com.solveren.imageselect.ui.takeOrChoosePhoto
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.StringValue
import com.solveren.res.domain.resolve
import com.solveren.telehealth.TelehealthJavaScriptInterface
import com.lorbebex.common.android.uiutils.CustomWebViewClient
import com.lorbebex.common.android.uiutils.KeyboardJavaScriptInterface
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.common.android.uiutils.WebViewError
import com.lorbebex.common.android.uiutils.WebViewHelper
import com.lorbebex.common.android.uiutils.WebViewLayoutHelper
import com.lorbebex.common.android.uiutils.intentForUrl
import com.lorbebex.noom.R

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

open class WebViewActivityController
@AssistedInject
constructor(
  private val addToCalendarJavaScriptInterfaceFactory: AddToCalendarJavaScriptInterfaceFactory,
  private val sharingJavascriptInterfaceFactory: SharingJavascriptInterface.Factory,
  private val telehealthJavaScriptInterfaceFactory: TelehealthJavaScriptInterface.Factory,
  private val internalAnalyticsClient: InternalAnalyticsClient,
  @Assisted private val activity: WebViewActivity,
  private val loaders: WebContentLoaders,
  private val menuProvider: WebViewActivityMenuItemsProvider,
  ) : CustomWebViewClient.Caller {

  // Wraps the activity's launch intent on first use; the URL, headers, title option, clipboard
  // flag and analytics events all come from it.
  private val typedIntent: WebViewActivityTypedIntent by lazy {
    WebViewActivityTypedIntent(activity.intent)
  }

  protected val activityDecorator: ActivityDecorator = ActivityDecorator(activity)

  // All code that reaches webViewHelper shares this one instance, so the WebView here is the one
  // that is loaded, bridged and given to the menu.
  val layoutHelper: WebViewLayoutHelper by lazy {
    WebViewLayoutHelper(activity, R.layout.webview_layout)
  }

  // Menu inflate, prepare and select all receive these same params, so they act on the same intent
  // and WebView.
  private val webViewMenuParams: WebViewMenuProviderParams by lazy {
    WebViewMenuProviderParams(
      intent = typedIntent.intent,
      context = activity,
      webView = layoutHelper.webViewHelper.webView,
    )
  }

  // The menu provider calls these to close the activity, show a dialog or show a toast.
  private val webViewMenuController = object : WebViewActivityUiController {
    override fun close(vararg resultPairs: Pair<String, Any?>) {
      // Each pair becomes an extra on the result intent; with no pairs, the result is RESULT_OK
      // with empty extras.
      activity.setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(*resultPairs)))
      activity.finish()
    }

    // A null StringValue stays null, so the dialog builder receives null for any missing title,
    // body or button text.
    fun StringValue?.resolve(): String? = this?.resolve(activity)

    override fun showDialog(
      resources: DialogResources,
      onCancel: () -> Unit,
      onConfirm: () -> Unit,
    ) {
      MaterialAlertDialogBuilder(activity)
        .setTitle(resources.title.resolve())
        .setMessage(resources.body.resolve())
        .setPositiveButton(resources.confirmButton.resolve()) { _, _ -> onConfirm() }
        .setNegativeButton(resources.cancelButton.resolve()) { _, _ -> onCancel() }
        .show()
    }

    override fun showToast(text: StringValue, length: Int?) {
      // A null length falls back to Toast.LENGTH_LONG.
      val toastLength = length ?: Toast.LENGTH_LONG
      Toast.makeText(activity, text.resolve(), toastLength).show()
    }
  }

  // A new calendar interface is built from the factory on each call.
  @Suppress("DEPRECATION")
  @Deprecated("sxen607")
  private fun createHooksAndHabitsHardcodedCalendarEvent(uri: Uri) =
    addToCalendarJavaScriptInterfaceFactory
      .create(activity)
      .createHooksAndHabitsHardcodedCalendarEvent(uri)

  // Fires only when the intent carries enter and exit events and the enter type is set; the exit
  // handler below follows the same rule.
  private fun fireEnterEvent() {
    typedIntent.enterAndExitEvents?.enterAppEventType?.let { fireEvent(it) }
  }

  private fun fireEvent(event: AppEventProto.EventType<*>) {
    internalAnalyticsClient.track(event)
  }

  private fun fireExitEvent() {
    typedIntent.enterAndExitEvents?.exitAppEventType?.let { fireEvent(it) }
  }

  private fun initWebView(savedInstanceState: Bundle?) {
    // Attaches with the saved state before the clients are set, so the clients are in place for
    // any later load.
    layoutHelper.webViewHelper.attachToActivity(activity, savedInstanceState)
    layoutHelper.setWebViewClient(customWebViewClient)

    layoutHelper.webViewHelper.webView.webChromeClient = object : WebChromeClient() {
      override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Returning false for a null message leaves it to the default handling; true below marks
        // the message as consumed.
        if (consoleMessage == null) return false

        // The tag is the message object's runtime class name; the log line reads like "[LOG] hello
        // @page.js:12".
        val tag = consoleMessage::class.java.simpleName
        val level = consoleMessage.messageLevel()
        val text = consoleMessage.message()
        val source = consoleMessage.sourceId()
        val line = consoleMessage.lineNumber()
        NoomLogger.d(tag, "[$level] $text  @$source:$line")
        return true
      }

      override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult,
      ): Boolean {
        // The helper's return value tells the WebView whether the alert was handled.
        return WebViewHelper.showSimpleDialogOnJavascriptAlert(activity, message, result)
      }

      override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult,
      ): Boolean {
        return WebViewHelper.showSimpleDialogOnJavascriptConfirm(activity, message, result)
      }

      override fun onReceivedTitle(view: WebView?, title: String?) {
        // Only the FromDocument option follows the page title; onCreate sets the other options.
        if (typedIntent.title is WebViewTitle.FromDocument && title != null) {
          activityDecorator.setTitle(title)
        }
      }

      override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
      ): Boolean {
        // Types are matched by prefix. For example, ["image/png"] gives image true and video
        // false, and an empty array gives both false.
        val types = fileChooserParams.acceptTypes
        val isImageAllowed = types.any { it.startsWith("image/") }
        val isVideoAllowed = types.any { it.startsWith("video/") }

        // Picking runs in lifecycleScope. A null result, such as a cancelled pick, passes an empty
        // array, and a picked file passes one element, so the callback always gets a value.
        activity.lifecycleScope.launch {
          val uri = activity.takeOrChoosePhoto(
            scope = activity.lifecycleScope,
            acceptImage = isImageAllowed,
            acceptVideo = isVideoAllowed,
          )
          filePathCallback.onReceiveValue(listOfNotNull(uri).toTypedArray())
        }
        // Returning true tells the WebView that this code owns filePathCallback.
        return true
      }
    }
  }

  // Each key becomes the name of a JavaScript global. The method is open, so subclasses can add or
  // replace entries. The telehealth bridge is added only when the factory returns one for the
  // intent.
  protected open fun getJavaScriptInterfaces(): Map<String, Any> {
    return hashMapOf<String, Any>().apply {
      put(
        "keyboardInterface",
        KeyboardJavaScriptInterface(layoutHelper.webViewHelper.webView),
      )
      put(
        "mobileSharingInterface",
        sharingJavascriptInterfaceFactory.create(activity, layoutHelper),
      )
      put(
        "Android",
        AndroidWebviewJavaScriptInterface(activity),
      )
      val tjsi = telehealthJavaScriptInterfaceFactory.create(activity.intent)
      if (tjsi != null) {
        put(
          "AndroidTelehealth",
          tjsi,
        )
      }
    }
  }

  fun onBackPressed(): Boolean = layoutHelper.onBackPressed()

  @SuppressLint("SetJavaScriptEnabled")
  open fun onCreate(savedInstanceState: Bundle?) {
    // This is the first access to layoutHelper, so the layout and WebView are created here.
    CookieManager.getInstance().setAcceptThirdPartyCookies(layoutHelper.webViewHelper.webView, true)

    // The content view is set first, then the clients are attached, then the bridges are added.
    // All of this happens before the URL loads, so the first page sees the bridges.
    setUpUi()
    initWebView(savedInstanceState)

    for ((key, js) in getJavaScriptInterfaces()) {
      layoutHelper.webViewHelper.webView.addJavascriptInterface(js, key);
    }

    // A page loads only when nothing has started or the last load failed; any other state keeps
    // the existing page.
    if (layoutHelper.state == WebViewLayoutHelper.WebViewState.ERROR ||
      layoutHelper.state == WebViewLayoutHelper.WebViewState.NOT_STARTED) {
      val url = typedIntent.url
      // A missing URL finishes early and skips the title setup, the clipboard flag and the enter
      // event.
      if (url == null) {
        NoomLogger.e("WebViewActivityController", "Missing URL in intent: ${typedIntent.intent}")
        activity.finish()
        return
      }
      layoutHelper.webViewHelper.loadUrl(url, typedIntent.headers)
    }

    activity.setSupportProgressBarIndeterminateVisibility(false)
    activityDecorator.showBackButtonWithoutTitle()

    // FromDocument falls through to else; onReceivedTitle handles it.
    when (val titleOption = typedIntent.title) {
      is WebViewTitle.None -> activityDecorator.setActionBarVisibilty(false)
      is WebViewTitle.ResId -> activityDecorator.setTitle(activity.getString(titleOption.titleResId))
      else -> Unit
    }

    if (typedIntent.injectClipboardCopyJSInterface) {
      layoutHelper.enableCopyToClipboard(true)
    }

    fireEnterEvent()
  }

  open fun onCreateOptionsMenu(menu: Menu) {
    menuProvider.inflateMenu(params = webViewMenuParams, menu = menu, inflater = activity.menuInflater)
  }

  // The helper is destroyed first, then the client's resources are released, then the exit event
  // fires.
  fun onDestroy() {
    layoutHelper.onDestroy()
    customWebViewClient.releaseResources()
    fireExitEvent()
  }

  open fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Home finishes the activity without setting a result; every other item goes to the menu
    // provider with the UI controller.
    when (item.itemId) {
      android.R.id.home -> {
        activity.finish()
        return true
      }
      else -> {
        return menuProvider.onMenuItemSelected(webViewMenuParams, item, webViewMenuController)
      }
    }
  }

  override fun onPageFinished(view: WebView, url: String?) {
    // Sets the activity title from the document title after each page, whatever the title option
    // is.
    activity.setTitle(view.title)
  }

  override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {}

  open fun onPause() {}

  open fun onPrepareOptionsMenu(menu: Menu) {
    menuProvider.prepareMenuItems(webViewMenuParams, menu)
  }

  override fun onReceivedError(error: WebViewError) {
    // Values may be null while the map is built; null entries are dropped afterwards. For example,
    // a Native error with no description yields only url, controller, source and errorCode.
    val dimensions: Map<String, String> = buildMap<String, String?> {
      put("url", error.url)
      // Subclasses that are WebTask controllers are reported as "WebTask".
      if (this@WebViewActivityController is WebTaskActivityController) {
        put("controller", "WebTask")
      } else {
        put("controller", "WebView")
      }

      when (error) {
        is WebViewError.Http -> {
          put("source", "NavigationResponse")
          put("statusCode", error.response.statusCode.toString())
        }
        is WebViewError.Native -> {
          put("source", "WebView")
          put("errorCode", error.error.errorCode.toString())
          put("description", error.error.description?.toString())
        }
      }
    }.filterValues { it != null } as? Map<String, String> ?: emptyMap()

    internalAnalyticsClient.trackExperimental(
      eventName = "WebViewError",
      experimentalProperties = dimensions,
    )
    // The error is logged to analytics first, then the interface's default handling runs.
    super<CustomWebViewClient.Caller>.onReceivedError(error)
  }

  open fun onResume() {}

  fun setLightStatusBarColor() {
    activityDecorator.setActionBarIsDark(false)
  }

  open fun setUpUi() {
    activity.setContentView(layoutHelper.layout)
  }

  private val customWebViewClient by lazy {
    CustomWebViewClient(activity, this)
  }

  // Every resource request passes through the loaders; a null return lets the WebView fetch the
  // resource itself.
  override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
    return loaders.interceptRequest(request)
  }

  override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
    // Intercept the hooksAndHabitsAddToCalendar URI in order to add the calendar event to the
    // system calendar.
    val uri = Uri.parse(url)
    // This is a prefix match, so query parameters after the scheme still match; returning true
    // stops the WebView from navigating.
    if (url.startsWith("noom://hooksAndHabitsAddToCalendar")) {
      @Suppress("DEPRECATION") // sxen607
      createHooksAndHabitsHardcodedCalendarEvent(uri)
      return true
    }

    val shouldFinish = uri.isHierarchical && uri.getBooleanQueryParameter("close", false)
    if (shouldFinish) {
      activity.finish()
    }

    // With openUnrecognizedUrlsInNoomWebView = false, plain web URLs are not turned into intents, so they can still
    // load inside the WebView.
    val intent = activity.intentForUrl(url, openUnrecognizedUrlsInNoomWebView = false)
    // This check runs even after finish, so a closing URL can still launch its matching intent.
    if (intent != null) {
      activity.startActivity(intent)
      return true
    }

    // True keeps the WebView from loading a URL that closed the activity; false lets an ordinary
    // page load.
    return shouldFinish
  }
}
