/*
 * Supplies list rows for SolcatarticalesData items, each inflated from the
 * adapter_item_solicatarticales layout; it starts empty until the fragment sets or appends pages.
 */
package com.brivilio.mycs.ui.adapter

import com.brivilio.mycs.R
import com.brivilio.mycs.entity.SolcatarticalesData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SolicatarticalesAdapter : BaseQuickAdapter<SolcatarticalesData, BaseViewHolder>(
    R.layout.adapter_item_solicatarticales, null
) {
    override fun convert(helper: BaseViewHolder, item: SolcatarticalesData) {}
}
