package app.guide.component

/** The guide's picture under the target: [app.guide.item.ImageItem] (a drawable, below the target, centred). */
typealias ImageComponent = app.guide.item.ImageItem
