package com.garriro.tbleader.network.response;

/**
 * Main long/short comparison of the top N (/analysis/mainlongshort); posted as decoded.
 */
public class LongShortCompareResult {
}
