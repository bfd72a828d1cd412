/*
 * Lets the user find a place by typing, then saves the pick and returns it to the caller. Each
 * text change sends an asynchronous AMap POI search in the UserCache city, and onPoiSearched fills
 * the result list. Tapping a result, or a location result arriving, adds an AddressBean to the
 * list for this type. That whole list is written to KvStore as JSON, and the activity finishes
 * with RESULT_OK, TYPE_RESULT_DATA and TYPE_SET_TYPE. At start, the saved JSON for the type is
 * read back and shown as rows in adAdapter. When nothing is saved, the empty layout and a feed ad
 * are shown instead.
 */
package com.meltezo.map.ui.main.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.whxm.map.R
import com.meltezo.map.databinding.ActivityLocationSearchBinding
import com.meltezo.map.net.bean.AddressBean
import com.meltezo.map.ui.BaseActivity
import com.meltezo.map.ui.adapter.BaseListAdAdapter
import com.meltezo.map.ui.adapter.SearchAdAdapter
import com.meltezo.map.ui.adapter.SearchAdapter
import decor.DecorationHelper
import app.json.GsonHolder
import permission.PermissionRequester
import location.LocationResultListener
import app.privacy.KvStore
import app.privacy.UserCache

class LocationSearchActivity : BaseActivity<ActivityLocationSearchBinding>(),
    LocationResultListener, PoiSearchV2.OnPoiSearchListener {
    
    private var adapter: SearchAdapter? = null
    /**
     * This holds the saved picks for the current type, which are filled once in initView from
     * KvStore.
     */
    @JvmField var adAdapter: SearchAdAdapter?=null

    private val defaultAdapter by lazy { SearchAdapter() }
    
    // 输入法管理器
    private val imm by lazy {
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    
    // 搜索关键词
    @JvmField var searchWord = ""
    /**
     * This comes from the TYPE_SET_TYPE extra. It chooses the hint, the list a pick joins and the
     * key text given to KvStore, and it is returned unchanged in the result.
     */
    @JvmField var searchType = 0
    private var selectedAddress: AddressBean? = null
    
    /**
     * Type 0 uses ordinaryAddresses and every other type uses specificAddresses. So types 1 and 4
     * share one list in memory, but each one only loads its own saved entry at start.
     */
    @JvmField val ordinaryAddresses = ArrayList<AddressBean>()
    @JvmField val specificAddresses = ArrayList<AddressBean>()
    
    override fun getLayoutId(): Int {
        return R.layout.activity_location_search
    }
    
    override fun initData() {
    }
    
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.toolbarLayout)
            .init()
        // 获取传入的类型
        searchType = intent.getIntExtra("TYPE_SET_TYPE", 0)
        
        // 设置返回按钮点击事件
        binding.backIv.setOnClickListener { finish() }
        
        // 根据类型设置提示文本
        binding.editLocation.hint = when (searchType) {
            // Types 0, 1 and 4 get home, company and school hints, and any other type gets a
            // frequent-place hint.
            0 -> "请输入家庭地址"
            1 -> "请输入公司地址"
            4 -> "请输入学校地址"
            else -> "请输入常去地点"
        }
        
        // Setting empty text fires afterTextChanged, which returns early on empty text, so no
        // search runs here.
        binding.cancelTv.setOnClickListener {
            binding.editLocation.setText("")
            binding.llContent.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }
        
        // 添加文本变化监听
        binding.editLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                // An emptied field neither searches nor clears searchWord, so the adapter keeps
                // the last query's results.
                if (s.isNullOrEmpty()) return

                val query = s.toString()
                if (query.isNotEmpty()) {
                    searchWord =query

                    // Each change to the text starts a new asynchronous search in the current city.
                    // Only the first page of 20 results is requested.
                    val poiQuery = PoiSearchV2.Query(query,"",UserCache.getInstance().cityCode)
                    poiQuery.pageNum=1
                    poiQuery.pageSize = 20
                    val poiSearch = PoiSearchV2(this@LocationSearchActivity, poiQuery)
                    poiSearch.setOnPoiSearchListener(this@LocationSearchActivity)
                    poiSearch.searchPOIAsyn()
                }
            }
        })



        // 2. Configure RecyclerView
        val layoutManager = LinearLayoutManager(this)
        binding.rvContent.layoutManager = layoutManager

        adapter = SearchAdapter()
        binding.rvContent.adapter = adapter
        adapter?.showAddAddress =true
        DecorationHelper.apply(binding.rvContent) { }

        DecorationHelper.apply(binding.rv) { }
        adAdapter = SearchAdAdapter(this)
        adAdapter?.showAddAddress =true
        binding.rv.adapter = adAdapter
        adAdapter?.init(binding.rv)


        // 4. Setup button listeners
        binding.btnOK.setOnClickListener { finish() }
        
        // 设置搜索结果项的点击事件
        adapter?.addAddressListener = object : SearchAdapter.AddAddressListener {
            override fun onOpenAddress(item: AddressBean) {

            }

            // The POI title fills the first two AddressBean fields. The whole list is serialized
            // again, so the saved entry holds every pick of this type. Example: type 4 with two
            // saved picks holds three after this tap, and all three are written.
            override fun onOpenAddress(item: PoiItemV2) {
                val resultData = AddressBean(
                    item.title,
                    item.title,
                    item.latLonPoint.latitude,
                    item.latLonPoint.longitude,
                    item.cityName
                )
                selectedAddress = resultData
                val new = if(searchType ==0)
                    ordinaryAddresses
                else
                    specificAddresses
                new.add(resultData)
                val value = GsonHolder.getGson().toJson(new)
                KvStore.put(value,"${searchType}")

                val resultIntent = Intent()
                resultIntent.putExtra("TYPE_RESULT_DATA", selectedAddress)
                resultIntent.putExtra("TYPE_SET_TYPE", searchType)
                setResult(RESULT_OK, resultIntent)
                finish()

            }

            // Clearing the field does not start a search, so only the visibility changes here swap
            // the layout.
            override fun onAddAddress() {
                binding.editLocation.setText("")
                binding.llContent.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            }

        }

        adAdapter?.addAddressListener = object :SearchAdAdapter.AddAddressListener{
            override fun onOpenAddress(item: AddressBean) {

            }

            override fun onAddAddress() {
                binding.editLocation.setText("")
                binding.llContent.visibility = View.GONE
                binding.layoutEmpty.visibility = View.VISIBLE
            }

        }

        //处理真正的缓存
        val contentString = KvStore.get("",searchType.toString()) as String
        if (contentString.isNotEmpty()){
            val typeToken = object : TypeToken<List<AddressBean>>() {}.type
            // The list reads back in the same JSON form that the pick handlers write.
            val listData: List<AddressBean> = GsonHolder.getGson().fromJson(contentString, typeToken)
            if(searchType == 0)
                ordinaryAddresses.addAll(listData)
            else
                specificAddresses.addAll(listData)

            // The saved picks are shown as search rows, the type of the list's items.
            val picks = (if (searchType == 0) ordinaryAddresses else specificAddresses)
                .map { PoiItemV2("", LatLonPoint(it.lat ?: 0.0, it.lng ?: 0.0), it.name, it.address).apply { cityName = it.city.orEmpty() } }
            adAdapter?.let { BaseListAdAdapter.setDataList(it, picks.toMutableList()) }

        }else{
            // With no saved entry, the result area is hidden. btnOK is shown only if either list
            // already holds an address.
            binding.llContent.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
            loadFeedAd()
            binding.btnOK.visibility = if(ordinaryAddresses.isEmpty()&&specificAddresses.isEmpty()) View.GONE else View.VISIBLE
        }

    }
    
    override fun onLocationResult(
        latitude: Double,
        longitude: Double,
        provinceCode: String?,
        cityName: String?,
        cityCode: String,
        addressLine: String?
    ) {
        // A location result follows the same save-and-return path as a tapped row, with
        // provinceCode in the first two fields.
        val resultData = AddressBean(provinceCode,provinceCode,latitude,longitude,cityName)
        selectedAddress = resultData
        val new = if(searchType ==0)
            ordinaryAddresses
        else
            specificAddresses
        new.add(resultData)
        val value = GsonHolder.getGson().toJson(new)
        KvStore.put(value,"${searchType}")

        // 返回搜索结果
        val resultIntent = Intent()
        resultIntent.putExtra("TYPE_RESULT_DATA", selectedAddress)
        resultIntent.putExtra("TYPE_SET_TYPE", searchType)
        setResult(RESULT_OK, resultIntent)
        finish()
    }
    
    override fun onError(message: String?) {
        
    }
    
    private fun loadFeedAd() {
        val container = binding.root.findViewById<FrameLayout>(R.id.fl_feed_ad)
        // An ad is only requested when the container exists and either has no children or is
        // hidden, so an ad already on screen is not loaded again.
        if (container != null && (container.childCount <= 0 || container.visibility == View.GONE)) {
            container.visibility = View.VISIBLE
            PermissionRequester.showFeedAd(this, container, null, 28)
        }
    }
    
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // Every touch-down on the screen hides the keyboard first. Returning super's result still
        // delivers the touch to its view.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            imm.hideSoftInputFromWindow(binding.editLocation.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * 搜索结果回调
     */
    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // Only code 1000 is handled, and any other code leaves the list as it was.
        if (rCode == 1000) {

            // searchWord is empty only before the first typed query, because nothing here resets
            // it.
            if (result?.query != null && searchWord.isNotEmpty()) {

                val list: ArrayList<PoiItemV2> = result.pois
                adapter?.setList(list)
                // An empty result sets the adapter's empty view but leaves the visibility of
                // llContent and layoutEmpty unchanged.
                if (list.isEmpty()) {
                    adapter?.setEmptyView(R.layout.layout_empty_view)
                } else {

                    adapter?.let {
                        // The adapter is given the current query as its keyword before it redraws.
                        it.keyword = searchWord
                        it.notifyDataSetChanged() // 确保UI刷新
                    }
                    adapter?.notifyDataSetChanged()
                    binding.llContent.visibility = View.VISIBLE
                    binding.layoutEmpty.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Single-item searches are never started here, so this callback has nothing to handle.
     */
    override fun onPoiItemSearched(item: PoiItemV2?, code: Int) {
        //不关心
    }
}
