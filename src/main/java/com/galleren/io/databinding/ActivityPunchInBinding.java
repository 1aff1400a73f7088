/*
 * Binds the activity_punch_in layout, whose root is a RelativeLayout, to fifteen typed child
 * fields. The children include a CameraX PreviewView, a SlideToActView, a Button and several
 * images and text views. inflate builds the view tree without attaching it, optionally adds it to
 * the given parent, and hands it to bind. bind looks up each child by ID, stops at the first one
 * not found and throws NullPointerException naming that ID. Otherwise it passes all fifteen views
 * with the cast root to the private constructor. Instances are only produced by these static
 * methods, and their fields are final.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;
import com.ncorti.slidetoact.SlideToActView;

public final class ActivityPunchInBinding implements ViewBinding {
  /**
   * Unlike the other screens' bindings, the root type here is RelativeLayout. getRoot returns it
   * with that type, and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView cameraClick;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final LinearLayout lyrBottom;

  @NonNull
  public final RelativeLayout rlLyt;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView selfie;

  @NonNull
  public final TextView selfie1;

  @NonNull
  public final SlideToActView slideBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarr;

  /**
   * A PreviewView from CameraX. It is bound like any other view, and no camera setup happens in
   * this class.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * withoutSelfie and withoutSelfie1, like selfie and selfie1, come from distinct IDs with
   * separate lookups. The suffix does not tie them to each other in this class.
   */
  @NonNull
  public final TextView withoutSelfie;

  @NonNull
  public final TextView withoutSelfie1;

  private ActivityPunchInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button button, @NonNull ImageView cameraClick, @NonNull ImageView ivCapture,
      @NonNull LinearLayout lyrBottom, @NonNull RelativeLayout rlLyt,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView selfie, @NonNull TextView selfie1,
      @NonNull SlideToActView slideBtn, @NonNull TextView title, @NonNull LinearLayout toolbarr,
      @NonNull PreviewView viewFinder, @NonNull TextView withoutSelfie,
      @NonNull TextView withoutSelfie1) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.cameraClick = cameraClick;
    this.ivCapture = ivCapture;
    this.lyrBottom = lyrBottom;
    this.rlLyt = rlLyt;
    this.rlToolbar = rlToolbar;
    this.selfie = selfie;
    this.selfie1 = selfie1;
    this.slideBtn = slideBtn;
    this.title = title;
    this.toolbarr = toolbarr;
    this.viewFinder = viewFinder;
    this.withoutSelfie = withoutSelfie;
    this.withoutSelfie1 = withoutSelfie1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchInBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with parent null and attachToParent false. The caller then
    // decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to compute the root's layout params.
    // The following addView does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_punch_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run top to bottom. Each sets id before searching, so at any break id names
    // the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.camera_click;
      ImageView cameraClick = rootView.findViewById(id);
      if (cameraClick == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.lyr_bottom;
      LinearLayout lyrBottom = rootView.findViewById(id);
      if (lyrBottom == null) {
        break missingId;
      }

      id = R.id.rl_lyt;
      RelativeLayout rlLyt = rootView.findViewById(id);
      if (rlLyt == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.selfie;
      TextView selfie = rootView.findViewById(id);
      if (selfie == null) {
        break missingId;
      }

      id = R.id.selfie1;
      TextView selfie1 = rootView.findViewById(id);
      if (selfie1 == null) {
        break missingId;
      }

      // The slide control is a SlideToActView. Assigning the lookup result to this type does no
      // runtime check, so a different view under slide_btn would only fail when the field is used
      // as that type.
      id = R.id.slide_btn;
      SlideToActView slideBtn = rootView.findViewById(id);
      if (slideBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarr;
      LinearLayout toolbarr = rootView.findViewById(id);
      if (toolbarr == null) {
        break missingId;
      }

      // The viewFinder and withoutSelfie IDs are camel case, while most others here use
      // underscores. The names must match the layout exactly for the lookup to succeed.
      id = R.id.viewFinder;
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.withoutSelfie;
      TextView withoutSelfie = rootView.findViewById(id);
      if (withoutSelfie == null) {
        break missingId;
      }

      id = R.id.withoutSelfie1;
      TextView withoutSelfie1 = rootView.findViewById(id);
      if (withoutSelfie1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityPunchInBinding((RelativeLayout) rootView, back, button, cameraClick,
          ivCapture, lyrBottom, rlLyt, rlToolbar, selfie, selfie1, slideBtn, title, toolbarr,
          viewFinder, withoutSelfie, withoutSelfie1);
    }
    // For example, if only withoutSelfie1 is absent, fourteen lookups succeed first. The message
    // then ends in "id/withoutSelfie1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
