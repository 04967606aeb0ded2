/*
 * A header bar that inflates its own layout, looks up two navigation buttons and two title texts,
 * and exposes setters that pass straight through to those children. Clicks on either button go to
 * a single registered listener as onGoToPrevious or onGoToNext. The title setter also shrinks the
 * text for longer titles. Clicks that arrive before a listener is registered are dropped, so the
 * listener can be set at any time after construction.
 */
package com.lorbebex.CardioTrainer.uiutils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorbebex.common.android.ui.decoration.TopNavigationBar;
import com.lorbebex.common.android.uiutils.DensityUtils;
import com.lorbebex.resources.R;

/**
 * View meant to be used with activity_header_view.xml. Facade encapsulating the interface for the top title.
 */
public class ActivityHeaderView extends RelativeLayout implements View.OnClickListener {
	
	private Button previousButton;
	private Button nextButton;
	private TextView titleTextView;
	private TextView aboveTitleTextView;
	/**
	 * Stays null until setOnNavigationButtonClickListener is called, and while it is null onClick
	 * returns at once.
	 */
	private TopNavigationBar.OnNavigationButtonClickListener onNavigationButtonClickListener;

	public ActivityHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Must run before initializeUiElements, because the findViewById lookups there search the
		// children this inflation adds.
		inflate(getContext(), R.layout.activity_header_view, this);
		DensityUtils.setPaddingInDips(this, 2, 5, 2, 3);
		setGravity(Gravity.CENTER_HORIZONTAL);
		initializeUiElements();
	}
	
	private void initializeUiElements() {
		previousButton = findViewById(R.id.previous_button);
		previousButton.setOnClickListener(this);
		nextButton = findViewById(R.id.next_button);
		nextButton.setOnClickListener(this);
		titleTextView = findViewById(R.id.top_title);
		
		// Only looked up here and not shown or hidden; setAboveTitle is what makes it visible.
		aboveTitleTextView = findViewById(R.id.above_title);
	}

	public void setOnNavigationButtonClickListener(TopNavigationBar.OnNavigationButtonClickListener onNavigationButtonClickListener) {
		this.onNavigationButtonClickListener = onNavigationButtonClickListener;
	}
	
	public void setTitle(int titleResourceId) {
		titleTextView.setText(titleResourceId);
		
		// The length is checked on the resolved string. A 10-character title drops to 22 dips,
		// while a 9-character one keeps its size. The size is only ever reduced here, so a later
		// shorter title keeps 22 dips unless setTitleTextSize is called.
		String titleString = getContext().getString(titleResourceId);
		if(titleString.length() > 9){
			DensityUtils.setTextViewTextSizeInDips(titleTextView, 22.0f);
		}
	}
	
	public void setTitleColor(int titleColor) {
		titleTextView.setTextColor(titleColor);
	}
	
	public void setTitleStyle(int titleStyle) {
		// Keeps the current font family and applies the given style, for example Typeface.BOLD.
		titleTextView.setTypeface(titleTextView.getTypeface(), titleStyle);
	}
	
	public void setAboveTitle(int titleResourceId, int color) {
		aboveTitleTextView.setText(titleResourceId);
		aboveTitleTextView.setVisibility(TextView.VISIBLE);
		aboveTitleTextView.setTextColor(color);
	}
	
	public void setTitleTextSize(int textSize){
		// The size is read as dips, not the sp unit that the one-argument TextView.setTextSize
		// uses.
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
	}
	
	public void setPreviousText(int pressButtonTextId) {
		previousButton.setText(pressButtonTextId);
	}

	public void setPrevious(int pressButtonBackgroundResourceId, 
			int pressButtonTextId,
			int pressButtonColorId) {
		
		previousButton.setBackgroundResource(pressButtonBackgroundResourceId);
		// The third argument goes to setTextColor(int), which takes a color value and not a
		// resource id.
		previousButton.setTextColor(pressButtonColorId);
		previousButton.setText(pressButtonTextId);
	}

	public void setNext(int nextButtonBackgroundResourceId, int nextButtonTextId, int nextButtonColorId) {
		nextButton.setBackgroundResource(nextButtonBackgroundResourceId);
		nextButton.setTextColor(nextButtonColorId);
		nextButton.setText(nextButtonTextId);
	}
	
	public void setNextText(int pressButtonTextId) {
		nextButton.setText(pressButtonTextId);
	}
	
	public void setNextButtonBackground(int backgroundResourceId) {
		nextButton.setBackgroundResource(backgroundResourceId);
	}

	/**
	 * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
	 */
	public void setNextButtonVisibility(int visibility) {
		nextButton.setVisibility(visibility);
	}

	/**
	 * View.setPadding takes pixels, unlike the dip padding set in the constructor.
	 */
	public void setNextButtonPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
		nextButton.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
	}

	public void setPreviousButtonPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
		previousButton.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
	}
	
	@Override
	public void onClick(View view) {
		if(onNavigationButtonClickListener == null) {
			return;
		}

		// Compares object identity, so a click from any other view does nothing.
		if(view == previousButton) {
			onNavigationButtonClickListener.onGoToPrevious();
		} else if(view == nextButton) {
			onNavigationButtonClickListener.onGoToNext();
		}
	}

	public void setSeparatorVisibility(int visibility) {
		// The separator is looked up on every call rather than kept in a field.
		View separatorView = findViewById(R.id.header_separator_line);
		separatorView.setVisibility(visibility);
	}

}
