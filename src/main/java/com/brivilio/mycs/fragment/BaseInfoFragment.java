/*
 * Shows a doctor's basic profile: name, city, specialties, introduction, workplace, an education
 * list and image galleries for honours and monographs. The layout is inflated once and kept in
 * rootView, so later view recreations reuse it, and onDestroyView takes it out of its old parent.
 * Binding the views also reads the doctor uid from the arguments and starts the request. On
 * success the data fills the views; when the context is a HomePageActivity it is also copied into
 * a DoctorInfoEntity for that activity, and the collect flag goes to the registered callback.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.BigImageActivity;
import com.brivilio.mycs.activity.HomePageActivity;
import com.brivilio.mycs.entity.BaseDataEntity;
import com.brivilio.mycs.entity.DoctorInfoEntity;
import com.brivilio.mycs.entity.Education;
import com.brivilio.mycs.entity.ImageEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.BaseDataRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 
 * 详细介绍fragment
 * 
 */
public class BaseInfoFragment extends BaseFragment {

	private static final String requestTag = BaseInfoFragment.class.getSimpleName();

	// 共用一个根view
	private View rootView;
	/**
	 * getInstance hands every caller the same object until it is destroyed, so rootView and
	 * doctorUid carry over between uses.
	 */
	private static BaseInfoFragment instance;
	private TextView nickNameView;
	private TextView titleView;
	private TextView cityView;
	private TextView doWellView;
	private TextView introView;
	private TextView hospitalView;
	private TextView departmentView;
	private TextView jobTitleView;
	private TextView jobPositionView;

	// 医生uid
	private String doctorUid = "";

	private MyListView educationList;
	private GridView honorGrid, monographGrid;
	// 学习经历
	private RelativeLayout educationLayout;
	// 荣誉证书
	private RelativeLayout honorLayout;
	// 个人专著
	private RelativeLayout monographLayout;
	/**
	 * 简介是否展开
	 */
	private boolean isExpanded;
	/**
	 * context is set from the activity on each onCreateView and cleared in onDestroyView; the
	 * request callback and the gallery clicks read it to reach the activity.
	 */
	private WeakReference<Context> contextRef = null;
	private Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both branches end with the current activity, because the weak reference was just made
		// from the same object getActivity returned.
		contextRef = new WeakReference<Context>(getActivity());
		if (contextRef.get() != null) {
			context = contextRef.get();
		} else {
			context = getActivity();
		}
		MycsLog.verbose("onCreateView()");
		// Only the first onCreateView inflates and binds, so loadData runs once per instance;
		// later calls return the kept view with the data it already shows.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_base_datas, container, false);
			bindViews(rootView);
		} 
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing context stops late callbacks from reaching the old activity. The kept rootView
		// must leave its old parent, because the next onCreateView returns it again and a view
		// that still has a parent can't be added to another one.
		context = null;
		((ViewGroup) rootView.getParent()).removeView(rootView);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		MycsLog.verbose("onViewCreated()");
		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public void onResume() {
		MycsLog.verbose("onResume()");
		super.onResume();
	}

	@Override
	public void onPause() {
		MycsLog.verbose("onPause()");
		super.onPause();
	}

	@Override
	public void onStop() {
		MycsLog.verbose("onStop()");
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared instance only if it is this object, so a newer instance that has
		// already replaced it is not dropped.
		if (instance == this) {
			instance = null;
		}
	}

	/**
	 * 获取自身单例
	 * 
	 * @return
	 */
	public static BaseInfoFragment getInstance() {
		if (instance == null) {
			// Created on the first call; later calls return the same object until it is destroyed.
			instance = new BaseInfoFragment();
		}
		return instance;
	}

	/**
	 * 当前uid
	 * 
	 * @return
	 */
	public String getCurrentUid() {
		// Null until bindViews has run; after that it holds the uid read from the arguments, which
		// is empty when the argument is missing.
		return currentUid;
	}

	/**
	 * 绑定相应的控件
	 */
	private void bindViews(View rootView) {
		// 学习经历
		educationLayout = (RelativeLayout) rootView.findViewById(R.id.ll_education_info);
		// 荣誉证书
		honorLayout = (RelativeLayout) rootView.findViewById(R.id.ll_honor_info);
		// 个人专著
		monographLayout = (RelativeLayout) rootView.findViewById(R.id.ll_monographs_info);

		nickNameView = (TextView) rootView.findViewById(R.id.tv_nickName);
		titleView = (TextView) rootView.findViewById(R.id.title1);
		cityView = (TextView) rootView.findViewById(R.id.tv_city);
		doWellView = (TextView) rootView.findViewById(R.id.tv_do_well);
		introView = (TextView) rootView.findViewById(R.id.tv_Introduction);
		// Tapping the introduction toggles between 5 lines and 500 lines, enough to show long
		// texts in full; isExpanded remembers which state is active.
		introView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!isExpanded) {
					introView.setMaxLines(500);
					introView.postInvalidate();
					isExpanded = true;
				} else {
					introView.setMaxLines(5);
					introView.postInvalidate();
					isExpanded = false;
				}

			}
		});
		hospitalView = (TextView) rootView.findViewById(R.id.tv_hospital);
		departmentView = (TextView) rootView.findViewById(R.id.tv_department);
		jobTitleView = (TextView) rootView.findViewById(R.id.tv_zhicheng);
		jobPositionView = (TextView) rootView.findViewById(R.id.tv_zhiwei);
		educationList = (MyListView) rootView.findViewById(R.id.lv_education);
		honorGrid = (GridView) rootView.findViewById(R.id.honor_gallery);
		monographGrid = (GridView) rootView.findViewById(R.id.monograph_gallery);

		// The argument key is read exactly as written. A missing key gives an empty uid, and this
		// line throws if the fragment was created without arguments.
		doctorUid = getArguments().getString("dovtor_uid", "");
		currentUid = doctorUid;
		loadData();
	}

	/**
	 * 请求基本信息数据
	 */
	private void loadData() {
		// Shows the dialog only while needsLoading is still set, then clears it, so any later load
		// on this instance runs without a dialog.
		if (needsLoading) {
			showLoading();
			needsLoading = false;
		}
		BaseDataRequest request = new BaseDataRequest(requestTag, doctorUid);
		request.send(new BaseDataModel.RequestCallback() {

			@Override
			public void onSuccess(Object result) {
				// The callback delivers a plain Object, which is cast to the entity type this
				// request returns.
				BaseDataEntity entity = (BaseDataEntity) result;
				hideLoading();
				bindData(entity);
				// context is null after onDestroyView, so a reply that arrives then skips the
				// activity update, while bindData has still filled the kept views.
				if (context instanceof HomePageActivity) {
					DoctorInfoEntity dentity = new DoctorInfoEntity();
					dentity.setUid(doctorUid);
					dentity.setAddress(entity.getAddress());
					dentity.setAvatarUrl(entity.getImgUrl());
					dentity.setCompany(entity.getHospitalName());
					dentity.setDepartment(entity.getDepartment());
					dentity.setEmail(entity.getEmail());
					dentity.setIsAuthCompany(entity.getIsAuthByHos());
					dentity.setIsAuthDepartment(entity.getIsAuthByDiv());
					dentity.setJobTitle(entity.getJobTitle());
					dentity.setJobPosition(entity.getJobPosition());
					dentity.setMobile(entity.getMobile());
					dentity.setPreQrCode(entity.getPerQrCode());
					dentity.setName(entity.getName());
					dentity.setMyurl(entity.getMyurl());
					((HomePageActivity) context).setSelectedItem(entity.getAgroup_id());
					// The collect flag is passed on only if a callback was set before the reply
					// arrived.
					if (collectCallback != null)
					{
						collectCallback.onCollectChanged(entity.getIs_collect());
						MycsLog.debug("获取到的tempSelect5"+entity.getIs_collect());
					}
					
					((HomePageActivity) context).bindDoctorInfo(dentity);
				}
			}

			@Override
			public void onFailure(String msg) {
				// On failure the dialog is hidden and the server message is shown for a long
				// toast; the views keep whatever they held before.
				hideLoading();
				showToast(msg,true);
			}
		});
	}

	/**
	 * 绑定数据
	 */
	private void bindData(BaseDataEntity entity) {
		nickNameView.setText(entity.getName());
		cityView.setText(entity.getCity());
		doWellView.setText(entity.getDoWellIn());
		introView.setText(entity.getIntroduction());
		hospitalView.setText(entity.getHospitalName());
		departmentView.setText(entity.getDepartment());
		jobTitleView.setText(entity.getJobTitle());
		jobPositionView.setText(entity.getJobPosition());
		final ArrayList<Education> educations = entity.getEducations();
		final ArrayList<ImageEntity> honours = entity.getHonours();
		final ArrayList<ImageEntity> monographs = entity.getMonographs();
		educationList.setFocusable(false);
		honorGrid.setFocusable(false);
		monographGrid.setFocusable(false);
		// A null or empty list hides the list with INVISIBLE, which keeps its space in the layout.
		// A detached fragment uses the kept view's context.
		Context viewContext = context != null ? context : rootView.getContext();
		// A list is bound only when it has entries and a context is available; the adapter is
		// built with viewContext rather than the activity field.
		if (educations != null && educations.size() != 0 && viewContext != null) {
			educationList.setAdapter(new MyListAdapter(viewContext, educations));
		} else {// 没有数据的情况下
			educationList.setVisibility(View.INVISIBLE);
		}

		if (honours != null && honours.size() != 0 && viewContext != null) {
			honorGrid.setAdapter(new ImageAdapter(viewContext, honours));
			honorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Passes every honour URL as one comma-joined string plus the tapped position,
					// so the image viewer can page through the whole list starting at the tapped
					// image.
					Intent intent = new Intent(context, BigImageActivity.class);
					intent.putExtra("url", joinImageUrls(honours));
					intent.putExtra("index", position);
					context.startActivity(intent);
				}

			});
		} else {// 没有数据的情况下
			honorGrid.setVisibility(View.INVISIBLE);
		}

		// With no monographs the grid keeps its current visibility and adapter.
		if (monographs != null && monographs.size() != 0 && viewContext != null) {

			monographGrid.setAdapter(new ImageAdapter(viewContext, monographs));
			monographGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Intent intent = new Intent(context, BigImageActivity.class);
					intent.putExtra("url", joinImageUrls(monographs));
					intent.putExtra("index", position);
					context.startActivity(intent);
				}

			});
		}

	}

	/**
	 * listView的adapter
	 * 
	 */
	private class MyListAdapter extends BaseAdapter {

		/**
		 * Rows are built from the education list passed in; the adapter reads it on every call and
		 * does not copy it.
		 */
		private Context context;
		private LayoutInflater inflater;
		private ArrayList<Education> educations;

		public MyListAdapter(Context context, ArrayList<Education> educations) {
			this.context = context;
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.educations = educations;
		}

		@Override
		public int getCount() {
			return educations.size();
		}

		@Override
		public Object getItem(int position) {
			return educations.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row brings its ViewHolder in its tag, so only new rows are inflated and
			// have their text views looked up.
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.item_education_list, null);
				holder.topView = (TextView) convertView.findViewById(R.id.tv_top);
				holder.bottomView = (TextView) convertView.findViewById(R.id.tv_bottom);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			Education education = educations.get(position);
			// The top line reads school(start-end), with both times passed through
			// UIUtils.formatDate; the bottom line shows major and degree after fixed labels.
			holder.topView.setText(education.getSchool() + "(" + UIUtils.formatDate(education.getStart_time()) + "-"
					+ UIUtils.formatDate(education.getEnd_time()) + ")");
			holder.bottomView.setText("专业：" + education.getMajor() + "    学位：" + education.getDegree());
			return convertView;
		}

		private class ViewHolder {
			TextView topView;
			TextView bottomView;
		}

	}

	/**
	 * GridView的adapter
	 * 
	 */
	private class ImageAdapter extends BaseAdapter {

		private Context context;
		private ArrayList<ImageEntity> imageUrls;
		private ImageLoader imageLoader;
		/**
		 * imageView的宽度
		 */
		private int itemWidth;
		/**
		 * imageView的高度
		 */
		private int itemHeight;

		public ImageAdapter(Context context, ArrayList<ImageEntity> imageUrls) {
			this.context = context;
			this.imageUrls = imageUrls;
			imageLoader = ImageLoaderUtils.getImageLoader(this.context);
			// Each cell is a third of the screen width minus 10; for example a screen width of
			// 1080 gives 350 for the width and 372 for the height passed to the loader.
			itemWidth = UIUtils.getScreenWidth(context) / 3 - 10;
			itemHeight = itemWidth + 22;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.Adapter#getCount()
		 */
		@Override
		public int getCount() {
			return imageUrls.size();
		}

		@Override
		public Object getItem(int position) {
			return imageUrls.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each cell gets a new ImageView whose layout height equals itemWidth, while the
			// loader gets itemWidth and itemHeight as its size arguments.
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, itemWidth));
			imageLoader.displayImage(imageUrls.get(position).getImgUrl(), imageView, itemWidth, itemHeight, ImageLoaderUtils.getDefaultOptions());
			return imageView;
		}

	}

	/**
	 * 请求成功后需要将数据用逗号拼凑起来，方便跳转的时候传递字符串到下一个Activity
	 * 
	 * @param imageList
	 *            需要转换的成员属性是图片链接的类型
	 * @return
	 */
	public String joinImageUrls(ArrayList<ImageEntity> imageList) {
		// Commas go between URLs only: a, b and c become "a,b,c", a single URL stays as it is, and
		// an empty list gives an empty string.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < imageList.size(); i++) {
			if (i < imageList.size() - 1) {
				builder.append(imageList.get(i).getImgUrl() + ",");
			} else {
				builder.append(imageList.get(i).getImgUrl());
			}
		}
		return builder.toString();
	}

	/**
	 * 创建一些实例数据(测试数据)
	 */
	private BaseDataEntity createSampleData() {
		// Builds fixed sample data with three education entries and one list of four images that
		// serves as both honours and monographs.
		BaseDataEntity data = new BaseDataEntity();
		data.setNickName("小花");
		data.setCity("广州");
		data.setWorkTime("2015-06-12/现在");
		data.setDoWellIn("麻醉，内科");
		data.setIntroduction("教授，博士研究生导师，1972年。。。。。。。");
		data.setName("陆小凤");
		data.setInCity("广州市，天河区，松岗小巷");
		data.setHospitalName("人民医院");
		data.setJobTitle("高级医师");
		data.setJobPosition("高级职称");
		Education education1 = new Education();
		education1.setDegree("学士");
		education1.setSchool("江南大学");
		education1.setMajor("临床医学");
		education1.setStart_time("2008-09");
		education1.setEnd_time("2015-06");
		Education education2 = new Education();
		education2.setDegree("硕士");
		education2.setSchool("中山大学");
		education2.setMajor("麻醉");
		education2.setStart_time("2008-09");
		education2.setEnd_time("2015-06");
		Education education3 = new Education();
		education3.setDegree("硕士");
		education3.setSchool("中山大学");
		education3.setMajor("麻醉");
		education3.setStart_time("2008-09");
		education3.setEnd_time("2015-06");
		ArrayList<Education> educations = new ArrayList<Education>();
		educations.add(education1);
		educations.add(education2);
		educations.add(education3);
		data.setEducations(educations);

		ImageEntity image1 = new ImageEntity();
		image1.setImgUrl("http://img0.bdstatic.com/img/image/545c12e45b4e4909599b05b07242902f1418016471.jpg");
		ImageEntity image2 = new ImageEntity();
		image2.setImgUrl("http://img0.bdstatic.com/img/image/43efdbdfc71d1d129a14c9023ed1e5ca1418016656.jpg");
		ImageEntity image3 = new ImageEntity();
		image3.setImgUrl("http://img0.bdstatic.com/img/image/2043d07892fc42f2350bebb36c4b72ce1409212020.jpg");
		ImageEntity image4 = new ImageEntity();
		image4.setImgUrl("http://img0.bdstatic.com/img/image/1165fa709c98224247f6f9f81b45a4ab1409118681.jpg");
		ArrayList<ImageEntity> images = new ArrayList<ImageEntity>();
		images.add(image1);
		images.add(image2);
		images.add(image3);
		images.add(image4);
		data.setHonours(images);
		data.setMonographs(images);
		return data;
	}

	/**
	 * Set from outside through setCollectCallback; loadData passes it the collect flag after each
	 * successful load when the context is a HomePageActivity.
	 */
	private MyCollectCallBack collectCallback;
	private LayoutInflater inflater;
	private String currentUid;

	public MyCollectCallBack getCollectCallback() {
		return collectCallback;
	}

	public void setCollectCallback(MyCollectCallBack collectCallback) {
		this.collectCallback = collectCallback;
	}

	/**
	 * Receives the collect flag as the profile data holds it, as a string.
	 */
	public interface MyCollectCallBack {
		void onCollectChanged(String flag);
	}

}
