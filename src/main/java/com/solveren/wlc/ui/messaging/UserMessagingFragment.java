/*
 * Provides the shared screen for a private message conversation shown as a list, where the user
 * reads messages and replies with text or a picture; subclasses decide how a message is sent,
 * whether images are allowed and what text an empty list shows. onViewCreated must run first: it
 * builds the data access, the list footer that holds the spinner and info text, the adapter and
 * the picture and reply footer controllers. loadMessages fills the adapter from stored messages
 * and can then refresh, and every refresh result passes through onNewMessagesReceived. That method
 * merges the messages, switches between message, info and error states and marks messages as read.
 * A global layout listener records where the soft keyboard starts so that touches below it close
 * the keyboard.
 */
package com.solveren.wlc.ui.messaging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.ListFragment;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.groups.FragmentPictureController;
import com.solveren.android.metrics.LatencyTimer;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.shared.messaging.model.UserNormalMessage;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.wlc.messaging.data.MessagingDataAccess;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.PrivateConversationActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.lorbebex.common.android.utils.ImageUtils;
import com.solveren.wlc.ui.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class UserMessagingFragment extends ListFragment
        implements View.OnTouchListener,
        ReplyFooterController.OnFooterClickListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Duration in milliseconds passed to ViewUtils.addTransition for the root view's layout
     * changes.
     */
    private static final int LAYOUT_CHANGES_ANIMATION_DURATION_IN_MILLIS = 500;

    /**
     * Read from the fragment arguments by getSendToAccessCode; receiveFromAccessCodes is derived
     * from it, so both must be refreshed together.
     */
    protected String sendToAccessCode;
    protected String userAccessCode;
    private List<String> receiveFromAccessCodes;

    private FragmentContext context;
    private TextView infoView;
    private View loadingView;
    private View footerView;
    private FragmentPictureController pictureController;
    protected ReplyFooterController footerController;
    MessagingDataAccess messagingDataAccess;

    /**
     * Both are written by onGlobalLayout and read by onTouch; the coordinate is 0 whenever no
     * keyboard is detected.
     */
    private boolean isKeyboardUp;
    private int keyboardTopBorderCoordinate;

    private UserMessagingAdapter adapter;

    protected abstract void sendMessage(UserMessage message);
    protected abstract boolean canSendImages();
    protected abstract String getEmptyListString();

    /**
     * Builds an outgoing message from the current user to sendToAccessCode, stamped with the
     * current time; callers pass a fresh random UUID for each send.
     */
    private UserMessage createUserMessage(String text, String imageUrl, UUID uuid) {
        return new UserNormalMessage(uuid, userAccessCode, sendToAccessCode, text, imageUrl, false, Calendar.getInstance());
    }

    /**
     * onViewCreated calls this twice, once to test for null and once to get the view it adds, so
     * an override should return the same view on both calls.
     */
    protected View getHeaderView(Context context) {
        return null;
    }

    /**
     * With no recipient the list is empty, and loadMessages then does nothing at all.
     */
    @Nonnull
    protected List<String> getReceiveFromAccessCodes() {
        if (sendToAccessCode != null) {
            return Collections.singletonList(sendToAccessCode);
        } else {
            return Collections.emptyList();
        }
    }

    @Nullable
    protected String getSendToAccessCode() {
        // Returns null when the arguments lack the key that PrivateConversationActivity uses for
        // the conversation partner.
        return getArguments().getString(PrivateConversationActivity.CONVERSATION_WITH_ACCESS_CODE);
    }

    protected void updateAccessCodes() {
        // Order matters: getReceiveFromAccessCodes reads sendToAccessCode, so the recipient must
        // be updated first.
        sendToAccessCode = getSendToAccessCode();
        receiveFromAccessCodes = getReceiveFromAccessCodes();
    }

    protected void loadMessages(boolean shouldRefresh) {
        // With no access codes nothing runs, so the loading spinner shown by onViewCreated stays
        // on screen.
        if (receiveFromAccessCodes.size() > 0) {
            List<MessagingFeedModel> messages = messagingDataAccess.getMessagesWith(receiveFromAccessCodes);
            adapter.setMessages(messages);
            markUnreadMessagesAsRead(messages);
            if(shouldRefresh) {
                getNewMessages();
            } else {
                // Empty lists still go through onNewMessagesReceived so the spinner is replaced by
                // the messages or the empty-list text.
                onNewMessagesReceived(Collections.emptyList(), Collections.emptyList());
            }
        }
    }

    protected void markUnreadMessagesAsRead(List<MessagingFeedModel> messages) {
        // Read state is set per access code through the data access, so every conversation in
        // receiveFromAccessCodes is marked, not only the messages passed in.
        for (String accessCode : receiveFromAccessCodes) {
            messagingDataAccess.markMessagesAsReadWith(accessCode);
        }
    }

    private void getNewMessages() {
        // Success is handed to onNewMessagesReceived; on failure, an empty list gets the full
        // error view, while a list that already has messages keeps them and shows a tappable retry
        // footer.
        MessagingDataAccess.RefreshMessagesCallback callback = new MessagingDataAccess.RefreshMessagesCallback() {
            @Override
            public void onSuccess(List<MessagingFeedModel> updatedMessages, List<MessagingFeedModel> insertedMessages) {
                onNewMessagesReceived(updatedMessages, insertedMessages);
            }

            @Override
            public void onFailure() {
                // The callback can arrive after the fragment is gone, and touching its views then
                // would fail.
                if(context.isDestroyed()){
                    return;
                }

                // Nothing has loaded yet, so the whole info area turns into the error message with
                // an icon.
                if (adapter.getCount() < 1) {
                    infoView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.messages_failed_icon, 0, 0);
                    showErrorView();
                } else {
                    showMessageView();
                    // The retry footer is inflated once and reused across repeated failures;
                    // onNewMessagesReceived removes it and sets the field back to null.
                    if (footerView == null) {
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        footerView = inflater.inflate(R.layout.message_info_view, null);
                        // Tapping hides the text, shows the spinner and retries; the footer stays
                        // until the next result arrives.
                        footerView.setOnClickListener(view -> {
                            View progress = view.findViewById(R.id.loading_view_progress);
                            footerView.findViewById(R.id.message_info_text_view).setVisibility(View.GONE);
                            progress.setVisibility(View.VISIBLE);
                            getNewMessages();
                        });

                        getListView().addFooterView(footerView);
                    }
                    // This local variable refers to the retry footer's text view, not the infoView
                    // field.
                    TextView infoView = footerView.findViewById(R.id.message_info_text_view);
                    infoView.setText(R.string.message_failed_to_load_new_messages);
                    infoView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.messages_failed_icon, 0, 0);
                    infoView.setVisibility(View.VISIBLE);

                    // Hides the spinner that a retry tap may have shown.
                    footerView.findViewById(R.id.loading_view_progress).setVisibility(View.GONE);
                }
            }
        };
        messagingDataAccess.refreshMessages(callback, receiveFromAccessCodes);
    }

    private void handleSendClick() {
        // An attached local file has to be uploaded first to get a URL; otherwise the message goes
        // out at once with the text and whatever image URL the footer holds, which may be null.
        File imageFile = footerController.getImageFile();
        String replyText = footerController.getReplyText();
        if (imageFile != null) {
            uploadImageAndSendMessage(imageFile, replyText);
        } else {
            UserMessage userReply = createUserMessage(replyText, footerController.getImageUrl(), UUID.randomUUID());
            sendMessage(userReply);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the fragment view's window token, so the view must still exist.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    private boolean isReadOnlyMode() {
        // The screen is read-only when the user has no coach.
        return !CoachingDataAccess.Companion.hasCoach(context);
    }

    private void showErrorDialog() {
        SimpleDialog.createSimpleDialog(context)
                .withTitle(R.string.groups_post_upload_error_header)
                .withText(R.string.groups_post_upload_error_content)
                .show();
    }

    private void showErrorView() {
        infoView.setText(R.string.message_failed_to_load_messages);
        infoView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    private void showInfoView() {
        loadingView.setVisibility(View.GONE);

        // A null string from the subclass leaves the area empty, with only the spinner hidden.
        String infoListString = getEmptyListString();
        if (infoListString == null) {
            return;
        }

        infoView.setText(infoListString);
        infoView.setVisibility(View.VISIBLE);
    }

    private void showLoadingView() {
        infoView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    private void showMessageView() {
        loadingView.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    private void uploadImageAndSendMessage(File imageFile, String replyText) {
        // The upload result is delivered on the main thread, and both handlers return early if the
        // fragment has been destroyed in the meantime.
        ContextExtensionsKt.di(context).groupPictureUploadService()
                .uploadPrivateMessagePictureAndGetUrl(imageFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        imageUrl -> {
                            if (context.isDestroyed()) {
                                return;
                            }

                            UserMessage userReply = createUserMessage(replyText, imageUrl, UUID.randomUUID());
                            sendMessage(userReply);
                        },
                        throwable -> {
                            if (context.isDestroyed()) {
                                return;
                            }

                            // Upload failure goes through the same path as a failed send: an error
                            // dialog and the footer's error state.
                            onSendFail();
                        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the picture controller first so hasPictureBeenTaken reflects this
        // result.
        pictureController.onActivityResult(requestCode, resultCode, data);
        if (!pictureController.hasPictureBeenTaken()) {
            return;
        }
        // A downsampled copy saved in temporary storage, not the original picture, becomes the
        // attachment that handleSendClick will upload.
        File image = ImageUtils.downsamplePictureAndSaveInTemp(pictureController.getFilePath(), 800, context);
        footerController.setImageFile(image);
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.message_reply) {
            handleSendClick();
        } else if (id == R.id.message_post_photo && canSendImages()) {
            pictureController.openActionPickerDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_private_conversation_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // The view has already left the window here, and the listener sits in the window's
        // observer, so it is removed from there.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reply footer's text and attachment state when the fragment is destroyed.
        footerController.reset();
    }

    // Detects the soft keyboard by comparing the visible window frame with the root view height.
    @Override
    public void onGlobalLayout() {
        if (getActivity() == null) {
            return;
        }

        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // Reset on every pass so that a keyboard that has closed no longer counts as up.
        keyboardTopBorderCoordinate = 0;
        isKeyboardUp = false;

        int screenHeight = getListView().getRootView().getHeight();
        // Example: root height 2000 and a visible frame ending at 1200 give a keyboard height of
        // 800 and a top border of 2000 - 800 = 1200.
        int keyboardHeight = screenHeight - rectangle.bottom;

        if (keyboardHeight > 0) {
            isKeyboardUp = true;
            keyboardTopBorderCoordinate = screenHeight - keyboardHeight;
        }
    }

    protected void onNewMessagesReceived(List<MessagingFeedModel> modifiedMessages, List<MessagingFeedModel> insertedMessages) {
        // Results can arrive after the fragment is gone, and touching its views then would fail.
        if(context.isDestroyed()){
            return;
        }

        // Any fresh result, even an empty one, clears the retry footer left by an earlier failure.
        if(footerView != null){
            getListView().removeFooterView(footerView);
            footerView = null;
        }

        // New messages are added before existing ones are updated.
        adapter.addMessages(insertedMessages);
        adapter.updateMessages(modifiedMessages);

        if (adapter.getCount() > 0) {
            showMessageView();
        } else {
            showInfoView();
        }
        // Ends the send progress animation if one is running, for example after onSendSuccess
        // triggers a refresh.
        footerController.maybeFinishProgressAnimation();
        // New arrivals are marked read because the user is looking at them.
        markUnreadMessagesAsRead(insertedMessages);

        // Ends the latency timing for opening the coach feed; this runs each time results come in.
        LatencyTimer.getInstance().endTracking(MixpanelEvent.COACH_FEED_OPENED.eventName);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the picture controller receives them too.
        pictureController.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void onSendFail() {
        showErrorDialog();
        footerController.showErrorProgressBar();
    }

    protected void onSendSuccess() {
        // Clears the reply, then fetches from the server so the sent message appears in the list.
        footerController.reset();
        getNewMessages();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so a change in coach status takes effect when the user comes
        // back to the screen.
        if (isReadOnlyMode()) {
            footerController.setupUiForReadOnlyMode();
        } else {
            footerController.setupUiForRegularMode();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches below the keyboard's top edge close the keyboard; returning false lets the list
        // still handle the touch, so scrolling keeps working.
        if (isKeyboardUp && keyboardTopBorderCoordinate < event.getY()) {
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // Created first because every object built below takes this context.
        context = new FragmentContext(this);

        AccessCodeSettings accessCodeSettings = new AccessCodeSettings(context);
        userAccessCode = accessCodeSettings.getAccessCode();

        sendToAccessCode = getSendToAccessCode();
        receiveFromAccessCodes = getReceiveFromAccessCodes();

        messagingDataAccess = new MessagingDataAccess(context);

        // This layout is added as a list footer; loadingView and infoView point into it, so the
        // show*View methods toggle its children.
        View infoLayout = ViewGroup.inflate(context, R.layout.message_info_view, null);
        loadingView = infoLayout.findViewById(R.id.loading_view_progress);
        infoView = (TextView) infoLayout.findViewById(R.id.message_info_text_view);

        getListView().addFooterView(infoLayout);

        showLoadingView();
        ViewUtils.addTransition((ViewGroup) rootView, LAYOUT_CHANGES_ANIMATION_DURATION_IN_MILLIS);

        adapter = new UserMessagingAdapter(context);

        pictureController = new FragmentPictureController(this, savedInstanceState);
        // Needs canSendImages and isReadOnlyMode, so it is built after the context exists.
        footerController = new ReplyFooterController(context, rootView, this, canSendImages(), isReadOnlyMode());

        if (getHeaderView(context) != null) {
            getListView().addHeaderView(getHeaderView(context));
        }

        getListView().setAdapter(adapter);
        getListView().setOnTouchListener(this);
        // Starts keyboard tracking through onGlobalLayout on the root view's observer.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
