/*
 * Abstract handle pairing a native module configuration, allocated through
 * JniDataCenter.newModuleCfg, with the IModuleConfig lookup that subclasses supply; delete frees
 * the native block once and only when owned, and finalize calls delete.
 */
package com.garriro.jcommon;

import com.garriro.jdatacenter.JniDataCenter;

public abstract class JModuleConfig implements IModuleConfig {
    private transient long raw;
    protected transient boolean rawOwn;

    public JModuleConfig() {
        this(JniDataCenter.newModuleCfg(), true);
    }

    protected JModuleConfig(long address, boolean ownMemory) {
        this.raw = address;
        this.rawOwn = ownMemory;
    }

    public long getRaw(){
        return raw;
    }


    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.raw != 0) {
            if (this.rawOwn) {
                this.rawOwn = false;
                JniDataCenter.deleteModuleCfg(this.raw);
            }

            this.raw = 0;
        }
    }
}
