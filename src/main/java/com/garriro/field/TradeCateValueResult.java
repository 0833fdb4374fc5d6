/*
 * Immutable result pairing a Long id and a func string with a Double value. All three are boxed or
 * reference types, so any of them may be null.
 */
package com.garriro.field;

public class TradeCateValueResult {
    private Long id;
    private String func;
    private Double value;

    public TradeCateValueResult(Long id, String func, Double value){
        this.id = id;
        this.func = func;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public String getFunc() {
        return func;
    }

    public Double getValue() {
        return value;
    }
}
