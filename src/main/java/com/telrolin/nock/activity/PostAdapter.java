/*
 * Binds one post row of the club list: reply preview, time, follow button, media grid, like icon,
 * template camera button, tags, avatar, nickname, badge and counters. It wraps the activity's
 * postList and is itself wrapped by a HeaderAndFooterWrapper with one header, so bound positions
 * are shifted by one. Each interactive view gets a small listener that holds this adapter and the
 * post and calls into the activity through the activity field for network actions, navigation and
 * sharing.
 */
package com.telrolin.nock.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrolin.nock.R;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.telrolin.nock.bean.FlowlayoutBean;
import com.telrolin.nock.view.ColourfulFontTextview;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.prefs.AppPrefs;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.StringUtils;
import app.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends CommonAdapter<CorporationDetailActivityBean.DataBean> {

    /**
     * The owning activity; listeners reach its methods and shared fields, such as followViewModel,
     * touchDownX and screenWidth, through it.
     */
    public final CorporationDetailActivity activity;

    public PostAdapter(final CorporationDetailActivity activity, Context context, int layoutId, List<CorporationDetailActivityBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    /**
     * Exposes mContext to TopicTagAdapter for inflating tag views.
     */
    public Context getAdapterContext() {
        return mContext;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, CorporationDetailActivityBean.DataBean dataBean, int position) {
        // The position passed in counts the one header view added in setupPostList, so 1 is
        // subtracted to get the postList index that likePost and unlikePost use; the first post
        // gets 0.
        position = position - 1;

        RecyclerView recyclerViewPic = holder.itemView.findViewById(R.id.recyclerView_pic);
        LinearLayout layout_comment = holder.itemView.findViewById(R.id.layout_comment);
        TextView tv_comment1 = holder.itemView.findViewById(R.id.tv_comment1);
        TextView tv_comment2 = holder.itemView.findViewById(R.id.tv_comment2);
        ImageView img_share = holder.itemView.findViewById(R.id.img_share);
        RelativeLayout rel_add = holder.itemView.findViewById(R.id.rel_add);
        ImageView img_zan = holder.itemView.findViewById(R.id.img_zan);
        TextView tv_camera = holder.itemView.findViewById(R.id.tv_camera);
        TagFlowLayout flow_topic = holder.itemView.findViewById(R.id.id_flowlayout);
        RoundImageView user_icon = holder.itemView.findViewById(R.id.img_icon);
        final ColourfulFontTextview user_name = holder.itemView.findViewById(R.id.tv_nickname);
        TextView tvAuthenticationTag = holder.itemView.findViewById(R.id.tv_authentication_tag);
        ImageView img_kuang = holder.itemView.findViewById(R.id.img_kuang);
        TextView tv_mr_title = holder.itemView.findViewById(R.id.tv_title);

        TextView tvSharenum = holder.itemView.findViewById(R.id.tv_sharenum);
        TextView tvCommentNum = holder.itemView.findViewById(R.id.tv_commentNum);
        TextView tvZanNum = holder.itemView.findViewById(R.id.tv_zanNum);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);

        ImageView img_bottom = holder.itemView.findViewById(R.id.img_bottom);
        img_bottom.setVisibility(View.GONE);

        Log.e("wwwwwwwwwww", String.valueOf(dataBean.getContent()));

        // At most the first two replies are previewed, each as the author's nickname and a colon
        // in bold dark grey, followed by the reply text.
        if (dataBean.getReply_list() != null && dataBean.getReply_list().size() > 0) {
            // A single reply that has an author fills only the first line; every other case goes
            // through the branch below, which hides each line whose reply has no author.
            if (dataBean.getReply_list().size() == 1 && StringUtils.isNotEmpty(dataBean.getReply_list().get(0).getAuthor())) {
                tv_comment1.setVisibility(View.VISIBLE);
                tv_comment2.setVisibility(View.GONE);

                String name = dataBean.getReply_list().get(0).getAuthor().getNickname() + ":";
                String content = name + " " + dataBean.getReply_list().get(0).getContent();
                SpannableString spannableString = new SpannableString(content);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                // The spans cover name.length() only. For the nickname Ann the styled part is
                // "Ann:" (4 chars), and the space and reply text stay plain.
                spannableString.setSpan(colorSpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(boldSpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_comment1.setText(spannableString);

            } else {
                tv_comment1.setVisibility(View.VISIBLE);
                tv_comment2.setVisibility(dataBean.getReply_list().size() > 1 ? View.VISIBLE : View.GONE);

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

                if (StringUtils.isNotEmpty(dataBean.getReply_list().get(0).getAuthor())) {
                    String name = dataBean.getReply_list().get(0).getAuthor().getNickname() + ":";
                    String content = name + " " + dataBean.getReply_list().get(0).getContent();
                    SpannableString spannableString = new SpannableString(content);

                    spannableString.setSpan(colorSpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(boldSpan, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    tv_comment1.setText(spannableString);
                } else {
                    tv_comment1.setVisibility(View.GONE);
                }

                if (dataBean.getReply_list().size() > 1 && StringUtils.isNotEmpty(dataBean.getReply_list().get(1).getAuthor())) {
                    String name2 = dataBean.getReply_list().get(1).getAuthor().getNickname() + ":";
                    String content2 = name2 + " " + dataBean.getReply_list().get(1).getContent();
                    SpannableString spannableString2 = new SpannableString(content2);


                    spannableString2.setSpan(colorSpan, 0, name2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString2.setSpan(boldSpan, 0, name2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    tv_comment2.setText(spannableString2);
                } else {
                    tv_comment2.setVisibility(View.GONE);
                }
            }

            layout_comment.setVisibility(View.VISIBLE);
        } else {
            layout_comment.setVisibility(View.GONE);
        }

        tvTime.setVisibility(View.VISIBLE);
        tvTime.setText(TimeUtils.INSTANCE.formatTime(dataBean.getCreated_at()));

        // The follow button is hidden when the viewer already follows the author or is the author;
        // a post without an author always shows it.
        if (dataBean.getAuthor() != null && (dataBean.getAuthor().getFollowing() || AppPrefs.getUserId(mContext) == dataBean.getAuthor().getId())) {
            rel_add.setVisibility(View.GONE);
        } else
            rel_add.setVisibility(View.VISIBLE);

        //设置图片列数

        int level = 0;

        // Grid columns: 1 for one item, 2 for two or four items (four make a 2x2 grid), and 3
        // otherwise, an empty media list included.
        if (dataBean.getMedia().size() == 1) {
            level = 1;
        } else if (dataBean.getMedia().size() == 2 || dataBean.getMedia().size() == 4) {
            level = 2;
        } else {
            level = 3;
        }

        List<String> picSource = new ArrayList<>();

        // Only the first six media are bound, and MediaAdapter marks the sixth cell with the
        // hidden remainder. Picture posts bind each image URL; other kinds repeat the post's
        // thumbnail once per media entry.
        for (int i = 0; i < (dataBean.getMedia().size() > 6 ? 6 : dataBean.getMedia().size()); i++) {
            if (dataBean.getKind() == 1) {
                picSource.add(ImageUrlHelper.getImageUrl(mContext, dataBean.getMedia().get(i)));
            } else {
                picSource.add(ImageUrlHelper.getThumbnailUrl(mContext, dataBean.getThumbnail()));
            }
        }

        // A new MediaAdapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous post's grid.
        MediaAdapter mediaAdapter = new MediaAdapter(this, mContext, R.layout.homepic_item, picSource, dataBean);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, level));
        recyclerViewPic.setAdapter(mediaAdapter);

        // The grid has its own touch listener so that a tap on it opens the post detail like a tap
        // on the row; PostTouchListener holds the tap threshold.
        recyclerViewPic.setOnTouchListener(new PostTouchListener(this, dataBean));

        img_share.setOnClickListener(new ShareClickListener(this, dataBean));

        rel_add.setOnClickListener(new FollowClickListener(this, dataBean));

        // The icon reflects the liked flag; likePost and unlikePost change that flag and redraw
        // the wrapper, which binds this row again.
        if (dataBean.getLiked())
            img_zan.setBackgroundResource(R.drawable.havezan_mr);
        else
            img_zan.setBackgroundResource(R.drawable.zan_mr);

        // Uses the postList index computed at the top of convert.
        img_zan.setOnClickListener(new LikeClickListener(this, dataBean, position));

        tv_camera.setOnClickListener(new CameraClickListener(this, dataBean));

        //设置头像
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getAvatar_url())) {
            ImageLoader.loadUrlImage(mContext, ImageUrlHelper.getImageUrl(mContext, dataBean.getAuthor().getAvatar_url()), user_icon);
        } else {
            user_icon.setImageResource(R.drawable.default_avatar_v2);
        }

        user_icon.setOnClickListener(new AuthorClickListener(this, dataBean));

        //判断拍同款按钮是否显示
        if (dataBean.getTemplate_id() > 0) {
            tv_camera.setVisibility(View.VISIBLE);
        } else {
            tv_camera.setVisibility(View.GONE);
        }

        //设置tag
        if (!StringUtils.isNotEmpty(dataBean.getTopics()) && dataBean.getTemplate_id() <= 0) {
            flow_topic.setVisibility(View.GONE);
        } else {

            flow_topic.setVisibility(View.VISIBLE);

            // Tags are hidden only when there are no topics and no template. A template tag, type
            // 0, always comes first, followed by one type 1 tag per topic.
            List<FlowlayoutBean> tags = new ArrayList<>();
            if (dataBean.getTemplate_id() > 0) {
                // A template without a title falls back to a fixed label.
                if (StringUtils.isEmpty(dataBean.getTemplate()) || StringUtils.isEmpty(dataBean.getTemplate().getTitle())) {
                    tags.add(new FlowlayoutBean(0, "拍照模板"));
                } else
                    tags.add(new FlowlayoutBean(0, dataBean.getTemplate().getTitle()));
            }

            // The null check sits in the loop condition because this branch is also reached for a
            // post with a template but no topics.
            for (int i = 0; dataBean.getTopics() != null && i < dataBean.getTopics().size(); i++) {
                tags.add(new FlowlayoutBean(1, dataBean.getTopics().get(i)));
            }

            // TopicTagAdapter styles the two tag types differently, and TagClickListener sends
            // type 0 to the template page and other types to the topic page; both read the same
            // tags list.
            flow_topic.setAdapter(new TopicTagAdapter(this, tags, flow_topic));

            flow_topic.setOnTagClickListener(new TagClickListener(this, tags, dataBean));
        }

        //设置昵称
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getNickname())) {
            user_name.setText(dataBean.getAuthor().getNickname());

        } else
            user_name.setText("");

        //设置标签
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getAuth())) {
            tvAuthenticationTag.setVisibility(View.VISIBLE);
            tvAuthenticationTag.setText(dataBean.getAuthor().getAuth());
        } else {
            tvAuthenticationTag.setVisibility(View.GONE);
        }

        // Posted so that the gradient is applied after layout, when the nickname view has a width.
        user_name.post(new NicknameColorRunnable(this, user_name, dataBean));

        //设置虚拟功能
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getFictitious_order_vo()) && dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().size() > 0 && StringUtils.isNotEmpty(dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra())) {
            // The frame is shown only when the author's first head portrait entry has extra data;
            // its head URL is loaded through the application context.
            img_kuang.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getInstanceContext()).load(dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra().getHeadUrl()).into(img_kuang);
        } else
            img_kuang.setVisibility(View.GONE);

        if (StringUtils.isNotEmpty(dataBean.getContent())) {
            tv_mr_title.setText(dataBean.getContent());
        } else {
            tv_mr_title.setText("");
        }

        // Counters are shown as plain numbers; the like count is the one that likePost and
        // unlikePost change locally.
        tvSharenum.setText(dataBean.getShare_count() + "");
        tvCommentNum.setText(dataBean.getReply_count() + "");
        tvZanNum.setText(dataBean.getLike_count() + "");

        // Tapping elsewhere on the row opens the post detail.
        holder.itemView.setOnClickListener(new PostClickListener(this, dataBean));
    }
}
