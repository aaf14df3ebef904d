// Part of the vimedia social SDK stand-in (see com.vimedia.social.SocialManager): what a WeChat login answers to.
package social.callback

interface UploadCallback {
    fun onUploadResult(params: UploadParams?)
}
