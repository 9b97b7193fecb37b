/*
 * Binds a HomeTopicsFragment to its one topic list, storing the MyRecycleView found by id in
 * rec_topic_member and nulling that field on unbind.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrolin.nock.R;
import com.telrolin.nock.view.MyRecycleView;

public class HomeTopicsFragment_ViewBinding implements Unbinder {
  private HomeTopicsFragment target;

  @UiThread
  public HomeTopicsFragment_ViewBinding(HomeTopicsFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent under source or the view is not a
    // MyRecycleView.
    target.rec_topic_member = Utils.findRequiredViewAsType(source, R.id.rec_topic_member, "field 'rec_topic_member'", MyRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopicsFragment target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_topic_member = null;
  }
}
