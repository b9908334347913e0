package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.brivilio.mycs.R;

/**
 * The faces to put in a chat message: each cell shows a face, its item id is the face's drawable
 * and its tag the text that stands for the face in the message.
 */
public class GridViewFaceAdapter extends BaseAdapter {
    private static final int[] FACES = {R.drawable.old_face_1, R.drawable.old_face_2, R.drawable.old_face_3,
            R.drawable.old_face_4, R.drawable.old_face_5, R.drawable.old_face_6};

    private final Context context;

    public GridViewFaceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return FACES.length;
    }

    @Override
    public Object getItem(int position) {
        return FACES[position];
    }

    @Override
    public long getItemId(int position) {
        return FACES[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView face = convertView == null ? new ImageView(context) : (ImageView) convertView;
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        face.setLayoutParams(new GridView.LayoutParams(size, size));
        face.setImageResource(FACES[position]);
        face.setTag("[face" + (position + 1) + "]");
        return face;
    }
}
