/*
 * Binds a multi-type list of article entries. Item type 1 uses a layout with one cover image and
 * item type 2 uses one with three. Both show the title and a read-count label, load covers through
 * GlideUtil, and open the article in WebviewActivity on tap. An item with any other type is left
 * unbound by convert.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.PersonalEntity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ArticalAdapter extends BaseMultiItemQuickAdapter<PersonalEntity, BaseViewHolder> {
    Context context;
    public ArticalAdapter(Context context,@Nullable List<PersonalEntity> data) {
        super(data);
        // Each registered type must match what PersonalEntity.getItemType returns for the layout
        // to be chosen.
        addItemType(1, R.layout.layout_personal_item_1);
        addItemType(2, R.layout.layout_personal_item_3);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PersonalEntity item) {
        // Each bind sets every view of its layout again, which keeps recycled rows from showing an
        // earlier item's data.
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_personal_title,item.getTitle());
                // The read-count text is a fixed label followed by getViewNumStr as it stands.
                helper.setText(R.id.tv_read,"阅读 "+item.getViewNumStr());
                // Only the first cover is used by this layout, even when the list holds more.
                if(item.getCoverImages()!=null&&item.getCoverImages().size()>0){
                    GlideUtil.loadDefault(item.getCoverImages().get(0),(ImageView) helper.getView(R.id.img_personal));
                }else{
                    // A load is still issued when there is no cover, so every bind starts a new
                    // load for the image view.
                    GlideUtil.loadDefault("",(ImageView) helper.getView(R.id.img_personal));
                }
                // The handler is replaced on each bind and captures the current item, so the tap
                // follows the row's present article.
                helper.getView(R.id.ll_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item id goes into the page address and is also passed separately to
                        // WebviewActivity.open.
                        WebviewActivity.open(context,"https://m.articles.example/#/marketingArticle?articleId="+item.getId()+"&source=3",item.getId(),"finish");
                    }
                });
                break;
            case 2:
                helper.setText(R.id.tv_personal_title,item.getTitle());
                helper.setText(R.id.tv_read,"阅读 "+item.getViewNumStr());
                if(item.getCoverImages()!=null&&item.getCoverImages().size()>0){
                    // A list with fewer than three covers loads "" for the missing
                    // second or third cover.
                    GlideUtil.loadDefault(item.getCoverImages().get(0),(ImageView) helper.getView(R.id.img_personal_one));
                    // The size check avoids an IndexOutOfBoundsException for lists shorter than
                    // three; a list of two gives covers 1 and 2 and "" for the third.
                    GlideUtil.loadDefault(item.getCoverImages().size()>1?item.getCoverImages().get(1):"",(ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault(item.getCoverImages().size()>2?item.getCoverImages().get(2):"",(ImageView) helper.getView(R.id.img_personal_three));
                }else{
                    GlideUtil.loadDefault("",(ImageView) helper.getView(R.id.img_personal_one));
                    GlideUtil.loadDefault("",(ImageView) helper.getView(R.id.img_personal_two));
                    GlideUtil.loadDefault("",(ImageView) helper.getView(R.id.img_personal_three));
                }
                // Type 2 rows use the ll_three container as their tap target.
                helper.getView(R.id.ll_three).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebviewActivity.open(context,"https://m.articles.example/#/marketingArticle?articleId="+item.getId()+"&source=3",item.getId(),"finish");
                    }
                });
                break;
        }
    }

}
