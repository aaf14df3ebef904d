package image.loader

import android.widget.ImageView

interface ImageListener {

    /**
     * 预加载图片。
     * @param view       目标 View
     * @param resource   图片资源
     * @param width      宽度
     * @param height     高度
     * @param thumbnail  缩略图
     * @param options    选项
     */
    fun onPreload(
        view: ImageView,
        resource: Any,
        width: Int,
        height: Int,
        thumbnail: Int,
        options: Int
    ): Boolean

    /**
     * 加载图片。
     * @param view       目标 View
     * @param resource   图片资源
     * @param width      宽度
     * @param height     高度
     * @param thumbnail  缩略图
     * @param options    选项
     */
    fun onLoad(
        view: ImageView,
        resource: Any,
        width: Int,
        height: Int,
        thumbnail: Int,
        options: Int
    ): Boolean
}
