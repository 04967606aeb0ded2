/*
 * Creates MedicationSnapshotRepoImpl objects for Dagger from six providers: a Clock, an
 * AccessCodeRepo, a GraphqlService, UserSettings, Parameters and a ProgramRepo. create and the
 * constructor store the providers without resolving them. Each get() then resolves all six in that
 * order and passes them by position to the repository's constructor through newInstance.
 * newInstance can also be called directly with dependencies that are already built.
 */
package com.solveren.telehealth.snapshot.repo;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.settings.UserSettings;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedicationSnapshotRepoImpl_Factory implements Factory<MedicationSnapshotRepoImpl> {
    /**
     * The six provider fields are final and set once by the constructor. Their declaration order
     * matches the parameter order that newInstance passes on to MedicationSnapshotRepoImpl.
     */
    private final Provider<Clock> clockProvider;

    private final Provider<AccessCodeRepo> accessCodeRepoProvider;

    private final Provider<GraphqlService> graphqlServiceProvider;

    private final Provider<UserSettings> userSettingsProvider;

    private final Provider<Parameters> parametersProvider;

    private final Provider<ProgramRepo> programRepoProvider;

    public MedicationSnapshotRepoImpl_Factory(Provider<Clock> clockProvider,
            Provider<AccessCodeRepo> accessCodeRepoProvider,
            Provider<GraphqlService> graphqlServiceProvider,
            Provider<UserSettings> userSettingsProvider, Provider<Parameters> parametersProvider,
            Provider<ProgramRepo> programRepoProvider) {
        this.clockProvider = clockProvider;
        this.accessCodeRepoProvider = accessCodeRepoProvider;
        this.graphqlServiceProvider = graphqlServiceProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.parametersProvider = parametersProvider;
        this.programRepoProvider = programRepoProvider;
    }

    /**
     * Nothing is cached here: two get() calls give two repository objects, each built from
     * whatever the providers return at that moment.
     */
    @Override
    public MedicationSnapshotRepoImpl get() {
        // Java evaluates the arguments left to right, so the clock is resolved first and the
        // program repo last. If one provider throws, the providers after it are not called and no
        // repository is built.
        return newInstance(clockProvider.get(), accessCodeRepoProvider.get(), graphqlServiceProvider.get(), userSettingsProvider.get(), parametersProvider.get(), programRepoProvider.get());
    }

    public static MedicationSnapshotRepoImpl_Factory create(Provider<Clock> clockProvider,
            Provider<AccessCodeRepo> accessCodeRepoProvider,
            Provider<GraphqlService> graphqlServiceProvider,
            Provider<UserSettings> userSettingsProvider, Provider<Parameters> parametersProvider,
            Provider<ProgramRepo> programRepoProvider) {
        return new MedicationSnapshotRepoImpl_Factory(clockProvider, accessCodeRepoProvider, graphqlServiceProvider, userSettingsProvider, parametersProvider, programRepoProvider);
    }

    /**
     * Values are passed by position, so this parameter list must stay in the same order as the
     * MedicationSnapshotRepoImpl constructor. Swapping two parameters of different types would
     * fail to compile.
     */
    public static MedicationSnapshotRepoImpl newInstance(Clock clock,
            AccessCodeRepo accessCodeRepo, GraphqlService graphqlService,
            UserSettings userSettings, Parameters parameters, ProgramRepo programRepo) {
        return new MedicationSnapshotRepoImpl(clock, accessCodeRepo, graphqlService, userSettings, parameters, programRepo);
    }
}
