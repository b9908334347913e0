/*
 * Shows courses as groups and their chapters as children in an expandable list. Each group row
 * shows a one-based chapter label, the course name and an arrow that follows the expanded state;
 * each child row shows the chapter name and either its one-based number or, when the chapter is
 * marked selected, a play icon with a highlight color. Child counts and child objects come from
 * each course's getChapter list.
 */
package com.brivilio.mycs.adapter.course;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.base.SimpleBaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter<T extends ICourse> extends SimpleBaseExpandableListAdapter<T>{

    public CourseAdapter(Context context, List<T> list){
        super(context, list);
    }

    @Override
    public int getGroupLayoutId(){
        return R.layout.item_course_expand_lv_group;
    }
    @Override
    public int getChildLayoutId(){
        return R.layout.item_chapter_list;
    }

    @Override
    public View bindGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent, ViewHolder holder){
        TextView groupPositonTv = holder.findViewById(R.id.group_position_tv);
        TextView groupTitleTv = holder.findViewById(R.id.group_title_tv);
        ImageView groupArrowIm = holder.findViewById(R.id.group_arrow_im);

        // Group 0 shows "第1章", group 4 shows "第5章".
        groupPositonTv.setText(formatGroupIndex(groupPosition));
        groupTitleTv.setText(getGroupName(groupPosition));
        // The arrow is set on every bind so a recycled row does not keep another group's state.
        groupArrowIm.setImageResource(isExpanded ? R.drawable.arrows_up : R.drawable.arrows_down);
        return convertView;
    }

    private String formatGroupIndex(int groupPosition){
        return "第" + (groupPosition + 1) + "章";
    }

    @Override
    public View bindChildView(int groupPosition, int childPosition, boolean isLastChild,
                            View convertView, ViewGroup parent, ViewHolder holder){
        IChapter chapter = getChapter2(groupPosition, childPosition);
        TextView chapterContentTv = holder.findViewById(R.id.chapter_tv);
        TextView chapterIndexTv = holder.findViewById(R.id.chapter_tv_num);
        chapterContentTv.setText(chapter.getChapterName());

        // Both branches set text, color and background, so a recycled row never keeps the other
        // style.
        if(chapter.isSelected()){
            styleSelectedChapter(chapterContentTv, chapterIndexTv);
        }else{
            styleUnselectedChapter(childPosition, chapterContentTv, chapterIndexTv);
        }

        return convertView;
    }

    /**
     * Requires getChapter to be non-null for every course; its size is the number of child rows.
     */
    @Override
    public int getChildrenCount(int groupPosition){
        //获得章所含的小节个数
        return items.get(groupPosition).getChapter().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition){
        //返回item 数据类型为Object
        return items.get(groupPosition).getChapter().get(childPosition);
    }

    protected IChapter getChapter2(int groupPosition, int childPosition){
        ArrayList<? extends IChapter> chapter = items.get(groupPosition).getChapter();
        return chapter.get(childPosition);
    }

    private void styleUnselectedChapter(int childPosition, TextView chapterContentTv, TextView chapterIndexTv){
        chapterContentTv.setTextColor(0xffaaaaaa);
        // childPosition 2 shows "3"; appending the empty string turns the int sum into text.
        chapterIndexTv.setText(childPosition + 1 + "");
        // Resource 0 clears any play icon left on this recycled view by a selected chapter.
        chapterIndexTv.setBackgroundResource(0);
    }

    private void styleSelectedChapter(TextView chapterContentTv, TextView chapterIndexTv){
        chapterContentTv.setTextColor(0xff47c1a8);
        // The number is cleared so only the play icon shows.
        chapterIndexTv.setText("");
        chapterIndexTv.setBackgroundResource(R.drawable.play_min);
    }

    protected String getGroupName(int groupPosition){
        return items.get(groupPosition).getCourseName();
    }

    public void setItems(List<T> items){
        // Unlike the constructor, keeps the given list itself rather than a copy, so later changes
        // to it reach the adapter once it is notified.
        this.items = items;
        notifyDataSetChanged();
    }

}
