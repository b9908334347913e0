/*
 * A title bar that inflates R.layout.title_default into itself and uses ButterKnife to bind its
 * children and click handlers through TitleDefaultView_ViewBinding. Clicks on the left area, the
 * right area and the title text go to three separate optional listeners. Getters hand out the
 * bound children so callers can restyle them directly.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivilio.mycs.R;

public class TitleDefaultView extends RelativeLayout {

  @BindView(R.id.tv_title_default_title)
  TextView tvTitle;
  @BindView(R.id.ll_title_default_left)
  LinearLayout llLeft;
  @BindView(R.id.tv_title_default_left)
  TextView tvLeft;
  @BindView(R.id.iv_title_default_close)
  ImageView ivClose;
  @BindView(R.id.ll_title_default_right)
  LinearLayout llRight;
  @BindView(R.id.tv_title_default_right)
  TextView tvRight;
  @BindView(R.id.iv_title_default_menu)
  ImageView ivMenu;

  /**
   * Any of these may be null, and each click handler then does nothing; each setter replaces the
   * previous listener.
   */
  private OnTitleLeftListener onTitleLeftListener;
  private OnTitleListener onTitleListener;
  private OnTitleRightListener onTitleRightListener;

  public TitleDefaultView(Context context) {
    super(context);
    initView();
  }

  public TitleDefaultView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public TitleDefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  public ImageView getIvClose() {
    return ivClose;
  }

  public ImageView getIvMenu() {
    return ivMenu;
  }

  public LinearLayout getLlLeft() {
    return llLeft;
  }

  public LinearLayout getLlRight() {
    return llRight;
  }

  public TextView getTvLeft() {
    return tvLeft;
  }

  public TextView getTvRight() {
    return tvRight;
  }

  public TextView getTvTitle() {
    return tvTitle;
  }

  public void initView() {
    ButterKnife.bind(RelativeLayout.inflate(getContext(), R.layout.title_default, this));
  }

  /**
   * ButterKnife attaches a debounced listener to the left area that calls this; the title and
   * right handlers below are wired the same way.
   */
  @OnClick(R.id.ll_title_default_left)
  public void onLeftClick() {
    if (null != onTitleLeftListener) onTitleLeftListener.onTitleLeftClick();
  }

  @OnClick(R.id.ll_title_default_right)
  public void onRightClick() {
    if (null != onTitleRightListener) onTitleRightListener.onTitleRightClick();
  }

  @OnClick(R.id.tv_title_default_title)
  public void onTitleClick() {
    if (null != onTitleListener) onTitleListener.onTitleClick();
  }

  /**
   * This sets the background, not the image source, so the drawable stretches to the view's
   * bounds.
   */
  public void setLeftImage(@DrawableRes int res) {
    ivClose.setBackgroundResource(res);
  }

  public void setOnTitleLeftListener(OnTitleLeftListener onTitleLeftListener) {
    this.onTitleLeftListener = onTitleLeftListener;
  }

  public void setOnTitleListener(OnTitleListener onTitleListener) {
    this.onTitleListener = onTitleListener;
  }

  public void setOnTitleRightListener(OnTitleRightListener onTitleRightListener) {
    this.onTitleRightListener = onTitleRightListener;
  }

  public void setRightImage(@DrawableRes int res) {
    ivMenu.setBackgroundResource(res);
  }

  /**
   * An empty or null title becomes a single space, so setTitle(null) shows " " instead of clearing
   * the text. The null check covers calls made before binding.
   */
  public void setTitle(String title) {
    if (TextUtils.isEmpty(title)) title = " ";
    if (null != tvTitle) tvTitle.setText(title);
  }

  public interface OnTitleLeftListener {
    void onTitleLeftClick();
  }

  public interface OnTitleListener {
    void onTitleClick();
  }

  public interface OnTitleRightListener {
    void onTitleRightClick();
  }
}
