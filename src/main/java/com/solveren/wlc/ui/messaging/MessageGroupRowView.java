package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.model.profile.NoomProfile;
import com.lorbebex.common.android.utils.AccessCodeSettings;
import com.solveren.wlc.ui.R;

import java.util.Calendar;
import java.util.List;

/**
 *  This class contains a series of messages from the same UserMessage
 */
public class MessageGroupRowView extends RelativeLayout
{
    private Context context;
    private TextView separator;
    private LinearLayout messageList;
    private RelativeLayout separatorBox;

    public MessageGroupRowView(Context context)
    {
        super(context);
        init(context);
    }

    public MessageGroupRowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        this.context = context;
        inflate(context, R.layout.message_group_row_layout, this);
        this.separator = (TextView) findViewById(R.id.message_group_row_separator);
        separatorBox = (RelativeLayout) findViewById(R.id.message_group_row_separator_box);
        messageList = (LinearLayout) findViewById(R.id.message_group_row_message_list);
    }

    /**
     * Sets the messages displayed and add a separator box at the top (if given). The messages
     * are inserted in the given order. The caller should make sure the underlying list is sorted.
     * @param messages The messages to display
     * @param showSeparatorBox Flag for deciding to display a major separator.
     */
    public void setData(List<? extends MessagingFeedModel> messages, boolean showSeparatorBox, boolean showSeparatorTime)
    {
        // The list must not be empty. The first message's profile stands for the sender of the
        // whole group.
        NoomProfile profile = messages.get(0).getFromProfile();
        // A null profile never counts as the current user.
        boolean isSender = profile != null
                && profile.getAccessCode().equals((new AccessCodeSettings(context)).getAccessCode());

        //check for profile picture
        String pictureUrl = null;
        String senderName = null;
        if (profile != null)
        {
            pictureUrl = profile.getProfilePictureUrl();
            senderName = profile.getName();
        }

        // add message rows
        messageList.removeAllViews();
        // The list was emptied just above, so a reused row does not keep old messages.
        for (MessagingFeedModel message : messages)
        {
            // Identity comparison marks only the first list element as first, even if equal
            // messages appear later.
            boolean isFirstMessage = (message == messages.get(0));
            MessageRowView messageRowView = new MessageRowView(context);
            messageRowView.render(message, pictureUrl, senderName, isSender, isFirstMessage);
            messageList.addView(messageRowView);
        }

        // add separator box (if needed)
        separatorBox.setVisibility(View.GONE);
        if (showSeparatorBox || showSeparatorTime)
        {
            // The separator takes its date from the last message's server timestamp.
            Calendar serverTimestamp = messages.get(messages.size() - 1).getServerTimestamp();
            if (showSeparatorBox)
            {
                String separatorText = DateFormatUtils.formatDate(context, serverTimestamp, true).toUpperCase();
                separator.setText(separatorText);
                separatorBox.setVisibility(View.VISIBLE);
            }
        }
    }
}
