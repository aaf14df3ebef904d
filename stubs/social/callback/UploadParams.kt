// Part of the vimedia social SDK stand-in (see com.vimedia.social.SocialManager): the result of a WeChat login
// (code 1 = signed in; otherwise [message] says why not).
package social.callback

class UploadParams(val code: Int, val message: String?) {
    override fun toString() = "code=$code, message=$message"
}
