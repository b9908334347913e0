/*
 * Lists a test paper's questions and collects the chosen options. Each call of getView builds a
 * fresh row with one CheckBox per option and lettered labels. The checkbox listeners write into
 * the shared answers map, keyed by question id. setIsAnswer enables or disables every box by
 * redrawing, and replaceSubjects swaps the questions and drops all answers.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilio.mycs.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The questions of a test paper, one row each: the question and a tick box per option. In answer
 * mode the boxes can be ticked; the ticked options' letters are kept per question id, and a
 * question with none ticked is left out of the answers.
 */
public class TestPaperAdapter extends BaseAdapter {
    private final Context context;
    private final List<SubjectEntity> subjects;
    /**
     * Holds question id to sorted ticked letters. A LinkedHashMap keeps questions in the order
     * their first box was ticked.
     */
    private final Map<String, List<String>> answers = new LinkedHashMap<>();
    /**
     * False by default, so boxes start disabled until setIsAnswer(true).
     */
    private boolean isAnswer;

    public TestPaperAdapter(Context context, List<SubjectEntity> subjects) {
        this.context = context;
        // The given list itself is kept, not copied, so replaceSubjects also changes the caller's
        // list.
        this.subjects = subjects;
    }

    public void setIsAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
        notifyDataSetChanged();
    }

    public void replaceSubjects(List<SubjectEntity> subjects) {
        this.subjects.clear();
        this.subjects.addAll(subjects);
        // Answers are keyed by the old questions' ids, so they are cleared together with the
        // questions.
        answers.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy; later ticks show up in it.
     */
    public Map<String, List<String>> getAnswers() {
        return answers;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public SubjectEntity getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SubjectEntity subject = getItem(position);
        // A new row is built on each call and convertView is ignored, so no recycled listener ever
        // points at another question.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText((position + 1) + ". " + subject.getTitle());
        row.addView(title);
        List<String> ticked = answers.get(subject.getId());
        for (int i = 0; i < subject.getOptions().size(); i++) {
            // The option index maps to a letter from 'A': index 0 gives "A", index 2 gives "C".
            final String letter = String.valueOf((char) ('A' + i));
            CheckBox box = new CheckBox(context);
            box.setText(letter + ". " + subject.getOptions().get(i));
            // The box is checked before its listener is attached, so restoring the state does not
            // fire a change.
            box.setChecked(ticked != null && ticked.contains(letter));
            box.setEnabled(isAnswer);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    List<String> letters = answers.get(subject.getId());
                    if (letters == null) {
                        letters = new ArrayList<>();
                        answers.put(subject.getId(), letters);
                    }
                    // Removing first, then adding and sorting keeps each letter once and in order.
                    // Ticking C then A gives [A, C].
                    letters.remove(letter);
                    if (isChecked) {
                        letters.add(letter);
                        Collections.sort(letters);
                    }
                    // Unticking a question's last letter removes its entry, so only questions with
                    // an answer stay in the map.
                    if (letters.isEmpty()) {
                        answers.remove(subject.getId());
                    }
                }
            });
            row.addView(box);
        }
        return row;
    }
}
