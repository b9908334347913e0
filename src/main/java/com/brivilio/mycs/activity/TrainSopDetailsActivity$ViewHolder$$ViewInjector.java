/*
 * Fills the four header views of one TrainSopDetailsActivity.ViewHolder from an inflated course
 * header, looking each one up by id as a required view, and reset sets those four fields back to
 * null. The ViewHolder constructor calls inject with the header as source, so the ids are resolved
 * inside that header only.
 */
package com.brivilio.mycs.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;

public class TrainSopDetailsActivity$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, TrainSopDetailsActivity.ViewHolder holder, Object source)
    {
        holder.tvHeadTitle = ((TextView)finder.findRequiredView(source, R.id.tv_head_title, "field 'tvHeadTitle'"));
        holder.ivHeadIcon = ((ImageView)finder.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon'"));
        holder.tvHeadDes = ((TextView)finder.findRequiredView(source, R.id.tv_head_des, "field 'tvHeadDes'"));
        holder.tvHeadRate = ((TextView)finder.findRequiredView(source, R.id.tv_head_rate, "field 'tvHeadRate'"));
    }

    public static void reset(TrainSopDetailsActivity.ViewHolder holder)
    {
        holder.tvHeadTitle = null;
        holder.ivHeadIcon = null;
        holder.tvHeadDes = null;
        holder.tvHeadRate = null;
    }
}
