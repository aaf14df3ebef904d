/*
 * Declares AppConfigBase as a subclass of ConfigBase with no added members.
 */
package app.stats

import app.core.base.ConfigBase

class AppConfigBase : ConfigBase()
