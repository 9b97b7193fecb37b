/*
 * Fills one row of the discover feed for each timeline record. It shows up to two reply lines, the
 * follow button, a media grid, the like state, template and topic tags, and the author's name,
 * badge, avatar and frame, plus the share, reply and like counts. Each interactive view gets a
 * listener built from this adapter and the record. The adapter position is shifted down by one
 * before it is compared with the fragment's feedItems or passed to the like listener. Every branch
 * sets both states of a view, so a recycled row never keeps values from an earlier record.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over timeline records. It binds each row through convert, which the base CommonAdapter
 * calls for every bound position.
 */
public class DiscoverListBuilder extends CommonAdapter<DiscoverTimelineBean.DataBean.RecordsBean> {
    /**
     * Gives convert the feedItems list for the last-row check and the activity used to load the
     * avatar.
     */
    public final Home_FindFragment fragment;

    public DiscoverListBuilder(Home_FindFragment fragment, Context context, int layoutId,
            List<DiscoverTimelineBean.DataBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    /**
     * Only delegates, so all binding happens in convert.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(ViewHolder holder, final DiscoverTimelineBean.DataBean.RecordsBean item, int position) {
        //第0位是头
        position = position - 1;
        // Starting column count; the media-count rules below always replace it.
        int grid = 3;//网格
        // Single-element array used as the media loop index; after the loop it holds count.
        final int[] i = {0};

        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.recyclerView_pic);
        //评论
        LinearLayout layout_comment = holder.itemView.findViewById(R.id.layout_comment);
        final TextView tv_comment1 = (TextView) holder.itemView.findViewById(R.id.tv_comment1);
        final TextView tv_comment2 = (TextView) holder.itemView.findViewById(R.id.tv_comment2);
        ImageView img_share = (ImageView) holder.itemView.findViewById(R.id.img_share);
        RelativeLayout rel_add = (RelativeLayout) holder.itemView.findViewById(R.id.rel_add);
        ImageView img_zan = (ImageView) holder.itemView.findViewById(R.id.img_zan);
        TextView tv_camera = (TextView) holder.itemView.findViewById(R.id.tv_camera);
        TagFlowLayout id_flowlayout = (TagFlowLayout) holder.itemView.findViewById(R.id.id_flowlayout);
        RoundImageView img_icon = holder.itemView.findViewById(R.id.img_icon);
        ColourfulFontTextview tv_nickname = holder.itemView.findViewById(R.id.tv_nickname);
        TextView tv_authentication_tag = holder.itemView.findViewById(R.id.tv_authentication_tag);
        ImageView img_kuang = holder.itemView.findViewById(R.id.img_kuang);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_sharenum = holder.itemView.findViewById(R.id.tv_sharenum);
        TextView tv_commentNum = holder.itemView.findViewById(R.id.tv_commentNum);
        TextView tv_zanNum = holder.itemView.findViewById(R.id.tv_zanNum);

        // Shown only for the last feed item. For example, with 5 feedItems, adapter position 5
        // becomes 4, which equals size - 1, so that row shows it.
        ImageView img_bottom = holder.itemView.findViewById(R.id.img_bottom);
        //进行最后一个数据判断
        if (position == fragment.feedItems.size() - 1) {
            img_bottom.setVisibility(View.VISIBLE);
        } else {
            img_bottom.setVisibility(View.GONE);
        }
        //2.进行数据显示设置
        if (item.getReply_list() != null && item.getReply_list().size() > 0) {
            // One reply with an author fills only the first line; otherwise each of the first two
            // replies gets a line only when it exists and has an author.
            if (item.getReply_list().size() == 1 && StringUtils.isNotEmpty(item.getReply_list().get(0).getAuthor())) {
                tv_comment1.setVisibility(View.VISIBLE);
                tv_comment2.setVisibility(View.GONE);
                // Only "nickname:" is dark and bold. For the nickname "Ann" the prefix "Ann:" has
                // length 4, so the spans cover [0,4) and leave the space and the content plain.
                String tempText = item.getReply_list().get(0).getAuthor().getNickname() + ":";
                SpannableString ss =
                        new SpannableString(tempText + " " + item.getReply_list().get(0).getContent());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                ss.setSpan(colorSpan, 0, tempText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(styleSpan, 0, tempText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_comment1.setText(ss);
            } else {
                tv_comment1.setVisibility(View.VISIBLE);
                // This visibility is provisional; the second-reply check below hides the line
                // again if that reply has no author.
                tv_comment2.setVisibility(item.getReply_list().size() > 1 ? View.VISIBLE : View.GONE);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // A reply with no author hides its line, so a recycled row shows no old text.
                if (StringUtils.isNotEmpty(item.getReply_list().get(0).getAuthor())) {
                    String tempText = item.getReply_list().get(0).getAuthor().getNickname() + ":";
                    SpannableString ss =
                            new SpannableString(tempText + " " + item.getReply_list().get(0).getContent());
                    ss.setSpan(colorSpan, 0, tempText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(styleSpan, 0, tempText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_comment1.setText(ss);
                } else {
                    tv_comment1.setVisibility(View.GONE);
                }
                if (item.getReply_list().size() > 1
                        && StringUtils.isNotEmpty(item.getReply_list().get(1).getAuthor())) {
                    String tempText2 = item.getReply_list().get(1).getAuthor().getNickname() + ":";
                    SpannableString ss =
                            new SpannableString(tempText2 + " " + item.getReply_list().get(1).getContent());
                    ss.setSpan(colorSpan, 0, tempText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(styleSpan, 0, tempText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_comment2.setText(ss);
                } else {
                    tv_comment2.setVisibility(View.GONE);
                }
            }
            // The block stays visible whenever the list is non-empty, even when both lines were
            // hidden above.
            layout_comment.setVisibility(View.VISIBLE);
        } else {
            layout_comment.setVisibility(View.GONE);
        }
        // The follow button shows when the record has no author, or when the author is not
        // followed and is not the logged-in user.
        if (item.getAuthor() == null || (!item.getAuthor().getFollowing() && AppPrefs.getUserId(mContext) != item.getAuthor().getId())) {
            rel_add.setVisibility(View.VISIBLE);
        } else {
            rel_add.setVisibility(View.GONE);
        }

        // Columns come from the media count: 1 gives 1, 2 or 4 give 2, and anything else,
        // including 0, 3, 5 or more, gives 3. Four items therefore form a 2x2 grid.
        if (item.getMedia().size() == 1) {
            grid = 1;
        } else if (item.getMedia().size() == 2 || item.getMedia().size() == 4) {
            grid = 2;
        } else {
            grid = 3;
        }
        List<String> medias = new ArrayList<>();
        // At most six cells are built. Nine media give six URLs in three columns, which is two
        // rows.
        int count = item.getMedia().size() > 6 ? 6 : item.getMedia().size();
        for (i[0] = 0; i[0] < count; i[0]++) {
            // Kind 1 maps each media path to its own image URL. Any other kind adds the same
            // thumbnail URL once per media entry, so a record with two entries shows two identical
            // thumbnails in two columns.
            if (item.getKind() == 1) {
                medias.add(ImageUrlHelper.getImageUrl(mContext, item.getMedia().get((i[0]))));
            } else {//视频
                medias.add(ImageUrlHelper.getThumbnailUrl(mContext, item.getThumbnail()));
            }
        }


        // The grid adapter gets this adapter and the record as well as the URL list.
        MediaGridAdapter picAdapter = new MediaGridAdapter(this, mContext, R.layout.homepic_item, medias, item);


        recyclerView.setLayoutManager(new GridLayoutManager(mContext, grid));
        recyclerView.setAdapter(picAdapter);
        recyclerView.setOnTouchListener(new TouchClickListener(this, item));
        img_share.setOnClickListener(new ListItemClickListener(this, item));
        rel_add.setOnClickListener(new DiscoverFollowClickListener(this, item));
        if (item.getLiked()) {
            img_zan.setBackgroundResource(R.drawable.havezan_mr);
        } else {
            img_zan.setBackgroundResource(R.drawable.zan_mr);
        }
        // The like listener receives the already shifted position, not the raw adapter position.
        img_zan.setOnClickListener(new DiscoverLikeClickListener(this, item, position));
        tv_camera.setOnClickListener(new CommentClickListener(this, item));
        // The avatar loads only when both the author and its avatar URL are present; otherwise the
        // default drawable is shown.
        if (StringUtils.isNotEmpty(item.getAuthor()) && StringUtils.isNotEmpty(item.getAuthor().getAvatar_url())) {
            ImageLoader.loadUrlImage(fragment.getActivity(),
                    ImageUrlHelper.getImageUrl(fragment.getActivity(), item.getAuthor().getAvatar_url()), img_icon);
        } else {
            img_icon.setImageResource(R.drawable.default_avatar_v2);
        }
        img_icon.setOnClickListener(new AuthorClickListener(this, item));
        /*
         * 进行模板设置
         * */
        //模板配置
        if (item.getTemplate_id() > 0) {
            // The camera entry is shown only when the record has a template, that is, when
            // template_id is positive.
            tv_camera.setVisibility(View.VISIBLE);
        } else {
            tv_camera.setVisibility(View.GONE);
        }

        // The template tag (type 0) always comes first and the topics (type 1) follow in order. A
        // template without a title uses the fixed fallback label.
        if (StringUtils.isNotEmpty(item.getTopics()) || item.getTemplate_id() > 0) {
            id_flowlayout.setVisibility(View.VISIBLE);
            List<FlowlayoutBean> flowTopics = new ArrayList<>();
            if (item.getTemplate_id() > 0) {
                if (!StringUtils.isEmpty(item.getTemplate()) && !StringUtils.isEmpty(item.getTemplate().getTitle())) {
                    flowTopics.add(new FlowlayoutBean(0,
                            item.getTemplate().getTitle()));
                } else {

                    flowTopics.add(new FlowlayoutBean(0, "拍照模板"));
                }
            }
            // When this branch is reached through template_id alone, getTopics() may return
            // no list, so the loop checks it first.
            for (int j = 0; StringUtils.isNotEmpty(item.getTopics()) && j < item.getTopics().size(); j++) {
                flowTopics.add(new FlowlayoutBean(1, item.getTopics().get(j)));
            }

            // The tag adapter and the click listener share the same flowTopics list, so a clicked
            // index maps to the same entry that was drawn.
            id_flowlayout.setAdapter(new TagAdapter(this, flowTopics, id_flowlayout));
            id_flowlayout.setOnTagClickListener(new TagClickListener(this, flowTopics, item));
        } else {
            id_flowlayout.setVisibility(View.GONE);
        }
        //设置名字
        if (StringUtils.isNotEmpty(item.getAuthor()) && StringUtils.isNotEmpty(item.getAuthor().getNickname())) {
            tv_nickname.setText(item.getAuthor().getNickname());
        } else {
            tv_nickname.setText("");
        }
        if (StringUtils.isNotEmpty(item.getAuthor()) && StringUtils.isNotEmpty(item.getAuthor().getAuth())) {
            tv_authentication_tag.setVisibility(View.VISIBLE);
            tv_authentication_tag.setText(item.getAuthor().getAuth());
        } else {
            tv_authentication_tag.setVisibility(View.GONE);
        }
        // Posting queues the task on the view's message queue, so it runs after this bind returns
        // and the nickname text is set.
        tv_nickname.post(new NicknameColorTask(this, tv_nickname, item));
        //头像对应光圈处理
        if (StringUtils.isNotEmpty(item.getAuthor()) && StringUtils.isNotEmpty(item.getAuthor().getFictitious_order_vo()) && item.getAuthor().getFictitious_order_vo().getHead_portrait_list().size() > 0 && StringUtils.isNotEmpty(item.getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra())) {
            // The frame needs an author, its order object, a non-empty portrait list and an extra
            // on the first entry. It loads through Glide with the application context.
            img_kuang.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getInstanceContext()).load(item.getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra().getHeadUrl()).into(img_kuang);
        } else {
            img_kuang.setVisibility(View.GONE);
        }
        // Empty content clears the title on a recycled row.
        if (StringUtils.isNotEmpty(item.getContent())) {
            tv_title.setText(item.getContent());
        } else {
            tv_title.setText("");
        }
        // Appending "" turns each count into a String; an int passed to setText would be read as a
        // string resource id.
        tv_sharenum.setText(item.getShare_count() + "");
        tv_commentNum.setText(item.getReply_count() + "");
        tv_zanNum.setText(item.getLike_count() + "");
        // Clicking anywhere else on the row goes to the detail listener.
        holder.itemView.setOnClickListener(new DetailClickListener(this, item));
    }

}
