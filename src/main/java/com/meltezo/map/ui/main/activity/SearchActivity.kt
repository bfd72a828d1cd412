/*
 * Runs a place search screen. Typed text goes to a SearchTextWatcher, and AMap POI results arrive
 * in onPoiSearched, which fills the result list and hides the default and history panels. Three
 * travel-mode tabs share one ViewPager, and SearchPageChangeListener keeps travelType in step with
 * the selected page. Saved addresses are read from an activity-scoped MainFragmentViewModel and
 * reloaded whenever a RefreshHomeListEvent arrives. When the search view model emits a poiData
 * item whose comeFrom is "3", openDestination either starts navigation to the matching saved
 * address or offers to set one.
 */
package com.meltezo.map.ui.main.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionHandler
import privacy.DialogCancelListener
import privacy.DialogConfirmListener
import app.ui.handler.DividerStyler
import app.ui.handler.SearchItemHandler
import app.ui.handler.SearchTextWatcher
import app.ui.handler.SearchActivityHandler
import actions.ObserverAdapter
import permission.PermissionRequester
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.gyf.immersionbar.ImmersionBar
import com.whxm.map.R
import com.meltezo.map.databinding.ActivitySearchBinding
import com.meltezo.map.db.table.AlwaysAddressBean
import com.meltezo.map.event.RefreshHomeListEvent
import com.meltezo.map.net.bean.HomeTabBean
import com.meltezo.map.ui.BaseActivity
import com.meltezo.map.ui.adapter.HomeTabAdapter
import com.meltezo.map.ui.adapter.SearchAdapter
import com.meltezo.map.ui.adapter.SearchHistoryAdapter
import com.meltezo.map.ui.adapter.SearchTypeAdapter
import com.meltezo.map.ui.viewmodel.MainFragmentViewModel
import com.meltezo.map.ui.viewmodel.SearchActivityViewModel
import kotlin.jvm.internal.Ref
import divider.DividerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils
import dialog.CenterDialog

/**
 * Implementing PoiSearchV2.OnPoiSearchListener lets this activity be passed as a search listener,
 * so results come back to onPoiSearched.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(), PoiSearchV2.OnPoiSearchListener {
    /**
     * 搜索OBJ
     */
    val searchViewModel = lazy(LazyThreadSafetyMode.NONE) {
        // This is kept as a Lazy rather than a delegate, so callers read it through .value. NONE
        // does no locking, so first access is expected from one thread.
        ViewModelProvider(this)[SearchActivityViewModel::class.java]
    }

    /**
     * 搜索列表的数据
     */
    var searchAdapter: SearchAdapter? = null

    /**
     * 出行方式
     */
    var travelType: Int = DEFAULT_TYPE

    /**
     * 搜索的关键字
     */
    @JvmField
    var searchWord: String = ""

    /**
     * 页面来源
     */
    var comeFrom: String = "0"


    /**
     * ViewModelProvider(this) scopes this instance to the activity. Its address LiveData are what
     * openDestination reads.
     */
    private val mainViewModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MainFragmentViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.activity_search

    /**
     * This runs on the main thread and refreshes the stored addresses, so a later openDestination
     * sees current values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshLocalList(event: RefreshHomeListEvent) {
        getMainViewModel().loadAddress()
    }

    override fun initData() {
        // History changes are handed to ObserverAdapter and SearchActivityHandler, and
        // observe(this) ties them to this activity's lifecycle.
        searchViewModel.value.historyLiveData.observe(this, ObserverAdapter(0, SearchActivityHandler(this, 0)))
        // Only items marked comeFrom "3" lead to navigation; any other source is ignored here.
        searchViewModel.value.poiData.observe(this) { poiItem ->
            if (poiItem.comeFrom == "3") {
                openDestination(
                    this@SearchActivity,
                    poiItem.travelType,
                    poiItem.searchName
                )
            }
        }
    }

    override fun initView() {

        //沉浸式效果
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(
            binding.titleBar
        ).init();

        //权限请求
        PermissionRequester.request(14, this, null, null)

        // The string template turns a missing extra into the text "null", so comeFrom is never a
        // null reference.
        comeFrom = "${intent.getStringExtra("comeFrom")}"

        //出行方式
        travelType = intent.getIntExtra("travelType", DEFAULT_TYPE)

        val binding = binding

        // 绑定监听器
        binding.editLocation.addTextChangedListener(SearchTextWatcher(1, this, binding))

       // 绑定点击事件处理程序
        ViewUtils.setOnClick(binding.ivClear, ActionHandler(binding, 11))

        //搜索列表的recycleView
        val recyclerView: RecyclerView = binding.rvSearch
        DividerUtils.setDivider(recyclerView, DividerStyler.defaultVerticalDivider)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // The adapter exists only from this point on, which is why later uses go through safe
        // calls.
        searchAdapter = SearchAdapter()
        recyclerView.setAdapter(searchAdapter)

        //出行方式的列表
        val bean: ArrayList<HomeTabBean> = arrayListOf<HomeTabBean>()
        // Tab ids "0" to "2" match the pager positions, so position, tab and travelType all share
        // one index: for example, 1 is the second tab.
        bean.add(HomeTabBean("0", "驾车"))
        bean.add(HomeTabBean("1", "骑行"))
        bean.add(HomeTabBean("2", "步行"))

        val binding2 = binding
        // A limit equal to the page count (3) keeps every travel-mode page alive while switching.
        binding2.viewPager.setOffscreenPageLimit(bean.size)
        binding2.viewPager.setAdapter(null)
        // HomeTabAdapter draws the tab strip and SearchTypeAdapter supplies the pages. Both are
        // built from the same list, so their indices line up.
        val homeTabAdapter = HomeTabAdapter(this, bean, binding2.viewPager)
        binding2.viewPager.setAdapter(SearchTypeAdapter(bean, getSupportFragmentManager()))
        binding2.tabLayout.setUpWithAdapter(homeTabAdapter)


        // The listener is registered before setCurrentItem below, so the jump to the intent's
        // travelType can reach it.
        binding.viewPager.addOnPageChangeListener(SearchPageChangeListener(this, homeTabAdapter))

        // This falls back to DEFAULT_TYPE, the first tab, when the intent has no travelType.
        binding.viewPager.setCurrentItem(travelType)

        searchAdapter?.setOnItemClickListener(SearchItemHandler(this, 1))

        val binding3 = binding

        ViewUtils.setOnClick(binding3.btnBack) {
            finish()
        }


        // The delete icon uses SearchActivityHandler with code 2, while the history observer above
        // uses code 0.
        ViewUtils.setOnClick(binding3.imgDelete, SearchActivityHandler(this, 2))

        val recentViewAdapter = SearchHistoryAdapter()

    }
    
    /**
     * This forces the lazy view model. Both the event subscriber and the companion's
     * openDestination go through it.
     */
    fun getMainViewModel(): MainFragmentViewModel {
        return this.mainViewModel.value
    }
    
    override fun onResume() {
        super.onResume()
    }

    /**
     * 搜索的监听
     */
    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // Only the success code updates the screen; failed searches leave the current panels as
        // they are.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // A response that arrives after searchWord became empty is dropped, so cleared input
            // does not show stale results.
            if (result?.getQuery() != null && searchWord.length > 0) {
                val poiList: ArrayList<PoiItemV2> = result.pois
                val binding = binding
                binding.llDefault.visibility = View.GONE
                binding.llResult.visibility = View.VISIBLE
                binding.llHistory.visibility = View.GONE

                // The keyword is set after the list, and the refresh that follows redraws the rows
                // with both.
                searchAdapter?.setList(poiList)
                searchAdapter?.keyword = searchWord
                searchAdapter?.notifyDataSetChanged()
                searchAdapter?.notifyDataSetChanged()
                searchAdapter?.setEmptyView(R.layout.layout_empty_view)
            }
        }
    }

    /**
     * Single-item lookups are not used, so this callback does nothing.
     */
    override fun onPoiItemSearched(item: PoiItemV2?, rCode: Int) {
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0

        /**
         * This maps i, taken from poiData's travelType, to a saved address and a code for the
         * dialog: 0 gives the first address and code 0, 1 the second and code 1, 2 the third and
         * code 4, and 3 or 4 slot 0 or 1 of addressList with code 5.
         */
        fun openDestination(destinationActivity: SearchActivity, i: Int, str: String) {
            var poiO: AlwaysAddressBean? = null
            // The IntRef starts at 0 and carries the chosen code into the confirm lambda below.
            val travelI = Ref.IntRef()

            if (i == 0) {
                poiO = destinationActivity.getMainViewModel().firstAddress.getValue()
                travelI.element = 0
            } else if (i == 1) {
                poiO = destinationActivity.getMainViewModel().secondAddress.getValue()
                travelI.element = 1
            } else if (i == 2) {
                poiO = destinationActivity.getMainViewModel().thirdAddress.getValue()
                travelI.element = 4
            } else if (i == 3) {
                val addressList = destinationActivity.getMainViewModel().addressList.getValue()
                val sizeInt: Int
                // A null list counts as size 0, so the slot lookup below cannot be reached with
                // null.
                sizeInt = if (addressList != null) {
                    addressList.size
                } else {
                    0
                }
                travelI.element = 5
                if (sizeInt > 0) {
                    poiO = addressList!![0]
                } else {
                    poiO = null
                }
            } else if (i == 4) {
                val addressList = destinationActivity.getMainViewModel().addressList.getValue()
                val sizeInt: Int
                sizeInt = if (addressList != null) {
                    addressList.size
                } else {
                    0
                }
                travelI.element = 5
                // Slot 1 needs at least two entries. A one-entry list gives null here and leads to
                // the dialog.
                if (sizeInt >= 2) {
                    poiO = addressList!![1]
                } else {
                    poiO = null
                }
            } else {
                poiO = null
            }

            // With an address, navigation starts, passing the position as a LatLng extra plus the
            // address, name and POI id.
            if (poiO != null) {
                val intent = Intent(destinationActivity, NavDestinationActivity::class.java)
                intent.putExtra("DESTINATION_LATLNG", LatLng(poiO.lat, poiO.lng))
                intent.putExtra("DESTINATION_ADDRESS", poiO.searchAddress)
                intent.putExtra("DESTINATION_TITLE", poiO.searchName)
                intent.putExtra("DESTINATION_POIID", poiO.poiId)
                destinationActivity.startActivity(intent)
            } else {
                // Without one, a dialog titled with str offers to set the address.
                val cDialog = CenterDialog(destinationActivity)
                val viewInt = LayoutInflater.from(destinationActivity).inflate(R.layout.dialog_search_collection, null)
                // The !! makes a missing id in dialog_search_collection fail at once.
                val tvTitle = viewInt.findViewById<TextView>(R.id.tv_title)!!
                val tvSureBut = viewInt.findViewById<TextView>(R.id.tv_sure)!!
                val tvCancelBut = viewInt.findViewById<TextView>(R.id.tv_cancel)!!
                tvTitle.setText(str)
                val activity = destinationActivity
                val travelRef = travelI
                // Confirm turns the stored code into a toSetAddress argument: 0→3, 1→6, 4→4 and
                // 5→7.
                tvSureBut.setOnClickListener(
                    DialogConfirmListener(cDialog) {
                        if (travelRef.element == 0) {
                            SearchActivityViewModel.toSetAddress(3, activity)
                        } else if (travelRef.element == 4) {
                            SearchActivityViewModel.toSetAddress(4, activity)
                        } else if (travelRef.element == 1) {
                            SearchActivityViewModel.toSetAddress(6, activity)
                        } else if (travelRef.element == 2) {
                            SearchActivityViewModel.toSetAddress(5, activity)
                        } else if (travelRef.element == 5) {
                            SearchActivityViewModel.toSetAddress(7, activity)
                        }
                    }
                )
                tvCancelBut.setOnClickListener(DialogCancelListener(cDialog))
                cDialog.setContentView(viewInt)
                // Back and outside taps cannot dismiss the dialog, so one of its buttons must be
                // used.
                cDialog.setCancelable(false)
                cDialog.show()
            }
        }
    }
}
