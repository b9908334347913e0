/*
 * Shows reward goods in a RecyclerView, one row per GoodRespBean, with its first image, its name
 * and its bean count. Tapping a row opens GoodsDetailWebActivity with that item's H5 link and id.
 * The caller's list object is kept as is, so any change to it needs a notify call on this adapter.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.bean.GoodResp;
import com.brivilio.mycs.ui.activity.newcomment.GoodsDetailWebActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    Context context;
    List<GoodResp.GoodRespBean> goodRespBeans;
    public GoodsAdapter(Context context, List<GoodResp.GoodRespBean> goodRespBeans) {
        this.context = context;
        this.goodRespBeans = goodRespBeans;
    }

    @Override
    public int getItemCount() {
        return goodRespBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, @SuppressLint("RecyclerView") int position) {
        GoodResp.GoodRespBean recordsBean = goodRespBeans.get(position);
        // Only the first image URL is used; with a null or empty list, iv_bg shows the placeholder,
        // not the picture of the item this recycled row showed before.
        if(recordsBean.getGoodsImgUrl()!=null&&recordsBean.getGoodsImgUrl().size()>0) {
            GlideUtil.loadDefault(recordsBean.getGoodsImgUrl().get(0), holder.iv_bg);
        } else {
            GlideUtil.loadDefault("", holder.iv_bg);
        }
        holder.tv_title.setText(recordsBean.getGoodsName());
        // Concatenating with "" turns the count into a String, so setText shows the number instead
        // of treating an int as a string resource id.
        holder.tv_jindou_num.setText(""+recordsBean.getBeansNum());
        // The listener is replaced on every bind, so a recycled row opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailWebActivity.open(context,recordsBean.getH5Link(), recordsBean.getId());
            }
        });
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes in item_bean are not
        // applied as layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_bean, null, false);
        return new GoodsHolder(inflate);
    }

    class GoodsHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_jindou_num;
        RoundImageView iv_bg;
        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_jindou_num = itemView.findViewById(R.id.tv_jindou_num);

            // The rounded view that receives the first image URL or the placeholder.
            iv_bg = itemView.findViewById(R.id.iv_bg);
        }
    }
}
