/*
 * Turns a MainDatabase into InAppMessageQueries through the module companion. get() resolves the
 * database provider and hands the database to the static inAppMessageQueries(). The storage repo
 * factory in this package takes InAppMessageQueries as its first input.
 */
package com.solveren.inappmessages.data;

import com.solveren.inappmessages.data.sql.InAppMessageQueries;
import com.solveren.inappmessages.data.sql.MainDatabase;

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
public final class InAppMessageModule_Companion_InAppMessageQueriesFactory implements Factory<InAppMessageQueries> {
  private final Provider<MainDatabase> dbProvider;

  public InAppMessageModule_Companion_InAppMessageQueriesFactory(Provider<MainDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public InAppMessageQueries get() {
    // The database is fetched from its provider on each get(), so whether all queries objects
    // share one database depends on that provider's binding.
    return inAppMessageQueries(dbProvider.get());
  }

  public static InAppMessageModule_Companion_InAppMessageQueriesFactory create(Provider<MainDatabase> dbProvider) {
    return new InAppMessageModule_Companion_InAppMessageQueriesFactory(dbProvider);
  }

  public static InAppMessageQueries inAppMessageQueries(MainDatabase db) {
    // A null result from the companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InAppMessageModule.Companion.inAppMessageQueries(db));
  }
}
