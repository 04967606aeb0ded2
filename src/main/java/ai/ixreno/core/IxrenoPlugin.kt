package ai.ixreno.core

import android.content.Context

/** An integration that can take over from the widget, such as a support chat. */
interface IxrenoPlugin {
    var pluginName: String

    fun shouldShowPluginOnLaunch(): Boolean

    fun ixrenoHandoffRequested(handoffData: IxrenoHandoffData, activityContext: Context)

    fun ixrenoViewDidAppear(activityContext: Context)

    fun onWidgetClosed()
}
