/*
 * Binds the three buttons of an UploadPhotoDialog layout to the dialog's fields and sends each
 * click to the dialog's single onViewClicked method, in the ButterKnife binder style. The
 * constructor looks up every view, casts it to Button and stores it on the target. It also keeps
 * each raw View so that unbind can later detach the listener. unbind works only once: it clears
 * the target reference first, then nulls the dialog's fields and removes each click listener.
 */
package com.alrizo.yktsdk.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrizo.yktsdk.R;

public class UploadPhotoDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to detect a second call.
   */
  private UploadPhotoDialog target;

  private View btnAlbumView;

  private View btnCancelView;

  private View btnTakephotoView;

  @UiThread
  public UploadPhotoDialog_ViewBinding(UploadPhotoDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set when this runs or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPhotoDialog_ViewBinding(final UploadPhotoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, quoting this description in the message; the
    // same View is then cast and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_album, "field 'btnAlbum' and method 'onViewClicked'");
    target.btnAlbum = Utils.castView(view, R.id.btn_album, "field 'btnAlbum'", Button.class);
    btnAlbumView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same handler, and the dialog tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_takephoto, "field 'btn_takephoto' and method 'onViewClicked'");
    target.btn_takephoto = Utils.castView(view, R.id.btn_takephoto, "field 'btn_takephoto'", Button.class);
    btnTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPhotoDialog target = this.target;
    // A second unbind throws instead of running again, since the stored views would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAlbum = null;
    target.btnCancel = null;
    target.btn_takephoto = null;

    // Removing the listeners drops the anonymous classes that capture the target, so views that
    // outlive the dialog do not keep it reachable.
    btnAlbumView.setOnClickListener(null);
    btnAlbumView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnTakephotoView.setOnClickListener(null);
    btnTakephotoView = null;
  }
}
