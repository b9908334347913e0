/*
 * Holds references to the nine views of the activity_change_phone layout: a LinearLayout root with
 * two AutoClearEditText inputs, two LinearLayout containers, a title view and four text views.
 * Both inflate overloads end in bind, which resolves the ids in a fixed order and builds the
 * binding only when every one is present. The first absent id stops the lookup with an exception
 * that names it. Nothing is stored beyond the view references.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;

/**
 * The fields are final and assigned once, so the binding must be recreated whenever the layout is
 * inflated again.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText acetActivityChangePhoneCode;

  @NonNull
  public final AutoClearEditText acetActivityChangePhonePhone;

  @NonNull
  public final LinearLayout llActivityChangePhoneCode;

  @NonNull
  public final LinearLayout llActivityChangePhonePhone;

  @NonNull
  public final TitleDefaultView tdvActivityChangePhoneTitle;

  @NonNull
  public final TextView tvActivityChangePhoneChange;

  @NonNull
  public final TextView tvActivityChangePhonePhone;

  @NonNull
  public final TextView tvActivityChangePhoneResend;

  @NonNull
  public final TextView tvActivityChangePhoneSend;

  /**
   * Private and unchecked; bind is the only caller and has already ensured the arguments are
   * non-null.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetActivityChangePhoneCode,
      @NonNull AutoClearEditText acetActivityChangePhonePhone,
      @NonNull LinearLayout llActivityChangePhoneCode,
      @NonNull LinearLayout llActivityChangePhonePhone,
      @NonNull TitleDefaultView tdvActivityChangePhoneTitle,
      @NonNull TextView tvActivityChangePhoneChange, @NonNull TextView tvActivityChangePhonePhone,
      @NonNull TextView tvActivityChangePhoneResend, @NonNull TextView tvActivityChangePhoneSend) {
    this.rootView = rootView;
    this.acetActivityChangePhoneCode = acetActivityChangePhoneCode;
    this.acetActivityChangePhonePhone = acetActivityChangePhonePhone;
    this.llActivityChangePhoneCode = llActivityChangePhoneCode;
    this.llActivityChangePhonePhone = llActivityChangePhonePhone;
    this.tdvActivityChangePhoneTitle = tdvActivityChangePhoneTitle;
    this.tvActivityChangePhoneChange = tvActivityChangePhoneChange;
    this.tvActivityChangePhonePhone = tvActivityChangePhonePhone;
    this.tvActivityChangePhoneResend = tvActivityChangePhoneResend;
    this.tvActivityChangePhoneSend = tvActivityChangePhoneSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object handed to bind, typed as LinearLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout_ attributes on the layout's root are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which is what bind needs;
    // the parent is passed only so LayoutParams suited to it are created.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw after this block with id set to that view; a full
    // pass reaches the return and never runs the throw.
    missingId: {
      id = R.id.acet_activity_change_phone_code;
      AutoClearEditText acetActivityChangePhoneCode = (AutoClearEditText) rootView.findViewById(id);
      if (acetActivityChangePhoneCode == null) {
        break missingId;
      }

      // Both edit fields share the AutoClearEditText type; a view with this id of another class
      // fails the cast with ClassCastException.
      id = R.id.acet_activity_change_phone_phone;
      AutoClearEditText acetActivityChangePhonePhone = (AutoClearEditText) rootView.findViewById(id);
      if (acetActivityChangePhonePhone == null) {
        break missingId;
      }

      id = R.id.ll_activity_change_phone_code;
      LinearLayout llActivityChangePhoneCode = (LinearLayout) rootView.findViewById(id);
      if (llActivityChangePhoneCode == null) {
        break missingId;
      }

      id = R.id.ll_activity_change_phone_phone;
      LinearLayout llActivityChangePhonePhone = (LinearLayout) rootView.findViewById(id);
      if (llActivityChangePhonePhone == null) {
        break missingId;
      }

      id = R.id.tdv_activity_change_phone_title;
      TitleDefaultView tdvActivityChangePhoneTitle = (TitleDefaultView) rootView.findViewById(id);
      if (tdvActivityChangePhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_change_phone_change;
      TextView tvActivityChangePhoneChange = (TextView) rootView.findViewById(id);
      if (tvActivityChangePhoneChange == null) {
        break missingId;
      }

      id = R.id.tv_activity_change_phone_phone;
      TextView tvActivityChangePhonePhone = (TextView) rootView.findViewById(id);
      if (tvActivityChangePhonePhone == null) {
        break missingId;
      }

      id = R.id.tv_activity_change_phone_resend;
      TextView tvActivityChangePhoneResend = (TextView) rootView.findViewById(id);
      if (tvActivityChangePhoneResend == null) {
        break missingId;
      }

      id = R.id.tv_activity_change_phone_send;
      TextView tvActivityChangePhoneSend = (TextView) rootView.findViewById(id);
      if (tvActivityChangePhoneSend == null) {
        break missingId;
      }

      // The cast of rootView comes after every lookup, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, acetActivityChangePhoneCode,
          acetActivityChangePhonePhone, llActivityChangePhoneCode, llActivityChangePhonePhone,
          tdvActivityChangePhoneTitle, tvActivityChangePhoneChange, tvActivityChangePhonePhone,
          tvActivityChangePhoneResend, tvActivityChangePhoneSend);
    }
    // Example: if the first four views are present and tdv_activity_change_phone_title is absent,
    // id still holds that title id and getResourceName returns its package:id/name form; only that
    // one name appears in the message even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
