package com.lorbebex.noom.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.uiutils.CustomAttributesHelper;
import com.lorbebex.resources.R;

/**
 * Container that visually groups other elements. It draws a card-like box around child views
 * and provides a title/subtitle header.
 *
 * The box header has a title line and a subtitle line. The title should be short, i.e. 3-5 words.
 * The title should make sense even when viewed in isolation. The subtitle provides more information and
 * generally is a lot more verbose than the title.
 *
 */
public class BoxLayout extends LinearLayout {

	/**
	 * Each value matches the text of the "arrangement" XML attribute.
	 */
	public enum Arrangement {
		HORIZONTAL("horizontal"),
		VERTICAL("vertical"),
		LIST("list");

		private final String xmlAttributeValue;

		private Arrangement(String xmlAttributeValue) {
			this.xmlAttributeValue = xmlAttributeValue;
		}

		/**
		 * Unknown or absent values fall back to HORIZONTAL.
		 */
		public static Arrangement fromXmlAttribute(String attributeValue) {
			for (Arrangement arrangement : Arrangement.values()) {
				if (arrangement.xmlAttributeValue.equals(attributeValue)) {
					return arrangement;
				}
			}
			return HORIZONTAL;
		}

	}

	private final Arrangement arrangement;

	private TextView titleTextView;
	private TextView subtitleTextView;
	private LinearLayout containerLayout;

	private ImageView proBadgeView;

	private View headerSeparatorView;

	private BoxLayoutDrawerController drawerController;

	private ImageView clickTargetView;

	/**
	 * The box's own background, its card frame; kept so the borders can be shown again after
	 * being hidden.
	 */
	private Drawable borderBackground;

	/**
	 * Creates a box with the given arrangement and padded content.
	 */
	public BoxLayout(Context context, Arrangement arrangement) {
		// arrangement has to be set before initInternalViews, which reads it.
		super(context);

		this.arrangement = arrangement;

		initInternalViews(true /*shouldPadding*/);
	}

	public BoxLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		final CustomAttributesHelper attrHelper = new CustomAttributesHelper(getContext(), attrs);

		// Important: must do this first since the rest of the initialization depends on
		// the arrangement and padding values.
		arrangement = Arrangement.fromXmlAttribute(attrHelper.getString("arrangement"));
		// Padding stays on unless the attribute is exactly "false", so leaving it out keeps
		// padding.
		initInternalViews(!"false".equals(attrHelper.getString("padding")));

		setTitle(attrHelper.getString("title"));
		setSubtitle(attrHelper.getString("subtitle"));
		setProBadgeVisibility(attrHelper.getBoolean("show_pro_badge", false));
	}

	private void initInternalViews(boolean shouldPadding) {
		this.setOrientation(LinearLayout.VERTICAL);

		LayoutInflater inflator = (LayoutInflater) this.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflating into this box sends the layout's own views through addView below. They need
		// the "isNotAContentChild" tag, since containerLayout is not yet set here.
		View panelFrame = inflator.inflate(R.layout.box_layout, this);

		containerLayout = panelFrame.findViewById(R.id.container);
		if (!shouldPadding) {
			containerLayout.setPadding(0, 0, 0, 0);
		}

		if(containerLayout != null) {
			// VERTICAL and LIST both stack children vertically.
			if(arrangement != Arrangement.HORIZONTAL) {
				containerLayout.setOrientation(LinearLayout.VERTICAL);
			} else {
				containerLayout.setOrientation(LinearLayout.HORIZONTAL);
			}
		}

		titleTextView = panelFrame.findViewById(R.id.titleTextView);
		subtitleTextView = panelFrame.findViewById(R.id.subtitleTextView);

		proBadgeView = panelFrame.findViewById(R.id.titleProBadgeImageView);
		headerSeparatorView = panelFrame.findViewById(R.id.titleSeparatorView);
	}

	/**
	 * Shows the text in the given header view, or hides the view when the text is empty.
	 */
	private void updateHeaderViewText(TextView textView, String text) {
		if(text != null && text.length() > 0) {
			textView.setText(text);
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.GONE);
		}
	}

	/**
	 * Children added after inflation land in containerLayout. The overlay view is not added here,
	 * because the drawer controller places it in the drawer. A null tag becomes "null" and counts
	 * as content.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {

		// Non-content children go into the box itself, the overlay view becomes the drawer,
		// and everything else goes into the content container.
		if (String.valueOf(child.getTag()).equals("isNotAContentChild")) {
			super.addView(child, index, params);
		} else if (child.getId() == R.id.overlayView) {
			drawerController = new BoxLayoutDrawerController(this, child, containerLayout);
		} else {
			containerLayout.addView(child, index, params);
		}
	}

	/**
	 * The click target is looked up on each call.
	 */
	public void showClickArea() {
		clickTargetView = findViewById(R.id.clickTargetView);
		clickTargetView.setVisibility(View.VISIBLE);
	}

	public void setTitle(String text) {
		updateHeaderViewText(titleTextView, text);
	}

	public void setTitle(int textResourceId) {
		setTitle(getContext().getString(textResourceId));
	}

	/**
	 * The separator shows only when both title and subtitle are visible. setTitle does not update
	 * it, so set the title before the subtitle.
	 */
	public void setSubtitle(String text) {
		updateHeaderViewText(subtitleTextView, text);
		if(subtitleTextView.getVisibility() == View.VISIBLE && titleTextView.getVisibility() == View.VISIBLE) {
			headerSeparatorView.setVisibility(View.VISIBLE);
		} else {
			headerSeparatorView.setVisibility(View.GONE);
		}
	}

	/**
	 * Hides the header (title, subtitle and their separator) or shows again whichever of them
	 * have text.
	 */
	public void setTitleVisibility(boolean visible) {
		if (visible) {
			setTitle(titleTextView.getText().toString());
			setSubtitle(subtitleTextView.getText().toString());
		} else {
			titleTextView.setVisibility(View.GONE);
			subtitleTextView.setVisibility(View.GONE);
			headerSeparatorView.setVisibility(View.GONE);
		}
	}

	/**
	 * Turns the box's frame (its background) off or back on.
	 */
	public void setBordersVisible(boolean visible) {
		if (!visible && getBackground() != null) {
			borderBackground = getBackground();
			setBackground(null);
		} else if (visible && borderBackground != null) {
			setBackground(borderBackground);
		}
	}

	public void setProBadgeVisibility(boolean visible) {
		if(visible) {
			proBadgeView.setVisibility(View.VISIBLE);
		} else {
			proBadgeView.setVisibility(View.GONE);
		}
	}

	/**
	 * The drawer height is set before the box measures, so it uses the container's measured height
	 * from the previous pass.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (drawerController != null) {
			drawerController.setDrawerHeight();
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Only valid after an overlayView child was added, since drawerController is null until then.
	 */
	public void setDrawerPosition(BoxLayoutDrawerController.DrawerPosition drawerPosition) {
		drawerController.setDrawerPosition(drawerPosition);
	}

	public void openDrawer() {
		drawerController.slideLeft();
	}
}
