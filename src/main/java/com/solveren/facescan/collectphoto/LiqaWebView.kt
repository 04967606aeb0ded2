/*
 * Builds a full-screen WebView that loads a bundled face-scan HTML page from assets and connects
 * it to the app. The page's file-chooser requests go to the caller's onRequestFilePicker. Messages
 * the page posts through the NativeApp bridge are split into a name and an optional payload and
 * passed to onLiqaEvent. When a preselected image is given, it is re-encoded as base64 PNG and
 * injected after the page loads, as a script that waits for window.liqa.upload to exist before
 * uploading the image.
 */
package com.solveren.facescan.collectphoto

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.solveren.logger.NoomLogger
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

private const val IMAGE_QUALITY = 100

@SuppressLint("SetJavaScriptEnabled")
fun liqaWebView(
	context: ComponentActivity,
	onRequestFilePicker: (WebChromeClient.FileChooserParams, ValueCallback<Array<Uri>>) -> Unit,
	onLiqaEvent: (String, JSONObject?) -> Unit,
	showTutorialFirst: Boolean = true,
	preselectedImage: Uri? = null,
): WebView {
	val webView = WebView(context)
	// The image is encoded once, before loading starts. The value is null when no image is given,
	// and an empty string when decoding fails.
	val preselectImageJs = preselectedImage?.let { preselectImageJsCode(it, context) }
	webView.layoutParams = ViewGroup.LayoutParams(
		ViewGroup.LayoutParams.MATCH_PARENT,
		ViewGroup.LayoutParams.MATCH_PARENT
	)
	webView.webViewClient = object : WebViewClient() {
		override fun onPageFinished(view: WebView, url: String) {
			// This runs on every finished load, so a reload injects the upload script again.
			preselectImageJs?.let { view.evaluateJavascript(it, null) }
		}
	}
	webView.webChromeClient = object : WebChromeClient() {
		override fun onPermissionRequest(request: PermissionRequest) {
			request.grant(request.resources)
		}

		override fun onShowFileChooser(
			webView: WebView,
			filePathCallback: ValueCallback<Array<Uri>>,
			fileChooserParams: FileChooserParams
		): Boolean {
			// Returning true tells WebView that the app owns the chooser, so the caller must
			// eventually invoke filePathCallback.
			onRequestFilePicker(fileChooserParams, filePathCallback)
			return true
		}
	}
	webView.settings.apply {
		javaScriptEnabled = true
		mediaPlaybackRequiresUserGesture = false
		domStorageEnabled = true
	}
	webView.addJavascriptInterface(object {
		// Called from the page as NativeApp.postMessage
		@JavascriptInterface
		fun postMessage(message: String) {
			// Expects text such as {"name":"x","payload":{...}}. Malformed JSON or a missing name
			// throws JSONException, which is not caught here.
			val messageJson = JSONObject(message)
			val name = messageJson.getString("name")
			// Payload is null when the key is absent. If the key is present, it must hold an
			// object. This method runs on WebView's bridge thread, not the main thread.
			val payload = messageJson.takeIf { it.has("payload") }?.getJSONObject("payload")
			onLiqaEvent(name, payload)
		}
	}, "NativeApp")
	val liqaHtml = context.getLiqaHtml()
	// The query string passes flags to the page. For example, a preselected image with default
	// settings gives useUploadOnly=true&showTutorialFirst=true.
	webView.loadDataWithBaseURL(
		"https://localhost/?useUploadOnly=${preselectedImage != null}&showTutorialFirst=$showTutorialFirst",
		liqaHtml,
		"text/html",
		"UTF-8",
		null
	)
	return webView
}

private fun preselectImageJsCode(
	selectedImage: Uri,
	context: Context
): String {
	// An empty string makes onPageFinished evaluate an empty script, so nothing is uploaded.
	val base64Encoded = uriToPngBase64(selectedImage, context) ?: return ""
	val fileName = UUID.randomUUID().toString()

	// The script polls every 100 ms until window.liqa.upload is a function, uploads the decoded
	// bytes once as a PNG File, and then stops polling. If liqa never appears, polling never
	// stops.
	return """
        function uploadImageToLiqa() {
            try {
                const byteCharacters = atob("$base64Encoded");
                const byteNumbers = new Array(byteCharacters.length);
                for (let i = 0; i < byteCharacters.length; i++) {
                    byteNumbers[i] = byteCharacters.charCodeAt(i);
                }
                const byteArray = new Uint8Array(byteNumbers);
                const file = new File([byteArray], "$fileName", { type: "image/png" });
                window.liqa.upload(file);
            } catch (error) {
                console.error('Error in uploadImageToLiqa:', error);
            }
        }

        var liqaUploadInterval = setInterval(function() {
            if (typeof window.liqa !== "undefined") {
                if (typeof window.liqa.upload === "function") {
                    uploadImageToLiqa();
                    clearInterval(liqaUploadInterval);
                }
            }
        }, 100);
        """
}

private fun uriToPngBase64(
	uri: Uri,
	context: Context
): String? {
	try {
		val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
		// decodeStream returns null for a null stream or undecodable data, and that case is
		// handled by the null check below.
		val bitmap = BitmapFactory.decodeStream(inputStream)
		inputStream?.close()
		if (bitmap == null) return null
		val byteArrayOutputStream = ByteArrayOutputStream()
		// PNG is lossless, so compress ignores IMAGE_QUALITY for this format.
		bitmap.compress(Bitmap.CompressFormat.PNG, IMAGE_QUALITY, byteArrayOutputStream)
		val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
		// NO_WRAP keeps the base64 on a single line so it can sit inside the JavaScript string
		// literal.
		return Base64.encodeToString(byteArray, Base64.NO_WRAP)
	} catch (e: IOException) {
		NoomLogger.log(e)
	} catch (e: IllegalArgumentException) {
		NoomLogger.log(e)
	}
	return null
}

/**
 * Reads the whole asset into memory. A missing asset throws IOException to the caller of
 * liqaWebView.
 */
private fun Context.getLiqaHtml() = assets.open("liqa_face_scan.html")
	.bufferedReader()
	.use { it.readText() }
