// Stand-in for the Weex SDK (no registry serves it): the engine's callback into a page's script.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
