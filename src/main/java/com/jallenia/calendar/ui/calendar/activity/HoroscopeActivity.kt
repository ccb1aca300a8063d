/*
 * Shows a horoscope screen for one constellation, with tabs for the period and rows of scores,
 * descriptions and details. initVar reads the starting constellation index from the intent and
 * builds five tab models, and initView wires each RecyclerView to its adapter and sets the click
 * handlers. loadData hands the tabs to the tab adapter and asks HoroscopeViewModel for the first
 * load. The constellation index and the selected tab position are the shared state: each time
 * either one changes, both are passed to loadHoroscope, and the LiveData observers push the
 * results into the icon, the texts and the adapters.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityHoroscopeBinding
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Adapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDescAdapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDetailsAdapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeFractionAdapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeTabAdapter
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeTabModel
import com.jallenia.calendar.ui.calendar.viewmodel.HoroscopeViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.hkcalendar.fytime.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import unnamed.ConstellationRepository
import unnamed.DialogManager
import unnamed.DimenUtil

/*
* 星座页面
* */
class HoroscopeActivity : AdBaseActivity<HoroscopeViewModel, ActivityHoroscopeBinding>() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.activity_horoscope
    }


    /**
     * Starts from the intent extra and is replaced by the index picked in the constellation
     * dialog; it is passed to ConstellationRepository on every load.
     */
    private var constellationIndex: Int = 0
    /**
     * Position of the selected tab, 0 to 4. It starts at 0 to match the first tab, which is
     * created already selected.
     */
    private var selectedIndex:Int = 0
    /**
     * Filled once in initVar and handed to the tab adapter in loadData, so loadData depends on
     * initVar having run.
     */
    private val tabs = mutableListOf<HoroscopeTabModel>()
    /**
     * Each LiveData feeds exactly one view or adapter. The adapters are lazy, so whichever of this
     * method or initView touches one first creates it, and both then use the same instance.
     */
    override fun initDataObserver() {
        // The value is a drawable resource id, so the icon follows the constellation the view
        // model loaded, including after a pick in the dialog.
        mViewModel.selectedTabLive.observe(this) {
            mDataBinding.constellationIcon.setBackgroundResource(it)
        }

        mViewModel.overallTextLive.observe(this) {
            mDataBinding.fractionText.text = it
        }

        mViewModel.overallFractionsLive.observe(this) {
            overallFractionAdapter.setList(it)
        }

        mViewModel.loveFractionsLive.observe(this) {
            loveFractionAdapter.setList(it)
        }

        mViewModel.fortuneFractionsLive.observe(this) {
            moneyFractionAdapter.setList(it)
        }

        mViewModel.careerFractionsLive.observe(this) {
            workFractionAdapter.setList(it)
        }

        mViewModel.descriptionsLive.observe(this) {
            descAdapter.setList(it)
        }

        mViewModel.descriptions2Live.observe(this) {
            desc2Adapter.setList(it)
        }

        mViewModel.detailsLive.observe(this) {
            detailsAdapter.setList(it)
        }

        mViewModel.summaryLive.observe(this) {
            mDataBinding.dataSourceText.text = it
        }


    }

    override fun initVar() {
        super.initVar()

        // A missing extra gives 0; the index is not range-checked here before it reaches
        // getConstellation.
        val extialConsIndex = intent.getIntExtra("ConstellationIndex", 0)
        constellationIndex = extialConsIndex

        // Only this tab is created with the select flag set, so exactly one tab is highlighted
        // before the first click.
        tabs.add(HoroscopeTabModel("今天", true))
        tabs.add(HoroscopeTabModel("明天"))
        tabs.add(HoroscopeTabModel("本周"))
        tabs.add(HoroscopeTabModel("本月"))
        tabs.add(HoroscopeTabModel("本年"))


    }

    override fun initView() {
        val binding = mDataBinding

        binding.backIcon.setOnClickListener { onBackPressed() }

        // Sets only the initial icon; later changes come through the selectedTabLive observer.
        val constellation = ConstellationRepository.Constellation.getConstellation(constellationIndex)

        binding.constellationIcon.setBackgroundResource(constellation.iconRes)

        binding.constellationIcon.setOnClickListener {
            // The callback keeps the current tab and reloads only the constellation, so after
            // picking a new sign while on the week tab the week data for that sign is requested.
            DialogManager.showConstellationDialog(
                getBaseActivity(),
                constellationIndex,
                { index: Int ->
                    // Reload the horoscope for the newly picked constellation
                    constellationIndex = index
                    mViewModel.loadHoroscope(
                        ConstellationRepository.Constellation.getConstellation(constellationIndex),
                        selectedIndex
                    )
                }
            )
        }

        binding.tabRecycler.isNestedScrollingEnabled = false
        // The span count equals the number of tabs, five here, and orientation 1 is vertical, so
        // all tabs sit side by side in a single row.
        binding.tabRecycler.layoutManager = StaggeredGridLayoutManager(tabs.size, 1)
        binding.tabRecycler.adapter = tabAdapter

        // The copy holds the same model objects, so setting the flags also changes the models in
        // tabs. Clicking position 2 leaves only the third model selected, and setList then redraws
        // the row.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            val copyList = ArrayList<HoroscopeTabModel>()

            copyList.addAll(tabAdapter.data)

            copyList.forEachIndexed { index, model ->
                model.select = index == position
            }

            tabAdapter.setList(copyList)

            // Stored before the reload so that a later dialog pick reuses this period.
            selectedIndex = position

            mViewModel.loadHoroscope(
                ConstellationRepository.Constellation.getConstellation(constellationIndex),
                selectedIndex
            )
        }

        // Horizontal score row with a 2 dp transparent gap between items; the love, money and work
        // rows below repeat the same setup with their own adapters.
        binding.fractionRecycler.isNestedScrollingEnabled = false
        binding.fractionRecycler.layoutManager =
            LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false)
        binding.fractionRecycler.addItemDecoration(
            VerticalDividerItemDecoration.Builder(getBaseActivity())
                .color(Color.TRANSPARENT)
                .size(DimenUtil.dp2px(2))
                .build()
        )
        binding.fractionRecycler.adapter = overallFractionAdapter

        binding.loveRecycler.isNestedScrollingEnabled = false
        binding.loveRecycler.layoutManager =
            LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false)
        binding.loveRecycler.addItemDecoration(
            VerticalDividerItemDecoration.Builder(getBaseActivity())
                .color(Color.TRANSPARENT)
                .size(DimenUtil.dp2px(2))
                .build()
        )
        binding.loveRecycler.adapter = loveFractionAdapter

        binding.moneyRecycler.isNestedScrollingEnabled = false
        binding.moneyRecycler.layoutManager =
            LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false)
        binding.moneyRecycler.addItemDecoration(
            VerticalDividerItemDecoration.Builder(getBaseActivity())
                .color(Color.TRANSPARENT)
                .size(DimenUtil.dp2px(2))
                .build()
        )
        binding.moneyRecycler.adapter = moneyFractionAdapter


        binding.workRecycler.isNestedScrollingEnabled = false
        binding.workRecycler.layoutManager =
            LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false)
        binding.workRecycler.addItemDecoration(
            VerticalDividerItemDecoration.Builder(getBaseActivity())
                .color(android.graphics.Color.TRANSPARENT)
                .size(DimenUtil.dp2px(2))
                .build()
        )
        binding.workRecycler.adapter = workFractionAdapter


        binding.descRecycler.isNestedScrollingEnabled = false
        // Lays out the first descriptions in four columns.
        binding.descRecycler.layoutManager = StaggeredGridLayoutManager(4, 1)
        binding.descRecycler.adapter = descAdapter

        binding.descSecondRecycler.isNestedScrollingEnabled = false
        binding.descSecondRecycler.layoutManager = LinearLayoutManager(getBaseActivity())
        // Transparent 10 dp dividers act as vertical spacing between the second descriptions.
        binding.descSecondRecycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(getBaseActivity())
                .color(android.graphics.Color.TRANSPARENT)
                .size(DimenUtil.dp2px(10))
                .build()
        )

        binding.descSecondRecycler.adapter = desc2Adapter

        // Opens the pairing screen; nothing is passed to it.
        binding.constellationMatchLayout.setOnClickListener {
            startActivity(Intent(getBaseActivity(), ConstellationPairingActivity::class.java))
        }

        binding.detailsRecycler.isNestedScrollingEnabled = false
        binding.detailsRecycler.layoutManager = LinearLayoutManager(getBaseActivity())
        // Detail rows are separated by a 2 dp dotted-line drawable instead of a blank gap.
        binding.detailsRecycler.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(getBaseActivity())
                .drawable(R.drawable.shape_dotted_line)
                .size(DimenUtil.dp2px(2))
                .build()
        )
        binding.detailsRecycler.adapter = detailsAdapter

        binding.dataSourceText.setOnClickListener {
            // WebViewActivity reads the page address from the "url" extra.
            val intent = Intent(getBaseActivity(), WebViewActivity::class.java)
            intent.putExtra("url", "https://m.ibazi.cn/?source=pawnl")
            startActivity(intent)
        }
    }

    /**
     * Sets the heading text, gives the tab adapter its list and requests the data for the starting
     * constellation and tab 0.
     */
    override fun loadData() {
        super.loadData()
        mDataBinding.fortuneText.text = "综合运势"
        tabAdapter.setList(tabs)
        mViewModel.loadHoroscope(ConstellationRepository.Constellation.getConstellation(constellationIndex), selectedIndex)
    }

    /**
     * Created on first access and reused by initView and the click handler, so the list shown and
     * the list read back on a click belong to one adapter.
     */
    private val tabAdapter: HoroscopeTabAdapter by lazy {
        HoroscopeTabAdapter()
    }

    /**
     * The four score adapters are separate instances of the same class, one for each row, so each
     * observer updates only its own row.
     */
    private val overallFractionAdapter: HoroscopeFractionAdapter by lazy {
        HoroscopeFractionAdapter()
    }

    private val loveFractionAdapter: HoroscopeFractionAdapter by lazy {
        HoroscopeFractionAdapter()
    }

    private val moneyFractionAdapter: HoroscopeFractionAdapter by lazy {
        HoroscopeFractionAdapter()
    }

    private val workFractionAdapter: HoroscopeFractionAdapter by lazy {
        HoroscopeFractionAdapter()
    }

    private val descAdapter: HoroscopeDescAdapter by lazy {
        HoroscopeDescAdapter()
    }

    private val desc2Adapter: HoroscopeDesc2Adapter by lazy {
        HoroscopeDesc2Adapter()
    }

    private val detailsAdapter: HoroscopeDetailsAdapter by lazy {
        HoroscopeDetailsAdapter()
    }

    /**
     * Turns ads off for this screen, while shouldPreloadAd below still returns true.
     */
    override fun isAdEnabled(): Boolean {
        return false
    }

    /**
     * Points the base class at the status bar view as its splash container.
     */
    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun shouldPreloadAd(): Boolean {
        return true
    }
}
