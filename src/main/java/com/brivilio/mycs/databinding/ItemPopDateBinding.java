/*
 * Binds the two text views of the item_pop_date layout, under a LinearLayout root, to final public
 * fields. The inflate overloads inflate the layout and pass it to bind. bind finds tvItemAll and
 * then tvItemYear by ID and returns the finished instance, or throws an error that names whichever
 * ID it failed to find first.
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

public final class ItemPopDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemAll;

    @NonNull
    public final TextView tvItemYear;

    private ItemPopDateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemAll,
                               @NonNull TextView tvItemYear) {
        this.rootView = rootView;
        this.tvItemAll = tvItemAll;
        this.tvItemYear = tvItemYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopDateBinding inflate(@NonNull LayoutInflater inflater) {
        // This variant has no parent, so the caller must attach getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopDateBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only the root's layout parameters, and the attaching happens below.
        // Asking for attachment with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_pop_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopDateBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the shared error below.
        int id;
        missingId:
        {
            // tvItemAll is checked first. If both text views are absent, the error names
            // tvItemAll's ID.
            id = R.id.tv_item_all;
            TextView tvItemAll = rootView.findViewById(id);
            if (tvItemAll == null) {
                break missingId;
            }

            id = R.id.tv_item_year;
            TextView tvItemYear = rootView.findViewById(id);
            if (tvItemYear == null) {
                break missingId;
            }

            // This runs only when both lookups succeed, and it needs the root to be a LinearLayout
            // for the cast.
            return new ItemPopDateBinding((LinearLayout) rootView, tvItemAll, tvItemYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
