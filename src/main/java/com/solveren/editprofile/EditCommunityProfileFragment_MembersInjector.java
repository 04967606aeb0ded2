/*
 * Fills the fragment's twelve @Inject fields from providers supplied at construction. The
 * constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs. For each field, injectMembers calls its provider's get and passes the value to a static
 * helper that assigns that one field. Each helper is annotated with the full name of the field it
 * writes and can be called on its own, for example to set a single field in a test. The fields are
 * package-private, which lets this same-package class assign them directly.
 */
package com.solveren.editprofile;

import com.solveren.account.AccessCodeRepo;
import com.solveren.android.image.ImageStore;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.community.routing.CommunityIntentFactory;
import com.solveren.community.routing.CommunityIntents;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.groups.repos.GroupsPictureUploadService;
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.system.Clock;
import com.solveren.userappstatus.LegacyUserAppStatusService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditCommunityProfileFragment_MembersInjector implements MembersInjector<EditCommunityProfileFragment> {
    /**
     * One provider per injected field, held for the injector's lifetime and queried again on every
     * injectMembers call.
     */
    private final Provider<SettingsTable> settingsTableProvider;

    private final Provider<AccessCodeRepo> accessCodeRepoProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<GroupsPictureUploadService> groupPictureUploadServiceProvider;

    private final Provider<ProfileDataAccess> profileDataAccessProvider;

    private final Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider;

    private final Provider<CommunityAccessRepo> communityAccessRepoProvider;

    private final Provider<CommunityIntentFactory> communityIntentFactoryProvider;

    private final Provider<CommunityIntents> communityIntentsProvider;

    private final Provider<ImageStore> imageStoreProvider;

    private final Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider;

    private final Provider<ProfileImageUpdatedNotifier> imageUpdatedNotifierProvider;

    /**
     * Stores the providers without calling get, so building an injector never creates any
     * dependency.
     */
    public EditCommunityProfileFragment_MembersInjector(Provider<SettingsTable> settingsTableProvider,
            Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Clock> clockProvider,
            Provider<GroupsPictureUploadService> groupPictureUploadServiceProvider,
            Provider<ProfileDataAccess> profileDataAccessProvider,
            Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider,
            Provider<CommunityAccessRepo> communityAccessRepoProvider,
            Provider<CommunityIntentFactory> communityIntentFactoryProvider,
            Provider<CommunityIntents> communityIntentsProvider,
            Provider<ImageStore> imageStoreProvider,
            Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider,
            Provider<ProfileImageUpdatedNotifier> imageUpdatedNotifierProvider) {
        this.settingsTableProvider = settingsTableProvider;
        this.accessCodeRepoProvider = accessCodeRepoProvider;
        this.clockProvider = clockProvider;
        this.groupPictureUploadServiceProvider = groupPictureUploadServiceProvider;
        this.profileDataAccessProvider = profileDataAccessProvider;
        this.legacyUserAppStatusServiceProvider = legacyUserAppStatusServiceProvider;
        this.communityAccessRepoProvider = communityAccessRepoProvider;
        this.communityIntentFactoryProvider = communityIntentFactoryProvider;
        this.communityIntentsProvider = communityIntentsProvider;
        this.imageStoreProvider = imageStoreProvider;
        this.viewModelsProvider = viewModelsProvider;
        this.imageUpdatedNotifierProvider = imageUpdatedNotifierProvider;
    }

    /**
     * Static entry point equivalent to the constructor; arguments must follow the same order as
     * the fields they feed.
     */
    public static MembersInjector<EditCommunityProfileFragment> create(Provider<SettingsTable> settingsTableProvider,
            Provider<AccessCodeRepo> accessCodeRepoProvider, Provider<Clock> clockProvider,
            Provider<GroupsPictureUploadService> groupPictureUploadServiceProvider,
            Provider<ProfileDataAccess> profileDataAccessProvider,
            Provider<LegacyUserAppStatusService> legacyUserAppStatusServiceProvider,
            Provider<CommunityAccessRepo> communityAccessRepoProvider,
            Provider<CommunityIntentFactory> communityIntentFactoryProvider,
            Provider<CommunityIntents> communityIntentsProvider, Provider<ImageStore> imageStoreProvider,
            Provider<ImageSelectorDialogViewModel.FactoryBuilder> viewModelsProvider,
            Provider<ProfileImageUpdatedNotifier> imageUpdatedNotifierProvider) {
        return new EditCommunityProfileFragment_MembersInjector(settingsTableProvider, accessCodeRepoProvider, clockProvider, groupPictureUploadServiceProvider, profileDataAccessProvider, legacyUserAppStatusServiceProvider, communityAccessRepoProvider, communityIntentFactoryProvider, communityIntentsProvider, imageStoreProvider, viewModelsProvider, imageUpdatedNotifierProvider);
    }

    /**
     * Assigns the value as given, with no null check, replacing whatever the field held.
     */
    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.accessCodeRepo")
    public static void injectAccessCodeRepo(EditCommunityProfileFragment instance,
            AccessCodeRepo accessCodeRepo) {
        instance.accessCodeRepo = accessCodeRepo;
    }

    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.clock")
    public static void injectClock(EditCommunityProfileFragment instance, Clock clock) {
        instance.clock = clock;
    }

    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.communityAccessRepo")
    public static void injectCommunityAccessRepo(EditCommunityProfileFragment instance,
            CommunityAccessRepo communityAccessRepo) {
        instance.communityAccessRepo = communityAccessRepo;
    }

    /**
     * Writes the communityIntentFactory field from whatever value the caller passes.
     */
    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.communityIntentFactory")
    public static void injectCommunityIntentFactory(EditCommunityProfileFragment instance,
            CommunityIntentFactory communityIntentFactory) {
        instance.communityIntentFactory = communityIntentFactory;
    }

    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.communityIntents")
    public static void injectCommunityIntents(EditCommunityProfileFragment instance,
            CommunityIntents communityIntents) {
        instance.communityIntents = communityIntents;
    }

    /**
     * The signature names the field groupPictureUploadService, which differs from its type's name,
     * so it must match the field rather than the type.
     */
    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.groupPictureUploadService")
    public static void injectGroupPictureUploadService(EditCommunityProfileFragment instance,
            GroupsPictureUploadService groupPictureUploadService) {
        instance.groupPictureUploadService = groupPictureUploadService;
    }

    /**
     * The fragment passes this ImageStore to the picker stream that produces the downsampled file.
     */
    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.imageStore")
    public static void injectImageStore(EditCommunityProfileFragment instance,
            ImageStore imageStore) {
        instance.imageStore = imageStore;
    }

    /**
     * The provider for this field can be a ProfileImageUpdatedNotifier_Factory, since that class
     * is a Factory of the same type.
     */
    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.imageUpdatedNotifier")
    public static void injectImageUpdatedNotifier(EditCommunityProfileFragment instance,
            ProfileImageUpdatedNotifier imageUpdatedNotifier) {
        instance.imageUpdatedNotifier = imageUpdatedNotifier;
    }

    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.legacyUserAppStatusService")
    public static void injectLegacyUserAppStatusService(EditCommunityProfileFragment instance,
            LegacyUserAppStatusService legacyUserAppStatusService) {
        instance.legacyUserAppStatusService = legacyUserAppStatusService;
    }

    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.profileDataAccess")
    public static void injectProfileDataAccess(EditCommunityProfileFragment instance,
            ProfileDataAccess profileDataAccess) {
        instance.profileDataAccess = profileDataAccess;
    }

    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.settingsTable")
    public static void injectSettingsTable(EditCommunityProfileFragment instance,
            SettingsTable settingsTable) {
        instance.settingsTable = settingsTable;
    }

    /**
     * The fragment builds its ViewModel factory from this value in onAttach, right after
     * injection.
     */
    @InjectedFieldSignature("com.solveren.editprofile.EditCommunityProfileFragment.viewModels")
    public static void injectViewModels(EditCommunityProfileFragment instance,
            ImageSelectorDialogViewModel.FactoryBuilder viewModels) {
        instance.viewModels = viewModels;
    }

    /**
     * Runs get and assignment in field-declaration order; if a provider throws, the fields after
     * it stay unset.
     */
    @Override
    public void injectMembers(EditCommunityProfileFragment instance) {
        // Each call queries the provider again, so whether the fragment shares an instance depends
        // on the provider's scoping.
        injectSettingsTable(instance, settingsTableProvider.get());
        injectAccessCodeRepo(instance, accessCodeRepoProvider.get());
        injectClock(instance, clockProvider.get());
        injectGroupPictureUploadService(instance, groupPictureUploadServiceProvider.get());
        injectProfileDataAccess(instance, profileDataAccessProvider.get());
        injectLegacyUserAppStatusService(instance, legacyUserAppStatusServiceProvider.get());
        injectCommunityAccessRepo(instance, communityAccessRepoProvider.get());
        injectCommunityIntentFactory(instance, communityIntentFactoryProvider.get());
        injectCommunityIntents(instance, communityIntentsProvider.get());
        injectImageStore(instance, imageStoreProvider.get());
        injectViewModels(instance, viewModelsProvider.get());
        injectImageUpdatedNotifier(instance, imageUpdatedNotifierProvider.get());
    }
}
