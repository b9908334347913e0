/*
 * Binds the activity_main_with_sdk layout, whose root must be a LinearLayout holding a
 * FrameLayout, five RadioButtons and a plain View. The inflate overloads build the tree and
 * delegate to bind. bind looks up each of the seven children by ID in a fixed order. It either
 * builds the binding with all of them or throws a NullPointerException naming the first ID it
 * could not find. The fields are final and set once, so a binding stays tied to the tree it was
 * created from.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityMainWithSdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flActivityMainWithSdk;

  @NonNull
  public final RadioButton rbActivityMainWithSdkCourse;

  @NonNull
  public final RadioButton rbActivityMainWithSdkHome;

  @NonNull
  public final RadioButton rbActivityMainWithSdkLive;

  @NonNull
  public final RadioButton rbActivityMainWithSdkMine;

  @NonNull
  public final RadioButton rbActivityMainWithSdkYkt;

  /**
   * Typed only as View, so callers need a cast to use any subclass-specific methods.
   */
  @NonNull
  public final View viewActivityMainWithSdkMessageTag;

  /**
   * Reached only through bind, which guarantees that no argument is null.
   */
  private ActivityMainWithSdkBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flActivityMainWithSdk,
      @NonNull RadioButton rbActivityMainWithSdkCourse, @NonNull RadioButton rbActivityMainWithSdkHome,
      @NonNull RadioButton rbActivityMainWithSdkLive, @NonNull RadioButton rbActivityMainWithSdkMine,
      @NonNull RadioButton rbActivityMainWithSdkYkt,
      @NonNull View viewActivityMainWithSdkMessageTag) {
    this.rootView = rootView;
    this.flActivityMainWithSdk = flActivityMainWithSdk;
    this.rbActivityMainWithSdkCourse = rbActivityMainWithSdkCourse;
    this.rbActivityMainWithSdkHome = rbActivityMainWithSdkHome;
    this.rbActivityMainWithSdkLive = rbActivityMainWithSdkLive;
    this.rbActivityMainWithSdkMine = rbActivityMainWithSdkMine;
    this.rbActivityMainWithSdkYkt = rbActivityMainWithSdkYkt;
    this.viewActivityMainWithSdkMessageTag = viewActivityMainWithSdkMessageTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWithSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWithSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and any attaching happens below through addView. So the
    // view the inflater returns is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_main_with_sdk, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWithSdkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves through this labeled block with id still set to the ID just
    // tried. For example, if rb_activity_main_with_sdk_home is absent, id stays at that ID and the
    // course button, already found, is dropped.
    missingId: {
      id = R.id.fl_activity_main_with_sdk;
      FrameLayout flActivityMainWithSdk = rootView.findViewById(id);
      if (flActivityMainWithSdk == null) {
        break missingId;
      }

      id = R.id.rb_activity_main_with_sdk_course;
      RadioButton rbActivityMainWithSdkCourse = rootView.findViewById(id);
      if (rbActivityMainWithSdkCourse == null) {
        break missingId;
      }

      id = R.id.rb_activity_main_with_sdk_home;
      RadioButton rbActivityMainWithSdkHome = rootView.findViewById(id);
      if (rbActivityMainWithSdkHome == null) {
        break missingId;
      }

      id = R.id.rb_activity_main_with_sdk_live;
      RadioButton rbActivityMainWithSdkLive = rootView.findViewById(id);
      if (rbActivityMainWithSdkLive == null) {
        break missingId;
      }

      id = R.id.rb_activity_main_with_sdk_mine;
      RadioButton rbActivityMainWithSdkMine = rootView.findViewById(id);
      if (rbActivityMainWithSdkMine == null) {
        break missingId;
      }

      id = R.id.rb_activity_main_with_sdk_ykt;
      RadioButton rbActivityMainWithSdkYkt = rootView.findViewById(id);
      if (rbActivityMainWithSdkYkt == null) {
        break missingId;
      }

      id = R.id.view_activity_main_with_sdk_message_tag;
      // findViewById searches the whole subtree, so this View may sit at any depth under the root.
      // The lookup can also match the root itself if the root carries this ID.
      View viewActivityMainWithSdkMessageTag = rootView.findViewById(id);
      if (viewActivityMainWithSdkMessageTag == null) {
        break missingId;
      }

      return new ActivityMainWithSdkBinding((LinearLayout) rootView, flActivityMainWithSdk,
          rbActivityMainWithSdkCourse, rbActivityMainWithSdkHome, rbActivityMainWithSdkLive,
          rbActivityMainWithSdkMine, rbActivityMainWithSdkYkt, viewActivityMainWithSdkMessageTag);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
