/*
 * Base ListView adapter that keeps its own copy of the item list, inflates one row layout per new
 * row view, and hands each row plus a per-view holder to a subclass for binding. getView creates a
 * ViewHolder only when a row is freshly inflated and stores it as the view's tag, so recycled rows
 * reuse the holder and its cached child lookups. The list-changing helpers all call
 * notifyDataSetChanged themselves; changes made through getItems do not.
 */
package com.brivilio.mycs.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView Adapter的基类，封装ListView Adapter常用操作
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter{
    protected Context context;
    protected List<T> items;

    public SimpleBaseAdapter(Context context, List<T> list){
        this.context = context;
        // Copying means later edits to the caller's list are not seen here; a null list gives an
        // empty adapter.
        items = list != null ? new ArrayList<>(list):new ArrayList<T>();
    }

    @Override
    public int getCount(){
        return items.size();
    }

    @Override
    public Object getItem(int position){
        // A position at or past the end gives null rather than an exception.
        if (position >= items.size()) return null;
        return items.get(position);
    }

    @Override
    public long getItemId(int position){
        // The id is just the position, so it changes when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder holder;
        if(convertView == null){
            // Inflated with no parent; the tag set below is what lets a recycled view find its
            // holder again in the else branch.
            convertView = View.inflate(context, getLayoutId(), null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        return bindView(position, convertView, holder);
    }

    public abstract int getLayoutId();

    /**
     * 子类实现该方法，将需要显示的布局返回
     * @return 子类需要显示的布局，必须返回该布局
     */
    public abstract View bindView(int position, View convertView,
                                  SimpleBaseAdapter<T>.ViewHolder holder);

    public void add(T item){
        items.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> lists){
        items.addAll(lists);
        notifyDataSetChanged();
    }

    public void remove(T item){
        items.remove(item);
        notifyDataSetChanged();
    }

    public void removeAt(int position){
        items.remove(position);
        notifyDataSetChanged();
    }

    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items){
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 上面的方法修改数据后都会调用notifyDataSetChanged()。
     * 直接修改这里返回的list时，adapter无法知道数据源的变化，
     * 需要自行调用notifyDataSetChanged()。
     *
     * @return adapter的数据源
     */
    public List<T> getItems(){
        return items;
    }

    public class ViewHolder{
        private View itemView;

        private SparseArray<View> views;

        public ViewHolder(View itemView){
            views = new SparseArray();
            this.itemView = itemView;
        }

        /**
         * 按id查找子View并缓存，返回值按调用处需要的类型转换
         */
        public <V extends View> V findViewById(int viewId){
            // Lookups are cached per id; a missing id is stored as null and so is searched for
            // again on each call.
            View view = views.get(viewId);
            if(view == null){
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (V) view;
        }
    }
}
