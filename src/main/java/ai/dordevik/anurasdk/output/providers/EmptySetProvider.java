/*
 * Supplies an immutable empty set through the Firebase Provider interface, so callers cannot add
 * elements to the returned set.
 */
package ai.dordevik.anurasdk.output.providers;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class EmptySetProvider implements Provider {
  @Override
  public final Object get() {
    return Collections.emptySet();
  }
}
