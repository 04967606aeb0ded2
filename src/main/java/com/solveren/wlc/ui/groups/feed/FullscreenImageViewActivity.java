/*
 * Shows a single image full screen: the URL passed under INTENT_EXTRA_URL is loaded by Picasso
 * into the layout's image view.
 */
package com.solveren.wlc.ui.groups.feed;

import android.os.Bundle;
import android.widget.ImageView;

import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

public class FullscreenImageViewActivity extends BaseFragmentActivity {
    public static final String INTENT_EXTRA_URL = "URL";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groups_post_image_fullscreen);
        // Without the extra, the layout is shown with nothing loaded into the image view. With it,
        // Picasso loads the image asynchronously after onCreate returns.
        if (getIntent().hasExtra(INTENT_EXTRA_URL)) {
            String url = getIntent().getExtras().getString(INTENT_EXTRA_URL);
            ImageView imageView = (ImageView)findViewById(R.id.groups_fullscreen_image);
            PicassoImageLoader.getPicasso(this).load(url).into(imageView);
        }
    }
}
