/*
 * Builds a ContentDataManager for Dagger from a Moshi instance, a StoreTaskDataHandler and one Set
 * of ContentDataHandler values. Each call to get reads all three providers and passes the results
 * to newInstance in the constructor's order. The set of handlers comes whole from a single
 * provider, so this class decides nothing about its members.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDataManager_Factory implements Factory<ContentDataManager> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<StoreTaskDataHandler> storeTaskDataHandlerProvider;

  /**
   * Supplies the handler set as one value per get.
   */
  private final Provider<Set<ContentDataHandler>> handlersProvider;

  public ContentDataManager_Factory(
      Provider<Moshi> moshiProvider,
      Provider<StoreTaskDataHandler> storeTaskDataHandlerProvider,
      Provider<Set<ContentDataHandler>> handlersProvider) {
    this.moshiProvider = moshiProvider;
    this.storeTaskDataHandlerProvider = storeTaskDataHandlerProvider;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public ContentDataManager get() {
    // Each get queries every provider again, so the manager's dependencies are as fresh or as
    // shared as the providers make them.
    return newInstance(
        moshiProvider.get(), storeTaskDataHandlerProvider.get(), handlersProvider.get());
  }

  public static ContentDataManager_Factory create(
      Provider<Moshi> moshiProvider,
      Provider<StoreTaskDataHandler> storeTaskDataHandlerProvider,
      Provider<Set<ContentDataHandler>> handlersProvider) {
    return new ContentDataManager_Factory(moshiProvider, storeTaskDataHandlerProvider, handlersProvider);
  }

  /**
   * Static so generated code can build the manager directly when it already holds the
   * dependencies.
   */
  public static ContentDataManager newInstance(
      Moshi moshi, StoreTaskDataHandler storeTaskDataHandler, Set<ContentDataHandler> handlers) {
    return new ContentDataManager(moshi, storeTaskDataHandler, handlers);
  }
}
