/*
 * Turns a deep link URL into a screen launch, then closes itself. getDeeplinkActivityIntent stores
 * the URL under a private extra. Once started, the activity reads it back, merges DeeplinkService
 * parameters with those parsed from the URL, and starts the intent the service returns. It
 * finishes on every path.
 */
package com.solveren.ui.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.android.base.BaseAppCompatActivity
import com.solveren.service.deeplink.DeeplinkService
import com.solveren.service.deeplink.merge
import com.solveren.service.deeplink.parseSingularLink
import com.solveren.util.injector
import com.lorbebex.noom.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeeplinkActivity : BaseAppCompatActivity() {

    @Inject
    lateinit var deeplinkService: DeeplinkService

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so deeplinkService is set before any lifecycle
        // work begins.
        injector().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.deeplink_layout)

        lifecycleScope.launch {
            // The block reruns on each return to STARTED, but finish() ends the activity on its
            // first pass.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val fullDeeplinkUrl = intent.getStringExtra(DEEPLINK_KEY)
                // With no URL extra there is nothing to route, so the activity just closes.
                if (fullDeeplinkUrl == null) {
                    finish()
                    return@repeatOnLifecycle
                }
                val deeplinkParams = deeplinkService.getDeeplinkParams(fullDeeplinkUrl)
                val parsedFullDeeplinkParams = Uri.parse(fullDeeplinkUrl).parseSingularLink()
                val params = deeplinkParams.merge(parsedFullDeeplinkParams)
                // A null intent means no destination was found; nothing starts, but the activity
                // still finishes below.
                deeplinkService.getIntent(params)?.let {
                    startActivity(it)
                }
                finish()
            }
        }
    }

    companion object {
        private const val DEEPLINK_KEY = "deeplink_key"

        /**
         * The extra key here must match the one read in onCreate.
         */
        fun getDeeplinkActivityIntent(context: Context, url: String): Intent {
            val intent = Intent(context, DeeplinkActivity::class.java)
            intent.putExtra(DEEPLINK_KEY, url)
            return intent
        }
    }
}
