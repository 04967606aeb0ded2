// Stand-in for the Facebook SDK 3 classes (com.facebook Session, Request, Response, model, widget) that the served SDK no longer holds.
package com.facebook.widget;

public class LoginButton extends android.widget.Button {
    public LoginButton(android.content.Context context) { super(context); }

    public LoginButton(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
