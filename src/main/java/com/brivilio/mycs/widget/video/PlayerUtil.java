/*
 * Static helpers for the video player: they flatten a map of answer lists into two
 * separator-joined strings, find a course's ready chapter by id, and convert between a percentage
 * and the app-wide progress scale. Both progress methods read the maximum progress, and one also
 * the current progress, from the App singleton, so their results depend on what App holds at call
 * time.
 */
package com.brivilio.mycs.widget.video;

import com.brivilio.mycs.App;
import com.brivilio.mycs.entity.CourseEntity;

import java.util.List;
import java.util.Map;

public final class PlayerUtil {
    /**
     * Returns {keys, values}: the keys are joined by the separator, and each entry's list is
     * concatenated with no separator before being joined. Example: {"1":["A","B"],"2":["C"]} with
     * "," gives ["1,2", "AB,C"], in the map's iteration order. Only the last character is trimmed,
     * so the separator is expected to be one character long. An empty map yields two empty
     * strings.
     */
    public static String[] joinMapEntries(Map<String, List<String>> source, String seperator){
        String[] result = new String[2];
        StringBuilder keys = new StringBuilder();
        StringBuilder values = new StringBuilder();
        StringBuilder buffer = new StringBuilder();
        if(source.isEmpty()){
            keys.append("").append(seperator);
            values.append("").append(seperator);
        }else{
            for (Map.Entry<String, List<String>> entry : source.entrySet()) {
                keys.append(entry.getKey()).append(seperator);
                values.append(joinList(entry.getValue())).append(seperator);
            }
        }
        String keysStr = keys.toString();
        String valStr = values.toString();
        result[0] = keysStr.substring(0, keysStr.length() - 1);
        result[1] = valStr.substring(0, valStr.length() - 1);
        return result;
    }

    public static String joinList(List<String> mList){
        StringBuilder sb = new StringBuilder();
        for(int i = 0, len = mList.size(); i < len; i++){
            sb.append(mList.get(i));
        }
        return sb.toString();
    }

    public static int findReadyChapterIndex(CourseEntity course) {

        // A null course or a ready id of -1 returns -1; a ready id that matches no chapter falls
        // back to index 0.
        int readyStudyId = course != null ? course.getReadyStudyId() : -1;
        int readyIndex = -1;

        if ( readyStudyId != -1 ){
            if (course != null) {
                for(int i = 0, size = course.getChapters().size(); i < size; i++){
                    if(course.getChapters().get(i).getId() == readyStudyId){
                        readyIndex = i;
                        break;
                    }
                }
            }
            if(readyIndex == -1) readyIndex = 0;
        }
        return readyIndex;
    }

    public static double percentToProgress(double percente) {
        int maxProgress = App.getInstance().getMaxProgress();
        // The percentage is scaled to App's maximum and clamped to [0, max], e.g. 50 percent of a
        // maximum of 200 gives 100.
        double progress = percente * 1.0 / 100 * maxProgress;
        if(progress <= 0 ) progress = 0;
        if(progress >= maxProgress) progress = maxProgress;
        return progress;
    }

    public static double getProgressPercent(){
        double progress = App.getInstance().getCurrentProgress() * 1.0 / (App.getInstance().getMaxProgress() * 1.0) * 100;

        if(progress <= 0 ) progress = 0;
        if(progress >= 100) progress = 100;
        return progress;
    }
}
