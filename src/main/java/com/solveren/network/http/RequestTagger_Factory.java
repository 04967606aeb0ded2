/*
 * Creates RequestTagger objects with their no-argument constructor. The factory keeps no state, so
 * each get() yields a separate tagger.
 */
package com.solveren.network.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RequestTagger_Factory implements Factory<RequestTagger> {

  public RequestTagger_Factory() {
  }

  @Override
  public RequestTagger get() {
    // Two calls give two taggers, so a single shared tagger needs scoping outside this factory.
    return newInstance();
  }

  public static RequestTagger_Factory create() {
    return new RequestTagger_Factory();
  }

  public static RequestTagger newInstance() {
    return new RequestTagger();
  }
}
