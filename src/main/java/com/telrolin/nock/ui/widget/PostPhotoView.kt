/*
 * Shows a post's images either as one sized image or as a grid of up to six cells, and opens a
 * preview or video player on tap. setData copies the full path list into originalList, builds
 * photoList from PostPhotoData cells plus an optional PostEmptyData placeholder, and hands it to a
 * new AppAdapter with one binder per cell type. The binders cast the adapter's page interface back
 * to this view to read originalList and user_name, so setData fills both before calling setList.
 * With exactly one image the grid is hidden and the single image view is sized from the given
 * width and height.
 */
package com.telrolin.nock.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.adapter.AppAdapter
import com.telrolin.nock.Nav
import com.telrolin.nock.activity.NetPicturePreview
import com.telrolin.nock.databinding.ItemPostPhotoEmptyBinding
import com.telrolin.nock.databinding.ItemPostPhotoViewBinding
import com.telrolin.nock.databinding.LayoutPhotoViewBinding
import app.extension.dp
import app.extension.delayClick
import app.util.ImageLoader
import app.page.PageBindingItemBinder
import app.page.PageInterface

class PostPhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), PageInterface {
    val binding = LayoutPhotoViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val photoMaxWidth = 266.dp
    private val photoMaxHeight = 322.dp
    private val videoMaxWidth = 180.dp
    /**
     * Only replaced when setData gets a non-null name, so a null name keeps the previous one.
     */
    private var user_name: String = ""

    /**
     * Holds every path, including those beyond the sixth, and is what the previews receive.
     */
    private val originalList: MutableList<String> = arrayListOf()
    /**
     * Holds only the grid cells, at most six images plus one placeholder.
     */
    private val photoList: MutableList<Any> = arrayListOf()

    fun setData(
        picList: List<String>,
        isVideo: Boolean,
        extraW: Int?,
        extraH: Int?,
        videoResourceId: String?,
        name: String?
    ) {
        val isCountOne: Boolean = picList.size == 1
        name?.let {
            user_name = it
        }
        originalList.clear()
        originalList.addAll(picList)

        photoList.clear()
        // Anything past six is dropped from the grid, and the sixth cell shows the overflow count
        // instead.
        if (picList.size > 6) {
            photoList.addAll(picList.subList(0, 6).map {
                PostPhotoData(it)
            })
        } else {
            photoList.addAll(picList.map { PostPhotoData(it) })
            // With three columns, the placeholder ends the first row early. For example, four
            // images lay out as two cells, a gap, then two cells, which makes a two-by-two block.
            if (picList.size == 2 || picList.size == 4) {
                // empty placeholder cell at index 2
                photoList.add(2, PostEmptyData())
            }
        }
        // A new adapter is built on each call, so binders never see the cells from an earlier
        // call.
        var adapter: AppAdapter = AppAdapter(this)
        adapter.addItemBinder(PostPhotoData::class.java, PostPhotoBinder())
        adapter.addItemBinder(PostEmptyData::class.java, PostEmptyBinder())
        adapter.setList(photoList)
        val rvPhoto = binding.rvPhoto
        rvPhoto.layoutManager = GridLayoutManager(rvPhoto.context, calculateSpanCount())
        rvPhoto.adapter = adapter
        rvPhoto.visibility = if (isCountOne) GONE else VISIBLE
        val ivSinglePhoto = binding.ivSinglePhoto
        ivSinglePhoto.visibility = if (isCountOne) VISIBLE else GONE
        if (isCountOne) {
            ImageLoader.loadUrlImage(ivSinglePhoto.context, picList[0], ivSinglePhoto)
        }
        // The listener is set even when the grid is showing, but the view is GONE then. This
        // preview gets the name parameter directly, which may be null, not user_name.
        ivSinglePhoto.delayClick {
            if (isVideo) {
                Nav.toLocalVideoPlayer(context, videoResourceId)
            } else {
                val intent = Intent(context, NetPicturePreview::class.java)
                val bundle = Bundle()
                val list = ArrayList<String>()
                list.addAll(originalList)
                bundle.putStringArrayList("path", list)
                bundle.putInt("position", 0)
                bundle.putString("name", name)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        binding.ivPlay.visibility = if (isVideo) VISIBLE else GONE

        if (picList.size == 1) {
            // size the single photo or video by its aspect ratio
            val layoutParams = ivSinglePhoto.layoutParams as ConstraintLayout.LayoutParams
            // This is height over width. For example, 1080 wide and 1920 high gives about 1.78.
            // When either dimension is missing, or the width is 0, it falls back to a square.
            val videoScale = if (extraH != null && extraW != null && extraW != 0) extraH * 1.0f / extraW else 1.0f
            if (isVideo) {
                // Landscape video, for example 1920 wide and 1080 high (0.5625), fills the width
                // and lets the "h,ratio" constraint derive the height. Otherwise it is 180dp wide
                // and the height is width times the ratio.
                layoutParams.width = if (videoScale < 1.0f) ConstraintLayout.LayoutParams.MATCH_PARENT else videoMaxWidth
                if (videoScale < 1.0f) {
                    layoutParams.height = 0
                    layoutParams.dimensionRatio = "h,${videoScale}"
                } else {
                    layoutParams.height = ((layoutParams.width * videoScale)).toInt()
                    layoutParams.dimensionRatio = ""
                }
            } else {
                layoutParams.width = photoMaxWidth
                val h = videoScale * photoMaxWidth
                // For example, a 1080 by 1920 photo would be about 473dp high at 266dp wide, so it
                // is capped at 322dp.
                layoutParams.height = (if (h > photoMaxHeight) photoMaxHeight else h).toInt()
                layoutParams.dimensionRatio = ""
            }
            ivSinglePhoto.layoutParams = layoutParams
        }
    }

    class PostEmptyData


    data class PostPhotoData(val path: String)

    class PostPhotoBinder :
        PageBindingItemBinder<PostPhotoData, ItemPostPhotoViewBinding>() {
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPostPhotoViewBinding>, data: PostPhotoData
        ) {
            // PostPhotoData is a data class, so two cells with the same path compare as equal.
            val position = adapter.getItemPosition(data)
            val postPhotoView = pageInterface as PostPhotoView
            val list: MutableList<String> = postPhotoView.originalList
            with(holder.viewBinding) {
                ImageLoader.loadUrlImage(ivPhoto.context, data.path, ivPhoto)
                // For example, nine images put "+3" on the cell at position 5.
                tvMoreCount.text = if (list.size > 6 && position == 5) "+${list.size - 6}" else ""
            }
            holder.itemView.delayClick {
                val intent = Intent(context, NetPicturePreview::class.java)
                val bundle = Bundle()
                val list2 = ArrayList<String>()
                list2.addAll(list)
                bundle.putStringArrayList("path", list2)
                // Adapter positions after the placeholder are one ahead of the path list. With
                // four images, tapping position 3 opens the preview at index 2.
                bundle.putInt("position", if ((list.size == 2 || list.size == 4) && position > 2) position - 1 else position)
                bundle.putString("name", (pageInterface as PostPhotoView).user_name)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    class PostEmptyBinder :
        PageBindingItemBinder<PostEmptyData, ItemPostPhotoEmptyBinding>() {
        /**
         * The placeholder only takes up a grid cell, so it binds nothing and has no click.
         */
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPostPhotoEmptyBinding>, data: PostEmptyData
        ) {
        }
    }

    private fun calculateSpanCount(): Int {
        val size = photoList.size
        // Counts the cells in photoList, which includes the placeholder. So two images (three
        // cells) and four images (five cells) both get three columns.
        return when (size) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
    }
}
