/*
 * Keeps the follow state for a community screen and toggles it through SelectFollowRepo.
 * switchFollowStatus picks follow or unfollow from the current isFollowed value and runs the call
 * inside withActionLoading. It shows a toast for success or failure and posts the new state only
 * on success.
 */
package com.telrolin.nock.ui.community.vm

import androidx.lifecycle.MutableLiveData
import app.extension.booleanOrFalse
import com.quatatec.babycare.base.loading.LoadingViewModel
import com.quatatec.babycare.extension.lazyMutableLiveData
import com.telrolin.nock.ui.register.repo.SelectFollowRepo
import toast.Toaster

class CommunityViewModel : LoadingViewModel() {
    private val selectFollowRepo = SelectFollowRepo()
    val isFollowed: MutableLiveData<Boolean> by lazyMutableLiveData()

    fun switchFollowStatus(userId: Int) {
        // This is read before the loading block, so the branch follows the state at the moment of
        // the call. booleanOrFalse turns the nullable LiveData value into the Boolean that picks
        // the branch.
        val oldIsFollowed = isFollowed.value.booleanOrFalse()
        withActionLoading {
            if (!oldIsFollowed) {
                val result = selectFollowRepo.followTo(userId)
                // On failure isFollowed is not posted, so observers keep the previous state.
                if (result) {
                    Toaster.show("关注成功")
                    isFollowed.postValue(true)
                } else {
                    Toaster.show("关注失败")
                }
            } else {
                val result = selectFollowRepo.unFollowTo(userId)
                if (result) {
                    Toaster.show("取消关注成功")
                    isFollowed.postValue(false)
                } else {
                    Toaster.show("取消关注失败")
                }
            }
        }
    }
}
