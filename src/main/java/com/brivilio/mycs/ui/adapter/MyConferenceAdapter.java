/*
 * Lists conference entries as cards with a name and a cover image loaded by Glide. Tapping a card
 * opens its link in WebsiteActivity for a logged-in user and passes the entry id as a string.
 * Otherwise it starts the login screen as a new task that clears anything above an existing login
 * screen.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.XueShuRespBean;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebsiteActivity;
import com.brivilio.mycs.widget.RoundBorderImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyConferenceAdapter extends RecyclerView.Adapter<MyConferenceAdapter.ConferenceViewHolder> {
    Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder; the adapter never changes it, so the
     * caller must notify after changing it.
     */
    List<XueShuRespBean.XueShuResp> list;

    public MyConferenceAdapter(Context context, List<XueShuRespBean.XueShuResp> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConferenceViewHolder holder, int position) {
        XueShuRespBean.XueShuResp xueShuResp = list.get(position);
        holder.tv_name.setText(xueShuResp.getName());
        // Glide is tied to the adapter's context, so loads follow that context's lifecycle.
        Glide.with(context).load(xueShuResp.getCoverUrl()).into(holder.iv_bg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfo userInfo = BaseApplication.userInfo;
                // The login state is read at tap time from BaseApplication.userInfo, so logging in
                // after binding takes effect without a rebind.
                if (userInfo != null && userInfo.isLogin()) {
                    WebsiteActivity.open(context, xueShuResp.getLinkUrl(), xueShuResp.getId() + "");
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK lets the intent start from a context that may not be an Activity.
                    // CLEAR_TOP removes any activities stacked above an existing LoginActivity in
                    // that task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
    }

    @NonNull
    @Override
    public ConferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the card's root layout params are
        // kept.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_conference, parent, false);
        return new ConferenceViewHolder(view);
    }

    public class ConferenceViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RoundBorderImageView iv_bg;

        public ConferenceViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_bg = (RoundBorderImageView) itemView.findViewById(R.id.iv_bg);
        }
    }

}
