/*
 * Wires seven views of an NmiDetailed screen into its public fields by looking each id up under a
 * source view, and sets them back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as that source, so the layout must already be set when it runs.
 * Each binding object can be unbound once, and a null target marks it as spent.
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
import butterknife.internal.Utils;

import com.telrolin.nock.R;

public class NmiDetailed_ViewBinding implements Unbinder {
  /**
   * The bound screen, or null after unbind; the guard in unbind uses that null to reject a second
   * call.
   */
  private NmiDetailed target;

  @UiThread
  public NmiDetailed_ViewBinding(NmiDetailed target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NmiDetailed_ViewBinding(NmiDetailed target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent under source or the view is not of the given
    // class. The quoted field name appears in that error.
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
    NmiDetailed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind always stops at the guard above.
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layout_empty = null;
    target.img_empty = null;
    target.tv_empty = null;
  }
}
