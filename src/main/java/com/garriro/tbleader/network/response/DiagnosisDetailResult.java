package com.garriro.tbleader.network.response;

/**
 * Diagnosis detail of one contract on one date (/category/qrydiagdetail); posted to the RxBus as
 * Gson decoded it.
 */
public class DiagnosisDetailResult {
}
