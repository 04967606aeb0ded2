/*
 * Shows a single meal post followed by its comments, with a header giving the meal's time slot and
 * date, and lets the user reply with a comment. The message UUID comes from the fragment
 * arguments. The post is loaded from messagingDataAccess and turned into a list with the post
 * first and its comments after. That list is passed to the base class's onNewMessagesReceived.
 * Resuming and incoming messages both rebuild the list, and replies are sent as comments on the
 * post.
 */
package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.shared.messaging.model.UserMessageComment;
import com.solveren.wlc.messaging.data.MessagingDataAccessCallback;
import com.solveren.wlc.messaging.decorators.UserMealMessageDecorator;
import com.solveren.wlc.messaging.decorators.UserMessageDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * This fragment displays a single message followed by its comments. The header shows the
 * meal's time slot and date.
 */
public class MessageExpandedPostViewFragment extends UserMessagingFragment implements ReplyFooterController.OnFooterClickListener
{
    private FragmentContext context;
    private MealPostExpandedHeaderView header;
    private UserMessageDecorator originalMessage;

    @Override
    protected View getHeaderView(Context context)
    {
        // Returns null until onViewCreated builds the header, since the field is only assigned
        // there.
        return header;
    }

    @Override
    protected boolean canSendImages()
    {
        return false;
    }

    @Override
    protected String getEmptyListString()
    {
        return "";
    }
    
    @Override
    public void onClick(int buttonId)
    {
        if (buttonId == R.id.message_reply)
        {
            // The reply gets a fresh random UUID, is linked to the post's UUID, and carries the
            // current user's access code, the footer text and the current time.
            UserMessageComment replyComment = new UserMessageComment(
                    UUID.randomUUID(),
                    originalMessage.getUuid(),
                    userAccessCode,
                    footerController.getReplyText(),
                    false,
                    Calendar.getInstance());
            sendMessageComment(replyComment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.message_expanded_post_layout, container, false);
    }

    /**
     * The incoming lists are ignored; the whole list is rebuilt from the stored post.
     */
    @Override
    protected void onNewMessagesReceived(List<MessagingFeedModel> oldMessages, List<MessagingFeedModel> newMessages)
    {
        // suppress the default behaviour
        updateAdapter();
    }

    /**
     * Left empty, so the base class's direct send path does nothing on this screen and replies go
     * only through sendMessageComment.
     */
    @Override
    protected void sendMessage(UserMessage message)
    {
        // suppress sending .. posts do not allow direct sending.
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // suppress the default behaviour
        loadMessages(true);
        // Rebuilds the list right after asking for messages to be loaded, so the screen shows
        // whatever the data store holds at that moment.
        updateAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        context = new FragmentContext(this);
        context.setTitle(R.string.meal_message_expanded_post_title);

        // The header is built before super.onViewCreated so that it already exists during that
        // call.
        header = new MealPostExpandedHeaderView(context);
        super.onViewCreated(view, savedInstanceState);
        footerController.setOnFooterClickListener(this);

        UUID messageUuid = UUID.fromString(getArguments().getString(MessageExpandedPostViewActivity.MESSAGE_UUID));
        originalMessage = messagingDataAccess.getMessageWithUuid(messageUuid);
        // The cast needs the UUID to name a meal message; UUID.fromString throws
        // IllegalArgumentException if the argument is not a valid UUID.
        header.setData((UserMealMessageDecorator) originalMessage);
    }

    /**
     * Send a comment on a message
     * @param comment The comment to send
     */
    protected void sendMessageComment(UserMessageComment comment)
    {
        // The result of the send is passed to the base class's onSendFail or onSendSuccess.
        MessagingDataAccessCallback<Void> callback = new MessagingDataAccessCallback<Void>()
        {
            @Override
            public void handleFailure()
            {
                onSendFail();
            }

            @Override
            public void handleSuccess(Void arg)
            {
                onSendSuccess();
            }
        };

        messagingDataAccess.sendMessageComment(comment, callback);
    }

    /**
     * Reload the original message and show it together with its comments
     */
    protected void updateAdapter()
    {
        // The post is fetched again by UUID so that comments added since the last load are
        // included.
        originalMessage = messagingDataAccess.getMessageWithUuid(originalMessage.getUuid());
        List<MessagingFeedModel> adapterData = new ArrayList<>(originalMessage.getComments().size() + 1);
        adapterData.add(UserMessageDecorator.toBaseDecorator(context, originalMessage));
        adapterData.addAll(originalMessage.getComments());
        // The base class gets an empty old list, so the rebuilt list replaces the whole feed and
        // is not merged with earlier data.
        super.onNewMessagesReceived(new ArrayList<>(), adapterData);
    }
}
