package com.garriro.tbleader.network.response;

/**
 * Position flow detail of one symbol (/q/futures/pos_flow_detail); posted as decoded.
 */
public class PositionFlowDetailResult {
}
