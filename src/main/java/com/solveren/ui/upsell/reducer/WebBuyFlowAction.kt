/*
 * Defines every input the web buy flow reducer handles. These are page and user events, such as
 * purchases and interop messages, plus the results its effects send back, such as fetched URLs,
 * failures and post-purchase outcomes. Cases that carry data hold what the reducer needs to build
 * the next state or a reply.
 */
package com.solveren.ui.upsell.reducer

import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionResult
import com.solveren.contracts.android.mobile.webview.NativeInteropMessageProto
import com.lorbebex.payment.googleplay.Sku

sealed class WebBuyFlowAction {
    data class PurchaseProduct(val sku: Sku) : WebBuyFlowAction()
    data class NativeInteropMessage(val message: NativeInteropMessageProto) : WebBuyFlowAction()
    data class ErrorOccurred(val throwable: Throwable) : WebBuyFlowAction()
    data class Initialize(val url: String?) : WebBuyFlowAction()
    data class PostPurchaseComplete(val isFreemium: Boolean) : WebBuyFlowAction()
    data class FetchingUrlFailed(val throwable: Throwable) : WebBuyFlowAction()
    data class FetchedBuyflowUrl(val url: String) : WebBuyFlowAction()
    object PurchaseCompleted : WebBuyFlowAction()
    object BuyflowFinished : WebBuyFlowAction()
    object ShowPurchaseScreen : WebBuyFlowAction()
    object BuyflowLoaded : WebBuyFlowAction()
    /**
     * Pairs the permission results with the original request, so the reply can echo its messageId
     * and list each requested type.
     */
    data class PermissionRequestResults(
        val permissionsResults: Map<Permission, PermissionResult>,
        val message: NativeInteropMessageProto
    ) : WebBuyFlowAction()
}
