/*
 * Lists video cache tasks with per-row progress and status, and handles row clicks. A click
 * outside edit mode broadcasts a local status-change intent and rewrites statuses both in the row
 * entities and through VideoCacheDao. getView registers each row's ProgressBar and notify TextView
 * in two maps keyed by title plus url. Progress events arriving as Session observer notifications
 * are passed to sessionHandler and applied to the widgets found in those maps. When a row's bar
 * reaches its maximum, the entity is removed and the new first item is promoted to downloading.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.Downloader;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.LoadInfo;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.FileSizeUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class CacheTaskAdapter extends ABaseAdapter<CacheVideoEntity> implements Observer {

    private String cacheRootPath = "/mnt/sdcard/mycs/";
    /**
     * Downloaders keyed by mp4 url, so each url has at most one; they are created in startDownload
     * and removed in progressHandler once their bar is full.
     */
    private Map<String, Downloader> downloaders = new HashMap<String, Downloader>();
    private Map<String, View> pendingViews = new HashMap<String, View>();

    /**
     * Row widgets keyed by the string that getView builds. Because the values are recycled views,
     * a key's entry tracks whichever row last displayed that widget.
     */
    private Map<String, ProgressBar> progressBars;
    private Map<String, TextView> sizeViews;

    private Context context;
    private ArrayList<CacheVideoEntity> entities;
    private boolean editMode = false;
    private Resources resources;
    private ImageLoader imageLoader;
    private String userKey;

    public CacheTaskAdapter(Context context) {
        super(context);

        // Registering here makes update() receive every Session notification, on whatever thread
        // sends it.
        Session.getInstance().addObserver(this);
        this.context = context;
        resources = context.getResources();
        // Appended to preference keys so saved progress is separate for each user.
        userKey = App.getInstance().getUserKey();
        imageLoader = ImageLoaderUtils.getImageLoader(context);
        progressBars = new HashMap<String, ProgressBar>();
        sizeViews = new HashMap<String, TextView>();
    }

    /**
     * 完成的情况下修改状态
     */
    private void markCacheComplete(CacheVideoEntity entity) {
        // Persists status "3" for this video and marks its root as cached. It then reloads the
        // active list from the database; the first active item is shown as downloading only in
        // memory, without a DAO write.
        VideoCacheDao.getInstance().updateStatus(entity.getVideoType(), entity.getRootId(), entity.getMp4Url(), "3");
        CacheAlreadyDao.getInstance().updateHasCache(entity.getVideoType(), entity.getRootId(), "1");

        ArrayList<CacheVideoEntity> temps = VideoCacheDao.getInstance().queryActive();
        if (temps != null && temps.size() != 0) {
            temps.get(0).setCacheStatus("4");
        }
        setItems(temps);
    }

    /**
     * Rebinds the rows so selection circles appear or vanish with the new mode.
     */
    public void setEditMode(boolean mode) {
        editMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Forgets all row-widget registrations; getView registers rows again as they are bound.
     */
    public void clearProgressViews() {
        if (progressBars.size() != 0) {
            progressBars.clear();
        }

        if (sizeViews.size() != 0) {
            sizeViews.clear();
        }
    }

    @Override
    protected View getView(final int position, final CacheVideoEntity object, View convertView) {
        final ViewHolder holder;
        final String cacheStatus;
        final String key;

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_cache_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(object.getTitle());
        imageLoader.displayImage(object.getPicUrl(), holder.pictureView, ImageLoaderUtils.getDefaultOptions());

        final String url = object.getMp4Url();
        String sp_start_key = object.getVideoType() + "/" + object.getRootId() + "/" + object.getMp4Url() + "/" + userKey;

        int complete = PreferenceUtils.getInt(context, AppUtil.completeSizeKey() + sp_start_key, 0);
        int fileSize = PreferenceUtils.getInt(context, AppUtil.fileSizeKey() + sp_start_key, 0);

        // Same key format that handleSessionProgress rebuilds from a SessionInfo payload to find
        // this row's widgets.
        key = object.getTitle() + "/" + url;
        // The key is pointed at this row's widgets, and any other key still holding them is dropped.
        // The click handler below also writes the clicked row's widgets.
        progressBars.values().remove(holder.progressBar);
        progressBars.put(key, holder.progressBar);
        sizeViews.values().remove(holder.notifyView);
        sizeViews.put(key, holder.notifyView);


        // Saved progress is drawn only when both counts are nonzero. For example, complete 1048576
        // with fileSize 4194304 fills a quarter of the bar. Otherwise only the progress is reset
        // to 0, and the max is not touched.
        if (complete != 0 && fileSize != 0) {
            holder.progressBar.setMax(fileSize);
            holder.progressBar.setProgress(complete);
        } else {
            holder.progressBar.setProgress(0);
        }

        // 缓存状态：1 等待，4 下载中，2 暂停，3 完成
        cacheStatus = object.getCacheStatus();
        // Status values other than these three leave the notify text, colour, size view and status
        // icon as they were.
        if (cacheStatus.equals("1")) {
            holder.notifyView.setText("等待缓存");
            holder.cacheSizeView.setVisibility(View.GONE);
            holder.notifyView.setTextColor(resources.getColor(R.color.main_color_orange2));
            holder.statusImageView.setImageResource(R.drawable.cache_waitting);

        } else if (cacheStatus.equals("4")) {
            // While downloading, the text shows the formatted saved byte count over the stored
            // total-size string, and the total-size view is shown.
            holder.notifyView.setText(FileSizeUtils.formatSize(complete, false) + "/" + object.getCacheSize());
            holder.cacheSizeView.setVisibility(View.VISIBLE);
            holder.notifyView.setTextColor(resources.getColor(R.color.text_color_gray_9));
            holder.statusImageView.setImageResource(R.drawable.cache_download);

        } else if (cacheStatus.equals("2")) {
            holder.notifyView.setText("暂停下载");
            holder.cacheSizeView.setVisibility(View.GONE);
            holder.notifyView.setTextColor(resources.getColor(R.color.main_color_orange2));
            holder.statusImageView.setImageResource(R.drawable.cache_stop);
        }

        // In edit mode the circle reflects the entity's selected flag; otherwise the circle is
        // removed from the layout.
        if (editMode) {
            UIUtils.setVisible(holder.selectTagView);
            if (object.isSelected()) {
                holder.selectTagView.setImageResource(R.drawable.circle_select);
            } else {
                holder.selectTagView.setImageResource(R.drawable.circle_default);
            }
        } else {
            UIUtils.setGone(holder.selectTagView);
        }

        // A new listener is set on every bind so it captures this row's object, key and status.
        // cacheStatus is the status at bind time, not at click time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MycsLog.log("==onclick()");

                // Outside edit mode, any status other than downloading sends tag 1 and makes this
                // entity the downloading one. A downloading row sends tag 0 and is marked paused.
                // The entity travels as the "obj" extra.
                if (!editMode) {
                    if (!cacheStatus.equals("4")) {
                        final ViewHolder holder = (ViewHolder) v.getTag();
                        Intent intent = new Intent("local.CHANGE_CAHCE_STATUS");
                        intent.putExtra("tag", 1);
                        intent.putExtra("obj", object);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        // The clicked row's widgets are registered under its key again before the
                        // statuses are rewritten.
                        progressBars.put(key, holder.progressBar);
                        sizeViews.put(key, holder.notifyView);
                        setDownloadingEntity(object);
                    } else {
                        Intent intent = new Intent("local.CHANGE_CAHCE_STATUS");
                        intent.putExtra("tag", 0);
                        intent.putExtra("obj", object);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        setPausedEntity(object);
                    }
                } else {
                    // In edit mode a click only flips the selection, rebinds the rows and notifies
                    // Session that the selection changed.
                    boolean isSelect = object.isSelected();
                    object.setSelected(isSelect ? false : true);
                    notifyDataSetChanged();
                    Session.getInstance().notifySelectionChanged();
                }
            }
        });

        return convertView;
    }

    /**
     * Reuses the url's Downloader or creates and caches one. A new one writes to cacheRootPath
     * plus the url's file name and sends its messages to progressHandler.
     */
    private void startDownload(View view, CacheVideoEntity entity) {
        final String url, path;
        url = entity.getMp4Url();
        path = cacheRootPath + AppUtil.getUrlFileName(url);

        Downloader downloader = downloaders.get(url);

        if (downloader == null) {
            downloader = new Downloader(entity, path, 4, context, progressHandler);
            downloaders.put(url, downloader);
        }

        if (downloader.isdownloading()) {
            return;
        }
    }

    //将获得的信息绑定到该view
    private void bindDownloadInfo(CacheVideoEntity entity, LoadInfo loadInfo, String key, View view) {
        // Binds only when neither widget is registered for the key; the widgets then come from the
        // holder stored under R.id.tag_holder. The bar is set from loadInfo. The text starts at
        // "0k/" plus the formatted total, which is also kept as the text view's tag and saved
        // through updateCacheSize.
        ProgressBar progressBar = progressBars.get(key);
        TextView sizeView = sizeViews.get(key);
        if (progressBar == null && sizeView == null) {
            ViewHolder holder = (ViewHolder) view.getTag(R.id.tag_holder);
            progressBar = holder.progressBar;
            progressBar.setMax(loadInfo.getFileSize());
            progressBar.setProgress(loadInfo.getComplete());
            progressBars.put(key, progressBar);

            sizeView = holder.notifyView;
            String totalSize = FileSizeUtils.formatSize(loadInfo.getFileSize(), false);
            sizeView.setText("0k/" + totalSize);
            sizeView.setTag(totalSize);
            holder.cacheSizeView.setText(totalSize);
            sizeViews.put(key, sizeView);

            VideoCacheDao.getInstance().updateCacheSize(entity.getVideoType(), entity.getRootId(), entity.getMp4Url(), totalSize);
        }
    }

    /**
     * Does nothing when no Downloader exists for the entity's url.
     */
    public void pauseDownload(CacheVideoEntity entity) {
        final String url = entity.getMp4Url();
        Downloader downloader = downloaders.get(url);
        if (downloader != null) {
            downloader.pause();
        }
    }

    /**
     * Keeps a single downloading item: the item whose url matches becomes "4", and any other "4"
     * item drops back to "1". Each change is written to the DAO. For example, A(4), B(2), C(1)
     * with B clicked becomes A(1), B(4), C(1).
     */
    public void setDownloadingEntity(CacheVideoEntity entity) {
        ArrayList<CacheVideoEntity> items = getItems();
        for (CacheVideoEntity item : items) {
            String key = entity.getVideoType() + "/" + entity.getRootId() + "/" + entity.getMp4Url();

            if (entity.getMp4Url().equals(item.getMp4Url())) {
                item.setCacheStatus("4");
                VideoCacheDao.getInstance().updateStatus(item.getVideoType(), item.getRootId(), item.getMp4Url(), "4");
            } else {
                String status = item.getCacheStatus();
                if (status.equals("4")) {
                    item.setCacheStatus("1");
                    VideoCacheDao.getInstance().updateStatus(item.getVideoType(), item.getRootId(), item.getMp4Url(), "1");
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only items whose url equals the entity's are marked "2" in memory and in the database; other
     * items keep their status.
     */
    public void setPausedEntity(CacheVideoEntity entity) {
        ArrayList<CacheVideoEntity> items = getItems();
        for (CacheVideoEntity item : items) {
            if (entity.getMp4Url().equals(item.getMp4Url())) {
                String key = entity.getVideoType() + "/" + entity.getRootId() + "/" + entity.getMp4Url();
                item.setCacheStatus("2");
                VideoCacheDao.getInstance().updateStatus(item.getVideoType(), item.getRootId(), item.getMp4Url(), "2");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Every item becomes "2" whatever its current status, including waiting and downloading items.
     */
    public void pauseAll() {
        ArrayList<CacheVideoEntity> items = getItems();
        for (CacheVideoEntity item : items) {
            String key = item.getVideoType() + "/" + item.getRootId() + "/" + item.getMp4Url();
            item.setCacheStatus("2");
            VideoCacheDao.getInstance().updateStatus(item.getVideoType(), item.getRootId(), item.getMp4Url(), "2");
        }

        notifyDataSetChanged();
    }

    /**
     * Rebuilds the queue so the first item is downloading and all later ones wait. An empty list
     * only triggers a rebind.
     */
    public void resetQueueStatus() {
        ArrayList<CacheVideoEntity> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            CacheVideoEntity item = items.get(i);
            String key = item.getVideoType() + "/" + item.getRootId() + "/" + item.getMp4Url();
            if (i != 0) {
                item.setCacheStatus("1");
                VideoCacheDao.getInstance().updateStatus(item.getVideoType(), item.getRootId(), item.getMp4Url(), "1");
            } else {
                item.setCacheStatus("4");
                VideoCacheDao.getInstance().updateStatus(item.getVideoType(), item.getRootId(), item.getMp4Url(), "4");
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void update(java.util.Observable observable, Object data) {
        SessionInfo info = (SessionInfo) data;
        if (info.getCount() == 0x2E) {
            sessionHandler.sendMessage(sessionHandler.obtainMessage(0, info));
        }
    }

    /**
     * The bar's max comes from itemType and its base progress from mode, then status is added as
     * an increment. For example, itemType 100, mode 60 and status 5 give 65 of 100. When progress
     * reaches max, the key is dropped from pendingViews and the entity is removed.
     */
    private void handleSessionProgress(SessionInfo info) {
        CacheVideoEntity obj = (CacheVideoEntity) info.getPayload();
        String key = obj.getTitle() + "/" + obj.getMp4Url();
        int status = info.getStatus();
        int mode = info.getMode();
        int itemType = info.getItemType();

        ProgressBar bar = progressBars.get(key);
        if (bar != null) {
            bar.setMax(itemType);
            bar.setProgress(mode);
            bar.incrementProgressBy(status);

            if (bar.getProgress() == bar.getMax()) {
                pendingViews.remove(key);
                removeCacheEntity(obj);
            }
        }

        TextView sizeView = sizeViews.get(key);
        String sp_start_key = obj.getVideoType() + "/" + obj.getRootId() + "/" + obj.getMp4Url();
        int completeSize = info.getMode();

        if (sizeView != null) {
            // Any status other than downloading shows the paused text; otherwise the text is the
            // formatted mode value over the stored cache size.
            if (!obj.getCacheStatus().equals("4")) {
                sizeView.setText("暂停下载");
            } else {
                String cacheSize = obj.getCacheSize();
                sizeView.setText(FileSizeUtils.formatSize(completeSize, false) + "/" + cacheSize);
            }
        }
    }

    /**
     * Removes every item that matches the entity on type, url, root id and title. If none remain,
     * Session is told the cache is empty and the adapter is cleared. Otherwise the remaining count
     * is reported.
     */
    private void removeCacheEntity(CacheVideoEntity entity) {
        ArrayList<CacheVideoEntity> caches = getItems();
        Iterator<CacheVideoEntity> iterator = caches.iterator();
        while (iterator.hasNext()) {
            CacheVideoEntity temp = iterator.next();
            String type = temp.getVideoType();
            String url = temp.getMp4Url();
            String rootId = temp.getRootId();
            String title = temp.getTitle();

            if (type.equals(entity.getVideoType()) && url.equals(entity.getMp4Url()) && rootId.equals(entity.getRootId()) && title.equals(entity.getTitle())) {
                iterator.remove();
            }
        }

        if (caches == null || caches.size() == 0) {
            Session.getInstance().notifyCacheEmpty();
            clearItems();
        } else {
            // The new head becomes downloading in memory and in the database, even if it was
            // paused.
            CacheVideoEntity next = caches.get(0);
            VideoCacheDao.getInstance().updateStatus(next.getVideoType(), next.getRootId(), next.getMp4Url(), "4");
            next.setCacheStatus("4");
            Session.getInstance().notifyCacheCount(caches.size());

            notifyDataSetChanged();
        }
    }

    /**
     * A Handler made without a looper argument binds to the thread that constructs the adapter.
     * Message 0 carries a SessionInfo.
     */
    private Handler sessionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    SessionInfo info = (SessionInfo) msg.obj;
                    handleSessionProgress(info);
                    break;
            }
        }
    };

    /**
     * Handles what == 1 messages: arg1 is a byte increment added to the bar, and arg2 is the total
     * completed bytes for the text. Widgets are looked up with the mp4 url alone as the key.
     */
    private Handler progressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                CacheVideoEntity obj = (CacheVideoEntity) msg.obj;
                int value = msg.arg1;
                String url = obj.getMp4Url();

                ProgressBar bar = progressBars.get(url);
                if (bar != null) {
                    bar.incrementProgressBy(value);//累加每次传递过来的增量值
                    // A full bar unregisters the url's widgets, then deletes, resets and discards
                    // its Downloader before markCacheComplete reloads the list.
                    if (bar.getProgress() == bar.getMax()) {
                        Toast.makeText(context, "下载完成！", Toast.LENGTH_LONG).show();
                        progressBars.remove(url);
                        sizeViews.remove(url);
                        downloaders.get(url).delete(url);
                        downloaders.get(url).reset();
                        downloaders.remove(url);

                        markCacheComplete(obj);
                    }
                }

                TextView sizeView = sizeViews.get(url);
                String sp_start_key = obj.getVideoType() + "/" + obj.getRootId() + "/" + obj.getMp4Url();
                // The text stays unchanged while the "isPause/" preference flag for
                // type/rootId/url is true.
                boolean isPause = PreferenceUtils.getBoolean(context, "isPause/" + sp_start_key, false);
                int completeSize = msg.arg2;

                if (sizeView != null && !isPause) {
                    // The tag holds the formatted total that bindDownloadInfo stored.
                    String cacheSize = (String) sizeView.getTag();
                    sizeView.setText(FileSizeUtils.formatSize(completeSize, false) + "/" + cacheSize);
                }
            }
        }
    };

    //内部类，用来接收hanlder消息
    private class MyHandler extends Handler {
        String key;
        View view;
        CacheVideoEntity entity;

        public MyHandler(CacheVideoEntity entity, String key, View view) {
            this.key = key;
            this.view = view;
            this.entity = entity;
        }

        /**
         * Passes the LoadInfo from message 0 to bindDownloadInfo, using the entity, key and view
         * fixed at construction.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    LoadInfo loadInfo = (LoadInfo) msg.obj;
                    bindDownloadInfo(entity, loadInfo, key, view);
                    break;
            }
        }
    }

    /**
     * On a background thread, reads the downloader's info and posts it as message 0 to the given
     * handler before calling download().
     */
    private class MyLoadThread extends Thread {
        Downloader downloader;
        Handler handler;

        public MyLoadThread(Downloader downloader, Handler handler) {
            this.downloader = downloader;
            this.handler = handler;
        }

        @Override
        public void run() {
            super.run();
            LoadInfo loadInfo = downloader.getDownloaderInfors();
            Message msg = handler.obtainMessage(0);
            msg.obj = loadInfo;
            handler.sendMessage(msg);
            downloader.download();
        }
    }

    /**
     * Caches the row's seven widgets so recycled rows skip lookups; getView stores it as the
     * view's plain tag.
     */
    class ViewHolder {

        TextView titleView;
        TextView notifyView;
        TextView cacheSizeView;
        ImageView pictureView;
        ImageView statusImageView;
        ImageView selectTagView;
        ProgressBar progressBar;

        public ViewHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.tv_title);
            notifyView = (TextView) view.findViewById(R.id.tv_notify);
            cacheSizeView = (TextView) view.findViewById(R.id.tv_cache_size);
            pictureView = (ImageView) view.findViewById(R.id.iv_image);
            statusImageView = (ImageView) view.findViewById(R.id.im_tag);
            selectTagView = (ImageView) view.findViewById(R.id.iv_select_tag);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }
}
