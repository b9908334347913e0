/*
 * Binds a list of training chapters to a RecyclerView, one row per chapter, showing its title, its
 * status icon and a foldable list of lines for its course or paper entries. Each bind inflates
 * those lines afresh into the row's nested LinearLayout. Tapping a line highlights it in green,
 * greys its siblings and opens either a course screen or an exam screen. When the user has joined,
 * a line opens only after the previous chapter and the previous line in this chapter both have
 * status 1. Whether a chapter is folded is kept in its chapter bean, so recycled rows follow the
 * data. The context is cast to Activity when a course is opened, so it must be one.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CertDetailBean;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.ui.activity.credentials.CertExamDetailActivity;
import com.brivilio.mycs.ui.activity.credentials.TrainCatalogDetailActivity;

import java.util.List;

public class TrainCatalogAdapter extends RecyclerView.Adapter<TrainCatalogAdapter.DetailViewHolder> {
    /**
     * Drives two things together: the visibility of the status icons and whether taps check
     * prerequisites before opening anything.
     */
    boolean isJoin;
    Context context;
    /**
     * Chapter beans in display order, indexed by adapter position. The click gating reads the
     * entry before the tapped chapter, and each bean also stores its own fold flag.
     */
    List<CertDetailBean.DirectoryRespDtos> certExamineCourseRespDtoList;
    /**
     * Passed to both detail screens. The exam path runs it through Long.parseLong, so paper
     * entries need a numeric string or the tap throws NumberFormatException.
     */
    String certId;
    int i = 0;

    public TrainCatalogAdapter(Context context, List<CertDetailBean.DirectoryRespDtos> certExamineCourseRespDtoList, boolean isJoin, String certId) {
        this.context = context;
        this.certExamineCourseRespDtoList = certExamineCourseRespDtoList;
        this.isJoin = isJoin;
        this.certId = certId;
    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor directly, so that list must not be null.
        return certExamineCourseRespDtoList.size();
    }

    OnDetailClickListenner onDetailClickListenner;

    public void setOnLikeListenner(OnDetailClickListenner onDetailClickListenner) {
        this.onDetailClickListenner = onDetailClickListenner;
    }

    @Override

    public void onBindViewHolder(@NonNull DetailViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CertDetailBean.DirectoryRespDtos certExamineCourseList = certExamineCourseRespDtoList.get(position);
        // The chapter number and name are joined into one label: directoryNo 3 and name "Basics"
        // give "第3章:Basics".
        holder.tv_title.setText("第" + certExamineCourseList.getDirectoryNo() + "章:" + certExamineCourseList.getDirectoryName());
        // Only statuses 0 to 3 set an icon; any other value leaves whatever icon the recycled
        // holder showed before.
        if (certExamineCourseList.getStatus() == 0) {
            holder.iv_ytg.setImageResource(R.mipmap.zs_icon_wkh2);
        }else if(certExamineCourseList.getStatus() == 1){
            holder.iv_ytg.setImageResource(R.mipmap.zs_icon_ytg2);
        }else if(certExamineCourseList.getStatus() == 2){
            holder.iv_ytg.setImageResource(R.mipmap.zs_icon_wtg2);
        }else if(certExamineCourseList.getStatus() == 3){
            holder.iv_ytg.setImageResource(R.mipmap.zs_icon_khz2);
        }
        List<CertDetailBean.DirectoryRespDtos.CertExamineCourseRespDtoList> certExamineCourseRespDtoLists = certExamineCourseList.getCertExamineCourseRespDtoList();
        // Holders are reused across positions, so lines left from an earlier chapter must be
        // removed before this chapter's lines are added.
        holder.ll_activity_add.removeAllViews();
        if (certExamineCourseRespDtoLists != null && certExamineCourseRespDtoLists.size() > 0) {
            for (int j = 0; j < certExamineCourseRespDtoLists.size(); j++) {
                CertDetailBean.DirectoryRespDtos.CertExamineCourseRespDtoList certExamineCourseRespLists = certExamineCourseRespDtoLists.get(j);
                // One line view is built per entry on every bind; none are reused.
                View view = LayoutInflater.from(context).inflate(R.layout.item_train_catalog_info, null, false);
                ((TextView) view.findViewById(R.id.tv_duration)).setText(certExamineCourseRespLists.getCourseDuration());
                TextView tv_pro = view.findViewById(R.id.tv_pro);
                tv_pro.setText(certExamineCourseRespLists.getCourseAccuracy());
                ((TextView) view.findViewById(R.id.tv_title)).setText(certExamineCourseRespLists.getCourseSeq() + "." + certExamineCourseRespLists.getCourseName());
                ImageView iv_status = view.findViewById(R.id.iv_status);
                // Same mapping as the chapter icon, except that entry status 4 also shows the
                // status-3 icon.
                if (certExamineCourseRespLists.getStatus() == 0) {
                    iv_status.setImageResource(R.mipmap.zs_icon_wkh2);
                } else if (certExamineCourseRespLists.getStatus() == 1) {
                    iv_status.setImageResource(R.mipmap.zs_icon_ytg2);
                } else if (certExamineCourseRespLists.getStatus() == 2) {
                    iv_status.setImageResource(R.mipmap.zs_icon_wtg2);
                } else if (certExamineCourseRespLists.getStatus() == 3) {
                    iv_status.setImageResource(R.mipmap.zs_icon_khz2);
                }else if (certExamineCourseRespLists.getStatus() == 4) {
                    iv_status.setImageResource(R.mipmap.zs_icon_khz2);
                }
                // The chapter icon's visibility is only set inside this loop, so a chapter with no
                // entries keeps whatever visibility its holder had. The progress text is hidden in
                // both branches.
                if (isJoin) {
                    holder.iv_ytg.setVisibility(View.VISIBLE);
                    iv_status.setVisibility(View.VISIBLE);
                    tv_pro.setVisibility(View.GONE);
                } else {
                    holder.iv_ytg.setVisibility(View.GONE);
                    iv_status.setVisibility(View.GONE);
                    tv_pro.setVisibility(View.GONE);
                }
                // The loop index is not effectively final, so copies are made for the anonymous
                // listener to capture.
                int finalJ = j;
                List<CertDetailBean.DirectoryRespDtos.CertExamineCourseRespDtoList> finalCertExamineCourseRespDtoLists = certExamineCourseRespDtoLists;
                View itemView = view;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onClick(View v) {
                        // Walks every line of this chapter only. Because lines are added in list
                        // order, child index i matches entry index finalJ, which is how the tapped
                        // line is found and turned green. The highlight exists only in the views
                        // and is lost when the row is rebound.
                        for (int i = 0; i < holder.ll_activity_add.getChildCount(); i++) {
                            View childAt = holder.ll_activity_add.getChildAt(i);
                            TextView tv_title = (TextView) childAt.findViewById(R.id.tv_title);
                            TextView tv_pro = (TextView) childAt.findViewById(R.id.tv_pro);
                            TextView tv_duration = (TextView) childAt.findViewById(R.id.tv_duration);
                            ImageView iv_status = (ImageView) childAt.findViewById(R.id.iv_status);
                            ImageView iv_tag = (ImageView) childAt.findViewById(R.id.iv_tag);
                            if (finalJ == i) {
                                tv_title.setTextColor(context.getColor(R.color.color_green_main));
                                tv_duration.setTextColor(context.getColor(R.color.color_green_main));
                                iv_tag.setBackgroundResource(R.mipmap.pxk_icon_mulu_green);
                                tv_pro.setTextColor(context.getColor(R.color.color_green_main));
                            } else {
                                tv_title.setTextColor(context.getColor(R.color.text_color_gray_9));
                                tv_duration.setTextColor(context.getColor(R.color.text_color_gray_9));
                                iv_tag.setBackgroundResource(R.mipmap.pxk_icon_mulu_gray);
                                tv_pro.setTextColor(context.getColor(R.color.text_color_gray_9));
                            }
                        }
                        // 判断是课程还是试卷 0试卷 1课程
                        if (certExamineCourseRespLists.getTrainType() == 1) {

                            if (isJoin) {
                                if (position > 0) {
                                    // 有前置章节
                                    if (certExamineCourseRespDtoList.get(position - 1).getStatus() != 1) {
                                        Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (finalJ > 0) {
                                            if (finalCertExamineCourseRespDtoLists.get(finalJ - 1).getStatus() != 1) {
                                                Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // 进入课程
                                                TrainCatalogDetailActivity.open((Activity) context, isJoin, certId,certExamineCourseRespLists.getCourseInfoId(), 1008);
                                            }
                                        } else {
                                            // 进入课程
                                            TrainCatalogDetailActivity.open((Activity) context, isJoin, certId,certExamineCourseRespLists.getCourseInfoId(), 1008);
                                        }
                                    }
                                } else {
                                    // 无前置章节
                                    if (finalJ > 0) {
                                        if (finalCertExamineCourseRespDtoLists.get(finalJ - 1).getStatus() != 1) {
                                            Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                                        } else {
                                            // 进入课程
                                            TrainCatalogDetailActivity.open((Activity) context, isJoin, certId,certExamineCourseRespLists.getCourseInfoId(), 1008);
                                        }
                                    } else {
                                        // 进入课程
                                        TrainCatalogDetailActivity.open((Activity) context, isJoin, certId,certExamineCourseRespLists.getCourseInfoId(), 1008);
                                    }
                                }
                            } else {
                                // A user who has not joined skips every prerequisite check.
                                TrainCatalogDetailActivity.open((Activity) context, isJoin, certId,certExamineCourseRespLists.getCourseInfoId(), 1008);
                            }


                        } else {
                            // 进入试卷
                            if (isJoin) {
                                if (position > 0) {
                                    // Uses the same two checks as the course branch above, but on
                                    // success it opens the exam screen instead.
                                    if (certExamineCourseRespDtoList.get(position - 1).getStatus() != 1) {
                                        Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // 有前置章节
                                        // 判断上节点课程是否通过
                                        if (finalJ > 0) {
                                            if (finalCertExamineCourseRespDtoLists.get(finalJ - 1).getStatus() != 1) {
                                                Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                                            } else {
                                                // Opens the exam screen with the entry's paper id,
                                                // the parsed certId and a fixed 0L as its last
                                                // argument.
                                                CertExamDetailActivity.open(context, certExamineCourseRespLists.getPaperInfoId(), Long.parseLong(certId), 0L);
                                            }
                                        } else {
                                            CertExamDetailActivity.open(context, certExamineCourseRespLists.getPaperInfoId(), Long.parseLong(certId), 0L);
                                        }
                                    }
                                } else {
                                    // 无前置章节
                                    if (finalJ > 0) {
                                        if (finalCertExamineCourseRespDtoLists.get(finalJ - 1).getStatus() != 1) {
                                            Toast.makeText(context, "前置章节的考核通过后才能进行本章节考核！", Toast.LENGTH_SHORT).show();
                                        } else {
                                            CertExamDetailActivity.open(context, certExamineCourseRespLists.getPaperInfoId(), Long.parseLong(certId), 0L);
                                        }
                                    } else {
                                        CertExamDetailActivity.open(context, certExamineCourseRespLists.getPaperInfoId(), Long.parseLong(certId), 0L);
                                    }
                                }
                            } else {
                                CertExamDetailActivity.open(context, certExamineCourseRespLists.getPaperInfoId(), Long.parseLong(certId), 0L);
                            }
                        }
                    }
                });
                // Lines are appended in list order, which keeps child indexes equal to entry
                // indexes for the highlight loop.
                holder.ll_activity_add.addView(itemView);
            }
        }
        // The flag is stored in the chapter bean, so the shown state follows the data rather than
        // the recycled holder. Chapters start open; isExpend is set while the user has folded one.
        showFolded(holder, certExamineCourseList.isExpend());
        // Only the chapter header area toggles folding; taps on the lines are handled by their own
        // listeners.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first, and the views then follow the new value.
                certExamineCourseList.setExpend(!certExamineCourseList.isExpend());
                showFolded(holder, certExamineCourseList.isExpend());
            }
        });

    }

    /**
     * A folded chapter shows the px_icon_ujtd arrow and hides its lines; an open one shows
     * px_icon_ujt and its lines.
     */
    private void showFolded(DetailViewHolder holder, boolean folded) {
        holder.iv_expand.setBackgroundResource(folded ? R.mipmap.px_icon_ujtd : R.mipmap.px_icon_ujt);
        holder.ll_activity_add.setVisibility(folded ? View.GONE : View.VISIBLE);
    }


    /**
     * Caches the row's views once per holder. ll_activity_add receives the per-entry lines and
     * ll_content is the area that toggles folding.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public ImageView iv_ytg;
        public ImageView iv_expand;
        private LinearLayout ll_activity_add;
        private LinearLayout ll_content;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            iv_ytg = itemView.findViewById(R.id.iv_ytg);
            iv_expand = itemView.findViewById(R.id.iv_expand);
            ll_activity_add = itemView.findViewById(R.id.ll_activity_add);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params while leaving
        // attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_catalog, parent, false);
        return new DetailViewHolder(view);
    }

    /**
     * Callback that receives a clicked view and an exam record; it is registered through
     * setOnLikeListenner.
     */
    public interface OnDetailClickListenner {
        void click(View v, ExamineDetailBean.Record record);
    }
}
