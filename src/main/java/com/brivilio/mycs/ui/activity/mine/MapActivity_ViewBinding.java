package com.brivilio.mycs.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivilio.mycs.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.et_map_search_keyword, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_map, "field 'recyclerView'", RecyclerView.class);
    target.ll_noresult = Utils.findRequiredViewAsType(source, R.id.ll_noresult, "field 'll_noresult'", LinearLayout.class);
    target.tv_solicatarticales_nodata = Utils.findRequiredViewAsType(source, R.id.tv_solicatarticales_nodata, "field 'tv_solicatarticales_nodata'", TextView.class);
    target.ll_part = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'll_part'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_map_cancel, "field 'textView'", TextView.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_map_search_clean, "field 'iv_clear'", ImageView.class);
    target.iv_relocation = Utils.findRequiredViewAsType(source, R.id.iv_relocation, "field 'iv_relocation'", ImageView.class);
    target.iv_return = Utils.findRequiredViewAsType(source, R.id.iv_title_close, "field 'iv_return'", ImageView.class);
    target.btn_visit = Utils.findRequiredViewAsType(source, R.id.btn_visit, "field 'btn_visit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.recyclerView = null;
    target.ll_noresult = null;
    target.tv_solicatarticales_nodata = null;
    target.ll_part = null;
    target.ll_root = null;
    target.textView = null;
    target.iv_clear = null;
    target.iv_relocation = null;
    target.iv_return = null;
    target.btn_visit = null;
  }
}
