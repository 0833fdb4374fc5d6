/*
 * Lookup contract returning a ConfigItem for a key, sub-key and option.
 */
package com.garriro.jcommon;

/**
 * 模块初始化配置
 */
public interface IModuleConfig {
    public ConfigItem getKeyItem(String strKey,String strSubKey,String strOption);
}
