/*
 * Dagger assisted factory that builds a WebTaskActivityController for a WebViewActivity supplied
 * at call time.
 */
package com.lorbebex.noom.trainer.goals.kotlin

import com.lorbebex.common.android.uiutils.WebViewActivity
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WebTaskActivityControllerFactory {
    fun create(activity: WebViewActivity): WebTaskActivityController
}
