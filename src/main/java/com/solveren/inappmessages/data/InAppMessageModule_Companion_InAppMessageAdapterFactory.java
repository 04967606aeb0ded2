/*
 * Exposes the InAppMessage.Adapter from the module's companion object. It has no inputs, so get()
 * just delegates to the static inAppMessageAdapter(). The database factory in this package takes
 * this adapter type as one of its two inputs.
 */
package com.solveren.inappmessages.data;

import com.solveren.inappmessages.data.sql.InAppMessage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageModule_Companion_InAppMessageAdapterFactory implements Factory<InAppMessage.Adapter> {
  public InAppMessageModule_Companion_InAppMessageAdapterFactory() {
  }

  @Override
  public InAppMessage.Adapter get() {
    return inAppMessageAdapter();
  }

  public static InAppMessageModule_Companion_InAppMessageAdapterFactory create() {
    return new InAppMessageModule_Companion_InAppMessageAdapterFactory();
  }

  public static InAppMessage.Adapter inAppMessageAdapter() {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null adapter fails here, not later inside database setup.
    return Preconditions.checkNotNullFromProvides(InAppMessageModule.Companion.inAppMessageAdapter());
  }
}
