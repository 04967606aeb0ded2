/*
 * Headless fragment that lets a WebView page pick or take a picture and get back a public URL for
 * it. initialize must run before anything else: it sets the WebView, the context and the picture
 * controller, and registers this object as the JavaScript object "imageUploader". The page calls
 * jsOpenActionPickerDialog. The chosen picture returns through onActivityResult, and is
 * downsampled, named from the access code and a timestamp, and uploaded. The resulting URL is sent
 * to the page's copyURL function. The fragment also tracks the upload subscription and the
 * temporary file so onDestroy can release them.
 */
package com.solveren.wlc.vs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.solveren.android.groups.FragmentPictureController;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.ProgressDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ImageUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.android.common.aws.AmazonS3Uploader;
import com.lorbebex.resources.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class JsUploadImageFragment extends BaseFragment implements AmazonS3Uploader.OnAmazonS3FileUploadedListener {

    private WebView webView;
    private Context context;
    public Bundle savedInstanceState;
    public String imageURL;
    /** The media bucket the app's picture uploads go to (as GroupsPictureUploadService's). */
    private static final String PICTURES_BUCKET = "example-media-bucket";

    public FragmentPictureController pictureController;
    private String pictureFileName;
    private ProgressDialog progressDialog;
    private String pictureFilePath;
    public File imageFile;
    private Disposable uploadDisposable;
    
    public void initialize(Bundle savedInstanceState, WebView webView){
        
        this.savedInstanceState = savedInstanceState;
        this.webView = webView;
        this.context = webView.getContext();
        // Page scripts reach this object as window.imageUploader; only the @JavascriptInterface
        // method is callable from them.
        webView.addJavascriptInterface(this, "imageUploader");
        
        // A new controller is built on every initialize and given the saved state, so picker state
        // can survive recreation.
        pictureController = new FragmentPictureController(this, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        pictureController.onActivityResult(requestCode, resultCode, intent);
        // Nothing happens when no picture was taken, for example when the picker was dismissed.
        if (pictureController.hasPictureBeenTaken()) {
            openProgressDialog();
            pictureFilePath = pictureController.getFilePath();
            // The name must be generated before uploadPicture, which reads pictureFileName.
            generatePictureFileName();
            uploadPicture();
        }
    }
    
    @JavascriptInterface
    public void jsOpenActionPickerDialog() {
        // JavaScript interface calls arrive off the UI thread, so the picker is opened through
        // webView.post.
        webView.post(() -> pictureController.openActionPickerDialog());
    }


    /**
     * Example: access code abc gives "/noomvs/abc-<yyyy-MM-dd-HH-mm-ss>.jpg". The timestamp uses
     * the server locale so the digits do not depend on the device language.
     */
    private void generatePictureFileName() {
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", StringUtils.SERVER_LOCALE);
        String accessCode = new AccessCodeSettings(context).getAccessCode();
        pictureFileName = "/noomvs/" + accessCode + "-"
                + date.format(Calendar.getInstance().getTime()) + ".jpg";
    }
    
    private void uploadPicture() {
        // The downsampled temporary copy is kept in imageFile so onDestroy can delete it.
        this.imageFile = ImageUtils.downsamplePictureAndSaveInTemp(pictureFilePath,
                800, context);
        // Stored under the picture's name without its leading slash; the answer comes back on the
        // main thread as the uploader listener's.
        uploadDisposable = ContextExtensionsKt.serviceLocator(context).awsS3FileUploadService()
                .uploadFileAndGetUrl(imageFile, "image/jpeg", PICTURES_BUCKET, pictureFileName.substring(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> OnAmazonS3FileUploaded(Uri.parse(url)),
                        error -> OnAmazonS3FileUploadFail(error.getMessage()));
    }
    
    @Override
    public void OnAmazonS3FileUploaded(Uri uri) {
        this.imageURL = uri.toString();
        try {
            // The URL is URL-encoded before it is placed inside the single-quoted JavaScript
            // argument, so quotes in it cannot end the string. The page receives the encoded form.
            webView.loadUrl(String.format("javascript: " + "copyURL('%s')", URLEncoder.encode(this.imageURL, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        closeProgressDialog();
    }

    @Override
    public void OnAmazonS3FileUploadFail(String  exceptionMessage) {
        // Failure is logged and shown as a toast; imageURL is cleared so it holds no stale URL
        // from an earlier upload.
        Log.e("AmazonFileUploadFail", context.getString(R.string.file_upload_controller_message_error) + ": " + exceptionMessage);
        Toast.makeText(context, R.string.file_upload_controller_message_error, Toast.LENGTH_LONG).show();
        this.imageURL = null;
        closeProgressDialog();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // pictureController is null if the state is saved before initialize has run.
        if (pictureController != null) {
            pictureController.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late upload result from calling back into a destroyed fragment.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        if (imageFile != null) {
            FileUtils.safeDeleteFile(imageFile);
        }
    }
    
    private void openProgressDialog(){
        // Made non-cancelable, so only closeProgressDialog, called after a success or failure,
        // removes it.
        progressDialog = ProgressDialog.createProgressDialog(getActivity()).withText("Uploading").withCancelable(false);
        progressDialog.show();
    }
    
    private void closeProgressDialog(){
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.cancel();
        }
    }
    
    
}
