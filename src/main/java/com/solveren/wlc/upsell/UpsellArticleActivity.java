/*
 * Shows the upsell article layout with a back button and no title. Each tap on the article's
 * button launches the buyflow tagged "upsellArticle", while the back button leaves the screen.
 */
package com.solveren.wlc.upsell;

import android.os.Bundle;
import android.view.View;

import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.util.BuyflowUtil;
import com.lorbebex.noom.R;

public class UpsellArticleActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		new ActivityDecorator(this)
				.setupContentLayout(R.layout.upsell_article_screen)
				.showBackButtonWithoutTitle();

		findViewById(R.id.upsell_article_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BuyflowUtil.INSTANCE.launchBuyflow(UpsellArticleActivity.this, "upsellArticle");
			}
		});
	}
}
