/*
 * Dialog listing the switchable sources of a video. initList inflates the list layout, fills it
 * through an ArrayAdapter that shows each SwitchVideoModel's toString, and sets the window width
 * to 80% of the screen width. Picking an entry dismisses the dialog and passes the picked index to
 * the caller's listener.
 */
package com.brivilio.mycs.widget.player;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brivilio.mycs.R;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {
    private Context mContext;

    private ListView listView = null;

    private OnListItemClickListener onItemClickListener;
    private ArrayAdapter<SwitchVideoModel> adapter = null;

    private List<SwitchVideoModel> data;

    /**
     * Dismisses first, then reports the position, which indexes the list given to initList.
     */
    private class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            dismiss();
            onItemClickListener.onItemClick(position);
        }
    }

    public SwitchVideoTypeDialog(Context context) {
        super(context,R.style.switch_video_loading_dialog_style);
        mContext = context;
    }

    /**
     * Must be called before show, because the content view, adapter and listener are set only
     * here, not in onCreate.
     */
    public void initList(List<SwitchVideoModel> list,OnListItemClickListener onClickListener){
        onItemClickListener = onClickListener;
        data = list;

        View view= LayoutInflater.from(mContext).inflate(R.layout.dialog_switch_video_type, null);
        listView = (ListView) view.findViewById(R.id.lv_dialog_switch_video_type_list);
        setContentView(view);

        adapter = new ArrayAdapter<SwitchVideoModel>(mContext, R.layout.item_switch_video_type, data);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener());


        //对话框宽度取屏幕宽度的80%
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // A 1080-pixel-wide screen gives an 864-pixel dialog; the cast drops any fraction.
        lp.width = (int)(screenWidth*0.8);
        dialogWindow.setAttributes(lp);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Item点击事件回调接口
     */
    public interface OnListItemClickListener {
        void onItemClick(int pos);
    }
}
