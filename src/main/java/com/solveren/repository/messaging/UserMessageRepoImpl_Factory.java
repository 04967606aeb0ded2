/*
 * Builds UserMessageRepoImpl objects for Dagger from three dependency providers. The constructor,
 * or the static create, only stores the providers. Each get() call then takes one value from each
 * provider and passes them to newInstance, which calls the repository constructor. Callers that
 * already hold the three dependencies can call newInstance directly and skip the providers.
 */
package com.solveren.repository.messaging;

import com.solveren.account.AccessCodeRepo;
import com.solveren.noomdb.data.sql.UserMealMessageQueries;
import com.solveren.noomdb.data.sql.UserMessageQueries;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserMessageRepoImpl_Factory implements Factory<UserMessageRepoImpl> {
  // Set once in the constructor and never reassigned; like the other two provider fields, it is
  // read only by get().
  private final Provider<UserMessageQueries> messageQueriesProvider;

  private final Provider<UserMealMessageQueries> mealMessageQueriesProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  public UserMessageRepoImpl_Factory(Provider<UserMessageQueries> messageQueriesProvider,
      Provider<UserMealMessageQueries> mealMessageQueriesProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    this.messageQueriesProvider = messageQueriesProvider;
    this.mealMessageQueriesProvider = mealMessageQueriesProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
  }

  @Override
  public UserMessageRepoImpl get() {
    // Java evaluates arguments left to right, so the message-query provider is asked first and the
    // access-code provider last. Every call builds a new UserMessageRepoImpl, so this factory
    // itself caches nothing between calls.
    return newInstance(messageQueriesProvider.get(), mealMessageQueriesProvider.get(), accessCodeRepoProvider.get());
  }

  // Static counterpart of the constructor; it stores the providers without calling them, so no
  // dependency is resolved until get().
  public static UserMessageRepoImpl_Factory create(
      Provider<UserMessageQueries> messageQueriesProvider,
      Provider<UserMealMessageQueries> mealMessageQueriesProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider) {
    return new UserMessageRepoImpl_Factory(messageQueriesProvider, mealMessageQueriesProvider, accessCodeRepoProvider);
  }

  public static UserMessageRepoImpl newInstance(UserMessageQueries messageQueries,
      UserMealMessageQueries mealMessageQueries, AccessCodeRepo accessCodeRepo) {
    return new UserMessageRepoImpl(messageQueries, mealMessageQueries, accessCodeRepo);
  }
}
