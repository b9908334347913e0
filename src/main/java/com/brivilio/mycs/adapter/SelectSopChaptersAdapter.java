/*
 * Lists the courses of one standard-operation video set. Each row has a numbered title, an expand
 * arrow and a grid of numbered chapter cells, shown while the course is expanded. Chapter state
 * lives in preferences under two per-user keys: a download flag keyed by sopId, the chapter's mp4
 * url and AppUtil.loadedKey(), and a selection flag keyed by chapter name. Tapping a cell that is
 * not yet downloaded toggles its selection, writes the chapter's cache status through
 * VideoCacheDao, starts CacheVideoService3 when selecting, and notifies the ItemClickListener.
 * Call setSopId before rows are bound or tapped, because keys and DAO calls read sopId at that
 * time.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.CategroyPlatformEntity;
import com.brivilio.mycs.entity.CourseChapterEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.service.CacheVideoService3;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyGridView;

import java.util.ArrayList;

/**
 * 在线测试选择标准操作规范视频
 */
public class SelectSopChaptersAdapter extends ABaseAdapter<TrainCourseEntity> {
    /**
     * Cell height in dp; adjustGridHeight allows 43 dp per row.
     */
    private static final int CELL_HEIGHT = 38;
    /**
     * Empty until setSopId is called; it is read each time a key is built or the DAO is updated.
     */
    private String sopId = "";
    private String picUrl = "";
    private String rootId = "";
    private Context context;
    /**
     * Read once in the constructor, so every key this adapter builds uses the user who was current
     * at creation.
     */
    private String userId;
    private VideoCacheDao videoCacheDao;
    private ItemClickListener itemClickListener;

    public SelectSopChaptersAdapter(Context context) {
        super(context);
        this.context = context;
        this.userId = App.getInstance().getUserId();
        videoCacheDao = VideoCacheDao.getInstance();
    }

    public void setSopId(String sopId) {
        this.sopId = sopId;
    }

    @Override
    protected View getView(int position, final TrainCourseEntity entity, View convertView) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_select_sop_chapter_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new grid adapter is built on every bind, and it wraps the entity's chapter list
        // directly.
        final GridAdapter gridAdapter = new GridAdapter(entity.getChapters(), context);
        holder.gridView.setAdapter(gridAdapter);

        // A null chapter list counts as no chapters. The height is set explicitly from the chapter
        // count.
        adjustGridHeight(holder.gridView, entity.getChapters() == null ? 0 : entity.getChapters().size());

        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This key follows the same pattern as the one in GridAdapter.getView; the two
                // must stay identical, or taps and drawing will disagree about download state.
                CourseChapterEntity chapter = (CourseChapterEntity) parent.getItemAtPosition(position);
                String key = new StringBuilder().append("sop/").
                        append(sopId).append("/").append(chapter.getMp4Url())
                        .append(AppUtil.loadedKey()).append("/").append(userId).toString();

                boolean cacheIsLoaded = PreferenceUtils.getBoolean(context,key, false);
                boolean selected = PreferenceUtils.getBoolean(context, chapter.getName() + "/" + userId, false);

                // Cells that are already downloaded ignore taps: no flag, status or listener
                // change happens.
                if (!cacheIsLoaded) {
                    if (!selected) {
                        // Selecting writes status "1" and starts the cache service; deselecting
                        // writes "0" and does not start it.
                        videoCacheDao.updateStatusByUser("sop", sopId, chapter.getMp4Url(), "1");
                        CacheVideoService3.startCacheService(context);
                        // The background is set on the tapped cell directly, because setSelected
                        // stores the flag without redrawing the grid.
                        view.setBackgroundResource(R.drawable.cell_selected);
                    } else {
                        videoCacheDao.updateStatusByUser("sop", sopId, chapter.getMp4Url(), "0");
                        view.setBackgroundResource(R.drawable.frame_btn);
                    }

                    // The flipped value is the one that gets stored, so preferences match the
                    // background just set.
                    selected = !selected;

                    gridAdapter.setSelected(chapter, selected);

                    if (itemClickListener != null) {
                        itemClickListener.onSelectionChanged();
                    }
                }
            }
        });

        // The title uses the 1-based row position, so course numbers follow list order.
        holder.courseName.setText("教程" + UIUtils.formatNumber("" + (position + 1)));

        final ArrayList<CourseChapterEntity> chapters = entity.getChapters();
        if (chapters == null || chapters.size() == 0) {
            holder.expandIcon.setVisibility(View.GONE);
        } else {
            holder.expandIcon.setVisibility(View.VISIBLE);
            // The arrow points up when the course is expanded and right when collapsed; rows
            // without chapters hide it entirely.
            holder.expandIcon.setImageResource(entity.isExpanded() ? R.drawable.arrow_top : R.drawable.arrow_right);
        }

        updateGridVisibility(holder.expandIcon, holder.gridView, entity);

        holder.expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the entity's flag and redraws; getView then shows or hides the grid and
                // swaps the arrow from that flag.
                if (entity.isExpanded()) {
                    entity.setExpanded(false);
                } else {
                    entity.setExpanded(true);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Sets the grid height to whole rows of 43 dp. Example: 7 chapters in 4 columns gives
     * ceil(7/4.0) = 2 rows, so the height is 2 × dip2px(43); 0 chapters gives height 0.
     */
    private void adjustGridHeight(GridView gridView, int num) {
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        int heightPerRow = UIUtils.dip2px(context, 43);
        params.height = heightPerRow * ((int) Math.ceil(num / (double) gridView.getNumColumns()));
        gridView.setLayoutParams(params);
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Builds a cache record from a chapter plus the picUrl and rootId given through the setters,
     * with video type course; the video id becomes a String by concatenation.
     */
    private CacheVideoEntity toCacheVideo(CourseChapterEntity entity) {
        CacheVideoEntity cacheVideo = new CacheVideoEntity();
        cacheVideo.setTitle(entity.getName());
        cacheVideo.setPicUrl(picUrl);
        cacheVideo.setMp4Url(entity.getMp4Url());
        cacheVideo.setVideoId(entity.getVideoId() + "");
        cacheVideo.setRootId(rootId);
        cacheVideo.setVideoType("course");
        return cacheVideo;
    }

    private void bindCheckBox(CheckBox cb, final CategroyPlatformEntity entity, final GridAdapter gridAdapter) {
        boolean isChecked = entity.isChecked();
        cb.setChecked(isChecked);
        cb.setTag(Boolean.valueOf(isChecked));
        cb.setText(entity.getText());
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = (boolean) v.getTag();
                entity.setChecked(!isChecked);
                v.setTag(Boolean.valueOf(!isChecked));
                gridAdapter.setAllSelected(!isChecked);
            }
        });
    }

    /**
     * The grid shows only when the course is expanded and has at least one chapter; a null list
     * counts as empty.
     */
    private void updateGridVisibility(ImageView expandIcon, MyGridView gridView, TrainCourseEntity entity) {
        if (!entity.isExpanded() || entity.getChapters() == null || entity.getChapters().size() == 0) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener is told about each selection toggle on a cell that is not yet downloaded.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private static class ViewHolder {
        private TextView courseName;
        private MyGridView gridView;
        private ImageView expandIcon;
        private View expandView;

        private ViewHolder(View convertView) {
            courseName = (TextView) convertView.findViewById(R.id.tv_course_name);
            expandIcon = (ImageView) convertView.findViewById(R.id.expand_im);
            gridView = (MyGridView) convertView.findViewById(R.id.grid_cell);
            expandView = convertView.findViewById(R.id.expand_view);
        }
    }

    /**
     * Draws one course's chapters as numbered cells whose background shows whether each is
     * downloaded, selected or neither, read from the same preference keys the tap handler uses.
     */
    private class GridAdapter extends BaseAdapter {
        private ArrayList<CourseChapterEntity> chapters;
        private Context context;
        private LayoutInflater inflater;

        public GridAdapter(ArrayList<CourseChapterEntity> chapters, Context context) {
            this.chapters = chapters;
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setAllSelected(boolean selected) {
            for (int i = 0; i < chapters.size(); ++i) {
                PreferenceUtils.putValue(context, chapters.get(i).getName(), Boolean.valueOf(selected));
            }
            notifyDataSetChanged();
        }

        /**
         * Stores the flag under the chapter name + "/" + userId and does not redraw the grid.
         */
        public void setSelected(CourseChapterEntity chapter, boolean selected) {
            PreferenceUtils.putValue(context, chapter.getName() + "/" + userId, Boolean.valueOf(selected));
        }

        @Override
        public int getCount() {
            // A null chapter list yields no cells, so getItem is never asked for one.
            return chapters == null ? 0 : chapters.size();
        }

        @Override
        public Object getItem(int position) {
            return chapters.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh TextView is made on each call; convertView is not reused.
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText("章节" + UIUtils.formatNumber(String.valueOf(position + 1)));
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    UIUtils.dip2px(context, CELL_HEIGHT)));

            String key = new StringBuilder().append("sop/").
                    append(sopId).append("/").append(chapters.get(position).getMp4Url())
                    .append(AppUtil.loadedKey()).append("/").append(userId).toString();

            boolean cacheIsLoaded = PreferenceUtils.getBoolean(context, key, false);
            boolean selected  = PreferenceUtils.getBoolean(context, chapters.get(position).getName() + "/" + userId, false);

            MycsLog.info("key:" + key);
            MycsLog.info("isLoaded:" + cacheIsLoaded);
            MycsLog.info("selected:" + selected);

            // Download state takes precedence: a downloaded chapter shows the loaded background
            // whatever its selection flag. Otherwise the selection flag picks the selected or the
            // plain frame background.
            if (!cacheIsLoaded) { // 未下载
                if (selected) { // 选中
                    textView.setBackgroundResource(R.drawable.cell_selected);
                } else { // 未选中
                    textView.setBackgroundResource(R.drawable.frame_btn);
                }
            } else {
                textView.setBackgroundResource(R.drawable.down_loaded);
            }
            return textView;
        }
    }

    /**
     * Callback fired after a chapter cell's selection flag is toggled.
     */
    public interface ItemClickListener {
        public void onSelectionChanged();
    }
}
