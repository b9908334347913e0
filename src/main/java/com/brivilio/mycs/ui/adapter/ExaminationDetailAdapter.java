/*
 * Renders a read-only list of test questions, each shown as its title with a question-type suffix
 * in a second colour, followed by its options added as child views underneath. Every bind clears
 * and rebuilds the option rows, letters each option by its order value and colours it by its
 * answer status. The list passed to the constructor is read directly on each bind.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ExamineDetailBean;
import com.brivilio.mycs.entity.task.CourseDetail;

import java.util.List;

public class ExaminationDetailAdapter extends RecyclerView.Adapter<ExaminationDetailAdapter.DetailViewHolder> {

    Context context;
    List<CourseDetail.WebChapterDtos.WebTestPaperGroupList.WebTestPaperDtos> examineListBeans;

    public ExaminationDetailAdapter(Context context, List<CourseDetail.WebChapterDtos.WebTestPaperGroupList.WebTestPaperDtos> examineListBeans) {
        this.context = context;
        this.examineListBeans = examineListBeans;
    }

    @Override
    public int getItemCount() {
        return examineListBeans.size();
    }

    OnDetailClickListenner onDetailClickListenner;

    public void setOnLikeListenner(OnDetailClickListenner onLikeListenner) {
        this.onDetailClickListenner = onLikeListenner;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        // A null entry leaves the holder untouched.
        if (examineListBeans.get(position) != null) {
            if (examineListBeans != null) {
                CourseDetail.WebChapterDtos.WebTestPaperGroupList.WebTestPaperDtos webTestPaperDtos = examineListBeans.get(position);
                // A null or empty question name clears the title instead of building spans.
                if (!TextUtils.isEmpty(webTestPaperDtos.getName())) {
                    String str = "";
                    // getType() must be non-null here; a type other than the three known values
                    // leaves str empty, so the title ends with "()".
                    if (webTestPaperDtos.getType().equals("RadioJudge")) {//判断题
                        str = "判断题";
                    } else if (webTestPaperDtos.getType().equals("RadioButton")) {//单选题
                        str = "单选题";

                    } else if (webTestPaperDtos.getType().equals("CheckBox")) {//多选题
                        str = "多选题";
                    }

                    // Worked case: name "Q" and a three-character label give "Q(" + label + ")" of
                    // length 6, so first = 1 and second = 6; [0,1) is coloured black and [1,6),
                    // the brackets and label, gets account_security_content.
                    SpannableStringBuilder spanStyle = new SpannableStringBuilder(webTestPaperDtos.getName() + "(" + str + ")");
                    int first = webTestPaperDtos.getName().length();
                    int second = spanStyle.length();

                    spanStyle.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, first, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStyle.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.account_security_content)), first, second, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.tv_que.setText(spanStyle);
                    holder.tv_que.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.tv_que.setText("");
                }


                List<CourseDetail.WebChapterDtos.WebTestPaperGroupList.WebTestPaperDtos.WebPaperItemDtos> webPaperItemDtos = webTestPaperDtos.getWebPaperItemDtos();
                // Holders are reused, so old option views are removed before the current
                // options are added, also for a question without options.
                holder.ll_main.removeAllViews();
                if (webPaperItemDtos != null && webPaperItemDtos.size() > 0) {

                    for (CourseDetail.WebChapterDtos.WebTestPaperGroupList.WebTestPaperDtos.WebPaperItemDtos webPaperItemDto : webPaperItemDtos) {
                        // Inflated with a null parent, so the root's XML layout params are dropped
                        // and addView gives the option ll_main's default params.
                        View inflate = View.inflate(context, R.layout.item_task_option, null);
                        TextView tv_option = inflate.findViewById(R.id.tv_option);
                        // Orders 0 to 7 map to the letters A to H followed by a dot, e.g. order 2
                        // with content "x" shows "C.x"; any other order shows only the content.
                        switch (webPaperItemDto.getOrder()){
                            case 0:
                                tv_option.setText("A." + webPaperItemDto.getContent());
                                break;
                            case 1:
                                tv_option.setText("B." + webPaperItemDto.getContent());
                                break;

                            case 2:
                                tv_option.setText("C." + webPaperItemDto.getContent());
                                break;

                            case 3:
                                tv_option.setText("D." + webPaperItemDto.getContent());
                                break;

                            case 4:
                                tv_option.setText("E." + webPaperItemDto.getContent());
                                break;

                            case 5:
                                tv_option.setText("F." + webPaperItemDto.getContent());
                                break;

                            case 6:
                                tv_option.setText("G." + webPaperItemDto.getContent());
                                break;

                            case 7:
                                tv_option.setText("H." + webPaperItemDto.getContent());
                                break;
                            default:
                                tv_option.setText(""+webPaperItemDto.getContent());
                                break;
                        }


                        // answerStatus 0 draws the option in the normal black text colour; every
                        // other value uses the main green.
                        if (webPaperItemDto.getAnswerStatus() == 0) {
                            tv_option.setTextColor(context.getResources().getColor(R.color.text_color_black));
                        } else {
                            tv_option.setTextColor(context.getResources().getColor(R.color.color_green_main));
                        }
                        holder.ll_main.addView(inflate);
                    }
                }

            }
        }


    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share the item_subject layout; option rows are added later into its ll_main.
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject, parent, false);
        DetailViewHolder vh = new DetailViewHolder(view);

        return vh;
    }

    /**
     * Caches the question row's views; ll_main is the container that receives the option rows on
     * each bind.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_que, tv_ans, tv_jiucuo;
        public ImageView iv_status;
        LinearLayout ll_main;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_status = itemView.findViewById(R.id.iv_status);
            tv_que = itemView.findViewById(R.id.tv_question);
            tv_ans = itemView.findViewById(R.id.tv_answer);
            tv_jiucuo = itemView.findViewById(R.id.tv_jiucuowu);
            ll_main = itemView.findViewById(R.id.ll_main);
        }
    }

    /**
     * Receives the tapped view and a record from ExamineDetailBean.
     */
    public interface OnDetailClickListenner {
        void click(View view, ExamineDetailBean.Record articalEntity);
    }

}
