package app.recycler.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The app's list adapter: a MultiType adapter whose item binders are registered per item class. */
open class DocumentAdapter : MultiTypeAdapter()
