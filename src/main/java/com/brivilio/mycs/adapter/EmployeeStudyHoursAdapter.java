/*
 * Binds study-hour entries to list rows. getItemView inflates item_employee_study_hours only when
 * no row can be reused, and keeps the three child views in a ViewHolder stored as the row's tag.
 * It then fills the course picture through the shared image loader, sets the title, and shows the
 * hours through the hour_unit string resource.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.EmployeeStudyHoursEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;

/**
 * @Description: 员工学时Adapter
 */
public class EmployeeStudyHoursAdapter extends ABaseAdapter<EmployeeStudyHoursEntity> {
    /**
     * Fetched once in the constructor and reused for every row, so a bind does not look up the
     * loader again.
     */
    private ImageLoader imageLoader;

    public EmployeeStudyHoursAdapter(Context context) {
        super(context);
        this.imageLoader = ImageLoaderUtils.getImageLoader(getContext());
    }

    @Override
    protected View getItemView(int position, EmployeeStudyHoursEntity itemBean, View convertView) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so a new one is inflated and tagged.
        // Otherwise the tag is read back, which works because every row passed in came from this
        // branch.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_employee_study_hours, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String picUrl = itemBean.getPicUrl();
        imageLoader.displayImage(picUrl, holder.courseImage, ImageLoaderUtils.getDefaultOptions());
        holder.titleText.setText(itemBean.getTitle());
        // getHours() is the single format argument of hour_unit. For example, hours 2 fills the
        // template's placeholder with 2.
        holder.hoursText.setText(getString(R.string.hour_unit, new Object[]{itemBean.getHours()}));

        return convertView;
    }

    private static class ViewHolder {
        ImageView courseImage;
        TextView titleText;
        TextView hoursText;

        private ViewHolder(View view) {
            courseImage = (ImageView) view.findViewById(R.id.course_im);
            titleText = (TextView) view.findViewById(R.id.title_tv);
            hoursText = (TextView) view.findViewById(R.id.hours_tv);
        }
    }
}
