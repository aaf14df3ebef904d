package app.util

object Constants
