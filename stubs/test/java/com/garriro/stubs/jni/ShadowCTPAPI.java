// Stand-in for the native libraries thosttraderapi and thosttraderapi_wrap (the CTP trader API): Robolectric
// shadow of CTPAPI that skips the System.loadLibrary calls of its static initializer. The Java side of the API
// is the stand-in in stubs/main/java/com/alvoto/ctp/thosttraderapi, which needs no library.
package com.garriro.stubs.jni;

import com.garriro.tbleader.ctp.CTPAPI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CTPAPI.class)
public class ShadowCTPAPI {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
