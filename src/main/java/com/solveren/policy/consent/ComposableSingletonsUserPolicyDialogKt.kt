/*
 * Holds one composable lambda that renders UserPolicyDialog with fixed sample text and an accept
 * callback that does nothing. Because it is an object property, it is created only once.
 */
package com.solveren.policy.consent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.solveren.policy.consent.repo.ConsentInterstitial

internal object ComposableSingletonsUserPolicyDialogKt {
  public val lambda: @Composable () -> Unit = @Composable {
    // remember keeps the same no-op callback across recompositions.
    UserPolicyDialog(interstitial = ConsentInterstitial(title = "Title", markdownBody = "You have to accept some terms", positiveButtonText = "Accept"), onAcceptPolicy = remember {
        { } })
  }
}
