/*
 * Implements every AdListener callback as an empty body, so subclasses override only the events
 * they need.
 */
package app.ad.listener

open class BaseAdListener : AdListener {
    
    companion object {}
    
    override fun onLoadSuccess() {}
    
    override fun onLoadEnd() {}
    
    override fun onClick() {}
    
    override fun onClose() {}
    
    override fun onReward() {}
    
    override fun onError(error: String) {}
    
    override fun onNormal() {}
}
