/*
 * Overlay that shows one of three states (loading, network error or no data) by swapping the text
 * and image of the loading layout, and that hides itself with hide. The listener for the retry and
 * close texts comes from the context when it implements ProgressBarClickListener, or from
 * setProgressBarClickListener, which replaces it. Each show method makes the view visible, and
 * setNotice can override the message after a state is applied.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;

public class ProgressBarHelper extends RelativeLayout {
    /**
     * Cleared by showNetError, showNoData and hide; showLoading leaves it unchanged.
     */
    public boolean loading = false;
    public Context context;
    ProgressBarClickListener listener;
    private ImageView loadingImage;
    private TextView emptyText, refreshText, closeText;
    private LayoutInflater inflater;

    public ProgressBarHelper(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (context instanceof ProgressBarClickListener) {
            listener = (ProgressBarClickListener) context;
        }
        inflater = LayoutInflater.from(context);
        // The layout is inflated before bindViews, which looks up the child views by id.
        inflater.inflate(R.layout.loading, this);
        bindViews();
        setClickListeners();
    }

    public void setProgressBarClickListener(ProgressBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * The handlers read the listener field at click time, so a listener set later still receives
     * the clicks.
     */
    private void setClickListeners() {
        closeText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onClose();
            }

        });

        refreshText.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onRetry();
            }

        });
    }

    private void bindViews() {
        loadingImage = (ImageView) findViewById(R.id.pb_loading);
        emptyText = (TextView) findViewById(R.id.empty);
        refreshText = (TextView) findViewById(R.id.tv_refresh);
        closeText = (TextView) findViewById(R.id.tv_close);
    }


    public void showNetError() {
        setVisibility(View.VISIBLE);
        loading = false;
        applyNetErrorState();
    }

    public void showNoData() {
        setVisibility(View.VISIBLE);
        loading = false;
        applyNoDataState();
    }

    /**
     * A fresh drawable is set on each call and started only if it is an AnimationDrawable. The
     * message text is cleared so that no earlier notice shows beside the animation.
     */
    private void applyLoadingState() {
        setVisibility(View.VISIBLE);
        emptyText.setText("");
        loadingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.common_loading_anim));
        if (loadingImage.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) loadingImage.getDrawable()).start();
        }
    }

    private void applyNetErrorState() {
        emptyText.setText("网络无法连接");
        loadingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.net_error));
    }

    /**
     * Call this after showNetError or showNoData, since both of them overwrite this text.
     */
    public void setNotice(String error_msg) {
        emptyText.setText(error_msg);
    }

    private void applyNoDataState() {
        emptyText.setText(R.string.no_data);
        loadingImage.setImageDrawable(context.getResources().getDrawable(R.drawable.no_data_tip));
    }

    public void hide() {
        loading = false;
        setVisibility(View.GONE);
    }

    public void showLoading() {
        applyLoadingState();

    }

    public TextView getTvClose() {
        return closeText;
    }

    public interface ProgressBarClickListener {
        public void onRetry();

        public void onClose();
    }
}
