package app.model3

/**
 * 服务器配置定义
 */
data class ServerConfig(var scheme: String = "",
                        var host: String = "",
                        var path: String = "",
                        var user: String = "",
                        var password: String = "",
                        var token: String = "",
                        var realm: String = "")
