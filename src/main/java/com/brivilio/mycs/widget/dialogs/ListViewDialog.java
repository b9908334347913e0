/*
 * Wraps a caller-supplied adapter in a dialog with no window title, holding a list, an optional
 * heading and one positive button. The title and adapter are stored first and applied in onCreate,
 * so setDialogTitle takes effect only if called before the dialog is first created. selectItem
 * works only once the list exists. The positive button forwards to the listener and does not
 * dismiss.
 */
package com.brivilio.mycs.widget.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.R;

/**
 * 带标题和确定按钮的列表对话框
 *
 */
public class ListViewDialog extends Dialog implements View.OnClickListener
{

    private BaseAdapter adapter;
    private String title = "";
    private ListView listView;
    private TextView titleView;
    private OnPositiveListener positiveListener;

    public ListViewDialog(Context context, BaseAdapter adapter)
    {
        super(context);
        this.adapter = adapter;
        // 隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list_view);
        // 设置点击外部区域隐藏对话框
        setCanceledOnTouchOutside(true);
        listView = (ListView) findViewById(R.id.dialog_lv);
        titleView = (TextView) findViewById(R.id.title);
        listView.setAdapter(adapter);
        findViewById(R.id.positive_btn).setOnClickListener(this);

        // Null or empty skips the call, leaving whatever text the layout defines.
        if(title != null && !title.equals("")) {
            titleView.setText(title);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Does not dismiss; closing is left to the listener or to a touch outside the dialog.
        if (positiveListener != null)
        {
            positiveListener.positive();
        }
    }


    public interface OnPositiveListener
    {
        void positive();
    }

    public void setPositiveListener(OnPositiveListener positiveListener)
    {
        this.positiveListener = positiveListener;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    /**
     * Before onCreate the list is null, so the call is silently ignored.
     */
    public void selectItem(int position) {
        if(listView != null) {
            listView.setSelection(position);
        }
    }

    public BaseAdapter getAdapter(){
        return this.adapter;
    }
}
