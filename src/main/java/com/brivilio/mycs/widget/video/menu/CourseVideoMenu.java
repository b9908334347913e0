/*
 * Shows a list of chapters in the popup and keeps one marked selected, storing the flag on the
 * chapter objects themselves. A tap asks the registered listener whether the chapter may be
 * opened. On true the selection moves, the list refreshes and the menu closes; on false a fixed
 * toast is shown and the menu stays open.
 */
package com.brivilio.mycs.widget.video.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ChaptersAdapter;
import com.brivilio.mycs.entity.BaseChapterEntity;
import com.brivilio.mycs.util.ToastUtils;

import java.util.ArrayList;

public class CourseVideoMenu extends BaseVideoMenu implements AdapterView.OnItemClickListener {

    private final ArrayList<? extends BaseChapterEntity> chapters;
    private ChaptersAdapter adapter;

    protected OnChapterClickListener chapterClickListener;

    public CourseVideoMenu(Context context,
                           ArrayList<? extends BaseChapterEntity> chapters,
                           BaseChapterEntity current) {
        super(context);

        View v = View.inflate(context, R.layout.view_course_video_list, null);
        ListView list = (ListView) v.findViewById(R.id.video_lv);

        adapter = new ChaptersAdapter(context);
        this.chapters = chapters;

        list.setAdapter(adapter);
        list.setOnItemClickListener(this);

        adapter.setData(chapters);
        setContentView(v);

        // current must not be null, and clearing first leaves it the only selected chapter when it
        // is in the list.
        clearSelection();
        current.setSelected(true);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BaseChapterEntity chapter = (BaseChapterEntity) parent.getItemAtPosition(position);
        // With no listener registered, a tap does nothing at all.
        if(chapterClickListener != null) {
            if(chapterClickListener.onClick(chapter, position)) {
                clearSelection();
                chapter.setSelected(true);
                adapter.notifyDataSetChanged();
                dismiss();
            }else {
                ToastUtils.show("请先完成前面的考核");
            }
        }
    }


    /**
     * This moves the selection without consulting the listener or dismissing, and position must be
     * a valid index into chapters.
     */
    public void selectChapter(int position) {
        BaseChapterEntity chapter = chapters.get(position);
        clearSelection();
        chapter.setSelected(true);
        adapter.notifyDataSetChanged();
    }

    private void clearSelection() {
        for(BaseChapterEntity chapter : chapters) {
            chapter.setSelected(false);
        }
    }

    public void setOnChapterClickListener(OnChapterClickListener chapterClickListener) {
        this.chapterClickListener = chapterClickListener;
    }

    /**
     * Return true to accept the chapter; false keeps the old selection.
     */
    public interface OnChapterClickListener {
        boolean onClick(BaseChapterEntity chapter, int position);
    }

}
