/*
 * Fills the accessCodeRepo and apiClient fields of a FoodFlaggingSurveyFragment from two Dagger
 * providers. injectMembers asks each provider for a value on every call, so an unscoped binding
 * hands each fragment a fresh object. The static injectAccessCodeRepo and injectApiClient methods
 * each set one field for callers that already hold the value.
 */
package com.solveren.foodlogging;

import com.solveren.account.AccessCodeRepo;
import com.solveren.common.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FoodFlaggingSurveyFragment_MembersInjector implements MembersInjector<FoodFlaggingSurveyFragment> {
  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  private final Provider<ApiClient> apiClientProvider;

  public FoodFlaggingSurveyFragment_MembersInjector(
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ApiClient> apiClientProvider) {
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<FoodFlaggingSurveyFragment> create(
      Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<ApiClient> apiClientProvider) {
    return new FoodFlaggingSurveyFragment_MembersInjector(accessCodeRepoProvider, apiClientProvider);
  }

  /**
   * The access code repo is set before the API client, but neither setter reads the other field,
   * so the order does not change the result.
   */
  @Override
  public void injectMembers(FoodFlaggingSurveyFragment instance) {
    injectAccessCodeRepo(instance, accessCodeRepoProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment's injected fields cannot be private.
   */
  @InjectedFieldSignature("com.solveren.foodlogging.FoodFlaggingSurveyFragment.accessCodeRepo")
  public static void injectAccessCodeRepo(FoodFlaggingSurveyFragment instance,
      AccessCodeRepo accessCodeRepo) {
    instance.accessCodeRepo = accessCodeRepo;
  }

  @InjectedFieldSignature("com.solveren.foodlogging.FoodFlaggingSurveyFragment.apiClient")
  public static void injectApiClient(FoodFlaggingSurveyFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
