/*
 * Binds nineteen views of a SubmitActivity and releases them again in unbind. They are img_cancle,
 * tv_upload, an EditText, a RecyclerView, a TagFlowLayout and fourteen more image views.
 * Construction must follow setting the content view, and unbind must come once after it.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import butterknife.internal.Utils;

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  @UiThread
  public SubmitActivity_ViewBinding(SubmitActivity target) {
    // Lookups are rooted at the decor view, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitActivity_ViewBinding(SubmitActivity target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException quoting the field name when the id is
    // missing or the view has a different class.
    target.img_cancle = Utils.findRequiredViewAsType(source, R.id.img_cancle, "field 'img_cancle'", ImageView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.edi_comment = Utils.findRequiredViewAsType(source, R.id.edi_comment, "field 'edi_comment'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    // The cast check needs the layout to declare TagFlowLayout or a subclass of it at this id.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // Each of the four groups starting here pairs two RoundImageView fields with one ImageView.
    // The layout must use matching classes, or binding fails on that field.
    target.img_jk = Utils.findRequiredViewAsType(source, R.id.img_jk, "field 'img_jk'", RoundImageView.class);
    target.img_ba_jk = Utils.findRequiredViewAsType(source, R.id.img_ba_jk, "field 'img_ba_jk'", RoundImageView.class);
    target.img_check_jk = Utils.findRequiredViewAsType(source, R.id.img_check_jk, "field 'img_check_jk'", ImageView.class);
    target.img_hanfu = Utils.findRequiredViewAsType(source, R.id.img_hanfu, "field 'img_hanfu'", RoundImageView.class);
    target.img_ba_hanfu = Utils.findRequiredViewAsType(source, R.id.img_ba_hanfu, "field 'img_ba_hanfu'", RoundImageView.class);
    target.img_check_hanfu = Utils.findRequiredViewAsType(source, R.id.img_check_hanfu, "field 'img_check_hanfu'", ImageView.class);
    target.img_luolita = Utils.findRequiredViewAsType(source, R.id.img_luolita, "field 'img_luolita'", RoundImageView.class);
    target.img_ba_luolita = Utils.findRequiredViewAsType(source, R.id.img_ba_luolita, "field 'img_ba_luolita'", RoundImageView.class);
    target.img_chech_luolita = Utils.findRequiredViewAsType(source, R.id.img_chech_luolita, "field 'img_chech_luolita'", ImageView.class);
    target.img_cosplay = Utils.findRequiredViewAsType(source, R.id.img_cosplay, "field 'img_cosplay'", RoundImageView.class);
    target.img_ba_cosplay = Utils.findRequiredViewAsType(source, R.id.img_ba_cosplay, "field 'img_ba_cosplay'", RoundImageView.class);
    target.img_check_cosplay = Utils.findRequiredViewAsType(source, R.id.img_check_cosplay, "field 'img_check_cosplay'", ImageView.class);
    // img_ht is the last required view, so any new field needs both a lookup here and a matching
    // null in unbind.
    target.img_ht = Utils.findRequiredViewAsType(source, R.id.img_ht, "field 'img_ht'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, so callers must call it exactly once.
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object lives on.
    target.img_cancle = null;
    target.tv_upload = null;
    target.edi_comment = null;
    target.recyclerView = null;
    target.img_right = null;
    target.flowlayout = null;
    target.img_jk = null;
    target.img_ba_jk = null;
    target.img_check_jk = null;
    target.img_hanfu = null;
    target.img_ba_hanfu = null;
    target.img_check_hanfu = null;
    target.img_luolita = null;
    target.img_ba_luolita = null;
    target.img_chech_luolita = null;
    target.img_cosplay = null;
    target.img_ba_cosplay = null;
    target.img_check_cosplay = null;
    target.img_ht = null;
  }
}
