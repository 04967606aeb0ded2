/*
 * Function object that forwards each TrendsAction to the given store's send through delegation.
 */
package com.solveren.progress.trends

import com.solveren.tea.Store

class TrendsScreenStoreSend(private val receiver: Store<TrendsState, TrendsAction>) :
    (TrendsAction) -> Unit by receiver::send
