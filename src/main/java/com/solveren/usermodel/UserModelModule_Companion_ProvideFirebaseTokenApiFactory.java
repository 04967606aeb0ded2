/*
 * Exposes the module companion's FirebaseTokenApi provision to Dagger: get() pulls the
 * authenticated Retrofit instance from its provider and passes it to the companion method, whose
 * result is checked for null before it is returned.
 */
package com.solveren.usermodel;

import com.solveren.usermodel.firebase.FirebaseTokenApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModelModule_Companion_ProvideFirebaseTokenApiFactory implements Factory<FirebaseTokenApi> {
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public UserModelModule_Companion_ProvideFirebaseTokenApiFactory(Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public FirebaseTokenApi get() {
    // Each call asks the module again, so instance reuse depends on the module method and on how
    // this binding is scoped.
    return provideFirebaseTokenApi(authenticatedRetrofitProvider.get());
  }

  public static UserModelModule_Companion_ProvideFirebaseTokenApiFactory create(Provider<Retrofit> authenticatedRetrofitProvider) {
    return new UserModelModule_Companion_ProvideFirebaseTokenApiFactory(authenticatedRetrofitProvider);
  }

  public static FirebaseTokenApi provideFirebaseTokenApi(Retrofit authenticatedRetrofit) {
    // A null result throws NullPointerException with Dagger's message about returning null from a
    // non-nullable provides method.
    return Preconditions.checkNotNullFromProvides(UserModelModule.Companion.provideFirebaseTokenApi(authenticatedRetrofit));
  }
}
