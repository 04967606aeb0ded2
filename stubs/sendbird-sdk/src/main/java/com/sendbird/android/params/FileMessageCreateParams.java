// Stand-in for Sendbird's FileMessageCreateParams (Sendbird Chat SDK, no registry serves it): what
// a file message is sent with.
package com.sendbird.android.params;

import java.io.File;

public class FileMessageCreateParams {
  private final File file;

  public FileMessageCreateParams(File file) {
    this.file = file;
  }

  public File getFile() {
    return file;
  }
}
