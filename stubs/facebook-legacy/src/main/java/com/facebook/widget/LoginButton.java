// Stand-in for the Facebook SDK 3 classes (com.facebook Session, Request, Response, model, widget) that
// the served SDK no longer holds; a sign-in service is not rebuilt: no session ever opens.
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public LoginButton(Context context) { super(context); }

    public LoginButton(Context context, AttributeSet attrs) { super(context, attrs); }

    public LoginButton(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }
}
