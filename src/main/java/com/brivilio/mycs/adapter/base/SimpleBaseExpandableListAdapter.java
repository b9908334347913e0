/*
 * Base adapter for an ExpandableListView where each entry of a copied item list is one group.
 * Group and child rows each inflate their own layout, get a ViewHolder stored as the view's tag,
 * and are passed to subclass bind methods; when a row is recycled the tag supplies the same
 * holder. Subclasses also supply getChildrenCount, and getChild returns null unless overridden.
 * Ids are positions and hasStableIds reports false, so ids are not kept across data changes.
 */
package com.brivilio.mycs.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableList Adapter的基类，
 * 子类实现bindGroupView、bindChildView与getChildrenCount，
 * 利用getItems（）得到数据源
 */
public abstract class SimpleBaseExpandableListAdapter<T> extends BaseExpandableListAdapter {
    protected Context context;
    protected List<T> items;

    public SimpleBaseExpandableListAdapter(Context context, List<T> list){
        this.context = context;
        // A null list yields an empty adapter; otherwise the copy means later edits to the
        // caller's list are not seen.
        items = list != null ? new ArrayList<>(list):new ArrayList<T>();
    }

    /**
     * Returns the live list itself; changes made through it need a notifyDataSetChanged call from
     * the caller.
     */
    public List<T> getItems(){
        return items;
    }

    @Override
    public int getGroupCount(){
        return items.size();
    }

    @Override
    public Object getGroup(int groupPosition){
        // A position at or past the end gives null instead of throwing.
        if(groupPosition >= items.size()) return null;
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition){
        return null;
    }

    @Override
    public long getGroupId(int groupPosition){
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition){
        // Every child reports id 0; hasStableIds returning false tells the list not to rely on
        // these ids.
        return 0;
    }

    @Override
    public boolean hasStableIds(){
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition){
        // Returning true lets any child row be clicked.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent){
        ViewHolder holder;
        if(convertView == null){
            // A null convertView means a fresh row; the holder is created once here and reached
            // through the tag afterwards.
            convertView = View.inflate(context, getGroupLayoutId(), null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        return bindGroupView(groupPosition, isExpanded, convertView, parent, holder);
    }


    public abstract int getGroupLayoutId();
    public abstract View bindGroupView(int groupPosition, boolean isExpanded, View convertView,
                                       ViewGroup parent, ViewHolder holder);


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent){
        ViewHolder holder;
        if(convertView == null){
            // Child rows use their own layout, separate from group rows, with the same
            // holder-caching scheme.
            convertView = View.inflate(context, getChildLayoutId(), null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        return bindChildView(groupPosition, childPosition, isLastChild,
                convertView, parent, holder);
    }

    public abstract int getChildLayoutId();

    public abstract View bindChildView(int groupPosition, int childPosition,
                                       boolean isLastChild, View convertView,
                                       ViewGroup parent, ViewHolder holder);

    public class ViewHolder{
        private View itemView;
        private SparseArray<View> views;
        public ViewHolder(View itemView){
            views = new SparseArray<>();
            this.itemView = itemView;
        }

        public <T extends View> T findViewById(int viewId){
            // Caches each found child view by id so repeated binds of a recycled row skip the tree
            // search.
            View view = views.get(viewId);
            if(view == null){
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }
    }
}
