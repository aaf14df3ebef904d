/*
 * Declares this module's file provider, which adds nothing to BaseFileProvider.
 */
package com.tz.gg.zz.adsmodule

import shared.content.provider.BaseFileProvider

class AdsFileProvider : BaseFileProvider()
