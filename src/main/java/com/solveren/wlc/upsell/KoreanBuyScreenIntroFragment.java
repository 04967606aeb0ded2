/*
 * Shows one intro page with a top and a bottom image, both given as resource ids in the arguments.
 * The two factory methods differ only in whether they store a text resource or an image resource
 * for the explanation dialog. onViewCreated reads every id back from the arguments. The top
 * image's click handler then picks text or image by which of the two was set.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solveren.wlc.ui.base.FragmentBuilder;
import android.widget.ImageView;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

/**
 * A fragment that shows an intro screen of the Korean flow, and pops 
 * a "prompt dialog" with a text or an image when the top image is clicked.
 */
public class KoreanBuyScreenIntroFragment extends BuyScreenIntroFragment {
	
	private static final String EXTRA_TOP_IMAGE_RESID = "EXTRA_TOP_IMAGE_RESID";
	private static final String EXTRA_BOTTOM_IMAGE_RESID = "EXTRA_BOTTOM_IMAGE_RESID";
	private static final String EXTRA_PROMPT_DIALOG_TITLE_RES_ID = "EXTRA_PROMPT_DIALOG_TITLE_RES_ID";
	private static final String EXTRA_PROMPT_DIALOG_TEXT_RES_ID = "EXTRA_PROMPT_DIALOG_TEXT_RES_ID";
	private static final String EXTRA_PROMPT_DIALOG_IMAGE_RES_ID = "EXTRA_PROMPT_DIALOG_IMAGE_RES_ID";
	private static final String EXTRA_IS_FIRST_INTRO_SCREEN = "EXTRA_IS_FIRST_INTRO_SCREEN";
	
	public static KoreanBuyScreenIntroFragment newInstance(int topImageResId, int bottomImageResId, int promptDialogTitle, int promptDialogTextResId, boolean isFirstIntroScreen) {
		return new FragmentBuilder()
			.addInt(EXTRA_TOP_IMAGE_RESID, topImageResId)
			.addInt(EXTRA_BOTTOM_IMAGE_RESID, bottomImageResId)
			.addInt(EXTRA_PROMPT_DIALOG_TITLE_RES_ID, promptDialogTitle)
			.addInt(EXTRA_PROMPT_DIALOG_TEXT_RES_ID, promptDialogTextResId)
			.addBoolean(EXTRA_IS_FIRST_INTRO_SCREEN, isFirstIntroScreen)
			.getFragment(KoreanBuyScreenIntroFragment.class);
	}
	
	/**
	 * Stores no text id, so the text key later reads as 0 and a tap shows the image instead.
	 */
	public static KoreanBuyScreenIntroFragment newInstanceWithImage(int topImageResId, int bottomImageResId, int promptDialogTitle, int promptDialogImageResId, boolean isFirstIntroScreen) {
		return new FragmentBuilder()
			.addInt(EXTRA_TOP_IMAGE_RESID, topImageResId)
			.addInt(EXTRA_BOTTOM_IMAGE_RESID, bottomImageResId)
			.addInt(EXTRA_PROMPT_DIALOG_TITLE_RES_ID, promptDialogTitle)
			.addInt(EXTRA_PROMPT_DIALOG_IMAGE_RES_ID, promptDialogImageResId)
			.addBoolean(EXTRA_IS_FIRST_INTRO_SCREEN, isFirstIntroScreen)
			.getFragment(KoreanBuyScreenIntroFragment.class);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.korean_buy_screen_with_explanation_prompt, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		Bundle extras = getArguments();

		ImageView topImageView = (ImageView) view.findViewById(R.id.korean_buy_flow_screen_top_image);
		topImageView.setImageResource(extras.getInt(EXTRA_TOP_IMAGE_RESID));
		
		ImageView bottomImageView = (ImageView) view.findViewById(R.id.korean_buy_flow_screen_bottom_image);
		bottomImageView.setImageResource(extras.getInt(EXTRA_BOTTOM_IMAGE_RESID));
		
		// A key missing from the arguments reads as 0, which is how the click handler tells the
		// two factory variants apart.
		final int promptTitleResId = extras.getInt(EXTRA_PROMPT_DIALOG_TITLE_RES_ID);
		final int promptTextResId = extras.getInt(EXTRA_PROMPT_DIALOG_TEXT_RES_ID);
		final int promptImageResId = extras.getInt(EXTRA_PROMPT_DIALOG_IMAGE_RES_ID);
		
		topImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A positive text id selects the text dialog; otherwise a new ImageView holding
				// the prompt image becomes the dialog's custom content. Example:
				// newInstanceWithImage leaves the text key unset, so promptTextResId is 0 and the
				// image branch runs.
				if(promptTextResId>0) {					
					SimpleDialog explanationDialog = SimpleDialog.createSimpleDialog(getActivity()).withTitle(promptTitleResId).withText(promptTextResId);
					explanationDialog.show();
				} else {
					ImageView img = new ImageView(getActivity());
					img.setImageResource(promptImageResId);
					SimpleDialog explanationDialog = SimpleDialog.createSimpleDialog(getActivity()).withTitle(promptTitleResId).withCustomView(img);
					explanationDialog.show();
				}
			}
		});
	}

}
