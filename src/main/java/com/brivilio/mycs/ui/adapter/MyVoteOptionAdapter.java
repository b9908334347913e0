/*
 * Renders each vote question as a title plus a freshly built set of option controls: a vertical
 * radio group for single-choice questions and inflated checkbox rows for multi-choice ones. The
 * check state lives in each option object. Bind reads isChecked to set the control, and the
 * control's listener writes changes back, so selections survive view recycling and can be read
 * from the list afterwards. The voted flag, set by the caller, decides whether controls built on
 * the next bind are enabled.
 */
package com.brivilio.mycs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.VoteDetailBean;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * 投票选项适配器
 */
public class MyVoteOptionAdapter extends RecyclerView.Adapter<MyVoteOptionAdapter.MyliuyanViewHolder> {

    /**
     * Questions are shown in list order, and the size of this list is the row count.
     */
    List<VoteDetailBean.QuestionDto> datas;
    Context context;

    public MyVoteOptionAdapter(Context context, List<VoteDetailBean.QuestionDto> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public boolean isVoted() {
        return voted;
    }

    /**
     * Only affects controls built by later binds. Nothing here calls notifyDataSetChanged, so the
     * caller must refresh the list to lock or unlock rows already on screen.
     */
    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    private boolean voted;

    @Override
    public void onBindViewHolder(@NonNull MyliuyanViewHolder holder, int position) {
        VoteDetailBean.QuestionDto questionDto = datas.get(position);
        List<VoteDetailBean.QuestionDto.QuestionS> selectList = questionDto.getOptions();
        // Type 0 is drawn as single choice and type 1 as multiple choice; for any other type this
        // method changes neither the title nor the option area.
        if (questionDto.getType() == 0) {
            //单选
            holder.tv_name.setText(questionDto.getSort() + ":" + questionDto.getTitle() + "(单选)");
            // A new group is built on every bind, with its left margin set to 16 dp converted to
            // pixels.
            RadioGroup radioGroup = new RadioGroup(context);
            radioGroup.setOrientation(RadioGroup.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = SizeUtils.dp2px(16);
            radioGroup.setLayoutParams(params);
            for (int i = 0; i < selectList.size(); i++) {
                VoteDetailBean.QuestionDto.QuestionS questionS = selectList.get(i);
                RadioButton radioButton = new RadioButton(context);
                // The selector drawable is placed to the left of the text, and the default button
                // graphic is removed on the next lines, so the left drawable takes the radio
                // circle's place with 8 dp of padding.
                radioButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_radio_button, 0, 0, 0);
                radioButton.setText(questionS.getValue());
                radioButton.setButtonDrawable(0);
                // The state is set from the option before any listener is attached, so binding
                // writes nothing back to the model.
                radioButton.setChecked(questionS.isChecked());
                if (isVoted()) {
                    radioButton.setEnabled(false);
                } else {
                    radioButton.setEnabled(true);
                }
                radioButton.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                // When the user picks another button, the group unchecks the previous one and this
                // listener fires for both, clearing that option's flag and setting the new one's.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            questionS.setChecked(true);
                        } else {
                            questionS.setChecked(false);
                        }

                    }
                });
                radioGroup.addView(radioButton);
            }
            // Clearing first keeps a recycled row from stacking the previous question's controls
            // under the new ones.
            holder.ll_option.removeAllViews();
            holder.ll_option.addView(radioGroup);
        } else if (questionDto.getType() == 1) {
            //多选
            holder.tv_name.setText(questionDto.getSort() + ":" + questionDto.getTitle() + "(多选)");
            holder.ll_option.removeAllViews();
            for (int i = 0; i < selectList.size(); i++) {
                VoteDetailBean.QuestionDto.QuestionS questionS = selectList.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.layout_options_checkbox, null, false);
                CheckBox cb_check = view.findViewById(R.id.cb_check_all);
                // As with the radio buttons, the box takes its state from the option before its
                // listener is set.
                cb_check.setChecked(questionS.isChecked());
                // Once voted is set, each box is shown disabled with its stored state.
                if (isVoted()) {
                    cb_check.setEnabled(false);
                } else {
                    cb_check.setEnabled(true);
                }
                // Writes each toggle straight into the option, so any number of options in a
                // multi-choice question can be flagged at once.
                cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            questionS.setChecked(true);
                        } else {
                            questionS.setChecked(false);
                        }
                    }
                });
                TextView tv_text = view.findViewById(R.id.tv_text);
                tv_text.setText(questionS.getValue());
                holder.ll_option.addView(view);
            }
        }

    }

    @NonNull
    @Override
    public MyliuyanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_option, parent, false);
        return new MyliuyanViewHolder(view);
    }

    /**
     * Holds the title view and the container that bind empties and refills with option controls.
     */
    public class MyliuyanViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public LinearLayout ll_option;


        public MyliuyanViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            ll_option = itemView.findViewById(R.id.ll_option);

        }
    }


}
