/*
 * Shows the user a horizontally paged list of circles, loaded by the view model, and lets them go
 * on to the follow-selection step or skip straight to the main screen. onCreate registers the
 * activity in ActivityStack and wires the pager, the Next button and the data load. The toolbar
 * supplies Back and Skip. The lifecycle callbacks report page views to EventTracker under one page
 * id.
 */
package com.telrolin.nock.ui.register

import android.os.Bundle
import android.view.View

import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.loading.LoadingActivity
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ActivitySelectCirlceV2Binding
import com.telrolin.nock.ui.register.binder.SelectCircleV2Binder
import com.telrolin.nock.ui.register.model.SelectCircleData
import com.telrolin.nock.ui.register.vm.SelectCircleViewModel
import com.telrolin.nock.ui.widget.addSkipView
import com.telrolin.nock.ui.widget.mxqToolbar
import com.youth.banner.transformer.ScaleInTransformer
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration

import app.extension.dp
import app.extension.delayClick

import app.util.ActivityStack
import f.d0.a.config.EventTracker

import kotlinx.coroutines.launch

class SelectCircleV2Activity :
    LoadingActivity<SelectCircleViewModel, ActivitySelectCirlceV2Binding>() {

    /**
     * Shared by the Skip click event and the resume and pause tracking, so all of them report
     * under the same page.
     */
    private val pageId = "person_guidance_new_third_page"

    /**
     * Only SelectCircleData items have a binder, so the list from loadCircles must hold that type.
     */
    private val appAdapter: AppAdapter by lazy {
        createAdapter {
            addItemBinder(
                SelectCircleData::class.java,
                SelectCircleV2Binder(),
                null
            )
        }
    }

    /**
     * The getter builds a new toolbar on each access rather than caching one.
     */
    override val toolbarView: View? get() {
        return mxqToolbar {
            back.delayClick {
                onBackPressed()
            }

            addSkipView(layoutInflater).delayClick {
                // The skip event is tracked before navigating away.
                EventTracker.track(
                    pageId,
                    "person_guidance_new_third_skip",
                    "新人引导第三页跳过按钮点击"
                )
                Nav.toMain(this@SelectCircleV2Activity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy finishes by this same simple-name key, so the two calls must stay in step.
        ActivityStack.getInstance()
            .addActivity(SelectCircleV2Activity::class.java.simpleName, this)
        binding.vpCircle.apply {
            adapter = appAdapter
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(context)
                    .size(13.dp)
                    .color(0)
                    .build()
            )
            offscreenPageLimit = 3
            setPageTransformer(ScaleInTransformer(0.95f))
        }

        binding.btnNext.delayClick {
            Nav.toSelectFollow(this)
        }

        // The adapter starts empty and is filled once loadCircles returns.
        viewModel.scope.launch {
            appAdapter.setList(viewModel.loadCircles())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance()
            .finishActivity(SelectCircleV2Activity::class.java.simpleName)
    }

    override fun onPause() {
        super.onPause()
        // Closes the page timing that onResume opens with pageResume.
        EventTracker.pageEnd(pageId, "person_guidance_new_third", "新人引导第三页")
    }

    override fun onResume() {
        super.onResume()
        EventTracker.track(pageId, "person_guidance_new_third", "新人引导第三页")
        EventTracker.pageResume(pageId)
    }
}
