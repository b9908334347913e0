/*
 * Lists evaluations and lets a logged-in user praise or unpraise them. getItemView binds a
 * recycled row: name, content, formatted time, avatar, praise icon, colour and count, and five
 * stars. It also tags the praise TextView with its entity. A click either opens login or calls
 * togglePraise, which sends a PraiseRequest through the shared targetEntity. On success it flips
 * the entity's isPraise flag, moves the count by one, and redraws the TextView only if it still
 * shows that entity. Both paths use the same drawables and colours for each state.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.EvaluationEntity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.TargetEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.PraiseRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.UIUtils;

public class EvaluationAdapter extends ABaseAdapter<EvaluationEntity> {
    private static final String TAG = EvaluationAdapter.class.getSimpleName();
    private ImageLoader imageLoader;
    /**
     * One TargetEntity with type "0" serves every request. togglePraise overwrites its id before
     * each send, so the id is the only part that varies between calls.
     */
    private TargetEntity targetEntity;

    public EvaluationAdapter(Context context) {
        super(context);
        imageLoader = ImageLoaderUtils.getImageLoader(getContext());
        targetEntity = new TargetEntity();
        targetEntity.setType("0");
    }
    public class ViewHolder {
        ImageView portraitImage;
        TextView nameText;
        TextView contentText;
        TextView praiseText;
        TextView timeText;
        /**
         * The five slots line up by index with starIds, and the star loops in getItemView depend
         * on exactly five entries.
         */
        ImageView[] starImages = new ImageView[5];
        int[] starIds = {R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5};

        public ViewHolder(View view) {
            portraitImage= (ImageView) view.findViewById(R.id.person_icon);
            nameText = (TextView) view.findViewById(R.id.name);
            contentText = (TextView) view.findViewById(R.id.content);
            praiseText= (TextView) view.findViewById(R.id.praise);
            timeText = (TextView) view.findViewById(R.id.time);

            for (int i = 0; i < starImages.length; i++) {
                starImages[i] = (ImageView) view.findViewById(starIds[i]);
            }
        }

    }
    @Override
    protected View getItemView(int position, final EvaluationEntity entity, View convertView) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_evaluation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameText.setText(entity.getName());
        holder.contentText.setText(entity.getContent());
        holder.timeText.setText(UIUtils.formatTime(entity.getTime()));
        //是否点赞状态
        if(entity.getIsPraise()==0){
            Drawable praiseDrawable=getContext().getResources().getDrawable(R.drawable.praise);
            praiseDrawable.setBounds(0, 0, praiseDrawable.getMinimumWidth(), praiseDrawable.getMinimumHeight());
            holder.praiseText.setCompoundDrawables(praiseDrawable, null, null, null);
            holder.praiseText.setTextColor(getContext().getResources().getColor(R.color.text_color_gray_a));
        }else{
            Drawable praiseDrawable=getContext().getResources().getDrawable(R.drawable.praised);
            praiseDrawable.setBounds(0, 0, praiseDrawable.getMinimumWidth(), praiseDrawable.getMinimumHeight());
            holder.praiseText.setCompoundDrawables(praiseDrawable, null, null, null);
            holder.praiseText.setTextColor(getContext().getResources().getColor(R.color.main_color_orange));
        }
        //点赞数
        if(entity.getPraise()!=null&&!entity.getPraise().equals("")){
            holder.praiseText.setText(entity.getPraise());
        }else{
            holder.praiseText.setText("0");
            entity.setPraise("0");
        }
        //头像url
        imageLoader.displayImage(entity.getImgUrl(), holder.portraitImage, ImageLoaderUtils.getDefaultOptions());
        // The final copy lets the anonymous listener reach the row's TextView. The listener is
        // replaced on each bind, so a recycled row's click acts on the entity bound most recently.
        final ViewHolder holderCopy=holder;
        // Tagging the TextView with its entity lets togglePraise's callback detect whether the row
        // was recycled for another item before the response arrived.
        holder.praiseText.setTag(entity);
        //点赞
        holder.praiseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.getInstance().isLogin()){
                    togglePraise(entity,holderCopy.praiseText);
                }else {
                    PageSwitch.openLoginAndJumpToMine(getContext());
                }

            }
        });
        //星级
        int starNum = entity.getStarNum();
        // Lights the first starNum stars and resets the rest, so a recycled row drops stars left
        // over from its previous item. For example, starNum 3 lights indexes 0–2 and resets 3–4.
        // starNum must lie between 0 and 5, the size of starImages.
        for (int i = 0; i < starNum; i++) {
            holder.starImages[i].setImageResource(R.drawable.star_light);
        }
        for (int i = starNum; i < 5; i++) {
            holder.starImages[i].setImageResource(R.drawable.star_default);
        }

        return convertView;
    }
    /**
     * 切换点赞状态
     */
    private void togglePraise(final EvaluationEntity entity,final TextView tv){
        // The same request covers praising and unpraising. The direction is decided locally from
        // isPraise once the response arrives.
        targetEntity.setId(entity.getId());
      new PraiseRequest(TAG,targetEntity).send(new BaseDataModel.RequestCallback() {
          @Override
          public void onSuccess(Object data) {
              String praiseNum=entity.getPraise();
              MycsLog.log("is_praise:"+entity.getIsPraise());
              MycsLog.log("praiseNum:"+entity.getPraise());
              // Moves the count one step in the direction of the current state. isPraise 0 with
              // "4" becomes 1 with "5", and isPraise 1 with "5" becomes 0 with "4". The entity is
              // updated even when its row has moved on, so the next bind draws the new state.
              if(entity.getIsPraise()==0){
                  if(!praiseNum.equals("")){
                      int count= Integer.parseInt(praiseNum);
                      count++;
                      // Identity comparison with the tag set in getItemView. The view is redrawn
                      // only while it still displays this entity.
                      if(tv.getTag()==entity){
                          tv.setText(String.valueOf(count));
                          Drawable praiseDrawable=getContext().getResources().getDrawable(R.drawable.praised);
                          praiseDrawable.setBounds(0, 0, praiseDrawable.getMinimumWidth(), praiseDrawable.getMinimumHeight());
                          tv.setCompoundDrawables(praiseDrawable, null, null, null);
                          tv.setTextColor(getContext().getResources().getColor(R.color.main_color_orange));
                      }
                      entity.setIsPraise(1);
                      entity.setPraise(String.valueOf(count));
                  }
              }else{
                  // Mirror of the praise branch: decrements, and restores the unpraised icon and
                  // grey colour.
                  if(!praiseNum.equals("")){
                      int count= Integer.parseInt(praiseNum);
                      count--;
                      if(tv.getTag()==entity){
                          tv.setText(String.valueOf(count));
                          Drawable praiseDrawable=getContext().getResources().getDrawable(R.drawable.praise);
                          praiseDrawable.setBounds(0, 0, praiseDrawable.getMinimumWidth(), praiseDrawable.getMinimumHeight());
                          tv.setCompoundDrawables(praiseDrawable, null, null, null);
                          tv.setTextColor(getContext().getResources().getColor(R.color.text_color_gray_a));
                      }
                      entity.setIsPraise(0);
                      entity.setPraise(String.valueOf(count));
                  }
              }
          }

          @Override
          public void onFailure(String error) {
            // On failure neither the entity nor the view changes. Only the error text is shown, as
            // a toast.
            showToast(error,true);
          }
      });
    }
}
