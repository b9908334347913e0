/*
 * Binds the activity_classification layout, a LinearLayout holding a retry container, a
 * RecyclerView and a TextView, to typed final fields. inflate creates the tree and passes its root
 * to bind, which finds all three children by id or throws naming the first one missing.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;

public final class ActivityClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFmTrainRetry;

  @NonNull
  public final RecyclerView rvFmTrainBody;

  @NonNull
  public final TextView tvAll;

  private ActivityClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFmTrainRetry, @NonNull RecyclerView rvFmTrainBody,
      @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.llFmTrainRetry = llFmTrainRetry;
    this.rvFmTrainBody = rvFmTrainBody;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are derived for the root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes LayoutParams; an attach request with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so on a break id names the missing child; with all
    // three absent only ll_fm_train_retry is reported.
    missingId: {
      id = R.id.ll_fm_train_retry;
      LinearLayout llFmTrainRetry = rootView.findViewById(id);
      if (llFmTrainRetry == null) {
        break missingId;
      }

      id = R.id.rv_fm_train_body;
      RecyclerView rvFmTrainBody = rootView.findViewById(id);
      if (rvFmTrainBody == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast needs the top element to be a LinearLayout; each child local is also cast to its
      // declared type, so a wrong-class view throws ClassCastException.
      return new ActivityClassificationBinding((LinearLayout) rootView, llFmTrainRetry,
          rvFmTrainBody, tvAll);
    }
    // The full resource name, ending for example in id/tv_all, tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
