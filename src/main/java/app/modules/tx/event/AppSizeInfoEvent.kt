package app.modules.tx.event

import app.model.data.ListItem

/** EventBus event: the files of kind [type] (2 images, 3 videos, 4 documents) found for the WeChat/QQ clean page. */
class AppSizeInfoEvent(val type: Int, val value: ListItem)
