/*
 * Binds one timeline record into a homefollow_item row: reply preview, time, follow button, media
 * grid, like icon, avatar and frame, tag row, nickname and counts. Each tap goes through a small
 * listener object that holds this adapter and the record and calls back into HomeNowFragment
 * through the fragment field, where network calls and navigation live. The constructor receives
 * the fragment's own records list, so the fragment edits that list and calls notifyDataSetChanged
 * to rebind rows. The media grid is a nested PicGridAdapter built fresh on every bind.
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
import com.telrolin.nock.bean.DiscoverTimelineBean;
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

public class FeedAdapter extends CommonAdapter<DiscoverTimelineBean.DataBean.RecordsBean> {
    /**
     * Host fragment. Listeners reach its records, view models and action methods through this
     * field, and convert reads records.size() to find the last row.
     */
    public final HomeNowFragment fragment;

    /**
     * HomeNowFragment passes its records list as datas, so the last-row check and the bound data
     * refer to the same list.
     */
    public FeedAdapter(HomeNowFragment fragment, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Runs on every bind, including for recycled rows, so every view's visibility, text and
     * listener is set on both sides of each branch; leaving one out would show data from an
     * earlier record.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(final ViewHolder holder, final DiscoverTimelineBean.DataBean.RecordsBean dataBean, final int position) {


        RecyclerView homeimage_recyclerView = holder.itemView.findViewById(R.id.recyclerView_pic);
        LinearLayout layout_comment = holder.itemView.findViewById(R.id.layout_comment);
        TextView tv_comment1 = holder.itemView.findViewById(R.id.tv_comment1);
        TextView tv_comment2 = holder.itemView.findViewById(R.id.tv_comment2);
        ImageView img_share = holder.itemView.findViewById(R.id.img_share);
        RelativeLayout rel_add = holder.itemView.findViewById(R.id.rel_add);
        ImageView img_zan = holder.itemView.findViewById(R.id.img_zan);
        TextView tv_camera = holder.itemView.findViewById(R.id.tv_camera);
        TagFlowLayout id_flowlayout = holder.itemView.findViewById(R.id.id_flowlayout);
        RoundImageView img_icon = holder.itemView.findViewById(R.id.img_icon);
        ColourfulFontTextview tv_nickname = holder.itemView.findViewById(R.id.tv_nickname);
        TextView tv_authentication_tag = holder.itemView.findViewById(R.id.tv_authentication_tag);
        ImageView img_kuang = holder.itemView.findViewById(R.id.img_kuang);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_sharenum = holder.itemView.findViewById(R.id.tv_sharenum);
        TextView tv_commentNum = holder.itemView.findViewById(R.id.tv_commentNum);
        TextView tv_zanNum = holder.itemView.findViewById(R.id.tv_zanNum);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        ImageView img_bottom = holder.itemView.findViewById(R.id.img_bottom);


        // Only the final record shows the bottom image; e.g. with 50 records, position 49 shows it
        // and positions 0 to 48 hide it.
        if (position == fragment.records.size() - 1) {

            img_bottom.setVisibility(View.VISIBLE);
        } else {

            img_bottom.setVisibility(View.GONE);
        }


        Log.e("wwwwwwwwwww", "" + dataBean.getContent());


        //显示评论
        if (dataBean.getReply_list() != null && dataBean.getReply_list().size() > 0) {


            // Shows one comment line when exactly one reply exists with an author. Otherwise each of the
            // first two replies gets a line only when it exists and has an author.
            if (dataBean.getReply_list().size() == 1 &&
                    StringUtils.isNotEmpty(dataBean.getReply_list().get(0).getAuthor())) {

                tv_comment1.setVisibility(View.VISIBLE);
                tv_comment2.setVisibility(View.GONE);

                // The "nickname:" prefix is styled apart from the reply text; for nickname "ab"
                // the prefix is "ab:" (length 3), so both spans cover characters 0 to 3 and the
                // space and content after them keep the default style.
                String str = dataBean.getReply_list().get(0).getAuthor().getNickname() + ":";

                //创建一个 SpannableString对象
                SpannableString sp = new SpannableString(str + " " + dataBean.getReply_list().get(0).getContent());

                //设置高亮样式一
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                sp.setSpan(foregroundColorSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.setSpan(styleSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                tv_comment1.setText(sp);
            } else {
                tv_comment1.setVisibility(View.VISIBLE);
                // The second line starts visible when there are at least two replies and is hidden
                // again below if reply 1 has no author.
                tv_comment2.setVisibility(dataBean.getReply_list().size() > 1 ? View.VISIBLE : View.GONE);

                //设置高亮样式一
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

                // A first reply without an author hides line one, while line two can still show.
                if (StringUtils.isNotEmpty(dataBean.getReply_list().get(0).getAuthor())) {

                    String str = dataBean.getReply_list().get(0).getAuthor().getNickname() + ":";

                    //创建一个 SpannableString对象
                    SpannableString sp = new SpannableString(str + " " + dataBean.getReply_list().get(0).getContent());


                    sp.setSpan(foregroundColorSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp.setSpan(styleSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                    tv_comment1.setText(sp);
                } else {
                    tv_comment1.setVisibility(View.GONE);
                }
                // The size check comes first, so get(1) is never called on a one-item list.
                if (dataBean.getReply_list().size() > 1 && StringUtils.isNotEmpty(dataBean.getReply_list().get(1).getAuthor())) {

                    String str1 = dataBean.getReply_list().get(1).getAuthor().getNickname() + ":";


                    SpannableString sp1 = new SpannableString(str1 + " " + dataBean.getReply_list().get(1).getContent());

                    sp1.setSpan(foregroundColorSpan, 0, str1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp1.setSpan(styleSpan, 0, str1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                    tv_comment2.setText(sp1);
                } else {
                    tv_comment2.setVisibility(View.GONE);
                }


            }
            // The block stays visible even when both lines end up hidden, e.g. two replies that
            // both lack an author.
            layout_comment.setVisibility(View.VISIBLE);

        } else {
            layout_comment.setVisibility(View.GONE);
        }


        tv_time.setVisibility(View.VISIBLE);
        tv_time.setText(TimeUtils.INSTANCE.formatTime(dataBean.getCreated_at()));

        // && binds tighter than ||, so the follow button shows when there is no author, or when
        // the author is not followed and is not the signed-in user; the user's own posts never
        // show it.
        if (dataBean.getAuthor() == null || !dataBean.getAuthor().getFollowing() &&
                AppPrefs.getUserId(mContext) != dataBean.getAuthor().getId()) {

            rel_add.setVisibility(View.VISIBLE);


        } else {
            rel_add.setVisibility(View.GONE);

        }


        // 1 item gives 1 column, 2 or 4 items give 2 columns (a 2x2 square for 4), and any other
        // count gives 3; e.g. 5 items lay out as 3 plus 2.
        int colum = 3;
        if (dataBean.getMedia().size() == 1) {
            colum = 1;
        } else if (dataBean.getMedia().size() == 2||dataBean.getMedia().size() == 4) {
            colum = 2;
        } else {
            colum = 3;
        }


        ArrayList<String> media = new ArrayList<>();
        // At most six media reach the grid; e.g. 9 media give 6 cells, and PicGridAdapter labels
        // the sixth cell with the hidden count.
        for (int i = 0; i < (dataBean.getMedia().size() > 6 ? 6 : dataBean.getMedia().size()); i++) {

            // kind 1 maps each media entry to its image URL. Any other kind repeats the post
            // thumbnail URL once per media entry, so a single video shows one thumbnail cell.
            if (dataBean.getKind() == 1) {

                media.add(ImageUrlHelper.getImageUrl(mContext, dataBean.getMedia().get(i)));
            } else {

                media.add(ImageUrlHelper.getThumbnailUrl(mContext, dataBean.getThumbnail()));
            }
        }
        PicGridAdapter adapter = new PicGridAdapter(this, mContext, R.layout.homepic_item, media, dataBean);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, colum);
        homeimage_recyclerView.setLayoutManager(layoutManager);
        homeimage_recyclerView.setAdapter(adapter);


        // Touches on the grid go to PicTouchListener, which opens the post detail when the finger
        // lifts close to where it went down.
        homeimage_recyclerView.setOnTouchListener(new PicTouchListener(this, dataBean));


        img_share.setOnClickListener(new ShareClickListener(this, dataBean));


        rel_add.setOnClickListener(new FollowClickListener(this, dataBean));


        // likePost and unlikePost flip the liked flag and notify the adapter, which reruns this
        // check to swap the icon.
        if (dataBean.getLiked()) {

            img_zan.setBackgroundResource(R.drawable.havezan_mr);
        } else {
            img_zan.setBackgroundResource(R.drawable.zan_mr);
        }

        // position is captured so the fragment can update the records entry at that index after
        // the server answers.
        img_zan.setOnClickListener(new LikeClickListener(this, dataBean, position));


        tv_camera.setOnClickListener(new TemplateClickListener(this, dataBean));


        // A missing author or avatar falls back to the default drawable, which also replaces any
        // image left from a recycled row.
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getAvatar_url())) {


            ImageLoader.loadUrlImage(fragment.getActivity(), ImageUrlHelper.getImageUrl(fragment.getActivity(), dataBean.getAuthor().getAvatar_url()), img_icon);

        } else {

            img_icon.setImageResource(R.drawable.default_avatar_v2);
        }

        img_icon.setOnClickListener(new AvatarClickListener(this,dataBean));

        // The camera button shows only when template_id is positive; its click listener is
        // attached above either way.
        if (dataBean.getTemplate_id() > 0) {
            tv_camera.setVisibility(View.VISIBLE);
        } else {
            tv_camera.setVisibility(View.GONE);
        }

        // The tag row holds the template tag first, then the topics. getTopics() is iterated only
        // when it is present.
        if (StringUtils.isNotEmpty(dataBean.getTopics()) || dataBean.getTemplate_id() > 0) {
            id_flowlayout.setVisibility(View.VISIBLE);
            final List<FlowlayoutBean> flowlayoutBeans = new ArrayList<>();
            if (dataBean.getTemplate_id() > 0) {

                if ((!StringUtils.isEmpty(dataBean.getTemplate())) && (!StringUtils.isEmpty(dataBean.getTemplate().getTitle()))) {

                    // Type 0 marks the template tag, and TopicTagAdapter and TopicTagClickListener
                    // branch on it. A missing template or title falls back to a fixed label.
                    flowlayoutBeans.add(new FlowlayoutBean(0, dataBean.getTemplate().getTitle()));
                } else {
                    flowlayoutBeans.add(new FlowlayoutBean(0, "拍照模板"));
                }
            }


            // The null check sits in the loop condition because the row can be shown for a
            // template alone, with no topic list.
            for (int i = 0; dataBean.getTopics() != null && i < dataBean.getTopics().size(); i++) {
                flowlayoutBeans.add(new FlowlayoutBean(1, dataBean.getTopics().get(i)));
            }

            TopicTagAdapter flowLayout_Adapter = new TopicTagAdapter(this, flowlayoutBeans, id_flowlayout);

            id_flowlayout.setAdapter(flowLayout_Adapter);


            // The listener gets the same list as the tag adapter, so a clicked position maps to
            // the same bean.
            id_flowlayout.setOnTagClickListener(new TopicTagClickListener(this, flowlayoutBeans, dataBean));


        } else {
            id_flowlayout.setVisibility(View.GONE);
        }


        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getNickname())) {
            tv_nickname.setText(dataBean.getAuthor().getNickname());
        } else {
            tv_nickname.setText("");
        }


        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getAuth())) {
            tv_authentication_tag.setVisibility(View.VISIBLE);
            tv_authentication_tag.setText(dataBean.getAuthor().getAuth());

        } else {
            tv_authentication_tag.setVisibility(View.GONE);
        }


        // The gradient needs the view's width, so it is posted to run later instead of being read
        // here, where a freshly bound view can still report width 0.
        tv_nickname.post(new NicknameStyleRunnable(this, tv_nickname, dataBean));


        Log.e("kkkkkkkkkk", dataBean.getId());

        // The frame shows only when fictitious_order_vo has at least one head_portrait entry whose
        // extra is present. The size check keeps get(0) off an empty list, and headUrl is loaded
        // with the application context.
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getFictitious_order_vo()) &&
                dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().size() > 0
                && StringUtils.isNotEmpty(dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra())) {

            img_kuang.setVisibility(View.VISIBLE);

            Glide.with(MyApplication.getInstanceContext()).load(
                    dataBean.getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra()
                            .getHeadUrl()).into(img_kuang);
        } else {

            img_kuang.setVisibility(View.GONE);
        }


        // Content is set when non-empty; otherwise the title is cleared.
        if (StringUtils.isNotEmpty(dataBean.getContent())) {
            tv_title.setText(dataBean.getContent());
        } else {
            tv_title.setText("");
        }


        // Each count is concatenated with "" so setText receives a String; an int alone would be
        // read as a string resource id.
        tv_sharenum.setText(dataBean.getShare_count() + "");
        tv_commentNum.setText(dataBean.getReply_count() + "");
        tv_zanNum.setText(dataBean.getLike_count() + "");


        // A tap anywhere else on the row opens the post detail.
        holder.itemView.setOnClickListener(new ItemDetailClickListener(this, dataBean));
    }


}
