package com.lorbebex.noom.trainer.goals.kotlin

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.solveren.android.data.WebViewTitle
import com.solveren.android.navigation.WebViewEnterExitEvents
import com.lorbebex.common.android.uiutils.WebViewActivity

/** Class to handle incoming extras within the [WebViewActivity]. Uses preset extra keys to statically
 * pass strongly typed parameters to the intent used to start the [WebViewActivity].
 */
open class WebViewActivityTypedIntent(open val intent:Intent) {

  companion object {
    private const val ACTIVITY_TITLE = "EXTRA_ACTIVITY_TITLE"
    private const val INJECT_CLIPBOARD_COPY_JS_INTERFACE = "EXTRA_INJECT_CLIPBOARD_COPY_JS_INTERFACE"
    private const val AUDIO_RESOURCE = "EXTRA_AUDIO_RESOURCE"
    private const val ENTER_AND_EXIT_EVENTS = "com.lorbebex.extra.enterexitevents"

    @JvmStatic val URL = "com.lorbebex.extra.weblink"
    @JvmStatic val HEADERS= "com.lorbebex.extra.webheaders"

    /** Creates an intent for starting the [WebViewActivity].
     *
     * @param context Context used for creating the intent.
     * @param url
     * @param title
     * @param injectClipboardCopyJSInterface If true the webview will allow the clipper function to work
     * @param enterAndExitEvents
     *
     * @return [WebViewActivityTypedIntent] with statically typed incoming params.
     */
    fun create(context: Context,
               url: String,
               title: WebViewTitle,
               injectClipboardCopyJSInterface: Boolean,
               enterAndExitEvents: WebViewEnterExitEvents?) : WebViewActivityTypedIntent {
      return WebViewActivityTypedIntent(Intent(context, WebViewActivity::class.java)).also {
        it.url = url
        it.title = title
        it.injectClipboardCopyJSInterface = injectClipboardCopyJSInterface
        it.enterAndExitEvents = enterAndExitEvents
      }
    }
  }

  @Deprecated("Use uri instead", ReplaceWith("uri"))
  var url: String?
    get() = intent.getStringExtra(URL)
    set(value) {
      // A non-null URL is written both as an extra and as the intent data. A null URL leaves any
      // existing data unchanged.
      intent.putExtra(URL, value)
      value?.let {
        Uri.parse(it)?.let { uri -> intent.data = uri  }
      }
    }

  var uri: Uri?
    get() {
      // The intent data takes precedence. The URL extra is parsed only when no data is set, so
      // intents built through url still yield a uri.
      val data = intent.data
      if (data == null) {
        url?.let {
          return Uri.parse(it)
        }
      }
      return data
    }
    set(value) {
      // This does not touch the URL extra, so url can disagree with uri after this is set.
      intent.data = value
    }

  /**
   * A missing or mistyped extra falls back to FromHtml, the same default the launcher uses.
   */
  var title: WebViewTitle
    get() = intent.getSerializableExtra(ACTIVITY_TITLE) as? WebViewTitle ?: WebViewTitle.FromHtml
    set(value) {
      intent.putExtra(ACTIVITY_TITLE, value)
    }

  var injectClipboardCopyJSInterface: Boolean
    get() = intent.getBooleanExtra(INJECT_CLIPBOARD_COPY_JS_INTERFACE, false)
    set(value) {
      intent.putExtra(INJECT_CLIPBOARD_COPY_JS_INTERFACE, value)
    }

  var enterAndExitEvents: WebViewEnterExitEvents?
    get() = intent.getSerializableExtra(ENTER_AND_EXIT_EVENTS) as? WebViewEnterExitEvents
    set(value) {
      intent.putExtra(ENTER_AND_EXIT_EVENTS, value)
    }

  var headers: Map<String, String>
    get() = intent.getSerializableExtra(HEADERS) as? Map<String, String> ?: emptyMap()
    set(value) {
      // The map is copied into a HashMap so it can be stored as a Serializable extra. If the extra
      // is missing, the getter returns an empty map.
      val hashMap = HashMap<String, String>(value)
      intent.putExtra(HEADERS, hashMap)
    }

  var audioResource: String?
    get() = intent.getStringExtra(AUDIO_RESOURCE)
    set(value) {
      intent.putExtra(AUDIO_RESOURCE, value)
    }}
