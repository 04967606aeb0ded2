/*
 * Shows a product pitch in a translucent-themed dialog with three buttons. Buy opens the stored
 * URL through an ACTION_VIEW intent, close dismisses the dialog, and "already have one" is passed
 * to an optional neutral listener. The constructor only sets the layout and wires the clicks.
 * getDialogWithResourceIds then fills in the headline, message, image and button labels.
 */
package com.lorbebex.common.android.ui.simpledialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbebex.resources.R;

public class AdvertisingDialog extends Dialog implements View.OnClickListener {
    
    /**
     * Kept so the buy click can start its intent from this context.
     */
    private final Context context;
    private final String buyUrl;
    private DialogInterface.OnClickListener neutralButtonListener;
    
    public AdvertisingDialog(Context context, String buyUrl) {
        super(context, R.style.Theme_Translucent);
        // Must come before the findViewById calls below, which search this content.
        setContentView(R.layout.advertising_dialog_layout);
        this.context = context;
        this.buyUrl = buyUrl;
        
        findViewById(R.id.advertising_dialog_button).setOnClickListener(this);
        findViewById(R.id.advertising_dialog_negative_button).setOnClickListener(this);
        findViewById(R.id.advertising_dialog_already_have_one_button).setOnClickListener(this);
    }
    
    /**
     * Using the constructor alone leaves the texts and image as they are in the layout; this
     * factory fills them in.
     */
    public static AdvertisingDialog getDialogWithResourceIds(Context context, int titleId, int textId, int productImageId, int buyOnComputerStringId, String buyUrl) {
        AdvertisingDialog advertisingDialog = new AdvertisingDialog(context, buyUrl);
        advertisingDialog.setTextsAndImage(titleId, textId, productImageId, buyOnComputerStringId);
        return advertisingDialog;
    }

    @Override
    public void onClick(View view) {
        // The R ids are not constants, so they are compared in turn rather than switched on.
        int id = view.getId();
        if (id == R.id.advertising_dialog_button) {
            // The URL is parsed only when the button is clicked, and the dialog stays open after
            // the intent is started.
            Intent buyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(buyUrl));
            context.startActivity(buyIntent);
        } else if (id == R.id.advertising_dialog_negative_button) {
            dismiss();
        } else if (id == R.id.advertising_dialog_already_have_one_button) {
            // Does not dismiss the dialog; the neutral listener has to do that. With no listener
            // set, the click does nothing.
            if (neutralButtonListener != null)
                neutralButtonListener.onClick(this, DialogInterface.BUTTON_NEUTRAL);
        }
    }
    
    /**
     * The listener receives this dialog and DialogInterface.BUTTON_NEUTRAL.
     */
    public void setOnClickListenerForNeutralButton(DialogInterface.OnClickListener listener) {
        neutralButtonListener = listener;
    }
    
    private void setTextsAndImage(int headlineTextResource, int messageTextResource, int productImageResource, int buyOnComputerStringResource) {
        setText(R.id.advertising_dialog_headline, headlineTextResource);
        setText(R.id.advertising_dialog_text, messageTextResource);
        setText(R.id.advertising_dialog_buy_on_computer_text, buyOnComputerStringResource);
        setImage(R.id.advertising_dialog_product_image, productImageResource);
        // These two button labels are the same for every dialog; only the headline, message,
        // buy-on-computer text and image vary.
        setText(R.id.advertising_dialog_negative_button, R.string.simple_dialog_close);
        setText(R.id.advertising_dialog_already_have_one_button, R.string.advertising_dialog_already_have_one);
    }
    
    private void setText(int viewResource, int textResource) {
        TextView textView = findViewById(viewResource);
        textView.setText(textResource);
    }
    
    private void setImage(int viewResource, int productImageResource) {
        ImageView imageView = findViewById(viewResource);
        imageView.setImageResource(productImageResource);
    }

}
