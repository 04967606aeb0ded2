/*
 * Supplies an ActivityResultContract that takes a WebViewActivityContractRequest as input and
 * yields a Boolean result. It fetches WebViewActivityContractImpl from its Provider and passes it
 * to AppModule.webViewActivityContract. Dependents ask for the generic contract type, so the
 * impl's class stays out of their signatures.
 */
package com.solveren.di;

import androidx.activity.result.contract.ActivityResultContract;

import com.solveren.android.data.WebViewActivityContractRequest;
import com.solveren.service.web.WebViewActivityContractImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_WebViewActivityContractFactory implements Factory<ActivityResultContract<WebViewActivityContractRequest, Boolean>> {
  private final AppModule module;

  /**
   * Source of the concrete contract, read on each get() and never stored as a built value.
   */
  private final Provider<WebViewActivityContractImpl> contractProvider;

  public AppModule_WebViewActivityContractFactory(AppModule module,
      Provider<WebViewActivityContractImpl> contractProvider) {
    this.module = module;
    this.contractProvider = contractProvider;
  }

  @Override
  public ActivityResultContract<WebViewActivityContractRequest, Boolean> get() {
    // The returned contract has the module method's static type, ActivityResultContract with a
    // Boolean output, whatever the impl's own class is.
    return webViewActivityContract(module, contractProvider.get());
  }

  public static AppModule_WebViewActivityContractFactory create(AppModule module,
      Provider<WebViewActivityContractImpl> contractProvider) {
    return new AppModule_WebViewActivityContractFactory(module, contractProvider);
  }

  public static ActivityResultContract<WebViewActivityContractRequest, Boolean> webViewActivityContract(
      AppModule instance, WebViewActivityContractImpl contract) {
    // A null from the module method raises a NullPointerException, so a registered contract is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.webViewActivityContract(contract));
  }
}
