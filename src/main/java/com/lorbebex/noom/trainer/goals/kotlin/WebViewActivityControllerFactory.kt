/*
 * Dagger assisted factory that creates a WebViewActivityController bound to the WebViewActivity
 * given at call time.
 */
package com.lorbebex.noom.trainer.goals.kotlin

import com.lorbebex.common.android.uiutils.WebViewActivity
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WebViewActivityControllerFactory {
    fun create(activity: WebViewActivity): WebViewActivityController
}
