package app.core.base.lib.common.glide

/** Glide's generated request manager (GlideApp's GlideRequests): the adapters use only Glide's own RequestManager calls. */
typealias GlideRequests = com.bumptech.glide.RequestManager
