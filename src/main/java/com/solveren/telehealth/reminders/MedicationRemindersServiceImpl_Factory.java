/*
 * Creates MedicationRemindersServiceImpl for Dagger from a single GraphqlService provider; get()
 * resolves that provider and newInstance passes the client to the constructor.
 */
package com.solveren.telehealth.reminders;

import com.solveren.graphql.GraphqlService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationRemindersServiceImpl_Factory implements Factory<MedicationRemindersServiceImpl> {
  private final Provider<GraphqlService> clientProvider;

  public MedicationRemindersServiceImpl_Factory(Provider<GraphqlService> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public MedicationRemindersServiceImpl get() {
    // The provider is asked on every call and a new service object is built each time; this
    // factory caches nothing.
    return newInstance(clientProvider.get());
  }

  public static MedicationRemindersServiceImpl_Factory create(
      Provider<GraphqlService> clientProvider) {
    return new MedicationRemindersServiceImpl_Factory(clientProvider);
  }

  public static MedicationRemindersServiceImpl newInstance(GraphqlService client) {
    return new MedicationRemindersServiceImpl(client);
  }
}
