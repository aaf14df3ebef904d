package app.share.model

/** The share module's user info: its WeChat user is the tree's [app.share.user.WeChatUserInfo]. */
class UserInfo {
    typealias WeChatUserInfo = app.share.user.WeChatUserInfo
}
