/*
 * Shows a grid of space items, 10 per page, each typed as a video, course or SOP, and opens the
 * matching detail screen when one is tapped. The user ids come from the fragment arguments in
 * onViewCreated, and the first view creation starts a load. loadData builds a SpaceVideoRequest
 * from those ids, plus the item selected in the hosting activity when that activity is a
 * HomePageActivity. openDetail and startDetailActivity turn the tapped item's type into the
 * activity to start.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.activity.HomePageActivity;
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.SpaceVideoAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SpaceVideoEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SpaceVideoRequest;
import com.brivilio.mycs.util.MycsLog;

import java.lang.ref.WeakReference;

public class SpaceVideoFragment extends RefreshGridFragment<SpaceVideoEntity> {
    private static final String TAG = SpaceVideoFragment.class.getSimpleName();
    private SpaceVideoAdapter adapter;
    private String doctorUid;
    private String checkUid;

    private Context context;
    private boolean firstLoad = true;
    private WeakReference<Context> contextRef = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is stored here for createAdapter, loadData and startDetailActivity to use. Both
        // branches end up holding the current activity.
        contextRef = new WeakReference<Context>(getActivity());
        if (contextRef.get() != null) {
            context = contextRef.get();
        } else {
            context = getActivity();
        }
        return inflater.inflate(R.layout.fragment_space_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing keys default to empty strings, but the arguments bundle itself must not be null.
        doctorUid = getArguments().getString("dovtor_uid", "");
        checkUid = getArguments().getString("check_uid", "");
        initGridView(view, R.id.space_video_gv);
        // Only the first onViewCreated of this instance requests data. If the view is rebuilt
        // later, the flag stays false and no automatic load happens.
        if (firstLoad) {
            requestData(true);
            firstLoad = false;
        }


    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<SpaceVideoEntity>> responseListener) {
        return null;
    }

    @Override
    protected void loadData(BaseDataModel.RequestCallback callback) {

        super.loadData(callback);


        String tempDoctorUid = "";
        // doctorUid wins when it is non-empty; otherwise checkUid is used. For example, doctorUid
        // "" with checkUid "42" sends "42".
        if (!doctorUid.equals("")) {
            tempDoctorUid = doctorUid;
        } else
            tempDoctorUid = checkUid;
        String doctorId = null;
        try {
            // If context is not a HomePageActivity, the cast throws, the message is logged and
            // doctorId becomes "", so the request falls back to the two-argument form.
            doctorId = ((HomePageActivity) context).getSelectedItem();
        } catch (Exception e) {
            MycsLog.e(e.getMessage());
            doctorId = "";
        }
        // With a non-empty selected id, the request carries both the uid and that id. Otherwise it
        // carries only the uid.
        if (!TextUtils.isEmpty(doctorId)) {
            new SpaceVideoRequest(TAG, tempDoctorUid, doctorId).send(callback);
        } else {
            new SpaceVideoRequest(TAG, tempDoctorUid).send(callback);
        }
    }

    @Override
    protected ABaseAdapter<SpaceVideoEntity> createAdapter() {
        adapter = new SpaceVideoAdapter(context);
        return adapter;
    }

    @Override
    protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {

        SpaceVideoEntity item = (SpaceVideoEntity) parent
                .getItemAtPosition(position);
        openDetail(item);
    }

    private void openDetail(SpaceVideoEntity item) {
        String type = item.getType();
        // Types other than "video", "course" and "sop" match no branch, so tapping such an item
        // does nothing.
        if ("video".equals(type)) {
            startDetailActivity(VideoDetailActivity.class, "video_id", item.getId());
        } else if ("course".equals(type)) {
            startDetailActivity(CourseDetailActivity.class, "course_id", item.getId());
        } else if ("sop".equals(type)) {
            startDetailActivity(SopDetailActivity.class, "sop_id", item.getId());
        }

    }

    private void startDetailActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        // Every detail screen started from here also receives videoDetailFromType set to 1,
        // alongside its id extra.
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }
}
