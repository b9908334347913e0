/*
 * Shows a member's service applications in a list that starts from the parcelable "serviceList"
 * argument and is refetched from the server whenever the shared Session notifies code 6.
 * onCreateView reads the arguments, creates a Volley queue and registers this fragment as a
 * Session observer. onViewCreated binds the list to MyAdapter and makes a tap open the detail
 * activity for the tapped entry's id. A refresh posts a MemberServiceListRequest for memberId,
 * parses the JSON reply into ServiceEntity objects and passes them to MyAdapter.replaceItems,
 * which refills the list the adapter was built with. onDestroyView unregisters the observer and
 * stops the queue.
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.activity.MemberServiceInfoActivity;
import com.brivilio.mycs.entity.MemberServiceEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.helper.MemberHelper;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MemberServiceListRequest;
import com.brivilio.mycs.util.MycsLog;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员服务列表
 */
public class MemberServiceListFragment extends BaseFragment implements Observer {
    /**
     * Tag given to the list request, so requests from this screen carry the class's simple name.
     */
    private final static String requestTag = MemberServiceListFragment.class.getSimpleName();
    
    private ListView     listView;
    private RequestQueue requestQueue;
    private MyAdapter    adapter;
    /**
     * Holds the list from the fragment arguments; MyAdapter keeps this same reference, so
     * replaceItems changes this list in place instead of swapping in a new one.
     */
    private List<MemberServiceEntity.ServiceEntity> serviceList;
    /**
     * Member whose services are fetched; it is an empty string when the argument is absent, and it
     * is sent with every refresh request.
     */
    private String       memberId;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Precondition: the fragment must be created with arguments that hold "serviceList",
        // because the adapter reads the size of this list directly.
        serviceList = this.getArguments().getParcelableArrayList("serviceList");
        memberId = getArguments().getString("member_id", "");
        requestQueue = Volley.newRequestQueue(getActivity());
        // Paired with deleteObserver in onDestroyView; between the two calls, Session
        // notifications can start network refreshes.
        Session.getInstance().addObserver(this);
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        return inflater.inflate(R.layout.fragment_member_service_list2, null, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        listView = (ListView) view.findViewById(R.id.listView);
        // The adapter stores serviceList itself, not a copy.
        adapter = new MyAdapter(getActivity(), serviceList);
        listView.setAdapter(adapter);
        initItemClickListener();
    }

    @Override
    public void onDestroyView() {
        Session.getInstance().deleteObserver(this);
        // The null check covers teardown before a queue was created; stop() halts the queue's
        // dispatchers once the view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }
    
    private void initItemClickListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through MyAdapter.getItem, so the cast matches the
                // entries in services; only the entry's id is passed to the detail screen, under
                // the "id" extra.
                MemberServiceEntity.ServiceEntity info = (MemberServiceEntity.ServiceEntity) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), MemberServiceInfoActivity.class);
                intent.putExtra("id", info.id);
                getActivity().startActivity(intent);
            }
        });
    }
    
    @Override
    public void update(Observable observable, Object data) {
        // Session sends a SessionInfo to every observer; here only its count selects an action,
        // and all other counts are ignored.
        SessionInfo info = (SessionInfo) data;
        // 6: 会员服务需要刷新
        if (info.getCount() == 6) {
            MycsLog.log("================刷新会员服务=================");
            loadServiceList();
        }
    }
    
    private void loadServiceList() {
        // Builds the POST for memberId under this fragment's tag with an anonymous listener, then
        // queues it; the listener runs when Volley delivers the reply.
        PostRequest postRequest = new MemberServiceListRequest(getActivity(), requestTag).postRequest(new BaseRequest.IResponseListener() {
            @Override
            public void onSucceed(Object result) {
                parseServiceList((JSONObject) result);
            }
            
            @Override
            public void onFailed(String errorInfo) {
            }
            
            /**
             * 解析会员服务列表
             */
            public void parseServiceList(JSONObject jsonObj) {

                // A new entity is made for each reply; avatar, introduction and realname are read,
                // but only serviceList reaches the adapter.
                MemberServiceEntity entity = new MemberServiceEntity();
                try {
                    entity.avatar = jsonObj.getString("avatar");
                    entity.introduction = jsonObj.getString("introduction");
                    entity.realname = jsonObj.getString("realname");
                    entity.serviceList.clear();
                    JSONArray ja = jsonObj.getJSONArray("list");
                    // Example: a "list" of three objects yields three ServiceEntity items in reply
                    // order; each object must carry all five string fields, or getString throws
                    // and the loop stops.
                    for (int j = 0; j < ja.length(); j++) {
                        JSONObject jo = ja.getJSONObject(j);
                        MemberServiceEntity.ServiceEntity serviceEntity = new MemberServiceEntity.ServiceEntity();
                        serviceEntity.audit = jo.getString("audit");
                        serviceEntity.gradeName = jo.getString("gradeName");
                        serviceEntity.id = jo.getString("id");
                        serviceEntity.staff = jo.getString("staff");
                        serviceEntity.year = jo.getString("year");
                        entity.serviceList.add(serviceEntity);
                    }

                } catch (JSONException e) {
                    // replaceItems runs after the catch, so a parse error still updates the list
                    // with the entries added before the failure.
                    e.printStackTrace();
                }
                adapter.replaceItems(entity.serviceList);
            }
        }, memberId);
        requestQueue.add(postRequest);
    }
    
    /**
     * Adapter over a list the caller owns: it keeps the passed list without copying it, and
     * getItemId returns the position, so an item's id changes when items are replaced.
     */
    public static class MyAdapter extends BaseAdapter {
        private Context                      context;
        private List<MemberServiceEntity.ServiceEntity> services;
        
        public MyAdapter(Context context, List<MemberServiceEntity.ServiceEntity> memberInfoItems) {
            this.services = memberInfoItems;
            this.context = context;
        }
        
        @Override
        public int getCount() {
            return this.services.size();
        }
        
        @Override
        public Object getItem(int position) {
            return this.services.get(position);
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles rows: a row is inflated and its ViewHolder stored as the tag only when
            // convertView is null; otherwise the holder from the tag is reused, which avoids
            // repeated findViewById lookups.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_member_service, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            
            MemberServiceEntity.ServiceEntity serviceEntity = (MemberServiceEntity.ServiceEntity) this.getItem(position);
            // The audit value drives the label text, the text color and the state icon through
            // MemberHelper, so all three match for a given audit state.
            holder.auditLabel.setText(MemberHelper.getAuditStateText(serviceEntity.audit));
            holder.auditLabel.setTextColor(MemberHelper.getAuditStateColor(context, serviceEntity.audit));
            // Builds the info line from the service_apply_info string, with year and staff as its
            // two arguments.
            holder.infoView.setText(context.getString(R.string.service_apply_info, serviceEntity.year, serviceEntity.staff));
            holder.titleLabel.setText(serviceEntity.gradeName);
            holder.stateIcon.setBackgroundResource(MemberHelper.getAuditStateIcon(serviceEntity.audit));
            return convertView;
        }
        
        /**
         * Clears and refills the adapter's own list, then tells the ListView to redraw; if items
         * were the same object as services, clear() would empty both before addAll.
         */
        public void replaceItems(List<MemberServiceEntity.ServiceEntity> items) {
            MycsLog.log("================Size:" + items.size() + "==============");
            this.services.clear();
            this.services.addAll(items);
            this.notifyDataSetChanged();
        }
        
        private static class ViewHolder {
            TextView titleLabel;
            TextView infoView;
            TextView auditLabel;
            View     stateIcon;
            
            public ViewHolder(View parent) {
                titleLabel = (TextView) parent.findViewById(R.id.titleLabel);
                infoView = (TextView) parent.findViewById(R.id.info_tv);
                auditLabel = (TextView) parent.findViewById(R.id.auditLabel);
                stateIcon = parent.findViewById(R.id.state_icon);
            }
        }
    }
}
