/*
 * Creates SingularInitializer instances from eleven injected dependencies. These cover access
 * codes, Parameters, MMP properties, an Android Context, an OkHttpClient, partner user id mapping,
 * a CoroutineScope, a Preferences DataStore, auth cookies, user state and account data. Providers
 * are stored at construction or through create. Every get call resolves all eleven at once, in
 * declared order, and passes them to newInstance, so each call produces a new initializer. Nothing
 * is deferred, unlike a Lazy-based factory, so all eleven dependencies must be resolvable whenever
 * a SingularInitializer is requested.
 */
package com.solveren.service.deeplink;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.AuthCookieService;
import com.solveren.account.UserStateService;
import com.solveren.analytics.internal.MMPPropertiesProvider;
import com.solveren.parameters.Parameters;
import com.solveren.repository.analytics.PartnerUserIdMappingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingularInitializer_Factory implements Factory<SingularInitializer> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<Parameters> parametersProvider;

  /**
   * Despite its name, this field holds a Dagger Provider of MMPPropertiesProvider. The newInstance
   * parameter with the same name is the resolved MMPPropertiesProvider object, not a provider.
   */
  private final Provider<MMPPropertiesProvider> mmpPropertiesProvider;

  private final Provider<Context> contextProvider;

  /**
   * The OkHttpClient is passed through as returned by its provider; this factory adds no
   * configuration.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<PartnerUserIdMappingRepo> partnerUserIdMappingRepoProvider;

  /**
   * The scope is handed on unchanged; this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Typed as DataStore of Preferences; whichever instance this provider returns goes straight to
   * the initializer.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<AuthCookieService> authCookieServiceProvider;

  private final Provider<UserStateService> userStateServiceProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public SingularInitializer_Factory(Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<Parameters> parametersProvider, Provider<MMPPropertiesProvider> mmpPropertiesProvider,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider,
      Provider<PartnerUserIdMappingRepo> partnerUserIdMappingRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.parametersProvider = parametersProvider;
    this.mmpPropertiesProvider = mmpPropertiesProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.partnerUserIdMappingRepoProvider = partnerUserIdMappingRepoProvider;
    this.scopeProvider = scopeProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.authCookieServiceProvider = authCookieServiceProvider;
    this.userStateServiceProvider = userStateServiceProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  /**
   * All eleven providers are queried left to right in one expression. If the last one,
   * accountRepoProvider, throws, the first ten have already been resolved, but no
   * SingularInitializer is returned.
   */
  @Override
  public SingularInitializer get() {
    return newInstance(accessCodeRepoProvider.get(), parametersProvider.get(), mmpPropertiesProvider.get(), contextProvider.get(), clientProvider.get(), partnerUserIdMappingRepoProvider.get(), scopeProvider.get(), dataStoreProvider.get(), authCookieServiceProvider.get(), userStateServiceProvider.get(), accountRepoProvider.get());
  }

  public static SingularInitializer_Factory create(
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Parameters> parametersProvider,
      Provider<MMPPropertiesProvider> mmpPropertiesProvider, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<PartnerUserIdMappingRepo> partnerUserIdMappingRepoProvider,
      Provider<CoroutineScope> scopeProvider, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<AuthCookieService> authCookieServiceProvider,
      Provider<UserStateService> userStateServiceProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new SingularInitializer_Factory(accessCodeRepoProvider, parametersProvider, mmpPropertiesProvider, contextProvider, clientProvider, partnerUserIdMappingRepoProvider, scopeProvider, dataStoreProvider, authCookieServiceProvider, userStateServiceProvider, accountRepoProvider);
  }

  /**
   * All eleven parameter types differ, so an argument placed out of order fails to compile. Any
   * new parameter must be added at the same position in the fields, the constructor, create, get
   * and this method.
   */
  public static SingularInitializer newInstance(AccessCodeRepo accessCodeRepo,
      Parameters parameters, MMPPropertiesProvider mmpPropertiesProvider, Context context,
      OkHttpClient client, PartnerUserIdMappingRepo partnerUserIdMappingRepo, CoroutineScope scope,
      DataStore<Preferences> dataStore, AuthCookieService authCookieService,
      UserStateService userStateService, AccountRepo accountRepo) {
    return new SingularInitializer(accessCodeRepo, parameters, mmpPropertiesProvider, context, client, partnerUserIdMappingRepo, scope, dataStore, authCookieService, userStateService, accountRepo);
  }
}
