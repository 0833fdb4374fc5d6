package com.garriro.tbleader.network.response;

/**
 * 网络登出结果类
 */
public class LogoutResult {
}
