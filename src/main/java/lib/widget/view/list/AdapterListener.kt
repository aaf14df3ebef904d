package lib.widget.view.list

/** Marks a listener of a page's list adapter; its implementations add no members that are called. */
interface AdapterListener
