package com.telrolin.nock.ui.chat

import android.view.View
import com.telrolin.nock.Nav
import com.telrolin.nock.bean.RelationListBean
import app.prefs.AppPrefs

class LikeClickListener(
    private val likeAdapter: RelationLikeAdapter,
    private val bean: RelationListBean.DataBean.RecordsBean?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if bean is null; opens a chat between the stored user id and this record's user.
        Nav.toSingleChat(likeAdapter.context, AppPrefs.getUserId(likeAdapter.context), bean!!.user_id)
    }
}
