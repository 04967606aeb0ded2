/*
 * Shows the support page inside the drawer web view fragment, titled with the help menu string and
 * loading the URL that the help service provides through the service locator.
 */
package com.lorbebex.noom.help;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.R;
import com.lorbebex.noom.ui.DrawerWebViewFragment;

public class HelpWebViewFragment extends DrawerWebViewFragment {

    @Override
    public int getTitle() {
        return R.string.home_menu_help;
    }

    @Override
    public String getUrl(Context context) {
        return ContextExtensionsKt.serviceLocator(context).helpService().supportUrl().toString();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

}
