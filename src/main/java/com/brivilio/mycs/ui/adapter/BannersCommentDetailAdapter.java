/*
 * Turns a list of image URL strings into banner pages, each inflated from layout_comment_detail
 * with an image and a play icon. The constructor flag isHaveVideo decides only whether page 0
 * shows the play icon, and every other page hides it. Each image is loaded through
 * GlideUtil.loadDefault.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannersCommentDetailAdapter extends BannerAdapter<String, BannersCommentDetailAdapter.BannerViewHolder> {

    Context context ;
    boolean isHaveVideo;
    public BannersCommentDetailAdapter(Context context, List<String> datas, boolean isHaveVideo) {
        super(datas);
        this.context = context ;
        this.isHaveVideo = isHaveVideo;
    }
    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_detail, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Visibility is set in every branch because banner holders are reused. A holder that
        // showed the play icon at position 0 must hide it when it is rebound to, say, position 2.
        if(position == 0){
            if(isHaveVideo){
                holder.iv_play.setVisibility(View.VISIBLE);
            }else{
                holder.iv_play.setVisibility(View.GONE);
            }
        }else{
            holder.iv_play.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty is true for null as well as "", so a null URL reaches the loader as an
        // empty string rather than as null.
        if(!TextUtils.isEmpty(data)){
            GlideUtil.loadDefault(data,holder.iv_roundImageView);
        }else{
            GlideUtil.loadDefault("",holder.iv_roundImageView);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
         ImageView iv_roundImageView,iv_play;
         public BannerViewHolder(@NonNull View itemView) {
             super(itemView);
             this.iv_roundImageView = (ImageView) itemView.findViewById(R.id.iv_roundImageView);
             this.iv_play =  (ImageView) itemView.findViewById(R.id.iv_play);

         }
    }
}
