package com.tz.gg.appproxy.config.bean

import java.io.Serializable

import support.strings.StringDecoder

import app.util.text.codec.lookup.ResourceLookup

import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper

/**
 * Flow path configuration.
 * 
 * @property from The source identifier for the flow path
 * @property style The style identifier for the flow path
 * @property paths List of path entries, each holding a path name and an ad name
 * @property senseParams Optional sensory parameters for the flow
 */
class FlowPath(
    val from: String,
    val style: String,
    val paths: List<String>,
    val senseParams:String=""
) : Serializable {

    @Transient
    private var pathNames = mutableListOf<String>()
    @Transient
    private var pathHash = mapOf<String, PathEntry>()
    @Transient
    private var flowKeyCache=""

    // Deserialization skips the initializers of the transient caches above, so they are set again here.
    private fun readObject(input: java.io.ObjectInputStream) {
        input.defaultReadObject()
        pathNames = mutableListOf()
        pathHash = mapOf()
        flowKeyCache = ""
    }

    private fun parser(){
        //1. 解析 path Map
        if (paths.isNotEmpty()){
            if (pathHash.isNullOrEmpty()){
                pathNames.clear()
                pathHash= paths.associateTo(HashMap<String, PathEntry>()){name->
                    val ap= if (!name.isNullOrEmpty()){
                        val parts=name.split(StringDecoder.decode(byteArrayOf(), 7))
                        when(parts.size){
                            0 ->PathEntry("","",)
                            1->PathEntry(parts[0],"")
                            else->PathEntry(parts[0],parts[1])
                        }
                    }else{
                        PathEntry("","")
                    }
                    pathNames.add(ap.name)
                    ap.name to ap //名称 到 路径项
                }
            }
        }
        //2. 构建新的 flowKey
        if (flowKeyCache.isNullOrEmpty()){
            val sensorPath=senseParams.trim().ifEmpty { null } ?: ""
            flowKeyCache=paths.joinToString(ResourceLookup.decode(byteArrayOf(), 248)) { it }
            flowKeyCache=TextHelper.withSeparator(arrayOf(from, style, sensorPath).joinToString(StringDecoder.decode(byteArrayOf(), 200)) { it }, '/').append(flowKeyCache).toString()
        }
    }

    data class PathEntry(@JvmField val name:String, @JvmField val adName:String){
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ResourceLookup.decode(byteArrayOf(), 109))
                .append(name)
                .append(ResourceLookup.decode(byteArrayOf(), 240))
                .append(adName)
            return TextHelper.decode(byteArrayOf(), 165, builder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlowPath
        parser()
        other.parser()
        if (flowKeyCache != other.flowKeyCache) return false
        return true
    }

    /**
     * 拼流程路径名称
     */
    fun getFlowKey():String{
        parser()
        return flowKeyCache
    }

    /**
     * 获取流程路径对应的名称
     */
    fun getPathAdName(key: String):String{
        parser()
        if (key.isEmpty())return ""
        return pathHash[key]?.adName ?: ""
    }

    /**
     * 获取对应步骤（从1开始）的路径名称
     */
    fun getStepPath(index: Int):String{
        parser()
        val key=index-1
        return if(key in pathNames.indices) pathNames[index-1] else ""
    }

    /**
     * 获取对应下标的名称
     */
    fun getStepAdName(index: Int):String{
        val key = getStepPath(index)
        return getPathAdName(key)
    }

    /**
     * 是否包含路径key
     */
    fun containsPath(key:String):Boolean{
        parser()
        if (key.isEmpty())return false
        return pathHash.containsKey(key)
    }

    /**
     * 是否包含
     */
    fun containsStep(index:Int):Boolean{
        val key=getStepPath(index)
        return containsPath(key)
    }

    fun getParam():Map<String,String>{
        return mapOf(StringDecoder.decode(byteArrayOf(), 58) to getFlowKey())
    }


    override fun hashCode(): Int {
        parser()
        return flowKeyCache.hashCode() * 31
    }

}

/** The flow key and the report parameters, as the popup page factories read them. */
val FlowPath.flowKey: String get() = getFlowKey()
val FlowPath.param: Map<String, String> get() = getParam()
