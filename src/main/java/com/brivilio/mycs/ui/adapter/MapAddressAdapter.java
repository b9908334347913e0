/*
 * Shows a list of map places, each with a name, a "distance | address" line and a radio-style
 * button that reflects the record's selected flag. Tapping either the button or the row flips that
 * flag on the record and reports the row position and new state to the registered
 * ItemClickListener. The adapter never refreshes rows itself, so the radio image shows the new
 * state only after the row is bound again.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MapItemBean;

import java.util.List;

public class MapAddressAdapter extends RecyclerView.Adapter<MapAddressAdapter.MapViewHolder> {
    Context context;

    List<MapItemBean> mapItemBeans;

    /**
     * May stay null; clicks still toggle selection but nobody is told.
     */
    private MapAddressAdapter.ItemClickListener mItemClickListener;

    public MapAddressAdapter(Context context, List<MapItemBean> mapItemBeans) {
        this.context = context;
        this.mapItemBeans = mapItemBeans;
    }

    @Override
    public int getItemCount() {
        return mapItemBeans.size();
    }

    /**
     * 设置recyclerView的点击事件监听
     *
     * @param l
     */
    public void setOnItemClickListener(MapAddressAdapter.ItemClickListener l) {
        mItemClickListener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull MapViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only a bind without payloads does the full bind. A partial bind with any payload leaves
        // the row's views untouched.
        if (payloads == null || payloads.size() <= 0) {
            //相当于平时用的onBindViewHolder
            onBindViewHolder(holder, position);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MapViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (mapItemBeans.get(position) != null) {
            if (mapItemBeans != null){
                final MapItemBean record = mapItemBeans.get(position);
                holder.tv_name.setText(TextUtils.isEmpty(record.getName()) ? "" : record.getName());
                // With a non-empty address the line reads "<dis>m内 | <address>", e.g. dis 120 and
                // address "A" give "120m内 | A". An empty address blanks the whole line, distance
                // included.
                holder.tv_comment.setText(!TextUtils.isEmpty(record.getAddress()) ? record.getDis() + "m内 | " + record.getAddress() : "");
                // The radio image is set on every bind, because holders are reused and would
                // otherwise keep the previous row's image.
                if (record.isSelected()) {
                    holder.checkBox.setBackgroundResource(R.mipmap.public_icon_radio);
                } else {
                    holder.checkBox.setBackgroundResource(R.mipmap.public_icon_radio_un);

                }
                // Both this button and the whole row run the same toggle-and-report logic. The
                // position is the one captured at bind time, which the SuppressLint on the
                // parameter allows.
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the flag before calling the listener, so onItemClick receives the
                        // new state rather than the old one.
                        record.setSelected(!record.isSelected());
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(position, record.isSelected());
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        record.setSelected(!record.isSelected());
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(position, record.isSelected());
                        }
                    }
                });
            }

        }
    }

    @NonNull
    @Override
    public MapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so item_map's root layout params come
        // from the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_map, parent, false);
        return new MapViewHolder(view);
    }

    public class MapViewHolder extends RecyclerView.ViewHolder {
        public Button checkBox;
        public TextView tv_name;
        public TextView tv_comment;
        ImageView report;

        public MapViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_comment = (TextView) itemView.findViewById(R.id.tv_ad);
            checkBox = (Button) itemView.findViewById(R.id.cbx);
        }
    }

    /**
     * Implemented by the screen that owns the list; pos is the bind-time adapter position and
     * selected is the flag after toggling.
     */
    public interface ItemClickListener {
        /**
         * @param pos recycleView 下标
         * @param selected  是否选中
         */
        void onItemClick(int pos, boolean selected);
    }


}
