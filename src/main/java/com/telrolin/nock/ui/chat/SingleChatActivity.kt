/*
 * Opens a one-to-one chat: the two ids come from the intent, the other user's profile is fetched,
 * and only then is a SingleChatFragment built and placed in the container. The activity also
 * serves as that fragment's callback, turning its report and input actions into navigation.
 */
package com.telrolin.nock.ui.chat

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.config.BaseUrlConfig
import app.prefs.AppPrefs
import com.ixnovik.chat.SingleChatFragment
import com.quatatec.babycare.base.binding.BindingActivity
import com.telrolin.nock.Nav
import com.telrolin.nock.R
import com.telrolin.nock.databinding.ActivitySingleChatBinding
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.community.ReportActivity
import com.telrolin.nock.ui.chat.repo.messageRepoUserProfile
import kotlinx.coroutines.launch

/** Chat with one user (extras "selfId", "otherId"), titled with the other user's nickname. */
class SingleChatActivity : BindingActivity<ActivitySingleChatBinding>(), SingleChatFragment.SingleChatCallback {

    /**
     * Both default to 0 when the extra is missing.
     */
    private var selfId = 0
    private var otherId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selfId = intent.getIntExtra("selfId", 0)
        otherId = intent.getIntExtra("otherId", 0)
        lifecycleScope.launch {
            val profile = launchApi { messageRepoUserProfile(otherId) }
            // A null profile still produces a fragment, with empty nickname and avatar.
            val fragment = SingleChatFragment.newInstance(
                profile?.nickname.orEmpty(),
                selfId,
                AppPrefs.getAvatar(this@SingleChatActivity).orEmpty(),
                otherId,
                profile?.avatar_url.orEmpty(),
                BaseUrlConfig.getImChatBase(this@SingleChatActivity)
            )
            fragment.callback = this@SingleChatActivity
            // The commit waits on a network call and may run after state is saved;
            // commitAllowingStateLoss avoids the exception a plain commit would throw then.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
        }
    }

    override fun onReportClicked() {
        startActivity(Intent(this, ReportActivity::class.java).putExtra("user_id", otherId).putExtra("resource", 5))
    }

    override fun onInputToggled(isSelf: Boolean) {
        Nav.toCommunity(this, (if (isSelf) selfId else otherId).toString())
    }
}
