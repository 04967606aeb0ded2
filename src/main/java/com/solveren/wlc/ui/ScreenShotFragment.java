/*
 * Fragment that fills its view with a background drawable resource or an image decoded from a file
 * path, falling back to plain title text. Constructors and chained setters fill the fields,
 * onSaveInstanceState writes them to the Bundle, onCreate restores them on recreation, and
 * onCreateView asks showScreenShot whether a background was applied before adding the title.
 */
package com.solveren.wlc.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.wlc.ui.base.BaseFragment;
import com.lorbebex.common.android.uiutils.DensityUtils;

public class ScreenShotFragment extends BaseFragment {

	/**
	 * Defaults to true, matching the fallback used when restoring from a Bundle in onCreate.
	 */
	private boolean shouldCropTopAndBottom = true;
	
	private static final String KEY_PATH = "pathToScreenShot";
	private static final String KEY_TITLE = "title";
	private static final String KEY_BG_RESID = "bgResid";
	private static final String KEY_CROP = "shouldCropTopAndBottom";

	private String pathToScreenShot;
	/**
	 * The click listener is not written to the Bundle, so a recreated fragment has none unless it
	 * is set again.
	 */
	private View.OnClickListener clickListener;
	private String title;
	private int bgResid;

	public ScreenShotFragment() {
		this.pathToScreenShot = null;
	}

	public ScreenShotFragment(int bgResid) {
		this.bgResid = bgResid;
		this.pathToScreenShot = null;
	}

	public ScreenShotFragment(String title) {
		this.title = title;
		this.pathToScreenShot = null;
	}

	public ScreenShotFragment(String title, String pathToScreenShot) {
		this.title = title;
		this.pathToScreenShot = pathToScreenShot;
	}

	public ScreenShotFragment setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		return this;
	}

	public ScreenShotFragment setShouldCropTopAndBottom(
			boolean shouldCropTopAndBottom) {
		this.shouldCropTopAndBottom = shouldCropTopAndBottom;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		if (savedInstance != null) {
			pathToScreenShot = savedInstance.getString(KEY_PATH);
			title = savedInstance.getString(KEY_TITLE);
			bgResid = savedInstance.getInt(KEY_BG_RESID);
			shouldCropTopAndBottom = savedInstance.getBoolean(KEY_CROP, true);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_PATH, pathToScreenShot);
		outState.putString(KEY_TITLE, title);
		outState.putInt(KEY_BG_RESID, bgResid);
		outState.putBoolean(KEY_CROP, shouldCropTopAndBottom);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstance) {
		View result = inflater.inflate(R.layout.screenshot_fragment, container,
				false);

		// The title is added only when showScreenShot applied no background and a title exists.
		if (!showScreenShot(result) && title != null) {
			TextView titleTextView = new TextView(getActivity());
			titleTextView.setText(title);
			LinearLayout layout = (LinearLayout) result
					.findViewById(R.id.fragment_container);
			layout.addView(titleTextView);
		}

		if (clickListener != null) {
			result.setOnClickListener(clickListener);
		}

		return result;
	}

	private boolean showScreenShot(View parent) {
		// A positive resource id takes priority over the file path; zero, the int default, means
		// none.
		if (bgResid > 0) {
			parent.setBackgroundResource(bgResid);
			return true;
		}
		if (pathToScreenShot != null) {
			Bitmap bitmap = BitmapFactory.decodeFile(pathToScreenShot);
			if (bitmap != null) {
				// Crops 75dp from the top and 55dp from the bottom, converted to pixels; where
				// these become 150 and 110 px, a 1280 px tall image becomes 1020 px tall starting
				// at y 150. The image must be taller than both crops combined, or createBitmap
				// rejects the size.
				if (shouldCropTopAndBottom) {
					int cropTopY = DensityUtils.dipYToPx(75);
					int cropBottomY = DensityUtils.dipYToPx(55);
					bitmap = Bitmap.createBitmap(bitmap, 0, cropTopY,
							bitmap.getWidth(), bitmap.getHeight() - cropTopY
									- cropBottomY);
				}

				BitmapDrawable background = new BitmapDrawable(bitmap);
				parent.setBackgroundDrawable(background);
				return true;
			}
		}
		return false;
	}
}
