package com.garriro.contract.optional.event

/**
 * @Description: 自选数据改变事件
 */
class OptionalDataChangeEvent
