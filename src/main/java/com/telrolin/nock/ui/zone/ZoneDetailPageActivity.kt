/*
 * Shows one post's detail page: the post itself, then its paged comments in a single list, with
 * the author's info in a custom toolbar. onCreate reads the post id from the intent, hands it to
 * the view model and loads the first page of 10. View model observers drive the rest: a new
 * comment reloads from the start and then scrolls to the comments, a reply id refreshes the
 * matching comment row, and the post data fills the toolbar. The author id taken from that data
 * decides ownership, which in turn shows either the delete icon or the follow button.
 */
package com.telrolin.nock.ui.zone

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.extension.intOrZero
import app.extension.delayClick
import app.extension.stringOrEmpty
import f.c0.a.l.loadresult.LoadResult
import app.log2.AppLog
import app.ui.navigation.fm
import app.prefs.AppPrefs
import app.ui.decor.EmptyViewFactory
import app.feature.shared.ui.reply.ReplyCommentBinder
import app.ui.empty.EmptyCommentItem
import app.util.ActivityStack
import app.util.CountFormatter
import toast.Toaster
import app.extension.setGone
import app.extension.setVisible
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.ixnovik.api.ReplyCommentBean
import com.ixnovik.api.ReplyCommentParams
import com.ixnovik.api.ZoneInformationBean
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.telrolin.nock.Nav
import com.telrolin.nock.R
import com.telrolin.nock.base.MyApplication
import com.telrolin.nock.databinding.ActivityZoneDetailPageBinding
import com.telrolin.nock.databinding.MxqErrorViewBinding
import com.telrolin.nock.databinding.MxqToolbarZoneBinding
import com.telrolin.nock.ui.widget.InputTextMsgDialog
import com.telrolin.nock.ui.widget.mxqToolbarZone
import com.telrolin.nock.utils.ShareUtils
import com.telrolin.nock.utils.loadAvatar

class ZoneDetailPageActivity : LceActivity<ZoneDetailPageVM, ActivityZoneDetailPageBinding>() {

    /**
     * Supplies the error view. It starts hidden, and tapping its text calls retry().
     */
    override fun createContentView(context: Context): View {
        val inflate = MxqErrorViewBinding.inflate(layoutInflater)
        inflate.tvError.delayClick {
            retry()
        }
        inflate.root.visibility = View.GONE
        return inflate.root
    }

    /**
     * userId stays empty until bindAuthorInfo sets it, so ownership is only known once the post
     * data has been bound.
     */
    private fun isOwner() = userId == AppPrefs.getUserId(this).toString()

    override fun getRecyclerView() = binding.rv

    override fun isLoadMoreEnabled(): Boolean = true
    override fun isRefreshEnabled(): Boolean = true

    override fun pageSize(): Int = 10

    // after a new comment, scroll down to the comments
    override fun onLoadResult(loadResult: LoadResult<List<Any>>) {
        super.onLoadResult(loadResult)
        // Example: after a comment is posted and the refreshed list has 4 items, it scrolls to
        // index 2. With 3 or fewer items it stays put. Clearing the flag on every result limits
        // the scroll to the load that the comment started.
        if (getLceDelegate().getAdapter().itemCount > 3 && isComment) {
            binding.rv.smoothScrollToPosition(2)
        }
        isComment = false
    }

    //加载数据完成
    override fun onDataLoaded(data: List<Any>?) {
        super.onDataLoaded(data)
        AppLog.flowVerbose("setAdapterData --> data=$data")

    }

    //发送消息
    fun sendReplyComment(s: String?, data: ReplyCommentBean) {
        // Sends a reply under the comment data: parent_id is the comment's own id and
        // who_be_replied is its author's id.
        viewModel.replyComment(
            ReplyCommentParams(
                s,
                parent_id = data.id,
                who_be_replied = data.author?.id
            )
        )
    }

    private lateinit var toolBind: MxqToolbarZoneBinding
    /**
     * The getter also stores the binding in toolBind. It has to run before the isFollowed or
     * zoneInformationBean observers fire, because reading an unassigned lateinit property throws.
     */
    override val toolbarView: View? get() {
        return mxqToolbarZone {
            back.delayClick {
                onBackPressed()
            }
            toolBind = this
            root.delayClick {
                Nav.toCommunity(this@ZoneDetailPageActivity,userId)
            }
            ivDel.delayClick {
                deletePost()
            }
        }
    }

    private fun deletePost() {
        // The dialog's result decides the outcome: true shows a toast and closes the page, false
        // only shows a toast.
        val deletePostDialogFragment = DeletePostDialogFragment.newInstance(postId)
        deletePostDialogFragment.setOnResult {
            if (it) {
                Toaster.show("删除成功")
                finish()
            } else {
                Toaster.show("删除失败")
            }
        }
        deletePostDialogFragment.show(this.fm)
    }

    override fun configureAdapter(adapter: AppAdapter) {
        val inflate = layoutInflater
        adapter.setEmptyView(EmptyViewFactory.inflateEmptyView(inflate))
        // The adapter picks a binder by item class: the post header, comment rows, or the
        // placeholder shown when there are no comments.
        adapter.addItemBinder(ZoneInformationBean::class.java, ZoneBannerBinder(), null)
        adapter.addItemBinder(ReplyCommentBean::class.java, ZoneCommentBinder(), null)
        adapter.addItemBinder(EmptyCommentItem::class.java, ReplyCommentBinder(), null)
    }

    private var postId = ""
    private var userId = ""

    private var isComment: Boolean = false
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.dataComment.observe(this) {
            // A null value is ignored. Any other value triggers a silent refresh from the first
            // page, and the flag makes onLoadResult scroll to the comments.
            if (it==null)return@observe
            isComment = true
            load(DefaultLceRequest(pageStart(),
                pageSize(),
                pageStart(), showLoading = false, isRefresh = true
            ))
        }
        observe(viewModel.isFollowed) {
            // The follow button appears only when the viewer doesn't follow the author and isn't
            // the author.
            toolBind.followView.visibility =
                if (!it && !isOwner()) View.VISIBLE else View.GONE
        }
        observe(viewModel.replyId) {
            val adapter = getLceDelegate().getAdapter() as AppAdapter
            // Every comment whose id matches is redrawn. The return only ends the current
            // iteration, so the scan goes on through the whole list.
            adapter.data.forEachIndexed { index, any ->
                if (any is ReplyCommentBean && any.id == it){
                    adapter.notifyItemChanged(index)
                    return@forEachIndexed
                }
            }
        }
        observe(viewModel.zoneInformationBean) {
            bindAuthorInfo(it)
        }

    }

    fun bindAuthorInfo(b: ZoneInformationBean?) {
        b ?: return
        AppLog.flowVerbose("显示作者的信息")
        toolBind.ivAvatar.loadAvatar(b.author?.avatar_url)

        toolBind.tvName.text = b.author?.nickname
        // Posted so that the name view's width is read after layout. The gradient's flag is true
        // only when the author's nick_name_list is non-empty.
        toolBind.tvName.post {
            val measuredWidth = toolBind.tvName.width
            if ((b.author?.fictitious_order_vo?.nick_name_list?.size ?: 0) > 0) {
               toolBind.tvName.applyGradient(
                    true,
                    measuredWidth,
                    "#333333"
                )
            } else {
                toolBind.tvName.applyGradient(
                    false,
                    measuredWidth,
                    "#333333"
                )
            }
        }
        // The avatar frame is shown only when head_portrait_list has entries, and it loads the
        // headUrl of the first entry.
        if ((b.author?.fictitious_order_vo?.head_portrait_list?.size ?: 0) > 0) {
            setVisible(toolBind.imgKuang)
            val headUrl =
                b.author?.fictitious_order_vo?.head_portrait_list?.get(0)?.extra?.headUrl
            Glide.with(MyApplication.getInstanceContext()).load(headUrl).into(toolBind.imgKuang)
        } else {
            setGone(toolBind.imgKuang)
        }
        if (!b.author?.auth.isNullOrBlank()) {
            toolBind.tvSpecies.text = b.author?.auth
            setVisible(toolBind.tvSpecies)
        } else
            setGone(toolBind.tvSpecies)
        binding.tvLike.text = CountFormatter.format(b.like_count.intOrZero())
        setLikeIcon(binding.tvLike,b.liked)
        // Ownership uses the same author id. A missing id becomes 0 here, so the delete icon is
        // shown only if the stored user id matches.
        userId = b.author?.id.intOrZero().toString()
        toolBind.ivDel.visibility = if (isOwner()) View.VISIBLE else View.GONE
        viewModel.friendship(b.author?.id.toString())

        // The listeners are replaced on each bind, so they always act on the most recently bound
        // post.
        toolBind.followView.delayClick {
            viewModel.followTo(b.author?.id.toString())
        }
        binding.tvShare.delayClick {
            ShareUtils(this).shareZone(b.id,b.author?.nickname,b.content,b.thumbnail)
        }
    }

    fun replyToComment(
        data: ReplyCommentBean
    ) {
       // Despite the name, this toggles the like state of the given comment within this post,
       // through the view model.
       viewModel.switchReplyLike(postId,data)
    }

    fun getUserIdString() = userId.stringOrEmpty()

    fun onCommentClick(view: View) {
        InputTextMsgDialog.show(this) {
            // A top-level comment on the post, so it has no parent and no replied user.
            viewModel.replyComment(ReplyCommentParams(it, null, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().addActivity(this.javaClass.simpleName, this)
        // A missing id becomes an empty string. The view model receives it before the first load.
        postId = intent.getStringExtra("id").orEmpty()
        viewModel.id = postId
        val replyId = intent.getStringExtra("replyId").orEmpty()
        // A reply id passed in the intent asks the view model to check that reply on this post.
        if (replyId.isNotEmpty()) {
            viewModel.checkReply(postId, replyId)
        }
        binding.tvLike.delayClick { syncZoneInfo() }
        load(DefaultLceRequest(pageIndex(),
            pageSize(),
            pageStart(), showLoading = true
        ))
    }
    private fun setLikeIcon(
        view: TextView,
       liked: Boolean?
    ) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (liked == true) ( R.drawable.icon_post_liked) else   (R.drawable.icon_post_unlike), 0, 0,0)
    }
    private fun syncZoneInfo() {
        syncFirstZoneInfo()
    }

    private fun syncFirstZoneInfo() {
        val adapter = getLceDelegate().getAdapter() as AppAdapter
        // The post like toggles only when the first adapter item is the post header. Otherwise the
        // tap does nothing.
        if (adapter.data.isNotEmpty() && adapter.data[0] is ZoneInformationBean) {
            viewModel.switchPostLike(adapter.data[0] as ZoneInformationBean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
        // Removes the entry registered in onCreate, using the same simple-name key.
        ActivityStack.getInstance().finishActivity(this.javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        // Releases every Jzvd player so that video playback stops when the page leaves the
        // foreground.
        Jzvd.releaseAllVideos()
    }

}
