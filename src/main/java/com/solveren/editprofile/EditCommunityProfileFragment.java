/*
 * Lets the user edit their community profile name, description and picture, then saves the result
 * through ProfileDataAccess. onAttach injects the dependencies and obtains the image-selector view
 * model. onViewCreated loads the stored profile, or builds one from group settings, the nickname
 * setting and the temporary profile, and fills the fields. It also mounts a Compose picker whose
 * chosen, downsampled file is kept in imageFile and previewed. The Save menu item uploads that
 * file first when present, stores the returned URL in newPictureUrl, and then calls saveProfile.
 * View-bound subscriptions live in viewBoundDisposableBag, and the picked file is deleted when the
 * fragment is destroyed.
 */
package com.solveren.editprofile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solveren.account.AccessCodeRepo;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.BaseFragment;
import com.solveren.android.image.ImageStore;
import com.solveren.community.CommunityAccessRepo;
import com.solveren.community.routing.CommunityIntentFactory;
import com.solveren.community.routing.CommunityIntents;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.model.userprofile.NoomProfile;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.groups.NoomGroupsSettings;
import com.solveren.groups.repos.GroupsPictureUploadService;
import com.solveren.imageselect.state.ImageSelectionDialogStoreExtKt;
import com.solveren.imageselect.state.ImageSelectorAction;
import com.solveren.imageselect.ui.ImageSelectionDialogJavaComposeBridgeKt;
import com.solveren.imageselect.ui.ImageSelectorDialogViewModel;
import com.solveren.logger.NoomLogger;
import com.solveren.messaging.profiles.ProfileDataAccess;
import com.solveren.model.group.GroupProfileData;
import com.solveren.profile.ProfileSettings;
import com.solveren.system.Clock;
import com.solveren.ui.util.ProfilePlaceholderUtilities;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.setup.TemporaryProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;

public class EditCommunityProfileFragment extends BaseFragment implements View.OnClickListener {
    @Inject
    SettingsTable settingsTable;
    @Inject
    AccessCodeRepo accessCodeRepo;
    @Inject
    Clock clock;
    @Inject
    GroupsPictureUploadService groupPictureUploadService;
    @Inject
    ProfileDataAccess profileDataAccess;
    @Inject
    LegacyUserAppStatusService legacyUserAppStatusService;
    @Inject
    CommunityAccessRepo communityAccessRepo;
    @Inject
    CommunityIntentFactory communityIntentFactory;
    @Inject
    CommunityIntents communityIntents;
    @Inject
    ImageStore imageStore;
    @Inject
    ImageSelectorDialogViewModel.FactoryBuilder viewModels;
    @Inject
    ProfileImageUpdatedNotifier imageUpdatedNotifier;
    /**
     * Obtained in onAttach from a ViewModelProvider keyed to this fragment, so it is kept across
     * configuration changes; its store drives both the picker dialog and the picked-file stream.
     */
    private ImageSelectorDialogViewModel viewModel;
    /**
     * Cleared, not disposed, in onDestroyView, so the same bag can take new subscriptions when the
     * view is recreated.
     */
    private final CompositeDisposable viewBoundDisposableBag = new CompositeDisposable();
    private View communityBioButton;
    private FragmentContext context;
    /**
     * Last downsampled file picked in the dialog, or null until one is picked; when non-null, Save
     * uploads it first and onDestroy deletes it.
     */
    private File imageFile;
    private EditText description;
    /**
     * URL returned by the upload; while null, saveProfile keeps the picture URL already in
     * noomProfile.
     */
    private String newPictureUrl;
    private EditText name;
    /**
     * Profile shown in the fields and used by saveProfile as the source of access code, age,
     * gender and the fallback picture URL.
     */
    private NoomProfile noomProfile;
    private SimpleDialog errorDialog;
    private SimpleDialog progressDialog;
    private ImageView image;

    /**
     * Needs the fragment's view, viewModel and the image field to be set, which is why
     * onViewCreated calls it last.
     */
    private void initialiseImageSelectDialog() {
        ComposeView dialogComposeView = new ComposeView(requireContext());
        ImageSelectionDialogJavaComposeBridgeKt.setImageSelectionDialog(dialogComposeView, viewModel.getStore());
        ((ViewGroup) getView()).addView(dialogComposeView);

        CompositeDisposable bag = viewBoundDisposableBag;
        Context context = requireContext();
        bag.add(ImageSelectionDialogStoreExtKt.observableDownsampledImageFile(viewModel.getStore(), context, imageStore).subscribe((file) -> {
            // Emissions without a file are ignored, so a previously picked image and preview stay
            // in place.
            file.ifPresent(imgFile -> {
                imageFile = imgFile;
                final Bitmap imageBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                image.setImageBitmap(imageBitmap);
            });
        }));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requires the Application to implement ApplicationWithComponent and its component to
        // implement Dependencies, otherwise the casts throw; injecting here fills the fields
        // before any view callback runs.
        EditCommunityProfileComponent.Dependencies component = (EditCommunityProfileComponent.Dependencies) ((ApplicationWithComponent) context.getApplicationContext()).getComponent();
        DaggerEditCommunityProfileComponent.builder().dependencies(component).context(context).build().inject(this);
        viewModel = new ViewModelProvider(this, viewModels.build()).get(ImageSelectorDialogViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Only the picture view is registered with this listener (in onViewCreated); sending Open
        // makes the picker dialog appear.
        if (v.getId() == R.id.profile_picture)
            viewModel.getStore().send(ImageSelectorAction.Open.INSTANCE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Supplies the save item handled in onOptionsItemSelected; this is called only because
        // onViewCreated sets setHasOptionsMenu(true).
        inflater.inflate(com.solveren.groups.R.menu.profile_edit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.profile_edit_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deleted here rather than in onDestroyView, so the picked file survives view recreation
        // and can still be uploaded.
        if (imageFile != null)
            FileUtils.safeDeleteFile(imageFile);
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down so a pending upload or picker result cannot reach
        // views and dialogs of a dead view; an upload cut off this way saves nothing.
        viewBoundDisposableBag.clear();
        super.onDestroyView();
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for other items lets other handlers process them.
        if (item.getItemId() == com.solveren.groups.R.id.groups_profile_menu_save) {
            // With a picked file the upload must finish before saving so its URL goes into the
            // profile; without one, the save runs at once with the current URL.
            if (imageFile != null) {
                progressDialog.show();
                // Results are moved to the main thread because both callbacks touch dialogs.
                viewBoundDisposableBag.add(groupPictureUploadService.uploadProfilePictureAndGetUrl(imageFile).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String newPictureUrl) {
                        progressDialog.dismiss();
                        // The lambda parameter shadows the field, so the field is written through
                        // the outer instance.
                        EditCommunityProfileFragment.this.newPictureUrl = newPictureUrl;
                        saveProfile();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // This key separates upload failures from the save failure that
                        // saveProfile tags as saveProfileWithoutImage.
                        FirebaseCrashlytics.getInstance().setCustomKey("ProfileEditFragment", "saveProfileWithImage");
                        NoomLogger.INSTANCE.log(throwable);
                        progressDialog.dismiss();
                        // Nothing is saved on upload failure; imageFile is kept, so pressing Save
                        // again retries the upload.
                        errorDialog.show();
                    }
                }));
            } else
                saveProfile();
            return true;
        } else
            return false;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        // Null when no profile is stored; the block below then builds one from other sources.
        noomProfile = ProfileDataAccess.fromStoredProfile(new ProfileSettings(context).getUserNoomProfile());
        if (noomProfile == null) {
            final TemporaryProfile temporaryProfile = TemporaryProfile.getInstance();
            GroupProfileData groupProfileData = new NoomGroupsSettings(context).getGroupProfileData();
            // Without group profile data, a blank one is used and its name comes from the nickname
            // setting when that setting exists.
            if (groupProfileData == null) {
                groupProfileData = new GroupProfileData();
                Setting nickname = settingsTable.getByName(Setting.SettingName.NICKNAME);
                if (nickname != null)
                    groupProfileData.name = nickname.value;
            }
            // Keeps the name non-null: with no group data and no nickname setting, the name field
            // starts empty.
            String profileName = groupProfileData.name != null ? groupProfileData.name : "";
            noomProfile = new NoomProfile(
                    accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue() : null,
                    profileName,
                    temporaryProfile.age,
                    temporaryProfile.gender,
                    groupProfileData.description,
                    groupProfileData.profilePictureUrl, null);
        }
        context.setTitle(getString(com.solveren.groups.R.string.groups_profile_menu_edit));
        name = view.findViewById(R.id.profile_name_edit);
        description = view.findViewById(R.id.profile_description_edit);
        image = view.findViewById(R.id.profile_picture);
        communityBioButton = view.findViewById(R.id.communityButton);

        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        boolean showCommunityButton = EditCommunityProfileFragmentUtilsKt.shouldShowCommunityUserBioBlocking(communityAccessRepo);
        communityBioButton.setVisibility(showCommunityButton ? View.VISIBLE : View.GONE);
        communityBioButton.setOnClickListener(v -> {
            Intent intent = EditCommunityProfileFragmentUtilsKt.communityBioIntentBlocking(communityIntents);
            // A null intent makes the click do nothing.
            if (intent != null) {
                v.getContext().startActivity(intent);
            }
        });

        name.setText(noomProfile.getName());
        description.setText(noomProfile.getDescription());
        // Shows a gender-based placeholder in the picture view while the stored URL loads.
        Glide
            .with(context)
            .load(noomProfile.getProfilePictureUrl())
            .placeholder(ProfilePlaceholderUtilities.profilePhotoPlaceholder(noomProfile.getGender())).into(image);
        image.setOnClickListener(this);

        setHasOptionsMenu(true);

        SimpleDialog.Companion companion = SimpleDialog.Companion;
        // Both dialogs are created once per view and shared by the upload path and saveProfile.
        errorDialog = companion.createSimpleDialog(context).withTitle(com.solveren.groups.R.string.groups_post_upload_error_header).withText(com.solveren.groups.R.string.groups_post_upload_error_content);
        progressDialog = companion.createProgressDialog(context, dialog -> {
            dialog.withText(com.solveren.groups.R.string.profile_uploading_profile);
            return Unit.INSTANCE;
        });
        initialiseImageSelectDialog();
    }

    /**
     * Reads the name and description fields, so it must only run after onViewCreated has bound
     * them.
     */
    public void saveProfile() {
        InputMethodManager inputMgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the name field's window token before the progress dialog
        // appears.
        inputMgr.hideSoftInputFromWindow(getView().findViewById(R.id.profile_name_edit).getWindowToken(), 0);
        final String profileName = name.getText().toString().trim();
        final String profileDescription = description.getText().toString().trim();
        // For example, after a successful upload newPictureUrl holds the new URL; with no upload
        // it is null and the stored URL is reused.
        String profileUrl = (newPictureUrl == null) ? noomProfile.getProfilePictureUrl() : newPictureUrl;
        NoomProfile newProfile = new NoomProfile(noomProfile.getAccessCode(),
            profileName,
            noomProfile.getAge(),
            noomProfile.getGender(),
            profileDescription,
            profileUrl, null);
        // On success the image notifier fires on every save, whether or not the picture changed.
        profileDataAccess.saveNoomProfile(newProfile, new ProfileDataAccess.RefreshProfileCallback() {
            @Override
            public void onFailure() {
                FirebaseCrashlytics.getInstance().setCustomKey("ProfileEditFragment", "saveProfileWithoutImage");
                NoomLogger.INSTANCE.log(new Exception("save profile failed"));
                progressDialog.dismiss();
                errorDialog.show();
            }

            @Override
            public void onSuccess(NoomProfile profile) {
                progressDialog.dismiss();
                imageUpdatedNotifier.notifyImageUpdated();
            }
        });
        // Shown after the save is issued; the upload path has already dismissed its own dialog, so
        // it reappears here for the save.
        progressDialog.show();
    }
}
