/*
 * Builds a read-only report of check results as nested lists: each course row holds a list of
 * chapters, each chapter row holds a list of papers, and each paper row holds question views built
 * by hand, with disabled checkboxes for the options. Every time a row is bound, that level makes a
 * fresh adapter for its children from the entity passed down. Chapter expansion is stored on the
 * chapter entity, so it survives row recycling and rebinding.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CheckChaptersEntity;
import com.brivilio.mycs.entity.CheckCourseEntity;
import com.brivilio.mycs.entity.CheckItemsEntity;
import com.brivilio.mycs.entity.CheckOptionEntity;
import com.brivilio.mycs.entity.CheckPapersEntity;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.MyListView;

import java.util.ArrayList;

public class CheckDetailsAdapter extends BaseAdapter {
    /**
     * The caller's list is kept, not copied, so size changes need a notifyDataSetChanged before
     * they show.
     */
    private ArrayList<CheckCourseEntity> courses;
    private Context context;

    public CheckDetailsAdapter(Context context, ArrayList<CheckCourseEntity> courses) {
        this.context = context;
        this.courses = courses;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public Object getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_check_courses, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CheckCourseEntity entity = courses.get(position);
        // Each row label is the course prefix, the 1-based index passed as a string to
        // UIUtils.toChineseNumber, a separator and the course name.
        holder.titleView.setText("教程" + UIUtils.toChineseNumber(position + 1 + "") + "、" + entity.getName());
        // A new chapter adapter is set on every bind, so a recycled course row never shows the
        // previous course's chapters.
        CheckChapterAdapter adapter = new CheckChapterAdapter(context, entity.getList());
        holder.chaptersList.setAdapter(adapter);
        return convertView;
    }


    private class CheckChapterAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<CheckChaptersEntity> chapters;

        public CheckChapterAdapter(Context context, ArrayList<CheckChaptersEntity> chapters) {
            this.context = context;
            this.chapters = chapters;
        }

        @Override
        public int getCount() {
            return chapters.size();
        }

        @Override
        public Object getItem(int position) {
            return chapters.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_check_chapter, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CheckChaptersEntity chapter = chapters.get(position);
            // Chapter rows use their own 1-based numbering, which restarts for each course.
            holder.titleView.setText("章节" + UIUtils.toChineseNumber(position + 1 + "") + ":" + chapter.getTitle());
            holder.rateView.setText(chapter.getPercent());

            // Papers are always bound, even when the chapter is collapsed; expansion only toggles
            // visibility.
            CheckQuestionAdapter adapter = new CheckQuestionAdapter(context, chapter.getList());
            holder.questionsList.setAdapter(adapter);

            if (chapter.isExpand()) {
                holder.questionsList.setVisibility(View.VISIBLE);
                holder.arrowView.setImageResource(R.drawable.arrows_up);
            } else {
                holder.questionsList.setVisibility(View.GONE);
                holder.arrowView.setImageResource(R.drawable.arrows_down);
            }
            // The chapter is stored as the bar's tag, so the listener reads the chapter of the row
            // the view now belongs to. Toggling isExpand and redrawing flips the list and the
            // arrow on the next bind.
            holder.barLayout.setTag(chapter);
            holder.barLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckChaptersEntity chaptersEntity = (CheckChaptersEntity) v.getTag();
                    chaptersEntity.setExpand(!chaptersEntity.isExpand());
                    // Redraws the rows of this chapter list so that the new expand state is
                    // applied.
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            TextView titleView;
            TextView rateView;
            MyListView questionsList;
            ImageView arrowView;
            RelativeLayout barLayout;

            public ViewHolder(View convertView) {
                titleView = (TextView) convertView.findViewById(R.id.tv_chapter_name);
                rateView = (TextView) convertView.findViewById(R.id.tv_chapter_rate);
                arrowView = (ImageView) convertView.findViewById(R.id.im_arrow);
                questionsList = (MyListView) convertView.findViewById(R.id.lv_questions);
                barLayout = (RelativeLayout) convertView.findViewById(R.id.rl_bar);
            }
        }
    }

    private class CheckQuestionAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<CheckPapersEntity> papers;

        public CheckQuestionAdapter(Context context, ArrayList<CheckPapersEntity> papers) {
            this.context = context;
            this.papers = papers;
        }

        @Override
        public int getCount() {
            return papers.size();
        }

        @Override
        public Object getItem(int position) {
            return papers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_check_paper, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CheckPapersEntity paper = papers.get(position);
            holder.titleView.setText("试卷" + UIUtils.toChineseNumber(String.valueOf(position + 1)) +
                    ":" + paper.getTitle());
            ArrayList<CheckItemsEntity> list = paper.getList();
            // A recycled paper row still holds the previous paper's question views, so they are
            // removed before this paper's are added.
            holder.questionsLayout.removeAllViews();

            for (int i = 0; i < list.size(); i++) {
                CheckItemsEntity items = list.get(i);
                holder.questionsLayout.addView(createQuestionView(items, i));
            }
            return convertView;
        }

        private class ViewHolder {
            TextView titleView;
            LinearLayout questionsLayout;

            public ViewHolder(View convertView) {
                titleView = (TextView) convertView.findViewById(R.id.tv_question_title);
                questionsLayout = (LinearLayout) convertView.findViewById(R.id.ll_questions);
            }
        }
    }

    /**
     * Inflates one question view for a paper row: a numbered title, the answer text, and one
     * disabled checkbox per option whose checked state comes from the option. A null or empty
     * option list leaves the inflated answers layout untouched.
     */
    private View createQuestionView(CheckItemsEntity entity, int position) {
        View itemView = View.inflate(context, R.layout.item_check_question, null);
        LinearLayout answersLayout = (LinearLayout) itemView.findViewById(R.id.ll_answers);
        TextView titleView = (TextView) itemView.findViewById(R.id.tv_question);
        TextView answerView = (TextView) itemView.findViewById(R.id.tv_answer);

        // position + 1 is added as numbers before the title is joined, so index 0 with title ".Q"
        // gives "1.Q".
        titleView.setText(position + 1 + entity.getTitle());
        answerView.setText(entity.getAnswer());
        ArrayList<CheckOptionEntity> list = entity.getList();
        if (null != list && list.size() != 0) {
            answersLayout.removeAllViews();
            for (CheckOptionEntity option : list) {
                CheckBox answerBox = createCheckBox();
                // Disabled so that the boxes only show stored answers and can't be changed.
                answerBox.setEnabled(false);
                answersLayout.addView(answerBox);
                answerBox.setText(option.getContent());
                // Any selected value other than "0" counts as chosen, and the value must not be
                // null.
                if (!option.getSelected().equals("0")) {//选中
                    answerBox.setChecked(true);
                } else {
                    answerBox.setChecked(false);
                }
            }
        }
        return itemView;
    }

    /**
     * Each checkbox fills the row width, is 50dp tall, has 13.2sp black text and uses the custom
     * box drawable; its default text is replaced by the option content in createQuestionView.
     */
    private CheckBox createCheckBox() {
        CheckBox box = new CheckBox(context);
        box.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, UIUtils.dpToPx(context, 50)));
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setText(context.getResources().getText(R.string.test_paper_answer));
        box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.2f);
        box.setButtonDrawable(R.drawable.check_source_box);
        box.setTextColor(context.getResources().getColor(R.color.black));
        box.setSelected(false);
        int sdkVersion = 0;
        try {
            // Build.VERSION.SDK is a string; if it fails to parse, sdkVersion stays 0 and no extra
            // padding is added.
            sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK);
        } catch (NumberFormatException numberformatexception) {

        }
        // A left padding of 11dp is added only above API level 16.
        if (sdkVersion > 16) {
            box.setPadding(UIUtils.dpToPx(context, 11), 0, 0, 0);
        }
        return box;
    }

    /**
     * Holder for the course rows built in the outer getView.
     */
    class ViewHolder {
        TextView titleView;
        MyListView chaptersList;

        public ViewHolder(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.title_course);
            chaptersList = (MyListView) convertView.findViewById(R.id.lv_chapters);
        }
    }
}
