/*
 * Connects the seven view fields of a CorporationAllPeople activity to widgets in its layout, and
 * disconnects them again. The one-argument constructor uses the window's decor view as the search
 * root and passes it to the two-argument constructor. That constructor fills each field with
 * Butter Knife's Utils.findRequiredViewAsType, which throws if an id is missing or the view has a
 * different type. unbind nulls every field and may run only once per binding.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrolin.nock.R;

import butterknife.internal.Utils;

public class CorporationAllPeople_ViewBinding implements Unbinder {
  private CorporationAllPeople target;

  @UiThread
  public CorporationAllPeople_ViewBinding(CorporationAllPeople target) {
    // The decor view is searched, so the activity's content view must already be set or the
    // lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporationAllPeople_ViewBinding(CorporationAllPeople target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.scwang.smart.refresh.layout.api.RefreshLayout.class);
    target.layout_empty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layout_empty'", LinearLayout.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorporationAllPeople target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, and any later read of these
    // fields sees null.
    target.img_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;
    target.img_empty = null;
    target.tv_empty = null;
  }
}
