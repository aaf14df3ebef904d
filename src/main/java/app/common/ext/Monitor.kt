package app.common.ext

import androidx.fragment.app.Fragment
import app.lib.kit.common.EventReporter

/** Reports an event of a page. */
fun monitor(fragment: Fragment, event: String) = EventReporter.report(event)
