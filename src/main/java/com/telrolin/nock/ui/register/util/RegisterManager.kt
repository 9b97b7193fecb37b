/*
 * Fetches the current profile and may open the first information-editing step.
 */
package com.telrolin.nock.ui.register.util

import android.content.Context
import com.ixnovik.api.apiService
import com.telrolin.nock.Nav
import com.telrolin.nock.net.api.launchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RegisterManager {
    @JvmStatic
    fun check(context: Context){
        GlobalScope.launch(Dispatchers.Main) {
            val user = launchApi { apiService().getMyProfile() }
            // A null result from launchApi makes this comparison false, so nothing opens unless a
            // profile arrives with gender 0.
            if(user?.gender==0){
                Nav.toEditInformationStepOne(context)
            }
        }
    }
}
