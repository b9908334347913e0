/*
 * Shows article search results in a RecyclerView, choosing a three-image row or a single-image row
 * from each record's cover image count. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching layout and holder subclass, and onBindViewHolder repeats the same size
 * test so its casts match the holder it receives. A row click passes three gates in order:
 * BaseApplication.isFastClick(), the stored personal-info check in getPersonalInfoRenZheng, and
 * the login state. It then opens a web page for the article or the login screen. The check writes
 * its results into the adapter's status and dialog fields, which persist between clicks.
 */
package com.brivilio.mycs.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.ExcellenceArticleData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.RoundBorderImageView;
import com.brivilio.mycs.widget.dialog.AnswerDialog;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;

import java.util.List;

public class ArticleSearchAdapter  extends RecyclerView.Adapter<ArticleSearchAdapter.ArticleHistoryHolder> {
    /**
     * Used for inflating rows, reading shared preferences, building dialogs and starting
     * activities.
     */
    Context context;
    /**
     * Held by reference, not copied: addData appends to the very list object the caller passed in,
     * and setData swaps in another one.
     */
    List<ExcellenceArticleData.RecordsBean> recordsBeanList;
    /**
     * Recomputed on each click; true when the stored profile has a non-empty staff list, and then
     * every other check is skipped.
     */
    boolean isStaff;


    /**
     * Compared with "0" to decide whether the verification gate blocks the click.
     */
    String realStatus;//实名认证状态
    /**
     * Only overwritten when the profile carries promote info; otherwise the value from an earlier
     * click, or 0 at first, is used.
     */
    int auditStatus;//客户使用权限认证状态
    /**
     * Shown as the message of the answer dialog when auditStatus is 3.
     */
    String auditFailDesc;
    /**
     * Kept as a field so the listener callbacks can dismiss the dialog they belong to.
     */
    InfoCollectDialog infoCollectDialog;
    AnswerDialog answerDialog;

    /**
     * Base holder with the title and read-count views shared by both row layouts; onBindViewHolder
     * binds these for every row.
     */
    class ArticleHistoryHolder extends RecyclerView.ViewHolder {
        TextView tv_personal_title,tv_read;
        public ArticleHistoryHolder(@NonNull View itemView) {
            super(itemView);
            tv_personal_title=itemView.findViewById(R.id.tv_personal_title);
            tv_read=itemView.findViewById(R.id.tv_read);
        }

    }

    /**
     * Holder for type 3 rows; the three image views take cover images 0, 1 and 2.
     */
    class ArticleHistoryHolder3 extends ArticleHistoryHolder {
        RoundBorderImageView rivPic1,rivPic2,rivPic3;
        public ArticleHistoryHolder3(@NonNull View itemView) {
            super(itemView);
            rivPic1=itemView.findViewById(R.id.img_personal_one);
            rivPic2=itemView.findViewById(R.id.img_personal_two);
            rivPic3=itemView.findViewById(R.id.img_personal_three);
        }
    }
    /**
     * Holder for every row whose type is not 3, with one image view.
     */
    class ArticleHistoryHolder1 extends ArticleHistoryHolder {
        RoundBorderImageView rivPic;
        public ArticleHistoryHolder1(@NonNull View itemView) {
            super(itemView);
            rivPic=itemView.findViewById(R.id.img_personal);
        }

    }

    public ArticleSearchAdapter(Context context, List<ExcellenceArticleData.RecordsBean> recordsBeanList) {
        this.context = context;
        this.recordsBeanList = recordsBeanList;
    }

    /**
     * Appends to the current list and redraws every row; because the list is held by reference,
     * the caller's list object grows too.
     */
    public void addData(List<ExcellenceArticleData.RecordsBean> recordsBeans){
        recordsBeanList.addAll(recordsBeans);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    /**
     * Returns 3 only when there are exactly three covers; 0, 1, 2 or 4 and more give 1, so a
     * record with four covers shows a single image.
     */
    @Override
    public int getItemViewType(int position) {
        if(recordsBeanList.get(position).getCoverImgList().size()==3){
            return 3;
        }
        return 1;
    }

    /**
     * Replaces the list reference, so later addData calls append to this new list.
     */
    public void setData(List<ExcellenceArticleData.RecordsBean> recordsBeans){
        this.recordsBeanList=recordsBeans;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ArticleHistoryHolder holder, @SuppressLint("RecyclerView") int position) {
        ExcellenceArticleData.RecordsBean recordsBean=recordsBeanList.get(position);
        // Same test as getItemViewType, so a row with three covers always received an
        // ArticleHistoryHolder3 and the cast holds.
        if(recordsBeanList.get(position).getCoverImgList().size()==3){
            String imgUrl=recordsBean.getCoverImgList().get(0);
            GlideUtil.loadDefault(imgUrl,((ArticleHistoryHolder3)holder).rivPic1);
            GlideUtil.loadDefault(recordsBean.getCoverImgList().get(1),((ArticleHistoryHolder3)holder).rivPic2);
            GlideUtil.loadDefault(recordsBean.getCoverImgList().get(2),((ArticleHistoryHolder3)holder).rivPic3);

        }else{
            // With no covers the image view is still passed to GlideUtil.loadDefault, with an
            // empty URL, so every row of this type gets a load call.
            if(recordsBean.getCoverImgList().size()>0){
                GlideUtil.loadDefault(recordsBean.getCoverImgList().get(0),((ArticleHistoryHolder1)holder).rivPic);
            }else{
                GlideUtil.loadDefault("",((ArticleHistoryHolder1)holder).rivPic);
            }

        }
        holder.tv_personal_title.setText(recordsBean.getName());
        // Prefixes the read-count string with the label for reads.
        holder.tv_read.setText("阅读 "+recordsBean.getPlayCountStr());
        // The listener captures recordsBean rather than the position, so it acts on the record
        // bound at this time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(BaseApplication.isFastClick()){
                    return;
                }

                // A false result means a dialog may have been shown, or nothing for other audit
                // states; in either case the article is not opened.
                if(!getPersonalInfoRenZheng()){
                    return;
                }

                // Builds the article page address from the record id with source=3, and passes the
                // id as a string and "finish" as the other two arguments.
                if(BaseApplication.userInfo!=null&&BaseApplication.userInfo.isLogin()){
                    WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId="+recordsBean.getId() + "&source=3", recordsBean.getId()+"", "finish");
                }else{
                    // Without a logged-in user the login screen opens instead of the article.
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns false only when a stored profile exists, user info is set, the user has no staff
     * entries and realStatus is "0"; every other case returns true. The profile JSON saved under
     * "personalInfoData" is read and parsed on each call. Example: a non-staff user with
     * realStatus "0" and auditStatus 2 sees no dialog, yet the method still returns false.
     */
    private boolean getPersonalInfoRenZheng() {
        String cntent= (String) new SharedPreferencesUtil(context).getSharedPreference("personalInfoData",null);
        PersonalInfoData personalInfoData = JSONUtils.fromJson(cntent, PersonalInfoData.class);
        // A missing stored profile or missing user info lets the click through.
        if(personalInfoData!=null&& BaseApplication.userInfo!=null){
            //用户职员信息
            isStaff = false;
            if(personalInfoData.getUserStaffList()!=null&&personalInfoData.getUserStaffList().size()>0){
                isStaff = true;
            }
            if(!isStaff){
                realStatus = personalInfoData.getUserPersonalResponseDto().getRealStatus();//是否实名认证
                PersonalInfoData.UserPromoteInfoResponseDto userPromoteInfo = personalInfoData.getUserPromoteInfo();//是否申请客户使用权限
                if(userPromoteInfo!=null){
                    auditStatus = userPromoteInfo.getAuditStatus() ;
                    auditFailDesc = userPromoteInfo.getAuditFailDesc();
                }

                if(realStatus.equals("0")){ //未实名认证
                    // Audit status 0 offers the verification screen through the info-collect
                    // dialog.
                    if(auditStatus==0){
                        infoCollectDialog = new InfoCollectDialog(context,0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void renzheng() {
                                AccountRenzhengActivity.open(context);
                                if (infoCollectDialog != null) infoCollectDialog.dismiss();
                            }

                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) infoCollectDialog.dismiss();
                            }
                        });
                        if (!infoCollectDialog.isShowing()) infoCollectDialog.show();
                    }else if(auditStatus==1){
                        infoCollectDialog = new InfoCollectDialog(context,0);
                        infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                            @Override
                            public void renzheng() {
                                WaitingApprovalActivity.open(context);
                                if (infoCollectDialog != null) infoCollectDialog.dismiss();
                            }

                            @Override
                            public void exit() {
                                if (infoCollectDialog != null) infoCollectDialog.dismiss();
                            }
                        });
                        if (!infoCollectDialog.isShowing()) infoCollectDialog.show();
                    } else if(auditStatus==3){ //审核未通过
                        answerDialog = new AnswerDialog(context, new AnswerDialog.AnswerDialogCallback() {
                            @Override
                            public void sureCallback() {
                                AccountRenzhengActivity.open(context);
                                if (answerDialog != null) answerDialog.dismiss();
                            }

                            @Override
                            public void cancelCallback() {
                                if (answerDialog != null) answerDialog.dismiss();
                            }
                        });
                        answerDialog.setContent(auditFailDesc);
                        answerDialog.setCancelInVisible();
                        answerDialog.setSureText("重新认证");
                        answerDialog.setCancelable(false);
                        answerDialog.setCanceledOnTouchOutside(false);
                        answerDialog.show();
                    }
                    // Reached for every non-staff user with realStatus "0", whichever dialog was
                    // shown.
                    return false;
                }
            }
        }
        // Staff users, and users whose realStatus is not "0", reach this line.
        return true;
    }

    @NonNull
    @Override
    public ArticleHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View parentView  = null;
        // Type 3 inflates the three-image layout; any other type, including 1, gets the
        // single-image layout.
        if(viewType==3){
            parentView = LayoutInflater.from(context).inflate(R.layout.layout_personal_item_3, parent, false);
            return new ArticleHistoryHolder3(parentView);
        }else{
            parentView = LayoutInflater.from(context).inflate(R.layout.layout_personal_item_1, parent, false);
            return new ArticleHistoryHolder1(parentView);

        }

    }
}
