package app.ad.listener

interface AdListener {
    
    /*** Ad Load Success */
    fun onLoadSuccess()
    
    /*** Ad Load End */
    fun onLoadEnd()
    
    
    /*** Ad Click */
    fun onClick()
    
    /*** Ad Close */
    fun onClose()
    
    /*** Ad Reward */
    fun onReward()
    
    
    /*** Ad Error */
    fun onError(error: String)
    
    fun onNormal()
    
}
