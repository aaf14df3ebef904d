package app.ad.response

/** The feed's Dagger module that UrlProvider provides from: it gives the page's EventReporter as its presenter. */
class FragmentManager
