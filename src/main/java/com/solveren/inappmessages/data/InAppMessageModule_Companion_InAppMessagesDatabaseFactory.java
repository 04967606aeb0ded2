/*
 * Builds the MainDatabase from a SqlDelight SqlDriver and the InAppMessage.Adapter. get() resolves
 * both providers, driver first and then adapter, and passes them to the companion's
 * inAppMessagesDatabase(). This sits between the adapter factory, which supplies its second input,
 * and the queries factory, which consumes its output.
 */
package com.solveren.inappmessages.data;

import com.solveren.inappmessages.data.sql.InAppMessage;
import com.solveren.inappmessages.data.sql.MainDatabase;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageModule_Companion_InAppMessagesDatabaseFactory implements Factory<MainDatabase> {
  private final Provider<SqlDriver> driverProvider;

  // Adapter that the companion method receives together with the driver when it creates the
  // database.
  private final Provider<InAppMessage.Adapter> adapterProvider;

  public InAppMessageModule_Companion_InAppMessagesDatabaseFactory(Provider<SqlDriver> driverProvider,
      Provider<InAppMessage.Adapter> adapterProvider) {
    this.driverProvider = driverProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MainDatabase get() {
    // Java evaluates the arguments left to right, so if the driver provider throws, the adapter
    // provider is never asked.
    return inAppMessagesDatabase(driverProvider.get(), adapterProvider.get());
  }

  public static InAppMessageModule_Companion_InAppMessagesDatabaseFactory create(Provider<SqlDriver> driverProvider,
      Provider<InAppMessage.Adapter> adapterProvider) {
    return new InAppMessageModule_Companion_InAppMessagesDatabaseFactory(driverProvider, adapterProvider);
  }

  public static MainDatabase inAppMessagesDatabase(SqlDriver driver, InAppMessage.Adapter adapter) {
    // A null database from the companion becomes a NullPointerException here instead of a failure
    // later in the queries factory.
    return Preconditions.checkNotNullFromProvides(InAppMessageModule.Companion.inAppMessagesDatabase(driver, adapter));
  }
}
