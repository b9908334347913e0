/*
 * Gives typed access to the four children of the item_pass layout: a close image, a Pinview and
 * two text views, all under a LinearLayout root. The inflate overloads create the tree and rely on
 * bind. bind checks each child in order and throws for the first one absent, or returns an
 * instance holding all of them.
 */
package com.brivilio.mycs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivilio.mycs.R;
import com.goodiebag.pinview.Pinview;

public final class ItemPassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The view under R.id.pinview must be a Pinview or a subclass. findViewById's generic result
     * is cast on assignment, so any other class throws ClassCastException.
     */
    @NonNull
    public final Pinview pinview;

    @NonNull
    public final TextView tvItemPopPic;

    @NonNull
    public final TextView tvSet;

    private ItemPassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                            @NonNull Pinview pinview, @NonNull TextView tvItemPopPic,
                            @NonNull TextView tvSet) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.pinview = pinview;
        this.tvItemPopPic = tvItemPopPic;
        this.tvSet = tvSet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPassBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout parameters here. Attaching waits for the
        // explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPassBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error below.
        int id;
        missingId:
        {
            // Checks go close image, pinview, then the two text views. The first null skips the
            // rest and fixes which ID is reported.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.pinview;
            Pinview pinview = rootView.findViewById(id);
            if (pinview == null) {
                break missingId;
            }

            id = R.id.tv_item_pop_pic;
            TextView tvItemPopPic = rootView.findViewById(id);
            if (tvItemPopPic == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = rootView.findViewById(id);
            if (tvSet == null) {
                break missingId;
            }

            // This runs only with all four children found. The root must be a LinearLayout for the
            // cast.
            return new ItemPassBinding((LinearLayout) rootView, ivClose, pinview, tvItemPopPic,
                    tvSet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
