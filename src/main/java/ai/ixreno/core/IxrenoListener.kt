package ai.ixreno.core

/** Hears what happens in the widget. */
interface IxrenoListener {
    fun ixrenoHandoffRequested(handoffData: IxrenoHandoffData)

    fun onWidgetClosed()
}
