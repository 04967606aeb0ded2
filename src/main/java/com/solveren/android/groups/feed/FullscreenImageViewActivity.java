/*
 * Shows one image full screen, from a URL extra or, when no URL is given, from a local file path
 * extra; the URL wins when both are present. URLs ending in .gif get their own layout and load
 * through Glide, while other URLs and files go through the shared Picasso instance. With neither
 * extra the activity finishes at once.
 */
package com.solveren.android.groups.feed;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.io.File;

public class FullscreenImageViewActivity extends BaseFragmentActivity {

    public static final String INTENT_EXTRA_URL = "URL";
    public static final String INTENT_EXTRA_FILE = "FILE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String imageUrl = null;
        if (getIntent().hasExtra(INTENT_EXTRA_URL)) {
            imageUrl = getIntent().getExtras().getString(INTENT_EXTRA_URL);
        }
        // The check is case-sensitive and looks only at the URL, so "a.GIF" or a file path never
        // takes the GIF route.
        boolean isGif = (imageUrl != null && imageUrl.endsWith(".gif")) ? true : false;
        int layout = isGif ? R.layout.groups_post_image_fullscreen_gif :
                R.layout.groups_post_image_fullscreen;
        setContentView(layout);
        // Both layouts must hold an image with this id, since the lookup runs after either one is
        // set.
        ImageView imageView = (ImageView) findViewById(R.id.groups_fullscreen_image);

        if (isGif) {
            Glide.with(this).load(imageUrl).into(imageView);
        } else if (imageUrl != null) {
            PicassoImageLoader.getPicasso(this).load(imageUrl).into(imageView);
        } else if (getIntent().hasExtra(INTENT_EXTRA_FILE)) {
            String filePath = getIntent().getExtras().getString(INTENT_EXTRA_FILE);
            File file = new File(filePath);
            PicassoImageLoader.getPicasso(this).load(file).into(imageView);
        } else {
            finish();
        }
    }
}
