/*
 * Fills a landing header with figures taken from the activity-scoped ScenesViewModel config and,
 * when the guide is enabled, places a guide overlay next to the scene entry. initData parses seed3
 * into reportModel.unitMillis and sets a history value that is kept in LongPreferences and shown
 * through a LiveData observer. initView reads that unitMillis to fill the total, occupied, time
 * and score texts, so it relies on initData having run first. The overlay is created after the
 * scene entry is laid out, and it is removed on re-layout and when the view is destroyed.
 */
package app.scenes.landing.header

import android.view.View
import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.guide.AnimationOverlay
import app.repo.kv.LongPreferences
import scenes.adloading.ScenesViewModel
import scenes.adloading.SceneViewModelFactory as ScenesViewModelFactory
import app.ui.base2.BaseBindingFragment
import app.ui.base2.BaseViewModel
import app.util.file.FileUtils
import app.landing.R
import app.scenes.landing.header.LandingHeaderReportBinding
import app.debug.support.AppLifecycleDispatcher
import app.base.core.di.component.holder.AppComponentHolder as AppGraph
import support.strings.StringDecoder
import app.core.text.TextOutlines
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import support.text.TextDecoder

/**
 * The fragment for header part.
 *
 * @property positionToken The view shown by [positionHelper], removed again when the view is destroyed.
 * @property positionHelper An [AnimationOverlay] that shows [positionToken] over the scene entry.
 */
class LandingHeaderReportFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    // ViewModel
    private val reportModel by lazy {
        // Scoped to this fragment, unlike mModel, which getViewModel scopes to the activity and so
        // shares with other fragments of that activity.
        ViewModelProvider(this)[ElapsedTimeFormatter::class.java]
    }

    // helper
    private var positionToken: View? = null
    private val positionHelper by lazy { AnimationOverlay() }
    override fun initData() {
        // The string form of seed3 must parse as a Long; any other value makes toLong throw and
        // stops initData.
        val l = (mModel as ScenesViewModel).getConfig().seed3.toString().toLong()
        // initView reads this value for every size-based text and for the score.
        reportModel.unitMillis = l
        val memoryOpt = LongPreferences.getLong(
            StringDecoder.decode(byteArrayOf(), 39),
            0L
        )
        // History keeps the larger of the stored value and the seed, and writes the seed only when
        // it is not smaller; for example stored 500 and seed 300 gives 500 with no write, while
        // the default 0 and seed 300 gives 300 and stores it.
        reportModel.history.value = if (memoryOpt > l) {
            memoryOpt
        } else {
            val memory = l
            LongPreferences.putLong(
                StringDecoder.decode(byteArrayOf(), 6),
                memory
            )
            memory
        }

        // Runs at once with the value set above and again on each later change, rebuilding the
        // whole tvHistory text from the number and its unit.
        reportModel.history.observe(this) {
            val m = it
            val formattedSize = FileUtils.formatNumber(m)
            val sizeUnit = FileUtils.sizeUnit(m)
            val tvHistory = (mBinding as LandingHeaderReportBinding).tvHistory
            tvHistory.text = TextOutlines.startText(byteArrayOf(), 31, tvHistory)
                .append(TextDecoder.decode(byteArrayOf(), 96))
                .append(formattedSize)
                .append(sizeUnit)
                .append(TextDecoder.decode(byteArrayOf(), 145))
                .toString()
        }
    }

    override fun getLayoutId() = R.layout.scenes_fragment_landing_header_report

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]

    override fun initView() {
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 203))

        val countText = (mModel as ScenesViewModel).getConfig().seed4
        // The decoded default stays in place unless seed4 differs from the comparison text, in
        // which case the count is built from seed4's string form.
        var token = TextDecoder.decode(byteArrayOf(), 127)
        if (TextDecoder.decode(byteArrayOf(), 150) != countText) {
            token = TextOutlines.finishText(byteArrayOf(), 212, StringBuilder().append(countText.toString()))
        }

        (mBinding as LandingHeaderReportBinding).tvCount.text = token
        val unitMillis = reportModel.unitMillis
        // total
        val unitSize = FileUtils.formatNumber(unitMillis)
        val unitSizeUnit = FileUtils.sizeUnit(unitMillis)

        (mBinding as LandingHeaderReportBinding).tvTotal.text =
            "$unitSize$unitSizeUnit${StringDecoder.decode(byteArrayOf(), 70)}"
        // Dividing by a value in [4, 5) makes the occupied figure a fifth to a quarter of the
        // total, and it changes on each call; a total of 100 gives a result from 20 up to 25.
        val occupied = (unitMillis / (4 + Math.random())).roundToLong()
        // occupied
        val occupiedSize = FileUtils.formatNumber(occupied)
        val occupiedSizeUnit = FileUtils.sizeUnit(occupied)
        (mBinding as LandingHeaderReportBinding).tvOccupied.text =
            "$occupiedSize$occupiedSizeUnit${TextDecoder.decode(byteArrayOf(), 182)}"
        // The three limit texts come from reportModel's own limits and formatter, not from the
        // config.
        val mediumTime = reportModel.formatElapsed(reportModel.mediumLimit)
        val largeTime = reportModel.formatElapsed(reportModel.largeLimit)
        val smallTime = reportModel.formatElapsed(reportModel.smallLimit)
        val tvMedium = (mBinding as LandingHeaderReportBinding).tvMedium
        tvMedium.text = TextOutlines.beginText(byteArrayOf(), 70, tvMedium)
            .append(TextDecoder.decode(byteArrayOf(), 208))
            .append(mediumTime).toString()
        val tvLarge = (mBinding as LandingHeaderReportBinding).tvLarge
        tvLarge.text = TextOutlines.startText(byteArrayOf(), 85, tvLarge)
            .append(TextDecoder.decode(byteArrayOf(), 51))
            .append(largeTime).toString()
        val tvSmall = (mBinding as LandingHeaderReportBinding).tvSmall
        tvSmall.text = TextOutlines.startText(byteArrayOf(), 46, tvSmall)
            .append(StringDecoder.decode(byteArrayOf(), 10))
            .append(smallTime).toString()
        // score by size range, in steps of 8 MB
        val score = when (val size = reportModel.unitMillis) {
            in 0L..8388608L -> {
                (size.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            }
            in 8388609L..33554432L -> {
                ((size - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            }
            in 1L..83886080L -> {
                ((size - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            }
            in 83886081L..167772160L -> {
                ((size - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            }
            in 167772161L..419430400L -> {
                ((size - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            }
            in 419430401L..838860800L -> {
                ((size - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            }
            in 838860801L..1677721600L -> {
                ((size - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            }
            in 1677721601L..4194304000L -> {
                ((size - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            }
            else -> TextDecoder.decode(byteArrayOf(), 174)
        }
        // The score above maps the size onto bands of 8388608 units, each band with its own slope
        // and base; 16777216 falls in the second band, giving (16777216 - 8388608) / 8388608 / 3 *
        // 10 + 10 = 13.33, rounded to 13. Sizes that fall outside every band, negatives included,
        // use the decoded fallback text.
        val tvScore = (mBinding as LandingHeaderReportBinding).tvScore
        val builder = TextOutlines.startText(byteArrayOf(), 25, tvScore)
        // The score is appended into the builder returned by startText, and the decoded suffix is
        // added after it.
        TextOutlines.appendText(byteArrayOf(), 18, builder, score)
        tvScore.text = builder.append(StringDecoder.decode(byteArrayOf(), 245)).toString()

        // The guide layout, scene name and overlay are set up only when ScenesManager reports the
        // guide as enabled; otherwise they are not touched here.
        if (ScenesManager.getInstance().isGuideEnabled()) {
            (mBinding as LandingHeaderReportBinding).layoutGuide.visibility = View.VISIBLE
            val list = (mModel as ScenesViewModel).getScene().pickSelectedIds()
            // Only the first selected id is used; a null list gives a null type, which leaves the
            // name null and is passed as is to the click listener.
            val type = list?.get(0)
            val name = if (type != null) {
                (mModel as ScenesViewModel).getScene().getSceneName(type)
            } else {
                null
            }
            (mBinding as LandingHeaderReportBinding).tvScene.text = name
            (mBinding as LandingHeaderReportBinding).tvScene.setOnClickListener(SceneClickListener(this, type))
            // place the guide once the scene entry has been laid out
            (mBinding as LandingHeaderReportBinding).tvScene.doOnLayout {
                // doOnLayout can fire again on a later layout, so any earlier overlay is taken
                // down first and at most one stays on screen.
                positionHelper.removeFromParent(positionToken)
                val guide = (mBinding as LandingHeaderReportBinding).layoutGuide
                val container = (mBinding as LandingHeaderReportBinding).layoutContainer
                val appResources = AppGraph.baseAppComponent.context().resources
                // The vertical offset turns -30 density-independent units into pixels; at density
                // 2.0 that is -60 + 0.5 = -59.5, which toInt truncates to -59.
                positionToken = positionHelper.showOver(
                    guide,
                    container,
                    20,
                    (TextOutlines.displayMetricsOf(byteArrayOf(), 149, appResources).density * -30.0f + 0.5f).toInt(),
                    100.0f
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class's teardown so the overlay does not stay on screen without the
        // view it was placed over.
        positionHelper.removeFromParent(positionToken)
    }
}
