package com.cleanup.ui.recommend

import android.view.View
import app.ui.base.BaseRecyclerAdapter
import com.vellafen.module.viewContainer.RecommendViewContainer
import scenes.landing.AbstractScenesPage

/** A click on a recommended scene under the WeChat/QQ clean page starts that scene. */
class CleanViewHolder(private val container: RecommendViewContainer) : BaseRecyclerAdapter.OnItemClickListener<AbstractScenesPage> {
    override fun onItemClick(view: View?, position: Int, item: AbstractScenesPage) {
        item.launchWithPermission(container.context)
    }
}
