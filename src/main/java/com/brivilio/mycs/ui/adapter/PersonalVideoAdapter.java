/*
 * Binds video entries into rows showing a cover, a marker for platform videos, the title and a
 * play count, and sends a tap on the cover to one of two detail screens. Entries whose articleType
 * is VIDEO_PLATFORM open TrainDetailActivity with the video and category ids. Any other type goes
 * through VideoDetailNewActivity.open with the id and the first cover image.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalEntity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PersonalVideoAdapter extends BaseQuickAdapter<PersonalEntity, BaseViewHolder> {


    public PersonalVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PersonalVideoAdapter(int layoutResId, List<PersonalEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final PersonalEntity records) {
        // A null entry binds nothing, so its row keeps whatever the reused view already held.
        if(records!=null){
            // Only the first cover image is shown; without one, an empty address is passed to the
            // same loader.
            if(records.getCoverImages()!=null&&records.getCoverImages().size()>0) {
                GlideUtil.loadDefault(records.getCoverImages().get(0), (ImageView) helper.getView(R.id.iv_roundImageView));
            }else {
                GlideUtil.loadDefault("", (ImageView) helper.getView(R.id.iv_roundImageView));
            }
            if("VIDEO_PLATFORM".equals(records.getArticleType())){
                helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.iv_vip).setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_personal_video_title, records.getTitle());
            helper.setText(R.id.tv_read,"播放 "+records.getViewNumStr());

            // Only the cover image view responds to taps, not the whole row.
            helper.getView(R.id.iv_roundImageView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if("VIDEO_PLATFORM".equals(records.getArticleType())){
                        Intent intent = new Intent(getContext(), TrainDetailActivity.class);
                        intent.putExtra("videoId",records.getId());//视频id
                        intent.putExtra("categoryId",records.getCateId());//视频分类
                        getContext().startActivity(intent);
                    }else{
                        if(records.getCoverImages()!=null&&records.getCoverImages().size()>0) {
                            VideoDetailNewActivity.open(records.getId(), records.getCoverImages().get(0));
                        }else {
                            VideoDetailNewActivity.open(records.getId(), "");
                        }
                    }
                }
            });
        }
    }
}
