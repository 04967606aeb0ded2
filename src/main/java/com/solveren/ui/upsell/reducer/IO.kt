/*
 * States for pending side work instead of visible UI: fetching the buyflow url (the store's
 * starting state), post-purchase work, requesting permissions together with a native interop
 * message, and sending a JavaScript interop message.
 */
package com.solveren.ui.upsell.reducer

import com.solveren.android.permissions.Permission
import com.solveren.contracts.android.mobile.webview.JavascriptInteropMessageProto
import com.solveren.contracts.android.mobile.webview.NativeInteropMessageProto

sealed class IO: WebBuyFlowState()  {

    object PostPurchaseIO : IO()

    object FetchingBuyflowUrlIO : IO()

    data class RequestPermissionsIO(
        val permissions: List<Permission>,
        val message: NativeInteropMessageProto,
    ) : IO()

    data class SendJavascriptInteropMessageIO(
        val message: JavascriptInteropMessageProto,
    ) : IO()
}
