/*
 * Binds author rows showing name, title, workplace and counts, and lets the user select authors
 * with a checkbox or by tapping the card. Selection is stored in each SelectAuthorBean, so a
 * recycled row restores it on rebind. Both the checkbox and the card report the new state to
 * OnEnterHomePageListenner along with the row's position. Tapping the avatar requests the author's
 * statistics from the server and, on success, opens that author's personal home page.
 */
package com.brivilio.mycs.doula.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SelectAuthorBean;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectAuthorAdapter extends BaseQuickAdapter<SelectAuthorBean, BaseViewHolder> {
    private String type;
    public static final String FANS = "fans";
    public static final String COLLECT = "collect";
    public OnEnterHomePageListenner onEnterHomePageListenner;

    /**
     * Both constructors take the selection listener; the second also supplies the initial rows.
     */
    public SelectAuthorAdapter(int layoutResId, OnEnterHomePageListenner onEnterHomePageListenner) {
        super(layoutResId);
        this.onEnterHomePageListenner = onEnterHomePageListenner;
    }

    public SelectAuthorAdapter(int layoutResId, List<SelectAuthorBean> data, OnEnterHomePageListenner onEnterHomePageListenner) {
        super(layoutResId, data);
        this.onEnterHomePageListenner = onEnterHomePageListenner;
    }

    public void setOnEnterHomePageListenner(OnEnterHomePageListenner onEnterHomePageListenner) {
        this.onEnterHomePageListenner = onEnterHomePageListenner;
    }

    public interface OnEnterHomePageListenner {
        void onSelect(View view, SelectAuthorBean item, int position, boolean isSelect);
    }

    @Override
    protected void convert(BaseViewHolder help, SelectAuthorBean fansEntity) {
        help.setText(R.id.tv_fans_name, fansEntity.getAuthorName());
        help.setText(R.id.tv_zzys, fansEntity.getAcademicName());
        // Workplace and academic title are joined by three spaces into one line.
        help.setText(R.id.tv_fans_hospital, fansEntity.getCompany() + "   " + fansEntity.getAcademicName());
        // Appending an empty string turns each count into text before it is set.
        help.setText(R.id.tv_article_num, fansEntity.getArticleNum()+"");
        help.setText(R.id.tv_video_num, fansEntity.getVideoNum()+"");
        help.setText(R.id.tv_fans_num, fansEntity.getFansNum()+"");
        help.setText(R.id.tv_follow_num, fansEntity.getFollowNum()+"");

        CheckBox checkBox = help.getView(R.id.checkview);
        // Any listener left from a previous item is cleared and the state is restored from the
        // item before this item's listener is attached, so restoring it calls no listener.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(fansEntity.isSelect());
        if (!TextUtils.isEmpty(fansEntity.getAvatarUrl())) {
            GlideUtil.loadAvatar(fansEntity.getAvatarUrl(), (ImageView) help.getView(R.id.img_fans_head));
        } else {
            GlideUtil.loadAvatar("", (ImageView) help.getView(R.id.img_fans_head));
        }

        help.getView(R.id.img_fans_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getInfo(fansEntity);
            }
        });
        // One listener instance is kept so that it can detach and reattach itself, and so the card
        // click can restore exactly this listener.
        CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // If isFastClick reports true, the box is reverted to the item's state and no
                // callback fires.
                if (!BaseFragment.isFastClick()) {
                    // After b is stored in the bean, setting the box to the same value changes
                    // nothing and fires no further callback.
                    fansEntity.setSelect(b);
                    ((CheckBox) help.getView(R.id.checkview)).setChecked(fansEntity.isSelect());
                    if (onEnterHomePageListenner != null) {
                        // The position comes from an identity search over the adapter data rather
                        // than from the holder, so it reflects where the bean is now.
                        onEnterHomePageListenner.onSelect(compoundButton, fansEntity, getPositionByItem(fansEntity), fansEntity.isSelect());
                    }
                } else {
                    // Detaching first keeps the revert from re-entering this method and running
                    // the fast-click check again.
                    compoundButton.setOnCheckedChangeListener(null);
                    compoundButton.setChecked(fansEntity.isSelect());
                    compoundButton.setOnCheckedChangeListener(this);
                }
            }
        };
        checkBox.setOnCheckedChangeListener(checkedListener);
        help.getView(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card toggles the bean directly. The checkbox listener is detached while the
                // box is synced, so the change is reported once here and skips the fast-click
                // revert.
                fansEntity.setSelect(!fansEntity.isSelect());
                checkBox.setOnCheckedChangeListener(null);
                ((CheckBox) help.getView(R.id.checkview)).setChecked(fansEntity.isSelect());
                checkBox.setOnCheckedChangeListener(checkedListener);
                if (onEnterHomePageListenner != null) {
                    onEnterHomePageListenner.onSelect(view, fansEntity, getPositionByItem(fansEntity), fansEntity.isSelect());
                }
            }
        });
    }

    private void getInfo(SelectAuthorBean dataBean) {

        // The request is keyed by the author's id; only onNext acts, and onFinish has an empty
        // body.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(dataBean.getAuthorId()), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result bean) {
                super.onNext(bean);
                // Navigation needs result code 1 and non-null data; if parsing the data into
                // AuthorStatData throws, the error is printed and nothing opens.
                if (bean.getCode() == 1) {
                    try {
                        if (bean.getData() != null) {
                            AuthorStatData dataBean = bean.getData(AuthorStatData.class);
                            if (dataBean != null) {
                                if (dataBean != null) {
                                    // The home page opens in "normal" mode, with the author's
                                    // follow state taken from the fetched statistics.
                                    PersonalHomePageActivity.open(getContext(), null, dataBean, "normal", dataBean.isFollowAuthor());
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Matches by identity, so duplicate names resolve to the right row. No match
     * returns 0, the same as the first row.
     */
    private int getPositionByItem(SelectAuthorBean fansEntity) {
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) == fansEntity) {
                position = i;
                break;
            }
        }
        return position;
    }
}
