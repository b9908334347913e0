/*
 * Keeps an ArrayList of items for a ListView-style BaseAdapter and passes each row through a chain
 * of hooks: getView(int, View, ViewGroup) looks up the item, then getView, getItemView,
 * bindItemView and bindView each call the next. The many add, set and clear methods are aliases of
 * addData, setData and clearData, and each change calls notifyDataSetChanged so the list redraws.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older version's list adapters: holds the items of type T and hands each row to the
 * subclass's hook. Subclasses override one of getView / getItemView / bindItemView / bindView
 * (int, T, View); each hook by default passes on to the next.
 */
public abstract class ABaseAdapter<T> extends BaseAdapter {
    protected Context context;
    /**
     * Every getter below returns this same list, not a copy; a change made to it directly shows
     * only after the next notifyDataSetChanged.
     */
    protected ArrayList<T> items = new ArrayList<T>();

    public ABaseAdapter() {
    }

    public ABaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions, so a row's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(position, getItem(position), convertView);
    }

    protected View getView(int position, T item, View convertView) {
        return getItemView(position, item, convertView);
    }

    protected View getItemView(int position, T item, View convertView) {
        return bindItemView(position, item, convertView);
    }

    protected View bindItemView(int position, T item, View convertView) {
        return bindView(position, item, convertView);
    }

    protected View bindView(int position, T item, View convertView) {
        // The last hook returns convertView unchanged, so a subclass must override one hook in the
        // chain to build its rows.
        return convertView;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    public ArrayList<T> getList() {
        return items;
    }

    public List<T> getData() {
        return items;
    }

    /** Replaces the items and redraws. */
    public void setData(List<? extends T> data) {
        // Because the list is cleared first, passing the adapter's own list, as in
        // setData(getItems()), leaves it empty.
        items.clear();
        addData(data);
    }

    public void setItems(List<? extends T> data) {
        setData(data);
    }

    public void setList(List<? extends T> data) {
        setData(data);
    }

    /** Adds the items after the ones shown and redraws. */
    public void addData(List<? extends T> data) {
        // Null input adds nothing but still redraws; duplicates are kept.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void appendData(List<? extends T> data) {
        addData(data);
    }

    public void addAll(List<? extends T> data) {
        addData(data);
    }

    public void addItems(List<? extends T> data) {
        addData(data);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        clearData();
    }

    public void clearItems() {
        clearData();
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void insertItem(T item, int position) {
        // position must be between 0 and getCount(), or ArrayList throws
        // IndexOutOfBoundsException.
        items.add(position, item);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        // Removes only the first item equal to the argument by equals, and redraws even when
        // nothing matched.
        items.remove(item);
        notifyDataSetChanged();
    }


    protected String getString(int resId, Object... args) {
        // Needs the context; an adapter made with the no-argument constructor has none.
        return context.getString(resId, args);
    }

    public void showToast(String msg, boolean isLong) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
