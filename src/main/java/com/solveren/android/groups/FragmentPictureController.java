/*
 * Lets a Fragment get an image from either the camera or the gallery, asking for runtime
 * permissions first. openActionPickerDialog starts either path. When a permission is missing, the
 * host must forward the permission result to onRequestPermissionsResult, which then resumes that
 * path. The host must also forward onActivityResult and onSaveInstanceState. The chosen image's
 * location lives in fileUri, survives recreation through the bundle given to the constructor, and
 * is read through the getFilePath methods.
 */
package com.solveren.android.groups;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.resources.R;

import java.io.File;
import java.util.Calendar;

import javax.annotation.Nullable;

public class FragmentPictureController {
    private static final String KEY_FILE_URI = "KEY_FILE_URI";

    private Fragment fragment;
    private Uri fileUri;

    public static final int PICTURE_WIDTH = 800;

    /**
     * Storage request code; the camera request instead uses the literal 1011, which must match in
     * requestCameraPermission and onRequestPermissionsResult.
     */
    public static final int PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 1017;

    /**
     * Static, so every instance shares it, and each constructor overwrites it with the external
     * cache dir of its own fragment's context.
     */
    private static File PICTURE_FOLDER;

    public FragmentPictureController(Fragment fragment, final Bundle savedInstanceState) {
        this.fragment = fragment;
        // getContext() must be non-null here, so construct the controller only once the fragment
        // is attached.
        PICTURE_FOLDER = fragment.getContext().getExternalCacheDir();

        if (savedInstanceState != null) {
            // Restores the URI written by onSaveInstanceState, so a result arriving after
            // recreation still refers to the same file.
            fileUri = savedInstanceState.getParcelable(KEY_FILE_URI);
        }
    }

    public static boolean doWeHaveCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both read and write must be granted for this to be true.
     */
    public static boolean doWeHaveReadStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private Uri getNewPictureUri() {
        PICTURE_FOLDER.mkdirs();
        // The millisecond timestamp gives each capture a new file name; mkdirs creates the cache
        // folder if it is absent.
        return Uri.fromFile(new File(PICTURE_FOLDER, "noompic" + Calendar.getInstance().getTimeInMillis() + ".jpg"));
    }

    private void maybeShowCameraPermissionDialog() {
        if (!doWeHaveCameraPermission(fragment.getContext())) {
            requestCameraPermission();
        } else {
            takePicture();
        }
    }

    private void maybeShowReadStoragePermissionDialog() {
        if (!doWeHaveReadStoragePermission(fragment.getContext())) {
            requestReadStoragePermission();
        } else {
            selectPicture();
        }
    }

    private void maybeTakePicture() {
        this.maybeShowCameraPermissionDialog();
    }

    private void selectPicture() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request code is the Action ordinal, which onActivityResult maps back with
        // Action.values().
        fragment.startActivityForResult(photoPickerIntent, Action.SELECT_PICTURE.ordinal());
    }

    public String getFilePath() {
        return fileUri.getPath();
    }

    @Nullable
    public String getFilePathSafe() {
        return this.hasPictureBeenTaken() ? fileUri.getPath() : null;
    }

    public boolean hasPictureBeenTaken() {
        // After a gallery pick, fileUri has been replaced by a parsed plain path, so getPath
        // returns that filesystem path.
        return (fileUri != null) && (new File(fileUri.getPath()).exists());
    }

    public void maybeSelectPicture() {
        maybeShowReadStoragePermissionDialog();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On cancel, fileUri keeps its value; after a camera launch it names a file that may not
        // exist, which hasPictureBeenTaken checks.
        if (resultCode == Activity.RESULT_CANCELED) {
            Log.i("Noom groups", "Take/save picture action cancelled");
            return;
        }
        try {
            // An unknown request code throws here and is logged below. TAKE_PICTURE needs no case
            // because the camera writes to the fileUri set in takePicture.
            Action action = Action.values()[requestCode];
            switch (action) {
                case SELECT_PICTURE:
                    fileUri = data.getData();
                    if (fileUri == null) {
                        Crashlytics.logException(new Throwable("Noom groups - intent data returned from gallery equals null"));
                        return;
                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Activity activity = fragment.getActivity();
                    activity.getContentResolver().notifyChange(fileUri, null);
                    ContentResolver cr = activity.getContentResolver();
                    // Asks the content provider for the DATA column, which may hold a filesystem
                    // path.
                    Cursor cursor = cr.query(fileUri, filePathColumn, null, null, null);
                    try {
                    cursor.moveToFirst();
                    String imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    if (imagePath == null || !new File(imagePath).exists()) {
                        // no usable file path was returned, so copy the content into a temp file
                        imagePath = FileUtils.copyStreamToTempFile(fragment.getActivity(), fragment.getActivity().getContentResolver().openInputStream(fileUri)).getPath();
                    }
                    // fileUri now holds a plain path instead of the content URI.
                    fileUri = Uri.parse(imagePath);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // Any failure, such as a null cursor, is only logged, and fileUri may be left holding
            // the content URI from the picker.
            Crashlytics.logException(e);
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // camera permission request
            case 1011: {
                // An empty result array, as after an interrupted request, counts as denied.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePicture();
                }
                break;
            }

            case PERMISSIONS_REQUEST_EXTERNAL_STORAGE: {
                // Two permissions are requested, but only the first result, read access, decides
                // whether the gallery opens.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectPicture();
                }
                break;
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Pairs with the constructor's restore; the host fragment must call this from its own
        // onSaveInstanceState.
        outState.putParcelable(KEY_FILE_URI, fileUri);
    }

    public void openActionPickerDialog() {
        Context context = fragment.getActivity();
        Resources res = context.getResources();
        final CharSequence[] items = new CharSequence[]{res.getString(R.string.profile_introduce_take_photo), res.getString(R.string.profile_introduce_select_photo)};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the take-photo item; any other index opens the gallery, following the
                // items array order.
                if (which == 0) {
                    maybeTakePicture();
                } else {
                    maybeSelectPicture();
                }
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void requestCameraPermission() {
        fragment.requestPermissions(
                new String[]{Manifest.permission.CAMERA},
                1011);
    }

    public void requestReadStoragePermission() {
        fragment.requestPermissions(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSIONS_REQUEST_EXTERNAL_STORAGE);
    }

    public void takePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Set before launch so the camera writes to this file; each call replaces the previous
        // URI.
        fileUri = getNewPictureUri();
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        fragment.startActivityForResult(takePictureIntent, Action.TAKE_PICTURE.ordinal());
    }

    public enum Action {
        TAKE_PICTURE, SELECT_PICTURE
    }
}
