/*
 * Bridges share requests from a web page to the platform share flow and reports the outcome back
 * to the page. A script calls share with a JSON string; Moshi parses it into ShareInput, which
 * becomes a ShareContract request carrying the caller's shareId as its cookie. The activity result
 * callback turns the contract response into a ShareResult and posts it to the page as a JSON web
 * message. Parse failures skip the share and post an error ShareResult instead.
 */
package com.lorbebex.common.android.uiutils

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebMessage
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import com.solveren.android.share.ShareContract
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.reflect.typeOf

class SharingJavascriptInterface @AssistedInject constructor(
    @Assisted
    private val activity: WebViewActivity,
    @Assisted
    private val layoutHelper: WebViewLayoutHelper,
    private val moshi: Moshi
) {
    private val webView: WebView get() = layoutHelper.webView
    private val targetOrigin: Uri by lazy {
        webView.url?.let { Uri.parse(it)?.buildUpon()?.path(null)?.clearQuery()?.build() }
            ?: Uri.EMPTY
    }

    /**
     * Registered when the object is built; every share result, success or not, comes back through
     * this callback.
     */
    private val launcher: ActivityResultLauncher<ShareContract.Request> = activity.registerForResult(
        ShareContract()
    ) { response -> dispatchResult(toJsResult(response)) }

    @AssistedFactory
    interface Factory {
        fun create(
            activity: WebViewActivity,
            layoutHelper: WebViewLayoutHelper
        ): SharingJavascriptInterface
    }

    @JsonClass(generateAdapter = true)
    data class ShareInput(val text: String, val title: String? = null)

    @JsonClass(generateAdapter = true)
    data class ShareResult(
        val success: Boolean = false,
        val targetComponent: String? = null,
        val error: String? = null,
        val shareId: String? = null
    )

    @JavascriptInterface
    fun share(json: String, shareId: String? = null) {
        /**
         * Malformed JSON, a missing or null text, or a bare JSON null (through !!) all end in
         * onFailure.
         */
        runCatching {
            val adapter: JsonAdapter<ShareInput> = moshi.adapter(typeOf<ShareInput>().toMoshiType())
            adapter.fromJson(json)!!
        }.onSuccess {
            performShare(shareId, it)
        }.onFailure { error ->
            webView.post { dispatchError(error) }
        }
    }

    private fun performShare(shareId: String?, shareData: ShareInput) {
        launcher.launch(toContractRequest(shareData, shareId))
    }

    private fun dispatchError(error: Throwable) {
        // The reply has success false and carries only the throwable's message, which may be null.
        dispatchResult(ShareResult(error = error.message))
    }

    private fun dispatchResult(response: ShareResult) {
        webView.postWebMessage(toWebMessage(response), targetOrigin)
    }

    private fun toWebMessage(response: ShareResult) = WebMessage(moshi.toJson(response))

    private fun toContractRequest(shareData: ShareInput, shareId: String?) =
        ShareContract.Request(text = shareData.text, title = shareData.title, cookie = shareId)

    /**
     * Error stays null here; shareId echoes the request cookie so the page can match replies to
     * its calls, and targetComponent is the chosen target's class name or null.
     */
    private fun toJsResult(response: ShareContract.Response) = ShareResult(
        success = response.success,
        targetComponent = response.target?.className,
        shareId = response.cookie?.toString()
    )
}
