package com.garriro.tbleader.model.bean;

/**
 * One base period a pattern can run on (Tick, N秒, 1分钟 ... N周): its name, its length in
 * milliseconds (the pattern's BaseTerm) and whether it is the chosen one.
 */
public class PatterModeTermBean {
    private String name;
    private long value;
    private boolean selected;

    public PatterModeTermBean(String name, long value, boolean selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public long getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
