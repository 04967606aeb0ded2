// Stand-in for RollingTextView (com.yy.mobile.rollingtextview), which no registry serves.
package com.yy.mobile.rollingtextview.strategy;

public class Strategy {
}
