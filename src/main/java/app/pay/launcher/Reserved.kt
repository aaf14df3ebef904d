package app.pay.launcher

/**
 * Declares an empty class with no members, state or behavior.
 */
class Reserved
