package com.garriro.option.result

import com.garriro.option.bean.CategoryBean

/**
 * Answer of category/qrydiaglist: the diagnosed categories (hot underlyings). flag is not sent:
 * the caller stamps the page that asked, so only that page takes the answer.
 */
class CategoryListResult {
    var code: Int = 0
    var msg: String? = null
    var content: List<CategoryBean> = ArrayList()
    var flag: String? = null
}
