package app.base.common.ui.widget.drawable.placeholder

/** The dialogs' plain window background, under the name AlbumGuideDialog imports. */
typealias PlaceholderDrawable = app.common.ui.base.widget.drawable.shape.PlaceholderDrawable
