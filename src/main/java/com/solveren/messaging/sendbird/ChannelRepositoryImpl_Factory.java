/*
 * Supplies ChannelRepositoryImpl objects for Dagger from six providers: the channel API, the
 * access-code repo, two Preferences DataStores, a coroutine scope and an IO dispatcher. Each get
 * reads every provider once and passes the values to newInstance, which forwards them to the
 * repository constructor in the same order. The two DataStores have the same type, so only their
 * position tells them apart: channel metadata comes first, chat filter second.
 */
package com.solveren.messaging.sendbird;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.account.AccessCodeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelRepositoryImpl_Factory implements Factory<ChannelRepositoryImpl> {
  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<AccessCodeRepo> accessCodeRepoProvider;

  /**
   * Same type as the chat-filter store below. Swapping the two in any argument list would still
   * compile but would hand the repository the wrong store for each role.
   */
  private final Provider<DataStore<Preferences>> channelsMetadataDataStoreProvider;

  private final Provider<DataStore<Preferences>> chatFilterDataStoreProvider;

  /**
   * The scope and the IO dispatcher reach the repository as two separate values; this factory does
   * not tie one to the other.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChannelRepositoryImpl_Factory(Provider<ChannelApi> channelApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<DataStore<Preferences>> channelsMetadataDataStoreProvider,
      Provider<DataStore<Preferences>> chatFilterDataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.channelApiProvider = channelApiProvider;
    this.accessCodeRepoProvider = accessCodeRepoProvider;
    this.channelsMetadataDataStoreProvider = channelsMetadataDataStoreProvider;
    this.chatFilterDataStoreProvider = chatFilterDataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChannelRepositoryImpl get() {
    // All six dependencies are resolved eagerly, before the repository is constructed; if any
    // provider throws, no repository is built.
    return newInstance(channelApiProvider.get(), accessCodeRepoProvider.get(), channelsMetadataDataStoreProvider.get(), chatFilterDataStoreProvider.get(), coroutineScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static ChannelRepositoryImpl_Factory create(Provider<ChannelApi> channelApiProvider,
      Provider<AccessCodeRepo> accessCodeRepoProvider,
      Provider<DataStore<Preferences>> channelsMetadataDataStoreProvider,
      Provider<DataStore<Preferences>> chatFilterDataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChannelRepositoryImpl_Factory(channelApiProvider, accessCodeRepoProvider, channelsMetadataDataStoreProvider, chatFilterDataStoreProvider, coroutineScopeProvider, ioDispatcherProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. Argument order must match the
   * constructor, especially for the two same-typed DataStores.
   */
  public static ChannelRepositoryImpl newInstance(ChannelApi channelApi,
      AccessCodeRepo accessCodeRepo, DataStore<Preferences> channelsMetadataDataStore,
      DataStore<Preferences> chatFilterDataStore, CoroutineScope coroutineScope,
      CoroutineDispatcher ioDispatcher) {
    return new ChannelRepositoryImpl(channelApi, accessCodeRepo, channelsMetadataDataStore, chatFilterDataStore, coroutineScope, ioDispatcher);
  }
}
