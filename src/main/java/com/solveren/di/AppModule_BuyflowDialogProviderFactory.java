/*
 * Supplies BuyflowDialogProvider with no injected dependencies. get() and the static
 * buyflowDialogProvider(...) both just call AppModule.buyflowDialogProvider().
 */
package com.solveren.di;

import com.solveren.buyflow.BuyflowDialogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_BuyflowDialogProviderFactory implements Factory<BuyflowDialogProvider> {
  private final AppModule module;

  public AppModule_BuyflowDialogProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BuyflowDialogProvider get() {
    return buyflowDialogProvider(module);
  }

  public static AppModule_BuyflowDialogProviderFactory create(AppModule module) {
    return new AppModule_BuyflowDialogProviderFactory(module);
  }

  public static BuyflowDialogProvider buyflowDialogProvider(AppModule instance) {
    // The module method runs afresh on each get(), so any reuse of the dialog provider must come
    // from the module. A null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.buyflowDialogProvider());
  }
}
