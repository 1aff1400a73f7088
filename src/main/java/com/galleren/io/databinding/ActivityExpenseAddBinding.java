/*
 * Binds the activity_expense_add layout to typed view fields, covering text inputs, a spinner, a
 * checkbox, several image views and a camera preview surface. inflate creates the view tree from
 * that layout and hands its root to bind. bind looks up each required child by resource ID in a
 * fixed order, stopping at the first one that is absent. Only when all lookups succeed does it
 * pass the views to the private constructor, which stores them in final fields that callers read
 * directly. A layout missing any ID produces an exception naming that ID, never a binding with
 * null fields.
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

/**
 * Holds the root RelativeLayout plus 41 child views, each found by its own resource ID inside that
 * root.
 */
public final class ActivityExpenseAddBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed RelativeLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addExpense;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final RelativeLayout calenderImg;

  @NonNull
  public final ImageView cameraClick;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final EditText editExpenseAmount;

  /**
   * Typed as TextView rather than EditText, so callers get only the TextView API even though the
   * ID starts with edit.
   */
  @NonNull
  public final TextView editExpenseHead;

  @NonNull
  public final EditText editTime;

  @NonNull
  public final LinearLayout expenseHead;

  /**
   * he_le and hele are distinct resource IDs bound to distinct fields (heLe and hele), so they
   * must not be swapped when editing the layout.
   */
  @NonNull
  public final TextView heLe;

  @NonNull
  public final TextView headLable;

  @NonNull
  public final TextView headLe;

  @NonNull
  public final TextView hele;

  @NonNull
  public final LinearLayout hideLl;

  /**
   * A CheckBox, so its checked state is read through the CompoundButton API on this field.
   */
  @NonNull
  public final CheckBox imageStatus;

  @NonNull
  public final LinearLayout imgSelectBtn;

  @NonNull
  public final TextView imgupladed;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final TextView le;

  @NonNull
  public final LinearLayout llImg2;

  @NonNull
  public final LinearLayout lyrBottom;

  /**
   * mImageView through mImageView4 are five separate IDs; each one is required, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final ImageView mImageView1;

  @NonNull
  public final ImageView mImageView2;

  @NonNull
  public final ImageView mImageView3;

  @NonNull
  public final ImageView mImageView4;

  /**
   * A Spinner, so its entries come from whatever adapter callers attach to this field.
   */
  @NonNull
  public final Spinner purposeName;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final RelativeLayout rlCamera;

  /**
   * Typed LinearLayout here, while the attendance binding types its rl_toolbar view as
   * RelativeLayout; the cast in bind must match this layout.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  /**
   * A NestedScrollView from AndroidX core, not the framework ScrollView, so the layout must
   * declare that exact class for the cast in bind to succeed.
   */
  @NonNull
  public final NestedScrollView scrollLl;

  @NonNull
  public final LinearLayout selectedImgLl;

  @NonNull
  public final LinearLayout ssdcat;

  @NonNull
  public final RelativeLayout timeImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final LinearLayout uploadimage;

  /**
   * A CameraX PreviewView; it is required like every other field, so the layout must contain it
   * even when no camera is used.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Only bind calls this, after every one of the 41 lookups returned non-null, so no stored view
   * is null.
   */
  private ActivityExpenseAddBinding(@NonNull RelativeLayout rootView, @NonNull Button addExpense,
      @NonNull ImageView back, @NonNull ImageView btnCamera, @NonNull ImageView btnGallery,
      @NonNull RelativeLayout calenderImg, @NonNull ImageView cameraClick,
      @NonNull EditText editDate, @NonNull EditText editDes, @NonNull EditText editExpenseAmount,
      @NonNull TextView editExpenseHead, @NonNull EditText editTime,
      @NonNull LinearLayout expenseHead, @NonNull TextView heLe, @NonNull TextView headLable,
      @NonNull TextView headLe, @NonNull TextView hele, @NonNull LinearLayout hideLl,
      @NonNull CheckBox imageStatus, @NonNull LinearLayout imgSelectBtn,
      @NonNull TextView imgupladed, @NonNull ImageView ivCapture, @NonNull TextView le,
      @NonNull LinearLayout llImg2, @NonNull LinearLayout lyrBottom, @NonNull ImageView mImageView,
      @NonNull ImageView mImageView1, @NonNull ImageView mImageView2, @NonNull ImageView mImageView3,
      @NonNull ImageView mImageView4, @NonNull Spinner purposeName,
      @NonNull LinearLayout remarkLl, @NonNull RelativeLayout rlCamera,
      @NonNull LinearLayout rlToolbar, @NonNull NestedScrollView scrollLl,
      @NonNull LinearLayout selectedImgLl, @NonNull LinearLayout ssdcat,
      @NonNull RelativeLayout timeImg, @NonNull TextView title, @NonNull TextView tvVoucher,
      @NonNull LinearLayout uploadimage, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.addExpense = addExpense;
    this.back = back;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.calenderImg = calenderImg;
    this.cameraClick = cameraClick;
    this.editDate = editDate;
    this.editDes = editDes;
    this.editExpenseAmount = editExpenseAmount;
    this.editExpenseHead = editExpenseHead;
    this.editTime = editTime;
    this.expenseHead = expenseHead;
    this.heLe = heLe;
    this.headLable = headLable;
    this.headLe = headLe;
    this.hele = hele;
    this.hideLl = hideLl;
    this.imageStatus = imageStatus;
    this.imgSelectBtn = imgSelectBtn;
    this.imgupladed = imgupladed;
    this.ivCapture = ivCapture;
    this.le = le;
    this.llImg2 = llImg2;
    this.lyrBottom = lyrBottom;
    this.mImageView = mImageView;
    this.mImageView1 = mImageView1;
    this.mImageView2 = mImageView2;
    this.mImageView3 = mImageView3;
    this.mImageView4 = mImageView4;
    this.purposeName = purposeName;
    this.remarkLl = remarkLl;
    this.rlCamera = rlCamera;
    this.rlToolbar = rlToolbar;
    this.scrollLl = scrollLl;
    this.selectedImgLl = selectedImgLl;
    this.ssdcat = ssdcat;
    this.timeImg = timeImg;
    this.title = title;
    this.tvVoucher = tvVoucher;
    this.uploadimage = uploadimage;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the bound tree, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityExpenseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout parameters
    // for the root, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_expense_add, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields point into the tree that now sits
    // under parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseAddBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below.
    missingId: {
      id = R.id.add_expense;
      // findViewById searches rootView and its descendants; if a view with this ID exists but is
      // not a Button, the cast throws ClassCastException rather than breaking.
      Button addExpense = (Button) rootView.findViewById(id);
      if (addExpense == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = (ImageView) rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = (ImageView) rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.calender_img;
      RelativeLayout calenderImg = (RelativeLayout) rootView.findViewById(id);
      if (calenderImg == null) {
        break missingId;
      }

      id = R.id.camera_click;
      ImageView cameraClick = (ImageView) rootView.findViewById(id);
      if (cameraClick == null) {
        break missingId;
      }

      id = R.id.edit_date;
      EditText editDate = (EditText) rootView.findViewById(id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_des;
      EditText editDes = (EditText) rootView.findViewById(id);
      if (editDes == null) {
        break missingId;
      }

      id = R.id.edit_expense_amount;
      EditText editExpenseAmount = (EditText) rootView.findViewById(id);
      if (editExpenseAmount == null) {
        break missingId;
      }

      id = R.id.edit_expense_head;
      // The cast is to TextView, so an EditText in the layout still passes, since EditText extends
      // TextView.
      TextView editExpenseHead = (TextView) rootView.findViewById(id);
      if (editExpenseHead == null) {
        break missingId;
      }

      id = R.id.editTime;
      EditText editTime = (EditText) rootView.findViewById(id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.expense_head;
      LinearLayout expenseHead = (LinearLayout) rootView.findViewById(id);
      if (expenseHead == null) {
        break missingId;
      }

      id = R.id.he_le;
      TextView heLe = (TextView) rootView.findViewById(id);
      if (heLe == null) {
        break missingId;
      }

      id = R.id.head_lable;
      TextView headLable = (TextView) rootView.findViewById(id);
      if (headLable == null) {
        break missingId;
      }

      id = R.id.head_le;
      TextView headLe = (TextView) rootView.findViewById(id);
      if (headLe == null) {
        break missingId;
      }

      id = R.id.hele;
      TextView hele = (TextView) rootView.findViewById(id);
      if (hele == null) {
        break missingId;
      }

      id = R.id.hideLl;
      LinearLayout hideLl = (LinearLayout) rootView.findViewById(id);
      if (hideLl == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      // The cast requires a CheckBox or a subclass of it; a plain CompoundButton under this ID
      // would throw here.
      CheckBox imageStatus = (CheckBox) rootView.findViewById(id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.imgSelectBtn;
      LinearLayout imgSelectBtn = (LinearLayout) rootView.findViewById(id);
      if (imgSelectBtn == null) {
        break missingId;
      }

      id = R.id.imgupladed;
      TextView imgupladed = (TextView) rootView.findViewById(id);
      if (imgupladed == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = (ImageView) rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.le;
      TextView le = (TextView) rootView.findViewById(id);
      if (le == null) {
        break missingId;
      }

      id = R.id.ll_img2;
      LinearLayout llImg2 = (LinearLayout) rootView.findViewById(id);
      if (llImg2 == null) {
        break missingId;
      }

      id = R.id.lyr_bottom;
      LinearLayout lyrBottom = (LinearLayout) rootView.findViewById(id);
      if (lyrBottom == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = (ImageView) rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mImageView1;
      ImageView mImageView1 = (ImageView) rootView.findViewById(id);
      if (mImageView1 == null) {
        break missingId;
      }

      id = R.id.mImageView2;
      ImageView mImageView2 = (ImageView) rootView.findViewById(id);
      if (mImageView2 == null) {
        break missingId;
      }

      id = R.id.mImageView3;
      ImageView mImageView3 = (ImageView) rootView.findViewById(id);
      if (mImageView3 == null) {
        break missingId;
      }

      id = R.id.mImageView4;
      ImageView mImageView4 = (ImageView) rootView.findViewById(id);
      if (mImageView4 == null) {
        break missingId;
      }

      id = R.id.purpose_name;
      // A view under this ID that is not a Spinner fails the cast with ClassCastException, not the
      // missing-ID exception.
      Spinner purposeName = (Spinner) rootView.findViewById(id);
      if (purposeName == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = (LinearLayout) rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = (RelativeLayout) rootView.findViewById(id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      LinearLayout rlToolbar = (LinearLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_ll;
      // The cast succeeds only if the layout uses NestedScrollView or a subclass under this ID.
      NestedScrollView scrollLl = (NestedScrollView) rootView.findViewById(id);
      if (scrollLl == null) {
        break missingId;
      }

      id = R.id.selectedImg_ll;
      LinearLayout selectedImgLl = (LinearLayout) rootView.findViewById(id);
      if (selectedImgLl == null) {
        break missingId;
      }

      id = R.id.ssdcat;
      LinearLayout ssdcat = (LinearLayout) rootView.findViewById(id);
      if (ssdcat == null) {
        break missingId;
      }

      id = R.id.time_img;
      RelativeLayout timeImg = (RelativeLayout) rootView.findViewById(id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvVoucher;
      TextView tvVoucher = (TextView) rootView.findViewById(id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.uploadimage;
      LinearLayout uploadimage = (LinearLayout) rootView.findViewById(id);
      if (uploadimage == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // This is the last lookup, so a missing viewFinder is reported only when all 40 earlier
      // views were found.
      PreviewView viewFinder = (PreviewView) rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded; the cast requires the root itself to be a
      // RelativeLayout.
      return new ActivityExpenseAddBinding((RelativeLayout) rootView, addExpense, back, btnCamera,
          btnGallery, calenderImg, cameraClick, editDate, editDes, editExpenseAmount,
          editExpenseHead, editTime, expenseHead, heLe, headLable, headLe, hele, hideLl, imageStatus,
          imgSelectBtn, imgupladed, ivCapture, le, llImg2, lyrBottom, mImageView, mImageView1,
          mImageView2, mImageView3, mImageView4, purposeName, remarkLl, rlCamera, rlToolbar,
          scrollLl, selectedImgLl, ssdcat, timeImg, title, tvVoucher, uploadimage, viewFinder);
    }
    // Example: if mImageView3 is absent, id holds R.id.mImageView3 at the break, and only that
    // name is reported even if mImageView4 or later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the ID's full resource name,
    // rather than as a null return or a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
