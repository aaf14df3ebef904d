package api.interceptor.fetch

import android.os.Build
import android.util.Base64
import app.debug.support.DeviceInfo
import app.base.device.info.crypto.CipherKeys
import app.security.crypto.cipher.names.CipherNames
import app.util.text.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 设备信息拦截器
 * 作用：把设备参数按键排序、拼接并加密后写入请求标签，再继续处理请求
 */
class DeviceInfoReporter : Interceptor2 {
    
    override fun intercept(chain: Chain) {
        val request = chain.request
        
        val modelName = Build.VERSION.RELEASE
        val productVersion = Build.MODEL
        val channelData = DeviceInfo.instance
        val dateString = System.currentTimeMillis().toString()
        
        val paramsData = listOf(
            StringDecoder.decode(byteArrayOf(), 185) to channelData.appId,
            ByteStringDecoder.decode(byteArrayOf(), 158) to channelData.channel,
            StringDecoder.decode(byteArrayOf(), 138) to ByteStringDecoder.decode(byteArrayOf(), 84),
            ByteStringDecoder.decode(byteArrayOf(), 174) to dateString,
            ByteStringDecoder.decode(byteArrayOf(), 116) to channelData.versionName,
            StringDecoder.decode(byteArrayOf(), 14) to channelData.deviceId,
            StringDecoder.decode(byteArrayOf(), 43) to channelData.userId,
            ByteStringDecoder.decode(byteArrayOf(), 245) to channelData.productId
        
        ).toMutableList()
        paramsData.add(ByteStringDecoder.decode(byteArrayOf(), 254) to channelData.packageName)
        paramsData.add(StringDecoder.decode(byteArrayOf(), 241) to modelName)
        paramsData.add(StringDecoder.decode(byteArrayOf(), 199) to productVersion)
        paramsData.sortWith(PairKeyComparator)
        // 去掉空值后拼接成 key=value 串
        val params = paramsData
            .filter { it.second.isNotEmpty() }
            .joinToString(separator = StringDecoder.decode(byteArrayOf(), 148), transform = PairToStringMapper)
        
        val key = CipherKeys.KEY.toByteArray()
        val value = Base64.encode(params.toByteArray(), Base64.DEFAULT)
        val forName = byteArrayOf()
        // 就地解码出加密算法名
        CipherNames.decode(forName, 197)
        val cipher = Cipher.getInstance(String(forName))
        val skeySpec = SecretKeySpec(key, CipherNames.algorithm())
        val iv = AlgorithmParameters.getInstance(CipherNames.algorithm())
        iv.init(IvParameterSpec(key))
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        val result = cipher.doFinal(value)
        val base64Result = Base64.encodeToString(result, Base64.DEFAULT)
        request.label = base64Result
        chain.proceed(request)
    }
}
