package app.feature.modules.wechat

/** The listener WXManager.login hands the social SDK: [app.share.WxShareListener] (takes the manager). */
typealias WXLoginListener = app.share.WxShareListener
