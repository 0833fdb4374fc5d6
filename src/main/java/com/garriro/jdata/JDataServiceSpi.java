package com.garriro.jdata;

/**
 * 行情回调
 */
public class JDataServiceSpi  {

    /**
     * Native counterpart address. It is 0 after delete().
     */
    private transient long raw;

    protected transient boolean rawOwn;

    /**
     * Override the on* callbacks in a subclass; the defaults do nothing.
     */
    public JDataServiceSpi() {
        this(JniDataService.newNativeDataSpi(), true);
    }

    protected JDataServiceSpi(long address, boolean ownMemory) {
        raw = address;
        rawOwn = ownMemory;
    }


    public long getRaw(){
        return raw;
    }


    /**
     * Frees the native counterpart once this object is collected. Keep the spi reachable for as
     * long as its subscriptions must deliver.
     */
    protected void finalize() {
        this.delete();
    }

    /**
     * Idempotent and synchronized, so it frees owned memory at most once. Afterwards getRaw()
     * returns 0, and JDataService passes that 0 on.
     */
    public synchronized void delete() {
        if (raw != 0) {
            if (rawOwn) {
                rawOwn = false;
                JniDataService.deleteDataTradeSpi(raw);
            }
            raw = 0;
        }
    }

    /**
     * 行情服务连接请求，该方法在用户与行情服务成功建立连接时被触发
     *
     * @param strServer 行情服务地址字符串
     */
   public void onServerConnected(String strServer){}

    /**
     * 行情服务中断请求，该方法在用户与行情服务连接中断时被触发
     *
     * @param strServer 行情服务地址字符串
     */
   public void onServerDisconnected(String strServer){}

    /**
     * 单次tick订阅回调方法.
     * 调用{@link JDataService#subscribeTick}和{@link JDataService#subscribeTickSnap}触发此方法.
     *
     * @param tick tick 行情快照
     */
   public void onTick(JTickField tick){}

    /**
     * 多次tick订阅回调方法.
     * 调用{@link JDataService#subscribeTick}和{@link JDataService#subscribeTickSnap}触发此方法.
     *
     * @param listTick tick 行情快照列表
     * @param strWindow 窗口id
     * @param bEnd 是否最后一个
     */
   public void onTickSnap(JTickField[] listTick, String strWindow, boolean bEnd){}

    /**
     * 行情数据快照回调方法.
     * 调用{@link JDataService#subscribeTopicDataSnap}触发此方法.
     *
     * @param listKeyItems 行情标识列表
     * @param strWindow 窗口id
     * @param bEnd 是否最后一个
     */
   public void onTopicDataSnap(String[] listKeyItems,String  strWindow,  boolean bEnd){}

    /**
     * 实时K数据回调方法.
     * 调用{@link JDataService#subscribeTopicData}触发此方法.
     *
     * @param item k数据
     */
   public void onTopicData(String item){}

    /**
     * 合约属性快照回调方法.
     * 调用{@link JDataService#subscribePropertySnap}触发此方法.
     *
     * @param vecProperty 合约属性列表
     * @param strWindow 窗口id
     * @param bEnd 是否最后一个
     */
   public void onCodePropertySnap(JCodeProperField[] vecProperty ,String strWindow, boolean bEnd){}

}
