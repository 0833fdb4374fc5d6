package com.garriro.tbleader.network.response;

/**
 * Futures fund flow of one category (/futures/fundflow); posted as decoded.
 */
public class CapitalFlowResult {
}
