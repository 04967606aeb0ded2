/*
 * Lets the signed-in member edit their group profile name, description and picture, then saves the
 * profile to the server and the local member list. The member is found by the stored access code;
 * without a match the activity is closed. Saving with a newly chosen picture uploads it first and
 * only then saves the profile with the new URL; without one, the profile is saved directly. A
 * successful save swaps this fragment for the read-only profile fragment in the same container.
 */
package com.solveren.wlc.ui.groups.feed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.solveren.util.ContextExtensionsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.solveren.android.common.CallbackAdapter;
import com.solveren.android.common.aws.AmazonS3Uploader;
import com.solveren.android.groups.FragmentPictureController;
import com.solveren.android.groups.GroupsAmazonS3Utilities;
import com.solveren.wlc.groups.NoomGroupsLocalSettings;
import com.solveren.wlc.groups.NoomGroupsUtilities;
import com.solveren.wlc.groups.model.GroupMemberList;
import com.solveren.wlc.groups.model.GroupProfile;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.ToastUtils;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ImageUtils;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.io.File;
import java.util.List;

import retrofit.RetrofitError;

public class ProfileEditFragment extends BaseFragment
        implements View.OnClickListener, AmazonS3Uploader.OnAmazonS3FileUploadedListener {
    private ImageView image;
    /**
     * Downsampled temp copy of the picked picture; null until a picture is chosen, and its
     * presence decides whether saving uploads first. Deleted in onDestroy.
     */
    private File imageFile;
    private SimpleDialog errorDialog;
    private ProgressDialog progressDialog;
    private FragmentPictureController pictureController;
    private EditText name;
    private EditText description;
    /**
     * Edited in place: the text fields and the uploaded URL are written into its profileData
     * before being sent and stored.
     */
    private GroupMemberList.GroupMemberEntry memberEntry;
    private FragmentContext context;
    /**
     * Held so the upload can be cancelled in onDestroyView.
     */
    private Disposable uploadDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.groups_member_profile_edit_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);
        AccessCodeSettings settings = new AccessCodeSettings(context);
        String accessCode = settings.getAccessCode();
        memberEntry = getMemberEntry(accessCode);
        // Returning here leaves pictureController and the views unset, which is why
        // onSaveInstanceState checks pictureController for null.
        if (memberEntry == null) {
            getActivity().finish();
            return;
        }
        context.setTitle(getString(R.string.groups_profile_menu_edit));
        // Passing savedInstanceState lets the picture controller restore its state after
        // recreation.
        pictureController = new FragmentPictureController(this, savedInstanceState);

        name = (EditText) view.findViewById(R.id.profile_name_edit);
        description = (EditText) view.findViewById(R.id.profile_description_edit);
        image = (ImageView) view.findViewById(R.id.profile_picture);
        name.setText(memberEntry.profileData.name);
        description.setText(memberEntry.profileData.description);
        PicassoImageLoader.getPicasso(context).load(memberEntry.profileData.profilePictureURL)
                .placeholder(R.drawable.default_profile_photo).into(image);
        image.setOnClickListener(this);
        setHasOptionsMenu(true);
        errorDialog = SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.groups_post_upload_error_header)
                .withText(R.string.groups_post_upload_error_content);

        progressDialog = ProgressDialog.createProgressDialog(context).withText(R.string.groups_signup_uploading_profile);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile_edit_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item.getItemId() == R.id.groups_profile_menu_save) {
            // Upload then save runs as a chain: OnAmazonS3FileUploaded calls saveProfile only
            // after the URL is stored, so the profile never goes out with a half-finished picture.
            if (imageFile != null) {
                progressDialog.show();

                uploadDisposable = ContextExtensionsKt.di(context).groupPictureUploadService().uploadProfilePictureAndGetUrl(imageFile)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(url -> OnAmazonS3FileUploaded(Uri.parse(url)),
                                throwable -> OnAmazonS3FileUploadFail(throwable.getMessage()));
            }
            else {
                saveProfile();
            }
            // Any press of the save item is reported as handled, whether or not the upload or save
            // later succeeds.
            handled = true;
        }

        return handled;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.profile_picture) {
            pictureController.openActionPickerDialog();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (pictureController != null) {
            pictureController.onSaveInstanceState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        pictureController.onActivityResult(requestCode, resultCode, intent);
        // Only the result code is checked; when it is OK, the picture controller's file path is
        // downsampled into a new temp file and shown in the image view at once.
        if (resultCode == Activity.RESULT_OK) {
            String filePath = pictureController.getFilePath();
            imageFile = ImageUtils.downsamplePictureAndSaveInTemp(filePath, 800, context);
            Bitmap b = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            image.setImageBitmap(b);
        }
    }

    @Override
    public void OnAmazonS3FileUploaded(Uri url) {
        progressDialog.dismiss();
        // The new URL replaces the old one before saveProfile builds the request, so both server
        // and local copies get it.
        memberEntry.profileData.profilePictureURL = url.toString();
        saveProfile();
    }

    @Override
    public void OnAmazonS3FileUploadFail(String errorText) {
        progressDialog.dismiss();
        // A failed upload stops the chain: saveProfile is not called, so no field edits are sent
        // either.
        errorDialog.show();
    }

    public void saveProfile() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard tied to the name field's window before the save starts.
        imm.hideSoftInputFromWindow(name.getWindowToken(), 0);
        // Both fields are trimmed, so leading or trailing spaces are never saved.
        memberEntry.profileData.name = name.getText().toString().trim();
        memberEntry.profileData.description = description.getText().toString().trim();
        CallbackAdapter listener = new CallbackAdapter() {
            @Override
            protected void onSuccess(String response) {
                progressDialog.dismiss();
                // The local list and profile settings are updated only after the server accepts
                // the save; a failure leaves local data as it was before the save, though the
                // in-memory entry already holds the new values.
                saveMemberEntry(memberEntry);
                NoomGroupsLocalSettings settings = new NoomGroupsLocalSettings(context);
                settings.setGroupProfileData(memberEntry.profileData);
                ToastUtils.showCenteredToast(context, context.getResources().getString(R.string.groups_profile_saved), Toast.LENGTH_SHORT);
                viewMode();
            }

            @Override
            protected void onFailure(Throwable throwable) {
                progressDialog.dismiss();
                errorDialog.show();
            }
        };

        NoomGroupsUtilities.saveGroupProfileToServer(context, new GroupProfile(memberEntry.accessCode, memberEntry.profileData), listener);
        // The progress dialog is shown here and dismissed in either callback, so in the upload
        // path it is dismissed once after the upload and shown again for the save.
        progressDialog.show();
    }

    /**
     * Linear search over the locally stored member list; returns the first entry whose access code
     * equals the given one, or null when none matches or the list is empty.
     */
    private GroupMemberList.GroupMemberEntry getMemberEntry(String accessCode) {
        GroupMemberList list = new NoomGroupsLocalSettings(context).getGroupMemberList();
        GroupMemberList.GroupMemberEntry ret = null;
        for (GroupMemberList.GroupMemberEntry member : list.getMembers()) {
            if (member.accessCode.equals(accessCode)) {
                ret = member;
                break;
            }
        }

        return ret;
    }

    /**
     * Re-reads the stored list, replaces the first entry with the same access code, and writes the
     * list back; if no entry matches, the stored list is written back unchanged.
     */
    private void saveMemberEntry(GroupMemberList.GroupMemberEntry member) {
        String accessCode = member.accessCode;
        GroupMemberList res = new NoomGroupsLocalSettings(context).getGroupMemberList();
        List<GroupMemberList.GroupMemberEntry> list = res.getMembers();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).accessCode.equals(accessCode)) {
                list.set(i, member);
                break;
            }
        }
        new NoomGroupsLocalSettings(context).setGroupMemberList(res);
    }

    /**
     * Passes the member's access code as a fragment argument so the profile fragment can show the
     * same member.
     */
    public void viewMode() {
        Fragment fragment = new FragmentBuilder()
                .addString(GroupMemberProfileActivity.MEMBER_ACCESS_CODE, memberEntry.accessCode)
                .getFragment(GroupMemberProfileFragment.class);

        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.single_fragment_container, fragment).commit();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the upload callbacks from touching views and dialogs after the view is
        // gone.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
            uploadDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the temp picture made in onActivityResult so it does not stay behind in temp
        // storage.
        if (imageFile != null) {
            FileUtils.safeDeleteFile(imageFile);
        }
    }
}
