/*
 * Declares an interceptor type that is both a BaseTool interceptor and an ARouter provider, so
 * routing can look it up.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import core.tools.kit.base.support.interceptor.BaseTool

interface ToolInterceptor: BaseTool.Interceptor, IProvider
{

}
