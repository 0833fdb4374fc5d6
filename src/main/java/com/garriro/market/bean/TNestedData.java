/*
 * Wraps a single TNestedBean root in a package-visible data field.
 */
package com.garriro.market.bean;

public class TNestedData {
    TNestedBean data;

    public TNestedBean getData() {
        return data;
    }

    public void setData(TNestedBean data) {
        this.data = data;
    }
}
