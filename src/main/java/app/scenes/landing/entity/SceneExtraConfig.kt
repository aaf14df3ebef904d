package app.scenes.landing.entity

/** Extra settings a scene may give beside its info; no scene gives any. */
class SceneExtraConfig
