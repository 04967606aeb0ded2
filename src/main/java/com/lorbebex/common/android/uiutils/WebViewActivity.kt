/*
 * An activity that hands its lifecycle, back and options-menu callbacks to a controller chosen
 * once from the launching intent: a web-task controller when the intent marks a web task,
 * otherwise a plain web view controller. The controller is built lazily on first access, so
 * dependency injection in onCreate must finish before anything touches it. Web view state is saved
 * and restored through the controller's layout helper.
 */
package com.lorbebex.common.android.uiutils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.util.injector
import com.solveren.util.serviceLocator
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityControllerFactory
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityTypedIntent
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityController
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityControllerFactory
import javax.inject.Inject

open class WebViewActivity : BaseFragmentActivity() {
    @Inject lateinit var webTaskActivityControllerFactory: WebTaskActivityControllerFactory
    @Inject lateinit var webViewActivityControllerFactory: WebViewActivityControllerFactory

    /**
     * The first access runs createController with the injected factories, so touching this before
     * injection fails on the uninitialized lateinit fields.
     */
    protected val controller: WebViewActivityController by lazy { createController() }

    /**
     * Open so subclasses can return their own controller instead of the intent-based choice.
     */
    protected open fun createController(): WebViewActivityController {
        val intent = intent

        return if (WebTaskActivityTypedIntent.isForWebTask(intent)) {
            webTaskActivityControllerFactory.create(this)
        }
        else {
            webViewActivityControllerFactory.create(this)
        }
    }

    override fun onBackPressed() {
        // The controller returns true when it consumed the back press, for example by handling it
        // inside the page; otherwise the activity closes.
        if (!controller.onBackPressed()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the next line, because accessing the controller there triggers its lazy
        // creation from these injected factories.
        injector().inject(this)

        controller.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        controller.onCreateOptionsMenu(menu)
        // Returns true whatever the controller did, so the menu is always shown.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The controller gets the first chance; unhandled items fall through to the base activity.
        return controller.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        controller.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        controller.onPrepareOptionsMenu(menu)
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        controller.layoutHelper.webViewHelper.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        controller.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller.layoutHelper.webViewHelper.onSaveInstanceState(outState)
    }

    companion object {
        const val REQUEST_SELECT_FILE = 100

        /** Opens [url] in the app's web view, through the router as its other web pages open. */
        @JvmStatic
        fun startWebViewActivity(context: Context, url: String, showHeader: Boolean) {
            context.serviceLocator().router().openWebViewActivity(context, url, showHeader)
        }
    }
}
