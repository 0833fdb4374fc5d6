package com.garriro.tbleader.network.response;

/**
 * Turnover flow detail of one symbol (/q/futures/turnover_flow_detail); posted as decoded.
 */
public class TurnOverFlowDetailResult {
}
