/*
 * Recycler view holder that looks up an image view and a DetailsVideoPlayer once by id, so binding
 * code can reuse them.
 */
package com.telrolin.nock.ui.zone

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.telrolin.nock.R
import com.telrolin.nock.view.video.DetailsVideoPlayer

class BeerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val beerName: ImageView = view.findViewById(R.id.iv)
    val video: DetailsVideoPlayer = view.findViewById(R.id.video)
}
