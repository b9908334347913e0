/*
 * Drives a three-column grid of module tiles, each with icon, name and an unread badge. setItems
 * and removeStatisticsItem both pad the list with blank MineItemEntity objects until its size is a
 * multiple of three, so the last grid row is full, and both then call notifyDataSetChanged.
 * getView sizes each tile as an itemSize square, and getTotalNewsCountText sums the badge counts
 * over all tiles.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MineItemEntity;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * "我的"模块Adapter类
 */
public class MineItemAdapter  extends BaseAdapter {
    /**
     * 每个格子的边长，按屏幕宽度三等分
     */
    private int itemSize=0;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<MineItemEntity> items;


    public MineItemAdapter(Context context) {
        this.context=context;
        inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a 1080 px wide screen this gives 1080 / 3 - 1 = 359 px per side.
        itemSize = UIUtils.getScreenWidth(context)/3-1;
        if(items==null){
            items=new ArrayList<>();
        }
    }

    /**
     * 设置模块列表的数据，按照屏幕等分3列的格式补全数据
     */
    public void setItems(ArrayList<MineItemEntity> entities){
        items.clear();
        // Padding is appended to the caller's list itself before it is copied in, so the passed
        // list grows too. Example: 7 entities leave 7 % 3 = 1, so 2 blanks are added and 9 tiles
        // are shown.
        int moduleMod=entities.size()%3;
        if(moduleMod!=0){
            int addEmpty=3-moduleMod;
            for(int i=0;i<addEmpty;i++){
                entities.add(new MineItemEntity());
            }
        }
        items.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     *  将统计分析从模块列表中移除，并重新补全为3的倍数
     */
    public void removeStatisticsItem(){
        // An iterator is used so entries can be removed during the walk without a
        // ConcurrentModificationException.
        Iterator<MineItemEntity> iterator=items.iterator();
        while (iterator.hasNext()){
            MineItemEntity itemEntity=iterator.next();
            if(itemEntity.getName().equals("统计分析")){
                iterator.remove();
            }
        }
        // Earlier padding stays in the list, so the count is re-padded from its current size: 9
        // tiles minus one gives 8, and 1 blank brings it back to 9.
        int moduleMod=items.size()%3;
        if(moduleMod!=0){
            int addEmpty=3-moduleMod;
            for(int i=0;i<addEmpty;i++){
                items.add(new MineItemEntity());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Totals the badge counts of every tile and caps the text at "99+": counts of 60 and 50 give
     * 110, shown as "99+"; an empty list gives "0".
     */
    public String getTotalNewsCountText(){
        int totalCount=0;
        if(items!=null&&items.size()!=0){
            for(MineItemEntity entity:items){
                totalCount+=entity.getNewsCount();
            }
        }
        if (totalCount>99){
            return "99+";
        }else{
            return String.valueOf(totalCount);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_mine,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder= (ViewHolder) convertView.getTag();
        }
        MineItemEntity entity=items.get(position);
        holder.iconView.setImageResource(entity.getResId());
        holder.nameView.setText(entity.getName());
        // A zero count hides the badge; any other count shows it, capped at "99+" the same way as
        // the total.
        int newsCount=entity.getNewsCount();
        if (newsCount!=0){//角标
            UIUtils.showView(holder.countView);
            if(newsCount>99){
                holder.countView.setText("99+");
            }else {
                holder.countView.setText(String.valueOf(newsCount));
            }
        }else {
            UIUtils.hideView(holder.countView);
        }

        // Layout params are reapplied on every bind so each tile, new or recycled, is an itemSize
        // square.
        convertView.setLayoutParams(new AbsListView.LayoutParams(itemSize,itemSize));
        return convertView;
    }

    class ViewHolder{
        TextView nameView;
        TextView countView;
        ImageView iconView;
        public ViewHolder(View itemView){
            nameView= (TextView) itemView.findViewById(R.id.tv_name);
            countView= (TextView) itemView.findViewById(R.id.tv_count);
            iconView= (ImageView) itemView.findViewById(R.id.iv_item);
        }
    }
}
