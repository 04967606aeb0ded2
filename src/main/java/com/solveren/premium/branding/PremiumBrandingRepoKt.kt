/*
 * Exposes the Flow-based branding state as an RxJava Observable, collected on the IO dispatcher.
 */
package com.solveren.premium.branding

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asObservable

fun PremiumBrandingRepo.premiumBrandingStateRx(): Observable<PremiumBrandingState> {
    return premiumBrandingState().asObservable(Dispatchers.IO)
}
