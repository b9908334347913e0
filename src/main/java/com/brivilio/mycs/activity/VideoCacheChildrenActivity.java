/*
 * Shows the cached videos of one cached group (a course, a sop or a single video), which arrives
 * as a serialized CacheAlreadyEntity, and lets the user play, select and delete them. The list
 * comes from VideoCacheDao filtered by status "3". The navigation bar toggles edit mode, and the
 * shared editMode and allSelected fields plus each entity's selected flag decide what taps do. A
 * delete resets the database status, removes the file and clears the preference keys, then queries
 * the list again. For non-video groups, a "more" popup lets the user mark further chapters for
 * download through preference flags and database status, starting CacheVideoService3.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.playvideo.PlayOutlineCourseCacheActivity;
import com.brivilio.mycs.activity.playvideo.PlayOutlineSopCacheActivity;
import com.brivilio.mycs.activity.playvideo.PlayTaskActivity;
import com.brivilio.mycs.adapter.CacheChildrenAdapter;
import com.brivilio.mycs.adapter.SelectSopChaptersAdapter;
import com.brivilio.mycs.db.dao.CacheCourseDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.entity.CacheVideoEntity;
import com.brivilio.mycs.entity.TrainCourseEntity;
import com.brivilio.mycs.service.CacheVideoService3;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.DensityUtils;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.PreferenceUtils;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyListView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/*
 * 缓存列表详细页面(点击具体的缓存信息进入的二级页面)
 * */
public class VideoCacheChildrenActivity extends BaseActivity implements TopNavigationBar.OnCancelBtnClickedListener,TopNavigationBar.OnLeftBtnClickedListener,TopNavigationBar.OnRightBtnClickedListener{
	private TopNavigationBar topNavigationBar;
	private MyListView listView;
	private LinearLayout bottomLayout;
	//记录缓存信息适配器
	private CacheChildrenAdapter adapter;
	/**
	 * Singleton DAO; every query and status update on this screen goes through it on the UI
	 * thread.
	 */
	private VideoCacheDao videoCacheDao;
	//全部选择按钮
	private TextView selectAllText;
	//删除按钮
	private TextView deleteText;
	//提醒文本视图
	private TextView notifyText;
	//缓存更多
	private LinearLayout moreCacheLayout;
	//点击更多，布局
	private RelativeLayout moreLayout;

	//缓存信息组实体
	private CacheAlreadyEntity cacheAlready;
	//弹出菜单
	private PopupWindow popupWindow7;
	/**
	 * Read once in initView and appended as the last segment of every preference key built here,
	 * so cache flags are kept per account.
	 */
	private String accountId;
	//是否编辑模式
	private boolean editMode = false;
	//是否全部选择
	private boolean allSelected=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_cache_children);
		// Disk and network access on the main thread is only logged. The DAO queries and
		// preference writes below run on the main thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
		StrictMode.setThreadPolicy(policy);

		// penaltyDeath means a leaked SQLite cursor or unclosed Closeable ends the process, so DAO
		// code reached from this screen must close what it opens.
		StrictMode.VmPolicy vmpolicy = new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().penaltyDeath().build();
		StrictMode.setVmPolicy(vmpolicy);
		initView();
	}
	/**
	 * This sets up the whole screen. It needs an "obj" extra holding a
	 * CacheAlreadyEntity with a non-null type; without it, this method throws.
	 */
	private void initView() {
		videoCacheDao = VideoCacheDao.getInstance();
		accountId = App.getInstance().getAccountId();
		Bundle bundle = this.getIntent().getExtras();
		cacheAlready = (CacheAlreadyEntity)bundle.getSerializable("obj");
		//标题栏
		topNavigationBar = (TopNavigationBar) this.findViewById(R.id.top_navigation_bar);
		topNavigationBar.setLeftBtnOnClickedListener(this);
		topNavigationBar.setRightBtnOnClickedListener(this);//编辑
		topNavigationBar.setCancelBtnClickedListener(this);//取消
		selectAllText = (TextView)this.findViewById(R.id.tv_select_all);
		deleteText = (TextView)this.findViewById(R.id.tv_delet);
		notifyText = (TextView)this.findViewById(R.id.tv_notify);
		moreCacheLayout = (LinearLayout)this.findViewById(R.id.tv_more_cache);
		moreLayout = (RelativeLayout)this.findViewById(R.id.rl_more);
		//非单个视频时显示缓存更多
		if(!cacheAlready.getType().equals("video")){
			moreLayout.setVisibility(View.VISIBLE);
		}else {
			moreLayout.setVisibility(View.GONE);
		}
		listView = (MyListView) this.findViewById(R.id.listView);
		bottomLayout = (LinearLayout)this.findViewById(R.id.ll_bottom);
		//查询已缓存的视频
		ArrayList<CacheVideoEntity> array = videoCacheDao.queryByAlready(cacheAlready,"3");
		adapter = new CacheChildrenAdapter(context);

		// On an empty result the adapter is never attached and no item listener is set, so only
		// the notice is visible.
		if(array == null || array.size() ==0 ){
			//显示底部的提示
			UIUtils.showView(notifyText);
		}
		else{
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new ItemClickListener());
			adapter.addData(array);
		}
		//全部选择按钮
		selectAllText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps outside edit mode are ignored.
				if (editMode) {
					if (!allSelected) {
						selectAllText.setText("取消全选");
						deleteText.setText("删除");
						deleteText.setTextColor(getResources().getColor(R.color.train_check_status));
					} else {
						selectAllText.setText("全选");
						deleteText.setText("删除");
						deleteText.setTextColor(getResources().getColor(R.color.text_color_gray_6));
					}
					// Labels are chosen from the old value before the flip. For example, with
					// allSelected false the button reads "取消全选", then every entity becomes
					// selected. The delete label carries no count here, even with all items
					// selected.
					allSelected = !allSelected;
					setAllSelected(allSelected);
					adapter.notifyDataSetChanged();
				}
			}
		});

		//删除按钮
		deleteText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				deleteSelected();
			}
		});

		//缓存更多
		moreCacheLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A popup is built fresh on each open once the previous one is gone. Taps while
				// one is showing do nothing. Type "course" gets the chapter grid; every other type
				// gets the sop course list.
				if (popupWindow7 == null) {
					if (cacheAlready.getType().equals("course")){
						showCoursePopup(context, topNavigationBar);
					}else{
						showSopPopup(context, topNavigationBar);
					}
				} else if (!popupWindow7.isShowing()) {
					if (cacheAlready.getType().equals("course")){
						showCoursePopup(context, topNavigationBar);
					}else{
						showSopPopup(context, topNavigationBar);
					}
				}
			}
		});
	}

	/**
	 * Walks the adapter's items and, for each selected one, sets its database status to "0",
	 * deletes the mp4 file and clears its preference keys. It then reloads the list and resets the
	 * select-all state. Edit mode stays on. With nothing selected, only the reload and reset
	 * happen.
	 */
	private void deleteSelected(){
		//更新已下载视图界面数据
		ArrayList<CacheVideoEntity> entities = adapter.getItems();
		for (int i = 0; i < entities.size(); i++) {
			CacheVideoEntity entity = entities.get(i);
			if (entity.isSelected()) {
				videoCacheDao.updateStatus(entity.getVideoType(), entity.getRootId(), entity.getMp4Url(), "0", entity.getUserId());
				//删除本地mp4文件
				FileUtil.deleteCachedVideo(context, entity);
				//清除缓存的配置信息
				clearEntityCache(entity);
			}
		}
		//重新查询数据库，刷新记录数据
		ArrayList<CacheVideoEntity> array = videoCacheDao.queryByAlready(cacheAlready,"3");
		// The adapter stays attached even when the new result is empty; the notice is shown on
		// top.
		adapter.setData(array);
		allSelected = false;
		selectAllText.setText("全选");
		deleteText.setText("删除");
		deleteText.setTextColor(getResources().getColor(R.color.text_color_gray_6));
		if (array == null || array.size() == 0) {
			UIUtils.showView(notifyText);
		}
	}

	/**
	 * 清除缓存配置信息
	 * @param entity
	 */
	private void clearEntityCache(CacheVideoEntity entity){
		// The keys cleared here mirror those the popup writes: flag marks a video as chosen for
		// caching, and tag marks it as fully loaded. A "video" entry is deleted from the database
		// instead, and its flags stay untouched because flag remains empty.
		String flag = "";
		String tag = "";
		if (entity.getVideoType().equals("course")) {
			flag = entity.getRootId() + "/" + entity.getVideoId() + "/" + entity.getMp4Url() + "/" + accountId;
			tag = "course" + "/" + entity.getRootId() + "/" + entity.getMp4Url() + AppUtil.loadedKey() + "/" + accountId;
		} else if (entity.getVideoType().equals("sop")) {
			// A sop flag is keyed by title and account only, unlike the four-part course key.
			flag = entity.getTitle() + "/" + accountId;
			tag = "sop" + "/" + entity.getRootId() + "/" + entity.getMp4Url() + AppUtil.loadedKey() + "/" + accountId;
		} else if (entity.getVideoType().equals("video")){
			videoCacheDao.deleteByKey(entity.getVideoType(), entity.getRootId(), entity.getMp4Url());
		}
		// Prevents writing preferences under an empty key for "video" or any unknown type.
		if (!flag.isEmpty()) {
			PreferenceUtils.putBoolean(context, flag, false);
			PreferenceUtils.putBoolean(context, tag, false);
		}
		// The completed-size counter is reset for every type. For example, type "course", root
		// "12", url "u" and account "a" give completeSizeKey() + "course/12/u/a".
		String key = AppUtil.completeSizeKey() + entity.getVideoType() + "/" + entity.getRootId() + "/" + entity.getMp4Url() + "/" + accountId;
		int total = 0;
		PreferenceUtils.putInt(context, key, total);
	}
	/**
	 * 设置全部选择
	 * @param allSelected
	 */
	private void setAllSelected(boolean allSelected) {
		// Only changes the entity flags; the caller must call notifyDataSetChanged to redraw.
		ArrayList<CacheVideoEntity> entities = adapter.getItems();
		for (int i = 0; i < entities.size(); i++) {
			CacheVideoEntity entity = entities.get(i);
			entity.setSelected(allSelected);
		}
	}
	/**
	 * 统计选中的个数
	 * @return
	 */
	private int countSelected() {
		// A linear scan over the adapter's items; onItemClick calls it up to twice per tap.
		int count = 0;
		ArrayList<CacheVideoEntity> entities = adapter.getItems();
		for (int i = 0; i < entities.size(); i++) {
			CacheVideoEntity entity = entities.get(i);
			if (entity.isSelected()) {
				count++;
			}
		}
		return count;
	}
	/**
	 * 打开任务播放页面
	 * @param entity
	 */
	private void openTaskPlayer(CacheVideoEntity entity){
		// A "course" entry passes its course id with sop_id -1, and a "sop" entry passes its video
		// id as sop_id with course_id -1. Any other type passes neither. Integer.parseInt throws
		// NumberFormatException on non-numeric ids.
		Intent intent = new Intent(context, PlayTaskActivity.class);
		if (entity.getVideoType().equals("course")){
			//传递教程ID
			intent.putExtra("course_id", Integer.parseInt(entity.getCourseId()));
			intent.putExtra("sop_id", -1);
		}else if (entity.getVideoType().equals("sop")){
			//传递SOP ID
			intent.putExtra("course_id", -1);
			intent.putExtra("sop_id", Integer.parseInt(entity.getVideoId()));
		}
		intent.putExtra("task_id", Integer.parseInt(entity.getRootId()));
		this.startActivity(intent);
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	@Override
	public void onRightBtnClicked() {
		// Toggles edit mode and the bottom bar, but leaves the selection flags and the select-all
		// label as they are.
		if (!editMode) {
			UIUtils.showView(bottomLayout);
			topNavigationBar.setRightTv("取消");
		}
		else {
			UIUtils.hideView(bottomLayout);
			topNavigationBar.setRightTv("编辑");
		}
		editMode = !editMode;
		adapter.setEditMode(editMode);
	}

	@Override
	public void onCancelBtnClicked() {
		// Toggles like the right button, and also clears every selection and resets both labels,
		// so edit mode always starts with nothing selected after a cancel.
		if (!editMode) {
			UIUtils.showView (bottomLayout);
			topNavigationBar.setRightTv("取消");
		}
		else {
			UIUtils.hideView (bottomLayout);
			topNavigationBar.setRightTv("编辑");
		}
		editMode = !editMode;
		allSelected = false;
		selectAllText.setText("全选");
		setAllSelected(false);
		adapter.setEditMode(editMode);
		deleteText.setText("删除");
		deleteText.setTextColor(getResources().getColor(R.color.text_color_gray_6));
	}

	//缓存具体项目点击监听事件
	private class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			final CacheVideoEntity entity = (CacheVideoEntity) parent.getItemAtPosition(position);
			if (editMode) {
				// In edit mode a tap only toggles selection. The delete label then shows the
				// count, for example "删除(2)" with two items selected, or plain grey text at zero.
				entity.setSelected(!entity.isSelected());
				adapter.notifyDataSetChanged();
				if(countSelected() != 0){
					deleteText.setText("删除("+countSelected()+")");
					deleteText.setTextColor(getResources().getColor(R.color.train_check_status));
				}else{
					deleteText.setText("删除");
					deleteText.setTextColor(getResources().getColor(R.color.text_color_gray_6));
				}
			} else {
				// Outside edit mode, the player is chosen by the group's type and receives the
				// whole group plus the tapped entry's indexes. A "video" group opens nothing.
				if (cacheAlready.getType().equals("course")){
					Intent intent = new Intent(context, PlayOutlineCourseCacheActivity.class);
					intent.putExtra("chapterIndex", entity.getChapterIndex());
					intent.putExtra("obj",cacheAlready);
					startActivity(intent);
				}else if (cacheAlready.getType().equals("sop")){
					Intent intent = new Intent(context, PlayOutlineSopCacheActivity.class);
					intent.putExtra("courseIndex",entity.getCourseIndex());
					intent.putExtra("chapterIndex", entity.getChapterIndex());
					intent.putExtra("obj",cacheAlready);
					startActivity(intent);
				}
			}
		}
	}

	//弹出教程列表组件
	private void showCoursePopup(final Context context, View anchor) {
		// A new popup is assigned to popupWindow7 on every call, so the "more" button can check
		// whether it is still showing.
		View root = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_item_chapters_cache, null);
		popupWindow7 = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow7.setAnimationStyle(R.style.PopupTitleBarAnim);
		popupWindow7.setOutsideTouchable(true);
		popupWindow7.setTouchable(true);
		// Focusable and outside-touchable, together with the background set next, let a tap
		// outside dismiss the popup.
		popupWindow7.setFocusable(true);
		// 这个属性一定要设置，用来实现点击外部区域关闭popwindow
		popupWindow7.setBackgroundDrawable(loadDrawable(R.drawable.bg_popwindow));
		ImageView closeImg = (ImageView)root.findViewById(R.id.iv_close);
		FrameLayout cacheLayout = (FrameLayout)root.findViewById(R.id.fl_cache_list);

		final TextView cacheCountText = (TextView)root.findViewById(R.id.tv_count);
		final TextView cacheText = (TextView)root.findViewById(R.id.tv_cache);
		// At zero the count text keeps its layout default.
		int cacheSelectedCount = App.getInstance().getCacheSelectedCount();
		if (cacheSelectedCount != 0){
			//设置缓存视频的个数
			cacheCountText.setText("" + cacheSelectedCount);
		}
		//关闭弹窗
		closeImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow7.isShowing()) {
					popupWindow7.dismiss();
				}
			}
		});
		GridView gridView = (GridView)root.findViewById(R.id.grid_view);
		// All videos of the group are loaded, not only the status "3" ones, so the grid also lists
		// chapters not cached yet.
		ArrayList<CacheVideoEntity> entities = VideoCacheDao.getInstance().queryAllByAlready(cacheAlready);
		final MyGridAdapter adapter = new MyGridAdapter(context, entities);
		gridView.setAdapter(adapter);
		//网格项目点击监听器
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CacheVideoEntity cacheEntity = (CacheVideoEntity)parent.getItemAtPosition(position);
				//缓存判断
				String tag = "course" + "/" + cacheEntity.getRootId() + "/" + cacheEntity.getMp4Url() + AppUtil.loadedKey() + "/" + accountId;
				// A chapter whose loaded tag is true ignores taps entirely.
				boolean cacheSuccess = PreferenceUtils.getBoolean(context, tag, false);
				if (!cacheSuccess) {
					String flag = cacheEntity.getRootId() + "/" + cacheEntity.getVideoId() + "/" + cacheEntity.getMp4Url() + "/" + accountId;
					boolean cacheState = PreferenceUtils.getBoolean(context, flag, false);
					// The flag toggles. When it was false, the service starts, the status becomes
					// "1" and the cell is highlighted. When it was true, the status returns to "0"
					// and the cell is drawn plain.
					if (!cacheState) {
						//启动缓存
						CacheVideoService3.startCacheService(context);
						//更新数据库
						VideoCacheDao.getInstance().updateStatusByUser("course", cacheAlready.getCacheId() + "", cacheEntity.getMp4Url(), "1");
						view.setBackgroundResource(R.drawable.cell_selected);
					} else {
						//重置数据库
						VideoCacheDao.getInstance().updateStatusByUser("course", cacheAlready.getCacheId() + "", cacheEntity.getMp4Url(), "0");
						view.setBackgroundResource(R.drawable.frame_btn);
					}
					// Entity selection and the stored flag both take the new state, so getView
					// redraws this cell the same way.
					cacheEntity.setSelected(!cacheState);
					PreferenceUtils.putBoolean(context, flag, !cacheState);
					// The count comes from App after each change, and the label is hidden when it
					// reaches zero.
					int selectedCount = App.getInstance().getCacheSelectedCount();
					if (selectedCount != 0){
						//设置缓存视频的个数
						cacheCountText.setVisibility(View.VISIBLE);
						cacheCountText.setText("" + selectedCount);
					}else {
						cacheCountText.setVisibility(View.GONE);
					}
				}
			}
		});
		//全部缓存
		cacheText.setTag(false);
		cacheText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// On the first tap the tag is false, so the label becomes "取消全部", selectAll(true)
				// runs and the service starts. The next tap reverses this without starting the
				// service.
				boolean cacheSuccess = (boolean)view.getTag();
				if (!cacheSuccess){
					cacheText.setText("取消全部");
				}else {
					cacheText.setText("全部缓存");
				}
				view.setTag(!cacheSuccess);
				adapter.selectAll(!cacheSuccess);
				if (!cacheSuccess) {
					//启动缓存
					CacheVideoService3.startCacheService(context);
				}
				int selectedCount = App.getInstance().getCacheSelectedCount();
				if (selectedCount != 0){
					//设置缓存视频的个数
					cacheCountText.setVisibility(View.VISIBLE);
					cacheCountText.setText("" + selectedCount);
				}else {
					cacheCountText.setVisibility(View.GONE);
				}
			}
		});
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		// The popup is placed directly below the navigation bar.
		popupWindow7.showAsDropDown(anchor);
	}

	//弹出SOP列表组件
	private void showSopPopup(final Context context, View anchor) {
		// Same popup shell as the course version, but the content is a list of courses from
		// CacheCourseDao. Selection is handled inside SelectSopChaptersAdapter; this method only
		// refreshes the count through onSelectionChanged.
		View root = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwindow_item_sop_chapters_cache, null);
		popupWindow7 = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow7.setAnimationStyle(R.style.PopupTitleBarAnim);
		popupWindow7.setOutsideTouchable(true);
		popupWindow7.setTouchable(true);
		popupWindow7.setFocusable(true);
		// 这个属性一定要设置，用来实现点击外部区域关闭popwindow
		popupWindow7.setBackgroundDrawable(loadDrawable(R.drawable.bg_popwindow));
		ImageView closeImg = (ImageView)root.findViewById(R.id.iv_close);
		FrameLayout cacheLayout = (FrameLayout)root.findViewById(R.id.fl_cache_list);
		final TextView cacheCountText = (TextView)root.findViewById(R.id.tv_count);
		final TextView cacheText = (TextView)root.findViewById(R.id.tv_cache);
		MyListView listView = (MyListView) root.findViewById(R.id.lv_courses);
		int cacheSelectedCount = App.getInstance().getCacheSelectedCount();
		if (cacheSelectedCount != 0){
			//设置缓存视频的个数
			cacheCountText.setText("" + cacheSelectedCount);
		}
		//关闭弹窗
		closeImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (popupWindow7.isShowing()) {
					popupWindow7.dismiss();
				}
			}
		});
		//读取缓存的课程章节数据
		ArrayList<TrainCourseEntity> entities = CacheCourseDao.getInstance().loadCoursesFor(cacheAlready);
		SelectSopChaptersAdapter adapter = new SelectSopChaptersAdapter(context);
		// The sop id must be set before setData so the adapter can key its selections by group.
		adapter.setSopId(cacheAlready.getCacheId() + "");
		listView.setAdapter(adapter);
		adapter.setData(entities);
		adapter.setItemClickListener(new SelectSopChaptersAdapter.ItemClickListener() {
			@Override
			public void onSelectionChanged() {
				int selectedCount = App.getInstance().getCacheSelectedCount();
				if (selectedCount != 0){
					//设置缓存视频的个数
					cacheCountText.setVisibility(View.VISIBLE);
					cacheCountText.setText("" + selectedCount);
				}else {
					cacheCountText.setVisibility(View.GONE);
				}
			}
		});
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		popupWindow7.showAsDropDown(anchor);
	}


	/**
	 * Decodes the resource as a bitmap, so the id must name a bitmap image rather than an XML
	 * drawable.
	 */
	private Drawable loadDrawable(int id){
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
		return new BitmapDrawable(bitmap);
	}

	/**
	 * The course popup's grid of chapters. Taps and select-all write the chosen flag to
	 * preferences and the status to the database, and getView rebuilds each cell's look from those
	 * flags.
	 */
	private class MyGridAdapter extends BaseAdapter{
		private Context context;
		private ArrayList<CacheVideoEntity> entities;
		public MyGridAdapter(Context context, ArrayList<CacheVideoEntity> entities){
			this.context = context;
			this.entities = entities;
		}
		//获取选择的个数
		public int getSelectedCount(){
			int count = 0;
			for (int i=0; i<entities.size(); i++){
				CacheVideoEntity entity = entities.get(i);
				if (entity.isSelected()){
					count ++;
				}
			}
			return count;
		}
		//选择全部
		public void selectAll(boolean flag){
			for (int i=0; i<entities.size(); i++){
				CacheVideoEntity entity = entities.get(i);
				String tag1 = entity.getRootId() + "/" + entity.getVideoId() + "/" + entity.getMp4Url() + "/" + accountId;
				PreferenceUtils.putBoolean(context, tag1, flag);
				String loadedTag = "course" + "/" + entity.getRootId() + "/" + entity.getMp4Url() + AppUtil.loadedKey() + "/" + accountId;
				// Loaded chapters keep their database status and are only marked as chosen.
				if (!PreferenceUtils.getBoolean(context, loadedTag, false)) {
					//更新数据库
					VideoCacheDao.getInstance().updateStatusByUser("course", cacheAlready.getCacheId() + "", entity.getMp4Url(), flag ? "1" : "0");
				}
				entity.setSelected(flag);
			}
			notifyDataSetChanged();
		}
		@Override
		public int getCount() {
			return entities.size();
		}
		@Override
		public Object getItem(int position) {
			return entities.get(position);
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new 48dp cell is created on every call; convertView is not reused.
			TextView title = new TextView(context);
			title.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context,48.0F)));
			title.setGravity(Gravity.CENTER);
			// Labels are 1-based: position 0 gives "章节" followed by toChineseNumber("1").
			title.setText("章节"+ UIUtils.toChineseNumber(String.valueOf(position+1)));
			CacheVideoEntity entity = entities.get(position);
			String tag = "course" + "/" + entity.getRootId() + "/" + entity.getMp4Url() + AppUtil.loadedKey() + "/" + accountId;
			//判断整个教程视频是否缓存完毕
			boolean cacheSuccess = PreferenceUtils.getBoolean(context, tag, false);
			String tag2 = entity.getRootId() + "/" + entity.getVideoId() + "/" + entity.getMp4Url() + "/" + accountId;
			//判断当前视频是否缓存完毕
			boolean cacheState = PreferenceUtils.getBoolean(context, tag2, false);
			// Selection is restored from the stored flag on each bind. A loaded chapter keeps its
			// current selection and gets the downloaded background.
			if (!cacheSuccess) {
				entity.setSelected(cacheState);
				if (cacheState) {
					title.setBackgroundResource(R.drawable.cell_selected);
				} else {
					title.setBackgroundResource(R.drawable.frame_btn);

				}
			}else {
				/*
				教程的状态已经设置成缓存完毕
				 */
				title.setBackgroundResource(R.drawable.down_loaded);
			}
			return title;
		}
	}

}
