// Stand-in for Sendbird's ConnectHandler (Sendbird Chat SDK, no registry serves it).
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.Member;

public interface ConnectHandler {
  void onConnected(Member user, SendbirdException e);
}
