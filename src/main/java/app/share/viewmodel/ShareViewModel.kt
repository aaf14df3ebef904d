package app.share.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import base.data.Resource

/** The state of the share page: shown, or a share being prepared. */
class ShareViewModel : ViewModel() {
    val shareState = MutableLiveData<Resource<String>>()
}
