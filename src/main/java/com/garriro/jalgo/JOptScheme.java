/*
 * Wraps one native option scheme record and exposes its fields through read-only getters. The
 * public constructor allocates a record through JniOptionAlgo.newOptScheme and owns it, while the
 * protected one adopts an existing address with or without ownership. Every getter hands the
 * stored address to the JniOptionAlgo reader of the same field name, and delete or finalize
 * releases the record.
 */
package com.garriro.jalgo;

public class JOptScheme {

    /**
     * Native address of the record, 0 once released; transient keeps it out of Java serialization.
     */
    private transient long raw;
    /**
     * True only while this object must free the record; it is cleared before freeing, so the
     * record is freed at most once.
     */
    protected transient boolean rawOwn;

    public JOptScheme() {
        this(JniOptionAlgo.newOptScheme(), true);
    }

    /**
     * With ownMemory false, delete only forgets the address and leaves the record to whoever
     * allocated it.
     */
    protected JOptScheme(long address, boolean ownMemory) {
        raw = address;
        rawOwn = ownMemory;
    }

    public long getRaw(){
        return raw;
    }

    /**
     * Runs only if the collector reclaims this object; an earlier explicit delete makes this a
     * no-op because raw is already 0.
     */
    protected void finalize() {
        this.delete();
    }

    /**
     * Synchronized so two threads cannot both pass the raw check and free the same address; a
     * second call finds raw at 0 and does nothing.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniOptionAlgo.deleteOptScheme(raw);
            }
            raw = 0;
        }
    }


    /**
     * Getters cache nothing, so each call reads the native record again; after delete they forward
     * the address 0.
     */
    public String getId(){
        return JniOptionAlgo.getOptSchemeId(raw);
    }

    public int getSeq(){
        return JniOptionAlgo.getOptSchemeSeq(raw);
    }

    public String getCodeExch(){
        return JniOptionAlgo.getOptSchemeCodeExch(raw);
    }

    public String getAssetCodeExch(){
        return JniOptionAlgo.getOptSchemeAssetCodeExch(raw);
    }

    public int getOpType(){
        return JniOptionAlgo.getOptSchemeOpType(raw);
    }

    public boolean isSell(){
        return JniOptionAlgo.isOptSchemeSell(raw);
    }

    public double getLast(){
        return JniOptionAlgo.getOptSchemeLast(raw);
    }

    public int getDaysLeft(){
        return JniOptionAlgo.getOptSchemeDaysLeft(raw);
    }

    public double getProfitProb(){
        return JniOptionAlgo.getOptSchemeProfitProb(raw);
    }

    public int getEstimateDays(){
        return JniOptionAlgo.getOptSchemeEstimateDays(raw);
    }

    public double getAssetChgPct(){
        return JniOptionAlgo.getOptSchemeAssetChgPct(raw);
    }

    public double getContinueChgPct(){
        return JniOptionAlgo.getOptSchemeContinueChgPct(raw);
    }

    public double getBeginAssetPr(){
        return JniOptionAlgo.getOptSchemeBeginAssetPr(raw);
    }

    public double getEndAssetPr(){
        return JniOptionAlgo.getOptSchemeEndAssetPr(raw);
    }

    public double getBeginOptPr(){
        return JniOptionAlgo.getOptSchemeBeginOptPr(raw);
    }

    public double getEndOptPr(){
        return JniOptionAlgo.getOptSchemeEndOptPr(raw);
    }

    public double getPriceMultiple(){
        return JniOptionAlgo.getOptSchemePriceMultiple(raw);
    }

    public double getImpliedVol(){
        return JniOptionAlgo.getOptSchemeImpliedVol(raw);
    }

    public double getIvPct(){
        return JniOptionAlgo.getOptSchemeIvPct(raw);
    }

    public double getVrPct(){
        return JniOptionAlgo.getOptSchemeVrPct(raw);
    }

    public double getTvPct(){
        return JniOptionAlgo.getOptSchemeTvPct(raw);
    }

    public double getGain(){
        return JniOptionAlgo.getOptSchemeGain(raw);
    }

    public double getLoss(){
        return JniOptionAlgo.getOptSchemeLoss(raw);
    }

    public double getMaxGain(){
        return JniOptionAlgo.getOptSchemeMaxGain(raw);
    }

    public double getMaxLoss(){
        return JniOptionAlgo.getOptSchemeMaxLoss(raw);
    }

    public double getGainProb(){
        return JniOptionAlgo.getOptSchemeGainProb(raw);
    }
}
