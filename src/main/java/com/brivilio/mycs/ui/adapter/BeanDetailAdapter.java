/*
 * Shows bean-detail records in a RecyclerView, one item_beandetail row per entry, filling type,
 * remark, bean amount and creation time from each record. The list is stored by reference and
 * there are no notify helpers, so callers that change it must notify the adapter themselves.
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
import com.brivilio.mycs.doula.bean.BeanDetailResp;

import java.util.List;

public class BeanDetailAdapter extends RecyclerView.Adapter<BeanDetailAdapter.GoodsHolder>{

    Context context ;
    List<BeanDetailResp.BeanDetailRespBean> goodRespBeans;

    public BeanDetailAdapter(Context context,List<BeanDetailResp.BeanDetailRespBean> goodRespBeans) {
        this.context = context;
        this.goodRespBeans = goodRespBeans;
    }


    @Override
    public int getItemCount() {
        return goodRespBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, @SuppressLint("RecyclerView") int position) {
        // position comes straight from RecyclerView and indexes goodRespBeans, whose size
        // getItemCount reports.
        final BeanDetailResp.BeanDetailRespBean beanDetailRespBean = goodRespBeans.get(position);

        holder.tv_type.setText(beanDetailRespBean.getTypeVal());
        holder.tv_title.setText(beanDetailRespBean.getRemark());
        // Appending "" turns the value into text. A bare int passed to setText would instead be
        // looked up as a string resource id.
        holder.tv_status.setText(beanDetailRespBean.getBeans()+"");
        holder.tv_time.setText(beanDetailRespBean.getCreateTime());

    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_beandetail, parent, false);
        return new GoodsHolder(view);

    }

    /**
     * Looks up the four text views once per inflated row, so each bind only sets text.
     */
    class GoodsHolder extends RecyclerView.ViewHolder {

        TextView tv_status,tv_title,tv_type,tv_time;

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }
}
