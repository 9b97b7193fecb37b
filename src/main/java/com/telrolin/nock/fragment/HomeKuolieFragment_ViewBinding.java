/*
 * Binds sixteen view fields of HomeKuolieFragment from an inflated layout: images, two
 * RecyclerViews, rounded images, a Lottie animation, buttons, texts and an empty-state layout.
 * Each field is looked up by id in source and cast with Utils.findRequiredViewAsType. That call
 * throws if the view is missing or of another type, so one absent id stops binding for the whole
 * screen. unbind releases the fragment and nulls the same sixteen fields, and it may run only
 * once.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

import butterknife.internal.Utils;

public class HomeKuolieFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the flag that bindings are still live.
   */
  private HomeKuolieFragment target;

  @UiThread
  public HomeKuolieFragment_ViewBinding(HomeKuolieFragment target, View source) {
    this.target = target;

    // Lookups run in order, so a failure part way through leaves the earlier fields assigned and
    // the later ones untouched.
    target.img_ba = Utils.findRequiredViewAsType(source, R.id.img_ba, "field 'img_ba'", ImageView.class);
    target.img_ba2 = Utils.findRequiredViewAsType(source, R.id.img_ba2, "field 'img_ba2'", ImageView.class);
    target.img_ba3 = Utils.findRequiredViewAsType(source, R.id.img_ba3, "field 'img_ba3'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.img_round1 = Utils.findRequiredViewAsType(source, R.id.img_round1, "field 'img_round1'", RoundedImageView.class);
    target.img_round2 = Utils.findRequiredViewAsType(source, R.id.img_round2, "field 'img_round2'", RoundedImageView.class);
    target.rel_img = Utils.findRequiredViewAsType(source, R.id.rel_img, "field 'rel_img'", RelativeLayout.class);
    // The field name differs from its layout id lottie_likeanim; the error text names the field,
    // not the id.
    target.lottieLike = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottieLike'", LottieAnimationView.class);
    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    target.rel_button = Utils.findRequiredViewAsType(source, R.id.rel_button, "field 'rel_button'", RelativeLayout.class);
    target.li_text = Utils.findRequiredViewAsType(source, R.id.li_text, "field 'li_text'", LinearLayout.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.rel_empty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'rel_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeKuolieFragment target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment must not touch these
    // views after unbind.
    target.img_ba = null;
    target.img_ba2 = null;
    target.img_ba3 = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.img_round1 = null;
    target.img_round2 = null;
    target.rel_img = null;
    target.lottieLike = null;
    target.tv_cancle = null;
    target.tv_chat = null;
    target.rel_button = null;
    target.li_text = null;
    target.tv_text1 = null;
    target.tv_text2 = null;
    target.rel_empty = null;
  }
}
