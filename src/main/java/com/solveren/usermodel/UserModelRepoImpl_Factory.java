/*
 * Supplies UserModelRepoImpl to Dagger from four providers: a coroutine scope, the user-model API,
 * the user-model cache and the access-code repo. Each get() resolves all four in constructor order
 * and builds a new repo; newInstance() is that constructor call for callers already holding the
 * values.
 */
package com.solveren.usermodel;

import com.solveren.account.AccessCodeRepo;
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
public final class UserModelRepoImpl_Factory implements Factory<UserModelRepoImpl> {
  // UserModelCache is requested as an interface; the implementation that arrives depends on its
  // binding in the graph.
  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<UserModelApi> userModelApiProvider;
  private final Provider<UserModelCache> userModelCacheProvider;
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public UserModelRepoImpl_Factory(Provider<CoroutineScope> scopeProvider, Provider<UserModelApi> userModelApiProvider, Provider<UserModelCache> userModelCacheProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.scopeProvider = scopeProvider;
    this.userModelApiProvider = userModelApiProvider;
    this.userModelCacheProvider = userModelCacheProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public UserModelRepoImpl get() {
    // A provider that throws stops construction before the later providers are asked.
    return newInstance(scopeProvider.get(), userModelApiProvider.get(), userModelCacheProvider.get(), accessCodeRepoProvider.get());
  }

  public static UserModelRepoImpl_Factory create(Provider<CoroutineScope> scopeProvider, Provider<UserModelApi> userModelApiProvider, Provider<UserModelCache> userModelCacheProvider, Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new UserModelRepoImpl_Factory(scopeProvider, userModelApiProvider, userModelCacheProvider, accessCodeRepoProvider);
  }

  // The four parameter types differ, so passing them out of order fails to compile.
  public static UserModelRepoImpl newInstance(CoroutineScope scope, UserModelApi userModelApi, UserModelCache userModelCache, AccessCodeRepo accessCodeRepo) {
    return new UserModelRepoImpl(scope, userModelApi, userModelCache, accessCodeRepo);
  }
}
