package app.feature.modules.wechat.model.user

/** The signed-in WeChat user that a login reports. */
class UserInfo
