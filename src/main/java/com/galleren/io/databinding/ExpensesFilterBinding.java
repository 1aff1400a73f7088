/*
 * Binds the expenses_filter layout, a LinearLayout root, to sixteen required views: seven
 * AppCompatRadioButtons, a RadioGroup, two ImageViews and six TextViews. The inflate overloads
 * build the tree from the layout resource and defer to bind. bind finds each view by id in
 * alphabetical order of the id names and either returns a complete binding or throws on the first
 * one missing. Fields are final and set once, so the same view objects are used for the life of
 * the binding.
 */
package com.galleren.io.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.galleren.io.R;

public final class ExpensesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven radio buttons are bound separately from radioGroup; the binding itself neither links
   * them nor tracks which one is checked.
   */
  @NonNull
  public final AppCompatRadioButton all;

  @NonNull
  public final ImageView applyFilter;

  @NonNull
  public final AppCompatRadioButton approved;

  @NonNull
  public final ImageView cancelAction;

  @NonNull
  public final AppCompatRadioButton disbursed;

  /**
   * fromDate and fromDateTxt, like toDate and toDateTxt, are separate TextViews, and every one of
   * them must exist for bind to succeed.
   */
  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromDateTxt;

  @NonNull
  public final AppCompatRadioButton pendingByAccount;

  @NonNull
  public final AppCompatRadioButton pendingByHead;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rejectByAccount;

  @NonNull
  public final AppCompatRadioButton rejectByHead;

  @NonNull
  public final TextView selectFrom;

  @NonNull
  public final TextView selectTo;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toDateTxt;

  /**
   * Parameter order matches both the field order and the lookup order in bind, which keeps the
   * long argument list in the final constructor call easy to check.
   */
  private ExpensesFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRadioButton all,
      @NonNull ImageView applyFilter, @NonNull AppCompatRadioButton approved,
      @NonNull ImageView cancelAction, @NonNull AppCompatRadioButton disbursed,
      @NonNull TextView fromDate, @NonNull TextView fromDateTxt,
      @NonNull AppCompatRadioButton pendingByAccount,
      @NonNull AppCompatRadioButton pendingByHead, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatRadioButton rejectByAccount, @NonNull AppCompatRadioButton rejectByHead,
      @NonNull TextView selectFrom, @NonNull TextView selectTo, @NonNull TextView toDate,
      @NonNull TextView toDateTxt) {
    this.rootView = rootView;
    this.all = all;
    this.applyFilter = applyFilter;
    this.approved = approved;
    this.cancelAction = cancelAction;
    this.disbursed = disbursed;
    this.fromDate = fromDate;
    this.fromDateTxt = fromDateTxt;
    this.pendingByAccount = pendingByAccount;
    this.pendingByHead = pendingByHead;
    this.radioGroup = radioGroup;
    this.rejectByAccount = rejectByAccount;
    this.rejectByHead = rejectByHead;
    this.selectFrom = selectFrom;
    this.selectTo = selectTo;
    this.toDate = toDate;
    this.toDateTxt = toDateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpensesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpensesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated LinearLayout, not parent, reaches bind; attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.expenses_filter, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpensesFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.all;
      // The first lookup: if the root lacks every one of the sixteen views, the exception names
      // only the all id.
      AppCompatRadioButton all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.apply_filter;
      ImageView applyFilter = rootView.findViewById(id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.approved;
      AppCompatRadioButton approved = rootView.findViewById(id);
      if (approved == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      ImageView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.disbursed;
      AppCompatRadioButton disbursed = rootView.findViewById(id);
      if (disbursed == null) {
        break missingId;
      }

      id = R.id.from_date;
      TextView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_txt;
      TextView fromDateTxt = rootView.findViewById(id);
      if (fromDateTxt == null) {
        break missingId;
      }

      id = R.id.pending_by_account;
      AppCompatRadioButton pendingByAccount = rootView.findViewById(id);
      if (pendingByAccount == null) {
        break missingId;
      }

      id = R.id.pending_by_head;
      AppCompatRadioButton pendingByHead = rootView.findViewById(id);
      if (pendingByHead == null) {
        break missingId;
      }

      // radio_group is found by id like the others, so where it sits in the tree relative to the
      // buttons makes no difference to bind.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reject_by_account;
      AppCompatRadioButton rejectByAccount = rootView.findViewById(id);
      if (rejectByAccount == null) {
        break missingId;
      }

      id = R.id.reject_by_head;
      AppCompatRadioButton rejectByHead = rootView.findViewById(id);
      if (rejectByHead == null) {
        break missingId;
      }

      id = R.id.select_from;
      TextView selectFrom = rootView.findViewById(id);
      if (selectFrom == null) {
        break missingId;
      }

      id = R.id.select_to;
      TextView selectTo = rootView.findViewById(id);
      if (selectTo == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_txt;
      TextView toDateTxt = rootView.findViewById(id);
      if (toDateTxt == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a LinearLayout then fails at
      // this cast with ClassCastException.
      return new ExpensesFilterBinding((LinearLayout) rootView, all, applyFilter, approved,
          cancelAction, disbursed, fromDate, fromDateTxt, pendingByAccount, pendingByHead,
          radioGroup, rejectByAccount, rejectByHead, selectFrom, selectTo, toDate, toDateTxt);
    }
    // Example: with the first twelve views present and select_from missing, id holds
    // R.id.select_from, so select_to, to_date and to_date_txt are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
