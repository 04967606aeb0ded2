/*
 * Shows a fixed headline, bold detail text and an image, each named by a resource id. newInstance
 * stores the three ids as arguments; onCreateView resolves each one, falling back to saved state
 * for a zero argument, and onSaveInstanceState copies the argument values into the saved state.
 */
package com.solveren.wlc.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.base.BaseFragment;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.noom.R;

public class FlexibleStaticUiFragment extends BaseFragment {

    /**
     * Keys used both in the arguments bundle and in the saved instance state.
     */
    protected static final String HEADLINE_RESID_INTENT_CODE = "HEADLINE_RESID_INTENT_CODE";
    protected static final String TEXT_RESID_INTENT_CODE = "TEXT_RESID_INTENT_CODE";
    protected static final String IMAGE_RESID_INTENT_CODE = "IMAGE_RESID_INTENT_CODE";

    /**
     * A value of 0 counts as missing, since getInt returns 0 for absent keys. In that case the
     * saved state, if any, is read instead.
     */
    private int getResourceIdFromIntent(Bundle savedInstanceState, String intentCode) {
        // Arguments must be set, as newInstance does.
        final Bundle args= getArguments();
        final int resourceId = args.getInt(intentCode);
        if(resourceId == 0 && savedInstanceState != null) {
            return savedInstanceState.getInt(intentCode);
        }
        return resourceId;
    }

    public static FlexibleStaticUiFragment newInstance(int headlineResId, int textResId, int imageResId){
        final Bundle args = new Bundle();
        args.putInt(HEADLINE_RESID_INTENT_CODE, headlineResId);
        args.putInt(TEXT_RESID_INTENT_CODE, textResId);
        args.putInt(IMAGE_RESID_INTENT_CODE, imageResId);


        // Built with the no-arg constructor plus arguments, so the system can recreate it and
        // still find the ids.
        final FlexibleStaticUiFragment fragment = new FlexibleStaticUiFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int headLineTextResId = getResourceIdFromIntent(savedInstanceState, HEADLINE_RESID_INTENT_CODE);
        int detailTextResId = getResourceIdFromIntent(savedInstanceState, TEXT_RESID_INTENT_CODE);
        int detailImageResId = getResourceIdFromIntent(savedInstanceState, IMAGE_RESID_INTENT_CODE);

        // All three ids are applied without a check, so each must name an existing resource of the
        // right kind.
        View v = inflater.inflate(R.layout.flexible_static_fragment, container, false);
        TextView headlineTextView = (TextView) v.findViewById(R.id.flexible_static_headline);
        headlineTextView.setText(headLineTextResId);
        CustomFontView detailTextView = (CustomFontView) v.findViewById(R.id.flexible_static_text);
        detailTextView.setText(detailTextResId);
        // Detail text always uses the bold typeface, whatever the layout sets.
        detailTextView.setTypeFace(CustomFont.BOLD);
        ImageView detailImageView = (ImageView) v.findViewById(R.id.flexible_static_image);
        detailImageView.setImageResource(detailImageResId);

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the argument values, not the ids resolved in onCreateView, so a zero argument
        // saves 0 even when the fallback found a value.
        outState.putInt(HEADLINE_RESID_INTENT_CODE, getArguments().getInt(HEADLINE_RESID_INTENT_CODE));
        outState.putInt(TEXT_RESID_INTENT_CODE, getArguments().getInt(TEXT_RESID_INTENT_CODE));
        outState.putInt(IMAGE_RESID_INTENT_CODE, getArguments().getInt(IMAGE_RESID_INTENT_CODE));

        super.onSaveInstanceState(outState);
    }
}
