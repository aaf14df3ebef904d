/*
 * Logs every ad record it receives and, only when the record's status is FAIL, posts a result to
 * the view model's resultEvent, which ends any waitForAd polling; the result's flag says whether
 * the loader's factory still holds an ad for adKey.
 */
package app.ads.flow

import app.lock.kl.ConfigConstants
import ad.loader2.AdLoader
import app.ad.model.AdRecord
import app.adsdk.core.loader.manager.model.RequestStatus
import app.model.data.Consumer
import app.model.data.Response2
import text.codec.StringCodec

internal class AdFlagListener<T>(
    private val viewModel: AdFlowViewModel,
    private val adKey: String,
) : Consumer<AdRecord> {
    override fun accept(it: AdRecord?) {
        ConfigConstants.createRetryRequest().log("${AdFlowViewModel.TAG} ${decodeChainedXor(byteArrayOf(), 41)}$it")
        // A null record throws NullPointerException here, after the log line above has already
        // run.
        when (it!!.status) {
            RequestStatus.FAIL -> {
                //获取当前状态下的广告
                viewModel.resultEvent.postValue(
                    if (AdLoader.getFactory().hasAd(adKey)) {
                        Response2(0, StringCodec.decode(byteArrayOf(), 130), true)
                    } else {
                        Response2(0, StringCodec.decode(byteArrayOf(), 130), false)
                    }
                )
            }

            RequestStatus.LOADING -> {

            }

            RequestStatus.SUCCESS -> {

            }

            RequestStatus.NONE -> {

            }
        }


    }
}
