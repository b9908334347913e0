/*
 * Shows a grid of picked media paths followed by one trailing add slot, and reports adds and
 * deletions to the hosting screen. The constructor's type chooses the mode: 1 shows each path as a
 * picture with full-screen preview, and any other value shows it as a video cover with a
 * change-cover button. getItemCount and getItemViewType reserve the last position for the add
 * slot, onCreateViewHolder picks the row layout from the view type and mode, and onBindViewHolder
 * routes each holder to its bind method. The caller's list is kept by reference and edited in
 * place by deletions and addMoreItem, each followed by a full rebind.
 */
package com.brivilio.mycs.doula.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.brivilio.mycs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

public class ReleaseMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private Activity context;
    private ArrayList<String> mList;
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;
    /**
     * Mode flag: 1 means pictures and any other value means video; it also sets the add slot's
     * limit in bindItemTWOMyHolder.
     */
    private int type = 1;
    /**
     * Receives add-slot taps and deletions; while it is null those events are dropped.
     */
    public OnSelectPicListenner setOnSelectPicListenner;
    UpdateCoverListenner updateCover;//修改视频封面监听

    public ReleaseMsgAdapter(Activity context, ArrayList<String> mList, int type,UpdateCoverListenner updateCover) {
        this.context = context;
        this.mList = mList;
        this.type = type;
        if (updateCover != null){
            this.updateCover = updateCover;
        }
        inflater = LayoutInflater.from(context);
    }

    public int listSize() {
        return mList.size();
    }

    /**
     * @param viewType 来自 getItemViewType 的返回值
     * @return ViewHolder 的子类中的一个，取决于 viewType 的值
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs on every holder creation and gives the RecyclerView itself 10 px of side padding.
        parent.setPadding(10, 0, 10, 0);
        RecyclerView.ViewHolder holder = null;

        // The trailing slot uses the add layout, and every other row uses the picture or video
        // layout depending on type.
        switch (viewType) {
            case ITEM_TYPE_ONE:
                if (type == 1){
                    holder = new MyHolder(inflater.inflate(R.layout.item_pic_common, parent, false));
                }else {
                    holder = new MyVideoHolder(inflater.inflate(R.layout.item_video_common, parent, false));
                }
                break;
            case ITEM_TYPE_TWO:
                holder = new MyTWOHolder(inflater.inflate(R.layout.item_pic_default, parent, false));
                break;
        }
        return holder;
    }

    /**
     * 设置item个数
     */
    @Override
    public int getItemCount() {
        // One position beyond the paths holds the add slot, so an empty list still shows 1 item.
        return mList.size() + 1;
    }

    /**
     * 设置类型，动态判断接下来需要哪个类型的布局
     */
    @Override
    public int getItemViewType(int position) {
        // Only the last position is the add slot: with 3 paths the count is 4, position 3 gives p
        // = 4 and returns ITEM_TYPE_TWO, and positions 0 to 2 return ITEM_TYPE_ONE.
        int p = position + 1;
        if (p == getItemCount()) {
            return ITEM_TYPE_TWO;
        } else {
            return ITEM_TYPE_ONE;
        }
    }

    String videoPath;
    /**
     * 加载item 和 头部
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            MyHolder myholder = (MyHolder) holder;
            bindItemMyHolder((MyHolder) holder, position);

            // The preview opens on the whole path list starting at the tapped row, so preview
            // indices match adapter positions.
            myholder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImagePreview
                            .getInstance()
                            .setContext(context) // 上下文，必须是activity
                            .setIndex(position) // 需要预览图片的index
                            .setImageList(mList)    // 需要预览的图片url
                            .start(); // 开启预览
                }
            });
        } else if (holder instanceof MyTWOHolder) {
            MyTWOHolder myholder = (MyTWOHolder) holder;
            bindItemTWOMyHolder(myholder, position);
        } else if (holder instanceof MyVideoHolder) {
            MyVideoHolder myholder = (MyVideoHolder) holder;
            bindItemVideoMyHolder(myholder, position);
        }


    }

    private void bindItemMyHolder(MyHolder holder, final int position) {
        Glide.with(context).load(mList.get(position)).centerCrop().into(holder.imageView);

        // position is captured at bind time; each delete ends in notifyDataSetChanged, which
        // rebinds every row and replaces these listeners with ones that hold the shifted
        // positions.
        holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String detel = mList.get(position);
                if (mList != null) {
                    mList.remove(position);
                }
                // The listener gets the count left after removal and the removed path, so deleting
                // one of 3 pictures reports 2.
                if (setOnSelectPicListenner != null && mList != null) {
                    setOnSelectPicListenner.detelePic(mList.size(), detel);
                }
                notifyDataSetChanged();
            }
        });


    }
    private void bindItemVideoMyHolder(MyVideoHolder holder, final int position) {
        // For a video the path is loaded by Glide as the cover image.
        Glide.with(context).load(mList.get(position)).centerCrop().into(holder.imageView);
        holder.tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateCover != null){
                    // The cover view is handed to the caller so that it can load a new cover into
                    // it.
                    updateCover.changeCover(holder.imageView);
                }
            }
        });
        holder.iv_video_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the count is read before removal, so deleting the only video reports 1
                // along with its path.
                if (setOnSelectPicListenner != null && mList != null) {
                    setOnSelectPicListenner.detelePic(mList.size(), mList.get(position));
                }
                if (mList != null) {
                    mList.remove(position);
                }
                notifyDataSetChanged();
            }
        });


    }

    public interface UpdateCoverListenner{
        void changeCover(ImageView imageView);
    }
    private void bindItemTWOMyHolder(MyTWOHolder holder, final int position) {
       // The add slot is hidden once the mode's limit is reached: 9 paths in picture mode, 1 in
       // video mode. With 8 pictures it shows, and after addMoreItem brings the list to 9 the
       // rebind hides it.
       if (type == 1){
           if (listSize() >= 9) {
               holder.rl_default.setVisibility(View.GONE);
           } else {
               holder.rl_default.setVisibility(View.VISIBLE);
           }
       }else {
           if (listSize() >= 1) {
               holder.rl_default.setVisibility(View.GONE);
           } else {
               holder.rl_default.setVisibility(View.VISIBLE);
           }
       }

        holder.rl_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnSelectPicListenner != null) {
                    setOnSelectPicListenner.onSelectPic(v);
                }
            }
        });


    }

    public interface OnSelectPicListenner {
        void onSelectPic(View v);

        void detelePic(int size, String file);
    }

    /**
     * Holder for picture rows; the bind code reads only imageView and iv_cancel from it.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView, iv_cancel;
        RelativeLayout rl_default;
        private final ImageView iv_take;

        public MyHolder(View itemView) {
            super(itemView);
            iv_take = itemView.findViewById(R.id.iv_take);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            iv_cancel = (ImageView) itemView.findViewById(R.id.iv_cancel);
            rl_default = (RelativeLayout) itemView.findViewById(R.id.rl_default);
        }
    }

    class MyVideoHolder extends RecyclerView.ViewHolder {
        ImageView imageView, iv_video_cancel;
        TextView tv_update;

        public MyVideoHolder(View itemView) {
            super(itemView);
            iv_video_cancel = (ImageView) itemView.findViewById(R.id.iv_video_cancel);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            tv_update = itemView.findViewById(R.id.tv_update);
        }
    }

    /**
     * Holder for the add slot; binding reads only rl_default, which takes both the visibility
     * limit and the tap handler.
     */
    class MyTWOHolder extends RecyclerView.ViewHolder {
        ImageView imageView, iv_cancel;
        RelativeLayout rl_default;

        public MyTWOHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            iv_cancel = (ImageView) itemView.findViewById(R.id.iv_cancel);
            rl_default = (RelativeLayout) itemView.findViewById(R.id.rl_default);
        }
    }

    /**
     * Appends to the shared list and rebinds everything, which also recomputes whether the add
     * slot shows.
     */
    public void addMoreItem(ArrayList<String> newDatas) {
        mList.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void setOnSelectPicListenner(OnSelectPicListenner setOnSelectPicListenner) {
        this.setOnSelectPicListenner = setOnSelectPicListenner;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
