package com.telrolin.nock.ui.chat

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.telrolin.nock.R
import com.telrolin.nock.bean.RelationListBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import app.util.ImageLoader
import app.util.StringUtils

class RelationLikeAdapter(
    private val fragment: MessageListFragment,
    private val relationList: RelationListBean,
    context: Context,
    layoutId: Int,
    list: List<RelationListBean.DataBean.RecordsBean>
) : CommonAdapter<RelationListBean.DataBean.RecordsBean>(context, layoutId, list) {

    // Exposes the adapter's protected context to its click listener
    val context: Context
        get() = mContext

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    /**
     * Binds avatar and name and sets a fresh click listener on each bind, replacing the recycled
     * row's old one.
     */
    override fun convert(holder: ViewHolder, bean: RelationListBean.DataBean.RecordsBean?, position: Int) {
        val mImgAvatar = holder.itemView.findViewById<ImageView>(R.id.img_icon)
        val mTvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
        ImageLoader.loadUrlImageSized(
            fragment.activity,
            bean?.avatar_url + "?x-oss-process=image/resize,h_300,w_300",
            mImgAvatar, 0,
            0
        )
        // An empty nickname leaves the recycled view's previous name in place.
        if (StringUtils.isNotEmpty(bean?.nickname)) {
            mTvName.text = bean?.nickname
        }

        holder.itemView.setOnClickListener(LikeClickListener(this, bean))
    }
}
