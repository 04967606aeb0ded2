/*
 * Assembles the injector for EditCommunityProfileFragment: a builder collects an Android Context
 * and a Dependencies object, build() checks both, and the resulting component fills each
 * injectable field of the fragment. Most fields come straight from Dependencies, each checked for
 * null as it is read. The access repo, picture upload service, community intents and
 * image-selector view-model factory builder are constructed here from those values and the bound
 * context.
 */
package com.solveren.editprofile;

import android.content.Context;

import com.solveren.community.CommunityAccessRepo;
import com.solveren.community.routing.CommunityIntents;
import com.solveren.groups.repos.GroupsPictureUploadService_Factory;
import com.solveren.imageselect.state.ImageSelectorReducer;
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;
import com.solveren.neonav.NeoNavConfigRepoImpl_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds an EditCommunityProfileComponent from the bound context and the host graph's
 * Dependencies. Nothing of its own is scoped, so each injection builds its objects afresh.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditCommunityProfileComponent {
  private DaggerEditCommunityProfileComponent() {
  }

  // Callers set context and dependencies in either order, then call build(); the builder has no
  // defaults for either.
  public static EditCommunityProfileComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements EditCommunityProfileComponent.Builder {
    private Context context;

    private EditCommunityProfileComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // A null argument fails here at once with a NullPointerException, not later in build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(EditCommunityProfileComponent.Dependencies component) {
      this.dependencies = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public EditCommunityProfileComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, EditCommunityProfileComponent.Dependencies.class);
      return new EditCommunityProfileComponentImpl(dependencies, context);
    }
  }

  private static final class EditCommunityProfileComponentImpl implements EditCommunityProfileComponent {
    private final EditCommunityProfileComponent.Dependencies dependencies;

    private final Context context;

    EditCommunityProfileComponentImpl(EditCommunityProfileComponent.Dependencies dependenciesParam,
        Context contextParam) {
      this.dependencies = dependenciesParam;
      this.context = contextParam;
    }

    /** The access repo reads the tab config of its own NeoNavConfigRepoImpl, as in the app graph. */
    private CommunityAccessRepo communityAccessRepo() {
      // Each call builds a new repo around a new config repo, fed by whatever Parameters the
      // dependencies return at that moment.
      return new CommunityAccessRepo(NeoNavConfigRepoImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.parameters())));
    }

    @Override
    public void inject(EditCommunityProfileFragment profileEditFragment) {
      injectEditCommunityProfileFragment(profileEditFragment);
    }

    /**
     * Fields are set in the order of these calls. If a dependency method returns null,
     * checkNotNullFromComponent throws a NullPointerException and the fragment keeps only the
     * fields set before that point.
     */
    private EditCommunityProfileFragment injectEditCommunityProfileFragment(
        EditCommunityProfileFragment instance) {
      EditCommunityProfileFragment_MembersInjector.injectSettingsTable(instance, Preconditions.checkNotNullFromComponent(dependencies.settingsTable()));
      EditCommunityProfileFragment_MembersInjector.injectAccessCodeRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()));
      EditCommunityProfileFragment_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      // The upload service gets the bound context, plus the S3 upload service and access code repo
      // from the dependencies.
      EditCommunityProfileFragment_MembersInjector.injectGroupPictureUploadService(instance, GroupsPictureUploadService_Factory.newInstance(context, Preconditions.checkNotNullFromComponent(dependencies.awsS3FileUploadService()), Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo())));
      EditCommunityProfileFragment_MembersInjector.injectProfileDataAccess(instance, Preconditions.checkNotNullFromComponent(dependencies.profileDataAccess()));
      EditCommunityProfileFragment_MembersInjector.injectLegacyUserAppStatusService(instance, Preconditions.checkNotNullFromComponent(dependencies.legacyUserAppStatusService()));
      EditCommunityProfileFragment_MembersInjector.injectCommunityAccessRepo(instance, communityAccessRepo());
      EditCommunityProfileFragment_MembersInjector.injectCommunityIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.communityIntentFactory()));
      // This calls communityAccessRepo() a second time, so the intents hold a different
      // CommunityAccessRepo object from the one injected on the line above, though both read the
      // same dependencies.
      EditCommunityProfileFragment_MembersInjector.injectCommunityIntents(instance, new CommunityIntents(context, communityAccessRepo(), Preconditions.checkNotNullFromComponent(dependencies.communityIntentFactory()), Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo())));
      EditCommunityProfileFragment_MembersInjector.injectImageStore(instance, Preconditions.checkNotNullFromComponent(dependencies.ImageStore()));
      // A new reducer and factory builder are made for every injection, so nothing here is shared
      // between fragments.
      EditCommunityProfileFragment_MembersInjector.injectViewModels(instance, new ImageSelectorDialogViewModel.FactoryBuilder(new ImageSelectorReducer()));
      EditCommunityProfileFragment_MembersInjector.injectImageUpdatedNotifier(instance, Preconditions.checkNotNullFromComponent(dependencies.profileImageUpdatedNotifier()));
      return instance;
    }
  }
}
