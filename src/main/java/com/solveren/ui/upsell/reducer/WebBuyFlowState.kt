/*
 * Root type of every state the web buy flow reducer returns.
 */
package com.solveren.ui.upsell.reducer

sealed class WebBuyFlowState {
}
