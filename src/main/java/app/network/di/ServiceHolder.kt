package app.network.di

import app.network.impl.AppInfoSourceImpl

class ServiceHolder {
    val api by lazy { AppInfoSourceImpl() }
}
