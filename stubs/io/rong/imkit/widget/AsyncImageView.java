// Stand-in for RongCloud IMKit 2.x's AsyncImageView (library not served here): an ImageView that
// loads its Resource's image URL on a worker thread and shows it; on failure it keeps what it
// showed.
package io.rong.imkit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sea_monster.resource.Resource;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncImageView extends ImageView {
    private Resource resource;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(final Resource resource) {
        this.resource = resource;
        if (resource == null || resource.getUri() == null || !resource.getUri().startsWith("http")) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(resource.getUri()).openConnection();
                    InputStream in = connection.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    connection.disconnect();
                    if (bitmap != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (AsyncImageView.this.resource == resource) {
                                    setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "AsyncImageView").start();
    }
}
