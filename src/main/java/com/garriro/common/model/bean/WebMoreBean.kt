package com.garriro.common.model.bean

/**
 * "more" command of the H5 page: the title (desc) and the path under {h5Host}/mobile (dest) of the
 * page to open.
 */
class WebMoreBean {
    var desc: String? = null
    var dest: String? = null
}
