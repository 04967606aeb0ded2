/*
 * Dagger factory for the JSON adapter set from AccountFlowModule's companion. It has no inputs;
 * get() delegates to jsonAdapters(), which calls the module method afresh each time and throws
 * NullPointerException if that returns null.
 */
package com.solveren.account.flow;

import com.solveren.network.json.JsonAdapter;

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
public final class AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory implements Factory<java.util.Set<JsonAdapter<?, ?>>> {
  public AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory() {
  }

  @Override
  public java.util.Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory create() {
    return new AccountFlowComponent_AccountFlowModule_Companion_JsonAdaptersFactory();
  }

  // Static, so callers can get the set without a factory instance.
  public static java.util.Set<JsonAdapter<?, ?>> jsonAdapters() {
    return Preconditions.checkNotNullFromProvides(AccountFlowComponent.AccountFlowModule.Companion.jsonAdapters());
  }
}
