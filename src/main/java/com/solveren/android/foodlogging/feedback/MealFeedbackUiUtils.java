package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.common.utils.StringUtils;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

/**
 * Builds the shared big and small feedback frames that the feedback modules fill.
 */
public class MealFeedbackUiUtils {
	
	/**
	 * Instantiate a big meal feedback with a background image and the given content.
	 * @param dialogHeadlineResId string resource for the title of the info dialog (0 if no dialog is necessary)
	 * @param dialogTextResId string resources for the text of the info dialog (0 if no dialog is necessary)
	 */
	public static View getBigFeedbackView(final Context context, LayoutInflater inflater,
			int backgroundResId, int dialogHeadlineResId, int dialogTextResId, int contentLayout) {
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.feedback_big, null);
		setBackground(view, backgroundResId);
		// The content layout is inflated as a child of the big frame, after the background image
		// is set.
		inflater.inflate(contentLayout, view);
		addInfoDialog(context, view, dialogHeadlineResId, dialogTextResId);
		
		return view;
	}	
	
	/**
	 * Instantiate a small meal feedback with the given text and an info button.
	 * @param info info text to show in the feedback (null or empty if none is necessary)
	 * @param dialogHeadlineResId string resource for the title of the info dialog (0 if no dialog is necessary)
	 * @param dialogTextResId string resources for the text of the info dialog (0 if no dialog is necessary)
	 */
	public static View getSmallFeedbackView(final Context context, LayoutInflater inflater,
			int iconResId, String headline, String text, String info,
			int dialogHeadlineResId, int dialogTextResId) {
		View view = inflater.inflate(R.layout.feedback_small, null);
		
		ImageView icon = (ImageView) view.findViewById(R.id.feedback_small_icon);
		// A zero or negative icon id hides the icon instead of leaving an empty slot.
		if(iconResId > 0) {
			icon.setImageResource(iconResId);
		}
		else {
			icon.setVisibility(View.GONE);
		}
		
		TextView headlineView = (TextView) view.findViewById(R.id.feedback_small_headline);
		// Headline and text are rendered as HTML. A null value hides its view rather than showing
		// it empty.
		if(headline != null) {
			Spanned textFormatted = Html.fromHtml(headline);
			headlineView.setText(textFormatted);
		}
		else {
			headlineView.setVisibility(View.GONE);
		}
		
		TextView smallText = (TextView) view.findViewById(R.id.feedback_small_text);
		if(text != null) {
			Spanned textFormatted = Html.fromHtml(text);
			smallText.setText(textFormatted);
		}
		else {
			smallText.setVisibility(View.GONE);
		}
		
		// Info is shown only when non-empty. It is set as plain text, not parsed as HTML.
		if(!StringUtils.isEmpty(info)) {
			TextView infoTextView = (TextView) view.findViewById(R.id.feedback_small_info_text);
			infoTextView.setText(info);
			infoTextView.setVisibility(View.VISIBLE);
		}
		
		// The small text is always hidden
	   	smallText.setVisibility(View.GONE);
		
		addInfoDialog(context, view, dialogHeadlineResId, dialogTextResId);
		
		return view;
	}
	
	/**
	 * Set the colour of the headline view for small feedback
	 */
	public static void setSmallFeedbackViewHeadlineColourResId(View smallFeedbackView, int colourResId) {
		CustomFontView headlineView = (CustomFontView) smallFeedbackView.findViewById(R.id.feedback_small_headline);
		headlineView.setTextColorId(colourResId);
	}
	
	private static void setBackground(View view, int backgroundResId) {
		ImageView background = (ImageView) view.findViewById(R.id.meal_feedback_background);
		background.setImageResource(backgroundResId);
	}
	
	
	/**
	 * Only the headline id decides whether a dialog is added; the text id is not checked. With a
	 * positive headline id, the question mark shows and a click anywhere on the feedback view
	 * opens the dialog. A caller that later sets its own click listener on that view replaces this
	 * one.
	 */
	private static void addInfoDialog(final Context context, View view, final int dialogHeadlineResId, final int dialogTextResId) {
		View questionMark = view.findViewById(R.id.feedback_info);
		if(dialogHeadlineResId > 0) {
			questionMark.setVisibility(View.VISIBLE);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SimpleDialog.createSimpleDialog(context)
						.withTitle(dialogHeadlineResId)
						.withText(dialogTextResId)
						.show();
				}
			});
		}
		else {
			questionMark.setVisibility(View.GONE);
		}
	}	
}
