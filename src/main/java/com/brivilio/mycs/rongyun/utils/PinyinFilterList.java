package com.brivilio.mycs.rongyun.utils;

import android.widget.Filter;

import com.brivilio.mycs.rongyun.entity.FriendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters a list of friends by what the user types: a friend stays when his name, its pinyin or
 * the pinyin's head letters contain the text (case ignored). An empty text keeps all.
 */
public abstract class PinyinFilterList<T extends FriendEntity> extends Filter {
    private final List<T> originalList;

    public PinyinFilterList(List<T> originalList) {
        this.originalList = originalList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<T> result = new ArrayList<T>();
        String text = constraint == null ? "" : constraint.toString().trim().toLowerCase();
        PinyinHelper pinyin = PinyinHelper.getInstance();
        for (T item : originalList) {
            String name = item.getName() == null ? "" : item.getName();
            if (text.isEmpty()
                    || name.toLowerCase().contains(text)
                    || pinyin.getPinyinWithSeparator(name, "").toLowerCase().contains(text)
                    || pinyin.getPinyinHeadLetters(name).toLowerCase().contains(text)) {
                result.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = result;
        results.count = result.size();
        return results;
    }
}
