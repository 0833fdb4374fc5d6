package com.garriro.tbleader.network.response;

/**
 * Turnover flow list of one period (/q/futures/turnover_flow_list); posted as decoded.
 */
public class TurnOverFlowResult {
}
