/*
 * Shows six fixed roles in a grid, each with a normal icon, a selected icon and a title, and
 * forwards the index of the tapped cell to a RoleSelectCallback. Tapping a cell stores its
 * position in RoleAdapter, redraws the grid and enables tvForward; tapping tvForward passes that
 * index on. onResume disables tvForward again, so the button works only after a cell is tapped
 * since the fragment last resumed.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.RoleSelectCallback;
import com.brivilio.mycs.ui.fragment.BaseFragment;

/**
 * 身份选择fragment
 */
public class RoleSelectFragment extends BaseFragment {


    @BindView(R.id.gv_fm_rode_select_choose)
    GridView gvChoose;
    RoleAdapter roleAdapter;
    @BindView(R.id.tv_fm_role_select_forward)
    TextView tvForward;

    /**
     * Set from the constructor, or from a host that implements RoleSelectCallback when none was
     * given.
     */
    RoleSelectCallback roleSelectCallback;

    public RoleSelectFragment() {
    }

    public RoleSelectFragment(RoleSelectCallback roleSelectCallback) {
        this.roleSelectCallback = roleSelectCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is used only when the constructor supplied no callback.
        if (roleSelectCallback == null && context instanceof RoleSelectCallback) {
            roleSelectCallback = (RoleSelectCallback) context;
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_role_select;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        roleAdapter = new RoleAdapter(getContext());
        gvChoose.setAdapter(roleAdapter);
        gvChoose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Enabling the button, storing the position and redrawing all happen on each tap,
                // so the newest tap always wins.
                tvForward.setEnabled(true);
                roleAdapter.setSelectIndex(position);
                roleAdapter.notifyDataSetChanged();
            }
        });
        tvForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored grid position as a plain int; selectIndex is -1 until a cell
                // has been tapped.
                roleSelectCallback.forward(roleAdapter.getSelectIndex());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // selectIndex is not cleared, so the earlier cell stays highlighted while the button waits
        // for another tap.
        tvForward.setEnabled(false);
    }


    @Override
    protected void OnDestroy() {

    }

    //适配器
    class RoleAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * iconRes, iconSelectRes and titles are parallel arrays indexed by grid position. getCount
         * takes its size from iconRes, so all three must keep the same length and order.
         */
        private int[] iconRes;
        private int[] iconSelectRes;
        private String[] titles;
        /**
         * -1 matches no grid position, so no cell is highlighted until one is tapped.
         */
        private int selectIndex = -1;

        public RoleAdapter(Context mContext) {
            this.mContext = mContext;
            iconRes = new int[]{
                    R.mipmap.ic_health_worker_nor,
                    R.mipmap.ic_health_administration_nor,
                    R.mipmap.ic_health_scientific_nor,
                    R.mipmap.ic_health_teacher_nor,
                    R.mipmap.ic_health_student_nor,
                    R.mipmap.ic_health_lovers_nor,
            };
            iconSelectRes = new int[]{
                    R.mipmap.activation_icon_healthcare_worker_nor,
                    R.mipmap.activation_icon_health_administration_hig,
                    R.mipmap.activation_icon_research_hig,
                    R.mipmap.activation_icon_teacher_hig,
                    R.mipmap.activation_icon_student_hig,
                    R.mipmap.activation_icon_lovers_hig,
            };
            titles = new String[]{
                    "医护工作者",
                    "卫生行政主管部门",
                    "科研工作者",
                    "医学院教师",
                    "医学生",
                    "医学爱好者",
            };
        }

        /**
         * 获取选中下标
         */
        public int getSelectIndex() {
            return selectIndex;
        }

        /**
         * 选中
         */
        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }

        @Override
        public int getCount() {
            return iconRes.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns null; the click handler works from the position, not from the item.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled cell carries its ViewHolder in the tag, so findViewById runs only when a
            // cell is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_role_select, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.rl = (RelativeLayout) convertView.findViewById(R.id.rl_item_role_select_body);
                viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv_item_role_select);
                viewHolder.tv = (TextView) convertView.findViewById(R.id.tv_item_role_select);
                viewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_item_role_select_select);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Every property is set in both branches because a recycled cell may still show the
            // other state.
            if (position == selectIndex) {
                //选中状态
                viewHolder.rl.setBackground(getResources().getDrawable(R.drawable.bg_border_green_angle_5));
                viewHolder.iv.setBackgroundResource(iconSelectRes[position]);
                viewHolder.tv.setText(titles[position]);
                viewHolder.tv.setTextColor(Color.parseColor("#49BEA7"));
                viewHolder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                //未选中
                viewHolder.rl.setBackground(getResources().getDrawable(R.drawable.bg_border_gray_angle_5));
                viewHolder.iv.setBackgroundResource(iconRes[position]);
                viewHolder.tv.setText(titles[position]);
                viewHolder.tv.setTextColor(Color.parseColor("#666666"));
                viewHolder.ivSelect.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            RelativeLayout rl;//底色
            ImageView iv;//图标
            TextView tv;//内容描述
            ImageView ivSelect;//是否被选择
        }


    }
}
