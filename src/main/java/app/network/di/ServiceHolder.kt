/*
 * Builds AppInfoImpl lazily on first read of api, once per holder.
 */
package app.network.di

import app.network.impl.AppInfoImpl

class ServiceHolder {
    val api by lazy { AppInfoImpl() }
}
