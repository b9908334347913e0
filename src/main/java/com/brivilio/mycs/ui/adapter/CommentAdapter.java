/*
 * Creates one TitleDefaultView per entry in the titles list, building each row view in code rather
 * than inflating a layout. The titles list is read only for its size and must not be null, because
 * getItemCount calls size on it.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> titles;

    public CommentAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(new TitleDefaultView(context));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    class CommentHolder extends RecyclerView.ViewHolder {
        public CommentHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
