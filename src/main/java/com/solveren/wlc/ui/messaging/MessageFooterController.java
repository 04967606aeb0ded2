/*
 * Drives a message input footer made of an edit text, a reply button, a photo button and a
 * progress bar whose motion is timed rather than tied to real upload progress. When images are
 * allowed, a text watcher swaps the photo button for the reply button as soon as text is typed;
 * otherwise only reply is shown. Sending non-empty text starts a two-stage progress animation,
 * hands the text to the listener and empties the input. The host then calls
 * maybeFinishProgressAnimation on success or showErrorProgressBar on failure, and both end in a
 * fade-out that resets the bar for the next send.
 */
package com.solveren.wlc.ui.messaging;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.solveren.common.utils.StringUtils;
import com.solveren.ui.util.OnAnimationEndListener;
import com.solveren.wlc.ui.R;

public class MessageFooterController implements TextWatcher, View.OnClickListener {

    public static final int FOOTER_CONTROLLER_PHOTO_BUTTON_ID = R.id.message_post_photo;
    public static final int FOOTER_CONTROLLER_MESSAGE_SEND_BUTTON_ID = R.id.message_reply;

    public static final int DURATION_UPLOAD_FINISHED_ANIMATION_IN_MILLIS = 800;

    /**
     * Stages on a 0 to 100 scale (setMax uses FULL_PROGRESS): the bar climbs to 80, creeps to 95,
     * and reaches 100 only when the host reports the send finished.
     */
    public static final int NO_PROGRESS = 0;
    public static final int GOOD_PROGRESS = 80;
    public static final int FULL_PROGRESS = 100;
    public static final int ALMOST_DONE_PROGRESS = 95;


    /**
     * componentId is the id of the clicked view, message_reply or message_post_photo; photo clicks
     * always pass an empty string.
     */
    public interface OnSendClickedListener {
        public void onSendClicked(int componentId, String inputContent);
    }

    private Context context;

    private EditText inputTextView;
    private View replyButtonView;
    private View photoButtonView;

    private OnSendClickedListener onSendClickedListener;
    private ObjectAnimator progressAnimation;


    private boolean canSendImages;

    public MessageFooterController(Context context, View rootView, OnSendClickedListener onSendClickedListener, boolean canSendImages) {
        this.context = context;
        this.onSendClickedListener = onSendClickedListener;
        this.canSendImages = canSendImages;
        inputTextView = (EditText) rootView.findViewById(R.id.message_reply_input);
        replyButtonView = rootView.findViewById(R.id.message_reply);
        photoButtonView = rootView.findViewById(R.id.message_post_photo);
        progressBar = (ProgressBar) rootView.findViewById(R.id.message_reply_progress_bar);
        progressBar.setMax(FULL_PROGRESS);

        replyButtonView.setOnClickListener(this);
        photoButtonView.setOnClickListener(this);

        // The reply button starts hidden because the input is expected to be empty;
        // afterTextChanged swaps the buttons from here on.
        if (canSendImages) {
            replyButtonView.setVisibility(View.INVISIBLE);

            // Track the entered text to switch between the photo and reply buttons.
            inputTextView.addTextChangedListener(this);
        } else {
            replyButtonView.setVisibility(View.VISIBLE);
            photoButtonView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.message_reply) {
            String inputContent = inputTextView.getText().toString();
            if (!StringUtils.isEmpty(inputContent)) {
                startProgress();
                onSendClickedListener.onSendClicked(R.id.message_reply, inputContent);
                // Clearing fires afterTextChanged, which shows the photo button again when images
                // are allowed; the listener has already received the text.
                inputTextView.setText("");
            }
        } else if (view.getId() == R.id.message_post_photo && canSendImages) {
            onSendClickedListener.onSendClicked(R.id.message_post_photo, "");
        }
    }

    public void setOnSendClickedListener(OnSendClickedListener onSendClickedListener) {
        this.onSendClickedListener = onSendClickedListener;
    }

    /**
     * Does nothing until a send has created an animator. Otherwise it reuses that animator from
     * the bar's current value, for example 80 or anything up to 95, and runs it to 100 over 800
     * ms, then fades the bar out.
     */
    public void maybeFinishProgressAnimation() {
        if (progressAnimation == null) {
            return;
        }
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

    /**
     * Listeners are removed before cancel(), because cancelling an Android animator also fires
     * onAnimationEnd, which would restart stage two or start a second fade. The bar is then drawn
     * full in the error drawable and faded.
     */
    public void showErrorProgressBar() {
        if (progressAnimation != null && progressAnimation.isRunning()) {
            progressAnimation.removeAllListeners();
            progressAnimation.cancel();
        }
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_bar_cherry));
        progressBar.setProgress(FULL_PROGRESS);

        fadeOutProgressBar();
    }

    /**
     * Stage one runs from 0 to 80 over 1500 ms. Its end listener removes itself, then retargets
     * the same animator to go from the current value to 95 over 3500 ms, so the end of stage two
     * starts nothing further.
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

    /**
     * Fades alpha from 1 to 0 over one second; resetProgressBar then restores full alpha and the
     * primary drawable, undoing both the fade and any error colour.
     */
    private void fadeOutProgressBar() {
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(progressBar, "alpha",1f, 0f);
        fadeAnimation.setDuration(1000);
        fadeAnimation.addListener(new OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                resetProgressBar();
            }
        });
        fadeAnimation.start();
    }

    /**
     * Leaves the bar in the state startProgress expects: hidden, primary drawable, opaque, at
     * zero.
     */
    private void resetProgressBar() {
        progressBar.setVisibility(View.INVISIBLE);
        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_bar_primary));
        progressBar.setAlpha(1f);
        progressBar.setProgress(0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not needed.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not needed.
    }

    @Override
    public void afterTextChanged(Editable editedTarget) {
        // Any typed text shows reply; an empty box shows photo only when images are allowed, so
        // without images reply always stays visible.
        if (editedTarget.length() == 0 && canSendImages) {
            photoButtonView.setVisibility(View.VISIBLE);
            replyButtonView.setVisibility(View.INVISIBLE);
        } else {
            photoButtonView.setVisibility(View.INVISIBLE);
            replyButtonView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * setText also fires the text watcher, so prefilled text switches the footer to the reply
     * button.
     */
    public void setReplyText(String replyText) {
        inputTextView.setText(replyText);
    }

    /**
     * Declared here but assigned in the constructor before any method can use it.
     */
    private ProgressBar progressBar;
}
