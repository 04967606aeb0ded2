/*
 * Supplies an AttributionDataInput that the module builds from an Android Context. The context is
 * fetched from its provider each time get() runs. Callers that already have a context can call the
 * static helper directly.
 */
package com.solveren.eventing;

import android.content.Context;
import com.solveren.contracts.graphql.android.schema.type.AttributionDataInput;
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
public final class EventingModule_DefaultAttributionProvider$impl_prodReleaseFactory implements Factory<AttributionDataInput> {
  private final EventingModule module;
  private final Provider<Context> contextProvider;

  public EventingModule_DefaultAttributionProvider$impl_prodReleaseFactory(EventingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttributionDataInput get() {
    // Nothing is cached, so two get() calls make two calls to the module method.
    return defaultAttributionProvider$Coach_prodRelease(module, contextProvider.get());
  }

  public static EventingModule_DefaultAttributionProvider$impl_prodReleaseFactory create(EventingModule module, Provider<Context> contextProvider) {
    return new EventingModule_DefaultAttributionProvider$impl_prodReleaseFactory(module, contextProvider);
  }

  public static AttributionDataInput defaultAttributionProvider$Coach_prodRelease(EventingModule instance, Context context) {
    // If the module's attribution method returns null, this throws NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.defaultAttributionProvider$Coach_prodRelease(context));
  }
}

