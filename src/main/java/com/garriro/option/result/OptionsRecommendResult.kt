package com.garriro.option.result

import com.garriro.option.bean.OptionsRecommendBean

/**
 * Answer of options/recommend: the recommended option underlyings in content.list.
 */
class OptionsRecommendResult {
    var code: Int = 0
    var msg: String? = null
    var content: ContentDTO = ContentDTO()

    class ContentDTO {
        var list: List<OptionsRecommendBean> = ArrayList()
    }
}
