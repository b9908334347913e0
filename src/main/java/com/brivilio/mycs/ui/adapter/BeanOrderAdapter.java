/*
 * Lists gold-bean orders, showing for each order the first item's image, name, price and count
 * plus action buttons chosen by order status. Status 2 offers cancel and pay, and status 1 offers
 * reorder plus, for order type 2, a logistics link. Statuses 7 and 8 show a receipt-pending state
 * whose logistics link appears only for type 2 with status 8, and status 5 offers reorder. Cancel
 * and reorder go to the server through RxManager and MostlyService. A successful reorder opens
 * OderDetailActivity for the new order, and tapping a row or the pay button opens the current
 * order's detail page.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.BeanOrderResp;
import com.brivilio.mycs.doula.bean.BeanReq;
import com.brivilio.mycs.doula.bean.BeanResp;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.newcomment.GoodsDetailWebActivity;
import com.brivilio.mycs.ui.activity.newcomment.LogisticsWebActivity;
import com.brivilio.mycs.ui.activity.newcomment.OderDetailActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.RoundImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BeanOrderAdapter extends RecyclerView.Adapter<BeanOrderAdapter.GoodsHolder>{

    Context context ;
    /**
     * Held by reference, and getItemCount and binding read it directly, so callers that change it
     * must notify the adapter.
     */
    List<BeanOrderResp.BeanOrderRespBean> beanOrderRespBeans;

    public BeanOrderAdapter(Context context, List<BeanOrderResp.BeanOrderRespBean> beanOrderRespBeans) {
        this.context = context;
        this.beanOrderRespBeans = beanOrderRespBeans;
    }

    @Override
    public int getItemCount() {
        return beanOrderRespBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, @SuppressLint("RecyclerView") int position) {
        final BeanOrderResp.BeanOrderRespBean beanOrderRespBean = beanOrderRespBeans.get(position);

        // Each recognised status sets all four buttons' visibility and the status text because
        // holders are reused. A status other than 1, 2, 5, 7 or 8 matches no branch and leaves
        // these views as the holder's last binding set them.
        int status = beanOrderRespBean.getOrderStatus();
        if (status == 2) {

            holder.tv_look.setVisibility(View.GONE);
            holder.tv_duihuan.setVisibility(View.GONE);
            holder.tv_cancel.setVisibility(View.VISIBLE);
            holder.tv_topay.setVisibility(View.VISIBLE);
            holder.tv_status.setText("待支付");
            // Context.getColor(int) exists only from API 23 (M), so on older devices the status
            // text keeps its previous colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.color_ff8));
            }
            // Listeners are replaced on every bind, so a reused holder's buttons act on the order
            // now shown.
            holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelGoldBeansOrder(beanOrderRespBean.getOrderId());
                }
            });
            holder.tv_topay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Paying happens on the detail page; this button only opens OderDetailActivity
                    // for this order id.
                    OderDetailActivity.open(context,beanOrderRespBean.getOrderId());
                }
            });

        } else if (status == 1) {
            holder.tv_look.setVisibility(View.VISIBLE);
            holder.tv_duihuan.setVisibility(View.VISIBLE);
            holder.tv_cancel.setVisibility(View.GONE);
            holder.tv_topay.setVisibility(View.GONE);
            holder.tv_status.setText("已完成");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.font_color_4E59));
            }
            // Reorder buys the first item's bizId again. With a null or empty item list, the tap
            // does nothing.
            holder.tv_duihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (beanOrderRespBean.getItems() != null && !beanOrderRespBean.getItems().isEmpty()) {
                        createGoldBeansOrder(beanOrderRespBean.getItems().get(0).getBizId());
                    }
                }
            });
            // tv_look was just made visible. Here, order type 2 wires it to the logistics page and
            // any other type hides it again.
            if(beanOrderRespBean.getOrderType() == 2){
                holder.tv_look.setText("查看物流");
                holder.tv_look.setVisibility(View.VISIBLE);
                holder.tv_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogisticsWebActivity.open(context,beanOrderRespBean.getLogisticsH5Link());
                    }
                });
            }else{
                holder.tv_look.setText("查看物流");
                holder.tv_look.setVisibility(View.GONE);
            }

        } else if (status == 7||status == 8) {
            // Made visible first, then every path below decides. Type 2 with status 8 shows the
            // logistics link, type 2 with status 7 hides it, and any other type hides it.
            holder.tv_look.setVisibility(View.VISIBLE);
            holder.tv_duihuan.setVisibility(View.GONE);
            holder.tv_cancel.setVisibility(View.GONE);
            holder.tv_topay.setVisibility(View.GONE);
            if(beanOrderRespBean.getOrderType() == 2){
                if(status == 8){
                    holder.tv_look.setVisibility(View.VISIBLE);
                    holder.tv_look.setText("查看物流");
                    holder.tv_look.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogisticsWebActivity.open(context,beanOrderRespBean.getLogisticsH5Link());
                        }
                    });
                }else{
                    holder.tv_look.setVisibility(View.GONE);
                }

            }else{
                holder.tv_look.setVisibility(View.GONE);
                holder.tv_look.setText("查看物流");
            }
            holder.tv_status.setText("待收货");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.color12));
            }
        } else  if (status == 5) {
            holder.tv_look.setVisibility(View.GONE);
            holder.tv_duihuan.setVisibility(View.VISIBLE);
            holder.tv_cancel.setVisibility(View.GONE);
            holder.tv_topay.setVisibility(View.GONE);
            holder.tv_status.setText("已取消");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                holder.tv_status.setTextColor(context.getColor(R.color.text_C9));
            }
            // Cancelled orders can be reordered the same way as completed ones, using the first
            // item's bizId.
            holder.tv_duihuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (beanOrderRespBean.getItems() != null && !beanOrderRespBean.getItems().isEmpty()) {
                        createGoldBeansOrder(beanOrderRespBean.getItems().get(0).getBizId());
                    }
                }
            });
        }
        // The fields below are filled for every status, including statuses that no branch above
        // matched.
        holder.tv_order_time.setText("下单时间:"+beanOrderRespBean.getOrderTime());
        // Declared final so the icon click listener below can capture it.
        final List<BeanOrderResp.BeanOrderRespBean.Item> items = beanOrderRespBean.getItems();
        // Only the first item is shown. With no items, the title, price, count and image keep
        // whatever the reused holder last displayed.
        if(items!= null && items.size() > 0){
            BeanOrderResp.BeanOrderRespBean.Item item = items.get(0);
            GlideUtil.loadDefault(item.getCoverImg(),holder.iv_icon);
            holder.tv_title.setText(item.getName());
            holder.tv_value.setText("消耗金豆 "+item.getPrice());
            holder.tv_num.setText("x"+item.getNum());
            holder.tv_paybean.setText("应付金豆:"+item.getPrice());
        }
        // The icon opens the first item's goods page with its link and bizId. Without items, the
        // tap does nothing.
        holder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (items != null && items.size() > 0) {
                    GoodsDetailWebActivity.open(context,items.get(0).getGoodsH5Link(),items.get(0).getBizId());
                }
            }
        });

        // For every status, tapping the whole row opens the same order detail page as the pay
        // button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OderDetailActivity.open(context,beanOrderRespBean.getOrderId());
            }
        });

    }

    /**
     * Cancels by order id. Only code 1 counts as success: it shows a toast and passes
     * "BUS_REFRESH_JINDOU_ORDER" to EventBus.getDefault().postSticky. Any other code shows the server's message.
     */
    private void cancelGoldBeansOrder(long bizId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).cancelGoldBeansOrder( bizId),
                new RxSubscriber<Result>(context,"正在加载中...") {
                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            boolean result = data.getData(Boolean.class);
                            Toast.makeText(context,"取消成功",Toast.LENGTH_SHORT).show();
                            // Sticky posting keeps this string as the latest event of its type, so
                            // a subscriber that registers later still receives it.
                            EventBus.getDefault().postSticky("BUS_REFRESH_JINDOU_ORDER");

                        } else {
                            Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }


    /**
     * Creates a new order for goods id bizId, sending device 3 and pay type 5 as set below. Code 1
     * with a non-null BeanResp opens that order's detail page, and a null payload does nothing.
     * Any other code toasts the server's message.
     */
    private void createGoldBeansOrder(long bizId) {
        BeanReq beanReq = new BeanReq();
        beanReq.setDevice(3);
        beanReq.setPayType(5);
        beanReq.setGoodsId(bizId);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).createGoldBeansOrder(beanReq),
                new RxSubscriber<Result>(context) {
                    @Override
                    public void onNext(Result data) {
                        super.onNext(data);
                        if (data.getCode() == 1) {
                            BeanResp payment = data.getData(BeanResp.class);
                            if(payment!=null){
                                // The new order's id comes from the response, not from bizId, so
                                // the detail page shows the freshly created order.
                                OderDetailActivity.open(context,payment.getOrderId());
                            }

                        } else {
                            Toast.makeText(context, data.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bean_order, parent, false);
        return new GoodsHolder(view);
    }

    /**
     * Caches every view of item_bean_order once per row. iv_icon is cast to RoundImageView, so the
     * layout must declare that view type.
     */
    class GoodsHolder extends RecyclerView.ViewHolder {

        TextView tv_status,tv_title,tv_type,tv_order_time,tv_num,tv_paybean,tv_duihuan,tv_look,tv_cancel,tv_topay,tv_value;
        RoundImageView iv_icon;

        public GoodsHolder(@NonNull View itemView) {
            super(itemView);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            iv_icon = (RoundImageView) itemView.findViewById(R.id.iv_icon);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_order_time = (TextView) itemView.findViewById(R.id.tv_order_time);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_paybean = (TextView) itemView.findViewById(R.id.tv_paybean);
            tv_duihuan = (TextView) itemView.findViewById(R.id.tv_duihuan);
            tv_look = (TextView) itemView.findViewById(R.id.tv_look);
            tv_cancel= (TextView)  itemView.findViewById(R.id.tv_cancel);
            tv_topay = (TextView) itemView.findViewById(R.id.tv_topay);
            tv_value = (TextView) itemView.findViewById(R.id.tv_value);

        }
    }
}
