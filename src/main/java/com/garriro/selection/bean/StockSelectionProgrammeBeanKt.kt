/*
 * Mobile and PC custom and industry string keys, reached from Java through
 * StockSelectionProgrammeBeanKt.
 */
@file:JvmName("StockSelectionProgrammeBeanKt")

package com.garriro.selection.bean

const val MOBILE_CUSTOM = "mobile_custom"
const val MOBILE_INDUSTRY = "mobile_industry"
const val PC_CUSTOM = "pc_custom"
const val PC_INDUSTRY = "pc_industry"
