/*
 * Caches the views of a list row: two containers, the item name and category texts, and a rounded
 * image, each looked up once by id in the constructor. It is package-private and holds no binding
 * logic.
 */
package com.brivilio.mycs.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.RoundImageView;

class ObtainedHolder extends RecyclerView.ViewHolder {
    LinearLayout ll_all;
    LinearLayout ll_right;
    TextView tvTaskName;
    TextView tv_item_category;
    RoundImageView riv_item_pic;

    public ObtainedHolder(@NonNull View itemView) {
        super(itemView);
        ll_all = itemView.findViewById(R.id.ll_all);
        ll_right = itemView.findViewById(R.id.ll_right);
        tvTaskName = itemView.findViewById(R.id.tv_item_name);
        tv_item_category = itemView.findViewById(R.id.tv_item_category);
        riv_item_pic = itemView.findViewById(R.id.riv_item_pic);

    }
}
