/*
 * Dagger factory for PostCourchContentGenerator, which needs an Android Context, a
 * TaskContentDatabaseDefinition and a UserAppStatusRepository. The constructor only keeps the
 * three providers. get() resolves them in that order and passes the results to newInstance, which
 * calls the generator constructor. create serves callers that hold providers, and newInstance
 * serves callers that already have the dependencies.
 */
package com.solveren.service.dpd;

import android.content.Context;

import com.solveren.userappstatus.UserAppStatusRepository;
import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostCourchContentGenerator_Factory implements Factory<PostCourchContentGenerator> {
  /**
   * Holding a Provider rather than the Context itself puts off the lookup until get(); this
   * factory keeps no other reference to a Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TaskContentDatabaseDefinition> taskContentDbDefinitionProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  public PostCourchContentGenerator_Factory(Provider<Context> contextProvider,
      Provider<TaskContentDatabaseDefinition> taskContentDbDefinitionProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    this.contextProvider = contextProvider;
    this.taskContentDbDefinitionProvider = taskContentDbDefinitionProvider;
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
  }

  @Override
  public PostCourchContentGenerator get() {
    // If any provider throws, the exception propagates, the later providers are not queried and no
    // generator is built.
    return newInstance(contextProvider.get(), taskContentDbDefinitionProvider.get(), userAppStatusRepoProvider.get());
  }

  public static PostCourchContentGenerator_Factory create(Provider<Context> contextProvider,
      Provider<TaskContentDatabaseDefinition> taskContentDbDefinitionProvider,
      Provider<UserAppStatusRepository> userAppStatusRepoProvider) {
    return new PostCourchContentGenerator_Factory(contextProvider, taskContentDbDefinitionProvider, userAppStatusRepoProvider);
  }

  public static PostCourchContentGenerator newInstance(Context context,
      TaskContentDatabaseDefinition taskContentDbDefinition,
      UserAppStatusRepository userAppStatusRepo) {
    return new PostCourchContentGenerator(context, taskContentDbDefinition, userAppStatusRepo);
  }
}
