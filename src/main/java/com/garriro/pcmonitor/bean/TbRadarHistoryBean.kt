package com.garriro.pcmonitor.bean

/**
 * One entry of "strategyRadarHistory.list". No screen of this module reads its fields yet, so it
 * carries none; the list only reaches StrategyRadarHistoryListResult.
 */
class TbRadarHistoryBean
