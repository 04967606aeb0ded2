/*
 * Supplies MoodTrendsDataRepo instances by resolving a trends-config provider, a GraphQL service
 * and an access-code repository from stored Dagger providers. get() reads each provider once per
 * call and passes the three values to newInstance, which calls the repository constructor.
 * create() only wraps the providers in a new factory.
 */
package com.solveren.moodlogging.data;

import com.solveren.account.AccessCodeRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.progress.api.TrendsConfigProvider;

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
public final class MoodTrendsDataRepo_Factory implements Factory<MoodTrendsDataRepo> {
    // Despite its name, this field is a Dagger Provider that yields a TrendsConfigProvider.
    private final Provider<TrendsConfigProvider> trendsConfigProvider;

    private final Provider<GraphqlService> graphqlServiceProvider;

    private final Provider<AccessCodeRepo> accessCodeRepoProvider;

    public MoodTrendsDataRepo_Factory(Provider<TrendsConfigProvider> trendsConfigProvider,
            Provider<GraphqlService> graphqlServiceProvider,
            Provider<AccessCodeRepo> accessCodeRepoProvider) {
        this.trendsConfigProvider = trendsConfigProvider;
        this.graphqlServiceProvider = graphqlServiceProvider;
        this.accessCodeRepoProvider = accessCodeRepoProvider;
    }

    @Override
    public MoodTrendsDataRepo get() {
        // A new MoodTrendsDataRepo is built on every call, so any sharing across calls has to come
        // from scoping outside this class.
        return newInstance(trendsConfigProvider.get(), graphqlServiceProvider.get(), accessCodeRepoProvider.get());
    }

    public static MoodTrendsDataRepo_Factory create(Provider<TrendsConfigProvider> trendsConfigProvider,
            Provider<GraphqlService> graphqlServiceProvider,
            Provider<AccessCodeRepo> accessCodeRepoProvider) {
        return new MoodTrendsDataRepo_Factory(trendsConfigProvider, graphqlServiceProvider, accessCodeRepoProvider);
    }

    public static MoodTrendsDataRepo newInstance(TrendsConfigProvider trendsConfigProvider,
            GraphqlService graphqlService, AccessCodeRepo accessCodeRepo) {
        return new MoodTrendsDataRepo(trendsConfigProvider, graphqlService, accessCodeRepo);
    }
}
