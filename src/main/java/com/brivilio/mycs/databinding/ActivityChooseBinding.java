/*
 * Binds the activity_choose layout, a LinearLayout holding a RecyclerView and a TitleDefaultView,
 * to typed final fields. inflate builds the tree and passes its root to bind, which looks up both
 * children by id and throws a NullPointerException naming the first one missing.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.TitleDefaultView;

public final class ActivityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityChooseBody;

  @NonNull
  public final TitleDefaultView tdvActivityChooseTitle;

  private ActivityChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityChooseBody,
      @NonNull TitleDefaultView tdvActivityChooseTitle) {
    this.rootView = rootView;
    this.rvActivityChooseBody = rvActivityChooseBody;
    this.tdvActivityChooseTitle = tdvActivityChooseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens separately, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it names the missing child; if both are
    // absent only rv_activity_choose_body, checked first, is reported.
    missingId: {
      id = R.id.rv_activity_choose_body;
      RecyclerView rvActivityChooseBody = rootView.findViewById(id);
      if (rvActivityChooseBody == null) {
        break missingId;
      }

      id = R.id.tdv_activity_choose_title;
      TitleDefaultView tdvActivityChooseTitle = rootView.findViewById(id);
      if (tdvActivityChooseTitle == null) {
        break missingId;
      }

      // Requires the top element to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityChooseBinding((LinearLayout) rootView, rvActivityChooseBody,
          tdvActivityChooseTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
