/*
 * Keeps the SDK's shared state: the application context, the API key, the registered plugins and
 * the listeners, which IxrenoActivity reads while it runs. init must run before show, hide or
 * sendHandoffResponse, because applicationContext is lateinit and reading it earlier throws. setup
 * must run before the activity is created, because the activity builds its URL from API_KEY. hide
 * and sendHandoffResponse have no reference to the activity and reach it only through the local
 * broadcasts sent by IxrenoActivity's companion helpers.
 */
package ai.ixreno

import ai.ixreno.core.IxrenoListener
import ai.ixreno.core.IxrenoPlugin
import ai.ixreno.core.di.ActivityProvider
import ai.ixreno.core.di.KoinInstanceHolder
import ai.ixreno.extensions.WeakCollection

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import timber.log.Timber

object Ixreno {

    private lateinit var applicationContext: Context
    private var apiKey = ""
    /**
     * Both IxrenoActivity.ixrenoHandoffRequested and onWidgetClosed read these listeners through
     * get().
     */
    internal val listeners = WeakCollection<IxrenoListener>()

    /**
     * Because this is a hash set, adding the same plugin instance again keeps a single entry.
     * setup only adds plugins and never removes any.
     */
    internal val plugins = hashSetOf<IxrenoPlugin>()
    private val activityProvider: ActivityProvider by lazy {
        KoinInstanceHolder.koinApp.koin.scopeRegistry.rootScope.get()
    }
    
    var configParameters: Map<String, String>? = null
        private set
    var dataParameters: Map<String, String>? = null

    internal val API_KEY: String
        get() {
            // Throws when the key is empty, whether setup was never called or was called with "".
            return apiKey.ifEmpty {
                throw AssertionError("Missing Ixreno API Key")
            }
        }

    fun hide() {
        IxrenoActivity.finish(applicationContext)
    }
    
    internal fun init(application: Context) {
        // Only the first call stores the context, and any later call leaves it unchanged.
        if (!this::applicationContext.isInitialized) {
            applicationContext = application
        }

        Timber.d("Ixreno Initialized")
    }

    fun sendHandoffResponse(isSuccess: Boolean) {
        // The script reaches the widget only if an IxrenoActivity is currently registered for the
        // broadcast. For example, isSuccess = false sends success: false.
        IxrenoActivity.injectJS(
            applicationContext,
            "window.postMessage({event: 'handoffStatus', hideWidget: false, success: ${if (isSuccess) "true" else "false"}})"
        )
    }

    fun setup(apiKey: String, ixrenoPlugin: List<IxrenoPlugin>?) {
        this.apiKey = apiKey
        Timber.d("Setup SDK with api key")

        // The list is null-checked, but the loop reads the list directly, not the `it` of let.
        ixrenoPlugin?.let {
            // Set plugins to show when show is called.
            this.plugins.apply {
                ixrenoPlugin.forEach { plugin ->
                    Timber.d("Add ${ixrenoPlugin.size} plugins to SDK : $ixrenoPlugin")
                    add(plugin)
                }
            }
        }
    }


    fun show() {
        Timber.d("Ixreno Show")
        // First found plugin.
        val plugin = plugins.firstOrNull { plugin ->
            plugin.shouldShowPluginOnLaunch()
        }

        // If any plugin asks to show on launch, show starts nothing itself.
        if (plugin == null) {
            try {
                Intent(applicationContext, IxrenoActivity::class.java).apply {
                        // The flag is needed because the activity is started from an application
                        // context, not from an activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        component = ComponentName(applicationContext, IxrenoActivity::class.java)
                    }.run {
                        applicationContext.startActivity(this)
                    }
            } catch (e: ClassNotFoundException) {
                Timber.e(e, "Failed to Show:")
            }
        }
    }
}
