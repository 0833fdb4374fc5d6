// Stand-in for the futures account-opening SDK (com.cfmmc.app): answer of getCfmmcUrl.
package com.cfmmc.app.cfmmckh.common;

import java.util.Map;

public interface HttpCallback {
    void fail(String message);

    void success(Map<String, Object> map);
}
