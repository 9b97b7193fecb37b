/*
 * Binds each home-timeline record to a feed row: avatar, frame, nickname, verification tag, time,
 * text, counts, up to two reply previews, a picture grid and a strip of template and topic tags.
 * convert runs for each row it binds, finds the views by id and sets the visibility of the
 * optional parts in both branches, so a recycled row keeps no stale state. It then attaches new
 * listener objects, each given this adapter and the record. Those listeners reach the hosting
 * Home_FollowFragment through the public fragment field. The last-row check reads
 * fragment.feedList, so that list must stay the same size as the adapter's data.
 */
package com.telrolin.nock.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.telrolin.nock.bean.FlowlayoutBean;
import com.telrolin.nock.bean.HometimelineBean;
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

public class TimelineFeedAdapter extends CommonAdapter<HometimelineBean.DataBean.RecordsBean> {
    /**
     * The host fragment. Listeners reach it through this field, and its feedList decides which row
     * is last.
     */
    public final Home_FollowFragment fragment;

    public TimelineFeedAdapter(Home_FollowFragment fragment, Context context, int layoutId, List<HometimelineBean.DataBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, final HometimelineBean.DataBean.RecordsBean dataBean, final int position) {
        // Every view is looked up by id on each bind, so the row layout must contain all of these
        // ids or the calls below throw.
        RecyclerView recyclerView_pic = (RecyclerView) holder.itemView.findViewById(R.id.recyclerView_pic);
        LinearLayout layout_comment = (LinearLayout) holder.itemView.findViewById(R.id.layout_comment);
        TextView tv_comment1 = (TextView) holder.itemView.findViewById(R.id.tv_comment1);
        TextView tv_comment2 = (TextView) holder.itemView.findViewById(R.id.tv_comment2);
        ImageView img_share = (ImageView) holder.itemView.findViewById(R.id.img_share);

        RelativeLayout rel_add = (RelativeLayout) holder.itemView.findViewById(R.id.rel_add);
        ImageView img_zan = (ImageView) holder.itemView.findViewById(R.id.img_zan);
        TextView tv_camera = (TextView) holder.itemView.findViewById(R.id.tv_camera);
        TagFlowLayout id_flowlayout = (TagFlowLayout) holder.itemView.findViewById(R.id.id_flowlayout);
        RoundImageView img_icon = (RoundImageView) holder.itemView.findViewById(R.id.img_icon);
        ColourfulFontTextview tv_nickname = (ColourfulFontTextview) holder.itemView.findViewById(R.id.tv_nickname);
        TextView tv_authentication_tag = (TextView) holder.itemView.findViewById(R.id.tv_authentication_tag);
        ImageView img_kuang = (ImageView) holder.itemView.findViewById(R.id.img_kuang);
        TextView tv_title = (TextView) holder.itemView.findViewById(R.id.tv_title);
        TextView tv_sharenum = (TextView) holder.itemView.findViewById(R.id.tv_sharenum);
        TextView tv_commentNum = (TextView) holder.itemView.findViewById(R.id.tv_commentNum);
        TextView tv_zanNum = (TextView) holder.itemView.findViewById(R.id.tv_zanNum);
        TextView tv_time = (TextView) holder.itemView.findViewById(R.id.tv_time);
        // 底部图片
        ImageView img_bottom = (ImageView) holder.itemView.findViewById(R.id.img_bottom);
        // Only the row at the last index of fragment.feedList shows the bottom image; with 10
        // posts, that is position 9.
        if (position == fragment.feedList.size() - 1) {
            img_bottom.setVisibility(View.VISIBLE);
        } else {
            img_bottom.setVisibility(View.GONE);
        }

        // A null reply list and an empty one both hide the whole comment block.
        if (dataBean.getReply_list() != null && dataBean.getReply_list().size() > 0) {
            // 某些回复者没有用户信息，在这种情况下需要跳过

            if (dataBean.getReply_list().size() == 1 && StringUtils.isNotEmpty(dataBean.getReply_list().get(0).getAuthor())) {
                // A single reply that has an author shows one row as "nickname: content", with the
                // "nickname:" part bold and dark grey. For a nickname Ann and content hi, the text
                // is "Ann: hi" and the spans cover its first 4 characters.
                tv_comment1.setVisibility(View.VISIBLE);
                tv_comment2.setVisibility(View.GONE);

                String nickname = dataBean.getReply_list().get(0).getAuthor().getNickname() + ":";
                SpannableString spannableString = new SpannableString(nickname + " " + dataBean.getReply_list().get(0).getContent());
                ForegroundColorSpan colorb = new ForegroundColorSpan(Color.parseColor("#333333"));
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(colorb, 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(boldSpan, 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_comment1.setText(spannableString);
            } else if (dataBean.getReply_list().size() == 1) {
                tv_comment1.setVisibility(View.GONE);
                tv_comment2.setVisibility(View.GONE);
            } else {
                // With two or more replies, only indices 0 and 1 are previewed; later replies are
                // never shown here.
                tv_comment1.setVisibility(View.VISIBLE);
                tv_comment2.setVisibility(View.VISIBLE);
                // Both rows share the same span objects; a text row is hidden when
                // its author is missing.
                ForegroundColorSpan colorb = new ForegroundColorSpan(Color.parseColor("#333333"));
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                if (StringUtils.isNotEmpty(dataBean.getReply_list().get(0).getAuthor())) {
                    // 某些回复者没有用户信息，在这种情况下需要跳过
                    String nickname = dataBean.getReply_list().get(0).getAuthor().getNickname() + ":";
                    SpannableString spannableString = new SpannableString(nickname + " " + dataBean.getReply_list().get(0).getContent());
                    spannableString.setSpan(colorb, 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(boldSpan, 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_comment1.setText(spannableString);

                } else {
                    tv_comment1.setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(dataBean.getReply_list().get(1).getAuthor())) {
                    String nickname = dataBean.getReply_list().get(1).getAuthor().getNickname() + ":";
                    SpannableString spannableString = new SpannableString(nickname + " " + dataBean.getReply_list().get(1).getContent());
                    spannableString.setSpan(colorb, 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(boldSpan, 0, nickname.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_comment2.setText(spannableString);
                } else {
                    tv_comment2.setVisibility(View.GONE);
                }


            }
            // Stays visible even when every previewed reply lacks an author, which leaves an empty
            // block.
            layout_comment.setVisibility(View.VISIBLE);
        } else {
            layout_comment.setVisibility(View.GONE);
        }

        tv_time.setVisibility(View.VISIBLE);
        tv_time.setText(TimeUtils.INSTANCE.formatTime(dataBean.getCreated_at()));

        //是否关注

        if (dataBean.getAuthor() != null
                && (dataBean.getAuthor().isFollowing() || AppPrefs.getUserId(mContext) == dataBean.getAuthor().getId())) {
            // The follow button is hidden when the author is already followed or is the signed-in
            // user, whose id is read from AppPrefs. A record without an author still shows it.
            rel_add.setVisibility(View.GONE);
        } else {
            rel_add.setVisibility(View.VISIBLE);
        }

        // 如果只有一张图片，那么就横向搾满
        // 如果两个或四个，那么查分2列显示
        // 三个、五个或六个，那么我拆分成3列显示
        // 大于6的，只显示前6个，并且最后一个多一个加号（+xx）
        // 以下判断列数
        int columnCount;
        // getMedia must not be null. One item gives 1 column, 2 or 4 items give 2, and every other
        // count, including 0, 3, 5 and 7 or more, gives 3.
        if (dataBean.getMedia().size() == 1) {
            columnCount = 1;
        } else if (dataBean.getMedia().size() == 2 || dataBean.getMedia().size() == 4) {
            columnCount = 2;
        } else {
            columnCount = 3;
        }
        // The number of cells is min(size, 6), so 9 media items give 6 cells.
        List<String> datas = new ArrayList<String>();
        // At most 6 cells; TimelinePicGridAdapter overlays "+n" on the sixth.
        for (int i = 0; i < (dataBean.getMedia().size() > 6 ? 6 : dataBean.getMedia().size()); i++) {
            //判断媒体文件是照片还是视频文件
            if (dataBean.getKind() == 1) {
                // Records of kind 1 use each media entry's own image URL. Any other kind fills
                // every cell with the same thumbnail URL, one cell per media entry.
                datas.add(ImageUrlHelper.getImageUrl(mContext, dataBean.getMedia().get(i)));
            } else {
                datas.add(ImageUrlHelper.getThumbnailUrl(mContext, dataBean.getThumbnail()));
            }
        }


        // A new grid adapter and layout manager are built on every bind. The adapter receives the
        // record as well as the at most six URLs.
        TimelinePicGridAdapter pictureAdapter = new TimelinePicGridAdapter(this, mContext, R.layout.homepic_item, datas, dataBean);
        recyclerView_pic.setLayoutManager(new GridLayoutManager(mContext, columnCount));
        recyclerView_pic.setAdapter(pictureAdapter);
        // 点击动态进入动态详情页
        recyclerView_pic.setOnTouchListener(new ItemTouchListener(this, dataBean));
        // 分享
        img_share.setOnClickListener(new TimelineShareClickListener(this, dataBean));
        //添加关注
        rel_add.setOnClickListener(new TimelineFollowClickListener(this, dataBean));
        //点赞

        if (dataBean.isLiked()) {
            // The icon is chosen from isLiked at bind time; the like listener receives the
            // position captured now.
            img_zan.setBackgroundResource(R.drawable.havezan_mr);
        } else {
            img_zan.setBackgroundResource(R.drawable.zan_mr);
        }

        img_zan.setOnClickListener(new TimelineLikeClickListener(this, dataBean, position));
        //拍摄
        tv_camera.setOnClickListener(new ShootClickListener(this, dataBean));
        //头像
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getAvatar_url())) {
            // The avatar loads only when there is an author with a non-empty avatar_url. Otherwise
            // the default drawable is set, so a recycled row never keeps the previous author's
            // picture.
            ImageLoader.loadUrlImage(fragment.getActivity(), ImageUrlHelper.getImageUrl(fragment.getActivity(), dataBean.getAuthor().getAvatar_url()), img_icon);
        } else {
            img_icon.setImageResource(R.drawable.default_avatar_v2);
        }

        // Attached even when the author is missing; TimelineAvatarClickListener then does nothing
        // on tap.
        img_icon.setOnClickListener(new TimelineAvatarClickListener(this, dataBean));

        if (dataBean.getTemplate_id() > 0) {
            // The shoot entry appears only for records with a positive template id.
            tv_camera.setVisibility(View.VISIBLE);
        } else {
            tv_camera.setVisibility(View.GONE);
        }
        // 设置模板和话题标签
        if (StringUtils.isNotEmpty(dataBean.getTopics()) || dataBean.getTemplate_id() > 0) {
            // The strip appears when there are topics or a positive template id.
            id_flowlayout.setVisibility(View.VISIBLE);

            final List<FlowlayoutBean> flowlayoutBeans = new ArrayList<>();
            // Template tag (type 0) comes first, then topics (type 1). TimelineTopicTagClickListener
            // depends on that type to route the tap.
            if (dataBean.getTemplate_id() > 0) {
                if (!StringUtils.isEmpty(dataBean.getTemplate()) && !StringUtils.isEmpty(dataBean.getTemplate().getTitle())) {
                    // When the template or its title is empty, the template tag falls back to a
                    // fixed label.
                    flowlayoutBeans.add(new FlowlayoutBean(0, dataBean.getTemplate().getTitle()));
                } else {
                    flowlayoutBeans.add(new FlowlayoutBean(0, "拍照模板"));
                }


            }
            // Topics may be empty or null only when a template exists; then no topic tags are
            // added.
            for (int i = 0; dataBean.getTopics() != null && i < dataBean.getTopics().size(); i++) {
                // Each topic string becomes a type-1 tag, in the order of the topic list.
                flowlayoutBeans.add(new FlowlayoutBean(1, dataBean.getTopics().get(i)));
            }

            // The tag adapter and the tag click listener share the same list instance, so a tag's
            // index refers to the same FlowlayoutBean in both.
            id_flowlayout.setAdapter(new TimelineTopicTagAdapter(this, flowlayoutBeans, id_flowlayout));
            // 设置跳转
            id_flowlayout.setOnTagClickListener(new TimelineTopicTagClickListener(this, flowlayoutBeans, dataBean));

        } else {
            id_flowlayout.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getNickname())) {
            // Set to empty rather than left alone, so a recycled row never shows the previous
            // nickname.
            tv_nickname.setText(dataBean.getAuthor().getNickname());
        } else {
            tv_nickname.setText("");
        }

        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getAuth())) {
            // Shows the author's auth text as a tag only when it is non-empty.
            tv_authentication_tag.setVisibility(View.VISIBLE);
            tv_authentication_tag.setText(dataBean.getAuthor().getAuth());
        } else {
            tv_authentication_tag.setVisibility(View.GONE);
        }
        // post queues the task on the view's message queue, so it runs after this bind has
        // returned rather than during it.
        tv_nickname.post(new TimelineNicknameColorTask(this, tv_nickname, dataBean));
        // 头像边框
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getFictitious_order_vo()) && dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().size() > 0 && StringUtils.isNotEmpty(dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra())) {
            // The frame shows only when the author, the order info, a first head-portrait entry
            // and that entry's extra all exist, and only entry 0 is used. getHead_portrait_list
            // must not be null once the order info exists. Glide loads the image with the
            // application context.
            img_kuang.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getInstanceContext())
                    .load(dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra().getHeadUrl())
                    .into(img_kuang);
        } else {
            img_kuang.setVisibility(View.GONE);

        }


        //标题
        if (StringUtils.isNotEmpty(dataBean.getContent())) {
            // Cleared when there is no content, so a recycled row never keeps old text.
            tv_title.setText(dataBean.getContent());
        } else {
            tv_title.setText("");
        }
        // String concatenation turns each count into its plain decimal text; 12 becomes "12", with
        // no shortening.
        tv_sharenum.setText(dataBean.getShare_count() + "");
        tv_commentNum.setText(dataBean.getReply_count() + "");
        tv_zanNum.setText(dataBean.getLike_count() + "");

        //item点击
        holder.itemView.setOnClickListener(new ItemClickListener(this, dataBean));

    }
}
