// Members of com.brivilio.mycs.util.UIUtils that open the older version's screens (issue #17).
// UIUtils is built while activity/** is not, so these go into UIUtils when the loop comes in:
// paste the imports below to its imports and the two methods before its last brace.
//
// import android.app.Activity;
// import android.content.Context;
// import android.content.Intent;
// import com.brivilio.mycs.activity.EditVideoActivity;
// import com.brivilio.mycs.activity.playvideo.PlayVideoActivity;
// import com.brivilio.mycs.entity.VideoDetailEntity;
// import com.brivilio.mycs.entity.VideoInfoEntity;

    /** Plays one video (or a chapter made into one) in the old player. */
    public static void playVideo(Context context, VideoDetailEntity entity) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("video_detail", entity);
        context.startActivity(intent);
    }

    /**
     * Opens the editor of a video's, course's or flow's info (editType 0, 1, 2); the detail screens
     * read its answer under request code 1007.
     */
    public static void startEditVideoInfo(Activity activity, VideoInfoEntity info, int editType, String id) {
        Intent intent = new Intent(activity, EditVideoActivity.class);
        intent.putExtra("edit_type", editType);
        intent.putExtra("data", info);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 1007);
    }
