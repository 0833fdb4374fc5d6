package com.garriro.tbleader.network.response;

/**
 * Hot categories for the main page (/futures/hotcategory); posted as decoded.
 */
public class MainPageRecommendResult {
}
