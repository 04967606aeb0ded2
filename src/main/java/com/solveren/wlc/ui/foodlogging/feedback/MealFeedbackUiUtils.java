/*
 * Builds the two card layouts used by feedback modules. The big card inflates a shared frame, sets
 * its background image and inflates a module-specific content layout into it. The small card fills
 * an icon, an HTML headline, HTML body text and an optional info line, hiding each part that is
 * not supplied. Both finish by wiring the optional explanation dialog.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class MealFeedbackUiUtils {
    public static View getBigFeedbackView(final Context context, LayoutInflater inflater,
                                          int backgroundResId, final int dialogHeadlineResId, final int dialogTextResId, int contentLayout) {
        // Inflated without a parent so the caller can attach it anywhere; the content layout below
        // is inflated into it, which adds it as a child of this frame.
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.feedback_big, null);
        setBackground(view, backgroundResId);
        inflater.inflate(contentLayout, view);
        addInfoDialog(context, view, dialogHeadlineResId, dialogTextResId);
        return view;
    }

    public static View getSmallFeedbackView(Context context, LayoutInflater inflater, int iconResId,
                                            String headline, String text, String info, final int dialogHeadlineResId, final int dialogTextResId) {
        final View view = inflater.inflate(R.layout.feedback_small, null);
        ImageView iconImageView = (ImageView) view.findViewById(R.id.feedback_small_icon);
        // An icon resource id of zero or less hides the icon instead of setting it.
        if (iconResId > 0) {
            iconImageView.setImageResource(iconResId);
        } else {
            iconImageView.setVisibility(View.GONE);
        }

        TextView headlineTextView = (TextView) view.findViewById(R.id.feedback_small_headline);
        if (headline != null) {
            // Headline and text are parsed as HTML, so markup in these strings is rendered; null
            // hides the view.
            Spanned textFormatted = Html.fromHtml(headline);
            headlineTextView.setText(textFormatted);
        } else {
            headlineTextView.setVisibility(View.GONE);
        }

        TextView textTextView = (TextView) view.findViewById(R.id.feedback_small_text);
        if (text != null) {
            Spanned textFormatted = Html.fromHtml(text);
            textTextView.setText(textFormatted);
        } else {
            textTextView.setVisibility(View.GONE);
        }

        // The info line is changed only when non-empty; otherwise it keeps the visibility given by
        // the layout.
        if (!StringUtils.isEmpty(info)) {
            TextView infoTextTextView = (TextView) view.findViewById(R.id.feedback_small_info_text);
            infoTextTextView.setText(info);
            infoTextTextView.setVisibility(View.VISIBLE);
        }

        addInfoDialog(context, view, dialogHeadlineResId, dialogTextResId);
        return view;
    }

    public static void setSmallFeedbackViewHeadlineColourResId(View smallFeedbackView, int colourResId) {
        // Assumes the small layout's headline is a CustomFontView, so call this only on views
        // built by getSmallFeedbackView.
        CustomFontView headlineTextView = (CustomFontView) smallFeedbackView.findViewById(R.id.feedback_small_headline);
        headlineTextView.setTextColorId(colourResId);
    }

    private static void setBackground(View view, int backgroundResId) {
        ImageView imageView = (ImageView) view.findViewById(R.id.meal_feedback_background);
        imageView.setImageResource(backgroundResId);
    }

    private static void addInfoDialog(final Context context, View view, final int dialogHeadlineResId, final int dialogTextResId) {
        View infoView = view.findViewById(R.id.feedback_info);
        // A positive headline id shows the info indicator and makes the whole card open a dialog
        // with that headline and text; the text id itself is not checked. Passing 0 hides the
        // indicator and adds no click listener here.
        if (dialogHeadlineResId > 0) {
            infoView.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleDialog.createSimpleDialog(context)
                            .withTitle(dialogHeadlineResId)
                            .withText(dialogTextResId)
                            .show();
                }
            });
        } else {
            infoView.setVisibility(View.GONE);
        }
    }
}
