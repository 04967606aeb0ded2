/*
 * Drives a message reply footer made of a text input, a send button, photo and GIF buttons, an
 * attachment thumbnail and an upload progress bar. The constructor binds the views and picks one
 * of two modes. In read-only mode, taps open a purchase dialog. In regular mode, the controller
 * itself listens to text changes and clicks. The attachment lives in imageFile or imageUrl, and
 * updateButtons recomputes which buttons are enabled from those fields and the input text after
 * each change. A send starts a staged progress animation, which the caller ends with
 * maybeFinishProgressAnimation or showErrorProgressBar; both fade the bar out and reset it.
 */
package com.solveren.wlc.ui.messaging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.GiphyCoreUI;
import com.giphy.sdk.ui.themes.GridType;
import com.giphy.sdk.ui.themes.LightTheme;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.giphy.sdk.ui.views.buttons.GPHGifButton;
import com.giphy.sdk.ui.views.buttons.GPHGifButtonColor;
import com.giphy.sdk.ui.views.buttons.GPHGifButtonStyle;
import com.solveren.android.groups.feed.FullscreenImageViewActivity;
import com.solveren.util.BuyflowUtil;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.ui.util.OnAnimationEndListener;
import com.lorbebex.common.android.file.FileUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.solveren.wlc.ui.R;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public class ReplyFooterController implements TextWatcher, View.OnClickListener {

    private static final String GIPHY_API_KEY = "YOUR_GIPHY_API_KEY";
    /**
     * These ids equal the view ids of the send and photo buttons, so a listener can compare the
     * reported id against either constant or the R.id value.
     */
    public static final int FOOTER_CONTROLLER_MESSAGE_SEND_BUTTON_ID = R.id.message_reply;
    public static final int FOOTER_CONTROLLER_PHOTO_BUTTON_ID = R.id.message_post_photo;

    /**
     * Receives one of the two button-id constants above, after the controller has applied its own
     * checks for that button.
     */
    public interface OnFooterClickListener {
        void onClick(int buttonId);
    }

    private FragmentContext context;
    private View footerView;
    private EditText inputTextView;
    private GPHGifButton giphyButtonView;
    private View replyButtonView;
    private View photoButtonView;
    private View thumbnailView;
    private ImageView thumbnailImageView;
    private View thumbnailRemoveView;
    private ProgressBar progressBar;
    private ObjectAnimator progressAnimation;
    private OnFooterClickListener onFooterClickListener;
    /**
     * When false, regular mode hides the photo button and onClick ignores clicks on it.
     */
    private boolean canSendImages;
    /**
     * Either this or imageUrl being non-null counts as an attachment in updateButtons.
     */
    private File imageFile;
    private String imageUrl;

    private static final String GIF_DIALOG_TAG = "gif_dialog";

    private static final int DURATION_UPLOAD_FINISHED_ANIMATION_IN_MILLIS = 800;

    /**
     * Progress values are percentages, because the constructor sets the bar's maximum to
     * FULL_PROGRESS.
     */
    private static final int NO_PROGRESS = 0;
    private static final int GOOD_PROGRESS = 80;
    private static final int ALMOST_DONE_PROGRESS = 95;
    private static final int FULL_PROGRESS = 100;

    public ReplyFooterController(FragmentContext context, final View root, OnFooterClickListener onFooterClickListener, boolean canSendImages, boolean isUserReadOnly) {
        this.context = context;
        this.onFooterClickListener = onFooterClickListener;
        this.canSendImages = canSendImages;

        footerView = root.findViewById(R.id.groups_feed_footer);
        inputTextView = (EditText) root.findViewById(R.id.message_reply_input);
        giphyButtonView = (GPHGifButton) root.findViewById(R.id.giphy_button);
        replyButtonView = root.findViewById(R.id.message_reply);
        photoButtonView = root.findViewById(R.id.message_post_photo);
        thumbnailView = root.findViewById(R.id.thumbnail_view);
        thumbnailImageView = (ImageView) root.findViewById(R.id.thumbnail_image);
        thumbnailRemoveView = root.findViewById(R.id.thumbnail_remove_image);
        progressBar = (ProgressBar) root.findViewById(R.id.message_reply_progress_bar);
        progressBar.setMax(FULL_PROGRESS);

        if (isUserReadOnly) {
            setupUiForReadOnlyMode();
        } else {
            setupUiForRegularMode();
        }

        // Runs after the mode setup and decides from the cached gatekeeper config whether the GIF
        // button is shown at all.
        setUpGiphy(ContextExtensionsKt.di(context).gatekeeperService().getCachedConfig().isGiphyPickerEnabled());
    }

    /**
     * Deletes the picked file through FileUtils before dropping the reference, so callers must not
     * still need that file after a removal or reset.
     */
    private void clearImage() {
        if (imageFile != null) {
            FileUtils.safeDeleteFile(imageFile);
        }
        thumbnailView.setVisibility(View.GONE);
        imageFile = null;
        imageUrl = null;
    }

    /**
     * Fades alpha from 1 to 0 over 1000 ms, then resetProgressBar hides the bar and restores its
     * alpha, leaving it ready for the next send.
     */
    private void fadeOutProgressBar() {
        ObjectAnimator scaleOut = ObjectAnimator.ofFloat(progressBar, "alpha", 1f, 0f);
        scaleOut.setDuration(1000);
        scaleOut.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                resetProgressBar();
            }
        });
        scaleOut.start();
    }

    /**
     * Restores the primary drawable, because showErrorProgressBar swaps in the cherry one. Alpha
     * goes back to 1 because the fade leaves it at 0.
     */
    private void resetProgressBar() {
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_bar_primary));
        progressBar.setAlpha(1f);
        progressBar.setProgress(NO_PROGRESS);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        updateButtons();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Used by the GIF selection listener. A tap on the thumbnail opens the fullscreen viewer with
     * the URL passed as the "URL" extra.
     */
    final void setImageUrl(String url) {
        imageUrl = url;

        Glide.with(context)
                .load(url)
                .into(thumbnailImageView);
        thumbnailImageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, FullscreenImageViewActivity.class);
            intent.putExtra("URL", url);
            context.startActivity(intent);
        });

        thumbnailView.setVisibility(View.VISIBLE);
        updateButtons();
    }

    /**
     * On each tap, the picker is configured again and a new dialog fragment is built. That
     * fragment is limited to GIF content with a pg rating and shows a confirmation screen.
     */
    private void setUpGiphy(boolean enabled) {
        if (enabled) {
            giphyButtonView.setVisibility(View.VISIBLE);
            giphyButtonView.setStyle(GPHGifButtonStyle.text);
            giphyButtonView.setColor(GPHGifButtonColor.black);
            giphyButtonView.setOnClickListener(v -> {
                GiphyCoreUI.INSTANCE.configure(context, GIPHY_API_KEY, false);
                GPHSettings gphSettings = new GPHSettings();
                gphSettings.setGridType(GridType.waterfall);
                gphSettings.setTheme(LightTheme.INSTANCE);
                gphSettings.setDimBackground(true);
                gphSettings.setShowConfirmationScreen(true);
                gphSettings.setRating(RatingType.pg);
                GPHContentType selectedContentType = GPHContentType.gif;
                GPHContentType[] mediaTypes = new GPHContentType[1];
                mediaTypes[0] = selectedContentType;
                gphSettings.setMediaTypeConfig(mediaTypes);
                gphSettings.setShowAttribution(true);
                GiphyDialogFragment dialogFragment = GiphyDialogFragment.Companion.newInstance(gphSettings);

                dialogFragment.setGifSelectionListener(new GiphyDialogFragment.GifSelectionListener() {
                    @Override
                    public void onGifSelected(@NotNull Media media) {
                        // The GIF URL of the fixed-height rendition becomes the attachment and
                        // replaces the thumbnail contents.
                        setImageUrl(media.getImages().getFixedHeight().getGifUrl());
                    }

                    @Override
                    public void onDismissed() {
                    }
                });
                // The cast requires the hosting activity to be a FragmentActivity.
                dialogFragment.show(((FragmentActivity) context.getActivity()).getSupportFragmentManager(), GIF_DIALOG_TAG);
            });
        } else {
            giphyButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * The positive button launches the buyflow tagged "privateMessageReadOnly". Either button
     * dismisses the dialog.
     */
    private void showPurchaseDialog() {
        SimpleDialog.createSimpleDialog(context)
                .withVerticalButtons()
                .withText(R.string.read_only_dialog_body)
                .withPositiveButton(R.string.read_only_dialog_cta)
                .withNegativeButton(R.string.signup_upsell_maybe_later)
                .withOnClickListener((dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        BuyflowUtil.INSTANCE.launchBuyflow(context, "privateMessageReadOnly");
                    }
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Two stages: progress runs from 0 to 80 over 1500 ms, then the end listener removes itself
     * and runs from the current value to 95 over 3500 ms. The bar holds at 95 until the caller
     * finishes or fails the upload. Removing the listener first stops the second run from
     * restarting itself when it ends.
     */
    private void startProgress() {
        resetProgressBar();
        progressBar.setVisibility(View.VISIBLE);

        progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", NO_PROGRESS, GOOD_PROGRESS);
        progressAnimation.setDuration(1500);
        progressAnimation.setTarget(progressBar);
        progressAnimation.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressAnimation.removeAllListeners();
                progressAnimation.setIntValues(progressBar.getProgress(), ALMOST_DONE_PROGRESS);
                progressAnimation.setDuration(3500);
                progressAnimation.start();
            }
        });
        progressAnimation.start();
    }

    @Override
    public void onClick(View v) {
        // Progress starts before the listener is told, so the bar is already moving while the send
        // is handled.
        if (v.getId() == R.id.message_reply) {
            startProgress();
            onFooterClickListener.onClick(FOOTER_CONTROLLER_MESSAGE_SEND_BUTTON_ID);
        } else if (v.getId() == R.id.message_post_photo && canSendImages) {
            onFooterClickListener.onClick(FOOTER_CONTROLLER_PHOTO_BUTTON_ID);
        } else if (v.getId() == R.id.thumbnail_remove_image) {
            // After the attachment is removed, the photo and GIF buttons enable again, and the
            // send button follows the text.
            clearImage();
            updateButtons();
        }
    }

    /**
     * Clears the attachment, deleting any file. In regular mode, the text watcher then refreshes
     * the buttons after the text is emptied.
     */
    public void reset() {
        clearImage();
        inputTextView.setText("");
    }

    /**
     * Decodes the whole file into a bitmap for the thumbnail. A tap passes the file path to the
     * fullscreen viewer as the "FILE" extra.
     */
    public void setImageFile(final File imageFile) {
        this.imageFile = imageFile;

        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        thumbnailImageView.setImageBitmap(bitmap);
        thumbnailImageView.setOnClickListener(v -> {
            Intent intent = new Intent(context, FullscreenImageViewActivity.class);
            intent.putExtra("FILE", imageFile.getAbsolutePath());
            context.startActivity(intent);
        });

        thumbnailView.setVisibility(View.VISIBLE);
        updateButtons();
    }

    void setOnFooterClickListener(OnFooterClickListener onFooterClickListener) {
        this.onFooterClickListener = onFooterClickListener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * With no image and empty text, send is disabled. With an image, photo and GIF are disabled
     * and send is enabled even when the text is empty.
     */
    private void updateButtons() {
        boolean hasImage = imageFile != null || imageUrl != null;
        photoButtonView.setEnabled(!hasImage);
        giphyButtonView.setEnabled(!hasImage);
        replyButtonView.setEnabled(hasImage || getReplyText().length() > 0);
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getReplyText() {
        return inputTextView.getText().toString();
    }

    /**
     * The null check covers calls made before any send. Listeners are removed before cancel,
     * because cancel fires onAnimationEnd, which would otherwise restart the run toward 95.
     * Progress then runs from its current value to 100 in 800 ms and fades out.
     */
    public void maybeFinishProgressAnimation() {
        if (progressAnimation != null) {
            progressAnimation.removeAllListeners();
            progressAnimation.cancel();
            progressAnimation.setIntValues(progressBar.getProgress(), FULL_PROGRESS);
            progressAnimation.setDuration(DURATION_UPLOAD_FINISHED_ANIMATION_IN_MILLIS);
            progressAnimation.addListener(new OnAnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    fadeOutProgressBar();
                }
            });
            progressAnimation.start();
        }
    }

    public void setReplyText(String replyText) {
        inputTextView.setText(replyText);
        updateButtons();
    }

    /**
     * The footer is dimmed to 20 percent and the input can't take focus. Taps on the footer, the
     * input or send open the purchase dialog. No text watcher is added, so typing never triggers
     * updateButtons.
     */
    void setupUiForReadOnlyMode() {
        View.OnClickListener onClickListener = view -> showPurchaseDialog();

        footerView.setOnClickListener(onClickListener);
        footerView.setAlpha(0.2f);

        inputTextView.setFocusable(false);
        inputTextView.setOnClickListener(onClickListener);

        replyButtonView.setOnClickListener(onClickListener);

        photoButtonView.setEnabled(false);
        photoButtonView.setClickable(false);

        giphyButtonView.setEnabled(false);
        giphyButtonView.setClickable(false);
    }

    /**
     * Registers this controller as text watcher and click listener. The final updateButtons sets
     * the starting state, with send disabled while the input is empty.
     */
    void setupUiForRegularMode() {
        footerView.setAlpha(1.0f);
        footerView.setOnClickListener(null);

        inputTextView.setClickable(true);
        inputTextView.setEnabled(true);

        photoButtonView.setEnabled(true);
        photoButtonView.setClickable(true);

        giphyButtonView.setEnabled(true);
        giphyButtonView.setClickable(true);

        inputTextView.addTextChangedListener(this);
        inputTextView.setFocusable(true);

        replyButtonView.setOnClickListener(this);
        photoButtonView.setOnClickListener(this);
        thumbnailRemoveView.setOnClickListener(this);

        if (!canSendImages) {
            photoButtonView.setVisibility(View.GONE);
        }

        updateButtons();
    }

    public void showErrorProgressBar() {
        // Stops the staged animation so it can't keep moving the bar after it is set to full in
        // the error colour. The fade then resets it to the primary drawable.
        if (progressAnimation.isRunning()) {
            progressAnimation.removeAllListeners();
            progressAnimation.cancel();
        }

        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_bar_cherry));
        progressBar.setProgress(FULL_PROGRESS);

        fadeOutProgressBar();
    }
}
