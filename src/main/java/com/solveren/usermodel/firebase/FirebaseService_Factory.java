/*
 * Builds FirebaseService from five providers: an Android Context, a FirebaseTokenApi, an
 * AccessCodeRepo, a CoroutineScope and Parameters. The constructor stores the providers
 * unresolved. get() asks each one for a value, in declaration order, and forwards the values to
 * newInstance, which runs the FirebaseService constructor. create() and the constructor take the
 * same five providers. newInstance skips the providers for callers that already have the values.
 */
package com.solveren.usermodel.firebase;

import android.content.Context;
import com.solveren.account.AccessCodeRepo;
import com.solveren.parameters.Parameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseService_Factory implements Factory<FirebaseService> {
  private final Provider<Context> contextProvider;
  private final Provider<FirebaseTokenApi> firebaseTokenApiProvider;
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;
  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<Parameters> parametersProvider;

  public FirebaseService_Factory(Provider<Context> contextProvider, Provider<FirebaseTokenApi> firebaseTokenApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> scopeProvider, Provider<Parameters> parametersProvider) {
    this.contextProvider = contextProvider;
    this.firebaseTokenApiProvider = firebaseTokenApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.scopeProvider = scopeProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public FirebaseService get() {
    // Each call resolves all five providers again and constructs a new FirebaseService; nothing is
    // cached in this factory.
    return newInstance(contextProvider.get(), firebaseTokenApiProvider.get(), accessCodeRepoProvider.get(), scopeProvider.get(), parametersProvider.get());
  }

  public static FirebaseService_Factory create(Provider<Context> contextProvider, Provider<FirebaseTokenApi> firebaseTokenApiProvider, Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<CoroutineScope> scopeProvider, Provider<Parameters> parametersProvider) {
    return new FirebaseService_Factory(contextProvider, firebaseTokenApiProvider, accessCodeRepoProvider, scopeProvider, parametersProvider);
  }

  // Parameter order mirrors the FirebaseService constructor; reordering either side without the
  // other would fail to compile only where the types differ.
  public static FirebaseService newInstance(Context context, FirebaseTokenApi firebaseTokenApi, AccessCodeRepo accessCodeRepo, CoroutineScope scope, Parameters parameters) {
    return new FirebaseService(context, firebaseTokenApi, accessCodeRepo, scope, parameters);
  }
}
