/*
 * Shows a company member's service subscriptions in a non-refreshing list whose rows expand to
 * show details and offer apply, add-staff or extend actions. The initial list arrives as a
 * parcelable array in the arguments and is handed to the adapter in onViewCreated; setServices
 * later swaps in a new list. Each row's buttons and boxes depend on the service's audit code and
 * on whether the logged-in account is personal. Every action opens the same add-service screen
 * with the entity and a type code of "1", "2" or "3".
 */
package com.brivilio.mycs.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.AddServicNoActivity;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.entity.MemberInfoQiyeEntity;
import com.brivilio.mycs.helper.MemberHelper;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

import java.util.List;

public class MemberServiceInfoListQiyeFragment extends BaseFragment {
    private PullToRefreshListView listView;

    /**
     * Created in onViewCreated, so setServices works only after the view exists.
     */
    private MyAdapter adapter;
    private List<MemberInfoQiyeEntity.ServiceEntity> serviceList;

    public void setServices(List<MemberInfoQiyeEntity.ServiceEntity> serviceList) {
        adapter.updateServices(serviceList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments must contain "serviceList"; a null list would throw later in getCount.
        serviceList = args.getParcelableArrayList("serviceList");

        return inflater.inflate(R.layout.fragment_list, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (PullToRefreshListView) view.findViewById(R.id.listView);
        // Pulling is disabled, so the list only displays what it is given.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        adapter = new MyAdapter(getActivity(), serviceList);
        listView.setAdapter(adapter);
    }

    /**
     * Binds ServiceEntity rows and keeps each row's expanded state in the entity's isExpand flag,
     * so the state survives view recycling.
     */
    private static class MyAdapter extends BaseAdapter {
        private Context context;
        private List<MemberInfoQiyeEntity.ServiceEntity> services;
        /**
         * The account is captured once at construction, so later account changes do not reach this
         * adapter.
         */
        private AccountEntity account;

        public MyAdapter(Context context, List<MemberInfoQiyeEntity.ServiceEntity> services) {
            this.context = context;
            this.services = services;
            this.account = App.getInstance().getAccount();
        }

        public void updateServices(List<MemberInfoQiyeEntity.ServiceEntity> services) {
            // The new list replaces the old reference rather than being merged with it.
            this.services = services;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return services.size();
        }

        @Override
        public Object getItem(int position) {
            return getService(position);
        }

        public MemberInfoQiyeEntity.ServiceEntity getService(int position) {
            return services.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they shift whenever the list changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are recycled through a ViewHolder stored as the view tag, so every field and
            // listener below must be set on each bind to clear what the previous row left.
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_mamber_service_qiye, null, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final MemberInfoQiyeEntity.ServiceEntity serviceEntity = getService(position);
            // Detail visibility comes from the entity's flag, not from the recycled view, so a
            // reused row shows the right state.
            if (serviceEntity.isExpand) {
                holder.detailBox.setVisibility(View.VISIBLE);
            } else {
                holder.detailBox.setVisibility(View.GONE);
            }

            // A row can expand only if no service in the list with the same gradeId has audit "0";
            // two entries for one grade, one audited "1" and one "0", are both locked. The equals
            // calls need non-null gradeId and audit values.
            boolean canExpand = true;
            for (int i = 0; i < services.size(); ++i) {
                MemberInfoQiyeEntity.ServiceEntity service = services.get(i);
                if (service.gradeId.equals(serviceEntity.gradeId) && service.audit.equals("0")) {
                    canExpand = false;
                }
            }

            MycsLog.info("canExpand: " + canExpand + " position: " + position);

            if (canExpand) {
                holder.itemBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click toggles the entity flag and updates the view directly, without
                        // notifyDataSetChanged.
                        serviceEntity.isExpand = !serviceEntity.isExpand;
                        if (serviceEntity.isExpand) {
                            holder.detailBox.setVisibility(View.VISIBLE);
                        } else {
                            holder.detailBox.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // Clearing the listener stops a recycled row from keeping an earlier row's expand
                // handler.
                holder.itemBox.setOnClickListener(null);
            }

            holder.titleLabel.setText(serviceEntity.gradeName);
            holder.infoLabel.setText(context.getString(R.string.service_apply_info, serviceEntity.year,
                    serviceEntity.staff));

            // Label text, label color and icon all derive from the same audit code through
            // MemberHelper.
            String state = MemberHelper.getAuditStateText(serviceEntity.audit);
            holder.auditLabel.setText(state);
            holder.auditLabel.setTextColor(MemberHelper.getAuditStateColor(context, serviceEntity.audit));
            holder.stateIcon.setBackgroundResource(MemberHelper.getAuditStateIcon(serviceEntity.audit));

            // Audit "0" hides both boxes; "1" shows the passed box with the extend-time button,
            // plus add-student only for non-personal accounts; any other code shows the apply box.
            if (account.isPersonal()) {
                if (serviceEntity.audit.equals("0")) {
                    holder.infoPassBox.setVisibility(View.GONE);
                    holder.infoApplyBox.setVisibility(View.GONE);
                } else if (serviceEntity.audit.equals("1")) {
                    holder.infoApplyBox.setVisibility(View.GONE);
                    holder.infoPassBox.setVisibility(View.VISIBLE);
                    holder.addStudentButton.setVisibility(View.GONE);
                    holder.extendTimeButton.setVisibility(View.VISIBLE);
                } else {
                    holder.infoPassBox.setVisibility(View.GONE);
                    holder.infoApplyBox.setVisibility(View.VISIBLE);
                }
            } else {
                if (serviceEntity.audit.equals("0")) {
                    holder.infoPassBox.setVisibility(View.GONE);
                    holder.infoApplyBox.setVisibility(View.GONE);
                } else if (serviceEntity.audit.equals("1")) {
                    holder.infoApplyBox.setVisibility(View.GONE);
                    holder.infoPassBox.setVisibility(View.VISIBLE);
                    holder.addStudentButton.setVisibility(View.VISIBLE);
                    holder.extendTimeButton.setVisibility(View.VISIBLE);
                } else {
                    holder.infoPassBox.setVisibility(View.GONE);
                    holder.infoApplyBox.setVisibility(View.VISIBLE);
                }
            }

            // Price is shown per year per person, and the term as years followed by the audit and
            // expiry times.
            holder.moneyLabel.setText(serviceEntity.money + "元/年/人");
            holder.studentsLabel.setText(serviceEntity.staff + "人");
            holder.termLabel.setText(serviceEntity.year + "年(" + serviceEntity.auditTime + "-" +
                    serviceEntity.expireTime + ")");

            // Button listeners are reset on every bind so each button acts on this row's entity,
            // not a recycled one's.
            holder.addStudentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddServicNoActivity.class);
                    intent.putExtra("entity", serviceEntity);
                    // Type "1" goes with add-student, "2" with extend-time and "3" with apply, all
                    // opening the same screen.
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            });

            holder.extendTimeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddServicNoActivity.class);
                    intent.putExtra("entity", serviceEntity);
                    intent.putExtra("type", "2");
                    context.startActivity(intent);
                }
            });

            holder.detailLabel.setText(serviceEntity.detail);

            holder.applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AddServicNoActivity.class);
                    intent.putExtra("entity", serviceEntity);
                    intent.putExtra("type", "3");
                    context.startActivity(intent);
                }
            });

            return convertView;
        }

        /**
         * Holds a row's subviews, looked up once per inflated row.
         */
        private static class ViewHolder {
            View detailBox;
            View itemBox;
            TextView titleLabel;
            TextView infoLabel;
            View stateIcon;
            TextView moneyLabel;
            TextView auditLabel;
            TextView studentsLabel;
            TextView termLabel;
            Button addStudentButton;
            Button extendTimeButton;
            View infoPassBox;
            View infoApplyBox;
            View optBox;
            TextView detailLabel;
            Button applyButton;

            public ViewHolder(View conv) {
                detailBox = conv.findViewById(R.id.detailBox);
                itemBox = conv.findViewById(R.id.itemBox);
                titleLabel = (TextView) conv.findViewById(R.id.titleLabel);
                infoLabel = (TextView) conv.findViewById(R.id.info_tv);
                stateIcon = conv.findViewById(R.id.state_icon);
                moneyLabel = (TextView) conv.findViewById(R.id.moneyLabel);
                auditLabel = (TextView) conv.findViewById(R.id.auditLabel);
                studentsLabel = (TextView) conv.findViewById(R.id.studentsLabel);
                termLabel = (TextView) conv.findViewById(R.id.termLabel);
                addStudentButton = (Button) conv.findViewById(R.id.addStudentBtn);
                extendTimeButton = (Button) conv.findViewById(R.id.extendTimeBtn);
                infoPassBox = conv.findViewById(R.id.infoPassBox);
                infoApplyBox = conv.findViewById(R.id.infoApplyBox);
                optBox = conv.findViewById(R.id.optBox);
                detailLabel = (TextView) conv.findViewById(R.id.detailLabel);
                applyButton = (Button) conv.findViewById(R.id.applyBtn);
            }
        }
    }
}
