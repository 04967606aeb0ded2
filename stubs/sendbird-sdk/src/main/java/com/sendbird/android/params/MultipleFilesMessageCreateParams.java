// Stand-in for Sendbird's MultipleFilesMessageCreateParams (Sendbird Chat SDK, no registry serves
// it): what a message of several files is sent with.
package com.sendbird.android.params;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultipleFilesMessageCreateParams {
  private final List<File> files;

  public MultipleFilesMessageCreateParams(List<File> files) {
    this.files = new ArrayList<>(files);
  }

  public List<File> getFiles() {
    return files;
  }
}
