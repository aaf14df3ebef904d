package app.guide.component

/** The guide's close button, below its picture: [app.guide.item.GuideFirstItemFactory] (its image's click goes to the listener). */
typealias CloseComponent = app.guide.item.GuideFirstItemFactory
