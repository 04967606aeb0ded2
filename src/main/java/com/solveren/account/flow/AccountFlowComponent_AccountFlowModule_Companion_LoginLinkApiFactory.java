/*
 * Dagger factory that obtains a LoginLinkApi from the loginLinkApi(Retrofit) method of
 * AccountFlowModule's companion. get() reads the Retrofit provider and passes its value to the
 * static loginLinkApi, which throws NullPointerException if the module method returns null.
 */
package com.solveren.account.flow;

import com.solveren.account.flow.data.LoginLinkApi;
import retrofit2.Retrofit;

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
public final class AccountFlowComponent_AccountFlowModule_Companion_LoginLinkApiFactory implements Factory<LoginLinkApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountFlowComponent_AccountFlowModule_Companion_LoginLinkApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginLinkApi get() {
    // Nothing is cached here, so each get() calls the module method again.
    return loginLinkApi(retrofitProvider.get());
  }

  public static AccountFlowComponent_AccountFlowModule_Companion_LoginLinkApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountFlowComponent_AccountFlowModule_Companion_LoginLinkApiFactory(retrofitProvider);
  }

  public static LoginLinkApi loginLinkApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountFlowComponent.AccountFlowModule.Companion.loginLinkApi(retrofit));
  }
}
