/*
 * Fetches a list of channel types from the service API inside viewModelScope and publishes it
 * through BaseLiveData.
 */
package app.cleanup.point.menu

import androidx.lifecycle.viewModelScope
import app.data.model.ChannelType
import app.network.di.ServiceHolder
import app.ui.base2.BaseViewModel
import common.livedata.BaseLiveData
import kotlinx.coroutines.launch

class PointViewModel : BaseViewModel() {

    /**
     * Built on first use, the first time loadMenuList runs.
     */
    private val channelService by lazy { ServiceHolder() }
    val menuList = BaseLiveData<List<ChannelType>>()
    /**
     * Starts as the same object as menuList, so both names share updates until channelList is
     * reassigned.
     */
    var channelList: BaseLiveData<List<ChannelType>> = menuList

    fun loadMenuList() {
        viewModelScope.launch {
            // Each call launches a new coroutine, so overlapping calls can finish in any order.
            menuList.setData(channelService.api.getAppList())
        }
    }

}
