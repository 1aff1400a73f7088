/*
 * Binds the views of the activity_leave layout, a RelativeLayout-rooted screen with text fields, a
 * spinner, a check box and a camera preview, to typed final fields. The inflate overloads build
 * the tree and pass its root to bind. bind looks up twenty-six child ids in a fixed order and
 * builds the binding only when every one resolves. The first unresolved id stops the lookups and
 * surfaces as a NullPointerException carrying the resource name, so a returned binding never holds
 * a null view. No state is kept apart from the root and these view references.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

public final class ActivityLeaveBinding implements ViewBinding {
  /**
   * Unlike the other two bindings the root here is a RelativeLayout, and getRoot returns that
   * type; bind casts to it, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addExpense;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout calenderFrom;

  @NonNull
  public final RelativeLayout calenderImg;

  @NonNull
  public final ImageView cameraClick;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editDateFrom;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final TextView headLe;

  @NonNull
  public final LinearLayout hideLl;

  @NonNull
  public final CheckBox imageStatus;

  @NonNull
  public final LinearLayout imgSelectBtn;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final Spinner leaveName;

  @NonNull
  public final LinearLayout lyrBottom;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final NestedScrollView scrollLl;

  @NonNull
  public final LinearLayout selectedImgLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarr;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final LinearLayout uploadimage;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Invoked only by bind after all twenty-six views were found, which keeps every NonNull field
   * non-null; parameter order matches the lookup order in bind.
   */
  private ActivityLeaveBinding(@NonNull RelativeLayout rootView, @NonNull Button addExpense,
      @NonNull ImageView back, @NonNull RelativeLayout calenderFrom,
      @NonNull RelativeLayout calenderImg, @NonNull ImageView cameraClick,
      @NonNull EditText editDate, @NonNull EditText editDateFrom, @NonNull EditText editRemark,
      @NonNull TextView headLe, @NonNull LinearLayout hideLl, @NonNull CheckBox imageStatus,
      @NonNull LinearLayout imgSelectBtn, @NonNull ImageView ivCapture, @NonNull Spinner leaveName,
      @NonNull LinearLayout lyrBottom, @NonNull ImageView mImageView, @NonNull LinearLayout remarkLl,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlToolbar,
      @NonNull NestedScrollView scrollLl, @NonNull LinearLayout selectedImgLl,
      @NonNull TextView title, @NonNull LinearLayout toolbarr, @NonNull TextView tvVoucher,
      @NonNull LinearLayout uploadimage, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.addExpense = addExpense;
    this.back = back;
    this.calenderFrom = calenderFrom;
    this.calenderImg = calenderImg;
    this.cameraClick = cameraClick;
    this.editDate = editDate;
    this.editDateFrom = editDateFrom;
    this.editRemark = editRemark;
    this.headLe = headLe;
    this.hideLl = hideLl;
    this.imageStatus = imageStatus;
    this.imgSelectBtn = imgSelectBtn;
    this.ivCapture = ivCapture;
    this.leaveName = leaveName;
    this.lyrBottom = lyrBottom;
    this.mImageView = mImageView;
    this.remarkLl = remarkLl;
    this.rlCamera = rlCamera;
    this.rlToolbar = rlToolbar;
    this.scrollLl = scrollLl;
    this.selectedImgLl = selectedImgLl;
    this.title = title;
    this.toolbarr = toolbarr;
    this.tvVoucher = tvVoucher;
    this.uploadimage = uploadimage;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent, when given, only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_leave, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise addView throws a
      // NullPointerException and bind is not reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from any check below leaves this block with id naming the view that was not found;
    // the normal path returns from inside the block.
    missingId: {
      id = R.id.add_expense;
      // The generic findViewById result is cast to Button at this assignment, so a view with this
      // id of another class throws ClassCastException instead of counting as missing.
      Button addExpense = rootView.findViewById(id);
      if (addExpense == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calender_from;
      RelativeLayout calenderFrom = rootView.findViewById(id);
      if (calenderFrom == null) {
        break missingId;
      }

      id = R.id.calender_img;
      RelativeLayout calenderImg = rootView.findViewById(id);
      if (calenderImg == null) {
        break missingId;
      }

      id = R.id.camera_click;
      ImageView cameraClick = rootView.findViewById(id);
      if (cameraClick == null) {
        break missingId;
      }

      id = R.id.edit_date;
      EditText editDate = rootView.findViewById(id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_date_from;
      EditText editDateFrom = rootView.findViewById(id);
      if (editDateFrom == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.head_le;
      TextView headLe = rootView.findViewById(id);
      if (headLe == null) {
        break missingId;
      }

      id = R.id.hideLl;
      LinearLayout hideLl = rootView.findViewById(id);
      if (hideLl == null) {
        break missingId;
      }

      // The check box is looked up like every other view; its checked state is not read or changed
      // here, only the reference is stored.
      id = R.id.imageStatus;
      CheckBox imageStatus = rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.imgSelectBtn;
      LinearLayout imgSelectBtn = rootView.findViewById(id);
      if (imgSelectBtn == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.leave_name;
      // The spinner is bound without an adapter or selection, leaving both to whichever code uses
      // the binding.
      Spinner leaveName = rootView.findViewById(id);
      if (leaveName == null) {
        break missingId;
      }

      id = R.id.lyr_bottom;
      LinearLayout lyrBottom = rootView.findViewById(id);
      if (lyrBottom == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      // rl_toolbar here must be a RelativeLayout, while the help and support binding expects a
      // LinearLayout under the same id name; each lookup searches only its own root, so both hold.
      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_ll;
      NestedScrollView scrollLl = rootView.findViewById(id);
      if (scrollLl == null) {
        break missingId;
      }

      id = R.id.selectedImg_ll;
      LinearLayout selectedImgLl = rootView.findViewById(id);
      if (selectedImgLl == null) {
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

      id = R.id.tvVoucher;
      TextView tvVoucher = rootView.findViewById(id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.uploadimage;
      LinearLayout uploadimage = rootView.findViewById(id);
      if (uploadimage == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // The CameraX PreviewView is only located and stored; starting or binding a camera to it is
      // left to callers.
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityLeaveBinding((RelativeLayout) rootView, addExpense, back, calenderFrom,
          calenderImg, cameraClick, editDate, editDateFrom, editRemark, headLe, hideLl, imageStatus,
          imgSelectBtn, ivCapture, leaveName, lyrBottom, mImageView, remarkLl, rlCamera, rlToolbar,
          scrollLl, selectedImgLl, title, toolbarr, tvVoucher, uploadimage, viewFinder);
    }
    // Only the first missing id in lookup order is named: if edit_remark and viewFinder were both
    // absent, edit_remark is reported because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
