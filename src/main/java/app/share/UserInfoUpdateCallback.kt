package app.share

/** What WxShareListener hands SocialManager.updateUserInfo: [ReportUploader] (takes the manager and the user to fill). */
typealias UserInfoUpdateCallback = ReportUploader
