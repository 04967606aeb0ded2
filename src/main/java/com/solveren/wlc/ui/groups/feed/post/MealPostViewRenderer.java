/*
 * Fills a meal post with its food list, the user's message and an optional photo. renderPost acts
 * only on MealGroupPostData: it inflates the meal layout into the container, and then three render
 * steps each fill their own views. The collapsed flag switches the food list between two forms.
 * Expanded, it is a bulleted multi-line list headed by the meal's time slot; collapsed, it is a
 * single comma-separated run cut off with an ellipsis. The same flag decides whether tapping the
 * photo opens it fullscreen. In both forms green foods come first and are drawn in the apple
 * color.
 */
package com.solveren.wlc.ui.groups.feed.post;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbebex.calorific.TimeSlotUtils;
import com.solveren.wlc.groups.decorator.GroupPostDecorator;
import com.solveren.wlc.groups.model.post.MealGroupPostData;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.groups.feed.FullscreenImageViewActivity;
import com.lorbebex.calorific.foodlogging.DisplayableFoodEntry;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A renderer for meal posts. Handles the display of meal information (the ingredients/meals, meal time)
 * and the image of the meal if one exists.
 */
public class MealPostViewRenderer implements Renderer{

    private final FragmentContext context;
    /**
     * Orders green entries before all others and treats any two entries of the same kind as equal.
     * Since Collections.sort is stable, entries keep their original order within each group.
     */
    private static final Comparator<DisplayableFoodEntry> GREEN_FIRST_COMPARATOR = new Comparator<DisplayableFoodEntry>() {
        @Override
        public int compare(DisplayableFoodEntry e1, DisplayableFoodEntry e2) {
            boolean e1green = e1.isGreen();
            boolean e2green = e2.isGreen();

            return e1green == e2green ? 0 : e1green ? -1 : 1;
        }
    };

    public MealPostViewRenderer(FragmentContext context) {
        this.context = context;
    }

    @Override
    public void renderPost(ViewGroup container, GroupPostDecorator post, boolean isCollapsedView) {
        if(post.getPostData() instanceof MealGroupPostData) {
            ViewGroup.inflate(context, R.layout.groups_post_meal_layout, container);
            renderMealDescription(container, (MealGroupPostData) post.getPostData(), isCollapsedView);
            renderUserMessage(container, post);
            renderImage(container, post, isCollapsedView);
        }
    }

    /**
     * Displays the meal information in the meal post view.
     * Sets the meal time and the meal ingredients.
     */
    private void renderMealDescription(ViewGroup container, MealGroupPostData mealData, boolean isCollapsedView) {
        TextView descriptionView = (TextView) container.findViewById(R.id.groups_post_meal_description);
        SpannableStringBuilder spannableDescriptionBuilder = new SpannableStringBuilder();
        int green = context.getResources().getColor(R.color.apple);
        String lineDelimiter = "\n";

        // Collapsed, the text has no time slot line and is cut off with an ellipsis after the
        // number of lines given by the integer resource.
        if (isCollapsedView) {
            // for collapsed view, limit the number of lines
            // and show green foods first, and then other items (comma separated)
            lineDelimiter = ", ";
            descriptionView.setMaxLines(context.getResources().getInteger(R.integer.groups_small_post_lines));
            descriptionView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            //for expanded view, show meal time and then all items (on multiple lines), sorted where green items appear first
            String timeSlotDisplay = TimeSlotUtils.getSlotLongName(mealData.getTimeSlot(), context);
            // Expanded, the slot's long name and a newline go first, so every item span starts
            // after them.
            spannableDescriptionBuilder.append(timeSlotDisplay);
            spannableDescriptionBuilder.append(lineDelimiter);
        }

        List<DisplayableFoodEntry> entryList = mealData.getFoodEntryList();
        // Sorts the list object returned by getFoodEntryList in place, before any text is built.
        Collections.sort(entryList, GREEN_FIRST_COMPARATOR); //separates green foods from the regular foods

        // Each title's start and end offsets are taken around its own append, so the spans cover
        // only that title. Example, collapsed, with bread, spinach (green) and apple (green): the
        // text becomes "spinach, apple, bread", with the first two titles colored.
        for (int i = 0; i < entryList.size(); i++) {
            DisplayableFoodEntry item = entryList.get(i);
            int spanStart = spannableDescriptionBuilder.length();
            spannableDescriptionBuilder.append(item.getTitle());
            int spanEnd = spannableDescriptionBuilder.length();

            // Bullets have a 15 pixel gap and take the green color for green items. They are
            // attached only in the expanded view, where each item sits on its own line.
            BulletSpan bulletSpan = new BulletSpan(15);
            if (item.isGreen()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(green);
                spannableDescriptionBuilder.setSpan(colorSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                bulletSpan = new BulletSpan(15, green);
            }

            if (!isCollapsedView) {
                spannableDescriptionBuilder.setSpan(bulletSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The delimiter goes only between items, so no trailing comma or newline follows the
            // last one.
            if (i != entryList.size() - 1) {
                spannableDescriptionBuilder.append(lineDelimiter);
            }
        }
        // Set as a spannable buffer so the color and bullet spans are kept.
        descriptionView.setText(spannableDescriptionBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Displays a user message if one is set.
     */
    private void renderUserMessage(ViewGroup container, GroupPostDecorator post) {
        // No comparison with any other text is made; any non-empty message is shown.
        boolean userMessageIsVisible = !StringUtils.isEmpty(post.getMessage());
        if (userMessageIsVisible) {
            container.findViewById(R.id.groups_post_user_message).setVisibility(View.VISIBLE);
            ((TextView) container.findViewById(R.id.groups_post_user_message_text))
                    .setText(post.getMessage());
        }
    }

    /**
     * Displays the photo that user posted with the meal information if it exists.
     */
    private void renderImage(ViewGroup container, GroupPostDecorator post, boolean isCollapsedView) {
        // Nothing changes when the URL is null or empty. Otherwise the image view is shown and
        // loaded. Only the expanded view opens the image fullscreen on tap, passing the URL read
        // at render time under the "URL" extra.
        if (!StringUtils.isEmpty(post.getImageURL())) {
            ImageView view = (ImageView) container.findViewById(R.id.groups_post_image);
            view.setVisibility(View.VISIBLE);
            PicassoImageLoader.getPicasso(context)
                    .load(post.getImageURL())
                    .into(view);
            if(!isCollapsedView) {
                final String imageURL = post.getImageURL();
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent startIntent = new Intent(context, FullscreenImageViewActivity.class);
                        startIntent.putExtra("URL", imageURL);
                        context.startActivity(startIntent);
                    }
                });
            }
        }
    }
}
