package com.garriro.tbleader.network.response;

/**
 * Heat-map group list (/futures/heatmaplist); posted as decoded.
 */
public class HeatMapGroupResult {
}
