/*
 * Lets the user edit their group profile's name, description and picture. onViewCreated loads the
 * stored profile, or builds one from fallbacks, and fills the edit fields and picture from it.
 * Picking a photo goes through the picture controller, and the result is copied into a temp file
 * that is shown as a preview. Tapping save first uploads that temp file, if there is one, to get a
 * URL, and then calls saveProfile. saveProfile writes a new profile with the edited values and
 * refreshes the member list on success. onDestroy deletes the temp file.
 */
package com.solveren.android.groups.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.solveren.android.groups.FragmentPictureController;
import com.solveren.android.groups.NoomGroupsSettings;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.model.group.GroupProfileData;
import com.solveren.model.profile.NoomProfile;
import com.solveren.shared.Setting;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.profiles.data.ProfileDataAccess;
import com.solveren.wlc.profiles.data.storage.ProfileSettings;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.picasso.RequestCreator;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;
import com.lorbebex.noom.communication.NoomGroupsDataRefresher;
import com.lorbebex.noom.setup.TemporaryProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;

public class ProfileEditFragment extends BaseFragment implements View.OnClickListener {

    private EditText name;
    private EditText description;
    private ImageView image;
    /**
     * Both dialogs are built in onViewCreated, and the upload path and the save path share them.
     */
    private SimpleDialog errorDialog;
    private ProgressDialog progressDialog;

    private FragmentContext context;
    private FragmentPictureController pictureController;

    // can be null if no new photo is chosen, hence no new file is uploaded
    private File imageFile;
    private String newPictureUrl;
    /**
     * Non-null after onViewCreated; saveProfile copies the access code, age and gender from it
     * unchanged.
     */
    private NoomProfile noomProfile;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded first, and then the controller's file path is read when the
        // result is OK.
        pictureController.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Reassigns imageFile on every OK result, and onDestroy deletes whichever file the
            // field holds at that point.
            imageFile = ImageUtils.downsamplePictureAndSaveInTemp(pictureController.getFilePath(), 800, context);
            // The preview is decoded from the same temp file that the save path uploads.
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            image.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the picture view registers this fragment as its click listener, in onViewCreated.
        if (v.getId() == R.id.profile_picture) {
            pictureController.openActionPickerDialog();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The save item in this menu is handled by onOptionsItemSelected; the menu appears only
        // because onViewCreated calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.profile_edit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_member_profile_edit_layout, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stays null when no photo was picked, so there is nothing to delete.
        if (imageFile != null) {
            FileUtils.safeDeleteFile(imageFile);
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the save item, and false lets other handlers process any other
        // item.
        if (item.getItemId() == R.id.groups_profile_menu_save) {

            // With a new photo, the save is chained after the upload; observeOn delivers both
            // callbacks on the main thread so they can touch the dialogs.
            if (imageFile != null) {
                progressDialog.show();

                ContextExtensionsKt
                        .di(context)
                        .groupPictureUploadService()
                        .uploadProfilePictureAndGetUrl(imageFile)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String urlString) {
                        progressDialog.dismiss();
                        newPictureUrl = urlString;
                        // The save runs only after the URL arrives, so the new profile carries the
                        // uploaded picture.
                        saveProfile();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On upload failure nothing is saved, and imageFile is kept, so the next
                        // save tries the upload again.
                        progressDialog.dismiss();
                        errorDialog.show();
                    }
                });
            } else {
                saveProfile();
            }
            return true;
        }

        // Item not handled here.
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the picture controller as well as to the base class.
        pictureController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The controller can be null if state is saved before onViewCreated has run.
        if (pictureController != null) {
            pictureController.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);

        noomProfile = new ProfileSettings(context).getUserNoomProfile();

        // Fallback when no profile is stored: age and gender come from the temporary profile,
        // while name, description and picture come from the group profile data.
        if (noomProfile == null) {
            TemporaryProfile temporaryProfile = TemporaryProfile.getInstance();
            GroupProfileData groupProfileData = new NoomGroupsSettings(context).getGroupProfileData();

            // fall back to the nickname setting when no group profile is stored
            if (groupProfileData == null) {
                // With no stored group profile data, an empty one is used, and only its name is
                // filled, from the nickname setting if present; description and picture URL stay
                // null.
                groupProfileData = new GroupProfileData();
                Setting nickname = new SettingsTable(context).getByName(Setting.SettingName.NICKNAME);
                if (nickname != null) {
                    groupProfileData.name = nickname.value;
                }
            }

            // A missing name becomes an empty string so the name field shows nothing.
            String profileName = groupProfileData.name == null ? "" : groupProfileData.name;
            String accessCode = AccessCodeSettings.getAccessCode(context);

            noomProfile = new NoomProfile(accessCode, profileName, temporaryProfile.age, temporaryProfile.gender,
                    groupProfileData.description, groupProfileData.profilePictureUrl);
        }

        context.setTitle(getString(R.string.groups_profile_menu_edit));

        // Receives the saved state, which pairs with onSaveInstanceState above.
        pictureController = new FragmentPictureController(this, savedInstanceState);

        name = (EditText) view.findViewById(R.id.profile_name_edit);
        description = (EditText) view.findViewById(R.id.profile_description_edit);
        image = (ImageView) view.findViewById(R.id.profile_picture);

        name.setText(noomProfile.getName());
        description.setText(noomProfile.getDescription());
        // Loads the current picture URL, showing a gender-based placeholder until it arrives.
        RequestCreator profileCreator = PicassoImageLoader.getPicasso(context).load(noomProfile.getProfilePictureUrl());
        profileCreator.placeholder(NoomGroupsUtilities.profilePhotoPlaceholder(noomProfile.getGender()));
        profileCreator.into(image);
        image.setOnClickListener(this);
        setHasOptionsMenu(true);

        // The same error dialog reports both upload failures and save failures.
        errorDialog = SimpleDialog.createSimpleDialog(context).withTitle(R.string.groups_post_upload_error_header)
                .withText(R.string.groups_post_upload_error_content);

        progressDialog = ProgressDialog.createProgressDialog(context)
                .withText(R.string.profile_uploading_profile);

    }

    /**
     * Called from the save menu item, either directly or after the upload succeeds; it hides the
     * keyboard and saves the trimmed field values.
     */
    public void saveProfile() {
        InputMethodManager manager = ((InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(name.getWindowToken(),
                0);

        String nameString = name.getText().toString().trim();
        String descriptionString = description.getText().toString().trim();

        // For example, with no photo picked, newPictureUrl is null and the existing URL is kept;
        // after an upload, the returned URL replaces it.
        String pictureUrl = newPictureUrl == null ?
                noomProfile.getProfilePictureUrl() : newPictureUrl;

        // Only the name, description and picture URL can change; the access code, age and gender
        // are carried over from the loaded profile.
        NoomProfile newProfile = new NoomProfile(noomProfile.getAccessCode(), nameString,
                noomProfile.getAge(), noomProfile.getGender(), descriptionString, pictureUrl);

        ProfileDataAccess profileDataAccess = new ProfileDataAccess(context);

        // Both callbacks dismiss the progress dialog; failure shows the error dialog, and success
        // triggers a member-list refresh with a null argument.
        profileDataAccess.saveNoomProfile(newProfile, new ProfileDataAccess.RefreshProfileCallback() {

            @Override
            public void onFailure() {
                progressDialog.dismiss();
                errorDialog.show();
            }

            @Override
            public void onSuccess(NoomProfile profile) {
                progressDialog.dismiss();

                NoomGroupsDataRefresher noomGroupsDataRefresher = new NoomGroupsDataRefresher(context);
                noomGroupsDataRefresher.refreshMemberList(null);

            }
        });
        progressDialog.show();
    }
}
