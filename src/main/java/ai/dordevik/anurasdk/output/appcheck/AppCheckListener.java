/*
 * Wraps a Firestore App Check token provider, fixed at construction, in a token-change listener
 * whose callback takes no action on the result it receives.
 */
package ai.dordevik.anurasdk.output.appcheck;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;

/**
 * App Check token listener holding a {@link FirebaseAppCheckTokenProvider}.
 */
public final class AppCheckListener implements AppCheckTokenListener {
  public final FirebaseAppCheckTokenProvider tokenProvider;

  public AppCheckListener(FirebaseAppCheckTokenProvider tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public void onAppCheckTokenChanged(AppCheckTokenResult tokenResult) {
  }
}
