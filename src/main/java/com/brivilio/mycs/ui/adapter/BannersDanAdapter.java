/*
 * Renders each growth rank as a banner page with its name, a reached or not-reached label, a
 * progress bar and a banner image. A rank counts as reached when the current growth value
 * cur_chengzhangzhi is at least the rank's minimum points. The rank whose id equals curDan also
 * shows the current-rank marker. For that current rank, the entry after it in the list supplies
 * the next target, so entries are read as ordered by rank. Bar colours and the rank name come from
 * each entry.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.bean.GrowthBean;
import com.brivilio.mycs.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannersDanAdapter extends BannerAdapter<GrowthBean.GrowthPointsRank.GrowthRankList, BannersDanAdapter.BannerViewHolder> {

    Context context;

    /**
     * Kept alongside the list handed to super so that onBindView can use position as an index and
     * look up the entry after it.
     */
    List<GrowthBean.GrowthPointsRank.GrowthRankList> imgList;
    long curDan ;
    long cur_chengzhangzhi;
    public BannersDanAdapter(Context context, long curDan, long cur_chengzhangzhi, List<GrowthBean.GrowthPointsRank.GrowthRankList> datas) {
        super(datas);
        this.context = context;
        this.curDan = curDan;
        this.imgList = datas ;
        this.cur_chengzhangzhi = cur_chengzhangzhi;

    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dan, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GrowthBean.GrowthPointsRank.GrowthRankList data, int position, int size) {


        // Both branches set visibility because holders are reused across ranks.
        if(curDan == data.getRankId()){
            holder.iv_curdan.setVisibility(View.VISIBLE);
        }else{
            holder.iv_curdan.setVisibility(View.GONE);
        }
        // The comparison is greater or equal, so points equal to a rank's minimum count as
        // reached.
        if(cur_chengzhangzhi - data.getMinPoints() >= 0){
            holder.tv_dacheng.setText("已达成");
            if(curDan == data.getRankId()){

                // Example: a value of 350 with a next minimum of 500 gives "成长值 350/500  还需 150
                // 成长值升级" and progress 70. The last entry has no next rank, so it shows its own
                // minimum and a full bar.
                if(position < imgList.size()-1){
                    holder.tv_text.setText("成长值 "+cur_chengzhangzhi+"/"+imgList.get(position+1).getMinPoints() +
                            "  还需 "+(imgList.get(position+1).getMinPoints() - cur_chengzhangzhi)+" 成长值升级");
                    // Multiplying by 1f makes the division floating-point. With longs alone,
                    // 350/500 would be 0 and the bar would stay empty.
                    holder.progress.setProgress((int) (cur_chengzhangzhi *1f / imgList.get(position+1).getMinPoints() *100));

                }else{
                    holder.tv_text.setText("需要成长值 "+data.getMinPoints());
                    holder.progress.setProgress(100);
                }
            }else{
                holder.tv_text.setText("需要成长值 "+data.getMinPoints());
                holder.progress.setProgress(100);
            }

            // Reached ranks use the achieve banner and unreached ranks use the plain level banner.
            // A null or empty URL becomes "" for the loader.
            if(!TextUtils.isEmpty(data.getAchieveLevelBannerUrl())){
                GlideUtil.loadDefault(data.getAchieveLevelBannerUrl(),holder.iv_roundImageView);
            }else{
                GlideUtil.loadDefault("",holder.iv_roundImageView);
            }
        }else{
            if(!TextUtils.isEmpty(data.getLevelBannerUrl())){
                GlideUtil.loadDefault(data.getLevelBannerUrl(),holder.iv_roundImageView);
            }else{
                GlideUtil.loadDefault("",holder.iv_roundImageView);
            }
            holder.tv_dacheng.setText("未达成");
            holder.progress.setProgress(0);
            holder.tv_text.setText("需要成长值 "+data.getMinPoints());
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Each
        // entry's color and progressColor must therefore be valid colour strings such as
        // "#RRGGBB".
        holder.progress.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor(data.getColor())));
        holder.progress.setProgressTintList(ColorStateList.valueOf(Color.parseColor(data.getProgressColor())));
        holder.tv_dan.setText(data.getRankName());

    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_roundImageView,iv_curdan;
        TextView tv_dan,tv_dacheng,tv_text;
        ProgressBar progress;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iv_roundImageView = (ImageView) itemView.findViewById(R.id.iv_roundImageView);
            this.iv_curdan =  (ImageView) itemView.findViewById(R.id.iv_curdan);
            this.tv_dan =  (TextView) itemView.findViewById(R.id.tv_dan);
            this.tv_dacheng =  (TextView) itemView.findViewById(R.id.tv_dacheng);
            this.tv_text =  (TextView) itemView.findViewById(R.id.tv_text);
            this.progress =  (ProgressBar) itemView.findViewById(R.id.progress);

        }

    }
}
