/*
 * Shows conference entries as rows with a name and a cover image that Glide loads from its URL. On
 * tap it checks the login state held on the application class at that moment. A logged-in user is
 * sent to a web page screen with the entry's link and id. Anyone else is sent to the login screen.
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

public class XueshuConferenceAdapter extends RecyclerView.Adapter<XueshuConferenceAdapter.ConferenceViewHolder> {

    /**
     * The caller's list is read directly and must be non-null for getItemCount.
     */
    List<XueShuRespBean.XueShuResp> list;
    Context context;

    public XueshuConferenceAdapter(Context content, List<XueShuRespBean.XueShuResp> list) {
        this.list = list;
        this.context = content;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ConferenceViewHolder holder, int i) {

        XueShuRespBean.XueShuResp resp = list.get(i);
        holder.tv_name.setText(resp.getName());
        // Glide loads the image off the main thread and binds the request to this context's
        // lifecycle. Loading into the same view replaces any earlier request from a recycled row.
        Glide.with(context).load(resp.getCoverUrl()).into(holder.iv_bg);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reads the shared static user at tap time, so a login or logout after binding
                // still takes effect.
                UserInfo info = BaseApplication.userInfo;
                if (info != null && info.isLogin()) {
                    // Passes the id as a string built by concatenation.
                    WebsiteActivity.open(context, resp.getLinkUrl(), resp.getId() + "");
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK lets the start succeed even when the context is not an Activity.
                    // CLEAR_TOP reuses an existing login screen in the task and finishes the
                    // activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            }
        });
    }

    @NonNull
    @Override
    public ConferenceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_item_conference, viewGroup, false);
        return new ConferenceViewHolder(inflate);
    }


    public class ConferenceViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public RoundBorderImageView iv_bg;

        public ConferenceViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_bg = itemView.findViewById(R.id.iv_bg);
        }
    }
}
