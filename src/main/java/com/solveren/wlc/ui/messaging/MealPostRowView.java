/*
 * Renders one post in the post feed as a row: a bold title made from the meal's relative date and
 * lowercase time slot, followed by only the newest group of messages. The post itself and its
 * comments are grouped by MessagingFeedEntry.groupMessages. The newest group is drawn with a
 * MessageGroupRowView, and a footer counts the messages left out.
 */
package com.solveren.wlc.ui.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.android.foodlogging.utils.TimeSlotUtils;
import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.wlc.messaging.decorators.UserMealMessageDecorator;
import com.solveren.wlc.messaging.decorators.UserMessageDecorator;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.solveren.wlc.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This class displays a row inside the post feed
 */
public class MealPostRowView extends RelativeLayout
{
    private Context context;
    private CustomFontView title;
    private LinearLayout commentGroupsContainer;
    private TextView commentsText;

    public MealPostRowView(Context context)
    {
        super(context);
        init(context);
    }

    public MealPostRowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the row layout into this view and finds the title, the container for comment groups
     * and the footer text.
     */
    private void init(Context context)
    {
        inflate(context, R.layout.meal_post_layout, this);
        this.context = context;
        title = (CustomFontView) findViewById(R.id.meal_post_title);
        commentGroupsContainer = (LinearLayout) findViewById(R.id.meal_post_contents);
        commentsText = (TextView) findViewById(R.id.meal_post_comments_text);
    }

    /**
     * Set the post data and populate the view
     *
     * @param mealMessage The post
     */
    public void setData(UserMealMessageDecorator mealMessage)
    {
        String dateText = DateFormatUtils.formatRelativeDayDate(getContext(), mealMessage.getFoodDay().getDate(), true);
        String slotLongName = TimeSlotUtils.getSlotLongNameLowerCase(mealMessage.getTimeSlot(), context);

        // set header
        String titleText = String.format(getResources().getString(R.string.meal_post_title), dateText, slotLongName);
        // The title is styled here each time data is set, in dark grey bold.
        title.setText(titleText);
        title.setTextColorId(R.color.grey_dark);
        title.setTypeFace(CustomFont.BOLD);

        // get all the comment groups
        commentGroupsContainer.removeAllViews();
        MessageGroupRowView commentGroupRowView = new MessageGroupRowView(getContext());
        // The post is placed first and its comments after it, so grouping sees the whole thread in
        // order; the list capacity is sized for comments plus one.
        List<MessagingFeedModel> messages = new ArrayList<>(mealMessage.getComments().size() + 1);
        messages.add(UserMessageDecorator.toBaseDecorator(context, mealMessage));
        messages.addAll(mealMessage.getComments());
        List<MessagingFeedEntry> commentGroups = MessagingFeedEntry.groupMessages(messages);
        // With no groups, the latest group is null, no messages are drawn and the footer stays
        // hidden.
        MessagingFeedEntry latestCommentGroup = commentGroups.isEmpty() ? null : commentGroups.get(commentGroups.size() - 1);

        int otherCommentCount = 0;

        // display latest group
        if (latestCommentGroup != null)
        {
            boolean showSeparatorBox = false;
            commentGroupRowView.setData(latestCommentGroup.getMessages(), showSeparatorBox, false);
            // The number of earlier messages is everything outside the newest group: for example,
            // a post with 4 comments gives 5 messages, and a newest group of 2 leaves 3 for the
            // footer.
            otherCommentCount = messages.size() - latestCommentGroup.getMessages().size();
        }


        // display footer text for earlier comments (if needed)
        if (otherCommentCount > 0)
        {
            commentsText.setVisibility(View.VISIBLE);
            // The count is passed as the format argument of the earlier-comments string.
            commentsText.setText(getResources().getString(R.string.post_earlier_comments, otherCommentCount));
        }
        else
        {
            commentsText.setVisibility(View.GONE);
        }

        // add message group to view
        commentGroupsContainer.addView(commentGroupRowView);
    }
}
