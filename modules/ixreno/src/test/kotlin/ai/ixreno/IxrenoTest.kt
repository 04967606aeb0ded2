/*
 * Tests the widget's public entry points under Robolectric: setup and dataParameters build the
 * page URL, show starts IxrenoActivity, hide closes it, and handoff goes to listeners and plugins.
 * Every test starts the init provider and plants a Timber tree so log lines can be checked. The
 * tree is removed afterwards, since Timber's planted trees are global. The activity is built from
 * the intent show started.
 */
package ai.ixreno

import ai.ixreno.core.IxrenoHandoffData
import ai.ixreno.core.IxrenoListener
import ai.ixreno.core.IxrenoPlugin
import ai.ixreno.solve.`R$id`
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxrenoTest {

    /**
     * Collects every logged message, whatever its priority or tag.
     */
    private val logs = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logs += message
        }
    }

    /**
     * Robolectric does not launch the activity itself; it only records the intent show started,
     * and the activity is built from it.
     */
    private fun startWidget(): IxrenoActivity {
        Ixreno.show()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(IxrenoActivity::class.java, intent).setup().get()
    }

    private fun IxrenoActivity.webView() = findViewById<WebView>(`R$id`.ixreno_solveWebView)

    @Before
    fun startProcess() {
        // The system creates the manifest's providers as the process starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        Timber.plant(tree)
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
    }

    @Test
    fun showOpensTheWidgetAtTheKeysUrlWithTheKeyMaskedInTheLog() {
        Ixreno.setup("secret-key", null)
        Ixreno.dataParameters = mapOf("full-name" to "Ana")

        val activity = startWidget()

        // The key goes in as data-api-key, two fixed flags follow, and each data parameter is
        // added with a data-ft- prefix.
        assertEquals(
            "https://solve-widget.ixreno.ai?data-api-key=secret-key&full-screen=true&config-ft-mobile-sdk=true&data-ft-full-name=Ana",
            shadowOf(activity.webView()).lastLoadedUrl,
        )
        // The log must show the URL with the key masked and never the key itself.
        assertTrue(logs.any { "data-api-key=***" in it })
        assertFalse(logs.any { "secret-key" in it })
    }

    @Test
    fun parameterValuesReachTheWidgetWhole() {
        Ixreno.setup("key", null)
        Ixreno.dataParameters = mapOf("full-name" to "Ana & Bo", "tracking-email" to "ana+bo@example.com")

        val url = Uri.parse(shadowOf(startWidget().webView()).lastLoadedUrl)

        // Values with "&", spaces and "+" must parse back exactly, so they have to be encoded in
        // the URL.
        assertEquals("Ana & Bo", url.getQueryParameter("data-ft-full-name"))
        assertEquals("ana+bo@example.com", url.getQueryParameter("data-ft-tracking-email"))
    }

    @Test
    fun hideAndTheFinishBroadcastCloseTheWidget() {
        Ixreno.setup("key", null)
        val activity = startWidget()

        Ixreno.hide()
        // hide acts through the main looper, so it is idled before checking the activity is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun handoffResponseScriptReachesTheWebView() {
        Ixreno.setup("key", null)
        val activity = startWidget()

        Ixreno.sendHandoffResponse(false)
        shadowOf(Looper.getMainLooper()).idle()

        // With false the script reports both success and hideWidget as false.
        assertEquals(
            "window.postMessage({event: 'handoffStatus', hideWidget: false, success: false})",
            shadowOf(activity.webView()).lastEvaluatedJavascript,
        )
    }

    @Test
    fun handoffFromThePageGoesToEveryListenerThenToTheFirstPluginWithItsName() {
        val calls = mutableListOf<String>()
        // Both listeners record their name and the question, so the call order can be checked.
        val listeners = listOf("first", "second").map { name ->
            object : IxrenoListener {
                override fun ixrenoHandoffRequested(handoffData: IxrenoHandoffData) {
                    calls += "$name:${handoffData.question}"
                }

                override fun onWidgetClosed() {}
            }
        }
        listeners.forEach { Ixreno.listeners.add(it) }
        // Each plugin records its name and the chatTags it received.
        fun plugin(name: String) = object : IxrenoPlugin {
            override var pluginName = name
            override fun shouldShowPluginOnLaunch() = false
            override fun ixrenoHandoffRequested(handoffData: IxrenoHandoffData, activityContext: Context) {
                calls += "plugin $pluginName:${handoffData.additionalParameters?.get("chatTags")}"
            }

            override fun ixrenoViewDidAppear(activityContext: Context) {}
            override fun onWidgetClosed() {}
        }
        // Only the plugin named in the message's integration field must be called, after every
        // listener, in the order they were added.
        Ixreno.setup("key", listOf(plugin("zendesk"), plugin("other")))
        val activity = startWidget()
        // The page's bridge is the JavaScript interface registered as IxrenoAndroid; its type is
        // not known here, so postMessage is called by reflection.
        val bridge = shadowOf(activity.webView()).getJavascriptInterface("IxrenoAndroid")

        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }.invoke(
            bridge,
            """{"event":"handoff","integration":"zendesk","question":"Help","additionalParameters":{"chatTags":["a"]}}""",
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("first:Help", "second:Help", "plugin zendesk:[a]"), calls)
    }

    @Test
    fun theWidgetDoesNotOpenWithoutAKey() {
        // An empty key still lets show start the activity, but setting the activity up must fail
        // with the missing-key assertion.
        Ixreno.setup("", null)
        Ixreno.show()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        val error = assertThrows(AssertionError::class.java) {
            Robolectric.buildActivity(IxrenoActivity::class.java, intent).setup()
        }
        assertEquals("Missing Ixreno API Key", error.message)
    }
}
