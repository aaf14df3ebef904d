package app.template

import app.ui.snack.render.BaseRenderer

/** An ad row of the news feed: the ad space [id] and the template that would show its ad. */
class AdTemplateItem(val id: String, val template: BaseRenderer)
