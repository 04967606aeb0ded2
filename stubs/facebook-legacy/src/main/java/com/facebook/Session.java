// Stand-in for the Facebook SDK 3 classes (com.facebook Session, Request, Response, model, widget) that the served SDK no longer holds.
package com.facebook;

public class Session {
}
