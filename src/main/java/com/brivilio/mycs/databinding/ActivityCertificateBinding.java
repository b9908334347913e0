/*
 * Binds the activity_certificate layout: a LinearLayout root holding three AutoClearEditText
 * inputs, an ImageView, a RelativeLayout, a nested LinearLayout and two TextViews, each looked up
 * by id. inflate creates the tree and passes its root to bind. bind resolves the eight ids in
 * alphabetical order, throws on the first one that is absent, and otherwise builds the instance
 * with every field non-null.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;

/**
 * Only bind can create an instance, so the public fields are valid for as long as the inflated
 * root is in use.
 */
public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText idnumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AutoClearEditText name;

  @NonNull
  public final AutoClearEditText number;

  @NonNull
  public final RelativeLayout tdvTitle;

  @NonNull
  public final LinearLayout tdvTitles;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvTitle;

  /**
   * idnumber, name and number are all AutoClearEditText, so mixing up their order here or in bind
   * would compile but bind the wrong input to each field.
   */
  private ActivityCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText idnumber, @NonNull ImageView ivBack,
      @NonNull AutoClearEditText name, @NonNull AutoClearEditText number,
      @NonNull RelativeLayout tdvTitle, @NonNull LinearLayout tdvTitles,
      @NonNull TextView tvQuery, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.idnumber = idnumber;
    this.ivBack = ivBack;
    this.name = name;
    this.number = number;
    this.tdvTitle = tdvTitle;
    this.tdvTitles = tdvTitles;
    this.tvQuery = tvQuery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root itself, which bind casts to LinearLayout; a true flag would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in alphabetical id order, so tdv_title is checked before tdv_titles. If only
    // tdv_titles is absent, the seven earlier ids resolve, the break leaves id at tdv_titles, and
    // the message names that id.
    missingId: {
      id = R.id.idnumber;
      AutoClearEditText idnumber = rootView.findViewById(id);
      if (idnumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name;
      AutoClearEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      AutoClearEditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tdv_title;
      RelativeLayout tdvTitle = rootView.findViewById(id);
      if (tdvTitle == null) {
        break missingId;
      }

      id = R.id.tdv_titles;
      LinearLayout tdvTitles = rootView.findViewById(id);
      if (tdvTitles == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCertificateBinding((LinearLayout) rootView, idnumber, ivBack, name, number,
          tdvTitle, tdvTitles, tvQuery, tvTitle);
    }
    // getResourceName converts the failed numeric id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
