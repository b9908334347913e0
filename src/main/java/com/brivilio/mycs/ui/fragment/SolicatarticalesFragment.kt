/*
 * Shows a paged list of "ARTICLE" entries for the logged-in user, filtered by a status passed in
 * through the fragment arguments, with pull-to-refresh and load-more. initView attaches the
 * adapter and gesture listeners, and initData reads the status and loads the first page. Each load
 * builds a request body from mStatus and mPage and sends it through RxManager. A success code of 1
 * parses the JSON data into the adapter, replacing the list on page 1 and appending on later
 * pages. The listeners change mPage before each request, and onFinish may step it back, so all
 * three share that counter.
 */
package com.brivilio.mycs.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.brivilio.mycs.app.BaseApplication
import com.brivilio.mycs.app.net.ApiService
import com.brivilio.mycs.app.net.MostlyService
import com.brivilio.mycs.app.net.RxManager
import com.brivilio.mycs.app.net.RxSubscriber
import com.brivilio.mycs.databinding.FmSolicatArticalBinding
import com.brivilio.mycs.entity.Result
import com.brivilio.mycs.entity.SolcatarticalesData
import com.brivilio.mycs.entity.body.SolcatarticalesBody
import com.brivilio.mycs.ui.adapter.SolicatarticalesAdapter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SolicatarticalesFragment : BaseBindFragment<FmSolicatArticalBinding>() {

    companion object {

        /**
         * The "status" key must match the one initData reads back.
         */
        fun getInstance(status: Int): SolicatarticalesFragment {
            val solicatarticalesFragment = SolicatarticalesFragment()
            val bundle = Bundle()
            bundle.putInt("status", status)
            solicatarticalesFragment.arguments = bundle
            return solicatarticalesFragment
        }
    }

    /**
     * Sent as the status filter with every request and set once in initData.
     */
    private var mStatus: Int = 0
    /**
     * One-based page number, always read by getSolcatarticales at call time, so callers set it
     * before calling.
     */
    private var mPage: Int = 1

    /**
     * Lazy, so initView attaches the same instance that the network callbacks later fill.
     */
    private val solicatarticalesAdapter: SolicatarticalesAdapter by lazy { SolicatarticalesAdapter() }

    fun getSolcatarticales() {
        val condition = SolcatarticalesBody.ConditionDTO()
        condition.apply {
            status = mStatus
            type = "ARTICLE"
            userId = BaseApplication.userInfo.loginData.userId
        }

        val pager = SolcatarticalesBody.PagerDTO()
        pager.apply {
            page = mPage
            // Each request asks for at most 20 items per page.
            pageSize = 20
        }

        val solcatarticalesBody = SolcatarticalesBody()
        solcatarticalesBody.apply {
            this.condition = condition
            this.pager = pager
        }

        RxManager.getInstance().doSubscribe(
            ApiService.getInstance().initService(MostlyService::class.java)
                .getSolcatarticales(solcatarticalesBody),
            object : RxSubscriber<Result>(activity, "请稍候...") {

                override fun onNext(result: Result?) {
                    super.onNext(result)
                    // Only code 1 counts as success; any other code, or a null result, shows the
                    // result's message instead.
                    if (result != null && result.code == 1) {

                        try {
                            val solicatarticalesBeanList = JSON.parseArray(
                                result.data.toString(),
                                SolcatarticalesData::class.java
                            )
                            // With items, page 1 replaces the list and page 3 appends to it. An
                            // empty page 1 shows the no-data view, and an empty later page leaves
                            // the list and views as they are.
                            if (solicatarticalesBeanList != null && solicatarticalesBeanList.size > 0) {
                                binding.clNoData.visibility = View.GONE
                                binding.rlSolicatArtical.visibility = View.VISIBLE
                                if (mPage == 1) {
                                    solicatarticalesAdapter.setList(solicatarticalesBeanList)
                                } else {
                                    solicatarticalesAdapter.addData(solicatarticalesBeanList)
                                }
                            } else if (mPage == 1) {
                                binding.clNoData.visibility = View.VISIBLE
                                binding.rlSolicatArtical.visibility = View.GONE
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        showToast(result?.message)
                    }
                }

                // Ends both the refresh and the load-more animations, since either gesture may
                // have started this request. Example: load-more raises mPage from 2 to 3, and a
                // finish type other than 1 drops it back to 2.
                override fun onFinish(msg: String, type: Int) {
                    binding.srlFmSolicatArtical.finishRefresh()
                    binding.srlFmSolicatArtical.finishLoadMore()
                    // A failed page is asked for again by the next load-more.
                    if (type != 1 && mPage > 1) mPage--
                    if (type == -1) showToast(msg)
                }
            }
        )
    }

    override fun initData() {
        // getInt yields 0 for a missing key, and the elvis operator covers a null arguments
        // bundle.
        mStatus = arguments?.getInt("status") ?: 0
        getSolcatarticales()
    }

    fun initListener() {
        binding.srlFmSolicatArtical.setOnRefreshListener(OnRefreshListener {
            // Resetting to 1 makes onNext replace the list instead of appending.
            mPage = 1
            getSolcatarticales()
        })

        binding.srlFmSolicatArtical.setOnLoadMoreListener(OnLoadMoreListener {
            // Incremented before the request so that the call fetches the next page.
            mPage++
            getSolcatarticales()
        })
    }

    override fun initView() {
        binding.rlSolicatArtical.apply {
            adapter = solicatarticalesAdapter
            layoutManager = LinearLayoutManager(this@SolicatarticalesFragment.context)
        }
        initListener()
    }
}
