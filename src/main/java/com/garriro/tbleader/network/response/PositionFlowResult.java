package com.garriro.tbleader.network.response;

/**
 * Position flow list of one period (/q/futures/pos_flow_list); posted as decoded.
 */
public class PositionFlowResult {
}
