/*
 * Drives the web buy flow as a reducer: each action yields the next state, and long-running work
 * is scheduled as effects whose returned action comes back through reduce. Initialize resolves the
 * page URL and leads to FetchedBuyflowUrl or FetchingUrlFailed. PurchaseCompleted runs
 * post-purchase handling and leads to PostPurchaseComplete, which picks the final destination.
 * Permission requests from the page are mapped to app permissions, and their results are answered
 * with a JavaScript interop reply. Analytics for permission results run before every reduction.
 */
package com.solveren.ui.upsell.reducer

import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionResult
import com.solveren.contracts.android.permissions.PermissionsStatusProto
import com.solveren.contracts.android.permissions.PermissionsTypeProto
import com.solveren.buyflow.BuyflowAnalytics
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.mobile.webview.JavascriptInteropMessageProto
import com.solveren.contracts.android.mobile.webview.NativeInteropMessageProto
import com.solveren.contracts.android.permissions.PermissionsResponseProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.parameter
import com.solveren.program.internal.FreemiumUserService
import com.solveren.service.upsell.WebBuyflowPostPurchaseService
import com.solveren.service.upsell.WebBuyflowService
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.util.coroutines.Io
import com.solveren.wlc.ui.debug.DebugFreemiumBuyflowPreferenceRepo
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await

/**
 * Freemium users finish at Home and everyone else at PostPurchaseFlow; this is consulted only when
 * the post-purchase flag is off.
 */
private val WebBuyFlowAction.PostPurchaseComplete.destination: Destination
    get() {
        return if (isFreemium) {
            Destination.Home
        } else {
            Destination.PostPurchaseFlow
        }
    }

/**
 * CAMERA and PUSH are the only types with an app permission. Every other type maps to null, so it
 * is dropped when requesting and finds no entry when results are looked up.
 */
fun PermissionsTypeProto.Value.toNoomPermission() = when (this) {
    PermissionsTypeProto.Value.CAMERA -> Permission.Camera
    PermissionsTypeProto.Value.MICROPHONE -> null
    PermissionsTypeProto.Value.ATT -> null
    PermissionsTypeProto.Value.PUSH -> Permission.Notifications
    PermissionsTypeProto.Value.UNKNOWN -> null
    is PermissionsTypeProto.Value.UNRECOGNIZED -> null
}

/**
 * A null result, meaning there is no answer for that type, and ShouldShowRationale both report
 * NOT_DETERMINED; only Granted and Denied give a final status.
 */
fun PermissionResult?.toPermissionsStatusProto() = when (this) {
    null -> PermissionsStatusProto.Value.NOT_DETERMINED
    PermissionResult.Granted -> PermissionsStatusProto.Value.GRANTED
    PermissionResult.Denied -> PermissionsStatusProto.Value.DENIED
    PermissionResult.ShouldShowRationale -> PermissionsStatusProto.Value.NOT_DETERMINED
}

@Singleton
class WebBuyflowReducer @Inject constructor(
    private val webBuyflowService: WebBuyflowService,
    private val webBuyflowPostPurchaseService: WebBuyflowPostPurchaseService,
    @Io private val ioDispatcher: CoroutineDispatcher,
    private val freemiumUserService: FreemiumUserService,
    private val parameters: Parameters,
    private val freemiumBuyflowPreferencesRepo: DebugFreemiumBuyflowPreferenceRepo,
    private val buyflowAnalytics: BuyflowAnalytics
) : Reducer<WebBuyFlowState, WebBuyFlowAction> {
    /**
     * Returns the next state at once, while blocks passed to single run later and the action each
     * one returns is handed back to this reducer. Branches with nothing to do return the current
     * state unchanged.
     */
    override fun EffectBuilder<WebBuyFlowAction>.reduce(
        state: WebBuyFlowState,
        action: WebBuyFlowAction
    ): WebBuyFlowState {
        // Runs first for every action, so permission results are tracked even though their branch
        // only builds a reply.
        handleAnalytics(action)
        return when (action) {
            is WebBuyFlowAction.Initialize -> {
                // Resolves the URL outside the reduce call and always returns an action: any
                // exception, including the !! on a null URL, becomes FetchingUrlFailed.
                single {
                    try { // if user enabled the preference to use custom freemium buyflow url, then use that
                        // else use the given url or fetch one from the buyflow service
                        val isFreemiumBuyflowPrefEnabled: Boolean? = freemiumBuyflowPreferencesRepo.useFreemiumBuyFlow().firstOrNull()
                        WebBuyFlowAction.FetchedBuyflowUrl(
                            (if (isFreemiumBuyflowPrefEnabled == true) {
                                // Only reached when the preference emitted true; a null or empty
                                // preference flow counts as off. first() throws on an empty flow,
                                // which ends in FetchingUrlFailed.
                                freemiumBuyflowPreferencesRepo.customBuyflowUrl().first()
                            } else {
                                // A URL in the action wins over the service call, so the upload
                                // and fetch happen only when Initialize carried null. For example,
                                // Initialize(null) with the preference off awaits the service
                                // result.
                                action.url ?: webBuyflowService.uploadUserDataAndFetchBuyflowUrl().await()
                            })!!
                        )
                    } catch (e: Throwable) {
                        WebBuyFlowAction.FetchingUrlFailed(throwable = e)
                    }
                }
                // State held while the URL is being resolved.
                IO.FetchingBuyflowUrlIO
            }
            is WebBuyFlowAction.FetchedBuyflowUrl -> UI.LoadingBuyflow(action.url)
            is WebBuyFlowAction.FetchingUrlFailed -> ErrorUi.UnknownError(action.throwable)
            is WebBuyFlowAction.ErrorOccurred -> ErrorUi.UnknownError(action.throwable)
            WebBuyFlowAction.BuyflowLoaded -> UI.ShowingWebBuyflow
            WebBuyFlowAction.BuyflowFinished -> UI.Finish
            WebBuyFlowAction.PurchaseCompleted -> {
                // handlePostPurchase completes before isFreemium is read, and a failure in either
                // yields ErrorOccurred, which the reducer turns into UnknownError.
                single {
                    try {
                        webBuyflowPostPurchaseService.handlePostPurchase()
                        // The destination after purchase depends on whether the user is freemium
                        WebBuyFlowAction.PostPurchaseComplete(
                            isFreemium = freemiumUserService.isFreemium()
                        )
                    } catch (e: Throwable) {
                        WebBuyFlowAction.ErrorOccurred(e)
                    }
                }
                IO.PostPurchaseIO
            }

            is WebBuyFlowAction.PurchaseProduct -> UI.PurchasingProduct(action.sku)
            WebBuyFlowAction.ShowPurchaseScreen -> UI.ShowingPurchaseFlow

            is WebBuyFlowAction.PostPurchaseComplete -> {
                // The flag overrides the freemium choice: with it on, every user lands on Home;
                // with it off, isFreemium false leads to PostPurchaseFlow.
                if (parameters.disablePostPurchaseFlow) {
                    UI.PostPurchaseFinished(Destination.Home)
                } else {
                    UI.PostPurchaseFinished(action.destination)
                }
            }
            is WebBuyFlowAction.NativeInteropMessage -> {
                // Only GrantPermissions payloads lead to a new state; the other payloads and a
                // null payload keep the current one.
                action.message.let { message: NativeInteropMessageProto ->
                    when (val payload = message.payload) {
                        is NativeInteropMessageProto.Payload.GrantPermissions -> {
                            // Unsupported types are dropped, so a request for CAMERA and
                            // MICROPHONE asks only for Camera, and a missing grantPermissions
                            // gives an empty list. The original message travels along so the
                            // results can answer it.
                            IO.RequestPermissionsIO(
                                permissions = action.message.grantPermissions?.types?.mapNotNull { type ->
                                    type.value.toNoomPermission()
                                } ?: emptyList(),
                                message = action.message
                            )
                        }

                        is NativeInteropMessageProto.Payload.HasSupportedCapability,
                        is NativeInteropMessageProto.Payload.NavigateTo,
                        null, -> {
                            state // Nothing to do, not supported in our implementation
                        }
                    }
                }
            }

            is WebBuyFlowAction.PermissionRequestResults -> {
                // Answer the original message id with a GrantPermissions payload holding
                // the result of each requested permission
                val responses = action.message.grantPermissions?.types?.map { type ->
                    PermissionsResponseProto.PermissionsResultProto(
                        type = type.value,
                        status = action.permissionsResults[type.value.toNoomPermission()].toPermissionsStatusProto()
                    )
                } ?: emptyList()

                // Each reply gets a fresh random messageId, while respondsTo echoes the request's
                // so the page can match the answer. Responses list every requested type, including
                // ones dropped when requesting.
                IO.SendJavascriptInteropMessageIO(
                    message = JavascriptInteropMessageProto(
                        messageId = UUID.randomUUID().toString(),
                        respondsTo = action.message.messageId,
                        payload = JavascriptInteropMessageProto.Payload.GrantPermissions(
                            PermissionsResponseProto(responses)
                        )
                    )
                )
            }
        }
    }

    /**
     * When true, the PostPurchaseComplete branch sends every user to Home; the key is the feature
     * flag's name.
     */
    private val Parameters.disablePostPurchaseFlow: Boolean by parameter(BooleanParameterKey(FeatureFlagKeyProto.Value.DISABLE_POST_PURCHASE_ACCOUNT_FLOW.name!!, defaultValue = true)) // default is disable the post purchase flow

    /**
     * Only permission results are tracked, and the block yields no action, so tracking does not
     * change the flow.
     */
    private fun EffectBuilder<WebBuyFlowAction>.handleAnalytics(
        action: WebBuyFlowAction,
    ) {
        when (action) {
            is WebBuyFlowAction.PermissionRequestResults -> fireAndForget {
                // One event is sent per entry in the results map, not per requested type, so
                // dropped types are never tracked; Denied and ShouldShowRationale both count as
                // not accepted.
                action.permissionsResults.forEach { (permission, result) ->
                    buyflowAnalytics.trackDevicePermission(
                        permissionAccepted = PermissionResult.Granted == result,
                        permissionType = permission.toAnalyticStringType()
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Covers both permissions that toNoomPermission can produce, giving the type names sent with
     * analytics events.
     */
    private fun Permission.toAnalyticStringType(): String = when (this) {
        Permission.Notifications -> "push"
        Permission.Camera -> "camera"
    }
}
