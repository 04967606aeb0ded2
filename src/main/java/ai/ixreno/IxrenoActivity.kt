/*
 * Hosts the widget in a web view and acts as the bridge between that widget and the SDK's
 * listeners and plugins. On creation it builds the widget URL from the API key and the parameter
 * maps, then registers a local broadcast receiver. The companion's finish and injectJS send
 * broadcasts to that receiver, which lets the Ixreno object close the widget or run scripts in it.
 * Handoff requests and close events are passed first to the listeners, then to the plugins.
 */
package ai.ixreno

import ai.ixreno.core.IxrenoHandoffData
import ai.ixreno.core.IxrenoListener
import ai.ixreno.core.IxrenoPlugin
import ai.ixreno.core.base.BaseActivity
import ai.ixreno.extensions.toMap
import ai.ixreno.solve.databinding.ActivityIxrenoBinding

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import timber.log.Timber

class IxrenoActivity : BaseActivity<ActivityIxrenoBinding>(ActivityIxrenoBinding::inflate), IxrenoListener {


    /**
     * Each key in the extras is checked: the finish key closes the activity, the script key
     * injects its value into the web view, and any other key is ignored.
     */
    private var receiver =  object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.extras?.toMap()?.keys?.forEach { key ->
                    when (key) {
                        VALUE_FINISH -> {
                            finish()
                        }
                        EXTRA_VALUE_JS -> {
                            // If the value is missing, only this key is skipped and the loop
                            // continues with the next one.
                            val js = intent.extras?.toMap()?.get(key) ?: return@forEach
                            binding.ixrenoSolveWebView.injectJs(js)
                        }
                    }
                }
            }
        }

    override fun ixrenoHandoffRequested(handoffData: IxrenoHandoffData) {
        // Every listener is notified. After that, only the first plugin whose pluginName equals
        // handoffData.integration receives the request; if no plugin matches, the method stops
        // here.
        Ixreno.listeners.get().forEach { listener ->
            listener.ixrenoHandoffRequested(handoffData)
        }
        val plugin = Ixreno.plugins.firstOrNull { plugin ->
            plugin.pluginName == handoffData.integration
        } ?: return
        plugin.ixrenoHandoffRequested(handoffData, this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.ixrenoSolveWebView.apply {
            // Create path for solve url.
            var solveUrlFull = "https://solve-widget.ixreno.ai?data-api-key=${Ixreno.API_KEY}&full-screen=true&config-ft-mobile-sdk=true"
            // Keys are appended as they are, while values are URI-encoded. For example,
            // configParameters of lang to "en us" adds "&config-ft-lang=en%20us", and
            // dataParameters entries use the data-ft- prefix instead.
            Ixreno.configParameters?.entries?.forEach {
                solveUrlFull += "&config-ft-${it.key}=${Uri.encode(it.value.toString())}"
            }
            Ixreno.dataParameters?.entries?.forEach {
                solveUrlFull += "&data-ft-${it.key}=${Uri.encode(it.value.toString())}"
            }

            // Every occurrence of the key is replaced with *** before the URL is logged.
            Timber.d("Parsed Solve URL: ${solveUrlFull.replace(Ixreno.API_KEY, "***")}")
            // Load solve url.
            setUp(this@IxrenoActivity,
                solveUrlFull) { link ->
                // Handle external link.
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
                    // Links that the widget reports as external are opened outside this activity
                    // with ACTION_VIEW.
                    startActivity(this)
                }
            }
        }

        // The receiver is registered here and unregistered in onDestroy, so any broadcast sent
        // before onCreate or after onDestroy reaches no one.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver,
            IntentFilter("SDK_TO_IXRENO_ACTIVITY")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

    }

    override fun onResume() {
        // This runs on every resume, so plugins can receive ixrenoViewDidAppear more than once for
        // the same activity.
        super.onResume()
        // Notify plugins.
        Ixreno.plugins.forEach { plugin ->
            plugin.ixrenoViewDidAppear(this)
        }
    }

    override fun onWidgetClosed() {
        // Listeners are notified first, then plugins, and the activity finishes last.
        Ixreno.listeners.get().forEach { listener->
            listener.onWidgetClosed()
        }
        Ixreno.plugins.forEach { plugin ->
            plugin.onWidgetClosed()
        }

        finish()
    }


    companion object {
        private const val VALUE_FINISH = "VALUE_FINISH"
        private const val EXTRA_VALUE_JS = "EXTRA_VALUE_JS"

        internal fun finish (context: Context) {
            // The action string must match the IntentFilter registered in onCreate.
            val messageIntent = Intent("SDK_TO_IXRENO_ACTIVITY")
            // The receiver acts on the presence of the key, not on its value.
            val extras: Map<String, String> = mapOf(
                VALUE_FINISH to VALUE_FINISH
            )
            extras.forEach { entry ->
                messageIntent.putExtra(entry.key, entry.value)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntent)
        }

        internal fun injectJS (context: Context, js: String) {
            val messageIntent = Intent("SDK_TO_IXRENO_ACTIVITY")
            // The script is carried as a string extra and injected as it is by the receiver.
            val extras: Map<String, String> = mapOf(
                EXTRA_VALUE_JS to js
            )
            extras.forEach { entry ->
                messageIntent.putExtra(entry.key, entry.value)
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntent)
        }
    }
}
