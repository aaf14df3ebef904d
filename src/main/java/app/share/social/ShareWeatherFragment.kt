/*
 * Shows a full-screen share dialog that draws a QR code, binds the share wrapper and current city
 * name, and offers three share buttons. Each button calls shareImage with a scene code. shareImage
 * snapshots the share area into a bitmap, writes it to internal storage on an IO thread through
 * BitmapSaver, and passes the result on the main thread to ImageShareConsumer. The activity-scoped
 * ShareViewModel carries share state: shareImage sets ConfigHolder and onResume resets it to
 * ShareEvent. createView must have run before shareImage, because shareImage reads mBinding.
 */
package app.share.social

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.mc.cpyr.wxsdk.WXManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.Hashtable

import app.R
import app.databinding.FragmentShareWeatherBinding
import app.model.ShareWrap
import app.share.viewmodel.ShareActivityViewModel
import app.share.viewmodel.ShareViewModel
import app.share.viewmodel.ViewModelFactory
import base.data.Resource
import base.ui.ConfirmDialog
import app.base.core.di.component.holder.AppComponentHolder.baseAppComponent
import app.share.BitmapSaver
import common.share.result.callback.ShareResultCallback
import weather.manager.CityManager
import weather.model.city.CityEntity

/**
 * 分享dialog
 */
class ShareWeatherFragment(var wrap: ShareWrap) : ConfirmDialog() {

    /**
     * Scoped to the hosting activity, so the activity and other fragments see the same instances;
     * lazy so requireActivity runs only after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ShareActivityViewModel::class.java)
    }
    private val shareViewModel by lazy { ViewModelProvider(requireActivity())[ShareViewModel::class.java] }
    lateinit var mBinding: FragmentShareWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
        // Clears the full-screen flag on the host activity's window, not only on the dialog's
        // window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentShareWeatherBinding.inflate(inflater, container, false)
        // 69dp转换为px
        val w = (baseAppComponent.context().resources.displayMetrics.density * 69f + 0.5f).toInt()
        // Worked example: at density 2.75, 2.75 × 69 + 0.5 = 190.25, which truncates to 190 px;
        // the added 0.5 rounds to the nearest pixel.
        val h = (baseAppComponent.context().resources.displayMetrics.density * 69f + 0.5f).toInt()
        val qrCodeBitmap: Bitmap? = if ((w >= 0) && (h >= 0)) {
            //生成二维码
            try {
                //参数类型, 编码类型, 生成图片宽度, 生成图片高度, 设置参数
                val hst = Hashtable<EncodeHintType, String>()
                //设置编码字符集
                hst[EncodeHintType.CHARACTER_SET] = "utf-8"
                //容错级别
                hst[EncodeHintType.ERROR_CORRECTION] = ""
                //设置空白边距的宽度
                hst[EncodeHintType.MARGIN] = "0"
                val bitMatrix = QRCodeWriter().encode("https://app.example/share/FineWeather.html",
                    BarcodeFormat.QR_CODE, w, h, hst)

                //创建一个长度为宽*高的数组
                val pixels = IntArray(w * h)
                //根据生成的信息确定哪部分是黑色的 哪部分是白色的
                for (y in 0 until h) {
                    // Pixels are stored row by row, so with w = 190 the point x = 3, y = 1 lands
                    // at index 1 × 190 + 3 = 193.
                    for (x in 0 until w) {
                        //返回指定位置的值( 下标从0开始 )
                        pixels[y * w + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    }
                }
                //创建一个内存图片并制定其宽、高、像素、制定图片的颜色格式ARGB_8888(A代表透明)
                val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                //给图片指定每个位置的像素值
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
                bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                // An encoding failure yields no bitmap, and the QR image view keeps whatever its
                // layout already shows.
                null
            }
        } else null
        qrCodeBitmap?.let { mBinding.ivShareQrcode.setImageBitmap(it) }

        // Scene codes are 0, 1 and 2 for these three buttons, and ImageShareConsumer receives them
        // unchanged.
        mBinding.shareSession.setOnClickListener(View.OnClickListener { shareImage(this, 0) })
        mBinding.shareMoment.setOnClickListener(View.OnClickListener { shareImage(this, 1) })
        mBinding.shareSaveImage.setOnClickListener(View.OnClickListener { shareImage(this, 2) })

        mBinding.setWrap(wrap)

        // Reads the currently selected city from the shared CityManager state and casts its
        // payload to CityEntity.
        val city = CityManager.currentCity.value?.data as CityEntity?
        val name: String = city!!.cityName()
        mBinding.setCityName(if (name.isEmpty()) "" else name)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Resets the shared share state each time the dialog returns to the foreground, for
        // example after the user comes back from sharing.
        shareViewModel.shareState.value = Resource.ShareEvent("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * 分享图片
         */
        @SuppressLint("CheckResult")
        @JvmStatic
        fun shareImage(fragment: ShareWeatherFragment, scene: Int) {
            // Marks the share as starting before the bitmap is drawn and saved.
            fragment.shareViewModel.shareState.value = Resource.ConfigHolder("")

            val manager = WXManager(fragment.requireContext(), fragment)
            // 把分享区域绘制成图片
            val shareLayout = fragment.mBinding.clShareLayout
            // Draws the share area at its current on-screen size into an opaque RGB_565 bitmap,
            // which has no alpha channel.
            val bitmap = Bitmap.createBitmap(shareLayout.width, shareLayout.height, Bitmap.Config.RGB_565)
            shareLayout.draw(Canvas(bitmap))
            // Every share uses the same file name in the app's private files directory.
            val path = fragment.requireContext().filesDir.absolutePath + File.separator + "share.jpg"
            // BitmapSaver runs on the IO scheduler and ImageShareConsumer runs on the main thread.
            // On an error the lambda reports a share result through ShareResultCallback instead of
            // reaching the consumer.
            Observable.create(BitmapSaver(path, bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImageShareConsumer(scene, manager)) { ShareResultCallback.onShareResult("") }
        }
    }
}
