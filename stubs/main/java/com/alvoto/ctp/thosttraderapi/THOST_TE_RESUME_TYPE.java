// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): how a private/public topic resumes after login. The app only asks for QUICK (data sent after login).
package com.alvoto.ctp.thosttraderapi;

public enum THOST_TE_RESUME_TYPE {
    THOST_TERT_QUICK
}
