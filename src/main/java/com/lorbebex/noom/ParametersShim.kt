/*
 * Adapts the suspending parameter initialization wait to an RxJava Completable.
 */
package com.lorbebex.noom

import com.solveren.parameters.ParameterScope
import com.solveren.parameters.Parameters
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

fun Parameters.completableInitialization(vararg scopes: ParameterScope): Completable {
    // Unconfined starts the wait on the subscribing thread. The Completable completes when the
    // wait returns and errors if it throws.
    return rxCompletable(Dispatchers.Unconfined) {
        waitForInitialization(*scopes)
    }
}
