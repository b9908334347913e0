/*
 * Lets a fragment get a photo from the camera or the gallery and turns the activity result into a
 * file path. showPhotoPopup opens a popup whose buttons start the camera with request code 1014,
 * writing to the fixed AppConfig.getCameraOutput() location, or the image picker with 1015. The
 * fragment's onActivityResult then passes its arguments to getPhotoPath. The popup lives in one
 * static field that each call replaces.
 */
package com.brivilio.mycs.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.CursorLoader;
import android.view.View;
import android.view.ViewGroup;

import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.widget.popupWindows.UpdatePhotoPopupWindow;

public class PhotoUtil {
    static UpdatePhotoPopupWindow photoPopup;

    private PhotoUtil(){
    }

    public static void showPhotoPopup(final Fragment fragment){
        photoPopup = new UpdatePhotoPopupWindow(fragment.getActivity());
        photoPopup.setTakePhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, AppConfig.getCameraOutput());
                intent.putExtra("return-data", true);
                fragment.startActivityForResult(intent, 1014);
            }
        });

        photoPopup.setGetPhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                fragment.startActivityForResult(intent, 1015);
            }
        });

        // Anchors the popup on the first child of the activity's content view.
        photoPopup.showPopup(((ViewGroup) fragment.getActivity().findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * A successful camera result maps to the known output location, since the camera was told to
     * write there; any other result carrying data, whatever its request code, is resolved by
     * querying the returned content URI for its DATA column. Returns "" when nothing resolves.
     */
    public static String getPhotoPath(Activity activity, int requestCode, int resultCode, Intent data){
        String photoPath = "";

        if (requestCode == 1014 && resultCode == Activity.RESULT_OK) {
            // 拍照时返回拍照输出的图片路径
            photoPath = AppConfig.getCameraOutput().getPath();
        } else if (data != null) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Uri selectedImage = data.getData();
            if(selectedImage == null){
                return "";
            }
            CursorLoader cursorLoader = new CursorLoader(activity, selectedImage, proj, null, null, null);
            Cursor cursor = cursorLoader.loadInBackground();
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // An empty result has no row to read, so the path stays "".
                if (cursor.moveToFirst()) {
                    photoPath = cursor.getString(column_index);
                }
                cursor.close();
            }
        }

        return photoPath;
    }
}
