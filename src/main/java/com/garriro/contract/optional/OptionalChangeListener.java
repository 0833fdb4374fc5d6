/*
 * Callback for adding or removing optional groups and optional children.
 */
package com.garriro.contract.optional;

public interface OptionalChangeListener {
    void optionalGroupAddOrRemove();

    void optionalChildAddOrRemove(boolean bAdd, Long id);
}
