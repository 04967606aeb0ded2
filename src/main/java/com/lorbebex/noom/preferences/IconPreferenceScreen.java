/*
 * A preference that shows its own icon only where AndroidVersionUtils does not report a version
 * higher than Gingerbread. There the constructor swaps in an icon layout, setIcon stores the
 * resource id and calls notifyChanged so the view is bound again, and onBindView loads the
 * drawable into that layout's icon view.
 */
package com.lorbebex.noom.preferences;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lorbebex.common.android.utils.AndroidVersionUtils;
import com.lorbebex.noom.R;

public class IconPreferenceScreen extends Preference {

	private int iconId;

	public IconPreferenceScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!AndroidVersionUtils.isVersionHigherThanGingerbread()) {
			setLayoutResource(R.layout.preferences_with_icon);
		}
	}

	@Override
	public void onBindView(View view) {
		super.onBindView(view);
		if (!AndroidVersionUtils.isVersionHigherThanGingerbread()) {
			// An id of 0 means no icon has been set, so the image view is left alone.
			if (iconId != 0) {
				ImageView icon = view.findViewById(R.id.icon);
				Drawable drawable = view.getResources().getDrawable(iconId);
				icon.setImageDrawable(drawable);
			}
		}
	}

	@Override
	public void setIcon(int iconId) {
		this.iconId = iconId;
		notifyChanged(); 
	}
}
