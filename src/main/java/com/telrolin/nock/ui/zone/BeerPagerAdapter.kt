/*
 * Feeds a RecyclerView pager with one page per image string, inflating a layout that holds both an
 * image view and a video player. Each bind loads the page's image, then the zone's kind picks
 * which of the two views stays visible: the video for any kind other than 1, the image for 1.
 */
package com.telrolin.nock.ui.zone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.ixnovik.api.ZoneInformationBean
import com.telrolin.nock.R
import cn.jzvd.JZMediaSystem
import app.util.ImageLoader
import app.util.ImageUrlHelper

class BeerPagerAdapter(private val beersStrings: List<String>,val data: ZoneInformationBean) :
    RecyclerView.Adapter<BeerViewHolder>() {

    //图片点击事件监听器
    var onImageClickListener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeerViewHolder {
        // 使用自定义布局文件
        val viewPagerLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner_viewpage_item_layout, parent, false)
        return BeerViewHolder(viewPagerLayout)
    }

    /**
     * Page count follows only the image list, not the media list.
     */
    override fun getItemCount(): Int {
        return beersStrings.size
    }

    override fun onBindViewHolder(holder: BeerViewHolder, position: Int) {
        // 设置点击事件
        holder.beerName.setOnClickListener {
            // Reports the bound page position to the listener, if one is set.
            onImageClickListener?.invoke(position)
        }

        // 设置图片数据
        if (data.kind == null || data.kind != 1) {
            ImageLoader.loadUrlImage(holder.beerName.context,
                ImageUrlHelper.getImageUrl(holder.beerName.context, beersStrings[position]), holder.beerName)
            holder.beerName.visibility = View.GONE
            // Stops every playing video before the player is set up with a new source.
            Jzvd.releaseAllVideos()
            // Every page plays the first media entry, and the page's own image becomes the
            // player's cover.
            holder.video.setUp(ImageUrlHelper.getVideoUrl(holder.video.context,  data.media?.get(0)), "hhhh", 0,
                JZMediaSystem::class.java)
            ImageLoader.loadUrlImage(holder.video.context, ImageUrlHelper.getImageUrl(holder.video.context, beersStrings[position]), holder.video.getimage())
        } else {
            ImageLoader.loadUrlImage(holder.beerName.context,
                ImageUrlHelper.getImageUrl(holder.beerName.context, beersStrings[position]), holder.beerName)

            // Kind 1 shows just the image.
            holder.video.visibility = View.GONE
        }
    }


}
