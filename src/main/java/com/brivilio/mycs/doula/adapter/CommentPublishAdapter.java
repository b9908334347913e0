/*
 * Drives a RecyclerView of picked pictures and videos followed by one trailing "add" cell.
 * getItemCount is the list size plus one, and getItemViewType gives the last position to the add
 * cell and picks video or picture for the rest from each entry's category. Delete buttons remove
 * entries from mList, which is the caller's own list, then report to the OnSelectPicListenner and
 * refresh everything. Tapping a picture opens ImagePreview over every path, and the add cell calls
 * onSelectPic until nine entries exist.
 */
package com.brivilio.mycs.doula.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.bean.PicVideoBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CommentPublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference, so additions and removals here also change the caller's list.
     */
    private ArrayList<PicVideoBean> mList;
    private Activity context;
    private final LayoutInflater inflater;
    /**
     * May stay null; every call site checks it before use.
     */
    public OnSelectPicListenner setOnSelectPicListenner;
    /**
     * View type codes: 1 is a picture cell, 2 the trailing add cell, 3 a video cell.
     */
    private static final int ITEM_TYPE_ONE = 1;//图片
    private static final int ITEM_TYPE_THREE = 3;//视频
    private static final int ITEM_TYPE_TWO = 2;

    UpdateCoverListenner updateCover;

    public CommentPublishAdapter(Activity context, ArrayList<PicVideoBean> mlist, UpdateCoverListenner updateCover) {
        this.context = context;
        this.mList = mlist;
        if (updateCover != null){
            this.updateCover = updateCover;
        }

        inflater = LayoutInflater.from(context);

    }

    public interface UpdateCoverListenner {
        void changeCover(ImageView imageView);//修改视频封面
    }

    public interface OnSelectPicListenner {
        void onSelectPic(View view);

        void detelePic(int size, String path, int position);

        void deleteVideo(int position);
    }


    /**
     * Appends after the existing entries; a full refresh is used because the add cell moves to the
     * new last position.
     */
    public void addMoreItem(ArrayList<PicVideoBean> newList) {
        mList.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 2 entries getItemCount is 3, so position 2 gives positionList 3 and the
        // add cell, while positions 0 and 1 read mList, category 1 meaning video.
        int positionList = position + 1;
        if (positionList == getItemCount()) {
            return ITEM_TYPE_TWO;
        } else {
            if (mList.get(position).getCategory() == 1) {
                return ITEM_TYPE_THREE;
            }
            return ITEM_TYPE_ONE;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the add cell, so an empty list still shows one cell.
        return mList.size() + 1;
    }

    /**
     * Count of real entries only, without the add cell.
     */
    public int listSize() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof MyHolder) {
            MyHolder holder1 = (MyHolder) holder;
            bindItemMyHolder(holder1, position);
            // Paths of all entries, videos included, in mList order, so setIndex(position) points
            // at the tapped picture.
            final List<String> list = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                list.add(mList.get(i).getPath());
            }
            holder1.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转图片预览
                    ImagePreview.getInstance().setContext(context).setIndex(position).setImageList(list)
                            .start();
                }
            });
        } else if (holder instanceof MyTWOHolder) {
            MyTWOHolder myTWOHolder = (MyTWOHolder) holder;
            bindItemTWOMyHolder(myTWOHolder, position);
        } else if (holder instanceof MyVideoHolder) {
            MyVideoHolder holder1 = (MyVideoHolder) holder;
            bindItemVideoMyHolder(holder1, position);
        }
    }


    /**
     * Loads the video's cover from its path; deleting reports the size before removal, unlike
     * picture cells. Example: with 3 entries a video delete reports 3, a picture delete reports 2.
     */
    private void bindItemVideoMyHolder(MyVideoHolder holder, int position) {
        Glide.with(context).load(mList.get(position).getPath()).centerCrop().into(holder.imageView);

        holder.iv_video_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setOnSelectPicListenner != null && mList != null) {
                    setOnSelectPicListenner.detelePic(mList.size(), mList.get(position).getPath(), position);
                    setOnSelectPicListenner.deleteVideo(position);
                }

                if (mList != null) {
                    mList.remove(position);
                }
                // A full refresh rebinds every cell, so the positions captured by the click
                // listeners match the shortened list again.
                notifyDataSetChanged();
            }
        });
    }

    private void bindItemTWOMyHolder(MyTWOHolder holder, int position) {
        // the add button is hidden once the list holds 9 items
        if (listSize() >= 9) {
            // The add cell keeps its position in the adapter; only its view is hidden.
            holder.rl_default.setVisibility(View.GONE);
        } else {
            holder.rl_default.setVisibility(View.VISIBLE);
        }
        holder.rl_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (setOnSelectPicListenner != null) {
                    setOnSelectPicListenner.onSelectPic(view);
                }
            }
        });
    }


    private void bindItemMyHolder(MyHolder holder, int position) {
        Glide.with(context).load(mList.get(position).getPath()).centerCrop().into(holder.imageView);

        holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is read before removal because the entry is gone afterwards.
                String filepath = mList.get(position).getPath();
                if (mList != null) {
                    mList.remove(position);
                }
                // Here the size passed is the count after removal.
                if (setOnSelectPicListenner != null && mList != null) {
                    setOnSelectPicListenner.detelePic(mList.size(), filepath, position);
                }

                notifyDataSetChanged();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sets 10 pixels of left and right padding on the parent each time a holder is created.
        parent.setPadding(10, 0, 10, 0);

        RecyclerView.ViewHolder myHolder;
        // Only the three codes returned by getItemViewType reach this switch.
        switch (viewType) {
            case ITEM_TYPE_ONE:
                myHolder = new MyHolder(inflater.inflate(R.layout.item_pic_common, parent, false));
                break;
            case ITEM_TYPE_TWO:
                myHolder = new MyTWOHolder(inflater.inflate(R.layout.item_commentpublish_default, parent, false));
                break;
            case ITEM_TYPE_THREE:
                myHolder = new MyVideoHolder(inflater.inflate(R.layout.item_commentpublish_video, parent, false));
                break;
            default:
                myHolder = null;
                break;
        }
        return myHolder;
    }


    public void setOnSelectPicListenner(OnSelectPicListenner listenner) {
        this.setOnSelectPicListenner = listenner;
    }


    /**
     * Holds the views of a picture cell inflated from item_pic_common.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView iv_cancel;
        private final ImageView iv_take;
        RelativeLayout rl_default;

        public MyHolder(View itemView) {
            super(itemView);
            iv_take = itemView.findViewById(R.id.iv_take);
            imageView = itemView.findViewById(R.id.imageView);
            iv_cancel = itemView.findViewById(R.id.iv_cancel);
            rl_default = itemView.findViewById(R.id.rl_default);
        }


    }

    /**
     * Holds the views of a video cell inflated from item_commentpublish_video.
     */
    class MyVideoHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView iv_video_cancel;
        ImageView iv_play;


        public MyVideoHolder(View itemView) {
            super(itemView);
            iv_video_cancel = itemView.findViewById(R.id.iv_video_cancel);
            imageView = itemView.findViewById(R.id.imageView);
            iv_play = itemView.findViewById(R.id.iv_play);
        }


    }

    /**
     * Holds the views of the trailing add cell; binding uses its rl_default.
     */
    class MyTWOHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView iv_cancel;
        RelativeLayout rl_default;

        public MyTWOHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            iv_cancel = itemView.findViewById(R.id.iv_cancel);
            rl_default = itemView.findViewById(R.id.rl_default);

        }


    }

}
