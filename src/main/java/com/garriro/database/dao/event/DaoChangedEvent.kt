package com.garriro.database.dao.event

/**
 * 数据库中的数据更新事件
 */
class DaoChangedEvent(
    //添加或更新
    var isUpdate: Boolean,
    //是否是全部删除
    var isDeleteAll: Boolean
)
