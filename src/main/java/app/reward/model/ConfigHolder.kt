package app.reward.model

/** The config parser as the award view model names it: [JsonDecoder] (key and type of the saved config). */
typealias ConfigHolder = JsonDecoder<Any, Any>
