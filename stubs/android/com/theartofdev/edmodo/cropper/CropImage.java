// Stand-in for the image cropper library (com.theartofdev.edmodo:android-image-cropper), which no
// registry serves: only what MyProfile calls. The user picks an image, which is returned uncropped.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
  /** The request code under which the picked image returns to onActivityResult. */
  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

  private CropImage() {}

  public static ActivityBuilder activity() {
    return new ActivityBuilder();
  }

  /** The result carried by the data of onActivityResult; its uri is null when nothing was picked. */
  public static ActivityResult getActivityResult(Intent data) {
    // This never returns null here, even for null data, whereas the library returns null when data
    // is null.
    return new ActivityResult(data == null ? null : data.getData());
  }

  public static final class ActivityBuilder {
    public void start(Activity activity) {
      Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
      pick.setType("image/*");
      activity.startActivityForResult(pick, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
  }

  public static final class ActivityResult {
    private final Uri uri;

    ActivityResult(Uri uri) {
      this.uri = uri;
    }

    public Uri getUri() {
      return uri;
    }
  }
}
